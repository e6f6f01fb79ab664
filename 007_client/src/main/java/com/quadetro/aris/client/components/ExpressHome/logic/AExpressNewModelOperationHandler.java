/*
 * Creates new ARIS Express models. execute only shows the model-type dialog, and createNewModel
 * does the work. It creates a local database for the chosen type and a numbered model in that
 * database's main group. It then opens the model, announces it with a client event, applies the
 * type's template and, for whiteboards, removes the default lanes. Model names come from a
 * per-type counter in a static map, so numbering is shared by every instance of this handler and
 * lasts only while the class is loaded. getState disables the action in Business Designer when the
 * first selected node lies outside a workspace version context.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIPropertiesMap;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressDesignerHelper;
import com.quadetro.aris.client.components.ExpressHome.gui.ASelectNewModelDialog;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.datatypes.APair;

import java.util.HashMap;
import java.util.Map;

/**
 * Handler for operations called for the ARIS Express "New model" action
 */
public class AExpressNewModelOperationHandler implements IOperationHandler
{

    private IClientContainer m_container;
    /**
     * Number of models created so far, per model type id.
     */
    private static Map<Integer, Integer> m_modelTypeCounters = new HashMap<Integer, Integer>();

    public AExpressNewModelOperationHandler(IClientContainer container)
    {
        m_container = container;
    }

    @Override
    public void execute()
    {
        ASelectNewModelDialog selectDialog = new ASelectNewModelDialog(m_container);
        // Nothing is created here; createNewModel is the separate entry point that receives the
        // chosen type.
        selectDialog.showDialog();
    }

    public void createNewModel(AExpressModelType newModelType)
    {
        try
        {
            // The returned pair holds the database context first and the explorer proxy second, as
            // the casts below assume. The database is created on localhost in the current Express
            // model language.
            APair result = AExpressDBHelper.createDBForExpress(m_container, "localhost", newModelType, AExpressDBHelper.getExpressModelLanguage()); //$NON-NLS-1$
            // This runs before the template and lane steps, so both of them act after the model
            // has been created and opened.
            createModelAndOpen(newModelType, (IExplorerProxy)result.getSecond(), (IDatabaseContext)result.getFirst());
            // set model template
            AExpressDesignerHelper.setTemplate(m_container, (IDatabaseContext)result.getFirst(), newModelType.getTemplateGUID());
            // in case of a whiteboard model, remove the standard lanes
            if (newModelType == AExpressModelType.ARISALIGN_WHITEBOARD)
            {
                // Only the container is passed here; no model reference from the creation steps is
                // handed over.
                AExpressDesignerHelper.removeDefaultLanesFromWhiteboardModel(m_container);
            }
        }
        catch (AAdminException e)
        {
            // Every failure is logged and swallowed, so a caller of createNewModel gets neither an
            // exception nor a return value telling it that no model was created.
            IClientLogger.Logger.severe(e, "Cannot create DB"); //$NON-NLS-1$
        }
        catch (AServerAccessException e)
        {
            IClientLogger.Logger.severe(e, "DB cannot be found"); //$NON-NLS-1$
        }
        catch (AExplorerProxyException e)
        {
            IClientLogger.Logger.severe(e, "DB cannot be found"); //$NON-NLS-1$
        }
        catch (AUserCancelException e)
        {
            // A cancel is logged at severe level, the same as the real errors.
            IClientLogger.Logger.severe(e, "User canceled"); //$NON-NLS-1$
        }
    }

    /**
     * Runs its steps in a fixed order: create the model, set its Express name, open it, and send
     * event 8803. Last, it clears the name attribute on whatever model getSelectedModel returns
     * after the open, rather than on newModel directly.
     */
    private void createModelAndOpen(AExpressModelType newModelType, IExplorerProxy explorer, IDatabaseContext dbContext)
            throws AExplorerProxyException
    {
        // New models always go into the main group of the freshly created database.
        IGroup mainGroup = explorer.getMainGroup(dbContext);
        // The counter advances here, before the model exists, so a createModel call that throws
        // still uses up that number.
        String modelName = getNameForNewModel(newModelType);
        INodeId newModel = explorer.createModel(mainGroup.getNodeId(), modelName, newModelType.getArisModelType(),
                m_container);
        // Set the modelname
        AExpressModelManager.createModel(newModel.getDatabaseContext(), newModelType).setModelName(modelName);
        // Open the model
        m_container.getCommandController().openNode(newModel, true, true, true,
                AOpenNodeReason.NEW_MODEL_CREATED);
        // Send the event that the model was added
        IClientComponent explorerCmp = m_container.getComponentController().getClientComponent(400);
        // The event carries only the new node, and its source is the component looked up by id
        // 400.
        m_container.getEventController().sendEvent(
                AClientEventFactory.createEvent(8803,
                        explorerCmp, new INodeId[] {newModel}));

        // Initialize new model
        AExpressSaveHelper.setModelNameAttribute(m_container,
                AExpressSaveHelper.getSelectedModel(m_container), ""); //$NON-NLS-1$
    }

    private String getNameForNewModel(AExpressModelType newModelType)
    {
        // The map is keyed by type id, so each model type has its own independent sequence.
        Integer count = m_modelTypeCounters.get(newModelType.getId());
        if (count == null)
        {
            count = 0;
        }
        // Example: the first request for a type finds null, which becomes 0 and then 1, giving
        // "<display name> 1"; the next request for that type gives "<display name> 2".
        count++;

        // append count to model type name
        String typeName = AModelTypeUIPropertiesMap.getModelTypeDisplayName(newModelType);
        String modelName = typeName + " " + count; //$NON-NLS-1$
        // Writing the value back lets the next call for this type continue from this number.
        m_modelTypeCounters.put(newModelType.getId(), count);
        return modelName;
    }

    public int[] getEventsForUpdate()
    {
        // Returns a new array on each call, holding two ids instead of the single id the
        // navigation handlers return.
        return new int[] {3000, 6218};
    }

    @Override
    public AGuiActionState getState(IClientEvent e)
    {
        INodeId[] selNodes = e.getSelectedNodes();
        // Only the first selected node is examined; a null or empty selection leaves the action
        // ACTIVE.
        INodeId selectedNode = (selNodes != null && selNodes.length >= 1) ? selNodes[0] : null;
        if (selectedNode != null && !selectedNode.getDatabaseContext().getVersionContext().isWorkspace())
        {
            boolean isBD = AContainerHelper.isBusinessDesigner(m_container);
            // Outside a workspace, the action is INACTIVE in Business Designer and ACTIVE
            // otherwise; this handler never hides it.
            return isBD ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }

}
