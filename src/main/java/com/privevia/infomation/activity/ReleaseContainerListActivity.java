/*
 * Lists the containers of one bill of lading and, on a tap, fetches that container's release state
 * from two sources at once before opening the state result screen. The list comes from the static
 * containers field, which the caller must set before starting this screen; the bill number arrives
 * as the "billNo" extra. A tap starts one "customs" and one "declare" request on separate threads.
 * callBack stores each reply in a static list of ReleaseStateResultActivity and sets its own flag.
 * Only when both flags are set does hasSub clear and the result screen open.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.Container;
import com.privevia.infomation.service.ReleaseInfoService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 放行信息集装箱列表界面
 * 
 */
public class ReleaseContainerListActivity extends Activity {

	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	
	/**
	 * Must be non-null while this screen lives, because the adapter reads it for the count, the
	 * rows and the taps.
	 */
	public static List<Container> containers;
	
	@ViewInject(R.id.containerListView)
	private ListView listView;
	
	@ViewInject(R.id.containerBillNo)
	private TextView billText;
	
	private BaseAdapter adapter;
	
	/**
	 * Busy flag, true from a tap until both replies arrive or a request fails; taps in between are
	 * ignored.
	 */
	private boolean hasSub ;
	
	/**
	 * Track which half of the current pair has replied; each accepted tap resets both to false.
	 */
	private boolean hasCustmReturn = false;
	
	private boolean hasDeclareReturn = false;
	
	private ReleaseInfoService service;
	
	private String billNo;
	
	private HttpCallBack callBack = new HttpCallBack(this)
	{
		@SuppressWarnings("unchecked")
		public void success(Object... objects) 
		{
			// A reply that is not exactly a tag plus a payload only clears hasSub; the pair flags
			// are left as they are.
			if(objects == null || objects.length != 2)
				hasSub = false;
			else
			{
				// Any tag other than "customs" is taken as declare data.
				if(((String)objects[0]).equals("customs"))
				{//海关  放行信息 海关数据
					ReleaseStateResultActivity.customsReleases = (List)objects[1];
					hasCustmReturn = true;
				}
				else
				{
					ReleaseStateResultActivity.declareReleases = (List)objects[1];
					hasDeclareReturn = true;
				}
				
				if(hasCustmReturn && hasDeclareReturn)
				{
					// hasSub stays true after the first reply, so a tap between the two replies
					// cannot start a second pair.
					hasSub = false;
				}
				
				// The result screen opens only after both replies of this pair are in; isShow stops
				// it opening twice.
				if(hasCustmReturn && hasDeclareReturn && !ReleaseStateResultActivity.isShow)
				{
					ReleaseStateResultActivity.isShow = true;
					Intent intent = new Intent(ReleaseContainerListActivity.this,ReleaseStateResultActivity.class);
					startActivity(intent);
					// Resetting the flags after the launch means the next pair must again bring
					// both replies before anything opens.
					hasCustmReturn = false;
					hasDeclareReturn = false;
				}
			}
				
		};
		
		

		@Override
		public void retry(Object... objects) {
		}
		
		// One failed request clears every flag, so a later reply from the other request cannot
		// open the result screen with only half the data.
		public void fail(Object... objects) {
			super.fail(objects);
			hasSub = false;
			hasCustmReturn = false;
			hasDeclareReturn = false;
		};
	};
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.container_list);
		ViewUtils.inject(this);
		
		billNo = getIntent().getStringExtra("billNo");
		// A missing extra becomes an empty string, so the label and both requests get a string
		// rather than null.
		if(billNo == null)
			billNo = "";
		billText.setText(billNo);
		
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.release_title));
		View.OnClickListener listener = new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				ReleaseContainerListActivity.this.finish();
			}
		};
		titleBar.setClickListener(listener, null);
		
		service = new ReleaseInfoService(this);
		
		adapter = new BaseAdapter()
		{

			@SuppressLint({ "ViewHolder", "InflateParams" }) 
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				LayoutInflater flater = LayoutInflater.from(ReleaseContainerListActivity.this);
				Container container = containers.get(position);
				View view = flater.inflate(R.layout.search_result_item, null);
				TextView keyText = (TextView)view.findViewById(R.id.contentListKey);
				keyText.setText("集装箱号:");
				TextView valueText = (TextView)view.findViewById(R.id.contentListValue);
				valueText.setText(container.getContainerNo());
				return view;
			}
			
			

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public Object getItem(int position) {
				return containers.get(position);
			}

			@Override
			public int getCount() {
			
				return containers.size();
			}
			
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The container is read before the busy check and held final, so both threads send
				// the same number.
				final Container container = containers.get(position);
				if(!hasSub)
				{
					hasSub = true;
					// Both flags are cleared before the pair starts, so replies from an earlier
					// pair do not count toward this one.
					hasCustmReturn = false;
					hasDeclareReturn = false;
					new Thread()
					{
						public void run() {
							// The two requests run in parallel and may reply in either order;
							// callBack treats both orders the same way.
							service.getStates("customs", billNo, container.getContainerNo(), callBack);
						};
					}.start();
					new Thread()
					{
						public void run() {
							service.getStates("declare", billNo, container.getContainerNo(), callBack);
						};
					}.start();
				}
			}
		});
		
	}
	
	protected void onDestroy() {
		super.onDestroy();
		// A screen recreated for a configuration change keeps its data.
		if(containers != null && !isChangingConfigurations())
			containers = null;
	}
}
