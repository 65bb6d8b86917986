// Stand-in for MNPasswordEditText (com.maning.pswedittextlibrary, served only from jitpack): an
// EditText limited to android:maxLength characters (6 when not set) that reports each change and
// whether the password is complete; the boxes are not drawn.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Typed characters appear as in a plain EditText with no masking, unlike the library, which draws
 * each character's box itself; the listener hears every change, including text set from code.
 */
public class MNPasswordEditText extends EditText {

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private final int maxLength;
    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NAMESPACE, "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    String text = s.toString();
                    onTextChangeListener.onTextChange(text, text.length() == maxLength);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
