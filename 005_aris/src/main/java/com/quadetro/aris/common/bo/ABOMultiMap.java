/*
 * Maps each key to an ArrayList of values. The list is created on the first add for a key, and
 * later adds append to it in call order. clear empties every stored list before it drops the map,
 * so lists obtained earlier through getList end up empty.
 */
package com.quadetro.aris.common.bo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Simple hash map for multiple items per key.
 */
public class ABOMultiMap {
   private Map m_Map = new HashMap();

   public void add(Object key, Object value) {
      ArrayList item_list = (ArrayList)m_Map.get(key);
      if (item_list == null) {
         item_list = new ArrayList();
         m_Map.put(key, item_list);
      }
      item_list .add(value);
   }

   /**
    * Returns null, not an empty iterator, for a key that was never added.
    */
   public Iterator get(Object key) {
      Iterator i = null;
      List item_list = (List)m_Map.get(key);
      if (item_list != null) {
         i = item_list.iterator();
      }
      return i;
   }

   /**
    * Returns the stored list itself, so changes made by the caller show up in the map.
    */
   public List getList(Object key) {
      return (List)m_Map.get(key);
   }

   public void clear() {
      Iterator i = m_Map.values().iterator();
      while (i.hasNext()) {
         ArrayList item_list = (ArrayList)i.next();
         item_list.clear();
         item_list = null;
      }
      m_Map.clear();
      // The map itself is replaced with an empty one, so the instance can be reused.
      m_Map = new HashMap();
   }


   public Iterator valuesiterator() {
      return m_Map.values().iterator();
   }


   public Set getEntrySet() {
      return m_Map.entrySet();
   }
}
