/*
 * Bundles general VImportOptions with one boolean flag for storing content in the main model
 * group; the no-argument constructor leaves the options null and the flag false.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Options for an Express import.
 */
public class VExpressImportOptions implements Serializable, ITLObject {
	
	static final long	serialVersionUID	= 6567436695985904866L;

	public VImportOptions		m_ImportOptions;
	public boolean				m_bStoreContentInMainModelGroup;

	public VExpressImportOptions() {
		super();
	}

	public VExpressImportOptions(VImportOptions ImportOptions, boolean bStoreContentInMainModelGroup) {
		m_ImportOptions = ImportOptions;
		m_bStoreContentInMainModelGroup = bStoreContentInMainModelGroup;
	}

}
