// Stands in for the host's HashMatrix.
package dradelia.helper.data;

import java.util.HashMap;
import java.util.List;

public class HashMatrix<R, C, V> {

	private final HashMap<List<Object>, V> cells = new HashMap<>();

	public V get(R row, C column) {
		return cells.get(List.of(row, column));
	}

	public void put(R row, C column, V value) {
		cells.put(List.of(row, column), value);
	}
}
