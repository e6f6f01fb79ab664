/*
 * Turns one locked model from the locking server into a row of the locked-models table. The
 * constructor first resolves the current method from the item's database login. It then builds
 * five cells in a fixed order: name with model icon, localized type name, group, whether objects
 * are locked too, and lock owner. The table fetches cells by column index, and the tooltip joins
 * every cell's tooltip, so both rely on this order matching the columns that AModelTableDef
 * defines.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer.modeltable;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.locking.logic.exlporer.ALockingBaseNodeHandler;
import com.quadetro.aris.client.components.locking.logic.exlporer.ALockingTableCell;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an table model entry.
 */
public class ALockedModelNodeHandler extends ALockingBaseNodeHandler implements ITableNodeHandler, INodeHandler
{
   
    /**
     * Cells in column order. They are filled once during construction and only read afterwards,
     * which lets getTableCell index straight into the list.
     */
    private final List<ALockingTableCell> m_cellList = new ArrayList<ALockingTableCell>();
    private final IMethod m_method;

   
    ALockedModelNodeHandler(final ILockedItem entry ,final IResourceBundle bundle)
    {
        super(entry.getNodeId());
        // Has to run before init, because the icon in the first cell and the type name in the
        // second cell both read m_method.
        m_method = getMethod(entry.getNodeId());
        init(bundle,entry);
       
    }
   

    private void init(final IResourceBundle bundle,final ILockedItem entry)
    {
       
       
        m_cellList.add(new ALockingTableCell(entry.getName(),null,AIconType.getModelIcon(m_method,entry.getType()),entry.getName()));
        m_cellList.add(new ALockingTableCell(getTypeName(entry.getType()),null,null,Integer.valueOf(entry.getType())));
        m_cellList.add(new ALockingTableCell(entry.getGroupName(),entry.getGroupName(),null,entry.getGroupName()));
        // The include-objects text comes from one of two bundle keys, chosen by the item's
        // isLockedWilthObjects flag. This cell passes null for all its other arguments.
        m_cellList.add(new ALockingTableCell(entry.isLockedWilthObjects() ?
                bundle.getString("ID_LOCK_MODEL_INCLUDE_OBJ_YES.DBI") : bundle.getString("ID_LOCK_MODEL_INCLUDE_OBJ_NO.DBI"),null,null,null));
        m_cellList.add(new ALockingTableCell(entry.getLockOwner(),entry.getLockOwner(),null,entry.getLockOwner()));
       
    }


    @Override
    public boolean canCopy()
    {
        return true;
    }


    @Override
    public ITableCell getTableCell(final int columnNum)
    {
        // There is no range check, so an index outside 0..4 throws IndexOutOfBoundsException from
        // the list.
        return m_cellList.get(columnNum);
    }

    @Override
    public String getDisplayName(final AExplorerNode p_Node) {
        return null;
    }

   
    protected IMethod getMethod(final INodeId nodeId)
    {
        // The cast requires the database context's login info to be an IArisLoginInfo; any other
        // type throws ClassCastException.
        return ( (IArisLoginInfo) nodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
    }

    protected String getTypeName(final int p_nodeType)
    {
        // Starts empty, so when the lookup throws AMethodException the type column shows an empty
        // string and construction still succeeds.
        String typeName = "";
        try
        {
            // The anonymous IItemTypeInfo describes a model item: its kind is ANodeKind.MODEL and
            // its symbol number is fixed at 0. It reads the display format from the current model
            // options each time it is asked.
            typeName = m_method.getItemTypeName(new IItemTypeInfo()
            {

                public IDisplayFormat getFormat()
                {
                    return AModelOption.getOptions().getItemTypeDisplayOption();
                }

                public int getSymbolNum() {
                    return 0;
                }

                public int getItemTypeNum()
                {
                    return p_nodeType;
                }

                public int getItemKindNum()
                {
                    return ANodeKind.MODEL.getItemKind();
                }
            });
        }
        catch (AMethodException e)
        {
            // type name stays empty
        }
        return typeName;
    }
   

    @Override
    public String getTooltipText()
    {
         StringBuilder sb = new StringBuilder();
         for (ALockingTableCell cell : m_cellList)
         {
             sb.append(cell.getToolTipText());
             sb.append("\n");
         }
         
         // Removes the newline added after the last cell. For example, cells "A" and "B" give
         // "A\nB\n", which is trimmed to "A\nB". The length check stops deleteCharAt from being
         // called at index -1 on an empty builder.
         if (sb.length() > 0) sb.deleteCharAt(sb.length()-1);
         return ATooltipHelper.createTooltip(sb.toString());
    }
}
