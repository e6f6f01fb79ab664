/*
 * Serializable data object holding the settings of one model-transformation entry: localized names
 * and descriptions, a GUID, pre- and post-script text, connection and model-type strings, several
 * boolean switches, a database name and an integer type ID. All fields are public and nothing
 * checks them. VMTInfoConvertor copies them field by field to and from the core.mtadmin VMTInfo.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedData;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTInfo
    implements Serializable, ITLObject
{
    /**
     * Fixed serialization ID; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = -7272715442617870841L;

    /**
     * Empty constructor.
     */
    public VMTInfo()
    {
        // empty constructor
    }

    /**
     * Constructor with arguments for all member variables.
     */
    public VMTInfo(VMTLocalizedData[] m_NameAndDescription, VGUID m_Guid, String m_sPreScript, String m_sPostScript, String m_sContainerConnection, String m_sTargetModelTypes, String m_sContextModelTypes, boolean m_bSourceOverwritesTarget, boolean m_bCreateDefaultCxns, boolean m_bCreateUniqueNames, boolean m_bDoNotTouchSource, boolean m_bDisplaySemcheckResultInteractively, String m_sDbName, int m_lTransformationTypeID)
    {
        // The localized-data array and the GUID passed in are stored as given, so the caller and
        // this object share them.
        super();
        this.m_NameAndDescription = m_NameAndDescription;
        this.m_Guid = m_Guid;
        this.m_sPreScript = m_sPreScript;
        this.m_sPostScript = m_sPostScript;
        this.m_sContainerConnection = m_sContainerConnection;
        this.m_sTargetModelTypes = m_sTargetModelTypes;
        this.m_sContextModelTypes = m_sContextModelTypes;
        this.m_bSourceOverwritesTarget = m_bSourceOverwritesTarget;
        this.m_bCreateDefaultCxns = m_bCreateDefaultCxns;
        this.m_bCreateUniqueNames = m_bCreateUniqueNames;
        this.m_bDoNotTouchSource = m_bDoNotTouchSource;
        this.m_bDisplaySemcheckResultInteractively = m_bDisplaySemcheckResultInteractively;
        // The parameter list puts m_sDbName before m_lTransformationTypeID, which is the reverse
        // of the field order below, so arguments must follow the signature and not the field list.
        this.m_sDbName = m_sDbName;
        this.m_lTransformationTypeID = m_lTransformationTypeID;
    }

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
    public int m_lTransformationTypeID;
    public String m_sDbName;
    // end of member variables
}
