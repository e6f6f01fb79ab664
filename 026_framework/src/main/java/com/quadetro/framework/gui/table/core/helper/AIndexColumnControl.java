/*
 * Builds and maintains an index column shown as the row header of a table's scroll pane: one label
 * per table row, plus a header label in the upper-left corner that shows and changes the sort
 * order. update pulls items from the ITableDefController and rebuilds the panel through
 * createIndexPanel, unless a row is being drag-resized from this column, in which case updateSize
 * only syncs row heights. The header mouse handler picks or cycles a sort order, sorts the items
 * with the controller's comparator and hands the resulting index map to
 * ATableControl.setSortOrder. The m_resized flag, set once the user drags the header width, stops
 * createIndexPanel from computing widths automatically; updateSize relies on m_componentRowMap,
 * which is filled by a non-empty createIndexPanel.
 */
package com.quadetro.framework.gui.table.core.helper;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.gui.table.controller.ITableDefController;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControl;
import com.quadetro.framework.gui.table.core.IIndexColumnItem;
import com.quadetro.framework.gui.table.handler.IIndexColumnComparator;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableCellEditor;

/** Index column shown as row header of a table. */
public class AIndexColumnControl extends JViewport {
    /** Zone (in pixel) within which one may drag a header to resize it. */
    private static final int DRAG_ZONE = 10; // Pixels

    /** Upwards Arrow ( NLS ) */
    private static Icon g_upIcon = AControlIcon.SORT_UP_TABLE;
    /** Downwards Arrow ( NLS ) */
    private static Icon g_downIcon = AControlIcon.SORT_DOWN_TABLE;
    /** methodical sort icon */
    private static Icon g_methodicalIcon = AControlIcon.SORT_METHOD_TABLE;
    
    /**
     * Smallest width, in pixels from the header's x, that a header drag may set; drags to narrower
     * positions are ignored.
     */
    private static final int MINIMUM_WIDTH = 50;
    
    private static final int MINIMUM_TABLE_WIDTH = 50;
    
    /**
    * The column header ALabel which stores the sort order.
    */
    private ALabel m_columnHeader;

    /** The TableDefController, which will be call, when Index Columns should be used. */
    private ITableDefController m_tableDefController;

    /** The theTable, this class handle the Control. */
    private ABaseTable m_theTable;

    /**
    * The current sort order.
    * 
    * Note that this can be <code>null</code>
    * to indicate that this is not sorted
    */
    private ASortOrder m_sortOrder = null;

    /**
    * The sort orders sequence.
    *
    * This is used to display the current sort order state
    * in the index header and to set the default sort order after
    * a click event. Represents the sequence <code>(METH->ASC->DESC)</code>.
    */
    private LinkedList<ASortOrder> m_sortOrders = new LinkedList<ASortOrder>();
    
    /** The table control. */
    private ATableControl m_control;
    /**
     *  helper variable to determine the maximum width of the index
     *  column and set the preferred size of all components to the
     *  maximum width.
     */
    private Set<JComponent> m_componentSet;
    /** The panel, which display the Index items under the header. */
    private ALayoutablePanel m_view;

    /** List with IIndexColumnItems. */
    private List<IIndexColumnItem> m_items;

    /** If is resized. */
    private boolean m_resized = false;

    /**
     * Maps each index label to the display row it sits in, so updateSize and ARowResizer can read
     * and set that table row's height.
     */
    private Map<Component, Integer> m_componentRowMap;

    /**
     * True while a row is being drag-resized from this column; update then only resizes rows
     * instead of rebuilding the panel, and ARowResizer keeps dragging enabled.
     */
    private boolean m_internalResize;
    
    /** Bundle containing resources */
    private final IResourceBundle m_bundle;

    /**
    * Constructor
    */
    public AIndexColumnControl(JScrollPane scrollPane, ITableDefController tableDefCon, ABaseTable theTable, ATableControl control) {
        // The header reapplies the table-header background and opacity on every UI update, so a
        // look-and-feel change does not drop them.
        m_columnHeader = new ALabel() {
            @Override
            public void updateUI() {
                super.updateUI();
                setBackground(ALookAndFeel.getTableHeaderBackground(false));
                setOpaque(true);
            }
        };
        // One handler serves both clicks (sorting, popup) and motion (width resizing) on the
        // header.
        AIndexColumnHeaderMouseHandler mouseHandler = new AIndexColumnHeaderMouseHandler();
        // The bundle supplies the texts, mnemonics and tooltips of the header's sort popup menu.
        m_bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
        
        m_columnHeader.addMouseListener(mouseHandler);
        m_columnHeader.addMouseMotionListener(mouseHandler);

        m_tableDefController = tableDefCon;
        m_theTable = theTable;
        m_control = control;
        m_componentSet = new HashSet<JComponent>();

        // The view reapplies its white background on each UI update.
        m_view = new ALayoutablePanel() {
            @Override
            public void updateUI() {
                super.updateUI();
                setBackground(ALookAndFeel.getWhite());

            }
        };
        m_items = new ArrayList<IIndexColumnItem>();

        setView(m_view);

        // add the index column
        scrollPane.setRowHeader(this);
        // The header goes into the upper-left corner because the row-header viewport has no header
        // slot of its own; setVisible toggles it together with this viewport.
        scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, m_columnHeader);
    }

    /**
    * Update the complete Index area
    */
    public void update(int[] sortOrder) {
        // When the controller turns the index column off, this viewport and, through setVisible,
        // the corner header are hidden and nothing is built.
        if (m_tableDefController.useIndexColumn()) {
            IIndexColumnItem[] items = m_tableDefController.getIndexColumnItems();

            // There must be exactly one index item per table row.
            Assertions.assertArgument(items.length == m_theTable.getRowCount());

            // Don't update the view, if the resize is from an internal context
            if (!m_internalResize) {
                createIndexPanel(items, sortOrder);
            } else {
                // During a row drag, rebuilding would replace the label being dragged, so only
                // heights are synced.
                updateSize();
            }
            m_columnHeader.setText(m_tableDefController.getIndexColumnName());
            m_columnHeader.setToolTipText(m_tableDefController.getIndexColumnName());

            // create the sort order state index
            createColumnHeader();

            this.setVisible(true);
            updateUI();
        } else {
            this.setVisible(false);
        }
    }

    /**
     * Rebuilds m_sortOrders from the controller's possible orders and returns the starting order.
     * Methodical goes to the front and wins; alphabetic adds ascending then descending at the end.
     * Example: possible [ALPHA, METH] gives [METH, ASC, DESC] and returns METH; possible [METH,
     * ALPHA] adds no alphabetic orders, because sortOrder is already methodical, giving [METH].
     * With neither possible, the list stays empty and null is returned.
     */
    private ASortOrder getInitialSortOrder() {
        APossibleSortOrder[] possibleSortOrder = m_tableDefController.getPossibleIndexCoulumnSortOrders();
        ASortOrder sortOrder = null;
        m_sortOrders.clear();
        for (APossibleSortOrder order : possibleSortOrder) {
            if (order.equals(APossibleSortOrder.METHODICALLY_SORTABLE)) {
                m_sortOrders.addFirst(ASortOrder.SORT_METHODICAL);
                sortOrder = ASortOrder.SORT_METHODICAL;
            }
            if (order.equals(APossibleSortOrder.ALPHABETICALLY_SORTABLE) && !ASortOrder.SORT_METHODICAL.equals(sortOrder)) {
                m_sortOrders.addLast(ASortOrder.SORT_ALPHA_ASCENDING);
                m_sortOrders.addLast(ASortOrder.SORT_ALPHA_DESCENDING);
                sortOrder = ASortOrder.SORT_ALPHA_ASCENDING;
            }
        }
        return sortOrder;
    }

    /**
    * Create the index, which shows item for every row.
    */
    public void createIndexPanel(IIndexColumnItem[] items, int[] sortOrder) {
        // get all items, which must be shown in the index column
        m_componentSet.clear();
        // All rows, items and width-tracking panels are discarded, so each call builds the column
        // from scratch.
        m_view.removeAll();
        m_items.clear();

        // With no items or no order, a single filler panel takes the table's background.
        if (items == null || items.length == 0 || sortOrder == null) {
            APanel emptyPanel = new APanel() {
                @Override
                public void updateUI() {
                    super.updateUI();
                    if (m_theTable != null) {
                        setBackground(m_theTable.getBackground());
                    }
                }
            };
            m_view.add(new ARow(emptyPanel, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        } else {

            // The order array must have one entry per item.
            Assertions.assertArgument(items.length == sortOrder.length);

            m_view.setBorder(BorderFactory.createEmptyBorder());

            ALayoutablePanel panel = new ALayoutablePanel();

            // A fresh map on each rebuild, so no labels from an earlier build remain in it.
            m_componentRowMap = new HashMap<Component, Integer>();

            int width = 0;
            APanel lastPanel = null;
            // The column starts at least as wide as the header's preferred width.
            width = m_columnHeader.getPreferredSize().width;
            // One listener is shared by all labels; it maps each label to its item's original
            // index, so a double-click reaches the right item whatever the display order.
            AIndexItemMouseListener listener = new AIndexItemMouseListener(items);
            // create a label every label
            for (int i = 0; i < sortOrder.length; i++) {
                // m_items keeps the original order (items[i], not items[sortOrder[i]]);
                // setSortOrder relies on this when it builds its index map.
                m_items.add(items[i]);
                ARow row = new ARow();

                ALabel indexLabel = new ALabel();
                // Display row i shows the item that sortOrder[i] points to.
                indexLabel.setText(items[sortOrder[i]].getName());
                indexLabel.setFont(items[sortOrder[i]].getFont());
                indexLabel.setToolTipText(items[sortOrder[i]].getTooltip());

                indexLabel.setBorder(BorderFactory.createEmptyBorder(0, ASpace.LINESPACE.getValue(), 0, 0));
                listener.addControl(indexLabel, sortOrder[i]);

                lastPanel = new APanel(new BorderLayout()) {
                    @Override
                    public void updateUI() {
                        super.updateUI();
                        setBackground(ALookAndFeel.getNonEditableCellColor(false));
                    }
                };
                lastPanel.add(indexLabel, BorderLayout.CENTER);

                m_componentRowMap.put(indexLabel, i);

                // Until the user has resized the header, the width grows to the widest row panel
                // plus 2 px. Example: header width 60 and a panel of 80 give 82.
                if (!m_resized) {
                    width = Math.max(lastPanel.getPreferredSize().width + 2, width);
                    setPreferredSize(new Dimension(width, getHeight()));
                }

                // Each row panel is as tall as table row i, so the labels line up with the table
                // rows.
                lastPanel.setPreferredSize(new Dimension((getPreferredSize() != null) ? getPreferredSize().width : lastPanel.getSize().width,
                    m_theTable.getRowHeight(i)));

                row.add(lastPanel, AResizing.BOTH, AAnchor.WEST);

                // The 1 px border has no top edge, so neighbouring rows share a single
                // grid-colored line.
                lastPanel.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, m_theTable.getGridColor()));

                // Each label gets its own resizer so a drag at its bottom edge resizes that table
                // row.
                ARowResizer rowResizeMethods = new ARowResizer();
                indexLabel.addMouseListener(rowResizeMethods);
                indexLabel.addMouseMotionListener(rowResizeMethods);

                // Row panels are collected so a new width can later be applied to all of them.
                m_componentSet.add(lastPanel);

                panel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

            }
            if (lastPanel != null) {
                lastPanel.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, m_theTable.getGridColor()));
            }
            // Rows are anchored north without stretching, and a white filler below takes up the
            // remaining height.
            ARow rowEnd = new ARow();
            rowEnd.add(panel, AResizing.NONE, AAnchor.NORTH);
            m_view.add(rowEnd, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

            m_view.setBackground(m_theTable.getBackground());

            APanel emptyPanel = new APanel() {
                @Override
                public void updateUI() {
                    super.updateUI();
                    if (m_theTable != null) {
                        setBackground(ALookAndFeel.getWhite());
                    }
                }
            };
            m_view.setBackground(ALookAndFeel.getWhite());
            m_view.add(new ARow(emptyPanel, AResizing.BOTH));
        }

        // get the parent control, size of table and calculate the space where the table is shown
        if (!m_resized) {
            // When auto-resize is on, the width is capped at an equal share of the parent width
            // among the table columns plus the index column. Example: a parent 600 wide with 5
            // columns gives 100, so a preferred width of 120 becomes 100. Without a parent, space
            // stays -1 and the preferred width is kept.
            Dimension pref = this.getPreferredSize();
            Component parent = m_control.getParent();
            int space = -1;
            if (parent != null) {
                space = parent.getSize().width / Math.max(m_control.getColumnCount() + 1, 1);
            }

            pref.width = ((m_control.getTable().getAutoResizeMode() != JTable.AUTO_RESIZE_OFF) && (space <= pref.width) && space != -1) ? space : pref.width;

            this.setPreferredSize(pref);
            // Applies the final width to every row panel so all rows match.
            for (JComponent component : m_componentSet) {
                component.setPreferredSize(new Dimension(pref.width, component.getPreferredSize().height));
            }

        }
        updateUI();

    }

    /**
     * Sets each label's panel to its table row's height, keeping its width; update uses this
     * during a row drag instead of a rebuild.
     */
    public void updateSize() {
        for (Component component : m_componentRowMap.keySet()) {
            int row = m_componentRowMap.get(component);
            int rowHeight = m_theTable.getRowHeight(row);
            Component parentOfLabel = component.getParent();
            parentOfLabel.setSize(parentOfLabel.getPreferredSize().width, rowHeight);
            parentOfLabel.setPreferredSize(new Dimension(parentOfLabel.getPreferredSize().width, rowHeight));
        }
        updateUI();
    }

    private void createColumnHeader() {
        m_columnHeader.setBorder(ALookAndFeel.getTableHeaderBorder());
        m_columnHeader.setHorizontalTextPosition(ALabel.LEADING);

        m_columnHeader.setBackground(ALookAndFeel.getTableHeaderBackground(false));

        // set the initial sort order icon in the header column
        if (m_sortOrder == null) {
            m_sortOrder = getInitialSortOrder();
        }
        setColumnHeaderIcon(m_sortOrder);
    }

    /**
     * A null order, or any other value, leaves the current icon unchanged.
     */
    private void setColumnHeaderIcon(ASortOrder order) {
        if (order == ASortOrder.SORT_METHODICAL) {
            m_columnHeader.setIcon(g_methodicalIcon);
        } else if (order == ASortOrder.SORT_ALPHA_ASCENDING) {
            m_columnHeader.setIcon(g_upIcon);
        }
        if (order == ASortOrder.SORT_ALPHA_DESCENDING) {
            m_columnHeader.setIcon(g_downIcon);
        }
    }
    
    /** @see Component#setVisible */
    @Override
    public void setVisible(boolean flag) {
        // Keeps the corner header's visibility in step with this viewport.
        super.setVisible(flag);
        
        // header needs to be visible as well 
        // because it is placed somewhere outside the viewport
        m_columnHeader.setVisible(flag);
    }

    // INNER CLASS
    private class AIndexColumnHeaderMouseHandler extends MouseAdapter implements MouseMotionListener {
        /**
         * m_canDrag is true while the mouse is over the header's right-hand drag zone;
         * m_dragStarted keeps the resize cursor until the button is released.
         */
        private boolean m_canDrag;
        private boolean m_dragStarted;

        public AIndexColumnHeaderMouseHandler() {
            m_dragStarted = false;
            m_canDrag = false;
        }

        @Override
        public void mouseDragged(MouseEvent e) {
            if (m_canDrag) {
                m_dragStarted = true;
                if (e.getPoint().x - m_columnHeader.getBounds().x > MINIMUM_WIDTH) {
                    int newWidth = e.getPoint().x - m_columnHeader.getBounds().x;
                    Iterator<JComponent> it = m_componentSet.iterator();
                    while (it.hasNext()) {
                        JComponent comp = it.next();
                        comp.setPreferredSize(new Dimension(newWidth, comp.getHeight()));
                        comp.setSize(new Dimension(newWidth, comp.getHeight()));
                    }
                    AIndexColumnControl.this.setPreferredSize(new Dimension(newWidth, AIndexColumnControl.this.getHeight()));
                    AIndexColumnControl.this.updateUI();
                    m_resized = true;

                }

            }

        }

        @Override
        public void mouseMoved(MouseEvent e) {
            // if the mouse pointer is within the column header
            // get the "handle" region of the header
            if (m_columnHeader.contains(e.getPoint())) {

                Rectangle columnHeaderBounds = m_columnHeader.getBounds();
                // The handle is the rightmost DRAG_ZONE pixels of the header. Example: bounds x 0
                // and width 80 give a region from x 70 to 80.
                Rectangle handleRegion = new Rectangle(columnHeaderBounds.x + columnHeaderBounds.width - DRAG_ZONE, columnHeaderBounds.y, DRAG_ZONE,
                    columnHeaderBounds.height);

                // if the mouse pointer is within the "handle" region,
                // set the cursor to display a resize symbol and signal
                // that previous operation can start resize
                if (handleRegion.contains(e.getPoint())) {
                    m_columnHeader.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
                    m_canDrag = true;
                } else {
                    // The cursor is not reset while a drag is under way, even if the mouse leaves
                    // the handle.
                    if (!m_dragStarted) {
                        m_columnHeader.setCursor(Cursor.getDefaultCursor());
                    }
                    m_canDrag = false;
                }

            }

        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // if clicked on header: change the sortOrder
            if (e.getSource() == m_columnHeader) {
                // A right-click offers all three orders in a popup, whatever m_sortOrders
                // contains; other buttons step through m_sortOrders.
                if (e.getButton() == MouseEvent.BUTTON3) {
                    // end editing first
                    if (m_theTable.isEditing()) {
                        TableCellEditor editor = m_theTable.getCellEditor();
                        if (editor != null) {
                            editor.stopCellEditing();
                        }
                    }
                    APopupMenu popup = new APopupMenu();
                    AMenuItem sortMethod = new AMenuItem(m_bundle.getString("ID_GUIACTION_TYPE.SORT_METHOD.MNI"), AControlIcon.SORT_METHOD_TABLE);
                    sortMethod.setMnemonic(m_bundle.getMnemonic("ID_GUIACTION_TYPE.SORT_METHOD.MNI"));
                    sortMethod.setToolTipText(m_bundle.getString("ID_GUIACTION_TYPE.SORT_METHOD.TTP"));
                    sortMethod.addActionListener(new SortOrderSetter(ASortOrder.SORT_METHODICAL));
                    popup.add(sortMethod);
                    
                    AMenuItem sortAsc = new AMenuItem(m_bundle.getString("ID_GUIACTION_TYPE.SORT_ASCENDING.MNI"), AControlIcon.SORT_UP_TABLE);
                    sortAsc.setMnemonic(m_bundle.getMnemonic("ID_GUIACTION_TYPE.SORT_ASCENDING.MNI"));
                    sortAsc.setToolTipText(m_bundle.getString("ID_GUIACTION_TYPE.SORT_ASCENDING.TTP"));
                    sortAsc.addActionListener(new SortOrderSetter(ASortOrder.SORT_ALPHA_ASCENDING));
                    popup.add(sortAsc);
                    
                    AMenuItem sortDesc = new AMenuItem(m_bundle.getString("ID_GUIACTION_TYPE.SORT_DESCENDING.MNI"), AControlIcon.SORT_DOWN_TABLE);
                    sortDesc.setMnemonic(m_bundle.getMnemonic("ID_GUIACTION_TYPE.SORT_DESCENDING.MNI"));
                    sortDesc.setToolTipText(m_bundle.getString("ID_GUIACTION_TYPE.SORT_DESCENDING.TTP"));
                    sortDesc.addActionListener(new SortOrderSetter(ASortOrder.SORT_ALPHA_DESCENDING));
                    popup.add(sortDesc);
                    
                    popup.show(m_columnHeader, e.getPoint().x, e.getPoint().y);
                } else {
                    // if there are sort orders initialized 
                    // the next sort order in the sequence of the 
                    // initialized sort method will be set.
                    if (m_sortOrder != null) {
                        // end editing first
                        TableCellEditor editor = m_theTable.getCellEditor();
                        if (editor != null) {
                            editor.stopCellEditing();
                        }
                        
                        // Steps to the next order and wraps around. Example: [METH, ASC, DESC]
                        // with DESC current gives index 3 % 3 = 0, so METH. An order chosen from
                        // the popup that is not in the list has index -1, so the next click
                        // selects the list's first entry.
                        int sortOrderIndex = m_sortOrders.indexOf(m_sortOrder);
                        
                        // get the next element in the sequence
                        sortOrderIndex++;
                        
                        // truncate to list size
                        m_sortOrder = m_sortOrders.get(sortOrderIndex % m_sortOrders.size());
                        
                        // set the sort order and sort the items with the new sort order
                        setSortOrder();
                    }
                }
            }
        }

        /**
         * Sets the sort order.
         */
        private void setSortOrder() {
            // set the sort order icon in the header
            setColumnHeaderIcon(m_sortOrder);
            
            // use the given comparator
            IIndexColumnComparator comparator = m_tableDefController.getIndexColumnComparator();
            // Sorts a copy so that m_items keeps its original order for the index lookup below.
            List sortingList = new ArrayList();
            sortingList.addAll(m_items);
            comparator.setSortOrder(m_sortOrder);
            Collections.sort(sortingList, comparator);
            
            // sortMap[i] is the original index of the item at sorted position i. Example: m_items
            // [A, B, C] sorted to [C, A, B] gives [2, 0, 1].
            int sortMap[] = new int[m_items.size()];
            for (int i = 0; i < m_items.size(); i++) {
                sortMap[i] = m_items.indexOf(sortingList.get(i));
            }
            m_control.setSortOrder(sortMap);
        }
        
        @Override
        public void mouseReleased(MouseEvent e) {
            // Ends the drag, so mouseMoved may reset the cursor again.
            m_dragStarted = false;
        }
        
        /**
         * Helper class to set the sort order if a
         * context menu has a selection.
         */
        private class SortOrderSetter implements ActionListener {
            /**
             * A popup choice sets the order directly and sorts, without stepping through
             * m_sortOrders.
             */
            private ASortOrder m_order;
            
            public SortOrderSetter(ASortOrder order) {
                m_order = order;
            }
            
            public void actionPerformed(ActionEvent e) {
                m_sortOrder = m_order;
                setSortOrder();
            }
        }
        
    }

    // INNER CLASS
    private static class AIndexItemMouseListener extends MouseAdapter {
        /**
         * Holds the original item array and each label's index into it, so a double-click calls
         * the matching item.
         */
        private IIndexColumnItem[] m_items;
        private Map<Object, Integer> m_controllMap;

        private AIndexItemMouseListener(IIndexColumnItem[] items) {
            m_items = items;
            m_controllMap = new HashMap<Object, Integer>();
        }

        private void addControl(JComponent component, int number) {
            component.addMouseListener(this);
            m_controllMap.put(component, number);
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            Integer number = m_controllMap.get(e.getSource());
            // Only a click count of exactly 2 triggers; single and triple clicks are ignored.
            if (number != null && e.getClickCount() == 2) {
                m_items[number.intValue()].elementDoubleClicked();
            }
        }

    }

    /**
     * Lets the user drag the bottom edge of an index row to change that table row's height.
     */
    private class ARowResizer extends MouseAdapter implements MouseMotionListener {

        private boolean m_canDrag;

        @Override
        public void mouseReleased(MouseEvent e) {
            // Clearing the flag on release lets the next update rebuild the panel again.
            m_internalResize = false;
        }

        @Override
        public void mouseDragged(MouseEvent e) {
            if (m_canDrag) {
                // Setting the flag first makes any update during the drag only resize rows instead
                // of replacing the dragged label.
                m_internalResize = true;
                int row = m_componentRowMap.get(e.getComponent());
                // The new row height is the mouse y inside the label.
                m_theTable.setRowHeight(row, e.getY());
                e.getComponent().setSize(e.getComponent().getWidth(), e.getY());
                e.getComponent().setPreferredSize(new Dimension(e.getComponent().getWidth(), e.getY()));
                updateUI();
            }

        }

        @Override
        public void mouseMoved(MouseEvent e) {

            // Dragging is enabled within DRAG_ZONE pixels of the bottom of the row panel, or while
            // a resize is running, so fast drags past the zone keep resizing. Example: panel
            // height 20 and y 12 give 8 < 10, so dragging is enabled.
            m_canDrag = (m_internalResize || e.getComponent().getParent().getHeight() - e.getY() < DRAG_ZONE);

            if (m_canDrag) {
                AIndexColumnControl.this.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
            } else {
                AIndexColumnControl.this.setCursor(Cursor.getDefaultCursor());
            }

        }
    }

}
