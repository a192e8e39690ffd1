/*
 * Checkbox state carrying isChecked, with value equality on that flag alone.
 */
package addresselement;

public final class ShowState implements CheckboxState {
    public final boolean isChecked;

    public ShowState(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ShowState)) {
            return false;
        } else {
            ShowState other = (ShowState)object;
            return this.isChecked == other.isChecked;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the flag alone, matching equals, so two ShowState(true) values are
        // equal and have equal hashes.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        boolean checked = this.isChecked;
        // Prints as Show(isChecked=true) or Show(isChecked=false).
        return "Show(isChecked=" + checked + ")";
    }
}
