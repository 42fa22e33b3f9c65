/*
 * Shows the steps of one inspection-flow lookup as label/value rows, read from the static details
 * list that FlowSearchActivity fills before starting this page. onCreate sorts that list in place
 * by leave time, oldest first. It then builds one header row and one row per node and binds them
 * with InfoAdapter. The static isShowing flag is raised while the page exists and cleared in
 * onDestroy, so the search screen knows whether a new result may open a page.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.FlowDetailInfo;
import com.privevia.infomation.entity.InfoHolder;
import com.privevia.infomation.view.InfoAdapter;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 流程信息显示的界面
 *
 */
public class FlowSearchResultActivity extends Activity {

    @ViewInject(R.id.titleBar)
    private TitleBar titleBar;

    @ViewInject(R.id.contentList)
    private ListView listView;

    private BaseAdapter adapter;

    public static boolean isShowing = false;
    /**
     * Set by FlowSearchActivity before startActivity; the sort below reorders this same list.
     */
    public static List<FlowDetailInfo> details;

    private List<InfoHolder> infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_result);
        ViewUtils.inject(this);

        infos = new ArrayList<InfoHolder>();

        String check = getIntent().getStringExtra("search");
        String name = getIntent().getStringExtra("name");
        initInfos(name, check);

        titleBar.isHasSettignImage(false);
        titleBar.isHasSettingInfo(false);
        titleBar.setTitle(getResources().getString(R.string.flow_title));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // Raised before the listener and adapter are set; FlowSearchActivity may already have
        // raised it.
        isShowing = true;
        titleBar.setClickListener(listener, null);

        adapter = new InfoAdapter(this, infos);
        listView.setAdapter(adapter);
    }

    /**
     * 初始化list
     *
     * @param name  供用户查看的查询类型
     * @param check 用户的查询信息
     */
    @SuppressLint("SimpleDateFormat")
    private void initInfos(String name, String check) {
        if (details != null) {
            //处理之前先对查询到的信息按离开时间排序，没有离开时间的按当前时间处理
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Captured once, so every node without a leave time gets the same value and those
            // nodes compare equal to each other on time.
            final long now = new Date().getTime();
            Collections.sort(details, new Comparator<FlowDetailInfo>() {
                @Override
                public int compare(FlowDetailInfo lhs, FlowDetailInfo rhs) {
                    // A missing leave time counts as the time the sort began, so those nodes sort
                    // last in ascending order.
                    long time1 = lhs.getLeaveTime() == null ? now : lhs.getLeaveTime().getTime();
                    long time2 = rhs.getLeaveTime() == null ? now : rhs.getLeaveTime().getTime();
                    // Different times sort ascending, e.g. 100 before 200; equal times with an id
                    // missing on either side return 0, and because Collections.sort is stable
                    // those nodes keep their original order.
                    if (time1 != time2 || lhs.getId() == null || rhs.getId() == null) {
                        return Long.valueOf(time1).compareTo(time2);
                    } else {//时间相同时按id排序
                        // Equal times with both ids present fall back to the ids' natural order.
                        return lhs.getId().compareTo(rhs.getId());
                    }
                }
            });
            Iterator<FlowDetailInfo> it = details.iterator();
            while (it.hasNext()) {
                FlowDetailInfo dec = it.next();
                // The header row takes the inspection number from the first node after sorting.
                if (infos.size() == 0) {
                    infos.add(new InfoHolder("报检单号", dec.getDeclNo()));
                }
                // A node with no leave time shows a blank time.
                String time = dec.getLeaveTime() == null ? "" : format.format(dec.getLeaveTime());
                // Each row's time and node name are written to the log at error level.
                Log.e("FlowSearchResultActivity", time);
                Log.e("FlowSearchResultActivity", String.valueOf(dec.getNodeName()));
                infos.add(new InfoHolder(dec.getNodeName(), time));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the next successful lookup can open a page again.
        isShowing = false;
    }
}
