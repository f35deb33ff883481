package app.link.media;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.miriria.base_self_innovate.base_.BaseApplication;

public class EditTextLimiter {

    /**
     * 限制 EditText 的输入长度，并在超过最大长度时提示用户。
     *
     * @param editText  要限制输入长度的 EditText。
     * @param prompt    在超过最大长度时显示的提示信息的前缀。
     * @param maxLength 允许的最大输入长度。
     */
    public static void limitInputLength(EditText editText, String prompt, int maxLength) {
        editText.addTextChangedListener(new TextWatcher() {
            public CharSequence previousText;
            public int selectionStart;
            public int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s; // 在文本变化前保存当前文本内容
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本变化时不执行任何操作
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                // When over the limit, it shows the prompt and removes the character just before
                // the cursor plus any selected range; with the cursor at the start or unset (text
                // added in code), it removes what is past the limit.
                if (previousText.length() > maxLength) {
                    // 如果超过最大长度，则提示用户并删除光标前的字符
                    ToastUtils.show(BaseApplication.getInstance(), String.format(prompt + "最多只能输入%d个字哦。", maxLength));
                    if (selectionStart > 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    } else {
                        s.delete(maxLength, s.length());
                    }
                    // setText notifies the watchers again, so the length check re-runs nested
                    // inside this call until the text is within the limit.
                    editText.setText(s);
                    // The cursor always moves to the end, whatever the edit position was.
                    editText.setSelection(s.length()); // 将光标移动到文本末尾
                }
            }
        });
    }
}
