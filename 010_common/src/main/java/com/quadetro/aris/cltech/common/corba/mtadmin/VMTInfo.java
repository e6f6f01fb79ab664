/*
 * Plain CORBA value struct with fourteen public instance fields: an array of VMTLocalizedData, a
 * VGUID, six strings, five boolean flags and one int. It has no behavior beyond its two
 * constructors, so callers read and write the fields directly.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTInfo
    implements IDLEntity
{
    private static final String _ob_id = "IDL:mtadmin/VMTInfo:1.0";
    public VMTLocalizedData m_NameAndDescription[];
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
     * Leaves the array, the VGUID and the strings null, the booleans false and
     * m_lTransformationTypeID zero until the caller sets them.
     */
    public VMTInfo()
    {
    }

    /**
     * Assigns each argument to the matching field in declaration order. The array argument is
     * stored by reference, so later changes to the caller's array show up in this object.
     */
    public VMTInfo( VMTLocalizedData nameAndDescription[], VGUID guid, String preScript, String postScript, String containerConnection, String targetModelTypes, String contextModelTypes,
            boolean sourceOverwritesTarget, boolean createDefaultCxns, boolean createUniqueNames, boolean doNotTouchSource, boolean displaySemcheckResultInteractively, String dbName, int transformationTypeID)
    {
        m_NameAndDescription = nameAndDescription;
        m_Guid = guid;
        m_sPreScript = preScript;
        m_sPostScript = postScript;
        m_sContainerConnection = containerConnection;
        m_sTargetModelTypes = targetModelTypes;
        m_sContextModelTypes = contextModelTypes;
        m_bSourceOverwritesTarget = sourceOverwritesTarget;
        m_bCreateDefaultCxns = createDefaultCxns;
        m_bCreateUniqueNames = createUniqueNames;
        m_bDoNotTouchSource = doNotTouchSource;
        m_bDisplaySemcheckResultInteractively = displaySemcheckResultInteractively;
        m_sDbName = dbName;
        m_lTransformationTypeID = transformationTypeID;
    }
}
