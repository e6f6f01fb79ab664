/*
 * CORBA interface type joining IUmlAdvCopyProgressOperations with IProgress, marked as an
 * IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.IProgress;

import org.omg.CORBA.portable.IDLEntity;

public interface IUmlAdvCopyProgress extends IUmlAdvCopyProgressOperations,
        IProgress, IDLEntity {
}
