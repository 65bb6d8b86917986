/*
 * Extends a text view so that, after each measure, text reaching maxLines or more lines is
 * rewritten. The last visible line is shortened and followed by moreText drawn in a highlight
 * color. The work is done only while collapsible is true and truncated is false.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TailTextView extends AppCompatTextView {

    public boolean collapsible = true; // 是否可以折叠.
    public boolean truncated = false; // 是否折叠
    public String moreText = "…查看更多";

    public TailTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TailTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsible && !truncated) {
            int lineCount = getLineCount();
            Layout layout = getLayout();
            int maxLines = getMaxLines();
            // A maxLines of 0 and empty text are skipped.
            if (maxLines != 0 && lineCount >= maxLines) {
                if (!TextUtils.isEmpty(getText())) {
                    // Offsets of the last line allowed by maxLines. When its end reaches the text
                    // length, all of the text already fits and nothing is changed.
                    int end = layout.getLineEnd(maxLines - 1);
                    int start = layout.getLineStart(maxLines - 1);
                    if (end >= getText().length()) {// 可展示的文本长度比实际长度长
                        return;
                    }
                    CharSequence cententText = getText().subSequence(0, start);
                    final float moreWidth = getPaint().measureText(moreText);
                    //处理末尾的换行符占位符的问题
                    CharSequence lastLineText = null;
                    // A trailing newline is dropped from the last line so that it does not push
                    // moreText onto a new line.
                    if ("\n".equals(String.valueOf(getText().charAt(end - 1)))) {
                        lastLineText = getText().subSequence(start, end - 1);
                    } else {
                        lastLineText = getText().subSequence(start, end);
                    }
                    int viewWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
                    // The last line is shortened to the inner width minus moreText's width.
                    // Example: with 600px inside the padding and moreText measuring 150px, the
                    // line must fit in 450px.
                    CharSequence ellipsizeEndText = TextUtils.ellipsize(lastLineText, getPaint(), viewWidth - moreWidth, TextUtils.TruncateAt.END);
                    // When ellipsize shortened the line, its trailing ellipsis character is
                    // removed; otherwise the original last line is kept.
                    if (ellipsizeEndText.length() > 2 && ellipsizeEndText != lastLineText) {
                        //删除省略号
                        ellipsizeEndText = ellipsizeEndText.subSequence(0, ellipsizeEndText.length() - 1);
                    } else {
                        ellipsizeEndText = lastLineText;
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(cententText);
                    spannableStringBuilder.append(ellipsizeEndText).append(moreText);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(2131034904)),
                          spannableStringBuilder.length() - moreText.length(), spannableStringBuilder.length(),
                          Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // Replacing the text leads to another measure pass over the new text, and the
                    // early return on the end offset is what stops the rewriting.
                    this.setText(spannableStringBuilder);
                    truncated = false;
                }
            }
        }
    }
}
