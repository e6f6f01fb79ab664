package com.quadetro.aris.cltech.common.core.queryexecution;

/**
 * Holder for a list of item type numbers.
 */
public class ItemTypeNumList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 3063915076512222778L;
	public int value[];
	
	public ItemTypeNumList_tHolder()
	{} 

	/**
	 * Shares the caller's int array; changes made through either reference are visible to both.
	 */
	public ItemTypeNumList_tHolder(int value[])
	{
		this.value = value;
	}
}
