/*
 * Sets up two lists on one screen: a horizontal row backed by ChoicenessAdapter and a two-column
 * grid backed by SelectTheZoneGuessLikeAdapter. Both adapters are created in initData, and the
 * layout comes from layoutId.
 */
package com.weltebex.souzanweb.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.ChoicenessAdapter;
import com.weltebex.souzanweb.adapter.SelectTheZoneGuessLikeAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.view.CountDownView;
import com.weltebex.souzanweb.view.CustomRecycleView;

public class SelectTheZoneFragment extends BaseFragment {


    @BindView(R.id.xb_xbanner)
    XBanner xbXbanner;
    @BindView(R.id.cound_down_view)
    CountDownView coundDownView;
    @BindView(R.id.choiceness_recycle_view)
    CustomRecycleView choicenessRecycleView;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    private SelectTheZoneGuessLikeAdapter selectTheZoneGuessLikeAdapter;
    private ChoicenessAdapter choicenessAdapter;

    @Override
    protected void initData() {

        // A horizontal LinearLayoutManager makes the choiceness items scroll side by side in one
        // row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        choicenessRecycleView.setLayoutManager(manager);
        choicenessRecycleView.setAdapter(choicenessAdapter=new ChoicenessAdapter());

        // Span count 2 gives two items per row; for example, 5 items fill 3 rows, with the last
        // row holding one item.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(selectTheZoneGuessLikeAdapter=new SelectTheZoneGuessLikeAdapter());
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_select_the_zone;
    }
}
