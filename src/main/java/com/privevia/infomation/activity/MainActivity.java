/*
 * Builds the server base URL from the two text fields when the login button is clicked, stores it
 * in the static ipstrings, then opens AllQuery and finishes this screen. Other screens read the
 * stored URL through getIps, so it is null until btnClick has run.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.privevia.infomation.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends Activity {

	@ViewInject(R.id.username)
	private EditText userEdit;

	@ViewInject(R.id.password)
	private EditText passEdit;

	@ViewInject(R.id.login)
	private Button loginBtn;

	/**
	 * Static so any class can read the base URL via getIps without holding this activity; it ends
	 * with "/InfoInquiry/app/" so request paths can be appended.
	 */
	public static String ipstrings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ViewUtils.inject(this);
	}

	@OnClick(R.id.login)
	public void btnClick(View v) {
		String ipText = userEdit.getText().toString();
		// 端口
		String port = passEdit.getText().toString();
		// 服务器ip
		String ip = "";
		String regex = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(ipText);
		if (m.find()) {
			ip = m.group();
		}
		Log.e(MainActivity.class.getSimpleName(), ip + ":" + port);
		if (ip == null || ip.trim().equals("") || port == null
				|| port.trim().equals("")) {
			ipstrings = "http://192.168.111.172:8080/InfoInquiry/app/";
		} else {
			ipstrings = "http://" + ip.trim() + ":" + port
					+ "/InfoInquiry/app/";
		}
		Log.e(MainActivity.class.getSimpleName(), ipstrings);
		Intent intent = new Intent(MainActivity.this, AllQuery.class);
		startActivity(intent);
		finish();

	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent intent = new Intent(MainActivity.this, AllQuery.class);
		startActivity(intent);
		finish();
	}

	public static String getIps() {
		return ipstrings;
	}
}
