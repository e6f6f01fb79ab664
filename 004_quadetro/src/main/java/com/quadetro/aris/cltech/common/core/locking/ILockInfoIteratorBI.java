package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;

/*
 *  \ingroup client-schnittstelle
 *  Basis-Iterator für Lock-Infos.
 */
public interface ILockInfoIteratorBI extends IDestroyableBI {
    /*
     *  Liefert die nächsten Lock-Infos.
     */
    public VLockEntry[] GetNextResult();
}
