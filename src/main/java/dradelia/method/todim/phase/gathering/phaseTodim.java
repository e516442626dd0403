/*
 * Computes the per-expert stages of a TODIM ranking. It loads the problem's alternatives, criteria
 * and experts, and reads criterion weights imported under "criterionWeights". For one expert it
 * then builds an alternative-by-criterion matrix of numeric valuations. initialize must run before
 * executeMethod, which fills shared fields in a fixed order: valuations, then a column-wise
 * normalized matrix, then weights relative to the largest weight and their sum. The results are
 * exported for later phases.
 */
package dradelia.method.todim.phase.gathering;

import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.problemelement.entities.ProblemElementHelper;
import dradelia.entity.valuation.Valuation;
import dradelia.helper.data.HashMatrix;
import dradelia.model.domain.service.IDomainService;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.numeric.NumericValuation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.IEclipseContext;

public class phaseTodim extends PhaseMethod {

	@Inject
	IEclipseContext context;
	@Inject
	IValuationService valuationService;
	@Inject
	IDomainService domainService;
	@Inject
	IProblemElementService problemService;



	/**
	 * Holds the valuations last fetched by getMapValuations or getValuations, and each call
	 * replaces it.
	 */
	HashMap<ProblemElementKey, Valuation> mapValuations;
	
	HashMatrix<Expert, Criterion, Double> hmWeights;

	Alternative[] allAlternatives;
	Criterion[] allCriterion;
	Expert[] allExperts;

	/**
	 * Rows are alternatives and columns are criteria, in the order of allAlternatives and
	 * allCriterion; normalizeMatrix keeps the same shape.
	 */
	double[][] initialMatrix;
	double[][] normalizeMatrix;
	double weights[];
	double relativeWeights[];
	double scaleNormalization[];
	double maxWeight;
	double totalRelativeWeight;
	

	@Override
	public String getName() {
		return "TODIM";
	}

	@Override
	public void initialize() {

		ProblemElement[] pes = problemService.getAll(Alternative.Type);
		allAlternatives = ProblemElementHelper.asAlternatives(pes);

		pes = problemService.getAll(Criterion.Type);
		allCriterion = ProblemElementHelper.asCriterions(pes);

		pes = problemService.getAll(Expert.Type);
		allExperts = ProblemElementHelper.asExperts(pes);

		hmWeights = (HashMatrix<Expert, Criterion, Double>) importData("criterionWeights");

		// Weights are read only for the first expert, so at least one expert must exist and must
		// have a weight for every criterion. A missing entry unboxes null and throws.
		weights = getWeights();
		
	}

	public Criterion[] getCriteria() {
		return allCriterion;
	}

	/**
	 * @return the allAlternatives
	 */
	public Alternative[] getAlternatives() {
		return allAlternatives;
	}

	public String[] getAlternativesNames() {
		String[] names = new String[allAlternatives.length];
		for (int i = 0; i < allAlternatives.length; i++) {
			names[i] = allAlternatives[i].getCanonicalName();
		}
		return names;
	}

	public String[] getCriterionNames() {
		String[] names = new String[allCriterion.length];
		for (int i = 0; i < allCriterion.length; i++) {
			names[i] = allCriterion[i].getCanonicalName();
		}
		return names;
	}

	/**
	 * scaleNormalization needs one divisor per criterion, indexed like allCriterion. Each call
	 * overwrites the previous expert's results before exporting them.
	 */
	public void executeMethod(Expert e, double[] scaleNormalization) {

		this.scaleNormalization = scaleNormalization;
		
		initialMatrix = getValuations(e);
		normalize();
		getRelativeWeight();
		
		exportData("normalizeMatrix", normalizeMatrix);
		exportData("relativeWeights", relativeWeights);
		exportData("maxWeight", maxWeight);
		exportData("totalRelativeWeight", totalRelativeWeight);
	}

	public HashMap<ProblemElementKey, Valuation> getMapValuations(Expert e) {
		ProblemElement pE = problemService.getByCanonicalName(Expert.Type, e.getCanonicalName());
		mapValuations = valuationService.getAllValuationsKVWith(pE);
		return mapValuations;
	}

	public double[][] getValuations(Expert e) {
		// Cells that no valuation reaches keep Java's default of 0.0.
		double[][] valuation = new double[allAlternatives.length][allCriterion.length];
		ProblemElement pE = problemService.getByCanonicalName(Expert.Type, e.getCanonicalName());
		mapValuations = valuationService.getAllValuationsKVWith(pE);

		int alternativeIndex = 0;
		int criterionIndex = 0;
		for (Map.Entry<ProblemElementKey, Valuation> entry : mapValuations.entrySet()) {
			// Every valuation must be numeric, because any other type throws ClassCastException
			// here.
			NumericValuation nV = (NumericValuation) entry.getValue();
			for (int i = 0; i < allAlternatives.length; i++) {
				// Matching is by id. If no alternative or criterion matches, its index stays 0, so
				// the value lands in row or column 0.
				if (entry.getKey().getAlternative().getId().equals(allAlternatives[i].getId())) {
					alternativeIndex = i;
					break;
				}
			}

			for (int i = 0; i < allCriterion.length; i++) {
				if (entry.getKey().getCriterion().getId().equals(allCriterion[i].getId())) {
					criterionIndex = i;
					break;
				}
			}
			valuation[alternativeIndex][criterionIndex] = nV.getValue();
			// The reset stops an unmatched key in the next entry from reusing this entry's
			// position.
			alternativeIndex = 0;
			criterionIndex = 0;
		}

		return valuation;
	}
	private double[] getWeights() {
		double ws[] = new double[allCriterion.length];

		for (int i = 0; i < allCriterion.length; i++) {
			// Only allExperts[0] is consulted, whatever expert executeMethod later receives.
			ws[i] = hmWeights.get(allExperts[0], allCriterion[i]);
		}

		return ws;
	}
	
	private void normalize() {
		normalizeMatrix = new double[allAlternatives.length][allCriterion.length];
		for (int i = 0; i < initialMatrix.length; i++) {

			for (int j = 0; j < initialMatrix[i].length; j++) {
				// For example, a value of 7 with a scale of 10 gives 0.7; a zero divisor yields
				// infinity or NaN.
				normalizeMatrix[i][j] = initialMatrix[i][j] / scaleNormalization[j];

			}
		}
	}
	
	private void getRelativeWeight() {
		// With no criteria the stream is empty, and getAsDouble throws NoSuchElementException.
		maxWeight = Arrays.stream(weights).max().getAsDouble(); //encontrar e retornar o valor maximo do array de weights
		relativeWeights = new double[allCriterion.length]; //array pra salvar os pesos relativos
		
		for (int i = 0; i < relativeWeights.length; i++) { //dividir cada peso pelo peso maximo e salvar no array relativeWeights
			// For example, weights {2, 4, 1} give a maximum of 4, relative weights {0.5, 1.0,
			// 0.25} and a total of 1.75, so the largest criterion always has a relative weight of
			// 1.
			relativeWeights[i] = weights[i] / maxWeight;
		}
		
		totalRelativeWeight = 0; //variavel pra somar tds os pesos relativos
		for (int i = 0; i < relativeWeights.length; i++) {
			totalRelativeWeight += relativeWeights[i];
		}
	}

}
