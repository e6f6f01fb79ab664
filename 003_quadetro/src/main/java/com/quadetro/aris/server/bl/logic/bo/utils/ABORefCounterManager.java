package com.quadetro.aris.server.bl.logic.bo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * This class manage the counter references at import and export.<br>
 * It can be able to register simple elements and more specific object types 
 * with its GUID.
 */
public final class ABORefCounterManager 
{
	private Map		m_References;
	
	/**
	 * Creates a new instance.
	 */
	public ABORefCounterManager()
	{
		m_References = new HashMap();	
	}
	
	/**
	 * Returns the next non-negative counter int value of the first time registration of the passed
	 * key and will increase the number of referenced objects from this object.
	 * @param key The key of the point to retrieve the next counter value.
	 */
	public final int putReference(Object key)
	{
		// The first call for a key returns 0, the next 1, then 2; keys are matched by equals and
		// hashCode.
		return putReferenceIntern(key).get();
	}

	/**
	 * Returns the counter of the passed key; registers a new counter on the first call
	 * and increases the existing counter on every further call.
	 * @param key The key of the point to retrieve the counter for.
	 */
	private ABOCounter putReferenceIntern(Object key)
	{
		ABOCounter counter = (ABOCounter) m_References.get(key);

		// A new counter starts at 0 and is not incremented, so the first registration yields 0.
		if(counter == null)
		{
			counter = new ABOCounter();
			m_References.put(key, counter);
		}
		else
		{
			counter.inc();
		}
		return counter;
	}


	/**
	 * Returns the next non-negative counter value as string of the first time registration of the passed
	 * key and will increase the number of referenced objects from this object.
	 * @param key The key of the point to retrieve the next counter value.
	 */
	public final String putReferenceAsString(Object key)
	{
		// No offset is ever set on these counters, so this string equals the number putReference
		// would return.
		return putReferenceIntern(key).toString();
	}

}
