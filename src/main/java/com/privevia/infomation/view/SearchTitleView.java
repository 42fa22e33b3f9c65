/*
 * A search title bar with a type selector, a filtered search field, a delete icon and a back
 * button. Tapping the type label or arrow opens a popup of three types. Choosing one updates the
 * label, clears the field, stores the matching code in searchKey and sets the input type. Callers
 * read getSearchKey and attach an editor-action listener to run the query.
 */
package com.privevia.infomation.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.privevia.infomation.util.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ClickableViewAccessibility")
public class SearchTitleView extends LinearLayout {
	/**
	 * Keys must equal the trimmed text of the popup items, because popListener looks the chosen
	 * label up here to get the code.
	 */
	private static Map<String, String> searchValues = new HashMap<String, String>();
	static {
		searchValues.put("提单号", "billNo");
		searchValues.put("集装箱号", "containerNo");
		searchValues.put("报关单号", "declarationsNo");
	}
	/**
	 * Bill number is the search type until the user picks another.
	 */
	private String searchKey = "billNo";

	@ViewInject(R.id.searchText)
	private TextView textView;
	@ViewInject(R.id.arrowInfo)
	private ImageView searchTypeArrow;
	@ViewInject(R.id.search_rtn)
	private LinearLayout rtnBtn;
	@ViewInject(R.id.searchEdit)
	private EditText search;
	@ViewInject(R.id.search_delete)
	private ImageView deleteContent;
	
	private PopupWindow popupWindow;
	private Context context;
	private View view;

	public SearchTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(HORIZONTAL);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		view = this.inflate(context, R.layout.search_title_bar, null);
		view.setLayoutParams(params);
		addView(view);
		ViewUtils.inject(this, view);
		textView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is built on the first tap and dismissed first on later taps, then
				// shown below the label 10 pixels down.
				getPopupWindow();
				searchTypeArrow.setBackgroundResource(R.drawable.pop_up);
				popupWindow.showAsDropDown(textView, 0, 10);
			}
		});
		searchTypeArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getPopupWindow();
				searchTypeArrow.setBackgroundResource(R.drawable.pop_up);
				popupWindow.showAsDropDown(textView, 0, 10);
			}
		});
		rtnBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) SearchTitleView.this.context).finish();
			}
		});
		deleteContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				search.setText("");
			}
		});
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = search.getText().toString();
				String stringFilter = StringUtils.stringFilter(str);
				if (!str.equals(stringFilter)) {
					// As in MyEditView, the setText call re-enters the watcher once and stops when
					// nothing is left to remove.
					search.setText(stringFilter);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}	
			
			@Override
			public void afterTextChanged(Editable s) {
				String str = search.getText().toString();
				// str is never null here because toString() always returns a string, so only the
				// empty check decides visibility.
				if(str != null && !str.equals("")){
					deleteContent.setVisibility(View.VISIBLE);
				}else {
					deleteContent.setVisibility(View.GONE);
				}
				String stringFilter = StringUtils.stringFilter(search.getText().toString());
				if (!str.equals(stringFilter)) {
					search.setText(stringFilter);
				}
				Selection.setSelection(s, stringFilter.length());
			}
		});
	}
	
	public void setRtnClickListener(OnClickListener l){
		rtnBtn.setOnClickListener(l);
	}

	/**
	 * Handles a tap on any of the three popup items. The search text is cleared before the input
	 * type changes, so old text of another kind is not kept. Container numbers get capitalised
	 * text, declaration numbers get digits, and bill numbers get plain text.
	 */
	private OnClickListener popListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			searchTypeArrow.setBackgroundResource(R.drawable.pop_down);
			TextView viewInfo = (TextView) v;
			String text = viewInfo.getText().toString().trim();
			textView.setText(text);
			search.setText("");
			searchKey = searchValues.get(text);
			if(searchKey.equals("containerNo")){
				search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
			}else if(searchKey.equals("declarationsNo")){
				search.setInputType(InputType.TYPE_CLASS_NUMBER);
			}else{
				search.setInputType(InputType.TYPE_CLASS_TEXT);
			}
			popupWindow.dismiss();
		}
	};

	@SuppressLint("InflateParams")
	private void initPopWindow() {
		if (popupWindow == null) {
			View popupWindow_view = LayoutInflater.from(context).inflate(
					R.layout.search_popwindow, null, false);
			// The popup is 200 pixels wide and focusable, and it is created only once because of
			// the null check above.
			popupWindow = new PopupWindow(popupWindow_view, 200,
					LayoutParams.WRAP_CONTENT, true);
			TextView p_bill = (TextView) popupWindow_view
					.findViewById(R.id.pop_billNo);
			TextView p_container = (TextView) popupWindow_view
					.findViewById(R.id.pop_containNo);
			TextView p_declare = (TextView) popupWindow_view
					.findViewById(R.id.pop_declareNo);
			p_bill.setOnClickListener(popListener);
			p_container.setOnClickListener(popListener);
			p_declare.setOnClickListener(popListener);
			// A touch on the popup's own background closes it and resets the arrow. It returns
			// false, so the touch is not consumed.
			popupWindow_view.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (popupWindow != null && popupWindow.isShowing()) {
						popupWindow.dismiss();
					}
					searchTypeArrow.setBackgroundResource(R.drawable.pop_down);
					return false;
				}
			});
		}
	}

	/**
	 * Together with initPopWindow, this guarantees popupWindow is non-null when the click handlers
	 * call showAsDropDown.
	 */
	private void getPopupWindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		} else {
			initPopWindow();
		}
	}

	public String getSearchKey(){
		return searchKey;
	}

	/**
	 * The listener receives the keyboard's action key on the search field; callers pair it with
	 * getSearchKey to build the query.
	 */
	public void setQuerySearch(TextView.OnEditorActionListener l){
		search.setOnEditorActionListener(l);
	}
	
}
