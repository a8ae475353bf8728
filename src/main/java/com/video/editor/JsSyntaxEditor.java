package com.video.editor;

import android.SyntaxEditorInputFilter;
import android.TextChangeHandler;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * JavaScript code editor of the rule screen: an EditText with a line-number gutter, a
 * current-line highlight, auto indentation after opening characters (SyntaxEditorInputFilter on
 * a newline, TextChangeHandler kind 5 on typed brackets) and pair completion from pairs. Every
 * change re-colours keywords, strings, numbers and comments (TextChangeHandler kind 5,
 * afterTextChanged).
 */
public class JsSyntaxEditor extends AppCompatEditText {
    /** Spaces per indentation step when setTabLength is not called. */
    public static int defaultTabWidth = 4;

    private static final Pattern KEYWORDS = Pattern.compile("\\b(var|let|const|function|return|if|else|for|while|do|break|continue|switch|case|default|new|this|typeof|instanceof|in|of|try|catch|finally|throw|class|extends|async|await|null|undefined|true|false)\\b");
    private static final Pattern NUMBERS = Pattern.compile("\\b\\d+(\\.\\d+)?\\b");
    private static final Pattern STRINGS = Pattern.compile("\"(?:[^\"\\\\\\n]|\\\\.)*\"|'(?:[^'\\\\\\n]|\\\\.)*'|`(?:[^`\\\\]|\\\\.)*`");
    private static final Pattern COMMENTS = Pattern.compile("//[^\\n]*|/\\*(?:.|\\n)*?\\*/");

    /** Off while the editor inserts text itself, so its own insert is not handled as typing. */
    public boolean watching = true;
    /** Master switch of the newline indent filter. */
    public boolean filterEnabled = true;
    public boolean autoIndent;
    /** Typing an opening character of pairs inserts its partner. */
    public boolean autoClose;
    /** After pair completion the cursor stays between the two characters. */
    public boolean cursorInsidePair;
    /** Indent added to every new line at the end of the text. */
    public int baseIndent;
    public int indentSize = defaultTabWidth;
    /** Running indent tracked while typing brackets. */
    public int indentLevel;
    public HashSet<Character> openingChars = new HashSet<>();
    public HashSet<Character> closingChars = new HashSet<>();
    public Map<Character, Character> pairs = new HashMap<>();

    public boolean lineNumbersEnabled;
    public boolean currentLineEnabled;
    public final Paint lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint currentLinePaint = new Paint();
    private int basePaddingLeft = -1;

    public int keywordColor = 0xFFCC7832;
    public int stringColor = 0xFF6A8759;
    public int numberColor = 0xFF6897BB;
    public int commentColor = 0xFF808080;

    public JsSyntaxEditor(Context context) {
        super(context);
        init();
    }

    public JsSyntaxEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JsSyntaxEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        lineNumberPaint.setColor(0xFF888888);
        lineNumberPaint.setTextAlign(Paint.Align.RIGHT);
        lineNumberPaint.setTextSize(getTextSize());
        currentLinePaint.setColor(0x22FFFFFF);
        setFilters(new InputFilter[]{new SyntaxEditorInputFilter(this)});
        addTextChangedListener(new TextChangeHandler(this, 5));
    }

    /** The text followed by count spaces (none when count is 0 or less). */
    public static CharSequence appendIndent(CharSequence text, int count) {
        if (count <= 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text);
        for (int i = 0; i < count; i++) {
            builder.append(' ');
        }
        return builder;
    }

    public void setIndentationStarts(HashSet<Character> chars) {
        openingChars = chars;
    }

    public void setIndentationEnds(HashSet<Character> chars) {
        closingChars = chars;
    }

    public void setTabLength(int length) {
        indentSize = length;
    }

    public void setEnableAutoIndentation(boolean enabled) {
        autoIndent = enabled;
    }

    public void setPairCompleteMap(Map<Character, Character> map) {
        pairs = map;
    }

    public void setEnableLineNumber(boolean enabled) {
        lineNumbersEnabled = enabled;
        updateGutter();
        invalidate();
    }

    public void setLineNumberTextColor(int color) {
        lineNumberPaint.setColor(color);
        invalidate();
    }

    public void setLineNumberTextSize(float size) {
        lineNumberPaint.setTextSize(size);
        updateGutter();
        invalidate();
    }

    public void setEnableHighlightCurrentLine(boolean enabled) {
        currentLineEnabled = enabled;
        invalidate();
    }

    public void setHighlightCurrentLineColor(int color) {
        currentLinePaint.setColor(color);
        invalidate();
    }

    /** Sets the text without treating it as typing, then colours it. */
    public void setTextHighlighted(CharSequence text) {
        watching = false;
        setText(text);
        watching = true;
        Editable editable = getText();
        if (editable != null) {
            highlight(editable);
        }
    }

    /** Replaces the editor's own colour spans over the whole text. */
    public void highlight(Editable editable) {
        for (SyntaxSpan span : editable.getSpans(0, editable.length(), SyntaxSpan.class)) {
            editable.removeSpan(span);
        }
        String text = editable.toString();
        colour(editable, KEYWORDS.matcher(text), keywordColor);
        colour(editable, NUMBERS.matcher(text), numberColor);
        colour(editable, STRINGS.matcher(text), stringColor);
        colour(editable, COMMENTS.matcher(text), commentColor);
    }

    private static void colour(Editable editable, Matcher matcher, int color) {
        while (matcher.find()) {
            editable.setSpan(new SyntaxSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Makes room on the left for the widest line number. */
    private void updateGutter() {
        if (basePaddingLeft < 0) {
            basePaddingLeft = getPaddingLeft();
        }
        int left = basePaddingLeft;
        if (lineNumbersEnabled) {
            int digits = String.valueOf(Math.max(1, getLineCount())).length();
            left += (int) (lineNumberPaint.measureText("0") * (digits + 1)) + 8;
        }
        if (left != getPaddingLeft()) {
            setPadding(left, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (lineNumbersEnabled) {
            updateGutter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null && currentLineEnabled && hasFocus()) {
            int selection = getSelectionStart();
            if (selection >= 0) {
                int line = layout.getLineForOffset(selection);
                int top = layout.getLineTop(line) + getTotalPaddingTop();
                int bottom = layout.getLineBottom(line) + getTotalPaddingTop();
                canvas.drawRect(getScrollX(), top, getScrollX() + getWidth(), bottom, currentLinePaint);
            }
        }
        if (layout != null && lineNumbersEnabled) {
            // Numbers go on the first visual row of each text line (wrapped rows get none).
            CharSequence text = getText();
            int number = 1;
            float x = getScrollX() + getPaddingLeft() - lineNumberPaint.measureText("0") / 2;
            for (int line = 0; line < layout.getLineCount(); line++) {
                int lineStart = layout.getLineStart(line);
                if (line == 0 || (text != null && lineStart > 0 && text.charAt(lineStart - 1) == '\n')) {
                    int baseline = layout.getLineBaseline(line) + getTotalPaddingTop();
                    canvas.drawText(String.valueOf(number), x, baseline, lineNumberPaint);
                    number++;
                }
            }
        }
        super.onDraw(canvas);
    }

    /** Colour span of the editor's own highlighting, removed on every pass. */
    public static final class SyntaxSpan extends ForegroundColorSpan {
        public SyntaxSpan(int color) {
            super(color);
        }
    }
}
