/*
 * Lets the user look up declaration records by declaration number or by bill number, chosen with a
 * radio group, and runs each search on a new thread through DeclareService with the shared
 * callback. On a non-empty result the callback saves the searched value to the history store for
 * the current key. It then hands the records to DeclareSearchResultActivity through its static
 * field and opens it, passing the value and the key's display label as extras. The hasSub flag and
 * the result page's static isShowing flag are used together to keep a second search or a second
 * result page from starting. Every callback outcome except retry clears hasSub, and the history
 * list is reloaded when the key changes and on each resume.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.service.DeclareService;
import com.privevia.infomation.util.DeclaresBillUtil;
import com.privevia.infomation.util.DeclaresNoUtil;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.SharePUtilInterface;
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
 * 申报信息查询的界面
 *
 */
public class DeclareSearchActivity extends Activity{

    @ViewInject(R.id.titleBar)
    private TitleBar titleBar;

    @ViewInject(R.id.selectNo)
    private MyEditView selectNo;

    @ViewInject(R.id.selectBtn)
    private Button submit;

    @ViewInject(R.id.searchHis)
    private ListView hisList;

    @ViewInject(R.id.noRandioGroup)
    private RadioGroup group;

    /**
     * Backing list of the history ListView; the adapter holds this same list object, so it is
     * filled in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<String> hisSearch;

    /**
     * Set before each worker thread starts and read again by the callback, which saves it to
     * history and passes it on as the "search" extra.
     */
    private String searchValue;

    private BaseAdapter adapter;

    //查询的关键词，分为“declareNo”跟“billNo”
    private String searchKey = "declareNo";
    /**
     * Display label sent to the result page as the "name" extra; the radio group listener keeps it
     * in step with searchKey.
     */
    private String searchName = "报关单号";

    private DeclareService service;

    //判断是否已经提交过
    private boolean hasSub;

    /**
     * One history store per search key: getShareP picks noUtil for "declareNo" and billUtil for
     * anything else.
     */
    private DeclaresBillUtil billUtil;
    private SharePUtilInterface noUtil;

    /**
     * Receives the outcome of DeclareService.searchDeclare; params[0] is expected to be the list
     * of matching TDeclarations.
     */
    private HttpCallBack callBack = new HttpCallBack(this) {
        @Override
        public void success(Object... params) {
            if (params != null && params.length != 0) {
                List<TDeclarations> checks = (List<TDeclarations>) params[0];
                if (checks != null && checks.size() != 0) {
                    // A result page is already open, so this result is dropped and only the flag
                    // is cleared.
                    if (DeclareSearchResultActivity.isShowing) {
                        //如果已有申报信息显示的当前页面，取消新线程生成的内容
                        hasSub = false;
                    } else {
                        // Raised here, before startActivity, so a second result that arrives
                        // before the new page's onCreate runs is also dropped.
                        DeclareSearchResultActivity.isShowing = true;
                        //如果还没有申报信息显示的当面页面，则显示
                        //把最新的查询信息保存到历史记录
                        SharePUtilInterface sp = getShareP();
                        sp.saveToSharedPrefences(searchValue, "0");
                        // The records go to the result page through this static field rather than
                        // the Intent; the result page sorts this same list.
                        DeclareSearchResultActivity.declarations = checks;
                        //获取列表显示的界面
                        Intent intent = new Intent(DeclareSearchActivity.this, DeclareSearchResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("search", searchValue);
                        bundle.putString("name", searchName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        hasSub = false;
                    }
                } else {
                    ToastUtil.show(DeclareSearchActivity.this, "没有找到符合条件的信息");
                    hasSub = false;
                }
            } else {
                ToastUtil.show(DeclareSearchActivity.this, "没有找到符合条件的信息");
                hasSub = false;
            }
        }

        @Override
        public void fail(Object... params) {
            super.fail(params);
            hasSub = false;
        }

        // Retry does nothing, so hasSub keeps whatever value it had.
        @Override
        @SuppressWarnings("unchecked")
        public void retry(Object... params) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.declare_search);
        ViewUtils.inject(this);
        titleBar.isHasSettignImage(false);
        titleBar.isHasSettingInfo(false);
        titleBar.setTitle(getResources().getString(R.string.declare_title));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        titleBar.setClickListener(listener, null);

        // The service and the history list are created before the listeners that use them are
        // registered.
        service = new DeclareService(this);
        hisSearch = new ArrayList<String>();
        adapter = new MoreHisAdapter(this, hisSearch);
        hisList.setAdapter(adapter);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // Hides the keyboard whenever the search type changes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(selectNo.getWindowToken(), 0);
                //改变searchKey的类型
                switch (id) {
                    case R.id.selectDeclareNo:
                        searchKey = "declareNo";
                        searchName = "报关单号";
                        // Declaration numbers get a numeric keyboard; bill numbers get text input
                        // with upper-case letters.
                        selectNo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case R.id.selectBillNo:
                        searchKey = "billNo";
                        searchName = "提单号";
                        selectNo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        break;
                }
                // Reloads the history list from the store for the newly chosen key.
                initHist();
            }
        });

        // A caller can pass a value as the "declareNo" extra to start a declaration-number search
        // right away.
        Intent intent = getIntent();
        if (intent != null) {
            searchValue = intent.getStringExtra("declareNo");
            //判断是否进行过提交操作
            if (hasSub || DeclareSearchResultActivity.isShowing) {
                ToastUtil.show(this, "正在查询……");
            } else {
                if (searchValue != null && !searchValue.trim().equals("")) {
                    selectNo.setText(searchValue);
                    // On this path hasSub is set inside the worker thread, and searchKey is forced
                    // to "declareNo" whatever the radio selection is.
                    new Thread() {
                        public void run() {
                            hasSub = true;
                            searchKey = "declareNo";
                            service.searchDeclare(searchKey, searchValue, callBack);
                        }
                    }.start();
                } else {
                    // noUtil and billUtil are not created yet at this point, so getShareP returns
                    // null and initHist does nothing; onResume loads the history afterwards.
                    initHist();
                }
            }
        }
        billUtil = new DeclaresBillUtil(this);
        noUtil = new DeclaresNoUtil(this);
        hisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a history entry reruns that value under the current searchKey, unless a
                // search is already in flight.
                if (!hasSub) {
                    hasSub = true;
                    searchValue = hisSearch.get(position);
                    new Thread() {
                        public void run() {
                            service.searchDeclare(searchKey, searchValue, callBack);
                        }
                    }.start();
                }
            }
        });
        // Matches the default searchKey "declareNo".
        selectNo.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @OnClick({R.id.selectBtn})
    public void clickViews(View view){
        int id = view.getId();
        // hasSub is set before the search starts, so repeated taps start no overlapping searches.
        if (!hasSub) {
            switch (id) {
                case R.id.selectBtn:
                    searchValue = selectNo.getText().toString();
                    if(searchValue == null || searchValue.trim().equals("")){
                        ToastUtil.show(this,"请输入要查询的内容");
                    }else{
                        // The trimmed value is what gets searched and later saved to history.
                        searchValue = searchValue.trim();
                        hasSub = true;
                        new Thread() {
                            public void run() {
                                service.searchDeclare(searchKey, searchValue, callBack);
                            }
                        }.start();
                    }
                    break;
            }
        }
    }

    /**
     * 根据查询的关键词来获取历史记录
     */
    public void initHist() {
        // Store for the current key; null until onCreate has created both stores.
        SharePUtilInterface sp = getShareP();
        if (sp != null){
            sp.getHistoryList(hisSearch);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Any key other than "declareNo" maps to the bill-number store.
     */
    private SharePUtilInterface getShareP() {
        return searchKey.equals("declareNo")?noUtil:billUtil;
    }

    /**
     * Writes up to the first 20 history entries into the given preferences, each keyed by its text
     * with its 1-based position as the value; for [A, B] it writes A=1 and B=2.
     */
    public void refreshShareP(SharedPreferences sp) {
        Iterator<String> it = hisSearch.iterator();
        SharedPreferences.Editor editor = sp.edit();
        int n = 1;
        while (it.hasNext()) {
            editor.putInt(it.next(), n);
            n++;
            // After the 20th entry n becomes 21 and the loop stops, so later entries are not
            // written.
            if (n > 20) {
                break;
            }
        }
        // commit writes the changes synchronously on the calling thread.
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume also shows a value saved just before the result page opened,
        // once the user returns.
        initHist();
    }
}
