/*
 * Checks that the TODIM phase, run for one of two experts, uses only that expert's ratings and
 * weights. The second expert gets a rating and a larger weight, and either would change the
 * expected figures if the phase used it.
 */
package dradelia.method.todim.phase.gathering;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.helper.data.HashMatrix;
import dradelia.model.Problem;
import dradelia.valuation.numeric.NumericValuation;

import java.util.List;

import org.junit.Test;

public class phaseTodimTest {

	@Test
	public void executeMethodNormalizesOneExpertAndWeighsByTheFirst() {
		Problem problem = new Problem();
		Expert first = new Expert("e1", "first");
		Expert second = new Expert("e2", "second");
		Alternative a1 = new Alternative("a1", "A1");
		Alternative a2 = new Alternative("a2", "A2");
		Criterion cost = new Criterion("c1", "cost");
		Criterion time = new Criterion("c2", "time");
		problem.elements.addAll(List.of(first, second, a1, a2, cost, time));
		problem.valuations.put(new ProblemElementKey(first, a1, cost), new NumericValuation(7));
		problem.valuations.put(new ProblemElementKey(first, a1, time), new NumericValuation(2));
		problem.valuations.put(new ProblemElementKey(first, a2, time), new NumericValuation(4));
		problem.valuations.put(new ProblemElementKey(second, a2, cost), new NumericValuation(9));
		HashMatrix<Expert, Criterion, Double> weights = new HashMatrix<>();
		weights.put(first, cost, 0.2);
		weights.put(first, time, 0.5);
		weights.put(second, cost, 0.9);

		phaseTodim phase = problem.make(phaseTodim.class);
		// PhaseMethod keeps exported data in one static map, so the phase can read these weights
		// through importData, and they stay there after this test ends.
		phase.exportData("criterionWeights", weights);
		phase.initialize();
		phase.executeMethod(first, new double[] { 10, 4 });

		assertEquals("TODIM", phase.getName());
		// The first expert appears in the three keys above; the second expert's key is not
		// counted.
		assertEquals(3, phase.getMapValuations(first).size());
		assertArrayEquals(new String[] { "A1", "A2" }, phase.getAlternativesNames());
		assertArrayEquals(new String[] { "cost", "time" }, phase.getCriterionNames());
		double[][] normalized = (double[][]) phase.importData("normalizeMatrix");
		// The A1 row is divided by the bounds passed above: cost 7/10 = 0.7 and time 2/4 = 0.5.
		assertArrayEquals(new double[] { 0.7, 0.5 }, normalized[0], 1e-9);
		// The first expert gave no cost rating for A2, so that cell is 0.0; time is 4/4 = 1.0.
		assertArrayEquals(new double[] { 0.0, 1.0 }, normalized[1], 1e-9);
		// Each of the first expert's weights is divided by the largest, 0.5: 0.2/0.5 = 0.4 and
		// 0.5/0.5 = 1.0. The second expert's 0.9 does not become the maximum.
		assertArrayEquals(new double[] { 0.4, 1.0 }, (double[]) phase.importData("relativeWeights"), 1e-9);
		assertEquals(0.5, (double) phase.importData("maxWeight"), 1e-9);
		// The sum of the relative weights, 0.4 + 1.0.
		assertEquals(1.4, (double) phase.importData("totalRelativeWeight"), 1e-9);
	}
}
