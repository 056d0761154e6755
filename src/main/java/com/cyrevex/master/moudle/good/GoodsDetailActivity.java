/*
 * Shows one product's detail web page and a bottom bar whose buttons depend on the product's
 * state, and lets the user become an agent of the product, cancel that, or share it. initParams
 * reads the product from the intent, and initViews uses it at once to build the URL and the
 * buttons, so initParams has to run before initViews. Agent requests go through PlatformApi with
 * callbacks that receive the activity. When an agent button was tapped, onPause posts a
 * ProductAgentChangedEvent carrying this product so that open product lists can sync their rows.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.activity.InviteCodeActivity;
import com.cyrevex.master.api.ApiClient;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.enetbus.ProductAgentChangedEvent;
import com.cyrevex.master.model.enetbus.RegisterFinishEvent;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;

public class GoodsDetailActivity extends BaseActivity implements
		View.OnClickListener {

	Product product;
	int position;

	QTitleLayout titleLayout;
	WebView webView;
	TextView cancelView, agencyView, shareView;
	RelativeLayout failLayout, bottomLayout;
	ImageView retryButton;

	private boolean agentClicked = false;
	boolean isVisible = true;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_productdetail_layout);
	}

	@Override
	public void initViews() {
		titleLayout = findView(R.id.titleView);
		webView = findView(R.id.webView);
		cancelView = findView(R.id.tv_cancel);
		agencyView = findView(R.id.tv_agency);
		shareView = findView(R.id.tv_share);
		retryButton = findView(R.id.iv_again);
		bottomLayout = findView(R.id.rl_bottom);
		failLayout = findView(R.id.rl_loadfail);

		webView.setWebChromeClient(new WebChromeClient());
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		String url = ApiClient.appendCommonParams(product.getProductDetailURL());
		// users without agent rights don't see the commission on the page
		if (!CyrevexAplication.getInstance().getUser().isEnableAgent()) {
			url += "&hideCommission=true";
		}
		webView.loadUrl(url);
		updateButtons();
	}

	@Override
	public void initData() {
		webView.setWebViewClient(new GoodsDetailWebViewClient(this));
	}

	@Override
	public void initListeners() {
		cancelView.setOnClickListener(this);
		shareView.setOnClickListener(this);
		agencyView.setOnClickListener(this);
		retryButton.setOnClickListener(new GoodsDetailReloadClickListener(this));
		titleLayout.setOnLeftImageViewClickListener(new GoodsDetailBackListener(this));
	}

	/**
	 * Hides all three buttons, then shows the set for exactly one case: an own product shows share
	 * only, an agented product shows cancel and share, and any other product shows the agent
	 * button alone. Resetting first keeps a button from staying visible when the state changes
	 * between calls.
	 */
	final void updateButtons() {
		cancelView.setVisibility(View.INVISIBLE);
		agencyView.setVisibility(View.INVISIBLE);
		shareView.setVisibility(View.INVISIBLE);
		if (product.isMyProduct()) {
			shareView.setVisibility(View.VISIBLE);
		} else if (product.isAgented()) {
			cancelView.setVisibility(View.VISIBLE);
			shareView.setVisibility(View.VISIBLE);
		} else {
			agencyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initParams() {
		// Position defaults to 1 when the intent has no such extra. The product must be present,
		// since initViews dereferences it.
		position = getIntent().getIntExtra("position", 1);
		product = (Product) getIntent().getSerializableExtra("object");
	}

	@Override
	public void onClick(View v) {
		// Users without agent rights go to the invite-code screen instead, for every button
		// including share.
		if (!CyrevexAplication.getInstance().getUser().isEnableAgent()) {
			ActivityJumper.startActivity(activity, InviteCodeActivity.class);
			return;
		}
		switch (v.getId()) {
		case R.id.tv_agency:
			// The flag is set on tap, before any server answer, so onPause posts the event
			// whatever the request's outcome.
			agentClicked = true;
			becomeAgent();
			break;
		case R.id.tv_cancel:
			agentClicked = true;
			cancelAgent();
			break;
		case R.id.tv_share:
			AppUtils.showShareDialog(activity, product);
			break;
		}
	}

	private void cancelAgent() {
		PlatformApi.removeProductAgent(product.getProductId(),
				new GoodsDetailCancelAgentCallback(this));
	}

	private void becomeAgent() {
		// Sends the current user, the product and the product's source agent, so getSourceAgent
		// must not return null here.
		PlatformApi.addProductAgent(CyrevexAplication.getInstance().getUser()
						.getUserId(), product.getProductId(),
				product.getSourceAgent().getUserId(),
				new GoodsDetailAgentCallback(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// tell the product lists that the agent state may have changed
		if (agentClicked)
			de.greenrobot.event.EventBus.getDefault().post(new ProductAgentChangedEvent(product));
	}

	public void onEvent(RegisterFinishEvent event) {
		finish();
	}

}
