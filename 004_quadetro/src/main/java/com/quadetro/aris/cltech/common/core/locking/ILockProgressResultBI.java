/*
 * Result of a lock or unlock call, extending IProgressBI with a per-element result iterator plus
 * an overall success flag, error code and message.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

/**
 *  \ingroup client-schnittstelle
 *  Ergebnis einer Locking-Function.
 */

public interface ILockProgressResultBI extends IProgressBI {

    public ILockResultIteratorBI getResult();

    public boolean Successful();

    public int getErrorCode();
 
    public String getErrorMessage();
 
} // interface ILockProgressResultBI
