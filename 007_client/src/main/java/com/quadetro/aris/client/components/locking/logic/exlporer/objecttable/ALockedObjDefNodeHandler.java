/*
 * Turns one locked object definition from the locking server into a row of the locked-objects
 * table. The constructor resolves the current method and keeps the client component for icon
 * lookup. It then builds four cells: name with symbol icon, a type name that takes the symbol into
 * account, group and lock owner. Cells are served by column index, and the tooltip joins every
 * cell's tooltip line by line, so the cell order must match AObjectTableDef's four columns.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer.objecttable;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.locking.logic.exlporer.ALockingBaseNodeHandler;
import com.quadetro.aris.client.components.locking.logic.exlporer.ALockingTableCell;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ATooltipHelper;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * Represents an table model entry.
 */
public class ALockedObjDefNodeHandler extends ALockingBaseNodeHandler implements ITableNodeHandler, INodeHandler
{

    /**
     * Cells in column order. They are filled only by init and read afterwards by getTableCell and
     * getTooltipText.
     */
    private final List<ALockingTableCell> m_cellList = new ArrayList<ALockingTableCell>();
    private final IMethod m_method;
    /**
     * Used only to reach the container's resource controller when a symbol icon has to be looked
     * up.
     */
    private final IClientComponent m_component;

    ALockedObjDefNodeHandler(final ILockedItem entry, final IClientComponent comp)
    {
        super(entry.getNodeId());
        m_method = getMethod(entry.getNodeId());
        // Both fields are set before init runs, because init builds the icon and type name and so
        // dereferences m_component and m_method.
        m_component = comp;
        init(entry);
    }


    protected void init(final ILockedItem entry)
    {
        // The icon depends on the symbol number and not on the item type. The type cell also
        // receives the symbol number, so its name can differ by symbol.
        m_cellList.add(new ALockingTableCell(entry.getName(), null, getIconForSymbol(entry.getSymbolTypeNum()), entry.getName()));
        m_cellList.add(new ALockingTableCell(getTypeName(entry.getType(), entry.getSymbolTypeNum()), null, null, Integer.valueOf(entry.getType())));
        m_cellList.add(new ALockingTableCell(entry.getGroupName(),null,null,entry.getGroupName()));
        m_cellList.add(new ALockingTableCell(entry.getLockOwner(),null,null,entry.getLockOwner()));
    }


    @Override
    public boolean canCopy()
    {
        return true;
    }


    @Override
    public ITableCell getTableCell(final int columnNum)
    {
        return m_cellList.get(columnNum);
    }

    @Override
    public String getDisplayName(final AExplorerNode p_Node) {
        return null;
    }

    protected IMethod getMethod(final INodeId nodeId)
    {
        // No cast is needed here: the method comes directly from the login info of the node's
        // database context.
        return nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
    }
    
   
    /**
     * If the lookup throws AMethodException, the result is an empty string. The type info
     * describes an OBJDEF item with the given type and symbol numbers, and it reads the display
     * format from the current model options each time it is asked.
     */
    protected String getTypeName(final int p_TypeNum, final int p_symbolTypeNum)
    {
        String typeName = "";
        try
        {
            typeName = m_method.getItemTypeName(new IItemTypeInfo()
            {      
                public IDisplayFormat getFormat()
                {
                    return  AModelOption.getOptions().getItemTypeDisplayOption();
                }

                public int getSymbolNum()
                {
                    return p_symbolTypeNum;
                }

                public int getItemTypeNum()
                {
                    return p_TypeNum;
                }

                public int getItemKindNum()
                {
                    return ANodeKind.OBJDEF.getItemKind();
                }
            });
        }
        catch (AMethodException e)
        {
            // type name stays empty
        }
        return typeName;
    }

   
    private Icon getIconForSymbol(final int symbolTypeNumber )
    {
        Icon icon = null;
        
        // Symbol number 0 returns the generic object icon without going to the resource
        // controller.
        if (symbolTypeNumber == 0)
        {
            return  AIconType.OBJECT.getIcon();
        }

        // For any other symbol number, the component's resource controller is asked for that
        // symbol's icon in the current method. If there is no controller, the result is null.
        IResourceController resControler = m_component.getContainer().getResourceController();
        if (null != resControler)
        {
            icon = resControler.getIcon(m_method, symbolTypeNumber, 16, false, false, null);
        }
            return icon;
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
         
         // Removes the newline added after the last cell. For example,
         // "Name\nType\nGroup\nOwner\n" becomes "Name\nType\nGroup\nOwner". The length check
         // guards deleteCharAt against an empty builder.
         if (sb.length() > 0) sb.deleteCharAt(sb.length()-1);
         return ATooltipHelper.createTooltip(sb.toString());
    }
}
