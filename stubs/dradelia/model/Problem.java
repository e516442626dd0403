// Stands in for the host: its services in memory, and the making of a phase.
package dradelia.model;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.valuation.Valuation;
import dradelia.model.domain.service.IDomainService;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.valuation.service.IValuationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class Problem implements IDomainService, IProblemElementService, IValuationService {

	public final List<ProblemElement> elements = new ArrayList<>();
	public final Map<ProblemElementKey, Valuation> valuations = new HashMap<>();

	@Override
	public ProblemElement[] getAll(String type) {
		return elements.stream().filter(e -> e.getType().equals(type)).toArray(ProblemElement[]::new);
	}

	@Override
	public ProblemElement getByCanonicalName(String type, String name) {
		return Arrays.stream(getAll(type)).filter(e -> e.getCanonicalName().equals(name)).findFirst().orElse(null);
	}

	@Override
	public HashMap<ProblemElementKey, Valuation> getAllValuationsKVWith(ProblemElement element) {
		HashMap<ProblemElementKey, Valuation> found = new HashMap<>();
		valuations.forEach((key, valuation) -> {
			if (List.of(key.getExpert(), key.getAlternative(), key.getCriterion()).contains(element)) {
				found.put(key, valuation);
			}
		});
		return found;
	}

	public <T> T make(Class<T> phase) {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(IDomainService.class, this);
		context.set(IProblemElementService.class, this);
		context.set(IValuationService.class, this);
		return ContextInjectionFactory.make(phase, context);
	}
}
