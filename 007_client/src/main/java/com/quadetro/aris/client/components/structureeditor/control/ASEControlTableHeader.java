/*
 * Header for the control tables that centers and bolds column titles and greys out the titles of
 * columns the meta info does not allow. It also offers a popup menu to hide the clicked column or
 * to show hidden ones. The constructor installs the renderer and a mouse listener: pressing on the
 * header stops any running cell edit, and a release that is a popup trigger builds a fresh menu
 * through showHeaderPopupMenu.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.control.actions.ASEHideColumnAction;
import com.quadetro.aris.client.components.structureeditor.control.actions.ASEShowColumnAction;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * This header creates and shows our own Popup Menu with Actions.<br> 
 * That menu will contain Actions for hiding columns and possibility to 
 * show hidden columns. 
 */

public class ASEControlTableHeader extends JTableHeader
{
    private ASEAbstractControlTable m_controlTable;
    private IResourceBundle         m_bundle;

    public ASEControlTableHeader(ASEAbstractControlTable controlTable)
    {
        super(controlTable.getColumnModel());        
        // Installed before m_controlTable is set; the renderer reads m_controlTable only when it
        // paints, after construction.
        setDefaultRenderer(new ASETableHeaderRender());
        m_controlTable = controlTable;
        m_bundle = m_controlTable.getBundle();
        setFont(getFont().deriveFont(Font.BOLD));
        setReorderingAllowed(false);
        addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                // The menu is opened only from the release event, never from the press.
                if (e.isPopupTrigger())
                {
                    showHeaderPopupMenu(e);
                }
            }
            public void mousePressed(MouseEvent e)
            {
            	//stop editing if editing was currently running
                if (m_controlTable.getCellEditor() != null)
                {
                	// Any cell edit in progress is stopped and its value kept before the header
                	// reacts to the click.
                	m_controlTable.getCellEditor().stopCellEditing();
                }
            }
        });        
    }

    private void showHeaderPopupMenu(MouseEvent e)
    {
        APopupMenu headerPopup = new APopupMenu();
        // View index of the column under the pointer, or -1 if the point is over no column; the
        // hide action receives this index unchanged.
        int columnIndex = columnAtPoint(e.getPoint());
        ASEHideColumnAction hideAction = new ASEHideColumnAction(m_bundle, m_controlTable, columnIndex);
        headerPopup.add(new AMenuItem(hideAction));
        // The show action is added to every popup and is not tied to the clicked column.
        ASEShowColumnAction showAction = new ASEShowColumnAction(m_bundle, m_controlTable);
        headerPopup.add(new AMenuItem(showAction));
        headerPopup.show(this, e.getPoint().x, e.getPoint().y);
    }
    
    /**
     * Renders each header cell centered, with the header's own colors and font, and enabled only
     * when its column is allowed.
     */
    class ASETableHeaderRender extends DefaultTableCellRenderer implements UIResource
    {
    	private ASETableHeaderRender()
    	{
    		super();
    		setHorizontalAlignment( SwingConstants.CENTER );
    	}
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column)
        {


            // set properties for header if we have a table
            if (table != null)
            {
                JTableHeader header = table.getTableHeader();
                if (header != null)
                {
                    setForeground(header.getForeground());
                    setBackground(header.getBackground());
                    setFont(header.getFont());
                }
            }

            // A null header value is shown as empty text.
            setText((value == null) ? "" : value.toString());
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            
            // disable header for columns which are not allowed to be shown in dialog
            if (table != null && column >= 0)
            {
            	// The view index is converted to a model index before the meta info lookup,
            	// because the two can differ; for example, if view column 1 shows model column 2,
            	// getColumn(2) is the one consulted.
            	if (!m_controlTable.getMetaInfo().getColumn(table.convertColumnIndexToModel(column)).isAllowed())
            	{
            		setEnabled(false);
            		
            	}
            	else
            	{
            		setEnabled(true);
            	}
            }
            // otherwise always enable the header
            else
            {
            	// With no table or a negative column index the header cell is shown enabled.
            	setEnabled(true);
            }
            return this;
        }
    }
}
