/*
 * Confirms removal of one bank card passed in as the "object" extra. It shows the card's bank
 * name, last four digits and an icon colour chosen by its list position. Cancel plays a slide-out
 * animation and gives DeleteCardAnimationListener its callbacks. Delete hides the panel at once
 * and opens PayPswActivity with the same card, where the payment password allows the deletion.
 * slideIn plays the matching entry animation and is package-visible, so other classes in this
 * package can call it.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.wallet.BankCardBean;

/**
 * 输入密码删除银行卡
 */

public class DeleteBankCardActivity extends BaseActivity implements View.OnClickListener{

    QTitleLayout titleLayout;
    RelativeLayout rootLayout;
    TextView deleteView,numView,bankNameView,cancelView;
    ImageView iconView;
    private BankCardBean bankCard;
    /**
     * The card's index in the list the user came from; 0 when the extra is absent.
     */
    private int position;


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_deletecard_layout);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        rootLayout = findView(R.id.rt_delete);
        deleteView = findView(R.id.delete_tv);
        cancelView = findView(R.id.cancle_tv);
        numView = findView(R.id.tv_Num);
        bankNameView = findView(R.id.tv_bankName);
        iconView = findView(R.id.icon_bank);
    }

    @Override
    public void setupViews() {
        // bankCard must already be set by readIntent; a null card throws a NullPointerException
        // here.
        bankNameView.setText(bankCard.getBankName());
        numView.setText("(尾号" + AppUtils.getBankCardLast4(bankCard) + ")");
        // Even positions get the red icon and odd ones the blue: 0 and 2 are red, 1 and 3 blue.
        if (position % 2 == 0) {
            iconView.setImageResource(R.drawable.bank_icon_red);
        } else {
            iconView.setImageResource(R.drawable.bank_icon_blue);
        }
    }

    @Override
    public void setListeners() {
        titleLayout.setOnLeftImageViewClickListener(new DeleteCardBackListener(this));
        titleLayout.setOnRightImageViewClickListener(new DeleteCardRetryListener(this));
        cancelView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    @Override
    public void readIntent() {
        bankCard = (BankCardBean) getIntent().getSerializableExtra("object");
        position = getIntent().getIntExtra("position", 0);
    }

    final void slideIn(){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        rootLayout.startAnimation(animation);
    }

    private void slideOut(){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_buttom_out);
        rootLayout.startAnimation(animation);
        // The listener is attached right after the animation starts. The animation runs on later
        // frames, so its callbacks still arrive.
        animation.setAnimationListener(new DeleteCardAnimationListener(this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.delete_tv:
                // The panel is hidden instantly, without the slide-out animation, before the
                // password screen opens.
                ViewUtils.hide(rootLayout);
                // The same card object is passed on to the password screen.
                ActivityJumper.startActivityForObject(context,PayPswActivity.class,bankCard);
                break;
            case R.id.cancle_tv:
                slideOut();
                break;
        }
    }
}
