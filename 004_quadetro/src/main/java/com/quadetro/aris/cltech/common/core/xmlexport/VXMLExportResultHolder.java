/*
 * Holds one export result in a public field that a callee can set for the caller.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLExportResultHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -49929273712331870L;
	public VXMLExportResult value;
	/**
	 * Leaves value null.
	 */
	public VXMLExportResultHolder(){}
	public VXMLExportResultHolder(VXMLExportResult initial){value = initial;}
	
}
