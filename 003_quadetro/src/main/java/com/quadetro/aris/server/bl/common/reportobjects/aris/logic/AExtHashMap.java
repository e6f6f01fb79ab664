package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Multimap: each key maps to a Set of values, so values under one key hold no duplicates by
 * equals.
 */
class AExtHashMap {
    HashMap m_myMap;

    /**
     * Creates a new empty map with default capacity.
     */
    public AExtHashMap() {
        m_myMap = new HashMap();
    }

    /**
     * Creates a new empty map with the provided capacity.
     * @param initialCapacity - the initial capacity of the
     *                          map.
     */
    public AExtHashMap(int initialCapacity) {
        m_myMap = new HashMap(initialCapacity);
    }

    /**
     * Creates a new empty map.
     * @param initialCapacity - the initial capacity of the
     *                          map.
     * @param loadFactor - the load factor of the map.
     */
    public AExtHashMap(int initialCapacity, float loadFactor) {
        m_myMap = new HashMap(initialCapacity, loadFactor);
    }

    /**Removes all elements from the map.*/
    public void clear() {
        m_myMap.clear();
    }

    /**Returns true if and only if the object passed in is
     * located in the map as a key.
     * @param key Object to be located in this map as a key.
     */
    public boolean containsKey(Object key){
        return m_myMap.containsKey(key);
    }

    /**
     * Returns true if the object provided is found in the
     * map.
     * @param value - object to search for.
     */
    public boolean containsValue(Object value){
        // Null is rejected up front. Every value set is then scanned linearly.
        if(value == null){
            throw new IllegalArgumentException("value nust not be null");
        }

        Iterator buckIt = this.m_myMap.values().iterator();
        Set curSet;
        while(buckIt.hasNext()){
            curSet = (Set) buckIt.next();
            for(Object obj : curSet){
                if(obj.equals(value)){
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Returns the entries of the underlying map, each key
     * mapped to its Set of values.
     */
    public Set entrySet(){
        return m_myMap.entrySet();
    }

    /**
     * Returns the values associated with a key.
     * @param key - the key to locate objects for.
     * @return Returns a Set containing objects found for
     *         the key if the key is located in the map.
     *         Otherwise a new empty Set is returned.
     */
    public Set get(Object key){
        Set rval =(Set) m_myMap.get(key);

        // A missing key yields a fresh empty set that is not stored, so adding to it leaves the
        // map unchanged.
        if(rval == null) rval = new HashSet<>();

        return rval;
    }

    /**
     * If there are no elements in the map, returns true,
     * False otherwise.
     */
    public boolean isEmpty(){
        return m_myMap.isEmpty();
    }

    /**
     * Returns a Set of key Objects located in the map.
     */
    public Set keySet(){
        return m_myMap.keySet();
    }

    /**
     * Adds the provided Object value to the Set of values
     * associated with the key.
     * @param key - the key to associate the object with
     * @param value - the value to associate with the key.
     * @return Returns the existing Set for the key or null
     *         if the key was not previously in the map.
     */
    public Set put(Object key, Object value){
        // For an existing key, the returned set has already been extended and so already contains
        // value.
        Set rval = (Set) m_myMap.get(key);

        if(rval != null){
            rval.add(value);
        }else{
            Set newSet = new HashSet();
            newSet.add(value);
            m_myMap.put(key, newSet);
        }
        return rval;
    }

    /**
     * For each key provided, associates it with the same
     * value from the given map.  An IllegalArgumentException
     * is thrown if the provided map is null.
     */
    public void putAll(Map map){
        if(map == null){
            throw new IllegalArgumentException("value nust not be null");
        }
        // Each entry adds one value under its key. Values already held for that key are kept.
        for(Map.Entry<Object,Object> mapEntry : (Set<Map.Entry<Object,Object>>) map.entrySet()){
            put(mapEntry.getKey(), mapEntry.getValue());
        }
    }

    /**
     * Removes the key from the map along with the objects
     * associated with it.
     * @param key - the key to remove.
     */
    public Set removeByFilter(Object key){
        // Drops the key's whole value set and returns it, or null if the key was absent.
        return (Set) m_myMap.remove(key);
    }

    /**
     * Returns the number of keys contained in the map.
     */
    public int size(){
        return m_myMap.size();
    }

    /**
     * Returns a collection of all the values in the map.
     * Changes to this collection will not be reflected in
     * the map.
     */
    public Collection values(){


        Iterator buckIt = this.m_myMap.values().iterator();
        Set curSet;
        // Values are merged into one set, so a value held under two keys appears once.
        Set rval = new HashSet();
        // iterate over the bucket
        while(buckIt.hasNext()){
            curSet =(Set) buckIt.next();
            for(Object obj : curSet){
                rval.add(obj);
            }
        }
        return rval;
    }


}
