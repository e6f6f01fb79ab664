/*
 * Provides the map-operations action for three kinds of start selection and remembers which one
 * matched, so execution can pick the right mapper call. applyAction tries the checks in a fixed
 * order: a single object passing ActionsUtils.isAst, then all software service operation types,
 * then all technical operations. The first match is recorded in startObject. startAction reads
 * that field, so it relies on applyAction having run for the same selection; ASOAOperationHandler
 * calls applyAction on update events and copies the selection into selectedNodes before
 * startAction. Each check creates its own macro designer and destroys it before returning.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOAMapOperations;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl.ASOAMapOperationsFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>This is used by 'Map Operations' action. This action is available for an application system type,
 * software service operation types and technical operations. </p>
 */
public class AMapOperationAction extends ISoaAction
{
    private static final String CODE_NAME = "SOA_MAP_OPERATION";
    /**
     * Set only by a successful applyAction; a failing check leaves the previous value in place.
     */
    private StartObject startObject;

    private enum StartObject
    {
        applicationSystemType,
        softwareServiceOperationType,
        technicalOperation;
    }

    public AMapOperationAction(IClientComponent component)
    {
        super(component);
    }

    @Override
    public AMenuActionConfig[] getAMenuActionConfigs()
    {
        return new AMenuActionConfig[]{AMenuActionConfig.SOA_MAP_OPERATIONS};
    }

    @Override
    public APopupActionConfig[] getAPopupActionConfigs()
    {
        return new APopupActionConfig[]{APopupActionConfig.SOA_MAP_OPERATION};
    }

    @Override
    public String getCodeNameForActionConfig(AGuiActionConfig paramAGuiActionConfig)
    {
        return CODE_NAME;
    }

    @Override
    public boolean applyAction(INodeId[] selection, int sourceCompId)
    {
        // A null or empty selection is rejected here because the later checks loop over the array,
        // and an empty array would pass them as all-matching.
        if (selection == null || selection.length == 0)
        {
            return false;
        }

        // Order matters: a single object satisfying isAst is classified as applicationSystemType
        // even if a later check would also match.
        if (applyActionOnAST(selection))
        {
            startObject = StartObject.applicationSystemType;
            return true;
        }

        if (applyActionOnSoftwareServiceOperationType(selection))
        {
            startObject = StartObject.softwareServiceOperationType;
            return true;
        }

        if (applyActionOnTechnicalOperation(selection))
        {
            startObject = StartObject.technicalOperation;
            return true;
        }

        return false;
    }

    private boolean applyActionOnAST(INodeId[] selection)
    {
        // Only a single-node selection can start from this kind of object.
        if (selection.length != 1)
        {
            return false;
        }

        INodeId node = selection[0];
        if (!ActionsUtils.isObjOccOrObjDef(node))
                
        {
            return false;
        }

        IDesigner designer = getMacroDesigner();
        IObjDef objDef = Utils.getObjDefFromNode(designer, node);
        boolean isAst = ActionsUtils.isAst(objDef);
        // The designer is destroyed before the result is returned, because objDef is not used
        // afterwards.
        AMacroDesignerHelper.destroy(designer);
        return isAst;
    }

    private boolean applyActionOnSoftwareServiceOperationType(INodeId[] selection)
    {
        IDesigner designer = getMacroDesigner();
        boolean isSoftwareServiceOperationType = true;
        // Every node must be an occurrence or definition of the required type, and the first
        // failing node ends the loop with false.
        for (INodeId node : selection)
        {
            if (!ActionsUtils.isObjOccOrObjDef(node))
            {
                isSoftwareServiceOperationType = false;
                break;
            }
            IObjDef objDef = Utils.getObjDefFromNode(designer, node);
            if (!ActionsUtils.isSoftwareServiceOperationType(objDef))
            {
                isSoftwareServiceOperationType = false;
                break;
            }
        }
        AMacroDesignerHelper.destroy(designer);
        return isSoftwareServiceOperationType;
    }
    
    private boolean applyActionOnTechnicalOperation(INodeId[] selection)
    {
        IDesigner designer = getMacroDesigner();
        boolean isTechnicalOperation = true;
        for (INodeId node : selection)
        {
            IObjDef objDef = null;
            if (!ActionsUtils.isObjOccOrObjDef(node))
            {
                isTechnicalOperation = false;
                break;
            }
            // Only this check catches AMacroException: the error is logged, the designer is
            // destroyed and the action is disabled.
            try
            {
                objDef = Utils.getObjDefFromNode(designer, node);
                if (!ActionsUtils.isTechnicalOperation(designer, objDef)) {
                    isTechnicalOperation = false;
                    break;
                }
            } catch (AMacroException e)
            {
                IClientLogger.Logger.severe(e, e.getMessage());
                AMacroDesignerHelper.destroy(designer);
                return false;
            }
        }
        AMacroDesignerHelper.destroy(designer);
        return isTechnicalOperation;
    }

    @Override
    public void startAction()
    {
        // A new mapper is created for each execution.
        ASOAMapOperations operator = ASOAMapOperationsFactory.createSOAOperationMapper(getComponent());

        // The applicationSystemType case maps from the single selected node, while the other two
        // cases pass the whole selection as a list.
        if (startObject == StartObject.applicationSystemType)
        {
            operator.mapOperations(selectedNodes[0]);
        }
        else
        {
            List<INodeId> ids = new ArrayList<INodeId>();
            Collections.addAll(ids, selectedNodes);
            operator.mapOperations(ids);
        }
    }

    @Override
    public boolean isProfileCheckNeeded()
    {
        // Tells ASOAOperationHandler to run the SOA profile check on the first selected node
        // before starting.
        return true;
    }
}
