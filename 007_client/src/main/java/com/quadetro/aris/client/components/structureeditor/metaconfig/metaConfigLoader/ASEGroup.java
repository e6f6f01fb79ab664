/*
 * Maps each key to a list of elements, so one element can sit under several keys and can repeat
 * within one key. A list is created on the first add for its key and is never dropped, even when
 * emptied. getGroup returns null for a key that was never added, while getAllEntries, contains and
 * belongsToGroups scan every list and compare with equals.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This contains stuff (groups) --> group[K]-->Entry[T] group[K]-->Entry[T]
 * Every entry can be in different groups Every group can have different entries
 */
public class ASEGroup<K, T> {

	Map<K, List<T>> content;

	public ASEGroup() {
		this.content = new HashMap<K, List<T>>();

	}

	public void add(K key, T element) {
		List<T> list = this.content.get(key);
		if (list == null) {
			list = new ArrayList<T>();
			list.add(element);
			this.content.put(key, list);
		} else {
			list.add(element);
		}
	}

	public void addAll(K key, T[] elements) {
		this.addAll(key, Arrays.asList(elements));
	}

	public void addAll(K key, List<T> elements) {
		List<T> list = this.content.get(key);
		if (list == null) {
			list = new ArrayList<T>();
			list.addAll(elements);
			this.content.put(key, list);
		} else {
			list.addAll(elements);
		}
	}

	public Set<K> belongsToGroups(T element) {
		Set<K> returnSet = new HashSet<>();

		for (K players : this.content.keySet()) {
			for (T player : this.content.get(players)) {
				if (player.equals(element)) {
					returnSet.add(players);
				}
			}
		}

		return returnSet;
	}

	/**
	 * The given array only fixes the runtime type; a length 0 array works, since toArray then
	 * allocates one of the right size.
	 */
	public T[] getGroup(K key, T[] T_array) {
		List<T> list = this.content.get(key);
		T[] retArray = null;

		if (list != null)
			retArray = list.toArray(T_array);

		return retArray;
	}

	public T[] getAllEntries(T[] T_array) {
		Set<T> allEntries = new HashSet<>();

		for (K key : this.content.keySet()) {

			allEntries.addAll(this.content.get(key));
		}

		return allEntries.toArray(T_array);
	}

	public boolean contains(T element) {
		boolean retVal = false;

		for (K key : this.content.keySet()) {
			// Uses |= instead of returning early, so every group is checked even after a match.
			retVal |= this.contains(key, element);
		}

		return retVal;
	}

	public boolean contains(K key, T element) {
		List<T> list = this.content.get(key);
		if (list != null) {
			return list.contains(element);
		}

		return false;
	}

	public void remove(K key, T element) {
		List<T> list = this.content.get(key);
		if (list != null) {
			// List.remove drops only the first equal element, so a duplicate under the same key
			// stays.
			list.remove(element);
		}
	}

	public void remove(T element) {

		for (K key : this.content.keySet()) {

			List<T> group = this.content.get(key);
			// Only the first match under each key is removed, because the inner loop breaks right
			// after it.
			for (T listElement : group) {

				if (listElement.equals(element)) {

					// leave the loop right away, the list was modified
					group.remove(element);
					break;

				}
			}
		}
	}
}
