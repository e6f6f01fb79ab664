/*
 * Combines the IResultProgress operations with progress file transfer into one CORBA interface
 * type.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public interface IResultProgress extends IResultProgressOperations, com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultProgress
