package com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

// a class used to manage named contexts
public class ABOContextManager
{
	// all contexts are stored in a map with the name and a hashset containing the objects/context
	private HashMap m_Contexts = new HashMap();

	// setting a new context object with a known name to store elements
	// because you can override an existing context the old context is returned
	public HashSet  setNewContext (String Name)
	{
		// old context?
		HashSet oldContext = (HashSet) m_Contexts.get(Name);
		// create the new context
		m_Contexts.put(Name, new HashSet());
		// return the old or an empty list
		if (oldContext == null)
		{
			// With no earlier context the caller gets a fresh empty set, so the result is never
			// null.
			return new HashSet();
		}
		else
		{
			// The old set is handed back and is no longer in the map. Later adds under this name
			// go only into the new set.
			return oldContext;
		}
	}
	// add a newly created connected object to a context
	public void     addContextRef(String Name, IBOGraphNodeEx Element)
	{
		( (HashSet) m_Contexts.get(Name)).add(Element);	
	}
	// sometimes a context should be restored next time - just set and you have it
	public void     addContextRef(String Name, HashSet Element)
	{
		// Puts the given set in place of the current one without returning the replaced set. Later
		// adds go into this same set.
		m_Contexts.put(Name, Element);	
	}
	// get a list of all objects added in a context
	public Set     getContextList(String Name)
	{
		// Returns the stored set itself, so changes made through it change the context. Returns
		// null for a name that was never set.
		return (Set) m_Contexts.get(Name);
	}
	// sometimes an iterator about all contexts is needed
	// be aware that the list returned by getContextList is exactly reused - to destroy the contexts
	// do a delete and not a clear on the itr
	public Iterator Iterator()
	{
		// Each entry maps a context name to its HashSet. Removing through this iterator removes
		// the whole context from the map.
		return m_Contexts.entrySet().iterator();
	}
	
}
