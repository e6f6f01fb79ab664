/*
 * Provides one visualize action that picks among three visualizations depending on the selection.
 * applyAction tries service visualization first, then abstract service, then data, and stores the
 * first match in useCaseToStart. startAction and isProfileCheckNeeded both switch on that field,
 * so they depend on applyAction having run for the current selection; ASOAOperationHandler runs it
 * when it computes the GUI state. Each check opens a macro designer and destroys it before
 * returning. The service and data checks also require their visualizer interface to be registered
 * in AInterfaceRegistry.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLVisualizer;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaVisualizer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AServiceTypeCreateEditVisualizeEngineFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AVisualizeAction extends ISoaAction
{

    /**
     * Holds the use case chosen by the last successful applyAction; a failing check does not clear
     * it.
     */
    private VisualizatonUseCases useCaseToStart;

    private static final String CODE_NAME = "SOA_VISUALIZE";

    private enum VisualizatonUseCases
    {
        visualizeAbstractService, visualizeService, visualizeData;
    }

    public AVisualizeAction(IClientComponent component)
    {
        super(component);
    }

    @Override
    public String getCodeNameForActionConfig(AGuiActionConfig paramAGuiActionConfig)
    {
        return CODE_NAME;
    }

    @Override
    public boolean applyAction(INodeId[] selection, int sourceCompId)
    {

        // check if the service should be visualized
        if (applyServiceVisualizationAction(selection, sourceCompId))
        {
            useCaseToStart = VisualizatonUseCases.visualizeService;
            return true;
        }

        // check if the abstract service should be visualized
        if (applyVisualizeAbstractService(selection, sourceCompId))
        {
            useCaseToStart = VisualizatonUseCases.visualizeAbstractService;
            return true;
        }
        
        // check if it's a class -> visualize data
        if(applyDataVisualizationAction(selection, sourceCompId))
        {
            useCaseToStart = VisualizatonUseCases.visualizeData;
            return true;
        }

        return false;
    }

    @Override
    public void startAction()
    {

        switch (useCaseToStart)
        {
        case visualizeAbstractService:
            startAbstractServiceVisualization();
            break;
        case visualizeData:
            startDataVisualization();
            break;
        case visualizeService:
            startServiceVisualizaion();
            break;
        default:
            break;
        }
    }

    public void startServiceVisualizaion()
    {
        // The visualizer is looked up again at execution; applyServiceVisualizationAction enables
        // this use case only when the lookup returned non-null.
        WSDLVisualizer visualizer = AInterfaceRegistry.getInstance(WSDLVisualizer.class);
        visualizer.doGUIVisualization(selectedNodes[0]);
    }

    public void startAbstractServiceVisualization()
    {
        IClientComponent comp = getComponent();
        // The abstract-service engine is created for the component on each call and receives only
        // the first selected node.
        AServiceTypeCreateEditVisualizeEngineFactory
                .instantiateVisualizeServiceTypeEngine(comp).visualizeOrUpdateServiceType(selectedNodes[0]);
    }

    public void startDataVisualization()
    {
        // The whole selection is passed here, though the check that chose this use case allows
        // only one node.
        if (selectedNodes.length > 0)
        {
            XMLSchemaVisualizer visualizer = AInterfaceRegistry.getInstance(XMLSchemaVisualizer.class);
            visualizer.doVisualization(selectedNodes);
        }
    }

    public boolean applyVisualizeAbstractService(INodeId[] selection, int sourceCompId)
    {
        // A null selection or more than one node disables this case.
        if (selection == null || selection.length != 1)
        {
            return false;
        }
        INodeId node = selection[0];
        ANodeKind kind = node.getKind();
        if (kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJOCC)
        {
            return false;
        }

        IDesigner designer = getMacroDesigner();
        // The designer is destroyed right after the single lookup, before the result is returned.
        boolean isAST = ActionsUtils.isAbstractService(Utils.getObjDefFromNode(designer, node));
        AMacroDesignerHelper.destroy(designer);
        return isAST;

    }

    /**
     * handler method for 'visualize action'. 
     * <p>controls the activation / deactivation of the visualization action.</p>
     * 
     * @param selection the selected nodes
     * @return true if the action is applicable in the current context
     */
    public boolean applyServiceVisualizationAction(INodeId[] selection, int sourceCompId)
    {
        // The registry check comes first, so no designer is created when WSDLVisualizer is
        // missing.
        boolean hasInterface = AInterfaceRegistry.getInstance(WSDLVisualizer.class) != null;

        if (!hasInterface)
        {
            return false;
        }

        IDesigner designer = getMacroDesigner();
        // A null designer disables the case. From here on, the finally block destroys the designer
        // on every return path, including the size check.
        if (designer == null)
        {
            return false;
        }

        try
        {
            if (selection.length != 1)
            {
                return false;
            }

            INodeId node = selection[0];
            if (!ActionsUtils.isObjOccOrObjDef(node))
                    
            {
                return false;
            }

            IObjDef objDef = Utils.getObjDefFromNode(designer, node);

            // Either an object passing isAst or a technical software service enables service
            // visualization.
            if (ActionsUtils.isAst(objDef) || ActionsUtils.isTechnicalSoftwareService(objDef))
            {
                return true;
            }
            else
            {
                return false;
            }
        } finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
    }
    
    public boolean applyDataVisualizationAction(INodeId[] selection, int sourceCompId)
    {
        boolean hasInterface = AInterfaceRegistry.getInstance(XMLSchemaVisualizer.class) != null;

        if (!hasInterface)
        {
            return false;
        }

        // Any selection other than exactly one node, including null, falls through to false.
        if (selection != null && selection.length == 1)
        {
            ANodeKind kind = selection[0].getKind();
            if (kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJOCC)
            {
                return false;
            }

            IDesigner designer = getMacroDesigner();
            
            // The designer is destroyed whether or not the object is a class.
            try
            {
                IObjDef objDef = Utils.getObjDefFromNode(designer, selection[0]);
                if (ActionsUtils.isClass(objDef))
                {
                    return true;
                }
            } finally
            {
                AMacroDesignerHelper.destroy(designer);
            }

        }

        return false;
    }

    @Override
    public APopupActionConfig[] getAPopupActionConfigs()
    {
        return new APopupActionConfig[]
            {APopupActionConfig.SOA_VISUALIZE_AS_MODEL};
    }

    @Override
    public AMenuActionConfig[] getAMenuActionConfigs()
    {
        return new AMenuActionConfig[]
            {AMenuActionConfig.SOA_VISUALIZE};
    }

    @Override
    public boolean isProfileCheckNeeded()
    {
        // The abstract-service case skips the SOA profile check in ASOAOperationHandler.execute,
        // while the service and data cases and the default require it. Because execute calls this
        // before copying the new selection, the answer comes from the use case found by the last
        // state update.
        switch (useCaseToStart)
        {
        case visualizeAbstractService:
            return false;
        case visualizeData:
            return true;
        case visualizeService:
            return true;
        default:
            return true;
        }
    }
}
