package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;

/**
 *  \ingroup client-schnittstelle
 *  Basis-Iterator für Ergebnis einer Locking-Liste.
*/

public interface ILockResultIteratorBI extends IDestroyableBI {

    /**
    * Liefert die nächsten Lock-Ergebnisse.
    */
    public VLockEntryResult[] GetNextResult();
} // interface ILockResultIteratorBI
