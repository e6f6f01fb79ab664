package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * The XML model import and export component.
 */
public interface IXMLModelImportExport extends IXMLModelImportExportOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, com.quadetro.aris.cltech.common.corba.aris.IArisComponent
{
}
