/*
 * CORBA object type combining result-progress operations with IProgress and IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

public interface IResultProgress extends com.quadetro.aris.cltech.common.corba.modelgeneration.IResultProgressOperations, com.quadetro.aris.cltech.common.corba.progress.IProgress, org.omg.CORBA.portable.IDLEntity {

}
