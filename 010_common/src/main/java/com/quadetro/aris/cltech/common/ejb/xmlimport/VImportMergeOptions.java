package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/** 
 * ARIS ejb3<br/>
 * Class VImportMergeOptions: This class holds merge options for ARIS Xml import.
 */
public class VImportMergeOptions implements Serializable, ITLObject
{
	/**
	 * The fixed value keeps serialized instances readable between builds. Change it only when the
	 * serialized form is meant to break compatibility.
	 */
	static final long serialVersionUID = -7880657063816877113L;

	/** 
	 * whether fonts of the source win
	 */
	public boolean m_bFontsSourceWins;
	/** 
	 * whether attributes will be merged
	 */
	public boolean m_bMergeAttributes;
	/** 
	 * whether user relations may be CHANGED during import
	 */
	public boolean m_bMixUserRelations;
	/** 
	 * whether attributes of the source model win
	 */
	public boolean m_bModelSourceWins;
	/** 
	 * whether attributes of the source object definition win
	 */
	public boolean m_bObjDefSourceWins;
	/** 
	 * whether attributes of the source connection definition win
	 */
	public boolean m_bCxnDefSourceWins;
	/** 
	 * whether attributes of the source groups win
	 */
	public boolean m_bUserGroupSourceWins;
	/** 
	 * whether attributes of the source users win
	 */
	public boolean m_bUserSourceWins;
	/** 
	 * whether groups in the group tree will be resolved
	 */
	public boolean m_bConsiderGroupPath;
	/** 
	 * whether groups are resolved by their GUID
	 */
	public boolean m_bResolveGroupByGUID;
	/** 
	 * maximum depth of models
	 */
	public short m_shModelDepth;

	/** 
	 * Creates a new instance of VImportMergeOptions
	 */
	public VImportMergeOptions(  ) { }

	/** 
	 * Creates a new instance of VImportMergeOptions
	 */
	public VImportMergeOptions( 
			boolean bFontsSourceWins, boolean bMergeAttributes, boolean bMixUserRelations, boolean bModelSourceWins, boolean bObjDefSourceWins, boolean bCxnDefSourceWins, 
			boolean bUserGroupSourceWins, boolean bUserSourceWins, boolean bConsiderGroupPath, boolean bResolveGroupByGUID, short shModelDepth ) {
		// Arguments come in the order the fields are declared. Ten are booleans, so swapping two
		// of them compiles without error and silently changes the merge behaviour.
		m_bFontsSourceWins = bFontsSourceWins;
		m_bMergeAttributes = bMergeAttributes;
		m_bMixUserRelations = bMixUserRelations;
		m_bModelSourceWins = bModelSourceWins;
		m_bObjDefSourceWins = bObjDefSourceWins;
		m_bCxnDefSourceWins = bCxnDefSourceWins;
		m_bUserGroupSourceWins = bUserGroupSourceWins;
		m_bUserSourceWins = bUserSourceWins;
		m_bConsiderGroupPath = bConsiderGroupPath;
		m_bResolveGroupByGUID = bResolveGroupByGUID;
		// The depth is stored as given, with no range check.
		m_shModelDepth = shModelDepth;
	}

}
