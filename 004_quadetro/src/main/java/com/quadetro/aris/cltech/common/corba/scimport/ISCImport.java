package com.quadetro.aris.cltech.common.corba.scimport;

/**
 * IDL:scimport/ISCImport:1.0
 */
public interface ISCImport extends ISCImportOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity
{
} // interface ISCImport
