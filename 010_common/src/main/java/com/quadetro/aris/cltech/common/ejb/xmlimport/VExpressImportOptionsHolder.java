package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** 
 * ARIS ejb3<br/>
 * Holder class for type: VExpressImportOptions 
 */
public class VExpressImportOptionsHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -446490326090138341L;
	/**
	 * May be null. The holder convertors then produce a holder whose value is also null.
	 */
	public VExpressImportOptions value;

	/** 
	 * Creates a new instance of VExpressImportOptionsHolder
	 */
	public VExpressImportOptionsHolder(  ) { }

	/** 
	 * Creates a new instance of VExpressImportOptionsHolder
	 */
	public VExpressImportOptionsHolder( VExpressImportOptions val ) {
		this.value = val;
	}

}
