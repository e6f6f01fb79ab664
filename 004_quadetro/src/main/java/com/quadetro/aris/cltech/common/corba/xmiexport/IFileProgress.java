/*
 * Combines the IFileProgress operations with file-transfer progress results as one CORBA IDL
 * entity.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public interface IFileProgress extends
    com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgressOperations,
    com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer,
    org.omg.CORBA.portable.IDLEntity {
} // interface IFileProgress
