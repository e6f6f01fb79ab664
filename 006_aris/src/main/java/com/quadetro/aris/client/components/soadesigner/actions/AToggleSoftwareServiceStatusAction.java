/*
 * Provides an action that toggles the status of the selected software services through the engine
 * from SoftwareServiceStatusToggleFactory. applyAction enables it only when Utils.getNodeKind
 * gives OBJDEF or OBJOCC for the selection and the objects built from all selected nodes pass
 * ActionsUtils.areSoftwareServices. startAction then passes the selectedNodes that
 * ASOAOperationHandler stored, copied into a list.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl.SoftwareServiceStatusToggleFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 
 * <p> Toggles the status of the selected software services. This action is available when all selected
 * objects are software services. </p>
 * 
 */
public class AToggleSoftwareServiceStatusAction extends ISoaAction
{

    public AToggleSoftwareServiceStatusAction(IClientComponent component)
    {
        super(component);
    }

    @Override
    public String getCodeNameForActionConfig(AGuiActionConfig paramAGuiActionConfig)
    {
        // Used as the code name for every action config, whatever the argument.
        return "SOA_TOGGLE_SOFTWARWE_SERVICE_STATUS";
    }

    @Override
    public boolean applyAction(INodeId[] selection, int sourceCompId)
    {
        // A null selection disables the action before any designer is created.
        if (selection == null)
        {
            return false;
        }
        ANodeKind selectionKind = Utils.getNodeKind(selection);
        // A null kind, or any kind other than OBJDEF or OBJOCC, makes the action inactive.
        if (selectionKind == null || selectionKind != ANodeKind.OBJDEF && selectionKind != ANodeKind.OBJOCC)
        {
            return false;
        }
        // The designer starts as null so that the finally block destroys only one that was
        // actually obtained; it is released on both return paths.
        IDesigner designer = null;
        try
        {
            designer = getMacroDesigner();
            // The selected nodes are wrapped as macro objects and passed through
            // Utils.getDefinitionFromBaseObjectForList before the software-service test.
            if (!ActionsUtils.areSoftwareServices(Utils.getDefinitionFromBaseObjectForList(designer,
                    Arrays.asList(AMacroObjectFactory.createObjects(selection)))))
            {
                return false;
            }
            return true;
        } finally
        {
            if (designer != null)
            {
                AMacroDesignerHelper.destroy(designer);
            }
        }
    }

    @Override
    public void startAction()
    {
        // The array is copied into a new list because the toggle engine takes a List.
        List<INodeId> nodes = new ArrayList<INodeId>();
        Collections.addAll(nodes, selectedNodes);

        SoftwareServiceStatusToggleFactory
                .getToggleEngine(getComponent()).toggleSoftwareServiceState(nodes);
    }

    @Override
    public APopupActionConfig[] getAPopupActionConfigs()
    {
        return new APopupActionConfig[]
            {APopupActionConfig.SOA_TOGGLE_SOFTWARE_SERVICE_STATUS};
    }

    @Override
    public AMenuActionConfig[] getAMenuActionConfigs()
    {
        return new AMenuActionConfig[]
            {AMenuActionConfig.SOA_TOGGLE_SOFTWARE_SERVICE_STATUS};
    }
}
