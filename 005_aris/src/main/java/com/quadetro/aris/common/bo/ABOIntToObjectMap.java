package com.quadetro.aris.common.bo;

import java.util.HashMap;

/**
 * Helper class to map int values to objects.
 */
public class ABOIntToObjectMap {
   // Data entries
   private HashMap m_Data = new HashMap();

   /**
    * Clear the map.
    */
   public void clear() {
      m_Data.clear();
   }

   /**
    * Like the get() call in a hash map.
    *
    * @param  i Index.
    *
    * @return  The object mapped to i.
    */
   public Object get(int i) {
      // Keys are boxed, so lookups match by int value; null means either no entry or an entry
      // mapped to null.
      return m_Data.get(new Integer(i));
   }

   /**
    * Like the put() call in a hash map.
    *
    * @param  i Index.
    * @param  o Object to map.
    *
    * @return  Former object at this place.
    */
   public Object put(int i, Object o) {
      return m_Data.put(new Integer(i), o);
   }

   /**
    * Retrieves the values of the hash map.
    *
    * @return  An object array.
    *
    */
   public Object[] getValues() {
      // A snapshot array in unspecified HashMap order.
      return m_Data.values().toArray();
   }

   /**
    * Like the remove() call in a hashmap.
    *
    * @param  i Index.
    *
    * @return  The object removed.
    */
   public Object remove(int i) {
      return m_Data.remove(new Integer(i));
   }
}
