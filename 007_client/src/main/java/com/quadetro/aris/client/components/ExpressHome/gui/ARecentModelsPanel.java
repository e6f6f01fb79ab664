/*
 * Lays out the recent-model history as a grid of panels, one per history entry, paged by a start
 * index, a row count and a column count. Each update removes all children and rebuilds the rows in
 * init, reusing the panels kept in m_panelMap by entry. Empty cells get fixed-size transparent
 * placeholders, and rows that hold no entry are left out. A gap row is always added last. A column
 * count set from outside overrides the one passed in. Preview popup menus are tracked so that
 * setting a new one hides the previous one.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;

import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ARecentModelsPanel extends ALayoutablePanel implements IPagingSupport {

    private AExpressHomeComponent m_homeComponent;

    /**
     * Holds the panels for the entries on the current page. Each init pass with columns > 0
     * replaces the whole map, so an entry that leaves the page loses its panel and gets a new one
     * when it is shown again.
     */
    private HashMap<AExpressHistoryEntry, ARecentModelPanel> m_panelMap = new HashMap<AExpressHistoryEntry, ARecentModelPanel>();

    public static final int SPACE_BETWEEN_PANELS = 22;

    public static final int SPACE_BENEATH_ROW = 2;

    private static final int SPACE_BETWEEN_ICONS = 33;

    public static final int SPACE_ABOVE_ROW = 7;

    public static final int RECENT_MODEL_PANEL_WIDTH = 140;

    public static final int RECENT_MODEL_PANEL_HEIGHT = 129;

    public static final Dimension RECENT_MODEL_PANEL_SIZE = new Dimension(RECENT_MODEL_PANEL_WIDTH,
            RECENT_MODEL_PANEL_HEIGHT);

    private int m_oldColumnCount;

    /**
     * -1 means no column count has been set from outside. A value > 0 overrides the columns
     * argument in init. A stored 0 does not override it, because init checks for > 0.
     */
    private int m_externalSetMaxColumns = -1;

    private APopupMenu m_previewPopupMenu;

    public ARecentModelsPanel(final AExpressHomeComponent homeComponent) {
        super();
        m_homeComponent = homeComponent;
    }

    @Override
    public void updateUI() {
        super.updateUI();
        setBackground(ALookAndFeel.getHomeBackground());
    }

    @Override
    protected void paintComponent( final Graphics g ) {
        AExpressHomeComponent.makeRoundCorners(this, g);
        final Graphics2D g2d = (Graphics2D) g;
        final Paint old = g2d.getPaint();
        // The gradient runs from a brighter background at the bottom-left corner to the plain
        // background at the centre. For a 400x200 panel it goes from (0,200) to (200,100).
        final GradientPaint gradient = new GradientPaint(0, getHeight(), getBackground().brighter(), getWidth() * 0.5f,
                getHeight() * 0.5f, getBackground());
        g2d.setPaint(gradient);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Restores the previous paint so that later painting on the same Graphics does not use the
        // gradient.
        g2d.setPaint(old);
    }

    /**
     * Creates a gap panel and adds it to this one.
     */
    @Override
    public void fillGap() {
        final IGuiFrameworkRow gapRow = new ARow();
        final IPanel gap = AGuiFramework.createPanel();
        gap.setOpaque(false);
        gapRow.add(gap, 1);
        add(gapRow, ASpace.NONE.getValue(), ASpace.NONE.getValue());
    }

    // IPagingSupport implementation

    @Override
    public int getElementCount() {
        return m_homeComponent.getHistoryEntries().size();
    }

    /**
     * Updates the page content and revalidates the component.
     */
    @Override
    public void updatePageView( final int start, final int count, final int rows, final int cols ) {
        // count is ignored; the visible range comes only from start, rows and cols.
        updateHistory(start, rows, cols);
        revalidate();
        repaint();
    }

    public void updateHistory() {
        // Starts at the first entry and fits the rows to the panel height. It passes the stored
        // column count. If that is still -1, init lays out no rows and adds only the gap row.
        updateHistory(0, m_homeComponent.availableRows(RECENT_MODEL_PANEL_HEIGHT), m_externalSetMaxColumns);
    }

    /**
     * @param rows the maximum rows to display
     */
    public void updateHistory( final int rows, final int maxColumns ) {
        updateHistory(0, rows, maxColumns);
    }

    /**
     * This implementation will never destroy any widget. Instead they will be reused and added again to this panel.
     */
    private void updateHistory( final int start, final int rows, final int maxColumns ) {
        // Only detaches the children; their panels stay in m_panelMap and can be reused by init.
        removeAll();

        // Only non-negative values are stored, so passing -1 keeps the earlier external setting.
        if ( maxColumns >= 0 ) {
            m_externalSetMaxColumns = maxColumns;
        }

        init(start, rows, maxColumns);
    }

    private void init( final int start, final int rows, int columns ) {
        // While the container is starting, nothing is added back, not even the gap row, so the
        // panel stays empty after removeAll.
        if (m_homeComponent.getContainer().isStarting()) {
            return;
        }

        final LinkedList<AExpressHistoryEntry> historyEntries = m_homeComponent.getHistoryEntries();
        final HashMap<AExpressHistoryEntry, ARecentModelPanel> panelMap = new HashMap<AExpressHistoryEntry, ARecentModelPanel>();

        // Example: after setAvailableColumns(4), updatePageView(0, n, 2, -1) does not store -1, so
        // 4 columns are used here.
        if (m_externalSetMaxColumns > 0) {
            columns = m_externalSetMaxColumns;
        }
        // Records the effective count for getOldColumnCount, even when it is -1 or 0 and nothing
        // is laid out.
        m_oldColumnCount = columns;

        if ( columns > 0 ) {
            // first add all panels which are already existing and fill gaps with transparentpanels.
            for (int r = 0; r < rows; r++) {
                boolean hasModels = false;

                final ARow row = new ARow();

                for (int c = 0; c < columns; c++) {
                    // The index is row-major from start. With start 12 and 4 columns, row 1,
                    // column 2 gives 12 + 4 + 2 = 18. An index past the end of the list leaves
                    // entry null.
                    final int index = start + (r * columns) + c;
                    AExpressHistoryEntry entry = null;
                    if ( index < historyEntries.size() ) {
                        entry = historyEntries.get(index);
                    }

                    final ALayoutablePanel panel;
                    if (null != entry) {
                        // A new panel only becomes reusable once the next line stores it in the
                        // new map.
                        if ( !m_panelMap.containsKey(entry) ) {
                            panel = new ARecentModelPanel(entry, this, m_homeComponent);
                            panel.setOpaque(false);
                        }
                        else {
                            panel = m_panelMap.get(entry);
                        }
                        // Only entries with a node id, meaning open models, are switched to the
                        // OPENED thumbnail state. refreshImage does nothing while this panel is
                        // not showing.
                        if ( entry.getNodeId() != null ) {
                            refreshImage((ARecentModelPanel) panel);
                        }
                        panelMap.put(entry, (ARecentModelPanel) panel);
                    }
                    else {
                        // The placeholder keeps the row's cells aligned at the 140x129 panel size.
                        panel = new ATransparentPanel(RECENT_MODEL_PANEL_SIZE);
                    }
                    row.add(panel, AResizing.NONE);
                    hasModels |= null != entry;
                }

                // A row made only of placeholders is dropped, so the grid ends at the last row
                // that has an entry.
                if ( hasModels ) {
                    addRow(row);
                }
            }
            m_panelMap = panelMap;
        }

        // add a gap panel so that added panels will always be on top.
        this.fillGap();

        this.revalidate();
    }

    private void addRow( final ARow row ) {
        add(row, 0, 0, 0, 0);
    }

    /**
     *
     * @param parentWidth The width of the parent
     * @return The max number of models which are possible to hold
     */
    public int calculateMaxAvailableColumns( final int parentWidth ) {
        // The result is capped at 6. For example, 1000 / 140 = 7 becomes 6, 300 gives 2, and a
        // width under 140 gives 0.
        return Math.min(6, parentWidth / RECENT_MODEL_PANEL_WIDTH);
    }

    public void setAvailableColumns( final int columns ) {
        // Unlike updateHistory, this stores any value, including -1, which clears the override.
        // The change takes effect on the next update.
        m_externalSetMaxColumns = columns;
    }

    public int getOldColumnCount() {
        return m_oldColumnCount;
    }

    private void refreshImage( final ARecentModelPanel ap ) {
        if ( !isShowing() ) {
            return;
        }

        ap.setThumbnailState(ARecentModelThumbnail.ThumbnailState.OPENED);
    }

    public void modelClosed( final AExpressHistoryEntry entry ) {
        // Entries not on the current page have no panel, so for them nothing happens.
        final ARecentModelPanel panel = m_panelMap.get(entry);
        if (panel != null) {
            panel.modelClosed();
        }
    }

    /**
     * Closes the preview popups of all panels.
     */
    public void closePreviewPopup() {
        for (final Map.Entry<AExpressHistoryEntry, ARecentModelPanel> e : m_panelMap.entrySet()) {
            e.getValue().closePreviewPopup();
        }
    }

    /**
     * Sets the preview popupmenu. If a old one exists, it will be hidden so that only a preview popup max. is displayed at whole.
     */
    public void setPreviewPopupMenu( final APopupMenu previewPopupMenu ) {
        if (m_previewPopupMenu != null) {
            m_previewPopupMenu.setVisible(false);
        }
        m_previewPopupMenu = previewPopupMenu;
    }

    /**
     * @return the previewPopupMenu
     */
    public APopupMenu getPreviewPopupMenu() {
        return m_previewPopupMenu;
    }

    /**
     * Hides the current previewpopup panel and releases it. This method is save, the used popup may be <code>null</code>.
     */
    public void hidePreviewPopupMenu() {
        // Hides the popup and also forgets it, so a later call does nothing.
        if (m_previewPopupMenu != null) {
            m_previewPopupMenu.setVisible(false);
            m_previewPopupMenu = null;
        }
    }
}
