package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Download of query files configuration option (for the cl)
 * 
 */
public class DownloadQueryFilesOptionEx implements Serializable, ITLObject
{
	/**
	 * Unique value which is used to determine if instances of this class
	 * are compatible to instances of that class of a different version.
	 */
	static final long serialVersionUID = 9155953811417784555L;
	
	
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
	 * The server path.
	 */
	public String m_serverPath;

    /**
     * The convertors create their results with this constructor. It leaves the flag false and all
     * three paths null.
     */
    public DownloadQueryFilesOptionEx(){}
	
	/**
	 * All four values are stored as given, without checks. This class does not extend
	 * DownloadQueryFilesOption, so the shared fields are declared separately here.
	 */
	public DownloadQueryFilesOptionEx(boolean useDMS, String dmsPath, String systemPath, String serverPath)
	{
		m_bUseDMS   = useDMS;
		m_dmsPath   = dmsPath;
		m_systemPath= systemPath;
		m_serverPath= serverPath;
	}
};
