/*
 * Runs each query job end to end through the real screens, using the Screens helpers. Each test
 * opens a search screen, types and clicks, waits for the screen it starts, and checks the rows,
 * groups or toasts shown there. Before every test InfoInquiryServer is started, and after it every
 * opened screen is closed. Some tests set static fields of DeclareSearchResultActivity directly,
 * isShowing and declarations, before opening screens.
 */
package com.privevia.infomation.activity;

import static com.privevia.infomation.Screens.click;
import static com.privevia.infomation.Screens.close;
import static com.privevia.infomation.Screens.next;
import static com.privevia.infomation.Screens.open;
import static com.privevia.infomation.Screens.reshow;
import static com.privevia.infomation.Screens.rotate;
import static com.privevia.infomation.Screens.row;
import static com.privevia.infomation.Screens.rows;
import static com.privevia.infomation.Screens.tap;
import static com.privevia.infomation.Screens.text;
import static com.privevia.infomation.Screens.toast;
import static com.privevia.infomation.Screens.type;
import static com.privevia.infomation.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.privevia.infomation.R;
import com.privevia.infomation.Screens;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.util.HttpCallBack;

import infoinquiry.InfoInquiryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Each query job through the real screens, against the stand-in InfoInquiry server. */
@RunWith(RobolectricTestRunner.class)
public class QueryJobsTest {

	/**
	 * These numbers are searched throughout, and the replies for them must carry the rows, groups
	 * and texts asserted below.
	 */
	private static final String BILL = "COSU6021358840";
	private static final String CONTAINER = "CBHU3202732";
	private static final String DECLARATION = "531620151165013628";
	private static final String DECL_NO = "470100215001234";
	/** The declaration's steps, newest first, and the inspection flow's nodes in leave-time order. */
	private static final List<String> STEPS = Arrays.asList("报关单号 " + DECLARATION, "海关放行", "现场交单", "电子申报");
	/**
	 * The first row of each list is the number row. Only the start of each row is compared, so the
	 * times shown after the keys are not checked.
	 */
	private static final List<String> NODES = Arrays.asList("报检单号 " + DECL_NO, "受理报检", "现场查验", "签发通关单");

	@Before
	public void startServer() throws Exception {
		InfoInquiryServer.start();
	}

	@After
	public void closeScreens() {
		// closeAll closes screens from the last opened to the first, so a screen is closed before
		// the one below it.
		Screens.closeAll();
	}

	@Test
	public void inspection() {
		// The group strings come in pairs: a group title, then a state line that must appear among
		// that group's children.
		states(CheckSearchActivity.class, CheckContainerListActivity.class, CheckStateResultActivity.class,
				"海关查验", "海关查验状态：查验完成", "检验检疫查验", "检验检疫查验状态：移箱完毕");
	}

	@Test
	public void release() {
		states(ReleaseSearchActivity.class, ReleaseContainerListActivity.class, ReleaseStateResultActivity.class,
				"海关放行", "放行类型：海关放行", "检验检疫放行", "放行类型：检验检疫放行");
	}

	/**
	 * A bill lists its containers and a tapped one shows both groups; a container goes straight there.
	 * Both screens keep their data when the device turns.
	 */
	private void states(Class<? extends Activity> searchType, Class<? extends Activity> listType,
			Class<? extends Activity> resultType, String... groups) {
		Activity search = open(searchType);
		click(search, R.id.searchBtn);
		// An empty search only shows a toast and starts no screen.
		assertEquals("请输入想要查询的提单号或集装箱号", toast());
		type(search, R.id.billNoValue, BILL);
		click(search, R.id.searchBtn);
		// The list screen is recreated at once, so every check below also proves that its data
		// survived the recreation.
		Activity list = rotate(next(search, listType));
		// This reads a field named "callBack" by reflection, so the screen must keep its
		// HttpCallBack in a field of that name.
		halfAnswered(list);
		assertEquals(BILL, text(list, R.id.containerBillNo));
		ListView containers = view(list, R.id.containerListView);
		assertEquals(Arrays.asList("集装箱号: " + CONTAINER, "集装箱号: CBHU8712516"), rows(containers));
		tap(containers, 0);
		Activity result = rotate(next(list, resultType));
		assertGroups(result, groups);
		close(result);
		close(list);

		// billNoValue still holds the bill, yet with a container number also typed, the search
		// skips the list and opens the result directly.
		type(search, R.id.containerNoValue, CONTAINER);
		click(search, R.id.searchBtn);
		Activity direct = next(search, resultType);
		assertGroups(direct, groups);
		close(direct);
		halfAnswered(search);
	}

	/** One lookup of a pair fails and the other answers later: no result screen opens with half the data. */
	private static void halfAnswered(Activity screen) {
		// First fail, then a "customs" success: after both answers, no screen may have been
		// started.
		HttpCallBack callBack = ReflectionHelpers.getField(screen, "callBack");
		callBack.fail();
		callBack.success("customs", Collections.singletonList(new Object()));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	private static void assertGroups(Activity result, String... groups) {
		ExpandableListView list = view(result, R.id.stateExListView);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// The title of group g is groups[2g] and its state line is groups[2g+1]. For example, with
		// g = 1 the title is the third string.
		assertEquals(2, adapter.getGroupCount());
		for (int g = 0; g < 2; g++) {
			assertEquals(groups[2 * g], Screens.texts(adapter.getGroupView(g, true, null, list)));
			StringBuilder children = new StringBuilder();
			for (int c = 0; c < adapter.getChildrenCount(g); c++) {
				children.append(Screens.texts(adapter.getChildView(g, c, false, null, list))).append('\n');
			}
			assertTrue(children.toString(), children.toString().contains(BILL));
			// Each child is drawn as key, a space, then value. The key ends at the full-width
			// colon, so a space is put after that colon before the text is searched.
			assertTrue(children.toString(), children.toString().contains(groups[2 * g + 1].replace("：", "： ")));
		}
	}

	@Test
	public void shipMovements() {
		Activity search = open(ShipSearchActivity.class);
		click(search, R.id.searchBtn);
		assertEquals("船舶编号和航次编号不能为空", toast());
		type(search, R.id.imoNoEdit, "9314234");
		type(search, R.id.voyageEdit, "041E");
		click(search, R.id.searchBtn);
		ShipResultActivity result = rotate(next(search, ShipResultActivity.class));
		ListView rows = view(result, R.id.contentList);
		List<String> texts = rows(rows);
		// Only rows 0, 2, 5, 6 and 9 are compared, so the other rows may change freely.
		assertEquals("进出标志 入境", texts.get(0));
		assertEquals("英文船名 COSCO HARMONY", texts.get(2));
		assertEquals("海事状态 审批通过-进口申请", texts.get(5));
		assertEquals("海关状态 退单-单据", texts.get(6));
		assertEquals("港务状态 审批成功-确报", texts.get(9));
		// The value view of row 6, as the adapter draws it, must answer a click by showing a
		// dialog that holds the message.
		rows.getAdapter().getView(6, null, rows).findViewById(R.id.contentListValue).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("舱单数据与报关单不符，请修改后重新申报", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void declarations() {
		DeclareSearchActivity search = searchWithHistory(DeclareSearchActivity.class,
				DeclareSearchResultActivity.class, DECLARATION, STEPS);
		click(search, R.id.selectBillNo);
		// Masking with TYPE_MASK_CLASS compares only the class bits, so flags added to the input
		// type do not affect the check.
		assertEquals(InputType.TYPE_CLASS_TEXT,
				Screens.<EditText>view(search, R.id.my_editText).getInputType() & InputType.TYPE_MASK_CLASS);
		type(search, R.id.selectNo, BILL);
		click(search, R.id.selectBtn);
		assertRows(next(search, DeclareSearchResultActivity.class), STEPS);
		reshow(search);
		// After the bill search, the history lists only the bill, not the declaration number
		// searched earlier.
		assertEquals(Arrays.asList(BILL), rows(view(search, R.id.searchHis)));
		type(search, R.id.selectNo, "");
		click(search, R.id.selectBtn);
		assertEquals("请输入要查询的内容", toast());

		// a search screen opened while a result page still shows searches once that page is gone
		DeclareSearchResultActivity.isShowing = true;
		// isShowing is true only while the screen is created and false again before the search,
		// which must then still open the result.
		DeclareSearchActivity again = open(DeclareSearchActivity.class);
		DeclareSearchResultActivity.isShowing = false;
		type(again, R.id.selectNo, DECLARATION);
		click(again, R.id.selectBtn);
		assertRows(next(again, DeclareSearchResultActivity.class), STEPS);
	}

	@Test
	public void declarationStepsPutDatedOnesFirstAndShowTheirReceiveTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date[] times = { new Date(1000000000L), new Date(2000000000L), new Date(3000000000L), new Date(4000000000L) };
		// Steps 1 and 3 have a creation date and step 2 has none. Step 1 (created at times[1])
		// comes before step 3 (times[0]), and the undated step 2 comes last. Each row shows its
		// receive time, for example step 1 with times[3].
		DeclareSearchResultActivity.declarations = new ArrayList<TDeclarations>(Arrays.asList(
				step("3", times[0], times[1]), step("2", null, times[2]), step("1", times[1], times[3])));
		// The result screen is opened with no intent extras, so its rows come from the static
		// declarations set above.
		Activity result = open(DeclareSearchResultActivity.class);
		assertEquals(Arrays.asList("报关单号 " + DECLARATION, "步骤1 " + format.format(times[3]),
				"步骤3 " + format.format(times[1]), "步骤2 " + format.format(times[2])),
				rows(view(result, R.id.contentList)));
	}

	private static TDeclarations step(String id, Date created, Date received) {
		TDeclarations step = new TDeclarations();
		step.setDeclarationsNo(DECLARATION);
		step.setStepId(id);
		step.setStepDesc("步骤" + id);
		step.setCreateDate(created);
		step.setReceiveDate(received);
		return step;
	}

	@Test
	public void inspectionFlow() {
		searchWithHistory(FlowSearchActivity.class, FlowSearchResultActivity.class, DECL_NO, NODES);
	}

	/** Searches value, then finds it in the search's history and searches it again from there. */
	private static <T extends Activity> T searchWithHistory(Class<T> searchType,
			Class<? extends Activity> resultType, String value, List<String> rows) {
		T search = open(searchType);
		type(search, R.id.selectNo, value);
		click(search, R.id.selectBtn);
		assertRows(next(search, resultType), rows);
		reshow(search);
		ListView history = view(search, R.id.searchHis);
		assertEquals(Arrays.asList(value), rows(history));
		// ListView.getCount also counts header and footer views, so this checks that the list has
		// no extra rows.
		assertEquals(1, history.getCount());
		tap(history, 0);
		// Tapping the single history row runs the same search again and gives the same rows.
		assertRows(next(search, resultType), rows);
		return search;
	}

	/** Checks the rows of a result screen, each key followed by its time, and closes it. */
	private static void assertRows(Activity result, List<String> rows) {
		Screens.assertRows(result, rows);
		// Closing the result lets the search screen below resume for the next step.
		close(result);
	}

	@Test
	public void combinedSearch() {
		MutipleActivity search = open(MutipleActivity.class);
		EditText value = view(search, R.id.searchEdit);
		value.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("查询数据不能为空", toast());
		click(search, R.id.searchText);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.pop_containNo).performClick();
		// Choosing the container number in the popup turns the field into a text input.
		assertEquals(InputType.TYPE_CLASS_TEXT, value.getInputType() & InputType.TYPE_MASK_CLASS);
		click(search, R.id.searchText);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.pop_declareNo).performClick();
		assertEquals("报关单号", text(search, R.id.searchText));
		value.setText(DECLARATION);
		value.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		MultipleResultAcitivity result = rotate(next(search, MultipleResultAcitivity.class));
		assertEquals(DECLARATION, text(result, R.id.multi_declareNo));
		assertEquals(BILL, text(result, R.id.multi_billNo));
		assertEquals("041E", text(result, R.id.multi_voyage));
		assertEquals("COSCO HARMONY", text(result, R.id.multi_shipName));
		// The check state starts with the last node in leave-time order, and the inspect state
		// with the newest declaration step.
		assertTrue(text(result, R.id.mutiCheckState).startsWith("签发通关单\n"));
		assertTrue(text(result, R.id.mutiInspectState).startsWith("海关放行\n"));

		click(result, R.id.multiCheckTitle);
		assertRows(next(result, FlowSearchResultActivity.class), NODES);
		// Each title opens its own result screen, and the multiple result screen stays open
		// between the two.
		click(result, R.id.multiInspectTitle);
		assertRows(next(result, DeclareSearchResultActivity.class), STEPS);
		close(result);

		reshow(search);
		ListView history = view(search, R.id.searchHis);
		// Only the declaration number appears in the history, and tapping it opens the multiple
		// result screen again.
		assertEquals(Arrays.asList(DECLARATION), rows(history));
		assertEquals(1, history.getCount());
		tap(history, 0);
		assertEquals(DECLARATION, text(next(search, MultipleResultAcitivity.class), R.id.multi_declareNo));
	}

	@Test
	public void articles() {
		ArticleActivity articles = open(ArticleActivity.class);
		ListView list = view(articles, R.id.list_view);
		// Articles arrive asynchronously, so the test waits on the main looper until the list has
		// rows.
		Screens.idleUntil(() -> list.getAdapter().getCount() > 0);
		assertEquals(Arrays.asList("关于盐田港区集装箱查验场地调整作... 自3月1日起查验场夜间作业延长至22时。",
				"春节期间通关安排 春节期间海关实行预约通关。", "深圳口岸一季度进出口增长 一季度集装箱吞吐量同比增长8%。",
				"检验检疫推行无纸化报检 报检单证可全程电子提交。"), rows(list));
		tap(list, 0);
		ArticleDetailActivity detail = next(articles, ArticleDetailActivity.class);
		assertEquals("http://127.0.0.1:8080/InfoInquiry/article/1.html",
				shadowOf(Screens.<WebView>view(detail, R.id.artivle_web)).getLastLoadedUrl());
		close(detail);
		tap(list, 1);
		// The second article has no detail page, so tapping it shows a toast instead of opening a
		// screen.
		assertEquals("暂时没有详细信息", toast());

		click(articles, R.id.rightIcon);
		ArticleSettingActivity setting = next(articles, ArticleSettingActivity.class);
		CheckBox domain = view(setting, R.id.domianButton);
		assertTrue(domain.isChecked());
		// Unchecking the box cuts the list to two articles once the article screen resumes.
		domain.performClick();
		close(setting);
		reshow(articles);
		Screens.idleUntil(() -> list.getAdapter().getCount() == 2);
		assertTrue(row(list, 1).startsWith("春节期间通关安排"));
		close(articles);

		// A new article screen also shows two rows, so the setting outlives the screen that
		// changed it.
		ListView notices = view(open(ArticleActivity.class), R.id.list_view);
		Screens.idleUntil(() -> notices.getAdapter().getCount() > 0);
		assertEquals(2, notices.getAdapter().getCount());
		assertTrue(row(notices, 1).startsWith("春节期间通关安排"));
		assertFalse(domain.isChecked());
	}

	@Test
	public void searchesThatFindNothingSaySo() {
		Activity check = open(CheckSearchActivity.class);
		type(check, R.id.billNoValue, "NOSUCHBILL");
		click(check, R.id.searchBtn);
		assertEquals("没有你要找的查验信息", toast());
		// The toast is reset between searches; otherwise toast() would return the previous text at
		// once.
		ShadowToast.reset();
		Activity ship = open(ShipSearchActivity.class);
		type(ship, R.id.imoNoEdit, "9314234");
		type(ship, R.id.voyageEdit, "999W");
		click(ship, R.id.searchBtn);
		assertEquals("没有你要找的船舶信息", toast());
		ShadowToast.reset();
		Activity declare = open(DeclareSearchActivity.class);
		// "1" matches no declaration, so the search shows a toast and opens no result.
		type(declare, R.id.selectNo, "1");
		click(declare, R.id.selectBtn);
		assertEquals("没有找到符合条件的信息", toast());
		ShadowToast.reset();
		EditText value = view(open(MutipleActivity.class), R.id.searchEdit);
		value.setText("NOSUCHBILL");
		value.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("没有你要找的内容", toast());
	}

	@Test
	public void aStoppedServerIsReportedAndTheSearchCanRunAgain() throws Exception {
		CheckSearchActivity search = open(CheckSearchActivity.class);
		type(search, R.id.billNoValue, BILL);
		// The server is stopped only for this one click and restarted in finally, so the following
		// tests and the cleanup still find it running.
		InfoInquiryServer.stop();
		try {
			click(search, R.id.searchBtn);
			assertEquals("找不到服务器", toast());
		} finally {
			InfoInquiryServer.start();
		}
		ShadowToast.reset();
		// The same search screen, clicked again after the failure, opens the container list.
		click(search, R.id.searchBtn);
		next(search, CheckContainerListActivity.class);
	}
}
