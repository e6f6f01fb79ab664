/*
 * Maps each key to a HashSet of values, so one key collects several values with duplicates
 * dropped; add creates the set the first time a key is seen. get returns an iterator over a key's
 * set, or null for an unknown key, while getSet hands out the set itself.
 */
package com.quadetro.aris.common.bo;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ABOUniqueMultiMap
{
    private Map m_Map;
  
    public ABOUniqueMultiMap() 
    {
        m_Map = new HashMap();
    }
    public void add(Object key, Object value) 
    {
        // The cast holds because add is the only method that stores values, and it always stores a
        // HashSet.
        HashSet set = (HashSet) m_Map.get(key);
        if (set == null) 
        {
            set = new HashSet();
            m_Map.put(key, set);
        }
        set.add(value);
    }
    public Iterator get(Object key) 
    {
      Iterator ret = null;
      Collection bag = (Collection) m_Map.get(key);
    
      if (bag != null)
        ret = bag.iterator();
      
      return ret;
    }
    public Set getSet(Object key)
    {
      return (Set) m_Map.get(key);
    }      
    public void clear() 
    {        
        // Each value set is emptied before the keys are dropped, so sets already returned by
        // getSet become empty as well.
        Set entries = m_Map.entrySet();
        HashMap.Entry entrie = null;
        for (Iterator i = entries.iterator(); i.hasNext();)
        {
            entrie = (HashMap.Entry) i.next();
            ((Set) entrie.getValue()).clear();
            entrie = null;
        }
       m_Map.clear ();
    }
}
