/*
 * Changes the user's phone number in two steps on one screen. In step one the saved user name is
 * shown read-only as the current number, and a code is requested for it with type 1; the returned
 * GetCodeBean is kept in thisInfo. The confirm button then compares the typed code against that
 * stored code locally, and on a match relabels the same fields for a new number and shows the
 * second code button in place of the first. Step two sends the user id, old number, new number and
 * code through UpdatePhonePost. On success it saves the new number as the user name, asks
 * MyFragment to refresh and closes the screen.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.bean.GetCodeBean;
import com.weltebex.souzanweb.conn.GetCodePost;
import com.weltebex.souzanweb.conn.UpdatePhonePost;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.utils.SnToast;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppUsername;

public class ModifyMobileNumberActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.mobilen_num_text)
    TextView mobilen_num_text;
    @BindView(R.id.mobilen_num_edit)
    AppUsername mobilen_num_edit;
    @BindView(R.id.security_code_edit)
    EditText security_code_edit;
    @BindView(R.id.security_code_btn)
    AppGetVerification security_code_btn;
    @BindView(R.id.security_new_code_btn)
    AppGetVerification security_new_code_btn;
    @BindView(R.id.modify_ok_btn)
    TextView modify_ok_btn;

    /**
     * Response to the first-step code request, holding the code that the confirm button checks
     * against; it stays null until such a request succeeds.
     */
    private GetCodeBean thisInfo;
    private GetCodePost getCodePost=new GetCodePost(new AsyCallBack<GetCodeBean>() {
        @Override
        public void onSuccess(String toast, int type, GetCodeBean info) throws Exception {
            if(info.getCode()==200){
                // Type 1 marks the request for the current number, and only that response is
                // stored; any other type just starts the second button's countdown.
                if(type==1){
                    thisInfo=info;
                    security_code_btn.startCountDown();
                }else{
                    security_new_code_btn.startCountDown();

                }
            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });
    private UpdatePhonePost updatePhonePost=new UpdatePhonePost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, BasisBean info) throws Exception {
            if(info.getCode()==200){
                SnToast.showToastWithImg("修改成功!", R.mipmap.select_up_icon);
                // The field is read before finish, so the number just confirmed is saved as the
                // new user name.
                BaseApplication.BasePreferences.saveUserName(mobilen_num_edit.getText().toString());
                // Any exception from looking up or casting the MyFragment callback is swallowed,
                // so finish still runs.
                try {
                    ((MyFragment.CallBakc)getAppCallBack(MyFragment.class)).onRefersh();
                }catch (Exception e){}
                finish();
            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });


    @Override
    protected void initView() {
        setTitleName("修改手机号");
        mobilen_num_edit.setText(BaseApplication.BasePreferences.readUserName());
        // The current-number field can't be edited in step one; step two makes it editable again.
        mobilen_num_edit.setFocusableInTouchMode(false);
        security_code_btn.setOnClickListener(this);
        modify_ok_btn.setOnClickListener(this);
        security_new_code_btn.setOnClickListener(this);
        security_new_code_btn.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_mobilenum_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.security_code_btn:
                String phone=mobilen_num_edit.getText().toString();
                if(phone.length()==0){
                    UtilToast.show("请输入正确手机号");
                }else{
                    getCodePost.phone=phone;
                    getCodePost.type="update";
                    // Passes 1 so that the callback stores the response in thisInfo and starts
                    // this button's countdown.
                    getCodePost.execute(true,1);

                }
                break;
            case R.id.security_new_code_btn:
                String phone1=mobilen_num_edit.getText().toString();
                if(phone1.length()==0){
                    UtilToast.show("请输入正确手机号");
                }else{
                    getCodePost.phone=phone1;
                    getCodePost.type="update";
                    getCodePost.execute(true);
                }
                break;
            case R.id.modify_ok_btn:
                String security_code_edit_t =security_code_edit.getText().toString();
                // The active step is read from the label text. It shows the original-number label
                // during step one and is changed to the new-number label on a match.
                if(mobilen_num_text.getText().equals("原手机号")){
                    // no code has been requested yet when thisInfo is null
                    if(thisInfo!=null && security_code_edit_t.equals(""+thisInfo.getData().getCode())){
                        mobilen_num_text.setText("新手机号");
                        mobilen_num_edit.setText("");
                        mobilen_num_edit.setHint("请输入新手机号码");
                        security_code_edit.setText("");
                        security_code_edit.setHint("请输入验证码");
                        modify_ok_btn.setText("验证绑定新手机号");
                        security_code_btn.setVisibility(View.GONE);
                        security_new_code_btn.setVisibility(View.VISIBLE);
                        mobilen_num_edit.setFocusableInTouchMode(true);
                    }else{
                        UtilToast.show("请输入正确验证码!");
                    }
                }else{
                    String newphone=mobilen_num_edit.getText().toString();
                    String newcode=security_code_edit.getText().toString();
                    // Step two checks only that the fields are not empty; unlike step one, it
                    // doesn't compare the code locally.
                    if(newphone.length()==0){
                        UtilToast.show("请输入正确手机号");
                    }else if(newcode.equals("")){
                        UtilToast.show("请输入正确验证码!");
                    }else{
                        updatePhonePost.user_id= BaseApplication.BasePreferences.readUid();
                        // The old number is read from preferences rather than the field, because
                        // the field now holds the new number.
                        updatePhonePost.phone= BaseApplication.BasePreferences.readUserName();
                        updatePhonePost.new_phone=newphone;
                        updatePhonePost.code=newcode;
                        updatePhonePost.execute(true);
                    }

                }
                break;
        }

    }
}
