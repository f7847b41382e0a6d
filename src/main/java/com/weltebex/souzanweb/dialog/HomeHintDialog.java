/*
 * Startup consent dialog that shows a fixed notice in which each occurrence of the two bracketed
 * agreement names is red and tappable, opening WebActivity with its own title and numeric
 * argument. The dialog cannot be cancelled by back or outside taps. Close ends the process. Ok
 * saves false through BasePreferences.saveIsOne and dismisses.
 */
package com.weltebex.souzanweb.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.WebActivity;
import com.weltebex.souzanweb.base.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeHintDialog extends BaseDialog {

    @BindView(R.id.dialog_close)
    TextView dialog_close;

    @BindView(R.id.dialog_ok)
    TextView dialog_ok;

    @BindView(R.id.dialog_content)
    TextView dialog_content;


    private Context mContext;

    /**
     * Binding must follow setContentView, and setView must come after binding because it writes
     * into the bound dialog_content.
     */
    public HomeHintDialog(Context context) {
        super(context);

        this.mContext = context;

        setContentView(R.layout.dialog_home_hint_layout);

        // Neither back nor outside taps close the dialog, so the user must pick one of its two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);

        setView();

    }

    /**
     * Red for the first agreement link comes from a colour resource. The second link uses
     * Color.RED directly.
     */
    private ForegroundColorSpan getRedSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(
                mContext, R.color.red_d7));
    }

    /**
     * The notice text holds each agreement name once, so each loop below runs once. The spans
     * cover only the four characters between the brackets, not the brackets themselves. The
     * patterns have no regex metacharacters, so they match literally.
     */
    private void setView() {

        String source = "感谢您信任并使用找品！\n" +
                "\n" +
                "我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您使用我们的产品前请认真阅读《用户协议》和《隐私协议》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n" +
                "\n" +
                "若选择不同意，将无法使用我们的产品和服务，并退出应用。";
        SpannableString ss = new SpannableString(source);

        String agreementRegex = "用户协议";
        Pattern agreementPattern = Pattern.compile(agreementRegex);
        Matcher agreementMatcher = agreementPattern.matcher(source);
        while (agreementMatcher.find()) {
            // Tapping opens WebActivity with its title text and the value 15.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(final View widget) {
                    WebActivity.StartActivity(mContext,"服务协议 ",15);
                }
            }, agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans share the match range, so the tappable text and the coloured text are the
            // same characters.
            ss.setSpan(getRedSpan(),agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String regex = "隐私协议";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(source);
        while (matcher.find()) {
            // 用色彩对Cliclable的字体进行标识
            ss.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(),
                    matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 为匹配到的字符串添加clickable
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(final View widget) {
                    WebActivity.StartActivity(mContext,"隐私政策 ",200);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(),
                    matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        dialog_content.setText(ss);

        // ClickableSpan receives taps only when the TextView has LinkMovementMethod set.
        dialog_content.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Close calls System.exit(0), which ends the process. Ok saves false with saveIsOne before
     * dismissing.
     */
    @OnClick({R.id.dialog_close, R.id.dialog_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                System.exit(0);
                dismiss();
                break;
            case R.id.dialog_ok:
                BaseApplication.BasePreferences.saveIsOne(false);
                dismiss();
                break;

        }
    }
}
