/*
 * Read-only view of a transaction's ID, user and machine, with getParent linking to its parent's
 * info.
 */
package com.quadetro.dl.ls.core.logic;

interface ITransactionInfo
{
	public int getID();

	public String getUser();

	public String getMachine();

	public ITransactionInfo getParent();
}
