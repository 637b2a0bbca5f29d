/*
 * A vertical layout that draws a strength bar and a label for the password in an attached
 * EditText. The constructor reads the styling attributes and adds both child views. setEditText
 * moves a single TextWatcher between fields. Every text change, and every change of field or
 * calculator, runs refresh. refresh asks the PasswordStrengthCalculator for a level and clamps it
 * into the table range. It then sets the bar progress, the colour and the label, and reports the
 * password to the calculator whenever the calculator accepts the raw level.
 */
package nu.zalnono.gustav.passwordstrengthmeter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows how strong the password typed into {@link #setEditText(EditText)} is: a bar that fills with
 * the level the {@link PasswordStrengthCalculator} gives, and a label for that level. Both are
 * updated on every change of the text; an accepted password is handed to
 * {@link PasswordStrengthCalculator#onPasswordAccepted(String)}.
 */
public class PasswordStrengthMeter extends LinearLayout {

    /**
     * The label table is indexed by the clamped level, 0 to 6, and LEVEL_COLORS must have one
     * entry per label.
     */
    private static final String[] LEVEL_LABELS = {
            "Too short", "Very weak", "Weak", "Fair", "Good", "Strong", "Very strong"
    };
    private static final int[] LEVEL_COLORS = {
            Color.parseColor("#D32F2F"), Color.parseColor("#E64A19"), Color.parseColor("#F57C00"),
            Color.parseColor("#FBC02D"), Color.parseColor("#7CB342"), Color.parseColor("#43A047"),
            Color.parseColor("#2E7D32")
    };
    /**
     * 6 with seven labels, so the bar's maximum is 6 × 100 = 600.
     */
    private static final int MAX_LEVEL = LEVEL_LABELS.length - 1;
    /**
     * Each level fills 100 progress units, which gives the animator room to move smoothly between
     * levels.
     */
    private static final int PROGRESS_PER_LEVEL = 100;

    private final ProgressBar strengthBar;
    private final TextView strengthLabel;
    private final boolean animateChanges;
    private final int animationDuration;

    private EditText editText;
    private PasswordStrengthCalculator passwordStrengthCalculator;

    private final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Only the finished edit matters, so the other two callbacks stay empty.
        @Override
        public void afterTextChanged(Editable s) {
            refresh();
        }
    };

    public PasswordStrengthMeter(Context context) {
        this(context, null);
    }

    public PasswordStrengthMeter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordStrengthMeter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // obtainStyledAttributes merges the XML attributes with the default style. The TypedArray
        // is recycled once every value has been read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PasswordStrengthMeter, defStyleAttr, 0);
        boolean showStrengthBar = attributes.getBoolean(R.styleable.PasswordStrengthMeter_showStrengthBar, true);
        boolean showStrengthLabel = attributes.getBoolean(R.styleable.PasswordStrengthMeter_showStrengthLabel, true);
        // With no height set, the bar is 4dp, converted to pixels for this display.
        int strengthBarHeight = attributes.getDimensionPixelSize(R.styleable.PasswordStrengthMeter_strengthBarHeight,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        // 0 means no size was given, and the label keeps the TextView's default size.
        float labelTextSize = attributes.getDimension(R.styleable.PasswordStrengthMeter_labelTextSize, 0f);
        animateChanges = attributes.getBoolean(R.styleable.PasswordStrengthMeter_animateChanges, true);
        animationDuration = attributes.getInt(R.styleable.PasswordStrengthMeter_animationDuration, 300);
        attributes.recycle();

        strengthBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        strengthBar.setMax(MAX_LEVEL * PROGRESS_PER_LEVEL);
        strengthBar.setVisibility(showStrengthBar ? VISIBLE : GONE);
        addView(strengthBar, new LayoutParams(LayoutParams.MATCH_PARENT, strengthBarHeight));

        strengthLabel = new TextView(context);
        if (labelTextSize > 0f) {
            strengthLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        }
        strengthLabel.setVisibility(showStrengthLabel ? VISIBLE : GONE);
        addView(strengthLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The meter follows the text of this field from now on.
     */
    public void setEditText(EditText editText) {
        // The watcher is taken off the old field first, so one meter never follows two fields.
        // Passing null detaches it completely.
        if (this.editText != null) {
            this.editText.removeTextChangedListener(passwordWatcher);
        }
        this.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(passwordWatcher);
        }
        refresh();
    }

    public PasswordStrengthCalculator getPasswordStrengthCalculator() {
        return passwordStrengthCalculator;
    }

    public void setPasswordStrengthCalculator(PasswordStrengthCalculator passwordStrengthCalculator) {
        this.passwordStrengthCalculator = passwordStrengthCalculator;
        refresh();
    }

    private void refresh() {
        // With no calculator nothing is drawn, so the label stays empty until one is set.
        if (passwordStrengthCalculator == null) {
            return;
        }
        // With no field the password is scored as an empty string.
        String password = editText == null ? "" : editText.getText().toString();
        int level = passwordStrengthCalculator.calculatePasswordSecurityLevel(password);
        // Clamping keeps the table lookups in range. For example, a level of 9 shows as 6 with
        // progress 600, and −2 shows as 0, "Too short".
        int shownLevel = Math.max(0, Math.min(MAX_LEVEL, level));
        int progress = shownLevel * PROGRESS_PER_LEVEL;
        if (animateChanges) {
            // Each refresh starts a new animator from the bar's current progress toward the new
            // target.
            ObjectAnimator.ofInt(strengthBar, "progress", progress).setDuration(animationDuration).start();
        } else {
            strengthBar.setProgress(progress);
        }
        int color = LEVEL_COLORS[shownLevel];
        strengthBar.setProgressTintList(ColorStateList.valueOf(color));
        strengthLabel.setText(LEVEL_LABELS[shownLevel]);
        strengthLabel.setTextColor(color);
        // Acceptance is judged on the unclamped level. While the password stays accepted,
        // onPasswordAccepted runs again on every change.
        if (passwordStrengthCalculator.passwordAccepted(level)) {
            passwordStrengthCalculator.onPasswordAccepted(password);
        }
    }
}
