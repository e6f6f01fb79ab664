package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.IProgress;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Corba interface IUmlAdvSynchronize.
 */
public interface IUmlAdvSynchronize extends IUmlAdvSynchronizeOperations, IProgress, IDLEntity {
}
