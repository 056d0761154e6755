/*
 * Builds a dialog whose width is 80% of the screen from a shared layout with a title bar, a
 * content area and three buttons. The constructor inflates that layout, finds its views and then
 * wires the buttons, so the setters only work once construction is done. Each setter shows or
 * hides its area depending on whether its arguments are null. onClick routes a press to the
 * listener stored for that button, passing index 0, 1 or 2.
 */
package com.obratra.baselib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obratra.resources.LayoutRes;
import com.obratra.resources.StyleRes;
import com.obratra.resources.ViewIds;

public class GenericDialog extends Dialog implements View.OnClickListener{
	private LinearLayout rootLayout;
	private LinearLayout topLayout;
	private LinearLayout titleLayout;
	private LinearLayout contentLayout;
	private LinearLayout bottomLayout;
	private TextView titleView;		//标题文字
	private TextView messageView;	//内容文字
	private Button button1;
	private Button button2;
	private Button button3;
	private View titleLine;
	private Context context;
	/**
	 * Shared by all instances; onClick sets it to the dialog whose button was pressed just before
	 * calling that listener.
	 */
	private static GenericDialog currentDialog;
	private DialogInterface.OnClickListener  listener1;
	private DialogInterface.OnClickListener  listener2;
	private DialogInterface.OnClickListener  listener3;

	public GenericDialog(Context context) {
		super(context,StyleRes.Theme_Light_FullScreenDialogAct);
		this.context=context;
		Display screenDisplay=this.getWindow().getWindowManager().getDefaultDisplay();//对话框的宽是按屏幕宽设置的
		// Example: a 1080 pixel wide display gives (int)(1080*0.8) = 864 pixels, while the height
		// follows the content.
		ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams((int)(screenDisplay.getWidth()*0.8),ViewGroup.LayoutParams.WRAP_CONTENT);//赋予layoutParams初值
		View v=LayoutInflater.from(context).inflate(LayoutRes.common_base_dialog, null);
		setContentView(v, layoutParams);//setContentView(view, params)即可以对视图宽高进行设置
		// bindViews must run before bindListeners, which sets listeners on the buttons it looked
		// up.
		bindViews();
		bindListeners();
		// Not cancelable by default; subclasses may turn this back on after calling super.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	private void bindViews(){
		rootLayout = (LinearLayout)findViewById(ViewIds.dialog_generic_layout_root);
		topLayout = (LinearLayout)findViewById(ViewIds.dialog_generic_layout_top);
		titleLayout = (LinearLayout)findViewById(ViewIds.dialog_generic_layout_title);
		titleView = (TextView)findViewById(ViewIds.dialog_generic_htv_title);
		titleLine = findViewById(ViewIds.dialog_generic_view_titleline);
		contentLayout = (LinearLayout)findViewById(ViewIds.dialog_generic_layout_content);
		messageView = (TextView)findViewById(ViewIds.dialog_generic_htv_message);
		bottomLayout = (LinearLayout)findViewById(ViewIds.dialog_generic_layout_bottom);
		button1 = (Button)findViewById(ViewIds.dialog_generic_btn_button1);
		button2 = (Button)findViewById(ViewIds.dialog_generic_btn_button2);
		button3 = (Button)findViewById(ViewIds.dialog_generic_btn_button3);

		rootLayout.setVisibility(View.VISIBLE);
		setTitleLineVisibility(View.VISIBLE);
	}
	private void bindListeners(){
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
	}
	/** 
	* 用给定的布局替换内容区域
	*/
	public void setContentLayout(int layoutRes){
		View cntLayout = LayoutInflater.from(context).inflate(layoutRes, null);
		// Clearing the old children keeps only one content view; inflating without a parent means
		// the new view gets default layout params when added.
		if(contentLayout.getChildCount()>0){
			contentLayout.removeAllViews();
		}
		contentLayout.addView(cntLayout);
	}
	@Override
	public void setTitle(CharSequence title) {
		// Only null hides the whole title bar; an empty string keeps it visible but blank.
		if(null != title){
			titleLayout.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}else{
			titleLayout.setVisibility(View.GONE);
		}
	}
	public void setMessage(CharSequence message) {
		if(null != message){
			contentLayout.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}else{
			contentLayout.setVisibility(View.GONE);
		}
	}
	public void setButton1(CharSequence button1Txt, DialogInterface.OnClickListener listener1) {
		// A button is shown only when both text and listener are given; otherwise it is hidden,
		// but a listener stored earlier is kept, and the bottom bar is never hidden again.
		if(null != button1Txt && null != listener1){
			bottomLayout.setVisibility(View.VISIBLE);
			button1.setVisibility(View.VISIBLE);
			button1.setText(button1Txt);
			this.listener1 =listener1;
		}else{
			button1.setVisibility(View.GONE);
		}
	}
	public void setButton2(CharSequence button2Txt, DialogInterface.OnClickListener listener2) {
		if(null != button2Txt && null != listener2){
			bottomLayout.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button2.setText(button2Txt);
			this.listener2 =listener2;
		}else{
			button2.setVisibility(View.GONE);
		}
	}

	public void setTitleLineVisibility(int visibility) {
		titleLine.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		currentDialog = this;
		// Presses of a button with no stored listener do nothing, and no branch dismisses the
		// dialog, so listeners must do that themselves.
		if(viewId == ViewIds.dialog_generic_btn_button1){
			if(null != listener1){
				listener1.onClick(currentDialog,0);
			}
		}else if(viewId == ViewIds.dialog_generic_btn_button2){
			if(null != listener2){
				listener2.onClick(currentDialog,1);
			}
		}else if(viewId == ViewIds.dialog_generic_btn_button3){
			if(null != listener3){
				listener3.onClick(currentDialog,2);
			}
		}
	}
}
