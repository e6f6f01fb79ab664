package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** 
 * ARIS ejb3<br/>
 * Holder class for type: VImportMergeOptions 
 */
public class VImportMergeOptionsHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -4006638895778078084L;
	/**
	 * May be null. The holder convertors then produce a holder whose value is also null.
	 */
	public VImportMergeOptions value;

	/** 
	 * Creates a new instance of VImportMergeOptionsHolder
	 */
	public VImportMergeOptionsHolder(  ) { }

	/** 
	 * Creates a new instance of VImportMergeOptionsHolder
	 */
	public VImportMergeOptionsHolder( VImportMergeOptions val ) {
		this.value = val;
	}

}
