/*
 * Serializable box for a ValuePair array, the type getDatabaseState returns. The array reference
 * is stored exactly as given.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ValuePairList_tHolder
	implements java.io.Serializable, ICLObject
	
{
	public ValuePair	value[];

	public ValuePairList_tHolder()
	{
	}
	public ValuePairList_tHolder(final ValuePair value[])
	{
		this.value = value;
	}
	static final long serialVersionUID = -7646198649019777872L;
	
}
