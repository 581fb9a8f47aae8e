/*
 * Two-valued outcome: an offer is either made or denied.
 */
package unnamed;

public enum OfferDecision {
	OFFER, DENIED
}
