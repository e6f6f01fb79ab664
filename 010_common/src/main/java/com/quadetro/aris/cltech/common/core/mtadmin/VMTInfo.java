/*
 * Serializable record with the settings of one entry: localized name and description, a VGUID, pre
 * and post script texts, connection and model-type strings, five boolean switches, a database name
 * and an int transformation type ID. All fields are public and can be set directly or through the
 * full constructor, which copies each argument into its field in order with no checks. _getCLID
 * returns a fixed identifier string that is the same for every instance.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTInfo implements Serializable, ICLObject
{
	/**
	 * Changing this number makes Java reject previously serialized VMTInfo instances with
	 * InvalidClassException when reading them back.
	 */
	static final long serialVersionUID = -1122217899963260012L;
	
	public VMTLocalizedData[] m_NameAndDescription;
	public VGUID m_Guid;
	public String m_sPreScript;
	public String m_sPostScript;
	public String m_sContainerConnection;
	public String m_sTargetModelTypes;
	public String m_sContextModelTypes;
	public boolean m_bSourceOverwritesTarget;
	public boolean m_bCreateDefaultCxns;
	public boolean m_bCreateUniqueNames;
	public boolean m_bDoNotTouchSource;
	public boolean m_bDisplaySemcheckResultInteractively;
	public String m_sDbName;
	public int m_lTransformationTypeID;
	
	/**
	 * Leaves references null, booleans false and the type ID 0, so a caller filling fields one by
	 * one must set each field it relies on.
	 */
	public VMTInfo() {}
	
	public VMTInfo( VMTLocalizedData[] _NameAndDescription, 
	                VGUID _Guid, 
	                String _sPreScript, 
	                String _sPostScript, 
	                String _sContainerConnection, 
	                String _sTargetModelTypes, 
	                String _sContextModelTypes, 
	                boolean _bSourceOverwritesTarget, 
	                boolean _bCreateDefaultCxns, 
	                boolean _bCreateUniqueNames, 
	                boolean _bDoNotTouchSource, 
	                boolean _bDisplaySemcheckResultInteractively, 
	                String _sDbName,
	                int _lTransformationTypeID )
	{
		// The array and the other objects are stored by reference, so later changes to the
		// caller's array show through this object.
		m_NameAndDescription = _NameAndDescription; 
		m_Guid = _Guid; 
		m_sPreScript = _sPreScript; 
		m_sPostScript = _sPostScript; 
		m_sContainerConnection = _sContainerConnection; 
		m_sTargetModelTypes = _sTargetModelTypes; 
		m_sContextModelTypes = _sContextModelTypes; 
		m_bSourceOverwritesTarget = _bSourceOverwritesTarget; 
		m_bCreateDefaultCxns = _bCreateDefaultCxns; 
		m_bCreateUniqueNames = _bCreateUniqueNames;
		m_bDoNotTouchSource = _bDoNotTouchSource; 
		m_bDisplaySemcheckResultInteractively = _bDisplaySemcheckResultInteractively; 
		m_sDbName = _sDbName;
		m_lTransformationTypeID = _lTransformationTypeID; 
	}
	
	public String _getCLID()
	{
		return "IDL:mtadmin/VMTInfo:1.0";
	}
}
