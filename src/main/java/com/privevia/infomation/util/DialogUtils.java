/*
 * Builds a one-button dialog whose button either opens another activity or finishes the current
 * one.
 */
package com.privevia.infomation.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class DialogUtils {
	public static AlertDialog buildSimpAleDialog(String message,
			final Context context, final Class MClass, final boolean isfinish) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The context given to buildSimpAleDialog must be an Activity, since it is cast
				// here when the button is pressed. A non-null class takes priority, so isfinish is
				// ignored when a class is given.
				final Activity mActivity = (Activity) context;
				dialog.dismiss();
				if (MClass != null) {
					Intent intent = new Intent(mActivity, MClass);
					mActivity.startActivity(intent);
				} else if (isfinish) {
					mActivity.finish();
				}
			}
		});
		builder.setTitle(message);
		builder.setInverseBackgroundForced(false);
		builder.setCancelable(false);
		// The dialog is returned without being shown. Because it is not cancelable, the back key
		// does not close it.
		return builder.create();
	}
}
