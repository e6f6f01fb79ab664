package com.quadetro.aris.client.components.age.resourceview.logic.data;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * just a pair of an object definition and a name, sortable by name
 * 
 *
 */
public class AGERVObjDefEntry  implements Comparable	
{
	private final IObjDef m_objdef;
	private final String m_name;

	public AGERVObjDefEntry(IObjDef objdef,String name) {
		m_objdef = objdef;
		m_name = name;
	}
	
	public IObjDef getObjDef() 
	{ 
		return m_objdef; 
	}
	
	public String toString() 
	{
		return m_name;
	}

	/**
	 * Orders by the string form of both sides, case-sensitively. Entries with equal names compare
	 * as 0, and a null other throws NullPointerException.
	 */
	public int compareTo(Object other) 
	{
		return this.toString().compareTo(other.toString());
	}
}
