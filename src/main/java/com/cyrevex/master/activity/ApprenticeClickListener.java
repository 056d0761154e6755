package com.cyrevex.master.activity;

import android.view.View;

import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.LoadingDialogUtil;

/**
 * Submit on the teacher screen: a valid phone is bound as this user's teacher.
 */
class ApprenticeClickListener implements View.OnClickListener {
    final ApprenticeActivity activity;

    ApprenticeClickListener(ApprenticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null phone sends no request and shows no loading dialog.
        String phone = activity.getValidPhone();
        if (phone != null) {
            LoadingDialogUtil.show(activity);
            PlatformApi.becomeMaster(phone, new ApprenticeCallback(activity));
        }
    }
}
