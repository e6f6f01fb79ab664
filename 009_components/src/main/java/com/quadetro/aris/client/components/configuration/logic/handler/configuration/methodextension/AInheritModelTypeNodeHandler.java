/*
 * Handles a model type node that inherits from a method model type. It reuses the model type
 * handler with its own node kind, type label and delete support. The node GUID comes from the
 * configured method's user type data for this type number. The help id comes from the base
 * method's model type entry, found through the low 16 bits of that number.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;

import javax.swing.Icon;

public class AInheritModelTypeNodeHandler extends AModelTypeNodeHandler
{
    public AInheritModelTypeNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methodExtensionInfo)
    {
        super(nodeId, actionInput, methodExtensionInfo);
    }

    public IGUID getNodeGUID()
    {
        IUserTypeInformationData modelTypeData = getMethExtInfo().getConfigMethod().getModelTypeData(getMethExtInfo().getTypeNum());
        // Without user type data for this type number, the GUID is null.
        return modelTypeData == null ? null : modelTypeData.getGUID();        
    }

    protected ANodeKind getNodeKind()
    {
        return ANodeKind.INHERITMODELTYPES;
    }

    public Icon getIcon(boolean fLeaf)
    {
        return super.getIcon(fLeaf);
    }

    protected String getModelType()
    {
        return getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_MODELTYPE_ENTRY_INHERIT.TBT");
    }

    public boolean delete()
    {
        // Runs the shared delete-model-type action for the current selection and reports true
        // whatever the action did; canDelete allows this only when nothing but this node kind is
        // selected.
        IOperationHandler ioperationhandler = (IOperationHandler)AConfigurationActionFactory.getActionHandler(
                AActionID.DELETE_MODELTYPE_ACTION_ID, getNodeActionHelper());
        ioperationhandler.execute();
        return true;
    }

    public boolean canDelete()
    {
        return onlyCurrentNodeKindSelected();
    }
    
    protected String getMethodHelpID()
    {
        // get rid of high word
        int methodTypeNumber = getMethExtInfo().getTypeNum() & (( 1 << 16 ) - 1);
        
        try
        {
            return getMethExtInfo().getConfigMethod().getMethod().getModelTypeTblEntry(
                    methodTypeNumber).a_APIName;
        }
        catch (AMethodException e)
        {
            // If the method has no entry for that number, the error is printed and the help id is
            // null.
            AClientDebug.printStackTrace(e);
        }
        return null;
    }
}
