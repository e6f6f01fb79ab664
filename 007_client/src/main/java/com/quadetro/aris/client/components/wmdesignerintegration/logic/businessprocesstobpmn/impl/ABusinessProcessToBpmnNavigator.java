/*
 * Opens the BPMN model linked to a business process model. It reads the GUID stored in attribute
 * type 3856 of the source, resolves that GUID in the source's database context, then opens the
 * model and makes it visible in a macro designer. Failures never propagate to the caller. A macro
 * error while opening and a lookup failure are each shown as an error dialog with a localized
 * message. One designer serves both lookup and opening, and it is released in finally.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnNavigator;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Default implementation of a {@link IBusinessProcessToBpmnNavigator}.
 */
class ABusinessProcessToBpmnNavigator implements IBusinessProcessToBpmnNavigator
{
    private IClientComponent m_ClientComponent;
    /**
     * Bundle resolved once from the component in the constructor and used for every error text.
     */
    private IResourceBundle m_ResourceBundle;    
    
    public ABusinessProcessToBpmnNavigator(IClientComponent clientComponent)
    {
        m_ClientComponent = clientComponent;
        m_ResourceBundle = AWmIntegrationResourceBundle.getBundle(clientComponent);
    }
    
    /* 
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnNavigator#navigateFromBusinessProcessToBpmn(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void navigateFromBusinessProcessToBpmn(INodeId businessProcessNodeId)
    {
        IDesigner macroDesigner = null;
        
        try
        {
            macroDesigner = Utils.getMacroDesigner(getClientComponent());
            // Lookup happens before any opening, so a missing target leaves the designer untouched
            // apart from the attribute read.
            IModel bpmnModel = getBpmnProcessModel(macroDesigner, businessProcessNodeId);
            
            // The model is opened first and only then made visible; setVisible acts on the already
            // opened model.
            macroDesigner.openModel(bpmnModel, false, true, false);
            macroDesigner.setVisible(bpmnModel, true);
        }
        catch (AMacroException e)
        {
            // Only macro errors from fetching the designer, opening or showing reach here; the
            // text wraps the macro message in the open-failure template.
            showErrorMessage(getResourceBundle().formatString("NAVIGATE_FROM_BUSINESS_PROCESS_TO_BPMN.OPEN_TARGET_MODEL.ERR", new String[] { e.getMessage() }));
        }
        catch (ANavigateFromBusinessProcessToBpmnException e)
        {
            // Lookup failures already carry a fully localized message, so it is shown unchanged.
            showErrorMessage(e.getMessage());
        }
        finally
        {
            // A null designer means getMacroDesigner failed and nothing needs releasing.
            if (macroDesigner != null)
            {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }
    }

    /**
     * Shows the given message within an additional message dialog.
     * @param errorMessage Message to be displayed within an error dialog.
     */
    private void showErrorMessage(String errorMessage)
    {
        // The dialog is parented to the container's frame so that it appears over the application
        // window.
        AMessageDialog.showErrorDialog(
            getClientComponent().getContainer().getParentFrame(), errorMessage);
    }
    
    /**
     * Tries to find and loads the BPMN model assigned to the given business process model.
     * @param sourceBusinessProcessNodeId NodeId of the source business process to find the BPMN model from.
     * @return A loaded BPMN model related to the given business process.
     * @throws ANavigateFromBusinessProcessToBpmnException Thrown if the attribute could not be read or no BPMN target model was found.
     */
    private IModel getBpmnProcessModel(IDesigner macroDesigner, INodeId sourceBusinessProcessNodeId)
        throws ANavigateFromBusinessProcessToBpmnException
    {
        IModel sourceBusinessProcess = (IModel) AMacroObjectFactory.createObject(sourceBusinessProcessNodeId);
        IAttribute bpmnProcessGUIDAttr = null;
        
        try
        {
            // Any macro error here is rethrown with the load-failure template, which keeps the
            // original message and cause.
            bpmnProcessGUIDAttr = macroDesigner.getAttribute(sourceBusinessProcess, 3856, null);
        }
        catch (AMacroException e)
        {
            throw new ANavigateFromBusinessProcessToBpmnException(getResourceBundle().formatString("NAVIGATE_FROM_BUSINESS_PROCESS_TO_BPMN.LOAD_TARGET_MODEL.ERR", new String[] { e.getMessage() }), e);
        }
        
        if (bpmnProcessGUIDAttr != null)
        {
            // The attribute value is an Object array whose first element is cast to the GUID
            // string.
            IModel bpmnProcess = Utils.getModelByGUID(
                (String) ((Object[]) bpmnProcessGUIDAttr.getValue())[0], 
                macroDesigner, sourceBusinessProcessNodeId.getDatabaseContext());
            
            if (bpmnProcess != null)
            {
                return bpmnProcess;
            }
        }
        
        // Reached both when the attribute is absent and when its GUID resolves to no model; both
        // cases give the same not-found message.
        throw new ANavigateFromBusinessProcessToBpmnException(getResourceBundle().getString("NAVIGATE_FROM_BUSINESS_PROCESS_TO_BPMN.NO_TARGET_MODEL_FOUND.ERR"));
    }

    /**
     * Returns the related client component.
     * @return The related client component.
     */
    public IClientComponent getClientComponent()
    {
        return m_ClientComponent;
    }

    public IResourceBundle getResourceBundle()
    {
        return m_ResourceBundle;
    }
}
