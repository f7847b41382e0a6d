package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weltebex.souzanweb.fragment.MyFragment;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

import butterknife.OnClick;

/** MyFragment's @OnClick names its views by number; res/values/public.xml keeps those numbers equal to their R.id. */
public class MyFragmentIdsTest {

    @Test
    public void numericClickIdsAreTheBoundViewsIds() throws Exception {
        Set<Integer> numbers = new TreeSet<>();
        for (int id : MyFragment.class.getMethod("onViewClicked", View.class).getAnnotation(OnClick.class).value()) {
            numbers.add(id);
        }
        String[] names = {"iv_message", "iv_setting", "ll_item_newA", "ll_item_newB", "ll_item_newC", "ll_item_newD",
                "ll_item_newDD", "iv_withdraw_deposit", "iv_user_img", "tv_user_name", "ll_invitation_code_copy",
                "ll_account_number_copy", "tv_this_month_forecast", "tv_today_forecast", "tv_last_month_forecast",
                "tv_last_month_close_account", "rl_new_gift", "ll_my_order", "ll_car", "ll_my_fans", "ll_my_favorite",
                "ll_invite_fans", "ll_earnings", "ll_dedicated_customer_service", "ll_communique", "ll_new_guidelines",
                "ll_business_cooperation", "ll_questions", "ll_shipping_address", "ll_about_us"};
        Set<Integer> ids = new TreeSet<>();
        for (String name : names) {
            ids.add(R.id.class.getField(name).getInt(null));
        }
        assertEquals(ids, numbers);
    }
}
