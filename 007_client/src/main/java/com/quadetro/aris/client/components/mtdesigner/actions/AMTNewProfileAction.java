/*
 * Creates a new profile under the selected profile category node of a transformation. execute
 * first loads all existing profiles of that transformation, since getWizardData uses them to
 * preset the default flag and the dialog receives them as well. After the dialog is confirmed, the
 * entered per-language names are copied into an array and sent with the default flag to the server
 * proxy. The returned GUID becomes an MT_PROFILE node id that is announced to the explorer and
 * then always opened.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.profiledialog.AMTProfileActionDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

/**
 * Creates a new empty profile. Contains additional input, if a new profile is
 * created as default profile
 * 
 */
public class AMTNewProfileAction extends AMTAdminBaseAction
{

    public AMTNewProfileAction(INodeId[] selectedNodes, IActionInput actionMenuItemName)
    {
        super(selectedNodes, actionMenuItemName);
    }

    /**
     * Opens the new profile dialog and adds the entered profile on the server.
     */
    @Override
    public void execute()
    {
        try
        {
            // The first selected node must be an ATransformationNodeId; a failed cast or any
            // server failure is caught below and only logged.
            ATransformationNodeId nodeId = (ATransformationNodeId) getSelectedNodes()[0];
            IGUID transGUID = nodeId.getTransformationGUID();

            ArrayList<AMTProfileInfo> existingProfiles = getProxy().getAllProfiles(nodeId.getDatabaseContext(), nodeId.getTransformationGUID());
            AMTProfileActionDialog dialog = new AMTProfileActionDialog(getResBundle().getString("MTADMIN_WIZARD_NP_TITLE.DBT"), getResBundle().getString(
                    "MTADMIN_WIZARD_NP_DIALOG_DESCRIPTION.DBI"), getResBundle(), getSelectedNodes(), getContainer(), getWizardData(existingProfiles), existingProfiles);

            // A false result means the dialog was cancelled, and nothing is sent to the server.
            boolean wizardOk = dialog.show();

            if (!wizardOk)
                return;

            AMTProfileInfo newProfile = dialog.getProfileData();

            // The default flag chosen in the dialog is passed to addProfile unchanged.
            boolean directIntoDialog = newProfile.isDefault();

            // Sized from the name map so each entry fills one slot; entries are copied in map
            // iteration order into fresh AMTNameAndDescription objects.
            AMTLocalizedData[] localizedData = new AMTLocalizedData[newProfile.getMapNameAndDesc().size()];

            int i = 0;
            Iterator<Entry<Integer, AMTNameAndDescription>> iter = newProfile.getMapNameAndDesc().entrySet().iterator();
            
            while (iter.hasNext())
            {
                Entry<Integer, AMTNameAndDescription> next = iter.next();
    
                localizedData[i] = new AMTLocalizedData(next.getKey(), new AMTNameAndDescription(next.getValue().getName(), next.getValue().getDescription()));
                i++;
            }
            
            AMTProfileInfo addedProfile = getProxy().addProfile(getSelectedNodes()[0].getDatabaseContext(), transGUID,
                    directIntoDialog, localizedData);

            ATransformationNodeId newProfileId = new ATransformationNodeId(new AGlobalObjectId(addedProfile.getGuid()),
                    ANodeKind.MT_PROFILE, getSelectedNodes()[0].getDatabaseContext(), transGUID);

            AExplorerHelper.notifyNodesInserted(getClientComponent(), getSelectedNodes()[0], new INodeId[]
            { newProfileId });
            // Opens the new profile only after the insert notification, with the same arguments
            // the other creation actions use.
            getClientComponent().getContainer().getCommandController()
                    .openNode(newProfileId, true, true, false, AOpenNodeReason.UNKNOWN);

        }
        catch (Throwable e)
        {
            IClientLogger.Logger.severe(e, "");
        }
    }

    /**
     * Checks if the selected node is a profile category
     */
    @Override
    public boolean isValidSelection()
    {
        // Enabled only for the meta profile node kind; an empty selection array would throw here.
        return getSelectedNodes()[0].getKind().equals(ANodeKind.MT_META_PROFILE);
    }

    /**
     * Gets the AMTProfileInfo data for the new wizard.
     */
    private AMTProfileInfo getWizardData(ArrayList<AMTProfileInfo> proposedInfo)
    {
        // Presets the default flag only when no existing profile is default: with a null or empty
        // list, or a list in which none is default, the new profile starts as default; if any one
        // is default the flag is left as constructed. The null GUID is set in every case.
        AMTProfileInfo result = new AMTProfileInfo(new HashMap<Integer, AMTNameAndDescription>());

        boolean containsDefault = false;
        // Proof if default profile exists
        if (proposedInfo != null && proposedInfo.size() > 0)
        {

            for (AMTProfileInfo iteratorInfo : proposedInfo)
            {
                if (iteratorInfo.isDefault())
                {
                    containsDefault = true;
                }
            }
        }

        if (!containsDefault)
        {
            result.setIsDefault(true);
        }

        result.setGuid(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());

        return result;
    }
}
