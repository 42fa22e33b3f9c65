/*
 * Shows the records of one declaration search as a list of label/value rows, read from the static
 * declarations field that DeclareSearchActivity fills before starting this page. onCreate sorts
 * that list in place with the newest records first, turns it into InfoHolder rows and binds them
 * through InfoAdapter. The static isShowing flag is raised while the page exists and cleared in
 * onDestroy. The search screen checks it to decide whether to open a new page or drop a result.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.InfoHolder;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.view.InfoAdapter;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 申报信息显示的界面
 *
 */
public class DeclareSearchResultActivity extends Activity {

    @ViewInject(R.id.titleBar)
    private TitleBar titleBar;

    @ViewInject(R.id.contentList)
    private ListView listView;

    private BaseAdapter adapter;

    /**
     * Shared with DeclareSearchActivity, which also sets it to true before calling startActivity.
     */
    public static boolean isShowing = false;
    /**
     * Filled by DeclareSearchActivity before this page starts; the sort below reorders this same
     * list.
     */
    public static List<TDeclarations> declarations;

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
        titleBar.setTitle(getResources().getString(R.string.declare_title));
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        };
        titleBar.setClickListener(listener, null);

        adapter = new InfoAdapter(this, infos);
        listView.setAdapter(adapter);
        // Raised after the adapter is set; onDestroy lowers it again.
        isShowing = true;
    }

    /**
     * 初始化list
     *
     * @param name  供用户查看的查询类型
     * @param check 用户的查询信息
     */
    @SuppressLint("SimpleDateFormat")
    private void initInfos(String name, String check) {
        // With no records handed over, infos stays empty and the list shows nothing.
        if (declarations != null) {
            //处理之前先对查询到的信息进行排序，按创建时间的逆序（即最新的在最前）
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Collections.sort(declarations, new Comparator<TDeclarations>() {
                @Override
                public int compare(TDeclarations lhs, TDeclarations rhs) {
                    // A missing create date counts as 0, so dated records come first.
                    long time1 = lhs.getCreateDate() == null ? 0 : lhs.getCreateDate().getTime();
                    long time2 = rhs.getCreateDate() == null ? 0 : rhs.getCreateDate().getTime();
                    // If neither side has a date, both are compared by stepId, which must parse as
                    // a long; a null or non-numeric value throws.
                    if (time1 == 0 && time2 == 0) {//没有给出创建时间，按步骤号排序
                        long step1 = Long.parseLong(lhs.getStepId());
                        long step2 = Long.parseLong(rhs.getStepId());
                        // Arguments are reversed to give descending order, so the higher step
                        // number comes first.
                        return Long.valueOf(step2).compareTo(step1);
                    }
                    // Descending by time: for lhs at 1000 and rhs at 2000 this returns 1, placing
                    // the newer rhs first.
                    return Long.valueOf(time2).compareTo(time1);
                }
            });
            Iterator<TDeclarations> it = declarations.iterator();
            while (it.hasNext()) {
                TDeclarations dec = it.next();
                // Only the first record after sorting supplies the header row with the declaration
                // number.
                if (infos.size() == 0) {
                    infos.add(new InfoHolder("报关单号", dec.getDeclarationsNo()));
                }
                // The row shows receiveDate, or is blank when it is null.
                infos.add(new InfoHolder(dec.getStepDesc(), dec.getReceiveDate() == null ? "" : format.format(dec.getReceiveDate())));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the search screen can open a result page again.
        isShowing = false;
    }
}
