package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  Merge interface.
 */


public interface IMerge extends IMergeOperations, IArisComponent, IDLEntity {
}  // end interface IMerge
