// Stands in for the host's ProblemElement.
package dradelia.entity.problemelement.entities;

public class ProblemElement {

	private final String type;
	private final String id;
	private final String canonicalName;

	public ProblemElement(String type, String id, String canonicalName) {
		this.type = type;
		this.id = id;
		this.canonicalName = canonicalName;
	}

	public String getType() {
		return type;
	}

	public String getId() {
		return id;
	}

	public String getCanonicalName() {
		return canonicalName;
	}
}
