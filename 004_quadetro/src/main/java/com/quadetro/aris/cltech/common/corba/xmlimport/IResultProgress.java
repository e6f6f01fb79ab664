package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Interface definition: IResultProgress. 
 *  
 */

public interface IResultProgress extends IResultProgressOperations, com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultProgress
