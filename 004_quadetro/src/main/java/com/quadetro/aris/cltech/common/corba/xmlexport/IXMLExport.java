/*
 * Combines the XML export operations with the ARIS component interface as an IDL entity.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public abstract interface IXMLExport extends com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity
{
}
