package com.quadetro.aris.client.serverproxy.configuration.common.container;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Wrapper for the java.util.HashSet holding ACloneable elements. This class holds a java.util.HashSet.
 */
public class ACloneableCollection extends ACloneable
{
    /**
     * As a HashSet, it has no order, and an element equal to one already present is not added
     * again.
     */
    private HashSet m_hashSet = new HashSet();
    
    /**
     * Returns the size of the set.
     * @return the size.
     */
    public int size()
    {
        return m_hashSet.size();
    }
    
    /**
     * Returns true if the set is empty.
     * @return true for empty set. 
     */
    public boolean isEmpty()
    {
        return m_hashSet.isEmpty();
    }
    
    /**
     * Returns true if the set contains the object.
     */
    public boolean contains(ACloneable clsObject)
    {
        return m_hashSet.contains(clsObject);
    }

    /**
     * Returns the iterator of the set.
     * @return the iterator of the set.
     */
    public Iterator iterator()
    {
        return m_hashSet.iterator();
    }
    
    /**
     * Element types are not checked here. clone casts every element to ACloneable, so adding any
     * other type makes clone throw ClassCastException.
     */
    public boolean addAll(Collection values)
    {
        return m_hashSet.addAll(values);
    }
    

    /**
     * Adds the object to the set.
     */
    public boolean add(ACloneable elem)
    {
        return m_hashSet.add(elem);
    }
    
    /**
     * Removes the object from the set.
     */
    public boolean remove(ACloneable elem)
    {
        return m_hashSet.remove(elem);
    }
    
    public boolean addAll(ACloneableCollection collection)
    {
        // Reads the other instance's set directly. Its elements are added, not cloned.
        return m_hashSet.addAll(collection.m_hashSet);
    }
    
    public boolean removeAll(ACloneableCollection collection)
    {
        return m_hashSet.removeAll(collection.m_hashSet);
    }
    
    /**
     * Clears the set.
     */
    public void clear()
    {
        m_hashSet.clear();
    }

    public Object clone()
    {
        // Deep copy: every element is cloned, so changes to the copy's elements stay out of this
        // set.
        ACloneableCollection clone = new ACloneableCollection();
        Iterator iterator = m_hashSet.iterator();
        while(iterator.hasNext())
        {
            ACloneable elem = (ACloneable)iterator.next();
            clone.add((ACloneable)elem.clone());
        }
        return clone;
    }
    public String toString()
    {
		String result = "";
		Iterator iter = m_hashSet.iterator();
		while(iter.hasNext()){
			Object obj = iter.next();
			// Every element ends with ", ", including the last one. One element "a" gives "[a], ",
			// and an empty set gives "".
			result += "[" + obj.toString() + "], ";
		}
		return result;
    }
}
