/*
 * Builds a consent dialog that cannot be cancelled, with two tappable link phrases in its message
 * and agree/disagree buttons, all reported through one OnConfimListener. The dialog is created on
 * the first show() and reused afterwards. The listener is read at click time, so it may be changed
 * after creation. No handler closes the dialog; the caller must call hint() to dismiss it.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 首次启动的用户协议与隐私政策提示框
 */
public class StartAppAlertUtils {

    private static final String USER_LINK = "《用户协议》";
    private static final String PRIVACY_LINK = "《隐私政策》";

    public static class Builder {

        private final Context context;
        private OnConfimListener onConfimListener;
        /**
         * Null until the first show(), so calling hint() before that does nothing.
         */
        private Dialog dialog;

        public interface OnConfimListener {
            void confim();

            void cancle();

            void privacy();

            void user();
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfimListenr(OnConfimListener listener) {
            onConfimListener = listener;
            return this;
        }

        public void show() {
            if (dialog == null) {
                dialog = createDialog();
            }
            dialog.show();
        }

        /**
         * 关闭提示框
         */
        public void hint() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        private Dialog createDialog() {
            Dialog dialog = new Dialog(context, R.style.UtilsDialog);
            dialog.setContentView(R.layout.dialog_start_app);
            // Back presses and outside touches are both disabled, so the dialog closes only when
            // code dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            String text = "欢迎使用！在使用前请您仔细阅读" + USER_LINK + "和" + PRIVACY_LINK
                    + "，了解我们收集、使用个人信息的方式。点击“同意”即表示您已阅读并同意上述协议。";
            SpannableString message = new SpannableString(text);
            // Each phrase appears once in the text, so indexOf finds its start and the span covers
            // exactly its length, brackets included.
            addLink(message, text.indexOf(USER_LINK), USER_LINK.length(), true);
            addLink(message, text.indexOf(PRIVACY_LINK), PRIVACY_LINK.length(), false);
            TextView messageView = dialog.findViewById(R.id.start_app_message);
            messageView.setText(message);
            // The ClickableSpans receive taps only with LinkMovementMethod set; the transparent
            // highlight removes the coloured background otherwise drawn behind a pressed link.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setHighlightColor(Color.TRANSPARENT);
            dialog.findViewById(R.id.start_app_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onConfimListener != null) {
                        onConfimListener.confim();
                    }
                }
            });
            dialog.findViewById(R.id.start_app_disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onConfimListener != null) {
                        onConfimListener.cancle();
                    }
                }
            });
            return dialog;
        }

        /**
         * user selects which callback the span fires: true calls user() and false calls privacy();
         * taps are ignored while no listener is set.
         */
        private void addLink(SpannableString message, int start, int length, final boolean user) {
            final int color = ContextCompat.getColor(context, R.color.utils_accent);
            message.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onConfimListener == null) {
                        return;
                    }
                    if (user) {
                        onConfimListener.user();
                    } else {
                        onConfimListener.privacy();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Link text uses the accent colour with no underline instead of the default
                    // link style.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
