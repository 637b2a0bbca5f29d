package nu.zalnono.gustav.passwordstrengthmeter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
  public static final class attr {
    public static final int animateChanges = 0x7f040038;
    public static final int animationDuration = 0x7f04003a;
    public static final int labelTextSize = 0x7f0401d3;
    public static final int showStrengthBar = 0x7f0402f3;
    public static final int showStrengthLabel = 0x7f0402f4;
    public static final int strengthBarHeight = 0x7f04031b;

    private attr() {}
  }
  public static final class string {
    public static final int app_name = 0x7f13003c;

    private string() {}
  }
  public static final class styleable {
    /**
     * Attributes that can be used with a PasswordStrengthMeter.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <tr><th>Attribute</th></tr>
     * <tr><td><code>{@link #PasswordStrengthMeter_animateChanges nu.zalnono.gustav.passwordstrengthmeter:animateChanges}</code></td></tr>
     * <tr><td><code>{@link #PasswordStrengthMeter_animationDuration nu.zalnono.gustav.passwordstrengthmeter:animationDuration}</code></td></tr>
     * <tr><td><code>{@link #PasswordStrengthMeter_labelTextSize nu.zalnono.gustav.passwordstrengthmeter:labelTextSize}</code></td></tr>
     * <tr><td><code>{@link #PasswordStrengthMeter_showStrengthBar nu.zalnono.gustav.passwordstrengthmeter:showStrengthBar}</code></td></tr>
     * <tr><td><code>{@link #PasswordStrengthMeter_showStrengthLabel nu.zalnono.gustav.passwordstrengthmeter:showStrengthLabel}</code></td></tr>
     * <tr><td><code>{@link #PasswordStrengthMeter_strengthBarHeight nu.zalnono.gustav.passwordstrengthmeter:strengthBarHeight}</code></td></tr>
     * </table>
     * @see #PasswordStrengthMeter_animateChanges
     * @see #PasswordStrengthMeter_animationDuration
     * @see #PasswordStrengthMeter_labelTextSize
     * @see #PasswordStrengthMeter_showStrengthBar
     * @see #PasswordStrengthMeter_showStrengthLabel
     * @see #PasswordStrengthMeter_strengthBarHeight
     */
    public static final int[] PasswordStrengthMeter = {
      0x7f040038, 0x7f04003a, 0x7f0401d3, 0x7f0402f3,
      0x7f0402f4, 0x7f04031b
    };
    /**
     * <p>This symbol is the offset where the {@link nu.zalnono.gustav.passwordstrengthmeter.R.attr#animateChanges}
     * attribute's value can be found in the {@link #PasswordStrengthMeter} array.
     *
     * @attr R.attr#animateChanges
     */
    public static final int PasswordStrengthMeter_animateChanges = 0;
    /**
     * <p>This symbol is the offset where the {@link nu.zalnono.gustav.passwordstrengthmeter.R.attr#animationDuration}
     * attribute's value can be found in the {@link #PasswordStrengthMeter} array.
     *
     * @attr R.attr#animationDuration
     */
    public static final int PasswordStrengthMeter_animationDuration = 1;
    /**
     * <p>This symbol is the offset where the {@link nu.zalnono.gustav.passwordstrengthmeter.R.attr#labelTextSize}
     * attribute's value can be found in the {@link #PasswordStrengthMeter} array.
     *
     * @attr R.attr#labelTextSize
     */
    public static final int PasswordStrengthMeter_labelTextSize = 2;
    /**
     * <p>This symbol is the offset where the {@link nu.zalnono.gustav.passwordstrengthmeter.R.attr#showStrengthBar}
     * attribute's value can be found in the {@link #PasswordStrengthMeter} array.
     *
     * @attr R.attr#showStrengthBar
     */
    public static final int PasswordStrengthMeter_showStrengthBar = 3;
    /**
     * <p>This symbol is the offset where the {@link nu.zalnono.gustav.passwordstrengthmeter.R.attr#showStrengthLabel}
     * attribute's value can be found in the {@link #PasswordStrengthMeter} array.
     *
     * @attr R.attr#showStrengthLabel
     */
    public static final int PasswordStrengthMeter_showStrengthLabel = 4;
    /**
     * <p>This symbol is the offset where the {@link nu.zalnono.gustav.passwordstrengthmeter.R.attr#strengthBarHeight}
     * attribute's value can be found in the {@link #PasswordStrengthMeter} array.
     *
     * @attr R.attr#strengthBarHeight
     */
    public static final int PasswordStrengthMeter_strengthBarHeight = 5;

    private styleable() {}
  }
}
