/*
 * Handles a drop from the resource view onto a model object. handleDrop copies the server and
 * database context of the first selected node into the orchestration component. It then opens a
 * macro designer to find the model and method of the dropped occurrence, and hands the drop either
 * to the BPMN activity configuration or to the org chart object fetcher. Once the designer is
 * created, a finally block destroys it on every path. getSupportedSymbolTypes exposes the fixed
 * symbol list.
 */
package com.quadetro.aris.client.components.age.orchestration.gui;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.epc.ADFEpcObjectFetcher;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;

public class AResourceViewAdapter
{
    // symbol type numbers accepted as drop targets
    private final static int[] ALLOWED_SYMBOLS = new int[] { 1387, 1388, 1389, 1380 };

    /**
     * Nothing happens when there is no selection, when the orchestration component is not
     * registered or when objOcc is null. objDef is passed on unchanged; the definition fetched
     * from the designer is used only to resolve the method.
     */
    public static void handleDrop(AResourceViewComponent.AGEResourceType resourceType, IClientContainer container, IObjDef objDef, IObjOcc objOcc)
    {
        INodeId[] selected = container.getSelectionController().getSelectedNodes();
        if (selected != null && selected.length > 0)
        {
            INodeId selectedServer = selected[0];
            AGEOrchestrationComponent orchestrationComponent = getOrchestrationComponent(container);
            if (orchestrationComponent != null)
            {
                // The shared component state is updated before dispatch, so the handlers below
                // receive a component set to the selected node's server and database.
                orchestrationComponent.setServerContext(selectedServer.getServerContext());
                orchestrationComponent.setDatabaseContext(selectedServer.getDatabaseContext());
                if (objOcc != null)
                {
                    boolean isBPMN1Model = false;
                    boolean isOrgChart = false;

                    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
                    try
                    {
                        IModel oModel = null;
                        IObjDef oObjDef = null;
                        try
                        {
                            // A macro failure here is printed and the drop is abandoned.
                            oModel = designer.getModel(objOcc);
                            oObjDef = (IObjDef) designer.getDefinition(objOcc);
                        } catch (AMacroException e)
                        {
                            e.printStackTrace();
                            // Returning here still runs the outer finally block, so the designer
                            // is destroyed.
                            return;
                        }
                        IMethod method = AMacroDesignerHelper.getIMethod(designer, oObjDef);
                        isBPMN1Model = ABPMNHelper.isBPMN1Model(oModel.getType(), method);
                        isOrgChart = method.getOrgModelTypeNum(oModel.getType()) == 13;
                        // The BPMN check wins when both conditions hold; a model that is neither
                        // is ignored.
                        if (isBPMN1Model)
                        {
                            AConfigureActivityHandler.handleDnD(orchestrationComponent, resourceType, objDef, objOcc);
                        } else if (isOrgChart)
                        {
                            try
                            {
                                ADFEpcObjectFetcher.handleDnD(objDef, objOcc, resourceType, designer, container);
                            } catch (AMacroException e)
                            {
                                // A fetcher failure is only printed; the drop ends and the
                                // designer is still destroyed.
                                e.printStackTrace();
                            }
                        }
                    } finally
                    {
                        AMacroDesignerHelper.destroy(designer);
                    }
                }
            }
        }
    }

    private static AGEOrchestrationComponent getOrchestrationComponent(IClientContainer container)
    {
        // Returns null both when no component is registered under this number and when the
        // registered one is of another class.
        IClientComponent orchestrationComponent = container.getComponentController().getClientComponent(210);
        if (orchestrationComponent instanceof AGEOrchestrationComponent)
        {
            return (AGEOrchestrationComponent) orchestrationComponent;
        }

        return null;
    }

    public static int[] getSupportedSymbolTypes()
    {
        // The array itself is returned, not a copy, so callers must not modify it.
        return ALLOWED_SYMBOLS;
    }
}
