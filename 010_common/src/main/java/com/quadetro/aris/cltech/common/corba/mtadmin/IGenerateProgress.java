package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 * Progress of a generation, with its result messages.
 */
public interface IGenerateProgress extends IGenerateProgressOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer
{
}
