/*
 * Runs an EIS search for a dialog and turns each returned object into import info that is marked
 * importable, or not importable with a reason. Subclasses supply the fetch, the already-imported
 * and already-existing tests, the progress dialog and the error display. getAllEISObjectInfos
 * calls these in a fixed order once the fetch has run. The selected-objects array is separate
 * state that the dialog sets and reads back.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.client.common.externalidentityservice.importing.AImportProgressHelper;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Common base action input class for import dialogs which import objects
 * from an External Identity Service.
 */
public abstract class AObjectImportActionInput extends AImportActionInput {

    /**
     * Called inside the progress runnable. A ServerException thrown here is caught there and later
     * passed to showExceptionMessage instead of propagating.
     */
    protected abstract VLDAPInfo[] getObjectsFromEIS(
            String searchMask,
            AProgressDialog progressDlg)
            throws ServerException;

    protected abstract boolean isAlreadyImported(VLDAPInfo eisObject);

    /**
     * Returns true only if it has recorded the object itself; false makes the caller add the
     * object as importable.
     */
    protected abstract boolean handleAlreadyExisting(
            Collection<IEISImportInfo> eisObjects,
            VLDAPInfo eisObjectInfo);

    protected abstract AProgressDialog createProgressDlg();

    protected abstract void showExceptionMessage(ServerException e);

    /**
     * Starts as an empty array, so getSelectedEISObjects returns no selection rather than null
     * before the dialog sets one.
     */
    private IEISImportInfo[] m_objectInfos = new IEISImportInfo[0];

    public AObjectImportActionInput(
            IEISServerProxy extServerProxy,
            IClientComponent component,
            INodeId selNode,
            IResourceBundle resBundle) {
        super(extServerProxy, component, selNode, resBundle);
    }

    public IEISImportInfo[] getSelectedEISObjects() {
        return m_objectInfos;
    }

    public void setSelectedEISObjects(IEISImportInfo[] selectedObjects) {
        m_objectInfos = selectedObjects;
    }

    public IEISImportInfo[] getAllEISObjectInfos(final String searchMask) {
        // A null or empty mask becomes "*", so the search always gets a pattern; a mask such as
        // "abc" is passed on unchanged.
        final String searchText =
            (null == searchMask || 0 == searchMask.length()) ? "*" : searchMask;
        final Collection<VLDAPInfo> allObjectInfos = new ArrayList<VLDAPInfo>();
        // Uses a one-element array because the anonymous Runnable can capture only effectively
        // final locals, yet it must hand the exception back.
        final ServerException[] caughtException = new ServerException[1];
        final AProgressDialog progressDlg = createProgressDlg();

        AImportProgressHelper.showProgress(
                progressDlg,
                new Runnable() {

                    @Override
                    public void run() {

                        try {
                            VLDAPInfo[] objectInfos =
                                getObjectsFromEIS(searchText, progressDlg);
                            // A null or empty search result leaves the collection empty, so the
                            // loop below adds nothing.
                            if (null != objectInfos && 0 != objectInfos.length) {
                                allObjectInfos.addAll(Arrays.asList(objectInfos));
                            }
                        } catch (ServerException e) {
                            caughtException[0] = e;
                        }
                    }
                });

        Collection<IEISImportInfo> validObjectInfos =
            new ArrayList<IEISImportInfo>();

        // This check and the loop read what the runnable stored, after showProgress returns. On a
        // server error only the message is shown, and an empty array is returned.
        if (null != caughtException[0]) {
            showExceptionMessage(caughtException[0]);
        } else {
            // The checks run in order, and the first failure sets the reason. For example, an
            // object with an empty unique value is reported as having an invalid ID even if its
            // name is also empty. Failing objects stay in the result, marked not importable, so
            // the dialog can show why.
            for (VLDAPInfo eisObjectInfo : allObjectInfos) {
                if (!hasValidUniqueID(eisObjectInfo)) {
                    handleInvalidObject(
                        validObjectInfos,
                        eisObjectInfo,
                        getString("DLG.IMPORT_EIS_OBJECTS.REASON.INVALID_ID.INF"));
                } else if (!hasValidArisName(eisObjectInfo)) {
                    handleInvalidObject(
                        validObjectInfos,
                        eisObjectInfo,
                        getString("DLG.IMPORT_EIS_OBJECTS.REASON.INVALID_NAME.INF"));
                } else if (isAlreadyImported(eisObjectInfo)) {
                    handleInvalidObject(
                        validObjectInfos,
                        eisObjectInfo,
                        getString("DLG.IMPORT_EIS_OBJECTS.REASON.ALREADY_IMPORTED.INF"));
                } else if (!handleAlreadyExisting(validObjectInfos, eisObjectInfo)) {
                    handleValidObject(validObjectInfos, eisObjectInfo);
                }
            }
        }
        return validObjectInfos.toArray(
                new IEISImportInfo[validObjectInfos.size()]);
    }

    /**
     * Called when an object is invalid and cannot be imported.
     * Adds the object to the collection of all import info objects.
     */
    protected void handleInvalidObject(
            Collection<IEISImportInfo> eisObjects,
            VLDAPInfo eisObjectInfo,
            String reason) {

        // The reason travels with the info so that getInvalidObjectMapping can group by it later.
        eisObjects.add(new IEISImportInfoImpl(eisObjectInfo, false, reason));
    }

    /**
     * Called when an object is valid and can be imported.
     * Adds the object to the collection of all import info objects.
     */
    protected void handleValidObject(
            Collection<IEISImportInfo> eisObjects,
            VLDAPInfo eisObjectInfo) {

        eisObjects.add(new IEISImportInfoImpl(eisObjectInfo));
    }

    /**
     * Creates a new progress dialog for search operations
     * with the given title and progress text.
     *
     * @param dialogTitleKey the title key
     * @param progressTextKey the text above the progressbar
     * @return the progress dialog
     */
    protected AProgressDialog createProgressDlg(
            String dialogTitleKey, String progressTextKey) {

        // Both keys are resolved to text through the resource bundle before the dialog is built.
        return AImportProgressHelper.createProgressDlg(
            getParentFrame(),
            getString(dialogTitleKey),
            getString(progressTextKey));
    }

}
