/*
 * UI tests for the newbie guide, the business college and the announcements. Each test drives the
 * screens through the AppTestCase and ShopTest helpers, then checks what is shown against what the
 * same server returns from post(...). waitFor polls by laying the activity out and searching for
 * text. collegeRow finds the whole home-feed row that holds the college ticker. assertHtml reads
 * the data last handed to the screen's WebView. The helpers are static, so other tests can reuse
 * them.
 */
package com.weltebex.souzanweb;

import static com.weltebex.souzanweb.ShopTest.find;
import static com.weltebex.souzanweb.ShopTest.layout;
import static com.weltebex.souzanweb.ShopTest.row;
import static com.weltebex.souzanweb.ShopTest.shown;
import static com.weltebex.souzanweb.ShopTest.tab;
import static com.weltebex.souzanweb.ShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltebex.souzanweb.activity.CommercialCollegeActivity;
import com.weltebex.souzanweb.activity.CommercialCollegeDetailsActivity;
import com.weltebex.souzanweb.activity.CommuniqueActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.NewGuideLinesDetailsActivity;
import com.weltebex.souzanweb.activity.WebDetailActivity;
import com.weltebex.souzanweb.fragment.HomeFragment;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.fragment.NewGuidelinesFragment;

import org.json.JSONObject;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Newbie guides, business college and announcements (jobs H1, H2, H4–H7). */
public class GuideTest extends AppTestCase {

    @Test
    public void memberCentreGuideEntryOpensTheGuideTabs() {
        signIn();
        MainActivity main = start(MainActivity.class);
        click(tab(main, "会员中心", MyFragment.class).findViewById(R.id.ll_new_guidelines));
        View guides = shown(main, NewGuidelinesFragment.class);
        waitFor(main, guides, "三步学会领券购物");
        // The second tab's article must be absent before its tab is chosen, so the later wait
        // shows that the tab switch is what loaded it.
        assertTrue(find(guides, 0, "找品技巧：看券后价") == null);
        // The click goes to the label's parent, the tab cell, rather than to the text view that
        // holds the label.
        click((View) find(guides, R.id.stTablayout, "找品技巧").getParent());
        waitFor(main, guides, "找品技巧：看佣金比例");
    }

    @Test
    public void guideArticleShowsTitleDateAndHtml() {
        MainActivity main = start(MainActivity.class);
        View guides = tab(main, "新手指引", NewGuidelinesFragment.class);
        // Waits for the title to appear in the list, then clicks the row that contains it.
        click(row(waitFor(main, guides, "如何绑定支付宝提现"), "如何绑定支付宝提现"));
        NewGuideLinesDetailsActivity article = next(main, NewGuideLinesDetailsActivity.class);
        // Fetches the same article (id 2) from the server, so the expected date and body come from
        // live data instead of fixed strings.
        JSONObject data = post("newbie_guide/see", "id", "2").optJSONObject("data");
        waitFor(article, article.findViewById(R.id.tv_title), "如何绑定支付宝提现");
        // create_time is in seconds and Date takes milliseconds, so it is multiplied by 1000 (for
        // example 1 becomes 1000). The result is formatted in the default time zone, as the screen
        // formats it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data.optLong("create_time") * 1000)),
                text(article.getWindow().getDecorView(), R.id.tv_time));
        // A containment check, so the screen may wrap the server's HTML in its own page.
        assertHtml(article, data.optString("content"));
    }

    @Test
    public void collegeListFromTheHomeRow() {
        MainActivity main = start(MainActivity.class);
        click(collegeRow(main).findViewById(R.id.iv_img));
        CommercialCollegeActivity college = next(main, CommercialCollegeActivity.class);
        View list = waitFor(college, college.findViewById(R.id.recyclerView), "邀请好友一起赚");
        // The college list must hold exactly five articles.
        assertEquals(5, ((RecyclerView) list).getAdapter().getItemCount());
        // The study counter is checked only by shape: one or more digits followed by the suffix,
        // for example "12人已学习".
        assertTrue(text(row(list, "邀请好友一起赚"), R.id.tv_number).matches("\\d+人已学习"));
    }

    @Test
    public void collegeArticleFromTheTickerAndTheList() {
        MainActivity main = start(MainActivity.class);
        // Tapping the ticker headline, not the image, opens one article directly.
        click(collegeRow(main).findViewById(R.id.auto_text_title));
        CommercialCollegeDetailsActivity article = next(main, CommercialCollegeDetailsActivity.class);
        waitFor(article, article.findViewById(R.id.tv_title), "新手如何靠分享赚第一笔佣金");

        // The college list is opened directly here, not through the home feed.
        CommercialCollegeActivity college = start(CommercialCollegeActivity.class);
        click(row(waitFor(college, college.findViewById(R.id.recyclerView), "社群运营的五个小技巧"), "社群运营的五个小技巧"));
        article = next(college, CommercialCollegeDetailsActivity.class);
        waitFor(article, article.findViewById(R.id.tv_title), "社群运营的五个小技巧");
        JSONObject data = post("business_school/see", "id", "3").optJSONObject("data");
        // The shown count is expected to be one below the hit count in the test's own later
        // request; a returned hit of 8 expects "7人已学习".
        assertEquals((data.optInt("hit") - 1) + "人已学习", text(article.getWindow().getDecorView(), R.id.tv_numbers));
        // Unlike the guide article and the announcement, this screen shows only the date, not the
        // time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(data.optLong("create_time") * 1000)),
                text(article.getWindow().getDecorView(), R.id.tv_time));
        assertHtml(article, data.optString("content"));
    }

    @Test
    public void announcementsFromTheMemberCentre() {
        signIn();
        MainActivity main = start(MainActivity.class);
        click(tab(main, "会员中心", MyFragment.class).findViewById(R.id.ll_communique));
        CommuniqueActivity notices = next(main, CommuniqueActivity.class);
        // Waits for a known notice first, so the rows exist before another row is read.
        View list = waitFor(notices, notices.findViewById(R.id.recyclerView), "系统维护通知");
        assertEquals("每月25日结算上月已确认收货订单的佣金。", text(row(list, "关于佣金结算时间的说明"), R.id.tv_content));
    }

    @Test
    public void announcementShowsTitleTimeAndHtml() {
        signIn();
        CommuniqueActivity notices = start(CommuniqueActivity.class);
        click(row(waitFor(notices, notices.findViewById(R.id.recyclerView), "0元夺宝活动上线"), "0元夺宝活动上线"));
        WebDetailActivity notice = next(notices, WebDetailActivity.class);
        waitFor(notice, notice.findViewById(R.id.tv_title), "0元夺宝活动上线");
        // The announcement with id 2 is fetched to supply the expected time and body.
        JSONObject data = post("announcement/see", "id", "2").optJSONObject("data");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data.optLong("create_time") * 1000)),
                text(notice.getWindow().getDecorView(), R.id.tv_time));
        assertHtml(notice, data.optString("content"));
    }

    /** Waits until a view under root shows text, laying the activity out as it goes; returns root. */
    static View waitFor(Activity activity, View root, String text) {
        // Each poll lays the activity out again, because list rows only exist as views after a
        // layout pass. The text doubles as idleUntil's label.
        idleUntil(text, () -> {
            layout(activity);
            return find(root, 0, text) != null;
        });
        // Root is returned so a caller can pass it straight into row(...) or find(...).
        return root;
    }

    /** The home feed's business-college row (image and headline ticker). */
    static View collegeRow(MainActivity main) {
        View home = tab(main, "首页", HomeFragment.class);
        // The ticker exists only once the home feed has loaded and been laid out.
        idleUntil("home feed", () -> {
            layout(main);
            return home.findViewById(R.id.auto_text_title) != null;
        });
        View ticker = home.findViewById(R.id.auto_text_title);
        // Climbs from the ticker until its parent is the RecyclerView, so the result is the whole
        // feed item and not a nested view. The loop assumes the ticker sits inside a RecyclerView.
        while (!(ticker.getParent() instanceof RecyclerView)) {
            ticker = (View) ticker.getParent();
        }
        return ticker;
    }

    static void assertHtml(Activity activity, String html) {
        // Reads the data string of the WebView's last loadDataWithBaseURL call, as recorded by
        // Robolectric's shadow.
        String shown = shadowOf((android.webkit.WebView) activity.findViewById(R.id.cus_webview)).getLastLoadDataWithBaseURL().data;
        // The shown HTML is the failure message, so a mismatch prints what the page actually got.
        assertTrue(shown, shown.contains(html));
    }
}
