/*
 * Runs the business-process-to-BPMN transformation in two modes. The interactive path asks the
 * user to save the source model if needed, builds a data container from it, and lets a dialog edit
 * that container. Only when every step succeeds does it hand the container to an engine caller
 * that runs with UI. The non-interactive path passes a ready container straight to an engine
 * caller without UI. Each early exit returns silently, because any needed message has already been
 * shown.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.wmdesignerintegration.gui.businessprocesstobpmn.ABusinessProcessToBpmnDialog;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnTransformer;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

class ABusinessProcessToBpmnTransformer implements IBusinessProcessToBpmnTransformer
{
    private IClientComponent m_ClientComponent;
    /**
     * Loaded once from the component and used for both load-failure dialogs.
     */
    private IResourceBundle m_resourceBundle;

    ABusinessProcessToBpmnTransformer(IClientComponent clientComponent)
    {
        m_ClientComponent = clientComponent;
        m_resourceBundle = AWmIntegrationResourceBundle.getBundle(m_ClientComponent);
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnTransformer#transformBusinessProcessToBpmn(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void transformBusinessProcessToBpmn(INodeId businessProcess)
    {
        try
        {
            // A false result means the user declined the save or cancelled, so the transformation
            // is abandoned without a message.
            if (!Utils.checkAndConfirmModelSave(getClientComponent(), businessProcess))
            {
                return;
            }

            IBusinessProcessToBpmnDataContainer dataContainer = initDataContainer(businessProcess);
            // Null means initialization failed and initDataContainer has already shown an error,
            // so returning here avoids a second dialog.
            if (dataContainer == null)
            {
                return;
            }
            
            ABusinessProcessToBpmnDialog dialog = ABusinessProcessToBpmnDialog.createDialog(dataContainer, getClientComponent());
            // A false result from the dialog is treated as cancellation; the container may already
            // hold the user's edits, but nothing runs.
            if (!dialog.startDialog())
            {
                return;
            }
            
            // everything ok, start the transformation
            ABusinessProcesstoBpmnEngineCaller engineCaller = new ABusinessProcesstoBpmnEngineCaller(getClientComponent());
            // The one-argument constructor makes the engine run with UI.
            engineCaller.transformBusinessProcessToBpmn(dataContainer);
        }
        catch (Throwable e)
        {
            // Any Throwable from the steps above, including runtime errors from the dialog or the
            // engine, is shown with the same load-failure template.
            AMessageDialog.showErrorDialog(getClientComponent().getParentFrame(),
                getResourceBundle().formatString("BUSINESSPROCESSTOBPMN.LOAD_SOURCE_MODEL.ERR", new String[] { e.getMessage() }));
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnTransformer#transformBusinessProcessToBpmn(com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnDataContainer)
     */
    public void transformBusinessProcessToBpmn(IBusinessProcessToBpmnDataContainer dataContainer)
    {
        // Passing false runs the engine without UI; exceptions from this path are not caught here.
        ABusinessProcesstoBpmnEngineCaller engineCaller = new ABusinessProcesstoBpmnEngineCaller(getClientComponent(), false);
        engineCaller.transformBusinessProcessToBpmn(dataContainer);
    }

    /**
     * Init a data container for transformation.
     * 
     * @param businessProcess
     * @return The initialized data container, or null if initialization failed.
     */
    private IBusinessProcessToBpmnDataContainer initDataContainer(INodeId businessProcess)
    {
        try
        {
            // The factory reads the target name and parent group from the source model using the
            // component's container.
            return ABusinessProcessToBpmnDataContainerFactory.createDataContainer(businessProcess, getClientContainer());
        }
        catch (ABusinessProcessToBpmnDataContainerInitException e)
        {
            // Uses the localized message of the wrapper, which carries the message of the wrapped
            // macro error.
            AMessageDialog.showErrorDialog(
                getClientContainer().getParentFrame(), 
                getResourceBundle().formatString("BUSINESSPROCESSTOBPMN.LOAD_SOURCE_MODEL.ERR", new String[] { e.getLocalizedMessage() }));

            return null;
        }
    }

    private IClientComponent getClientComponent()
    {
        return m_ClientComponent;
    }

    private IClientContainer getClientContainer()
    {
        // Derived from the component on each call, not cached.
        return getClientComponent().getContainer();
    }
    
    public IResourceBundle getResourceBundle()
    {
        return m_resourceBundle;
    }
}
