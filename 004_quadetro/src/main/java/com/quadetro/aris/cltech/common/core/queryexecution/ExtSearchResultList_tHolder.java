/*
 * Serializable holder with one public SExtSearchResult array field that callers can read or
 * replace; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class ExtSearchResultList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 2845918738341096993L;
	public SExtSearchResult value[];
	
	public ExtSearchResultList_tHolder()
	{} 

	public ExtSearchResultList_tHolder(SExtSearchResult value[])
	{
		this.value = value;
	}
}
