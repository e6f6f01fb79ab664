/*
 * Joins IFileProgress2Operations with IProgressResultsFileTransfer as a CORBA IDL entity.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public interface IFileProgress2 extends IFileProgress2Operations, com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer, org.omg.CORBA.portable.IDLEntity 
{
}
