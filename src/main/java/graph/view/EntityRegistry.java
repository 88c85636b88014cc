/*
 * Tracks registered entities in a hash set, so registering one twice keeps a single entry, and
 * lookups use equals and hashCode.
 */
package graph.view;

import java.util.HashSet;
import java.util.Set;

/**
 * The entities registered in a {@link WrapperGraph}.
 */
final class EntityRegistry {

	private final Set entities = new HashSet();

	void register(Object entity) {
		entities.add(entity);
	}

	void unregister(Object entity) {
		entities.remove(entity);
	}

	boolean contains(Object entity) {
		return entities.contains(entity);
	}
}
