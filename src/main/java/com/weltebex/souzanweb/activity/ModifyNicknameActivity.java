/*
 * Lets the user enter a new nickname and submits it with ChangeNickNamerPost if the field is not
 * empty. The callback always shows the returned toast. On code 200 it closes the screen and
 * notifies MyFragment and PersonalDataActivity, passing the entered nickname to the latter.
 */
package com.weltebex.souzanweb.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.conn.ChangeNickNamerPost;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ModifyNicknameActivity extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.qmui_sure)
    QMUIRoundRelativeLayout qmuiSure;
    private ChangeNickNamerPost changeNickNamerPost=new ChangeNickNamerPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            // The toast is shown before the code check, so the server's message appears on both
            // success and failure.
            UtilToast.show(toast);
            if(info.getCode()==200){
                // finish comes before the notifications, and etUserName is still readable
                // afterwards for the second callback.
                finish();
                // Each notification sits in its own try, so a failing MyFragment lookup does not
                // stop the PersonalDataActivity one.
                try {
                    ((MyFragment.CallBakc)getAppCallBack(MyFragment.class)).onRefersh();
                }catch (Exception e){}
                try {
                    ((PersonalDataActivity.CallBack)getAppCallBack(PersonalDataActivity.class)).onChangeNiceName(etUserName.getText().toString());
                }catch (Exception e){}

            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initData() {
        setTitleName("修改昵称");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @OnClick(R.id.qmui_sure)
    public void onViewClicked() {
        if(!TextUtils.isEmpty(etUserName.getText().toString())){
            changeNickNamerPost.nickname=etUserName.getText().toString();
            changeNickNamerPost.execute(true);
        }else{
            // With an empty field, the field's hint text is shown as the toast.
            UtilToast.show(etUserName.getHint().toString());
        }

    }
}
