/*
 * Shows an action dialog that lists each client sub component of the container in a five-column
 * selection table, with a Reset button that reloads the rows. fillTable reads the components and
 * builds one row of values per component. In parallel it fills m_nodes with node ids at the same
 * indexes, and getSelectedNodes maps selected row indexes back through that array. A double click
 * on a single row, or a popup trigger, sends a client event carrying the selected node ids through
 * the container's event controller. m_nodes is replaced on every refill, so selection lookups use
 * the most recent load.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AComponentPool;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class DemoSelectionTable
{
    private AActionDialog m_dialog;
    private IClientContainer m_container;
    private IResourceBundle m_bundle;
    /**
     * Kept as a field so that the Reset button's listener in the dialog handler can reach
     * resetTable.
     */
    private DialogPage m_dialogPage;
    /**
     * Holds one node id per table row, index-aligned with the rows built by fillTable, and is
     * rebuilt each time the table data is.
     */
    private INodeId[] m_nodes;
    
    public DemoSelectionTable(IResourceBundle bundle, IClientContainer container)
    {
        m_container = container;
        m_bundle = bundle;
        m_dialogPage = new DialogPage("Table Selection Dialog");
        TableDialogHandler dialogHandler =
            new TableDialogHandler("Demo Selection Table Dialog", "Demo Selection ID", m_dialogPage);
        m_dialog = new AActionDialog(m_container.getParentFrame(), dialogHandler);
    }

    public boolean show()
    {
        return m_dialog.startDialog();
    }

    private class DialogPage extends ADefaultPage
    {   
        /**
         * The column order here must match the five value slots filled per row in fillTable:
         * component id, name, class, type and hash code.
         */
        private ADefaultColumnHeader[] m_header = new ADefaultColumnHeader[] {
            new ADefaultColumnHeader("ID1", "Component", 50,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
            new ADefaultColumnHeader("ID2", "Name", 50,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
            new ADefaultColumnHeader("ID3", "Class", 150,
                APossibleSortOrder.NOT_SORTABLE, true),
            new ADefaultColumnHeader("ID4", "Type", 50,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),                    
            new ADefaultColumnHeader("ID5", "HashCode", 50,
                APossibleSortOrder.NOT_SORTABLE, true)};
        private AAbstractTableValue[][] m_values;
        private ASelectionTable m_table;
        private ADefaultTableDefHandler m_tableHandler;
        
        public DialogPage(String string)
        {
            super(string);
            // createGUI must run before the handler registration below, because createGUI is what
            // creates m_table.
            createGUI();
            m_table.registerHandler(new DemoContextMenuHandler());
        }
        
        private void createGUI()
        {
            ALayoutablePanel panel = new ALayoutablePanel();
            ARow l_row1 = new ARow();
            l_row1.add(new ALabel("Components:"), AResizing.NONE);
            panel.add(l_row1, ASpace.LINESPACE, ASpace.NONE);
            ARow tableRow = new ARow();
            m_table = new ASelectionTable("Demo");
            // Data is loaded during construction, so the table first reflects the components
            // present when this object is created, not when the dialog is shown.
            m_values = fillTable();
            m_tableHandler = new ADefaultTableDefHandler(m_values, m_header);
            m_table.registerHandler(m_tableHandler);
            
            tableRow.add(m_table, AResizing.BOTH);
            panel.add(tableRow, ASpace.LINESPACE, ASpace.NONE);
            m_Panel.add(panel, AResizing.BOTH);

            ARow l_row3 = new ARow();
            l_row3.add(new ALabel(
            "You can edit the values, but it will have no effect!"), AResizing.NONE);
            panel.add(l_row3, ASpace.LINESPACE, ASpace.NONE);
            
            m_Panel.fillGap();
        }
        
        public String getHelpId()
        {
            return m_bundle.getString("HID_DEMO.HLP");
        }

        /**
         * Rebuilds both the values and m_nodes from the current component list, then pushes the
         * new data into the table. This keeps later selections mapped to the fresh node ids.
         */
        public void resetTable()
        {
            m_tableHandler.setData(fillTable());
            m_table.updateData();
        }

        private AAbstractTableValue[][] fillTable()
        {
            IClientSubComponent[] components =
                m_container.getComponentController().getClientSubComponents();
            // An empty component list gives a table with zero rows and an empty m_nodes array.
            AAbstractTableValue[][] table =
                new AAbstractTableValue[components.length][5];
            m_nodes = new INodeId[components.length];
            for (int row = 0; row < components.length; row++)
            {
                // The component id is boxed as an Integer inside an ALongValue, and that first
                // cell carries a folder icon.
                ALongValue component =
                    new ALongValue(Integer.valueOf(components[row].getComponentId()));
                component.setIcon(AIconType.ADMIN_FOLDER_CLOSED.getIcon());
                table[row][0] = component;
                table[row][1] = new AStringValue(
                    AComponentPool.nameOf(components[row].getComponentId()));
                // Class.toString yields text such as "class a.b.C", including the "class " prefix.
                table[row][2] = new AStringValue(components[row].getClass().toString());
                table[row][3] = new AStringValue(components[row].getType());                
                table[row][4] = new ALongValue(Integer.valueOf(components[row].hashCode()));                
                // The node id is built from the component id as a decimal string, together with
                // the demo node kind and the null-server constant, and is stored at its row's
                // index.
                INodeId nodeId = ANodeIdFactory.createNodeId(Integer.toString(components[row].getComponentId()),
                    ANodeKind.DEMO_COMPONENT, ANodeIdFactory.NULL_SERVER);
                    m_nodes[row] = nodeId;
            }
            return table;
        }

        /**
         * Translates the selected row indexes into node ids through m_nodes. With no selection it
         * returns an empty array, never null.
         */
        private INodeId[] getSelectedNodes()
        {
            int[] rows = m_table.getSelectedRows();
            INodeId[] selection = new INodeId[rows.length];
            for (int i = 0; i < rows.length; i++)
            {
                selection[i] = m_nodes[rows[i]];
            }
            return selection;
        }
        
        private class DemoContextMenuHandler implements ITableSelectionHandler
        {
            public void doubleClick(MouseEvent e)
            {
                INodeId[] nodes = getSelectedNodes();
                // Sends the event only when exactly one row is selected and its id is non-null;
                // two selected rows, for example, send nothing.
                if (nodes != null && nodes.length == 1 && nodes[0] != null)
                {
                    // The event is created from the fixed numeric codes shown here plus the
                    // selected node array.
                    m_container.getEventController().sendEvent(
                        AClientEventFactory.createEvent(6407, 998, nodes));
                }
            }

            public void selectionChanged(int[] addedRows, int[] removedRows)
            {
            }

            /**
             * Acts only when the mouse event is the platform popup trigger. The event is then
             * built from the mouse event itself and the selected nodes, which may be an empty
             * array. The null check always passes because getSelectedNodes returns an array.
             */
            public void showPopupMenu(int x, int y, MouseEvent e)
            {
                if (e.isPopupTrigger())
                {
                    INodeId[] nodes = getSelectedNodes();
                    if (nodes != null)
                    {
                        IClientEvent event =
                            AClientEventFactory.createEvent(e, 998, nodes);
                        m_container.getEventController().sendEvent(event);            
                    }
                }
            }
        } 
    }

    private class TableDialogHandler extends ADefaultActionDialogHandler
    {
        public TableDialogHandler(String title, String helpId, IPage page)
        {
            super(title, helpId, page);
        }

        /**
         * A new Reset button with mnemonic R is built on each call, and its listener reloads the
         * table through m_dialogPage.
         */
        public IActionButton[] getButtons()
        {
            IActionButton button = new ADefaultActionButton("Reset",
                'R', false, true, new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_dialogPage.resetTable();
                }
            }, false);
            return new IActionButton[] { button };
        }

        public boolean isSingleAction()
        {
            return true;
        }
    }
}
