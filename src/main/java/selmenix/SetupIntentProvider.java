/*
 * Supplies a client secret for a string through the given continuation.
 */
package selmenix;

public interface SetupIntentProvider {
    Object provideSetupIntentClientSecret(String str, Di.c_2 continuation);
}
