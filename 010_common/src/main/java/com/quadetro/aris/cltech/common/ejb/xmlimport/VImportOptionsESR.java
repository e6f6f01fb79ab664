/*
 * Serializable carrier that bundles a VImportOptions with the m_isSyncImport flag and the short
 * m_SWCV. VImportOptionsESRConvertor copies its public fields one by one.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Title: VImportOptionsESR</p>
 *
 * <p>Description: Exchange Style Object for VImportOptions</p>
 *
 */
public class VImportOptionsESR implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long serialVersionUID =  -2360101468761244019L;

	public VImportOptions m_ImportOptions;

	public boolean m_isSyncImport;

	public short m_SWCV;

	public VImportOptionsESR()
	{
		// Nothing to do here
	}

	public VImportOptionsESR( VImportOptions ImportOptions,
							  boolean isSyncImport,
							  short SWCV )
	{
		m_ImportOptions = ImportOptions;
		m_isSyncImport = isSyncImport;
		m_SWCV = SWCV;
	}

}
