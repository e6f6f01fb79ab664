package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Interface definition: IXMLImport. 
 *  
 */

public interface IXMLImport extends IXMLImportOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity
{
} // interface IXMLImport
