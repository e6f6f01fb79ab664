/*
 * A lock of one type on one node, held by transactions with bound and unbound entries counted
 * separately. add and remove adjust a single entry, removeAll and transfer clear or move a
 * transaction's entries, and the getters report holders and counts.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.shared.ALSLockOwnerInfo;

interface ILock
{
	public ALockType getLockType();

	public void add(ATransaction transaction, boolean unbound);

	public void remove(ATransaction transaction, boolean unbound);

	public void removeAll(ATransaction transaction, boolean unbound);

	public void transfer(ATransaction oldTransaction, ATransaction newTransaction, boolean unbound);

	public ANode getNode();

	public ATransaction[] getLockingTransactions();

	public ALSLockOwnerInfo[] getLockOwnerInfos();

	public int getLockCount(ATransaction transaction, boolean unbound);
}
