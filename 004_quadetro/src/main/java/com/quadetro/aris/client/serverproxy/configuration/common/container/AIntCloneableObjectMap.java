package com.quadetro.aris.client.serverproxy.configuration.common.container;

import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Wrapper for an AIntObjectMap to clone the entries. This class holds an AIntObjectMap.
 */
public abstract class AIntCloneableObjectMap
{
    /** contains the items */
    private AIntObjectMap m_intCollectionMap = new AIntObjectMap();
    /**
     * Mirrors the keys of the int map for keySet, clear and toString. set and remove must update
     * both structures together.
     */
    private HashSet m_keySet = new HashSet();
    
    
    /**
     * Returns the object for a given ClassNum.
     * 
     * @param iClassNum
     * @return the object for the ClassNum, or null if none exists
     */
    protected Object get(int iClassNum)
    {
        return m_intCollectionMap.get(iClassNum);
    }
    
    
    /**
     * Sets the object for a given ClassNum.
     * 
     * @param iClassNum
     * @param object
     */
    protected void set(int iClassNum, Object object)
    {
        m_intCollectionMap.put(iClassNum, object);
        m_keySet.add(AIntegerFactory.create(iClassNum));
    }
    
    
	public void remove(int iClassNum)
	{
		m_intCollectionMap.remove(iClassNum);
		m_keySet.remove(AIntegerFactory.create(iClassNum));
	}


	public void clear()
	{
		// Removes only the tracked keys one by one, which is why every write has to go through
		// set.
		Iterator iterator = m_keySet.iterator();
		while(iterator.hasNext())
		{
			Integer nKey = (Integer)iterator.next();
			m_intCollectionMap.remove(nKey.intValue());
		}
		m_keySet.clear();
	}
	
	public Set keySet()
	{
		// Returns the live set. Changing it puts it out of step with the stored entries.
		return m_keySet;
    }
    

	public boolean isEmtpy()
	{
		// Checks the int map, not the key set.
		return m_intCollectionMap.isEmpty();
	}
	
	public String toString()
	{
		String result = "";
		Iterator iter = m_keySet.iterator();
		while(iter.hasNext()){
			Integer key = (Integer)iter.next();
			// Every stored value must be non-null, or toString throws NullPointerException.
			result += "[key:" + key.toString() +", value: " + m_intCollectionMap.get(key.intValue()).toString() + "]\n";
		}	
		return result;
	}
}
