// Stands in for the host's ProblemElementKey.
package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;

public record ProblemElementKey(Expert expert, Alternative alternative, Criterion criterion) {

	public Expert getExpert() {
		return expert;
	}

	public Alternative getAlternative() {
		return alternative;
	}

	public Criterion getCriterion() {
		return criterion;
	}
}
