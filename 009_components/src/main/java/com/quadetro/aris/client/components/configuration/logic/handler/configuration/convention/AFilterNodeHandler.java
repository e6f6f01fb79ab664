/*
 * Leaf node for a single filter. It adds a third table column and a tooltip line naming the filter
 * type, which it takes from the type code in the information.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterType;
import com.quadetro.framework.gui.ATooltipHelper;

import java.util.ArrayList;

import javax.swing.Icon;

public class AFilterNodeHandler extends AConventionChildsNodeHandler {

    public AFilterNodeHandler(INodeId nodeId, IInformation info, IActionInput actionInput) {
        super(nodeId, actionInput, info);
    }

    /**
     * Appends the type label at index 2, after the inherited name and description cells.
     */
    protected ArrayList getTableCells() {
        ArrayList cells = super.getTableCells();
        ATableCellFactory.addTableCell(2,
                getFilterTypeName(),
                null,
                false,
                getTextComparator(),
                cells);
        return cells;
    }

    public Icon getIcon(boolean expanded) {
        return AIconType.FILTER.getIcon();
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.FILTER;
    }

    public boolean isIconEnabled() {
        return true;
    }

    /**
     * Builds on the raw text instead of the parent's formatted tooltip, so the tooltip formatting
     * is applied only once.
     */
    public String getTooltipText() {
        return ATooltipHelper.createTooltip(super.getRawTooltipText() + '\n' + getFilterTypeName());
    }

    /**
     * Only the method filter type gets the method label; any other result of the type lookup falls
     * back to the evaluation filter label.
     */
    private String getFilterTypeName() {
        if (AFilterType.getFilterType(getInformation().getType()) == AFilterType.METHOD_FILTER) {
            return getString("ID_FILTER_WIZARD.FilterNamePage.MethodFilter.LBI");
        }
        return getString("ID_FILTER_WIZARD.FilterNamePage.EvaluationFilter.LBI");
    }

    /**
     * Selects the action that the inherited delete runs.
     */
    protected AActionID getDeleteActionID() {
        return AActionID.FILTER_DELETE;
    }
}
