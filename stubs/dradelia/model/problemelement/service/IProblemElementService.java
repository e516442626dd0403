// Stands in for the host's IProblemElementService.
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.ProblemElement;

public interface IProblemElementService {

	ProblemElement[] getAll(String type);

	ProblemElement getByCanonicalName(String type, String name);
}
