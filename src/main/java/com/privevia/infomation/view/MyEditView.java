/*
 * A single-line input with a clear button. It inflates its layout, injects the EditText and
 * Button, and then keeps the text free of the characters StringUtils.stringFilter removes. The
 * button is shown only while the text has non-space content and empties the field when tapped.
 */
package com.privevia.infomation.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.privevia.infomation.R;
import com.privevia.infomation.util.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MyEditView extends LinearLayout {

	@ViewInject(R.id.my_editText)
	private EditText editText;
	@ViewInject(R.id.my_clearText)
	private Button button;

	public MyEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout lin = (LinearLayout) this.inflate(context,
				R.layout.myeditview, null);
		addView(lin);
		// Injection must run after the layout is added, because editText and button stay null
		// until then and the lines below use them.
		ViewUtils.inject(this, lin);
		button.setVisibility(GONE);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = editText.getText().toString();
				String stringFilter = StringUtils.stringFilter(str);
				// setText re-enters this watcher, but the second pass finds nothing left to
				// remove, so the recursion stops after one round.
				if (!str.equals(stringFilter)) {
					editText.setText(stringFilter);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Whitespace-only text keeps the clear button hidden.
				if (s != null && !s.toString().trim().equals("")) {
					button.setVisibility(VISIBLE);
				} else {
					button.setVisibility(GONE);
				}
				String str = editText.getText().toString();
				String stringFilter = StringUtils.stringFilter(str);
				if (!str.equals(stringFilter)) {
					editText.setText(stringFilter);
				}
				// Moves the cursor to the end of the filtered text: typing "ab#" leaves "ab" with
				// the cursor at 2.
				Selection.setSelection(s, stringFilter.length());
			}
		});
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});

	}

	public void setHint(String string) {
		editText.setHint(string);
	}

	public CharSequence getText() {
		return editText.getText();
	}

	public void setInputType(int type) {
		editText.setInputType(type);
	}

	public void setText(CharSequence text) {
		editText.setText(text);
	}

}
