/*
 * A title bar with a centre title, left text, right text and right icon. It inflates title_bar and
 * injects the widgets. Optional parts are removed or hidden and their fields set to null, so later
 * setters skip them.
 */
package com.privevia.infomation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class TitleBar extends LinearLayout {

	@ViewInject(R.id.title)
	private TextView title;
	@ViewInject(R.id.leftInfoLay)
	private LinearLayout leftLay;
	@ViewInject(R.id.rightInfo)
	private TextView rightInfo;
	@ViewInject(R.id.leftInfo)
	private TextView leftInfo;
	@ViewInject(R.id.rightIcon)
	private ImageView rightIcon;
	
	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		// The layout's root must be a RelativeLayout, or this cast throws.
		RelativeLayout lin = (RelativeLayout) this.inflate(context,R.layout.title_bar, null);
		addView(lin);
		ViewUtils.inject(this, lin);
	}

	/**
	 * The same right-hand listener serves both the right text and the right icon. Null listeners,
	 * and widgets already dropped by the isHas methods, are skipped.
	 */
	public void setClickListener(View.OnClickListener ll, View.OnClickListener lr){
		if(leftInfo!= null && ll != null){
			leftInfo.setOnClickListener(ll);
		}
		if(rightInfo != null && lr != null){
			rightInfo.setOnClickListener(lr);
		}
		if (rightIcon != null && lr != null) {
			rightIcon.setOnClickListener(lr);
		}
	}
	
	public void setBackgrounColor(int titleColor, int rtnColor, int settingColor) {
		if(leftInfo != null){
			leftInfo.setTextColor(rtnColor);
		}
		if(rightInfo != null){
			rightInfo.setTextColor(settingColor);
		}
		if(title != null){
			title.setTextColor(titleColor);
		}
	}

	/**
	 * Passing false takes rightInfo out of leftLay and nulls it, so setInfos, setBackgrounColor
	 * and setClickListener no longer touch it. true leaves it in place.
	 */
	public void isHasSettingInfo(boolean bool){
		if(!bool){
			leftLay.removeView(rightInfo);
			rightInfo = null;
		}
	}

	public void isHasSettignImage(boolean bool){
		if(!bool){
			leftLay.removeView(rightIcon);
			this.rightIcon = null;
		}
	}

	/**
	 * Unlike the right-side parts, the left text is only hidden, not removed from its parent.
	 * After a false call the field is null, so leftInfo.clearFocus() needs it to still be present.
	 */
	public void isHasLiftInfo(boolean bool){
		if(!bool){
			leftInfo.clearFocus();
			this.leftInfo.setVisibility(GONE);
			this.leftInfo = null;
		}
	}
	
	public void setLeftBgImg(int backgroundResource) {
		if (this.leftInfo != null) {
			this.leftInfo.setBackgroundResource(backgroundResource);
		}
	}

	public void setTitle(String _title) {
		// title is never nulled by this class, so no check is made here.
		this.title.setText(_title);
	}

	public String getTitle(){
		return this.title.getText().toString();
	}

	public void setInfos(String rtnString, String setting) {
		if (leftInfo != null) {
			leftInfo.setText(rtnString);
		}
		if (rightInfo != null) {
			rightInfo.setText(setting);
		}
	}
}
