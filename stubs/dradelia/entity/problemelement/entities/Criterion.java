// Stands in for the host's Criterion.
package dradelia.entity.problemelement.entities;

public class Criterion extends ProblemElement {

	public static final String Type = "Criterion";

	public Criterion(String id, String canonicalName) {
		super(Type, id, canonicalName);
	}
}
