// Stands in for the host's NumericValuation.
package dradelia.valuation.numeric;

import dradelia.entity.valuation.Valuation;

public record NumericValuation(double value) implements Valuation {

	public double getValue() {
		return value;
	}
}
