package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Download of query files configuration option (for the cl).
 */

public class DownloadQueryFilesOption implements Serializable, ITLObject
{
	/**
	 * Unique value which is used to determine if instances of this class
	 * are compatible to instances of that class of a different version.
	 */
	static final long serialVersionUID = 444445017807362942L;
	
	
	/**
	 * Set to true, if result should be uploaded to DMS
	 */
	public boolean m_bUseDMS;
	
	
	/**
	 * If set, results will be uploaded to this (DMS) path, if m_bUseDMS is set to true
	 */
	public String m_dmsPath;
	
	
	/**
	 * If set, results will be saved to this (local) path, if m_bUseDMS is set to false
	 */
	public String m_systemPath;
		
	
	/**
	 * The convertors create their results with this constructor. It leaves m_bUseDMS false and
	 * both paths null.
	 */
	public DownloadQueryFilesOption(){ /* default ctor */ };
	
	/**
	 * Values are stored as given. Nothing checks that the path matching m_bUseDMS is actually set.
	 */
	public DownloadQueryFilesOption(boolean useDMS, String dmsPath, String systemPath)
	{
		m_bUseDMS   = useDMS;
		m_dmsPath   = dmsPath;
		m_systemPath= systemPath;
	}
};
