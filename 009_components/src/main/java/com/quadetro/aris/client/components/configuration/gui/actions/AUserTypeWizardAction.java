package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;

import javax.swing.Icon;

/**
 * Parent class for all actions, which can call a wizard to edit/define new UserTypes.
 * <p>
 * All Actions, that save an userType to the configuration must call the {@link AUserTypeAction#saveUserType(com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData) }
 * Utility method. This Method do all necessary things to save a UserType.
 * </p>
 * <p>
 * Theses saveUserType Method returns true, if the type was successfully saved, otherwise false.
 * </p>
 */
public abstract class AUserTypeWizardAction extends AUserTypeAction {

    /**
     * Constructor
     * @param aHelper actionHelper
     * @param aName name of the action
     * @param aIcon icon of the action
     */
    public AUserTypeWizardAction(ANodeActionHelper aHelper, String aName, Icon aIcon) {
        super(aHelper, aName, aIcon);
    }

    /**
     * The GUID is rewritten before the wizard opens. Unlike the dialog variant, a ServerException
     * from the save is logged and then rethrown as a RuntimeException.
     */
    public void execute() {
        AUserTypeInput anInput = getInput();

        // create a new GUID for this User Type, carrying the ASN of the selected node as SWCV.
        int asn = ((IHasASN)getActionHelper().getSelectedNode()).getArchiveSequenceInfo().getASN();
        IUserTypeInformationData userTypeInfo = anInput.getUserTypeInfo();
        // The input's GUID is replaced by one carrying the ASN, so the wizard handler and the
        // later save both see the new GUID.
        IGUID tmpGuid = createGuid(userTypeInfo.getGUID(), asn);
        anInput.getUserTypeInfo().setGUID(tmpGuid);

        AWizard aDlg = new AWizard(getActionHelper().getActionInput().getClientComponent().getParentFrame(),
                getWizardHandler(anInput));

        if (aDlg.startDialog(AConfigurationDialogID.SYMBOL_WIZARD_DIALOG.toString())) {
            try {
                if (saveUserType(anInput.getUserTypeInfo())) {
                    IClientComponent aComponent = getClientComponent();

                    INodeId aParentId = getActionHelper().getSelectedNode();
                    // Only the selected node is refreshed, followed by an explorer tree update for
                    // that node.
                    AExplorerHelper.refreshNodes(aComponent, new INodeId[]{aParentId});
                    AActionEventHelper.fireExplorerTreeUpdate(aComponent, aParentId);
                }
            } catch (ServerException e) {
                AClientDebug.println(this, "error saving userdef methextension type");
                AClientDebug.printStackTrace(e);
                // The failure is passed on to the caller instead of being swallowed.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates a new GUID, with the ASN as SWCV.
     *
     * @param guid the original GUID
     * @param architectoryVersion the ASN to set as SWCV
     * @return the new GUID
     */
    private IGUID createGuid(IGUID guid, int architectoryVersion) {
        // The ASN is narrowed to a short, so values outside -32768..32767 wrap around. For
        // example, 40000 becomes 40000 - 65536 = -25536.
        return AXIHelper.setSWCV(guid, (short) architectoryVersion, AClientRuntime.theInstance().getGUIDFactory());
    }

    /**
     * Return the handler for the wizard.
     * @param anInput the input to edit in the wizard
     * @return the wizard handler
     */
    protected abstract IWizardHandler getWizardHandler(AUserTypeInput anInput);
}
