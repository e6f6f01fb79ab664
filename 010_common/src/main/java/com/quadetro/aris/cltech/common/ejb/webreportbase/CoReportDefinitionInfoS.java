package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Serializable transfer object with public fields and no checks of its own.
 */
public class CoReportDefinitionInfoS
implements Serializable, ITLObject
{
	/// <summary>Serial Version UID.</summary>
	static final long serialVersionUID=3293955441371114584L;
	public int m_nComponentID;
	public String m_sGUID;
	public String m_sLocalizedName;
	public String m_sDescription;
	/**
	 * Converted element by element by the context convertor, unlike the other arrays, which the
	 * convertor passes on by reference.
	 */
	public CoContextS[] m_aContext;
	public int m_nFileType;
	public String[] m_sMoreInfo;
	public int[] m_aSupportedOutputFormats;
	public int m_nSoftwareComponent;
/**
 * default constructor.
 */
public CoReportDefinitionInfoS() 
{
}
/**
 * Constructor with argument.
 * @param _m_nComponentID int
 * @param _m_sGUID java.lang.String
 * @param _m_sLocalizedName java.lang.String
 * @param _m_sDescription java.lang.String
 * @param _m_aContext CoContextS[]
 * @param _m_nFileType int
 * @param _m_sMoreInfo java.lang.String[]
 * @param _m_aSupportedOutputFormats int[]
 * @param _m_nSoftwareComponent int
 */
public CoReportDefinitionInfoS(int _m_nComponentID, String _m_sGUID, String _m_sLocalizedName, String _m_sDescription, CoContextS[] _m_aContext, int _m_nFileType, String[] _m_sMoreInfo, int[] _m_aSupportedOutputFormats, int _m_nSoftwareComponent) 
{
	// Values are stored as given; arrays are kept by reference, not copied, so the caller and this
	// object share them.
	this.m_nComponentID = _m_nComponentID;
	this.m_sGUID = _m_sGUID;
	this.m_sLocalizedName = _m_sLocalizedName;
	this.m_sDescription = _m_sDescription;
	this.m_aContext = _m_aContext;
	this.m_nFileType = _m_nFileType;
	this.m_sMoreInfo = _m_sMoreInfo;
	this.m_aSupportedOutputFormats = _m_aSupportedOutputFormats;
	this.m_nSoftwareComponent = _m_nSoftwareComponent;
}
}
