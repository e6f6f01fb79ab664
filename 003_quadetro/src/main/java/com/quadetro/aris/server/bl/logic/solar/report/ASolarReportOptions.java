/*
 * Collects the settings for one SAP Solar report synchronization run and checks that they fit
 * together. Logon setters write into an SAPR3Connection record that getR3CxnData hands out. The
 * other setters pass their values to the transfer, method and special option objects inherited
 * from ASolarOptions, sometimes under a different flag name or with the value inverted or recoded.
 * checkConsistency reads those same objects, so it has to run after all setters. When a scope
 * option is on, it also needs the project id to be set already.
 */
package com.quadetro.aris.server.bl.logic.solar.report;

import com.quadetro.aris.cltech.common.core.solar.SAPR3Connection;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ProjectType;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

/**
 * Implementation of the SAP Solar report (de-)synchronize options.
 *
 */
public class ASolarReportOptions extends ASolarOptions implements ISolarOptions
{

    /**********************************************************************************************
     * Members
     *********************************************************************************************/
    private SAPR3Connection m_r3data = new SAPR3Connection();
    /**
     * Starts empty. checkConsistency passes it to the repository's project lookup whenever a scope
     * option is enabled, so it must be set before that check.
     */
    private String m_sProjectId = "";


    /**********************************************************************************************
     * Constructor
     *********************************************************************************************/
    public ASolarReportOptions()
    {
        super();

        // Operation type 1 is the value setProjectDownload(false) writes, so a new instance starts
        // with project download off until that setter says otherwise.
        getTransferOption().setUsePredefinedContext(false);
        getTransferOption().setOperationType(1);
    }

    /**********************************************************************************************
     * Member Methods
     *********************************************************************************************/
    public void setSAPLogonRouterString(String m_sSapRouterString)
    {
        // Setting the router string also resets the router choice to "0" and clears the second
        // router, so values from earlier calls do not remain beside the new string.
        m_r3data.m_sSapRouterString = m_sSapRouterString;
        m_r3data.m_sRouterChoice = "0";
        m_r3data.m_sRouter2 = "";
    }

    /**
     * setSAPLogonGroup and setSAPLogonAppServer write the same m_sAppServer field and differ only
     * in m_sOrigin, which is empty here and "MS_SEL_SERVER" there; whichever is called last
     * decides both fields.
     */
    public void setSAPLogonGroup(String m_sAppServer)
    {
        m_r3data.m_sAppServer = m_sAppServer;
        m_r3data.m_sOrigin = "";
    }

    /**
     * Only the message server name is written here; the origin field is left as the group or app
     * server setter last set it.
     */
    public void setSAPLogonMSHost(String m_sMSSrvName)
    {
        m_r3data.m_sMSSrvName = m_sMSSrvName;
    }

    public void setSAPLogonR3Name(String m_sMSSysName)
    {
        m_r3data.m_sMSSysName = m_sMSSysName;
    }

    public void setSAPLogonAppServer(String m_sAppServer)
    {
        m_r3data.m_sAppServer = m_sAppServer;
        m_r3data.m_sOrigin = "MS_SEL_SERVER";
    }

    public void setSAPLogonClient(String m_sClient)
    {
        m_r3data.m_sClient = m_sClient;
    }

    public void setSAPLogonLanguage(String m_sLanguage)
    {
        m_r3data.m_sLanguage = m_sLanguage;
    }

    public void setSAPLogonPassword(String m_sPassword)
    {
        // Stored unchanged in the connection record that getR3CxnData returns.
        m_r3data.m_sPassword = m_sPassword;
    }

    public void setSAPLogonSystemNumber(String m_sSysNr)
    {
        m_r3data.m_sSysNr = m_sSysNr;
    }

    public void setSAPLogonUser(String m_sUser)
    {
        m_r3data.m_sUser = m_sUser;
    }

    public void setProjectId(String m_sProjectId)
    {
        this.m_sProjectId = m_sProjectId;
    }

    public void setRelayoutFad(boolean enabled)
    {
        getSpecialOption().setRelayoutFad(enabled);
    }

    public void setTemplateGuid(String guid)
    {
        getSpecialOption().setTemplateGuid(guid);
    }

    public void setRecursive(boolean enabled)
    {
        getTransferOption().setRecursive(enabled);
    }

    public void setSapModelTypeProcess(int modelType)
    {
        getMethodOption().setProcessModelType(modelType);
    }

    public void setSapModelTypeProject(int modelType)
    {
        getMethodOption().setProjectModelType(modelType);
    }

    public void setSapModelTypeScenario(int modelType)
    {
        getMethodOption().setScenarioModelType(modelType);
    }

    public void setProjectDownload(boolean enabled)
    {
        // true becomes operation type 2 and false becomes 1, replacing the 1 written by the
        // constructor.
        getTransferOption().setOperationType(enabled ? 2 : 1);
    }

    public void setAddStructure(boolean enabled)
    {
        getTransferOption().setStructureAdd(enabled);
    }

    public void setDeleteStructure(boolean enabled)
    {
        getTransferOption().setStructureDelete(enabled);
    }

    public void setScopeStructure(boolean enabled)
    {
        getTransferOption().setStructureScope(enabled);
    }

    public void setStructureKeywords(boolean enabled)
    {
        getTransferOption().setKeyword(enabled);
    }

    public void setRenameStructure(boolean enabled)
    {
        getTransferOption().setStructureName(enabled);
    }

    public void setStructureSequence(boolean enabled)
    {
        getTransferOption().setUseSequence(enabled);
    }

    public void setAddStructureShortcuts(boolean enabled)
    {
        getTransferOption().setShortcutAdd(enabled);
    }

    public void setAddTCode(boolean enabled)
    {
        getTransferOption().setTCodeAdd(enabled);
    }

    public void setDeleteTCode(boolean enabled)
    {
        getTransferOption().setTCodeDelete(enabled);
    }

    public void setScopeTCode(boolean enabled)
    {
        getTransferOption().setTCodeScope(enabled);
    }

    public void setTransferDocumentation(boolean enabled)
    {
        getTransferOption().setTransferDocumentation(enabled);
    }

    public void setTransferMasterData(boolean enabled)
    {
        getTransferOption().setTransferMasterdata(enabled);
    }

    public void setTransferOrgUnits(boolean enabled)
    {
        getTransferOption().setTransferOrgunits(enabled);
    }

    public void setDeleteDocumentation(boolean enabled)
    {
        getTransferOption().setDeleteDocumentation(enabled);
    }

    public void setDeleteMasterData(boolean enabled)
    {
        getTransferOption().setDeleteMasterData(enabled);
    }

    public void setDeleteOrgUnits(boolean enabled)
    {
        getTransferOption().setDeleteOrgUnit(enabled);
    }

    public void setAddProjectRole(boolean enabled)
    {
        getTransferOption().setRoleAddProject(enabled);
    }

    public void setDeleteProjectRole(boolean enabled)
    {
        getTransferOption().setRoleDelete(enabled);
    }

    public void setRoleTypes(int roleKinds)
    {
        // The int is passed through as-is; this class does not check its range.
        getTransferOption().setRoleKinds(roleKinds);
    }

    public void setSynchPoolRole(boolean enabled)
    {
        // Stored as the pool-role add flag of the transfer option; checkConsistency reads
        // isRoleSynchPool in its toward-Solar branch.
        getTransferOption().setRoleAddPool(enabled);
    }

    public void setSynchToARIS(boolean enabled)
    {
        // Inverted: setSynchToARIS(true) stores toSolar = false, which sends checkConsistency into
        // its else branch, where all web link settings are forbidden.
        getTransferOption().setToSolar(!enabled);
    }

    public void setUseConfiguration(boolean enabled)
    {
        getTransferOption().setUseConfiguration(enabled);
    }

    public void setDeleteShortcutAndSlaveWithMaster(boolean enabled)
    {
        // Stored as the delete-slave flag; checkConsistency rejects isDeleteSlave when
        // synchronizing toward Solar.
        getTransferOption().setDeleteSlave(enabled);
    }

    public void setDeleteStructureShortcut(boolean enabled)
    {
        getTransferOption().setShortcutDelete(enabled);
    }

    public void setOutscopeDeleted(boolean enabled)
    {
        getTransferOption().setOutscopeDeleted(enabled);
    }

    public void setTransferWebLink(boolean enabled)
    {
        getTransferOption().setTransferWebLink(enabled);
    }

    public void setDeleteWebLink(boolean enabled)
    {
        // Stored as the delete-URL flag, which checkConsistency reads through isDeleteUrl.
        getTransferOption().setDeleteUrl(enabled);
    }

    public void setWebLinkPrefix(String prefix)
    {
        getTransferOption().setWebLinkPrefix(prefix);
    }

    public void setWebLinkSuffix(String suffix)
    {
        getTransferOption().setWebLinkSuffix(suffix);
    }

    public void setConsideredDocumentTypes(String[] keys)
    {
        // The key array is turned into a doc-type collection by
        // ADocType.createCollectionFromKeyArray, and that collection replaces the one the transfer
        // option held before.
        getTransferOption().setDocTypes(ADocType.createCollectionFromKeyArray(keys));
    }

    public String getProjectId()
    {
        return m_sProjectId;
    }

    public SAPR3Connection getR3CxnData()
    {
        return m_r3data;
    }

    /**
     * Returns true or throws an ASolarException with a localized message; it never returns false.
     * The first test that fails decides the message. The web link and role checks depend on the
     * direction, while the scope check always runs.
     */
    boolean checkConsistency(AState state) throws ASolarException
    {
        if (getTransferOption().isToSolar())
        {
            // Toward Solar, synchronizing the pool role is rejected.
            if (getTransferOption().isRoleSynchPool())
            {
                throw new ASolarException(
                    41136L,
                    "", //$NON-NLS-1$
                    AHelper.getResourceString("ID_REPORT_ERROR_SYNCHPOOLROLE.ERR", state.getLocaleGUI())); //$NON-NLS-1$
            }
            if (getTransferOption().isDeleteSlave())
            {
                throw new ASolarException(
                    41136L,
                    "", //$NON-NLS-1$
                    AHelper.getResourceString("ID_REPORT_ERROR_SLAVE.ERR", state.getLocaleGUI())); //$NON-NLS-1$
            }
            // Adding and deleting web links in one run is contradictory, so the pair is rejected
            // before the prefix check.
            if (getTransferOption().isTransferWebLink() && getTransferOption().isDeleteUrl())
            {
                throw new ASolarException(
                    41136L,
                    "", //$NON-NLS-1$
                    AHelper.getResourceString("ID_REPORT_ERROR_ADD_DELETE_WEBLINK.ERR", state.getLocaleGUI())); //$NON-NLS-1$
            }

            // Either web link operation needs a non-empty prefix; for example, transfer web link
            // on with prefix "" throws the missing-prefix error.
            if ((getTransferOption().isTransferWebLink() || getTransferOption().isDeleteUrl())
                && (getTransferOption().getWebLinkPrefix().length() == 0))
            {
                throw new ASolarException(
                    41136L,
                    "", //$NON-NLS-1$
                    AHelper.getResourceString("ID_REPORT_ERROR_MISSING_WEBLINK_PREFIX.ERR", state.getLocaleGUI())); //$NON-NLS-1$
            }
        }
        else
        {
            // synchronizing to ARIS: weblinks are not supported
            if (getTransferOption().isTransferWebLink() || getTransferOption().isDeleteUrl()
                || (getTransferOption().getWebLinkPrefix().length() > 0)
                || (getTransferOption().getWebLinkSuffix().length() > 0))
            {
                // Unlike the other errors here, this one carries code 0L instead of 41136L; it is
                // thrown if either web link flag is on or if the prefix or suffix is non-empty.
                throw new ASolarException(
                    0L,
                    "", //$NON-NLS-1$
                    AHelper.getResourceString("ID_REPORT_ERROR_WEBLINK_TO_ARIS.ERR", state.getLocaleGUI())); //$NON-NLS-1$
            }
        }

        // This check runs for both directions and only triggers a repository lookup when at least
        // one scope-related flag is set.
        if ((getTransferOption().isOutscopeDeleted() || getTransferOption().isStructureScope()
            || getTransferOption().isTCodeScope()))
        {
            // scope options are not allowed for template projects
            if (state.getRepository().getProjectInfo(getProjectId()).getProjectType() == ProjectType.TEMPLATE)
            {
                throw new ASolarException(
                    41136L,
                    "", //$NON-NLS-1$
                    AHelper.getResourceString("ID_REPORT_ERROR_SCOPE_IN_TEMPLATE.ERR", state.getLocaleGUI())); //$NON-NLS-1$
            }
        }
        // Reached only when no rule above threw.
        return true;
    }
}
