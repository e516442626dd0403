/*
 * Builds a one-expert problem in memory, with two alternatives rated on three criteria, and runs
 * the TODIM gathering phase on it. Ratings are keyed by expert, alternative and criterion, and the
 * weights sit in a HashMatrix row for the expert. Problem.make injects the problem into the phase
 * as its services. The weights are exported before initialize and executeMethod, and the results
 * are read back by name from the shared data map.
 */
package dradelia.example;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.helper.data.HashMatrix;
import dradelia.method.todim.phase.gathering.phaseTodim;
import dradelia.model.Problem;
import dradelia.valuation.numeric.NumericValuation;

import java.util.Arrays;

public class TodimExample {

	public static void main(String[] args) {
		Problem problem = new Problem();
		Expert expert = new Expert("e1", "Ana");
		Alternative[] alternatives = { new Alternative("a1", "A"), new Alternative("a2", "B") };
		Criterion[] criteria = { new Criterion("c1", "Price"), new Criterion("c2", "Quality"), new Criterion("c3", "Delivery") };
		// Rows are alternatives and columns are criteria, matching values[i][j] in the loop below.
		double[][] values = { { 7, 4, 9 }, { 5, 8, 6 } };
		double[] weights = { 0.2, 0.5, 0.3 };

		problem.elements.add(expert);
		problem.elements.addAll(Arrays.asList(alternatives));
		problem.elements.addAll(Arrays.asList(criteria));
		HashMatrix<Expert, Criterion, Double> criterionWeights = new HashMatrix<>();
		for (int j = 0; j < criteria.length; j++) {
			criterionWeights.put(expert, criteria[j], weights[j]);
			for (int i = 0; i < alternatives.length; i++) {
				problem.valuations.put(new ProblemElementKey(expert, alternatives[i], criteria[j]), new NumericValuation(values[i][j]));
			}
		}

		phaseTodim phase = problem.make(phaseTodim.class);
		phase.exportData("criterionWeights", criterionWeights);
		phase.initialize();
		// One bound per criterion, in criteria order. The phase test expects each rating to be
		// divided by its bound, so the 7 here would become 0.7.
		phase.executeMethod(expert, new double[] { 10, 10, 10 });

		System.out.println(phase.getName() + " " + Arrays.toString(phase.getAlternativesNames()) + " x " + Arrays.toString(phase.getCriterionNames()));
		System.out.println("normalizeMatrix: " + Arrays.deepToString((double[][]) phase.importData("normalizeMatrix")));
		System.out.println("relativeWeights: " + Arrays.toString((double[]) phase.importData("relativeWeights")));
		System.out.println("maxWeight: " + phase.importData("maxWeight"));
		System.out.println("totalRelativeWeight: " + phase.importData("totalRelativeWeight"));
	}
}
