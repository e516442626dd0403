// Stands in for the host's Expert.
package dradelia.entity.problemelement.entities;

public class Expert extends ProblemElement {

	public static final String Type = "Expert";

	public Expert(String id, String canonicalName) {
		super(Type, id, canonicalName);
	}
}
