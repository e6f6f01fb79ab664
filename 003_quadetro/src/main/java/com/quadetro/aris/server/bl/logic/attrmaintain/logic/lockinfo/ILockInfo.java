package com.quadetro.aris.server.bl.logic.attrmaintain.logic.lockinfo;

import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.ALockType;

/**
 * Read-only lock parameters that ALockHandler uses to load, and so lock, objects.
 */
public interface ILockInfo
{
	public IUserObjectManager getUOM ();
	public ALockType getLockType ();
	public long getTransaction ();
	public int getLockUseCase ();
}
