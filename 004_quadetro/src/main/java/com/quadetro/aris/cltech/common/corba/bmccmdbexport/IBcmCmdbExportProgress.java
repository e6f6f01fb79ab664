package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Export application progress
 */
public abstract interface IBcmCmdbExportProgress extends IBcmCmdbExportProgressOperations,
                                                com.quadetro.aris.cltech.common.corba.progress.IProgress,
                                                org.omg.CORBA.portable.IDLEntity
{
} // interface IBcmCmdbExportProgress
