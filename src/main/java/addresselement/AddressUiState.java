/*
 * Marker type for address screen states; AddressEventCollector accepts only the chosen and entered
 * kinds.
 */
package addresselement;

public interface AddressUiState {
}
