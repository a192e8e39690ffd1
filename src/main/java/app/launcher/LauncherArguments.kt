/*
 * Carries the confirmation option that the launcher's next step should use.
 */
package app.launcher

import app.confirmation.ConfirmationOption

data class LauncherArguments(
    val nextConfirmationOption: ConfirmationOption
)
