package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IProfileHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Base class for all editors for explorer tables.
 */
public class ATableEditor
        extends JPanel
        implements TableCellEditor, ComponentListener {

    /**
     * The editor delay in milliseconds.
     */
    private static final int EDITOR_DELAY = 500;

    /**
     * The explorer table this editor is used for.
     */
    private final ATableComponent m_table;

    /**
     * The node that is currently in the editor.
     */
    private AExplorerNode m_editingNode = null;

    /**
     * The component of the editor.
     */
    private JComponent m_editorComp = null;

    /**
     * The icon for the editor.
     */
    private Icon m_editorIcon = null;

    /**
     * <code>true</code> if new cell selected, <code>false</code> if not.
     */
    private boolean m_newSelected;

    /**
     * A timer to start delayed editing.
     */
    private Timer m_timer;

    /**
     * The left offset of the editor component, leaving room for the icon.
     */
    private int m_offset = 4;

    /**
     * All listeners which are informed about changing of the cell editor.
     */
    private final ArrayList<CellEditorListener> m_listeners =
            new ArrayList<CellEditorListener>();

    /**
     * Creates a new explorer table editor.
     *
     * @param table The table this editor is made for.
     */
    public ATableEditor(ATableComponent table) {
        // The west slot holds a strut that leaves room for the cell icon and the center holds the
        // scrolled editor. The panel is not opaque, so its own background is not painted.
        super(new BorderLayout());
        m_table = table;
        setOpaque(false);
    }

    /**
     * Sets up and returns the editor component.
     *
     * @param table      The table the value is selected from.
     * @param value      The value stored in the editor.
     * @param isSelected <code>true</code> if the value is to be rendered with
     *                   highlighting.
     * @param row        The current row id in the table.
     * @param column     The current column id in the table.
     * @return The editor component.
     */
    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 final int row,
                                                 final int column) {
        // Editing runs in two passes. The first call only starts a 500 ms one-shot timer and
        // returns null. When the timer fires, editCellAt comes back here with m_timer set and the
        // editor is built.
        if (m_timer == null) {
            m_timer = new Timer(EDITOR_DELAY, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    m_table.editCellAt(row, column);
                }
            });
            // One shot only, so the delayed editCellAt runs exactly once per click.
            m_timer.setRepeats(false);
            m_timer.start();
            return null;
        }

        // Clearing the timer makes the next editing session start with the delay again.
        m_timer = null;
        // A value that is not an explorer node gets an empty panel and no editor component.
        if ((value instanceof AExplorerNode) == false) {
            return this;
        }

        m_editingNode = (AExplorerNode) value;
        prepareEditor(column);
        return this;
    }

    /**
     * @return the editor handler for the node.
     */
    private IEditorHandler getEditor() {
        return m_editingNode.getEditorHandler();
    }

    /**
     * Sets up the editor component.
     *
     * @param column The column of the currently edited cell.
     */
    private void prepareEditor(int column) {
        // The editor handler may return null. The panel then stays empty, and no listener or icon
        // is set up.
        m_editorComp =
                getEditor().getEditorComponent(m_table.getDocument().getEditorController(),
                                               m_editingNode);
        if (m_editorComp == null) {
            return;
        }

        final JScrollPane scroll =
                new JScrollPane(m_editorComp,
                                JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        m_editorIcon = getTableCell(m_editingNode, column).getIcon();
        // For example, a 16 px wide icon gives an offset of 20, and no icon gives 4.
        m_offset = determineOffset();
        add(Box.createHorizontalStrut(m_offset), BorderLayout.WEST);
        add(scroll, BorderLayout.CENTER);
        // If the editor component resizes, the panel is fitted again through componentResized.
        m_editorComp.addComponentListener(this);
        m_editorComp.setFont(m_table.getFont());
    }

    /**
     * Determines the offset of the editor component relative to the left
     * table cell bound.
     *
     * @return the offset.
     */
    private int determineOffset() {
        if (m_editorIcon != null) {
            return m_editorIcon.getIconWidth() + 4;
        }
        else {
            return 4;
        }
    }

    /**
     * Removes the editor component and gives the focus back to the table.
     */
    private void removeEditor() {
        // Does nothing when no component is set, so calling cancel and stop twice is harmless.
        if (m_editorComp == null) {
            return;
        }

        m_editorComp.removeComponentListener(this);
        m_editorComp = null;
        removeAll();
        m_table.repaint();
        m_table.requestFocus();
    }

    /**
     * Determines if a cell can be edited.
     *
     * @param anEvent The start event for the editing.
     * @return <code>true</code> if cell can be edited, <code>false</code>
     *         otherwise.
     */
    public boolean isCellEditable(EventObject anEvent) {
        // The editor only works on the first selected node. With no selection nothing is editable.
        final AExplorerNode selected = getSelectedNode();
        if (selected == null) {
            return false;
        }

        // A null event comes from a programmatic editCellAt, such as the timer. It skips the
        // new-selection check, so only the handler rules apply.
        if (anEvent == null) {
            m_editingNode = selected;
            return isSelectedCellEditable(selected);
        }

        if (anEvent instanceof MouseEvent) {
            final MouseEvent event = (MouseEvent) anEvent;

            // A double click stops a pending delayed edit and never starts editing.
            if (event.getClickCount() > 1) {
                if (m_timer != null) {
                    m_timer.stop();
                    m_timer = null;
                }
                return false;
            }
            if (event.isAltDown()
                || event.isAltGraphDown()
                || event.isShiftDown()
                || event.isControlDown()
                || event.isMetaDown()) {
                return false;
            }

            // A single click on a node other than the last one only selects it. Editing needs a
            // second single click on the same node.
            final AExplorerNode node = m_table.getNodeFor(event.getPoint());
            m_newSelected = node != m_editingNode;
            m_editingNode = node;
            if (m_newSelected && m_timer != null) {
                m_timer.stop();
                m_timer = null;
            }
        }
        return isCellEditable();
    }

    /**
     * @return <code>true</code> if editable, <code>false</code> otherwise.
     */
    private boolean isCellEditable() {
        // False right after the selection moved to another node, whatever the handlers allow.
        return !m_newSelected && isSelectedCellEditable(m_editingNode);
    }

    /**
     * @param node The currently selected node.
     * @return <code>true</code> if editable, <code>false</code> otherwise.
     */
    private boolean isSelectedCellEditable(AExplorerNode node) {
        final ITableNodeHandler nodeHandler = node.getTableNodeHandler();
        if (nodeHandler == null) {
            return false;
        }

        final int[] selected = m_table.getSelectedColumns();
        if (selected == null) {
            return false;
        }

        // With no selected columns or several, column 0 is used.
        int column = 0;
        if (selected.length == 1) {
            column = selected[0];
        }

        final ITableCell cell = nodeHandler.getTableCell(column);
        if (cell == null) {
            return false;
        }
        else {
            // The cell, the profile and the node handler must all allow editing.
            return cell.canEdit() && getProfile().canEdit(node)
                   && node.getNodeHandler().canEdit();
        }
    }

    /**
     * @return the currently selected explorer node.
     */
    private AExplorerNode getSelectedNode() {
        final AExplorerNode[] nodes =
                m_table.getSelectionController().getSelectedNodes();
        if (nodes == null || nodes.length <= 0) {
            return null;
        }

        return nodes[0];
    }

    /**
     * @return the profile handler for the explorer.
     */
    private IProfileHandler getProfile() {
        return m_table.getDocument().getProfileHandler();
    }

    /**
     * Extracts the table cell for the given node and column.
     *
     * @param node   The node whose cell is to be extracted.
     * @param column The column in whose cell is to be extracted.
     * @return The current table cell.
     */
    private static ITableCell getTableCell(AExplorerNode node, int column) {
        return node != null ? node.getTableNodeHandler().getTableCell(column)
                            : null;
    }

    /**
     * Extracts the edited table value.
     *
     * @return The current value of the cell.
     */
    public Object getCellEditorValue() {
        return getEditor().getEditorValue();
    }

    /**
     * Cancels the current edit operation.
     */
    public void cancelCellEditing() {
        removeEditor();
        fireEditingCanceled();
    }

    /**
     * Stops editing and sets the new value.
     *
     * @return <code>true</code> if editing stopped, <code>false</code>
     *         otherwise.
     */
    public boolean stopCellEditing() {
        // Always succeeds. m_editingNode is left set, so getCellEditorValue still works when
        // listeners read the value after the component is removed.
        removeEditor();
        fireEditingStopped();
        return true;
    }

    /**
     * Adapts the editor bounds and gives the focus to the editor.
     *
     * @param anEvent the event that started the selection.
     * @return always <code>true</code>.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        // Sizes the panel to the cell and hands focus to the editor each time a cell is selected.
        adaptBounds();
        getEditor().setFocus();
        return true;
    }

    /**
     * Adds a listener to the editor.
     *
     * @param l The listener to be added.
     */
    public void addCellEditorListener(CellEditorListener l) {
        m_listeners.add(l);
    }

    /**
     * Removes the given listener from the editor.
     *
     * @param l The listener to be removed.
     */
    public void removeCellEditorListener(CellEditorListener l) {
        m_listeners.remove(l);
    }

    /**
     * Fires the <code>EditingStopped</code> event to all listeners.
     */
    private void fireEditingStopped() {
        final ChangeEvent event = new ChangeEvent(this);
        for (int i = 0; i < m_listeners.size(); i++) {
            CellEditorListener l = m_listeners.get(i);
            l.editingStopped(event);
        }
    }

    /**
     * Fires the <code>EditingCanceled</code> event to all listeners.
     */
    private void fireEditingCanceled() {
        final ChangeEvent event = new ChangeEvent(this);
        for (int i = 0; i < m_listeners.size(); i++) {
            CellEditorListener l = m_listeners.get(i);
            l.editingCanceled(event);
        }
    }

    /**
     * Adapts the size and position based on the table cell.
     */
    private void adaptBounds() {
        if (m_editorComp == null) {
            return;
        }

        // The cell origin is taken from the selected row and column, and its size from the
        // editor's preferred size.
        final Rectangle bounds = getNodeBounds();
        final int x = bounds.x;
        // One pixel up, with two pixels added to the height below, so the editor overlaps the cell
        // border.
        final int y = bounds.y - 1;
        final Dimension prefSize = m_editorComp.getPreferredSize();

        // At least 100 px wide, even for a short editor.
        int width = Math.max(prefSize.width + m_offset, 100);
        int height = prefSize.height + 2;

        final Rectangle visibleRect = m_table.getVisibleRect();
        final int visibleRight = visibleRect.x + visibleRect.width;
        final int visibleBottom = visibleRect.y + visibleRect.height;

        // The editor is shifted left and up to stay inside the visible area, then clipped. For
        // example, with a visible right edge of 500, x 450 and width 120, x0 becomes 380 and the
        // width stays 120.
        final int x0 = Math.min(x, visibleRight - width);
        final int y0 = Math.min(y, visibleBottom - height);
        width = Math.min(width, visibleRight - x0);
        height = Math.min(height, visibleBottom - y0);

        setBounds(x0, y0, width, height);
    }

    /**
     * Should return the preferred size. Rendering routines can use this method
     * to determine the preferred size for a cell item.
     *
     * @return the preferred size for a cell
     */
    public Dimension getPreferredSize() {
        final Rectangle bounds = getNodeBounds();
        if (bounds != null) {
            return new Dimension(bounds.getSize());
        }
        else {
            return super.getPreferredSize();
        }
    }

    /**
     * @return the bounds for the current table cell, or <code>null</code> when no editor is set.
     */
    private Rectangle getNodeBounds() {
        if (m_editorComp == null) {
            return null;
        }
        final Rectangle bounds =
                m_table.getCellRect(m_table.getSelectedRow(),
                                    m_table.getSelectedColumn(),
                                    false);
        // The cell rectangle keeps its position but takes the editor's preferred size.
        bounds.setSize(m_editorComp.getPreferredSize());
        return bounds;
    }

    /**
     * Sets the bounds of the editor.
     *
     * @param rect The rectangle specifying the bounds of this editor.
     */
    public void setBounds(Rectangle rect) {
        // The given rectangle is not used. Bounds always come from the selected cell and the
        // editor size.
        adaptBounds();
    }

    /**
     * Paints the icon.
     *
     * @param g The graphics to paint on.
     */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        if (m_editorIcon != null) {
            // Drawn at 4,4, inside the strut that determineOffset reserved for the icon.
            m_editorIcon.paintIcon(this, g, 4, 4);
        }
    }

    /**
     * Invoked when the component's size changes.
     */
    public void componentResized(ComponentEvent e) {
        adaptBounds();
    }

    /**
     * Invoked when the component's position changes.
     */
    public void componentMoved(ComponentEvent e) {
    }

    /**
     * Invoked when the component has been made visible.
     */
    public void componentShown(ComponentEvent e) {
    }

    /**
     * Invoked when the component has been made invisible.
     */
    public void componentHidden(ComponentEvent e) {
    }
}
