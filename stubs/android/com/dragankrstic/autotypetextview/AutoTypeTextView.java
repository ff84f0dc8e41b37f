// Stand-in for the AutoTypeTextView library's com.dragankrstic.autotypetextview.AutoTypeTextView
// (not served by the registry): a TextView that types its text out one character at a time,
// one character every typingSpeed milliseconds on the main thread.
package com.dragankrstic.autotypetextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoTypeTextView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int typingSpeed = 100;
    private String typedText = "";
    private int typedCount;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            typedCount++;
            setText(typedText.substring(0, typedCount));
            if (typedCount < typedText.length()) {
                handler.postDelayed(this, typingSpeed);
            }
        }
    };

    public AutoTypeTextView(Context context) {
        super(context);
    }

    public AutoTypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTypeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Clears the view and types text into it. */
    public void setTextAutoTyping(String text) {
        handler.removeCallbacks(typeNext);
        typedText = text == null ? "" : text;
        typedCount = 0;
        setText("");
        if (!typedText.isEmpty()) {
            handler.postDelayed(typeNext, typingSpeed);
        }
    }

    /** Milliseconds between two typed characters. */
    public void setTypingSpeed(int typingSpeed) {
        this.typingSpeed = typingSpeed;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(typeNext);
        super.onDetachedFromWindow();
    }
}
