// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, served only from jitpack):
// a plain text view that always shows its whole text.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only sets text: no collapsing, links or mentions as in the library.
     */
    public void setContent(String content) {
        setText(content);
    }
}
