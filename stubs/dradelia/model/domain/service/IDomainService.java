// Stands in for the host's IDomainService.
package dradelia.model.domain.service;

public interface IDomainService {
}
