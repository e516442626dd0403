// Stands in for the host's PhaseMethod: one data map that all phases share.
package dradelia.entity.method.phase;

import java.util.HashMap;
import java.util.Map;

public abstract class PhaseMethod {

	private static final Map<String, Object> data = new HashMap<>();

	public abstract String getName();

	public abstract void initialize();

	public Object importData(String name) {
		return data.get(name);
	}

	public void exportData(String name, Object value) {
		data.put(name, value);
	}
}
