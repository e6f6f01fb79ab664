package com.quadetro.aris.client.components.oracle.gui.ois.roleimport;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.externalidentityservice.importing.AImportProgressHelper;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.externalidentityservice.importing.dialogs.AImportWizardHandler;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.oracle.gui.ois.AOISDialogID;
import com.quadetro.aris.client.components.oracle.logic.IOISServerProxy;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Wizard handler for the import of roles from OIS.
 *
 */
public final class AImportOISRolesWizardHandler extends AImportWizardHandler {

    public AImportOISRolesWizardHandler(ARoleImportActionInput actionInput) {
        super(actionInput, "DLG.IMPORT_OIS_ROLES.DBT", AOISDialogID.ROLES_FROM_OIS); //$NON-NLS-1$
    }

    /**
     * The pages depend on the selected node. A group gets only the role page, with the group
     * preset. A database gets the role page, then a group choice. Any other kind, or no selection,
     * gets no pages.
     */
    protected Collection<IPage> createPages() {
        Collection<IPage> pages = new ArrayList<IPage>();

        INodeId currentSelected = getActionInput().getSelectedNode();
        if (null != currentSelected) {
            // Depending on the current selected node the import dialog has less or more
            // pages.
            ANodeKind kindOfSelected = currentSelected.getKind();
            if (ANodeKind.GROUP == kindOfSelected) {
                ((ARoleImportActionInput)getActionInput()).setGroup(currentSelected);
                pages.add(new ARolesFromOISPage((ARoleImportActionInput)getActionInput()));
            } else if (ANodeKind.DATABASE == kindOfSelected) {
                pages.add(new ARolesFromOISPage((ARoleImportActionInput)getActionInput()));
                pages.add(new AChooseGroupForOISRolesPage((ARoleImportActionInput)getActionInput()));
            }
        }
        return pages;
    }

    public boolean handleFinish() {
        ARoleImportActionInput actionInput = (ARoleImportActionInput)getActionInput();

        INodeId importGroup = actionInput.getGroup();

        // Rights are checked before any import. Without them, only an error message is shown.
        if (hasAccessRights(importGroup)) {
            importRoles(actionInput, importGroup);
        } else {
            // notify the user of insufficient access rights
            AOptionPane.showMessageDialog(actionInput.getParentFrame(),
                                          actionInput.getString("DLG.IMPORT_OIS_ROLES_NO_WRITE_RIGHTS.ERR"), actionInput.getString("DLG.IMPORT_OIS_ROLES_ERROR.DBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                          JOptionPane.ERROR_MESSAGE);
        }
        // Returns true in every branch, including missing rights and a failed import.
        return true;
    }

    /**
     * Import the roles in the selected group.
     * @param actionInput the action input
     * @param importGroup target group
     */
    private void importRoles(ARoleImportActionInput actionInput, INodeId importGroup) {
        // get the selected roles from the import info container
        IEISImportInfo[] roleInfos = actionInput.getSelectedEISObjects();
        // With nothing selected there is no import and no dialog.
        if ((null == roleInfos) || (0 == roleInfos.length)) {
            return;
        }

        // The invalid mapping is built from all selected infos, before the importable ones are
        // filtered out.
        Map<String, Collection<VLDAPInfo>> invalidObjects = actionInput.getInvalidObjectMapping(roleInfos);

        // create a VRoleImportInfo for each role
        Collection<VRoleImportInfo> roleImportInfos = new ArrayList<VRoleImportInfo>();
        for (IEISImportInfo info : roleInfos) {
            // Only importable roles are sent to the server. The rest appear only in the invalid
            // objects dialog.
            if (info.canImportObject()) {
                // we need to set the object type and the symbol type
                roleImportInfos.add(
                    new VRoleImportInfo(
                            ARoleImportActionInput.OBJTYPES.USERGROUP.getObjType(),
                            ARoleImportActionInput.OBJTYPES.USERGROUP.getSymbolType(),
                            info.getEISObjectInfo()));
            }
        }

        AProgressDialog dlgProgress =
                AImportProgressHelper.createProgressDlg(actionInput.getParentFrame(),
                        actionInput.getString("DLG.IMPORT_OIS_ROLE.PROGRESS.DBT"), //$NON-NLS-1$
                        actionInput.getString("DLG.IMPORT_OIS_ROLE.PROGRESS.IMPORT_OIS_ROLES.PGR")); //$NON-NLS-1$

        // The array is sized exactly to the importable roles.
        ImportTask importTask = new ImportTask(
                actionInput,
                roleImportInfos.toArray(new VRoleImportInfo[roleImportInfos.size()]),
                importGroup);
        // The task's state is read right after this call, so this relies on showProgress returning
        // only once the task has ended.
        AImportProgressHelper.showProgress(dlgProgress, importTask);

        // On failure, a ServerException is also logged with its code and message. Every failure
        // shows the generic error and skips the invalid objects dialog.
        if (importTask.isFailed() && (null != importTask.getException())) {
            if (importTask.getException() instanceof ServerException) {
                IClientLogger.Logger.severe("ServerException " + //$NON-NLS-1$
                                            ((ServerException)importTask.getException()).m_shErrorCode +
                                            ":\n" + //$NON-NLS-1$
                                            ((ServerException)importTask.getException()).m_sErrorMessage);
            }
            // show user the error message
            AOptionPane.showMessageDialog(actionInput.getParentFrame(),
                                          actionInput.getString("DLG.IMPORT_OIS_ROLES_ERROR.ERR"), //$NON-NLS-1$
                                          actionInput.getString("DLG.IMPORT_OIS_ROLES_ERROR.DBT"), //$NON-NLS-1$
                                          JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Show invalid objects if any exist
        showInvalidObjectsDialog(actionInput, invalidObjects);
        return;
    }

    /**
     * Show the dialog with role names which couldn't be imported.
     * @param actionInput the action input
     * @param invalidRoleMapping list with role names and reasons
     */
    protected static void showInvalidObjectsDialog(IActionInput actionInput,
                                                   Map<String, Collection<VLDAPInfo>> invalidRoleMapping) {
        // An empty mapping shows no dialog.
        if (0 == invalidRoleMapping.size()) {
            return;
        }
        new AInvalidOISRolesDialog((actionInput), invalidRoleMapping).show();
    }

    /**
     * Check whether the connected user has access rights for the target group in
     * which roles should be imported.
     * @param group target group where the roles should be imported
     * @return true: access rights available
     */
    private boolean hasAccessRights(INodeId group) {
        // The explorer interface obtained here is released in the finally block, even after an
        // exception.
        IMacroHandler handler = AMacroBase.getMacroComponent(
                getActionInput().getIClientContainer().getComponentController(),
                AMacroInterfaceId.EXPLORER);
        IMacroExplorer macroExplorer = (IMacroExplorer)handler.getInterface();

        // The group passes when bit 2 is set in its permission value. For example, 3 & 2 = 2 gives
        // true, and 1 & 2 = 0 gives false.
        try {
            // Create a IGroup object from the INodeId.
            IGroup iGroup = ((IGroup)AMacroObjectFactory.createObject(group));
            // the permission bit to check against
            int resultCheck = 2;

            // get the permission for this group
            Map resultPermissions = macroExplorer.getAccessPermissions(new IGroup[] { iGroup });

            // Check permission against the previously defined resultCheck
            return ((resultCheck & ((Integer)resultPermissions.get(iGroup)).intValue()) != 0);

        } catch (Exception e) {
            // Any failure while checking, such as a bad cast or a missing map entry, counts as no
            // rights.
            return false;
        } finally {
            handler.destroy(macroExplorer);
        }
    }

    /**
     * This inner class is used to invoke the import in a seperate task.
     */
    private static class ImportTask implements Runnable {

        /**
         * Written by run and read by the wizard once showProgress returns.
         */
        protected Exception           m_exception  = null;
        protected boolean             m_isFinished = false;

        private final ARoleImportActionInput m_importAction;
        private final VRoleImportInfo[]      m_roles;
        private final INodeId               m_importGroup;

        private ImportTask(ARoleImportActionInput actionInput,
                VRoleImportInfo[] roleImportInfos,
                INodeId group) {
            m_importAction = actionInput;
            m_roles = roleImportInfos;
            m_importGroup = group;
        }

        public void run() {
            try {
                // The collection the server returns is passed unchanged to setNewCreatedRoles.
                Collection vecErrorCodes = ((IOISServerProxy)m_importAction.getProxy()).importRoles(
                            m_importAction.getDatabaseContext(),
                            m_roles, m_importGroup);

                m_importAction.setNewCreatedRoles(vecErrorCodes);
                // Set only on success. After an exception, m_exception holds it and this stays
                // false.
                m_isFinished = true;
            } catch (Exception e) {
                m_exception = e;
            }
        }

        protected boolean isFailed() {
            // Failure means run caught an exception.
            return (m_exception != null);
        }

        protected boolean isFinished() {
            return m_isFinished;
        }

        protected Exception getException() {
            return m_exception;
        }
    }

}
