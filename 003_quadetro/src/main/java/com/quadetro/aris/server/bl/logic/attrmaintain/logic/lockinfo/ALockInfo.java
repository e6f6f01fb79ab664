package com.quadetro.aris.server.bl.logic.attrmaintain.logic.lockinfo;

import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.ALockType;

/**
 * Holds the lock type, transaction, lock use case and user object manager that ALockHandler reads
 * on each lock attempt. Values are set only in the constructor, which takes the use case before
 * the manager.
 */
public class ALockInfo implements ILockInfo
{
	private ALockType m_lockType;
	private long m_lTransaction; 
	private IUserObjectManager m_UOM;
	private int m_nLockUseCase;
	
	public ALockInfo (ALockType lockType, long lTransaction, int lockUseCase, IUserObjectManager UOM)
	{
		m_lockType = lockType;
		m_lTransaction = lTransaction;
		m_nLockUseCase = lockUseCase;
		m_UOM = UOM;
	}
	
	public IUserObjectManager getUOM () 
	{
		return m_UOM;
	}

	public ALockType getLockType () 
	{
		return m_lockType;
	}

	public long getTransaction () 
	{
		return m_lTransaction;
	}
	
	public int getLockUseCase ()
	{
		return m_nLockUseCase;
	}
}
