/*
 * Serializable box that holds one ActiveTransactionsExist in a public field you can replace; it is
 * null unless a value is given to the constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ActiveTransactionsExistHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = -3042375653146777597L;
	public ActiveTransactionsExist value;

	public ActiveTransactionsExistHolder()
	{
	} //ActiveTransactionsExistHolder

	public ActiveTransactionsExistHolder(ActiveTransactionsExist value)
	{
		this.value = value;
	}
}
