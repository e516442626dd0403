// Stands in for the host's ProblemElementHelper.
package dradelia.entity.problemelement.entities;

import java.util.Arrays;

public class ProblemElementHelper {

	public static Alternative[] asAlternatives(ProblemElement[] pes) {
		return Arrays.copyOf(pes, pes.length, Alternative[].class);
	}

	public static Criterion[] asCriterions(ProblemElement[] pes) {
		return Arrays.copyOf(pes, pes.length, Criterion[].class);
	}

	public static Expert[] asExperts(ProblemElement[] pes) {
		return Arrays.copyOf(pes, pes.length, Expert[].class);
	}
}
