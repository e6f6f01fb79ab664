/*
 * Base for leaf nodes that stand for one named convention item described by an IInformation, such
 * as a filter or a font style. Name, GUID, description and object id are all read from that
 * information, which the handler keeps for its whole life. Tooltips join the name and description
 * on two lines. Subclasses choose the delete action, and renaming runs a rename action before the
 * inherited name is updated and the explorer tree is refreshed.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.components.configuration.gui.actions.rename.ARenameConventionChildsActionHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.ALeafNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.ATooltipHelper;

import java.util.ArrayList;

public abstract class AConventionChildsNodeHandler extends ALeafNodeHandler {

    private IInformation m_Info;

    public AConventionChildsNodeHandler(INodeId nodeId, IActionInput actionInput, IInformation info) {
        super(nodeId, actionInput);
        m_Info = info;
    }

    protected abstract AActionID getDeleteActionID();

    protected IInformation getInformation() {
        return m_Info;
    }

    public String getNodeName() {
        return getInformation().getName();
    }

    public IGUID getNodeGUID() {
        return getInformation().getGuid();
    }

    /**
     * The default cells carry the node name and closed icon, and the description goes at index 1
     * with no icon. Subclasses append further columns after calling this.
     */
    protected ArrayList getTableCells() {
        ArrayList cells = ATableCellFactory.createDefaultTableCells(
                getNodeName(), true, getIcon(false), getTextComparator());
        ATableCellFactory.addTableCell(1, getInformation().getDescription(), null, false, getTextComparator(), cells);
        return cells;
    }

    /**
     * Unformatted text that subclasses extend before formatting: name "A" and description "B" give
     * "A", a line break, then "B".
     */
    public String getRawTooltipText() {
        return getInformation().getName() + '\n' + getInformation().getDescription();
    }

    public String getTooltipText() {
        return ATooltipHelper.createTooltip(getRawTooltipText());
    }

    protected IObjectId getObjectId() {
        return new AGlobalObjectId(getInformation().getGuid());
    }

    public boolean canEdit() {
        return true;
    }

    public boolean canDelete() {
        return true;
    }

    protected IClientContainer getClientContainer() {
        return getActionInput().getIClientContainer();
    }

    /**
     * Delegates to the action handler registered for the subclass's delete id and returns true
     * whatever that action does.
     */
    public boolean delete() {
        IOperationHandler deleteFilterActionHandler = (IOperationHandler) AConfigurationActionFactory.getActionHandler(getDeleteActionID(), getNodeActionHelper());
        deleteFilterActionHandler.execute();
        return true;
    }

    /**
     * The name must not be null. The order matters: an unchanged name succeeds at once and runs no
     * action. Otherwise the rename action must succeed before the inherited name changes, and the
     * tree refreshes only when both succeed. Example: renaming "X" to "X" does nothing, while
     * renaming it to "Y" with a rejected action returns FAIL and leaves the name as it was.
     */
    public INodeHandler.RenameReturnValue setName(String name) {
        if (name.equals(getNodeName())) {
            return INodeHandler.RenameReturnValue.SUCCESS;
        }
        if (!new ARenameConventionChildsActionHandler(getNodeActionHelper()).execute(name)) {
            return INodeHandler.RenameReturnValue.FAIL;
        }
        if (INodeHandler.RenameReturnValue.FAIL == super.setName(name)) {
            return INodeHandler.RenameReturnValue.FAIL;
        }
        AActionEventHelper.fireExplorerTreeUpdate(getActionInput().getClientComponent(), getNodeActionHelper().getSelectedNode());
        return INodeHandler.RenameReturnValue.SUCCESS;
    }
}
