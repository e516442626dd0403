// Stands in for the host's Alternative.
package dradelia.entity.problemelement.entities;

public class Alternative extends ProblemElement {

	public static final String Type = "Alternative";

	public Alternative(String id, String canonicalName) {
		super(Type, id, canonicalName);
	}
}
