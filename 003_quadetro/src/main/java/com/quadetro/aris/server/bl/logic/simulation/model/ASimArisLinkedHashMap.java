/*
 * LinkedHashMap that is bounded to the capacity given at construction and evicts its eldest entry
 * once size exceeds it. It also remembers the last put pair, so a get of that same key is answered
 * without a lookup.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ASimArisLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

  private K lastKey = null;
  private V lastValue = null;
  private final int capacity;

  public ASimArisLinkedHashMap(int initialCapacity,
                               float loadFactor,
                               boolean accessOrder) {
    super(initialCapacity, loadFactor, accessOrder);
    capacity = initialCapacity;
  }

  public ASimArisLinkedHashMap(Map m, int initCapacity) {
    // This LinkedHashMap constructor keeps insertion order, since it takes no access-order flag.
    super(m);
    capacity = initCapacity;
  }

  public V get(Object key) {
    if ((key != null) && key.equals(lastKey)) {
      return lastValue;
    }
    return super.get(key);
  }

  public V put(K key, V value) {
    lastKey = key;
    lastValue = value;
    return super.put(key, value);
  }

  /**
   * Runs after each insertion: with capacity 100, the 101st distinct key removes the eldest entry,
   * which is the least recently accessed one in access order.
   */
  protected boolean removeEldestEntry(Map.Entry eldest) {
    return size() > capacity;
  }

}
