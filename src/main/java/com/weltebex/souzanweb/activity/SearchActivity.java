/*
 * Search screen. It loads hot search terms from the server into a four-column grid and lists the
 * locally stored search history. Terms come from the keyboard search action, a tap on a hot term
 * or history entry, or a "title" extra. Each one goes through search, which records it in history
 * and opens SearchListActivity with it under the "key" extra. search, the clear button and
 * CallBakc all rebuild historyList from the stored history and then have the history adapter
 * redraw.
 */
package com.weltebex.souzanweb.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.SearchHistoryAdapter;
import com.weltebex.souzanweb.adapter.SearchHotAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.SearchHotBean;
import com.weltebex.souzanweb.conn.SearchHotPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recycle_view_hot)
    CustomRecycleView recycleViewHot;
    @BindView(R.id.recycle_view_history)
    CustomRecycleView recycleViewHistory;
    @BindView(R.id.qmui_clear)
    QMUIRoundLinearLayout qmuiClear;
    private SearchHotAdapter searchHotAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;
    private List<String> historyList = new ArrayList<>();
    /**
     * Callback for the hot-term request started in initView. On success the returned list replaces
     * the hot adapter's contents; on failure the server's message is shown as a toast.
     */
    private SearchHotPost searchHotPost = new SearchHotPost(new AsyCallBack<SearchHotBean>() {
        @Override
        public void onSuccess(String toast, int type, Object info, SearchHotBean searchHotBean) throws Exception {
            searchHotAdapter.setNewData(searchHotBean.getData());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        searchHotPost.execute(true);
        recycleViewHot.setLayoutManager(new GridLayoutManager(this, 4));
        recycleViewHot.setAdapter(searchHotAdapter = new SearchHotAdapter());
        recycleViewHistory.setLayoutManager(new LinearLayoutManager(this));
        recycleViewHistory.setAdapter(searchHistoryAdapter = new SearchHistoryAdapter());
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Trimmed text that is empty, such
                // as only spaces, shows a prompt toast instead of searching, and a successful
                // search clears the box.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        search(et_search.getText().toString().trim());
                        et_search.setText("");
                    } else {
                        UtilToast.show("请输入搜索内容");
                    }
                    return false ;
                }
                return false ;
            }
        });

        searchHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                search(searchHotAdapter.getData().get(position));
            }
        });

        searchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // search clears historyList, but the argument is read before that call runs, so
                // the tapped entry is the one searched.
                search(historyList.get(position));
            }
        });
    }


    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.equals("")) {
            et_search.setText(getIntent().getStringExtra("title"));
            search(et_search.getText().toString().trim());
        }
        // History is loaded after the optional search above, so the list already includes that
        // term.
        historyList.clear();
        historyList.addAll(BaseApplication.BasePreferences.getHistory());
        searchHistoryAdapter.setNewData(historyList);
    }

    /**
     * Records the key with putHistory, then reloads the whole stored history into historyList
     * instead of editing the list in place. The order and length shown are therefore whatever the
     * preferences store keeps. It then opens the result list.
     */
    private void search(String key) {
        historyList.clear();
        BaseApplication.BasePreferences.putHistory(key, 20);
        historyList.addAll(BaseApplication.BasePreferences.getHistory());
        searchHistoryAdapter.notifyDataSetChanged();
        startActivity(new Intent(SearchActivity.this, SearchListActivity.class)
                .putExtra("key", key));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick(R.id.qmui_clear)
    public void onViewClicked() {
        BaseApplication.BasePreferences.clearHistory();
        historyList.clear();
        searchHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads historyList from the stored history and redraws the history list, the same steps
     * search takes after recording a term.
     */
    public class CallBakc implements AppCallBack {
        public CallBakc() {
        }

        public void onRefresh() {
            historyList.clear();
            historyList.addAll(BaseApplication.BasePreferences.getHistory());
            searchHistoryAdapter.notifyDataSetChanged();

        }
    }


}
