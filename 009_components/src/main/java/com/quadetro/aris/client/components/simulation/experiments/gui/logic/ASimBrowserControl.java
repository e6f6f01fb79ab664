/*
 * Specializes the explorer browser control for simulation experiments. Depending on the
 * constructor, the tree is rooted at a server node or a database node built from the given
 * context, or left to the superclass default. The getters expose the tree component, its document
 * and the current selection. Selected node ids are turned into macro objects. Only those that
 * ASimUtils accepts and whose item kind is MODEL are returned, keyed by node id.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerEnvironmentController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.HashMap;

public class ASimBrowserControl
    extends ABrowserControl
{
    public ASimBrowserControl(IClientComponent p_ClientComp, IBrowserControlHandler p_Handler)
    {
        super(p_ClientComp, p_Handler);
    }

    /**
     * Roots the browser at a server node built from the context. It passes false as the last
     * superclass argument, where the database constructor passes true.
     */
    public ASimBrowserControl(IClientComponent p_ClientComp, IBrowserControlHandler p_Handler, IServerContext serverContext)
    {
        super(p_ClientComp, p_Handler, ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext), false);
    }

    public ASimBrowserControl(IClientComponent p_ClientComp, IBrowserControlHandler p_Handler,
        IDatabaseContext databaseContext)

    {
        super(p_ClientComp, p_Handler, ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext), true);
    }

    public ATreeComponent getTreeComponent()
    {
        return m_treeComp.getTreeComponent();
    }

    public AExplorerDocument getDocument()
    {
        return m_treeComp.getDocument();
    }

    /**
     * Reads the current tree selection and filters it through getSelectedModels(INodeId[]), so
     * nodes that are not models are dropped.
     */
    public HashMap<INodeId, IModel> getSelectedModels()
    {
        INodeId[] modelNodeIds = AExplorerEnvironmentController.getSelectedNodeIds(m_treeComp.getControl()
            .getSelectionController().getSelectedNodes());
        return getSelectedModels(modelNodeIds);
    }

    public INodeId[] getSelectedNodes()
    {
        return AExplorerEnvironmentController.getSelectedNodeIds(m_treeComp.getControl().getSelectionController()
            .getSelectedNodes());
    }

    /**
     * Builds a new map on each call. An empty array, or a selection with no supported model, gives
     * an empty map, and a node id that occurs twice keeps a single entry.
     */
    public HashMap<INodeId, IModel> getSelectedModels(INodeId[] modelNodeIds)
    {
        HashMap<INodeId, IModel> selectedModels = new HashMap<INodeId, IModel>(3);
        IModel model;

        for (INodeId node : modelNodeIds)
        {
            if (ASimUtils.isModelSupported(node))
            {
                AMacroObject macroObject = AMacroObjectFactory.createObject(node);
                // The item kind is compared before casting, so only objects that report the model
                // kind are cast to IModel and stored.
                if (macroObject.getItemKind() == ANodeKind.MODEL.getItemKind())
                {
                    model = (IModel) macroObject;
                    selectedModels.put(node, model);
                }
            }
        }

        return selectedModels;
    }

}
