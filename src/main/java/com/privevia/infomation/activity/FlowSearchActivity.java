/*
 * Lets the user look up inspection-flow details by inspection number, typed in or picked from
 * history. Each lookup runs on a new thread through DeclInfoService.getFlowDetailInfo with the
 * shared callback. On a non-empty result the callback saves the searched value through
 * FlowInfoUtil, hands the records to FlowSearchResultActivity through its static details field and
 * opens it. The hasSub flag blocks a new lookup while one is in flight, and the result page's
 * static isShowing flag makes the callback drop results while a page is already open. History is
 * reloaded from FlowInfoUtil on every resume.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.FlowDetailInfo;
import com.privevia.infomation.service.DeclInfoService;
import com.privevia.infomation.util.FlowInfoUtil;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.ToastUtil;
import com.privevia.infomation.view.MoreHisAdapter;
import com.privevia.infomation.view.MyEditView;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 流程信息查询的界面
 *
 */
public class FlowSearchActivity extends Activity {

    @ViewInject(R.id.titleBar)
    private TitleBar titleBar;

    @ViewInject(R.id.selectNo)
    private MyEditView selectNo;

    @ViewInject(R.id.selectBtn)
    private Button submit;

    @ViewInject(R.id.searchHis)
    private ListView hisList;

    /**
     * Shared with MoreHisAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<String> hisSearch;

    private String searchValue;

    private BaseAdapter adapter;

    private DeclInfoService service;

    //判断是否已经提交过
    private boolean hasSub;

    private FlowInfoUtil infoUtil;

    /**
     * params[0] is expected to hold the list of FlowDetailInfo returned by the service.
     */
    private HttpCallBack callBack = new HttpCallBack(this) {
        @Override
        public void success(Object... params) {
            if (params != null && params.length != 0) {
                List<FlowDetailInfo> checks = (List<FlowDetailInfo>) params[0];
                if (checks != null && checks.size() != 0) {
                    if (FlowSearchResultActivity.isShowing) {
                        //如果已有流程信息显示的当前页面，取消新线程生成的内容
                        hasSub = false;
                    } else {
                        // Raised before startActivity so a result that arrives before the page is
                        // created is dropped too.
                        FlowSearchResultActivity.isShowing = true;
                        //如果还没有流程信息显示的当面页面，则显示
                        //把最新的查询信息保存到历史记录
                        infoUtil.saveToSharedPrefences(searchValue, "0");
                        // Records go to the result page through this static field, not through the
                        // Intent.
                        FlowSearchResultActivity.details = checks;
                        //获取列表显示的界面
                        Intent intent = new Intent(FlowSearchActivity.this, FlowSearchResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("search", searchValue);
                        // The label is fixed because this screen has only one search type.
                        bundle.putString("name", "报检单号");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        hasSub = false;
                    }
                } else {
                    ToastUtil.show(FlowSearchActivity.this, "没有找到符合条件的信息");
                    hasSub = false;
                }
            } else {
                // An empty or null params array only clears the flag and shows no message, unlike
                // an empty list.
                hasSub = false;
            }
        }

        @Override
        public void fail(Object... params) {
            // The base class handles the failure first; hasSub is then cleared so the user can
            // search again.
            super.fail(params);
            hasSub = false;
        }

        // Retry leaves hasSub unchanged.
        @Override
        @SuppressWarnings("unchecked")
        public void retry(Object... params) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_search);
        ViewUtils.inject(this);
        titleBar.isHasSettignImage(false);
        titleBar.isHasSettingInfo(false);
        titleBar.setTitle(getResources().getString(R.string.flow_title));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        titleBar.setClickListener(listener, null);

        service = new DeclInfoService(this);
        hisSearch = new ArrayList<String>();
        adapter = new MoreHisAdapter(this, hisSearch);
        hisList.setAdapter(adapter);


        // initHist checks this for null; in the normal lifecycle it is set here, before onResume
        // calls initHist.
        infoUtil = new FlowInfoUtil(this);
        hisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // History taps are ignored while a search is in flight or the result page is open.
                if (!hasSub && !FlowSearchResultActivity.isShowing) {
                    searchValue = hisSearch.get(position);

                    // Blank history entries are ignored.
                    if(searchValue != null && !searchValue.trim().equals("")){

                        hasSub = true;
                        new Thread() {
                            public void run() {
                                service.getFlowDetailInfo(searchValue, callBack);
                            }
                        }.start();
                    }
                }
            }
        });
        // Inspection numbers are typed on a numeric keyboard.
        selectNo.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    @OnClick({R.id.selectBtn})
    public void clickViews(View view){
        int id = view.getId();
        switch (id) {
            case R.id.selectBtn:
                // Unlike the history tap, this does not check FlowSearchResultActivity.isShowing;
                // if a page is open, the callback drops the result instead.
                if (!hasSub) {
                    searchValue = selectNo.getText().toString();
                    if(searchValue == null || searchValue.trim().equals("")){
                        ToastUtil.show(this,"请输入要查询的内容");
                    }else{
                        // The trimmed value is searched and later saved to history.
                        searchValue = searchValue.trim();
                        hasSub = true;
                        new Thread() {
                            public void run() {
                                service.getFlowDetailInfo(searchValue, callBack);
                            }
                        }.start();
                    }
                }
                break;
        }
    }

    /**
     * 根据查询的关键词来获取历史记录
     */
    public void initHist() {
        if (infoUtil != null) {
            // Cleared first so the reload replaces the shown history instead of appending to it.
            hisSearch.clear();
            infoUtil.getHistoryList(hisSearch);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores up to 20 history entries in the given preferences, mapping each entry's text to its
     * 1-based position; entries after the 20th are not written.
     */
    public void refreshShareP(SharedPreferences sp) {
        Iterator<String> it = hisSearch.iterator();
        SharedPreferences.Editor editor = sp.edit();
        int n = 1;
        while (it.hasNext()) {
            editor.putInt(it.next(), n);
            n++;
            if (n > 20) {
                break;
            }
        }
        // commit writes the changes synchronously.
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also shows a value saved just before the result page opened, once the
        // user comes back.
        initHist();
    }
}
