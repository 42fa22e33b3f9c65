/*
 * Shows the first ShipBaseInfo of the static list shipInfos as a flat list of label/value rows,
 * some of which carry a click listener. onCreate reads the "search" and "name" extras and passes
 * them to initInfos, which fills infos before the adapter is built over that same list. Each
 * status row takes its text from getHaiShiState or one of its siblings, which turn a type code lx
 * and a status code zt into a label. Its listener comes from the matching get...Click method,
 * which returns a dialog-showing listener for failure statuses and null otherwise. onDestroy drops
 * the shared list unless the screen is being recreated.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.InfoListenerHolder;
import com.privevia.infomation.entity.ShipBaseInfo;
import com.privevia.infomation.util.StringUtils;
import com.privevia.infomation.view.InfoListenerAdapter;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShipResultActivity extends Activity {
	@ViewInject(R.id.contentList)
	private ListView listView;
	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	/**
	 * Only element 0 is read. When the list is null or empty, initInfos replaces it with an empty
	 * list and leaves infos empty, so the screen shows no rows.
	 */
	public static List<ShipBaseInfo> shipInfos;
	private BaseAdapter adapter;
	/**
	 * Filled by initInfos before the adapter is constructed in onCreate.
	 */
	private List<InfoListenerHolder> infos = new ArrayList<InfoListenerHolder>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_result);
		ViewUtils.inject(this);		
		String check = getIntent().getStringExtra("search");
		String name = getIntent().getStringExtra("name");
		initInfos(name, check);
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.ship_title));
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		titleBar.setClickListener(listener, null);
		// initInfos has already run, so the adapter starts with the complete row list.
		adapter = new InfoListenerAdapter(this, infos);
		listView.setAdapter(adapter);
		
	}

	@SuppressLint("SimpleDateFormat")
	private void initInfos(String name, String check) {
		//实例化时间格式器
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		//业务逻辑
		if (shipInfos != null && shipInfos.size() > 0) {
			ShipBaseInfo info = shipInfos.get(0);
			// An inOutSign that is null or outside "1" to "4" leaves the direction text empty.
			String inoutString = "";
			if (info.getInOutSign() != null) {
				if (info.getInOutSign().equals("1")) {	//入境
					inoutString = "入境";
				} else if (info.getInOutSign().equals("2")) {	//入港
					inoutString = "入港";
				} else if (info.getInOutSign().equals("3")) {	//出境
					inoutString = "出境";
				} else if (info.getInOutSign().equals("4")) {	//出港
					inoutString = "出港";
				}
			}
			if (info != null) {
				infos.add(new InfoListenerHolder(getResources().getString(R.string.inoutSign), inoutString, null));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.imoNo_show), info.getImoNo(),null));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.shipEngName), info.getEnglishName(),null));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.shipChName), info.getChineseName(),null));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.voyage), info.getVoyage(),null));
				// Each status row pairs the status text with its failure listener. The listener
				// checks only the status field, never the type.
				infos.add(new InfoListenerHolder(getResources().getString(R.string.maretimeStatus), 
						getHaiShiState(info.getMaretimeType(), info.getMaretimeStatus()),
							getMaretimeClick(info.getMaretimeStatus(), info.getHssbjgms())));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.customStatus), 
						getHaiGuanState(info.getCustomType(), info.getCustomStatus()),
							getCustomClick(info.getCustomStatus(), info.getHgsbjgms())));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.declareStatus), 
						getJyjyState(info.getDeclareType(), info.getDeclareStatus()),
							getDeclareClick(info.getDeclareStatus(), info.getJyjysbjgms())));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.inspectionStatus), 
						getBianjianState(info.getInspectionType(), info.getInspectionStatus()),
							getInspectionClick(info.getInspectionStatus(), info.getBjsbjgms())));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.portStatus), 
						getGangWuState(info.getPortType(), info.getPortStatus()),
							getPortClick(info.getPortStatus(), info.getGwsbjgms())));
				infos.add(new InfoListenerHolder(getResources().getString(R.string.inPort), info.getPier(),null));
				// A null record time becomes an empty string instead of being passed to
				// sdf.format.
				if (info.getRecordTime() != null) {
					infos.add(new InfoListenerHolder(getResources().getString(R.string.recodingTime), 
							sdf.format(info.getRecordTime()),null));
				} else {
					infos.add(new InfoListenerHolder(getResources().getString(R.string.recodingTime), "",null));
				}
					
			} else {
				shipInfos = new ArrayList<ShipBaseInfo>();
			}
		} else {
			shipInfos = new ArrayList<ShipBaseInfo>();
		}	
	}

	@Override
	protected void  onDestroy() {
		super.onDestroy();
		// A screen recreated for a configuration change keeps its data.
		if (shipInfos != null && !isChangingConfigurations()) {
			shipInfos=null;
		}
	}
	
	
	//处理海事状态
	private String getHaiShiState(String lx, String zt) {
		String ret = "未申报";
		if (!StringUtils.isEmpty(zt)) {
			zt = zt.trim();
			if (lx == null) {
				lx = "";
			}
			lx = lx.trim();
			//业务逻辑
			if (zt.equals("S")) {
				ret = "待受理";
			} else if (zt.equals("0")) {
				ret = "予以受理（待审批）";
			} else if (zt.equals("B")) {
				ret = "不予受理";
			} else if (zt.equals("D")) {
				ret = "补充材料";
			} else if (zt.equals("1")) {
				ret = "审批通过";
			} else if (zt.equals("2")) {
				ret = "审批不通过";
			} else if (zt.equals("C")) {
				ret = "撤销";
			}
			//业务返回值
			if (lx.equals("1")) {
				ret += "-进口申请";
			} else if (lx.equals("2")) {
				ret += "-进口手续";
			} else if (lx.equals("3")) {
				ret += "-出口手续";
			}
		} else {
			if (!StringUtils.isEmpty(lx)) {
				ret = "已申报";
				if (lx.equals("1")) {
					ret += "-进口申请";
				} else if (lx.equals("2")) {
					ret += "-进口手续";
				} else if (lx.equals("3")) {
					ret += "-出口手续";
				}
			}
		}
		return ret;
	}

	//处理海关状态
	private String getHaiGuanState(String lx, String zt) {
		String ret = "未申报";
		if (!StringUtils.isEmpty(zt)) {
			zt = zt.trim();
			//业务逻辑
			if (zt.equals("REC")) {
				ret = "已接收";
			} else if (zt.equals("WMA")) {
				ret = "转人工审核";
			} else if (zt.equals("E03")) {
				ret = "已发往海关";
			} else if (zt.equals("ERR")) {
				ret = "退单";
			} else if (zt.equals("ACC")) {
				ret = "申报成功";
			} else if (zt.equals("REF")) {
				ret = "拒绝申报";
			}
			//业务返回值
			if (!StringUtils.isEmpty(lx)) {
				ret += "-单据";
			}
		} else {
			if (!StringUtils.isEmpty(lx)) {
				ret = "已申报";
				//业务返回值
				if (!StringUtils.isEmpty(lx)) {
					ret += "-单据";
				}
			}
		}
		return ret;
	}

	//处理检验检疫状态
	private String getJyjyState(String lx, String zt) {
		String ret = "未申报";
		if (!StringUtils.isEmpty(zt)) {
			zt = zt.trim();
			if (lx == null) {
				lx = "";
			}
			lx = lx.trim();
			//业务逻辑
			if (zt.equals("1")) {
				ret = "通过审批";
			} else if (zt.equals("2")) {
				ret = "不通过审批";
			} else if (zt.equals("3")) {
				ret = "接收成功";
			} else if (zt.equals("4")) {
				ret = "接收失败";
			}
			//业务返回值
			if (lx.equals("1")) {
				ret += "-预报";
			} else if (lx.equals("2")) {
				ret += "-确报";
			}
		} else {
			if (!StringUtils.isEmpty(lx)) {
				ret = "已申报";
				//业务返回值
				if (lx.equals("1")) {
					ret += "-预报";
				} else if (lx.equals("2")) {
					ret += "-确报";
				}
			}
		}
		return ret;
	}

	//处理边检状态
	private String getBianjianState(String lx, String zt) {
		String ret = "未申报";
		if (!StringUtils.isEmpty(zt)) {
			zt = zt.trim();
			lx = lx == null ? "" : lx;
			lx = lx.trim();
			//业务逻辑
			if (zt.equals("1")) {
				ret = "通过审批";
			} else if (zt.equals("2")) {
				ret = "不通过审批";
			} else if (zt.equals("3")) {
				ret = "接收成功";
			} else if (zt.equals("4")) {
				ret = "接收失败";
			}
		} else {
			if (!StringUtils.isEmpty(lx)) {
				ret = "已申报";
			}
		}
		return ret;
	}

	//	处理港务局状态
	private String getGangWuState(String lx, String zt) {
		String ret = "未申报";
		if (!StringUtils.isEmpty(zt)) {
			zt = zt.trim();
			if (lx == null) {
				lx = "";
			}
			lx = lx.trim();
			//业务逻辑
			if (zt.equals("1")) {
				ret = "接收成功";
			} else if (zt.equals("2")) {
				ret = "接收失败";
			} else if (zt.equals("3")) {
				ret = "审批成功";
			} else if (zt.equals("4")) {
				ret = "审批不成功";
			} else if (zt.equals("5")) {
				ret = "锁定结束";
			}
			//业务返回值
			if (lx.equals("1")) {
				ret += "-预报";
			} else if (lx.equals("2")) {
				ret += "-确报";
			}
		} else {
			if (!StringUtils.isEmpty(lx)) {
				ret = "已申报";
				//业务返回值
				if (lx.equals("1")) {
					ret += "-预报";
				} else if (lx.equals("2")) {
					ret += "-确报";
				}
			}
		}

		return ret;
	}
	
	/**
	 * Returns a listener only for the customs statuses "ERR" and "REF", the returned and refused
	 * states of getHaiGuanState. Any other status, including null, gives null, so the row has no
	 * click action. A null or blank message is replaced with a fixed placeholder before the
	 * listener captures it.
	 */
	public View.OnClickListener getCustomClick(final String status, final String message) {
		if (status == null || !(status.equals("ERR") || status.equals("REF"))) {
			return null;
		}
		final String str = message == null ? "暂无描述信息" : 
			(message.trim().equals("") ? "暂无描述信息" : message);
		return new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Builds a new dialog on every click. The single button has no listener,
						// so it only dismisses the dialog.
						new AlertDialog.Builder(ShipResultActivity.this).setIcon(android.R.drawable.ic_dialog_info)
								.setTitle("提示信息")
								.setMessage(str)
								.setPositiveButton("确定", null)
								.show();
					}
				};
	}
	
	/**
	 * The failure statuses are "2" and "4", matching the not-approved and receive-failed labels of
	 * getJyjyState.
	 */
	public View.OnClickListener getDeclareClick(final String status, final String message) {
		if (status == null || !(status.equals("2") || status.equals("4"))) {
			return null;
		}
		final String str = message == null ? "暂无描述信息" : 
			(message.trim().equals("") ? "暂无描述信息" : message);
		return new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new AlertDialog.Builder(ShipResultActivity.this).setIcon(android.R.drawable.ic_dialog_info)
								.setTitle("提示信息")
								.setMessage(str)
								.setPositiveButton("确定", null)
								.show();
					}
				};
	}
	
	/**
	 * Uses the same "2"/"4" rule as getDeclareClick, matching the rejection and receive-failure
	 * labels of getBianjianState.
	 */
	public View.OnClickListener getInspectionClick(final String status, final String message) {
		if (status == null || !(status.equals("2") || status.equals("4"))) {
			return null;
		}
		final String str = message == null ? "暂无描述信息" : 
			(message.trim().equals("") ? "暂无描述信息" : message);
		return new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new AlertDialog.Builder(ShipResultActivity.this).setIcon(android.R.drawable.ic_dialog_info)
								.setTitle("提示信息")
								.setMessage(str)
								.setPositiveButton("确定", null)
								.show();
					}
				};
	}
	
	/**
	 * Message handling and the dialog are the same as in getCustomClick; only the accepted status
	 * codes differ.
	 */
	public View.OnClickListener getMaretimeClick(final String status, final String message) {
		// Maritime failures are "2", approval denied, and "B", not accepted, as in getHaiShiState.
		if (status == null || !(status.equals("2") || status.equals("B"))) {
			return null;
		}
		final String str = message == null ? "暂无描述信息" : 
			(message.trim().equals("") ? "暂无描述信息" : message);
		return new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new AlertDialog.Builder(ShipResultActivity.this).setIcon(android.R.drawable.ic_dialog_info)
								.setTitle("提示信息")
								.setMessage(str)
								.setPositiveButton("确定", null)
								.show();
					}
				};
	}

	/**
	 * Example: status "4" with message "  " returns a listener whose dialog shows the placeholder
	 * text, while status "5" returns null.
	 */
	public View.OnClickListener getPortClick(final String status, final String message) {
		if (status == null || !(status.equals("2") || status.equals("4"))) {
			return null;
		}
		final String str = message == null ? "暂无描述信息" : 
			(message.trim().equals("") ? "暂无描述信息" : message);
		return new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new AlertDialog.Builder(ShipResultActivity.this).setIcon(android.R.drawable.ic_dialog_info)
								.setTitle("提示信息")
								.setMessage(str)
								.setPositiveButton("确定", null)
								.show();
					}
				};
	}
}
