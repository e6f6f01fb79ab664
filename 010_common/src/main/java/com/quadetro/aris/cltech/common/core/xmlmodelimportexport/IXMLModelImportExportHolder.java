/*
 * Wraps one IXMLModelImportExportBI reference in a public mutable field, so every holder of the
 * same object sees a replaced value.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for interfaces of type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI.
 */
public class IXMLModelImportExportHolder
	implements
		java.io.Serializable,
		com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * A fixed UID keeps the serialized form stable.
	 */
	static final long serialVersionUID = 8505698589843373016L;

	public IXMLModelImportExportBI value;
	/**
	 * Leaves value null.
	 */
	public IXMLModelImportExportHolder() {} ;
	public IXMLModelImportExportHolder( IXMLModelImportExportBI _initial ) { value = _initial; }
}
