/*
 * Supplies the shared row, tooltip and refresh behaviour for attribute nodes in the method
 * extension tree. The row keeps the parent's cells and appends a type label cell and an attribute
 * path cell. Both come from the attribute-specific extension info. Refresh clears that info's
 * cached parents for the node's type number.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.AAttributePathCellInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.AMethExtTooltipFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellInfo;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

public abstract class AAttributeBaseNodeHandler extends AMethodExtensionChildsHandler
{

    public AAttributeBaseNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methodExtensionInfo)
    {
        super(nodeId, actionInput, methodExtensionInfo);
    }

    /**
     * Extends the parent's list in place rather than building a new one, so the parent's cells
     * come first; the label cell gets no icon.
     */
    protected ArrayList getTableCells()
    {
        ArrayList arraylist = super.getTableCells();
        ATableCellFactory.addTableCell(4, getAttributeType(), null, false, getTextComparator(), arraylist);
        ATableCellFactory.addTableCell(getAttributePathCellItem(), arraylist);
        return arraylist;
    }

    private ATableCellInfo getAttributePathCellItem()
    {
        return new AAttributePathCellInfo(5,
                getAttrMethExtInfo().getAttributePathCache(), getAttrMethExtInfo().getTypeNum(),
                getAttrMethExtInfo().getConfigMethod(), getTextComparator());
    }

    /**
     * Requires the extension info given to the constructor to implement
     * IAttributeMethExtensionInfo; any other type makes this cast throw ClassCastException.
     */
    private IAttributeMethExtensionInfo getAttrMethExtInfo()
    {
        return (IAttributeMethExtensionInfo)getMethExtInfo();
    }

    public void refresh()
    {
        // The parent refresh runs first, then parents for this type number are dropped from the
        // same cache the path cell is built from.
        super.refresh();
        getAttrMethExtInfo().getAttributePathCache().removeParentsForTypeNum(getAttrMethExtInfo().getTypeNum());
    }

    public String getTooltipText()
    {
        return AMethExtTooltipFactory.getTooltipText(getAttrMethExtInfo());
    }
    
    protected String getAttributeType()
    {
        return getActionInput().getResourceAccessHandler().getString(
                "ID_CONFIGURATION_TABLE_COLUMN_ATTRIBUTE_ENTRY_STANDARD.TBT");
    }
}
