// Stand-in for Fabric API: Event, the listeners registered for one event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	/**
	 * No phases or invoker here, unlike Fabric's Event.
	 */
	public void register(T listener) { listeners.add(listener); }
	public List<T> listeners() { return listeners; }
}
