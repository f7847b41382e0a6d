package com.weltebex.souzanweb.base;

/**
 * The base of the app's fragments: BaseFragmentNew (layout inflation, ButterKnife binding, title
 * bar padding, immersion bar) under the names the fragments use, plus a hook that runs once, the
 * first time the fragment is shown to the user, whether a pager sets its visible hint, a parent
 * shows or hides it, or it is simply resumed. A view that is built again (a pager dropped it and
 * initData made new, empty lists) gets the hook again.
 */
public abstract class BaseFragment extends BaseFragmentNew {

    private boolean firstVisibleDone;

    protected abstract int layoutId();

    /**
     * Loads what the fragment shows; runs once per view, the first time it is visible.
     */
    protected void onFragmentFirstVisible() {
    }

    @Override
    protected int getLayoutId() {
        return layoutId();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchFirstVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstVisibleDone = false;
    }

    private void dispatchFirstVisible() {
        if (!firstVisibleDone && isResumed() && getUserVisibleHint() && !isHidden()) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
    }
}
