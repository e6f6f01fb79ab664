package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import java.util.HashMap;

/**
 * Remembers the BI objects already created, so that an object
 * is not created twice.
 */
public class ABIState
{
	/**
	 * Maps each key to the object already created for it. A lookup that returns null means the
	 * object has to be created again.
	 */
	private HashMap<ABIKey, IBIObject> m_createdBIObjects = new HashMap<>();

	public ABIState()
	{
	}

	public IBIObject getCreatedObject(ABIKey key_)
	{
		return m_createdBIObjects.get(key_);
	}

	public void addCreatedIBIObject(ABIKey key_, IBIObject biObject_)
	{
        // the cache is reset once it grows beyond 10000 entries
        if (m_createdBIObjects.size() > 10000){
            m_createdBIObjects.clear();
        }
		m_createdBIObjects.put(key_,biObject_);
	}

	public void clear()
	{
		m_createdBIObjects.clear();
	}
}
