package nu.zalnono.gustav.passwordstrengthmeter;

/**
 * Each implementation defines its own level scale, and passwordAccepted must read levels on the
 * same scale that calculatePasswordSecurityLevel produces.
 */
public interface PasswordStrengthCalculator {
    /**
     * @param password Password to check
     * @return An integer value signifying password strength.
     */
    int calculatePasswordSecurityLevel(String password);

    /**
     * @param passwordSecurityLevel passwordSecurityLevel
     * @return true to allow submission of the password for further processing
     */
    boolean passwordAccepted(int passwordSecurityLevel);

    /**
     * @return The minimum length of all passwords
     */
    int getMinimumLength();

    /**
     * Called on the PasswordStrengthCalculator when a password is accepted for further processing.
     *
     * @param password The accepted password.
     */
    void onPasswordAccepted(String password);
}
