/*
 * Drives the interactive and the silent export of a BPMN model to an XPDL file. The interactive
 * path asks whether to save the model, builds a settings container through
 * AExportBpmnToXpdlDataContainerFactory and shows AExportBpmnToXpdlDialog. It then runs
 * AExportBpmntoXpdlEngineCaller with UI and stores the settings. The silent path takes a ready
 * container and runs the caller without UI, showing nothing and storing nothing. Errors on the
 * interactive path are shown to the user as error dialogs rather than thrown.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.wmdesignerintegration.gui.exportbpmntoxpdl.AExportBpmnToXpdlDialog;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToXpdlDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToxpdlEngine;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

class AExportBpmnToXpdlEngine implements IExportBpmnToxpdlEngine {

    /**
     * Supplies the parent frame for dialogs and the container from which the transformation macro
     * is looked up.
     */
    private IClientComponent m_ClientComponent;
    /**
     * Resolved once in the constructor and used for every error message.
     */
    private IResourceBundle m_resourceBundle;

    /**
     * Class constructor.
     * @param p_ClientComponent the parent client component
     */
    public AExportBpmnToXpdlEngine(IClientComponent p_ClientComponent) {
        m_ClientComponent = p_ClientComponent;
        m_resourceBundle = AWmIntegrationResourceBundle.getBundle(p_ClientComponent);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToxpdlEngine#exportBpmnProcessToWmDesigner(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void exportBpmnProcessToWmDesigner(INodeId p_BpmnProcessToBeExported) {
        try {
            // Stops when the save check returns false, before any container is built or any dialog
            // is shown.
            if (!Utils.checkAndConfirmModelSave(getClientComponent(), p_BpmnProcessToBeExported)) {
                return;
            }

            IExportBpmnToXpdlDataContainer localDataContainer = initDataContainer(p_BpmnProcessToBeExported);
            // Null means initDataContainer has already shown an error dialog, so the export simply
            // ends here.
            if (localDataContainer != null) {
                // The dialog edits the container in place. A false result cancels the export
                // without running the transformation or storing the settings.
                if (!AExportBpmnToXpdlDialog.createDialog(localDataContainer, getClientComponent()).startDialog()) {
                    return;
                }
                AExportBpmntoXpdlEngineCaller localBpmnToWmDesignerCaller = new AExportBpmntoXpdlEngineCaller(
                        getClientComponent());
                localBpmnToWmDesignerCaller.exportBpmnToWmDesigner(localDataContainer);
                // Settings are stored only after the transformation returns normally. If it
                // throws, the catch below shows the error and the registry keeps its old values.
                AExportBpmnToXpdlDataContainerFactory.persistDataContainerSettings(localDataContainer);
            }
        } catch (Throwable localExcep) {
            AMessageDialog.showErrorDialog(getClientComponent().getParentFrame(),
                    getResourceBundle().formatString("EXPORT_BPMN_TO_XPDL.LOAD_SOURCE_MODEL.ERR",
                            new String[]{localExcep.getMessage()}));
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToxpdlEngine#exportBpmnProcessToWmDesigner(com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl.IExportBpmnToXpdlDataContainer)
     */
    public void exportBpmnProcessToWmDesigner(IExportBpmnToXpdlDataContainer p_DataContainer) {
        // Has no save check, dialog or settings persistence; the transformation runs without UI,
        // and any exception reaches the caller of this method.
        AExportBpmntoXpdlEngineCaller localBpmnToWmDesignerCaller = new AExportBpmntoXpdlEngineCaller(getClientComponent(),
                false);
        localBpmnToWmDesignerCaller.exportBpmnToWmDesigner(p_DataContainer);
    }

    /**
     * Initializes the new data container.
     *
     * @param p_BpmnProcessToBeExported the BPMN process to be exported
     * @return the new data container
     */
    private IExportBpmnToXpdlDataContainer initDataContainer(INodeId p_BpmnProcessToBeExported) {
        // Turns an init failure into an error dialog and a null result, which the interactive
        // export treats as a quiet stop.
        try {
            return AExportBpmnToXpdlDataContainerFactory.createDataContainer(p_BpmnProcessToBeExported);
        } catch (AExportBpmnToXpdlDataContainerInitException localExcep) {
            AMessageDialog.showErrorDialog(
                    getClientContainer().getParentFrame(),
                    getResourceBundle().formatString("EXPORT_BPMN_TO_XPDL.LOAD_SOURCE_MODEL.ERR",
                            new String[]{localExcep.getLocalizedMessage()}));
            return null;
        }
    }

    private IClientComponent getClientComponent() {
        return m_ClientComponent;
    }

    private IClientContainer getClientContainer() {
        return getClientComponent().getContainer();
    }

    public IResourceBundle getResourceBundle() {
        return m_resourceBundle;
    }

}
