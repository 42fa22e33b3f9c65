/*
 * Shows one combined customs result made of a declaration, an inspection declaration and a flow
 * detail, held in static fields. Those fields are filled by the launching screen or replaced by a
 * new search from the title bar. onResume closes the screen when neither a declaration nor an
 * inspection declaration is present, and otherwise init draws the fields. The search action
 * queries MultipleService on a background thread, then rewrites the search history in preferences,
 * replaces the three statics and redraws. The underlined state titles fetch flow or declaration
 * lists and pass them to their result screens through those screens' static fields. One hasSub
 * flag covers all three request kinds, so only one runs at a time.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.DeclInfo;
import com.privevia.infomation.entity.FlowDetailInfo;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.service.DeclInfoService;
import com.privevia.infomation.service.DeclareService;
import com.privevia.infomation.service.MultipleService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.SharedPreferencesUtils;
import com.privevia.infomation.util.StringUtils;
import com.privevia.infomation.util.ToastUtil;
import com.privevia.infomation.view.SearchTitleView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public class MultipleResultAcitivity extends Activity {

	@ViewInject(R.id.multi_billNo)
	private TextView billNo;

	@ViewInject(R.id.multi_declareNo)
	private TextView declareNo;

	@ViewInject(R.id.multi_voyage)
	private TextView voyage;

	@ViewInject(R.id.multi_shipName)
	private TextView shipName;

	@ViewInject(R.id.multi_inOut)
	private TextView inOut;

	@ViewInject(R.id.mutiCheckState)
	private TextView checkState;

	@ViewInject(R.id.mutiInspectState)
	private TextView declareState;

	@ViewInject(R.id.multiCheckTitle)
	private TextView checkTitle;

	@ViewInject(R.id.multiInspectTitle)
	private TextView declareStateTitle;

	@ViewInject(R.id.multi_imoNo)
	private TextView imoNo;

	@ViewInject(R.id.titleBar)
	private SearchTitleView titleView;

	/**
	 * Last search value and key, set just before a request starts and read by the callbacks for
	 * the history entry and the "search" extra.
	 */
	private String searchValue;
	private String searchKey;

	private MultipleService service;
	private DeclInfoService declInfoService;
	private DeclareService declareService;
	/**
	 * Static so callers can hand data in before starting this screen; onDestroy clears them unless
	 * the screen is being recreated.
	 */
	public static DeclInfo declInfo;
	public static TDeclarations declarations;
	public static FlowDetailInfo detailInfo;
	public BaseAdapter adapter;
	private boolean hasSub;

	/**
	 * Shared pattern for the leave time and the receive date, shown on the line under each state.
	 */
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private View.OnClickListener checkClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A flow lookup needs the inspection declaration number from the flow detail; without
			// it a toast says there is no inspection state.
			if (detailInfo == null || detailInfo.getDeclNo() == null) {
				ToastUtil.show(MultipleResultAcitivity.this, "没有报检状态信息");
				return;
			}
			searchValue = detailInfo.getDeclNo();
			searchKey = "declNo";
			if (!hasSub) {
				hasSub = true;
				new Thread() {
					public void run() {
						declInfoService.getFlowDetailInfo(searchValue, flowCallBack);
					};
				}.start();
			}
		}
	};

	private View.OnClickListener tdeclareClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Without a declaration step description there is no customs state to open; the query
			// itself uses the declaration number under the key "declareNo".
			if (declarations == null || declarations.getStepDesc() == null) {
				ToastUtil.show(MultipleResultAcitivity.this, "没有报关状态信息");
				return;
			}
			searchValue = declarations.getDeclarationsNo();
			searchKey = "declareNo";
			if (!hasSub) {
				hasSub = true;
				new Thread() {
					public void run() {
						declareService.searchDeclare(searchKey, searchValue, tdeclCallBack);
					};
				}.start();
			}
		}
	};

	private TextView.OnEditorActionListener queryListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Only the keyboard search action triggers a query, and false is returned in every
			// case so the event is not marked as consumed.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				if (hasSub) {
					return false;
				}
				searchValue = v.getText().toString();
				searchKey = titleView.getSearchKey();
				// A blank key shows an internal-error toast and a blank value shows an empty-query
				// toast; in both cases hasSub stays false, so the user can retry.
				if (searchKey == null || searchKey.trim().equals("")) {
					ToastUtil.show(MultipleResultAcitivity.this, "内部错误");
				} else if (searchValue == null || searchValue.trim().equals("")) {
					ToastUtil.show(MultipleResultAcitivity.this, "查询数据不能为空");
				} else {
					hasSub = true;
					new Thread() {
						@Override
						public void run() {
							service.getMultiple(searchKey.trim(),
									searchValue.trim(), callBack);
						}
					}.start();
				}
			}
			return false;
		}
	};

	private HttpCallBack callBack = new HttpCallBack(this) {
		@Override
		public void success(Object... objects) {
			// An empty callback result only shows an error toast, and hasSub is cleared at the
			// end.
			if (objects == null || objects.length == 0) {
				ToastUtil.show(MultipleResultAcitivity.this, "there is a error");
			} else {
				List data = (List) objects[0];
				if (data == null || data.size() == 0) {
					ToastUtil.show(MultipleResultAcitivity.this, "没有你要找的内容");
					hasSub = false;
					return;
				}
				// The history is rebuilt as the current value mapped to its key, followed by the
				// other stored entries minus any duplicate of this value. Copying stops once count
				// passes 20, so at most 21 entries remain: the new one and 20 older ones, chosen
				// in the map's iteration order. Editor.clear is applied before the puts on commit,
				// so the new entries survive.
				SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(
						MultipleResultAcitivity.this);
				SharedPreferences preferences = sharedPreferencesUtils.getMuiltpleShare();
				Map<String, String> all = (Map<String, String>) preferences
						.getAll();
				SharedPreferences.Editor editor = preferences.edit();
				editor.clear();
				int count = 1;
				editor.putString(searchValue, searchKey);
				for (String key : all.keySet()) {
					if (!key.equals(searchValue)) {
						editor.putString(key, all.get(key));
						count++;
					}
					if (count > 20) {
						break;
					}
				}
				editor.apply();
				// Reset first so a part missing from the new result does not keep showing the
				// previous result's data.
				declarations = null;
				declInfo = null;
				detailInfo = null;
				// Items are matched by exact class, and a later item of the same class replaces an
				// earlier one; init runs after each item, so the final drawing reflects every
				// part.
				for (Object object : data) {
					if (object.getClass() == TDeclarations.class) {
						declarations = (TDeclarations) object;
					}
					if (object.getClass() == DeclInfo.class) {
						declInfo = (DeclInfo) object;
					}
					if (object.getClass() == FlowDetailInfo.class) {
						detailInfo = (FlowDetailInfo) object;
					}
					init();
				}
			}
			hasSub = false;
		}

		@Override
		public void fail(Object... objects) {
			super.fail(objects);
			hasSub = false;
		}
	};

	private HttpCallBack flowCallBack = new HttpCallBack(this) {
		@SuppressWarnings("unchecked")
		@Override
		public void success(Object... objects) {
			// An empty result clears the guard without any message.
			if (objects == null || objects.length == 0) {
				hasSub = false;
				return;
			}
			List<FlowDetailInfo> checks = (List<FlowDetailInfo>) objects[0];
			if (checks == null || checks.size() == 0) {
				ToastUtil.show(MultipleResultAcitivity.this, "没有找到符合条件的信息");
				hasSub = false;
				return;
			}
			// The list is passed through the target screen's static field before it starts,
			// together with the searched number and its label, the inspection declaration number.
			FlowSearchResultActivity.details = checks;
			Intent intent = new Intent(MultipleResultAcitivity.this,
					FlowSearchResultActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("search", searchValue);
			bundle.putString("name", "报检单号");
			intent.putExtras(bundle);
			startActivity(intent);
			hasSub = false;
		}

		@Override
		public void fail(Object... objects) {
			super.fail(objects);
			hasSub = false;
		}

	};

	private HttpCallBack tdeclCallBack = new HttpCallBack(this) {
		@SuppressWarnings("unchecked")
		@Override
		public void success(Object... objects) {
			if (objects == null || objects.length == 0) {
				ToastUtil.show(MultipleResultAcitivity.this, "没有找到符合条件的信息");
				hasSub = false;
				return;
			}
			List<TDeclarations> checks = (List<TDeclarations>) objects[0];
			if (checks == null || checks.size() == 0) {
				ToastUtil.show(MultipleResultAcitivity.this, "没有找到符合条件的信息");
				hasSub = false;
				return;
			}
			// Same handoff as flowCallBack, labelled as the customs declaration number.
			DeclareSearchResultActivity.declarations = checks;
			Intent intent = new Intent(MultipleResultAcitivity.this,
					DeclareSearchResultActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("search", searchValue);
			bundle.putString("name", "报关单号");
			intent.putExtras(bundle);
			startActivity(intent);
			hasSub = false;
		}

		@Override
		public void fail(Object... objects) {
			super.fail(objects);
			hasSub = false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multiple_result_acitivity);
		ViewUtils.inject(this);
		service = new MultipleService(this);
		titleView.setQuerySearch(queryListener);
		declareService = new DeclareService(this);
		declInfoService = new DeclInfoService(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A flow detail alone is not enough to display anything, so the screen closes with a
		// toast.
		if (declarations == null && declInfo == null) {
			ToastUtil.show(MultipleResultAcitivity.this, "没有要显示的数据");
			finish();
		} else {
			init();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen recreated for a configuration change keeps its data.
		if (isChangingConfigurations())
			return;
		// Clearing means a later launch without new data is closed by onResume instead of showing
		// this result again.
		declarations = null;
		declInfo = null;
		detailInfo = null;
	}

	private void init() {
		String declno = "";
		// Prefers the declaration's number, then the inspection declaration's number, else an
		// empty string.
		if (declarations != null && declarations.getDeclarationsNo() != null) {
			declno = declarations.getDeclarationsNo();
		} else if (declInfo != null && declInfo.getDeclNo() != null) {
			declno = declInfo.getDeclNo();
		}
		declareNo.setText(declno);
		String billvalue = "";
		// Nulls become empty strings so setText replaces any text left from a previous result.
		if (declarations != null && declarations.getBillNo() != null)
			billvalue = declarations.getBillNo();
		billNo.setText(billvalue);
		String voyageValue = "";
		if (declarations != null && declarations.getVoyageNo() != null)
			voyageValue = declarations.getVoyageNo();
		voyage.setText(voyageValue);
		String trafValue = "";
		if (declarations != null && !StringUtils.isEmpty(declarations.getTrafName()))
			trafValue = declarations.getTrafName();
		shipName.setText(trafValue);
		inOut.setText("");
		// Shows the node name and the formatted leave time on two lines; with no node name the
		// check state text is left as it was.
		if (detailInfo != null && detailInfo.getNodeName() != null) {
			String text = detailInfo.getNodeName().trim();
			String dateString = "";
			if (detailInfo.getLeaveTime() != null) {
				dateString = format.format(detailInfo.getLeaveTime());
			}
			checkState.setText(text + "\n" + dateString);
		}
		// Shows the step description above the formatted receive date, with either part blank when
		// null.
		if (declarations != null) {
			String deString = "";
			if (declarations.getReceiveDate() != null)
				deString = format.format(declarations.getReceiveDate());
			String dString = "";
			if (declarations.getStepDesc() == null) {
				dString = "";
			} else {
				dString = declarations.getStepDesc();
			}
			declareState.setText(dString + "\n" + deString);
		}
		// setFlags replaces all paint flags with underline only; the listeners are reattached on
		// every redraw.
		checkTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		checkTitle.setOnClickListener(checkClick);
		declareStateTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		declareStateTitle.setOnClickListener(tdeclareClick);
	}

}
