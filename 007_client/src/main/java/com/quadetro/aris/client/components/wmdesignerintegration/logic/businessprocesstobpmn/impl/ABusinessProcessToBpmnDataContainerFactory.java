package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnDataContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This factory creates and initialize data container for business process to 
 * bpmn process transformation. 
 */
public final class ABusinessProcessToBpmnDataContainerFactory
{
    /**
     * Create and initialize a new data container for the given business process.
     * @param sourceBusinessProcess Source business process where the information for data container should be loaded from.
     * @param clientContainer Current application container.
     * @throws ABusinessProcessToBpmnDataContainerInitException Thrown if a macro error occurs while initialization of the container.
     */
    static IBusinessProcessToBpmnDataContainer createDataContainer(INodeId sourceBusinessProcess, IClientContainer clientContainer)
        throws ABusinessProcessToBpmnDataContainerInitException
    {
        // The container is returned only after initContainer succeeds; on failure the exception
        // propagates and no container is returned.
        ABusinessProcessToBpmnDataContainer newContainer = new ABusinessProcessToBpmnDataContainer(sourceBusinessProcess);
        initContainer(newContainer, clientContainer);
        return newContainer;
    }

    /**
     * Init information for the given container.
     * @param container Container to be initialized.
     * @param clientContainer Current application container.
     * @throws ABusinessProcessToBpmnDataContainerInitException Thrown if a macro error occurs while initialization of the container.
     */
    private static void initContainer(IBusinessProcessToBpmnDataContainer container, IClientContainer clientContainer)
        throws ABusinessProcessToBpmnDataContainerInitException
    {
        // Obtained before the try; the finally block destroys it, together with the explorer
        // interface, on every exit.
        IDesigner macroDesigner = Utils.getMacroDesigner(clientContainer);
        IMacroHandler explorerHandler = null;
        IMacroExplorer macroExplorer = null;
        
        try
        {
            IModel businessProcess = (IModel) AMacroObjectFactory.createObject(container.getSourceBusinessProcess());
            // Attribute 1 of the source model, read with fallback, becomes the default target
            // diagram name; if it is null, the name stays unset.
            IAttribute attribute = macroDesigner.getAttributeWithFallback(businessProcess, 1, null);
            if (attribute != null)
            {
                container.setTargetDiagramName(attribute.toString());
            }
            
            explorerHandler = AMacroBase.getMacroComponent(clientContainer.getComponentController(), AMacroInterfaceId.EXPLORER);
            macroExplorer = (IMacroExplorer) explorerHandler.getInterface();
            // The target group defaults to the parent of the source business process, as reported
            // by the explorer macro.
            container.setTargetGroupNodeId(AObjectAccessor.getNodeId(macroExplorer.getParent(businessProcess)));
        }
        catch (AMacroException e)
        {
            // Macro errors are wrapped so that callers handle a single checked exception type.
            throw new ABusinessProcessToBpmnDataContainerInitException(e);
        }
        finally
        {
            if (macroDesigner != null)
            {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
            
            // Released through the handler that created it; if getInterface never ran,
            // macroExplorer is still null when it is passed here.
            if (explorerHandler != null)
            {
                explorerHandler.destroy(macroExplorer);
            }
        }
    }
}
