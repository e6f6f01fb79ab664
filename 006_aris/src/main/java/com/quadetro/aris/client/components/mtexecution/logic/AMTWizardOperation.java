/*
 * Runs a model transformation for one selected model node by way of a configuration wizard.
 * updateState takes the selection from each client event and recomputes visibility through
 * getState. execute first checks which filter is active for the selected node's database. It then
 * builds fresh wizard data, shows the wizard and, if the user confirms, hands the first node,
 * chosen configuration database, transformation model GUID and options to the component's
 * startTransformation. Component and wizard data sit in static fields, so createNewWizardData must
 * run before getWizardData is read.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizardDialog;
import com.quadetro.aris.client.components.mtexecution.properties.IMTPropertyConstants;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

public class AMTWizardOperation extends AGuiAction {
    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty array rather than null; updateState replaces it with whatever array the
     * event carries.
     */
    private INodeId[] m_selectedNodes = new INodeId[0];

    /**
     * Static, so every instance shares the component passed to the most recent constructor call;
     * createNewWizardData reads its template informations.
     */
    private static AMTExecutionComponent m_component = null;
    private IResourceBundle m_ResBundle = null;
    /**
     * Set only by createNewWizardData and handed to the wizard; after show returns true, execute
     * reads the configuration database, transformation model GUID and options from it.
     */
    private static AMTExecutionWizardData m_WizardData = null;

    public AMTWizardOperation(String action, String sMultiLangID,char cMneuomic, IResourceBundle resBundle, AMTExecutionComponent comp) {
        super(action, null, sMultiLangID, cMneuomic);
        m_component = comp;
        m_ResBundle = resBundle;
    }

    @Override
    public void execute() {
        try {
            // checkUsedFilter reads index 0 of the selection, so execute relies on getState having
            // let the action appear only for exactly one node.
            if (checkUsedFilter())
            {
                //Show the AMTExecutionWizardDialog, that helps the user to configure the execution of the transformation
                AMTExecutionWizardDialog wizard = new AMTExecutionWizardDialog(m_ResBundle, m_component, createNewWizardData(), m_selectedNodes);

                // The transformation starts only when show returns true; otherwise execute ends
                // without further effect.
                if (wizard.show())
                {
                    //AMTExecutionWizardDialog does not consider more than one source model and config database
                    m_component.startTransformation((INodeId) getSelectedNodes()[0], (INodeId) getWizardData().getConfigurationDatabaseNodeId(), AClientRuntime.theInstance().getGUIDFactory().createGUID(getWizardData().getTransformationModelGUID()), getWizardData().getExecutionOptions(), false);
                }
            }
        } catch (Throwable e) {

            // Catching Throwable covers failures in the filter lookup, the wizard and the start
            // call alike; the error text is shown in a dialog over the component's parent frame.
            e.printStackTrace();
            AMessageDialog.showErrorDialog(m_component.getParentFrame(), String.valueOf(e));

        }
    }

    private boolean checkUsedFilter() {
        boolean result = true;
        // The filter of the designer context for the first selected node's database is compared
        // with one fixed GUID; when it matches, no question is asked and the result stays true.
        if (!ADesignerComponent.getDesignerComponent(m_component.getContainer()).getDesignerContext(getSelectedNodes()[0].getDatabaseContext()).getFilter().m_sFilterGUID.equals("dd838074-ac29-11d4-85b8-00005a4053ff")) {
            // only show confirmation dialog if some other filter is used
            String strMessage = m_ResBundle.getString(IMTPropertyConstants.ID_MT_DIALOG_FILTERCHECK_LABEL_DBI);
            // A return value of 1 from the confirm dialog stops execute; any other value keeps the
            // result true.
            if (AMessageDialog.showConfirmDialog(m_component.getParentFrame(), strMessage) == 1) {
                result = false;
            }
        }
        return result;
    }

    /**
     * returns {@link AGuiActionState#ACTIVE} when exactly one valid node is selected and an
     * MT execution proxy is available, in any other case {@link AGuiActionState#INVISIBLE}
     * @return the current {@link AGuiActionState}
     */
    @Override
    public AGuiActionState getState() {
        // The checks short-circuit left to right, so index 0 is read only once the length is 1,
        // and the proxy is looked up only for a model node.
        if ((getSelectedNodes() != null) && (getSelectedNodes().length == 1) && (isValidSelection(getSelectedNodes()[0])) && (AServerProxyFactory.getMTExecutionProxy(getSelectedNodes()[0].getServerContext()) != null))
            return AGuiActionState.ACTIVE;
        else
            return AGuiActionState.INVISIBLE;
    }

    /**
     * updates the selected nodes from the client event and resets the state
     *
     * @param evt
     *            the client event
     */
    @Override
    public void updateState(IClientEvent evt) {
        // The selection must be stored before getState runs, because getState reads it.
        setSelectedNodes(evt.getSelectedNodes());
        setState(getState());
    }

    /**
     * @return the event types which update this action
     */
    @Override
    public int[] getEventsForUpdate() {
        return new int[]{3000, 6210};
    }

    protected boolean isValidSelection(INodeId nodeID)

    {
          // Only nodes of kind MODEL count; any other kind leaves the action invisible.
          if(nodeID.getKind().equals(ANodeKind.MODEL))
            return true;
        else
            return false;
    }

    public INodeId[] getSelectedNodes() {
        return m_selectedNodes;
    }

    public void setSelectedNodes(INodeId selectedNodes[]) {
        m_selectedNodes = selectedNodes;
    }

    private static AMTExecutionWizardData getWizardData() {
        return m_WizardData;
    }
    
    private static AMTExecutionWizardData createNewWizardData() {
        ModelInitialValues val = AModelOption.getOptions().createModelInitialValues(false);
        
        // A fresh options object on each call, so choices from an earlier wizard run do not carry
        // over; fixed defaults are combined with the component's template informations and model
        // initial values.
        AMTExecutionOptions options = new AMTExecutionOptions(false, false, false, false, false, false, null, true, false, 3, null, null, false, "", new IGUID[0], new HashMap(), m_component.getTemplateInformations(), val, false);
        m_WizardData = new AMTExecutionWizardData(options);
        return m_WizardData;
    }
}
