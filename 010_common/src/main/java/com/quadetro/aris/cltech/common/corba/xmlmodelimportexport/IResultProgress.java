package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * Progress of an XML model import or export.
 */
public interface IResultProgress extends IResultProgressOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer
{
}
