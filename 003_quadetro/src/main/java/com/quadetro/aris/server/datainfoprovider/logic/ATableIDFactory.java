/*
 * Holds one lazily created map from each listed table number to an Integer of the same value, and
 * callers use that Integer as a key into record maps keyed by table ID. theInstance uses
 * double-checked locking on a volatile field, so it creates the shared instance at most once even
 * when several threads ask at the same time.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.server.dlcustom.schema.aris.v22.IConstants;
import com.quadetro.utils.container.AIntObjectMap;

public class ATableIDFactory implements IConstants {
	private static volatile ATableIDFactory m_This = null;
	AIntObjectMap m_TheMap = null;
	public static ATableIDFactory theInstance()	{
	    if (m_This == null) {	    
		    synchronized(ATableIDFactory.class)	{
			    if (m_This == null) {
				    m_This = new ATableIDFactory();
				}
	    	}
	    }    	
		return m_This;
	}
	
	/**
	 * The constructor is package-private, so code in this package can still build separate
	 * instances beside the shared one.
	 */
	ATableIDFactory()	{
		m_TheMap = new AIntObjectMap();
		m_TheMap.put(21,new Integer(21));
		// The short casts leave these values unchanged, since all of them fit in a short.
		m_TheMap.put((short) 22,new Integer((short) 22));
		m_TheMap.put(39,new Integer(39));
		m_TheMap.put(111,new Integer(111));
		m_TheMap.put(102,new Integer(102));
		m_TheMap.put((short) 100,new Integer((short) 100));
		m_TheMap.put(4,new Integer(4));
		m_TheMap.put(108,new Integer(108));
		m_TheMap.put(107,new Integer(107));
		m_TheMap.put((short) 110,new Integer((short) 110));
		m_TheMap.put(106,new Integer(106));
		m_TheMap.put((short) 38,new Integer((short) 38));
		m_TheMap.put(7,new Integer(7));
		m_TheMap.put(105,new Integer(105));
		m_TheMap.put(109,new Integer(109));
		m_TheMap.put(101,new Integer(101));
		m_TheMap.put(103,new Integer(103));
		m_TheMap.put(104,new Integer(104));
		m_TheMap.put((short) 80,new Integer((short) 80));
		m_TheMap.put(5,new Integer(5));
		m_TheMap.put(27,new Integer(27));
		m_TheMap.put(35,new Integer(35));
		m_TheMap.put((short) 60,new Integer((short) 60));
		m_TheMap.put((short) 61,new Integer((short) 61));
		m_TheMap.put(26,new Integer(26));
		m_TheMap.put(34,new Integer(34));
		m_TheMap.put(13,new Integer(13));
		m_TheMap.put(12,new Integer(12));
		m_TheMap.put(37,new Integer(37));
		m_TheMap.put(20,new Integer(20));
		m_TheMap.put(8,new Integer(8));
		m_TheMap.put(40,new Integer(40));
		m_TheMap.put(11,new Integer(11));
		m_TheMap.put(30,new Integer(30));
		m_TheMap.put(45,new Integer(45));
		m_TheMap.put(25,new Integer(25));
		m_TheMap.put(33,new Integer(33));
		m_TheMap.put(44,new Integer(44));
		m_TheMap.put(29,new Integer(29));
		m_TheMap.put(62,new Integer(62));
		m_TheMap.put(51,new Integer(51));
		m_TheMap.put(50,new Integer(50));
		m_TheMap.put(28,new Integer(28));
		m_TheMap.put(36,new Integer(36));
		m_TheMap.put(32,new Integer(32));
		m_TheMap.put(14,new Integer(14));
		m_TheMap.put(17,new Integer(17));
		m_TheMap.put(15,new Integer(15));
		m_TheMap.put(16,new Integer(16));
	}

    /**
     * Returns the Integer registered for tableID; for example, getTableID(25) gives an Integer
     * equal to 25. Numbers not put into the map in the constructor have no entry.
     */
    public static Integer getTableID(int tableID) {
        return (Integer) theInstance().m_TheMap.get(tableID);
    }
}
