// Stands in for the host's Valuation.
package dradelia.entity.valuation;

public interface Valuation {
}
