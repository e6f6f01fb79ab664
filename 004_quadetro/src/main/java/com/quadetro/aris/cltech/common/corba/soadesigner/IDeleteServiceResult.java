/*
 * CORBA interface type that joins its operations interface with the progress interface and
 * declares no members of its own.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public interface IDeleteServiceResult extends IDeleteServiceResultOperations, com.quadetro.aris.cltech.common.corba.progress.IProgress, org.omg.CORBA.portable.IDLEntity
{ 
} // interface IDeleteServiceResult
