/*
 * Builds a grid of clickable tiles, one for each model type listed by AModelTypeUIPropertiesMap;
 * clicking a tile creates a new model of that type through AExpressNewModelOperationHandler. The
 * constructor builds the tiles on a background thread, lays them out on the Swing event thread
 * with invokeAndWait, and only then sets m_initready, which updatePageView and setAvailableColumns
 * check before laying out again. In home mode, where an AExpressHomeComponent is given, the column
 * and row counts come from that component and a page shows one slice of the tiles, with
 * transparent placeholders in the unused cells. Otherwise three columns are used and a click also
 * closes the dialog page passed to setPage.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIProperties;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIPropertiesMap;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressNewModelOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.properties.AExpressHomeBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class ANewModelPanel extends ALayoutablePanel implements IPagingSupport {

    //--------------------------------------------------------------------------------------------------------------------------------
    // Attributes
    //--------------------------------------------------------------------------------------------------------------------------------

    private IClientContainer m_container;
    private int m_selectedModelTypeTblNum = -1;
    /**
     * Used only outside home mode, to close the dialog after a model is created, so it must be set
     * through setPage before a tile is clicked there.
     */
    private ASelectNewModelDialog.ASelectNewModelPage m_selectNewModelPage;

    /**
     * Inset applied to the top, left and right of each tile's content row, leaving room for the
     * hover highlight.
     */
    public static final int INDENT_FOR_SELECTION = 3;
    public static final int SPACE_BETWEEN_ROWS = 5;
    public static final int SPACE_BEFORE_ICON = 18;
    public static final int SPACE_AFTER_ICON = 18;
    public static final int SPACE_AFTER_ICON_LAST_COLUMN = 5;
    public static final int SPACE_BEYOND_ICON = 15;

    public static final int ICON_WIDTH = 108;
    public static final int ICON_HEIGHT = 108;
    /**
     * The description area's preferred width is this value plus 10, while its height follows its
     * content.
     */
    public static final int DESCRIPTION_WIDTH = 130;
    /**
     * Used by calculateMaxAvailableColumns: a width of 600 gives 600 / 274 = 2 columns.
     */
    public static final int NEW_MODEL_PANEL_WIDTH_HOME = 274;
    public static final int NEW_MODEL_PANEL_HEIGHT_HOME = 124;

    /**
     * Every tile's size getters return this one shared instance, so all tiles report exactly the
     * same size.
     */
    public static final Dimension NEW_MODEL_PANEL_SIZE_HOME = new Dimension(NEW_MODEL_PANEL_WIDTH_HOME, NEW_MODEL_PANEL_HEIGHT_HOME);

    /**
     * Stays -1 until the layout step or setAvailableColumns sets it; init ends a row when its
     * column counter reaches this value.
     */
    private int m_maxColumns = -1;
    private final boolean m_home;
    /**
     * Volatile because the background thread writes it while the event thread reads it.
     */
    private volatile boolean m_initready = false;

    private IResourceBundle m_bundle;

    /**
     * Filled in the order of getListOfModels, so init can index tiles by the same position it uses
     * in that list.
     */
    private final ArrayList<AIconPanel> m_modelPanelsListMap = new ArrayList<AIconPanel>();
    private AExpressHomeComponent m_homeComponent = null;

    /**
     * The fixed column count in dialog mode and the upper limit in home mode.
     */
    private static final int PREFFERD_HOME_COLUMN_COUNT = 3;

    public ANewModelPanel(IClientContainer container) {
        this(null, container);
    }

    /**
     * homeComponent must be non-null, because its container is read before the shared constructor
     * runs.
     */
    public ANewModelPanel(AExpressHomeComponent homeComponent) {
        this(homeComponent, homeComponent.getContainer());
    }

    private ANewModelPanel(AExpressHomeComponent homeComponent, IClientContainer container) {

        m_homeComponent = homeComponent;
        m_bundle = AExpressHomeBundle.getBundle(container.getLocaleController().getInterfaceLocale());

        // Home mode is chosen only by whether a home component was given.
        m_home = m_homeComponent != null;

        m_container = container;

        // invokeAndWait keeps this thread blocked until the first layout finishes, so m_initready
        // cannot become true before it.
        new Thread(){
            @Override
            public void run() {
                // The tiles are created here, off the event thread, before anything is added to
                // this panel.
                for (AModelTypeUIProperties prop : AModelTypeUIPropertiesMap.getListOfModels()) {
                    m_modelPanelsListMap.add(new AIconPanel(prop));
                }

                try {
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            if (m_home) { // for home
                                // If the home panel is not there yet, no layout is done and
                                // m_maxColumns stays -1, yet m_initready still becomes true below.
                                if (m_homeComponent.getPanel() != null) {
                                    m_maxColumns = m_homeComponent.availbaleColumsForNewModels();
                                    int maxRows = m_homeComponent.availableRows(NEW_MODEL_PANEL_HEIGHT_HOME);
                                    // Example: 3 columns and 2 rows give init(0, 6); with 4 model
                                    // types, the last two cells are filled with placeholders.
                                    init(0, m_maxColumns * maxRows);
                                }
                            } else {
                                m_maxColumns = PREFFERD_HOME_COLUMN_COUNT;

                                init();
                                revalidate();
                            }
                        }
                    });
                } catch (InterruptedException ex) {
                    AClientDebug.printStackTrace(ex);
                } catch (java.lang.reflect.InvocationTargetException ex) {
                    AClientDebug.printStackTrace(ex);
                }
                // Set even when the layout call failed, so later paging calls are no longer
                // ignored.
                m_initready = true;
            }
        }.start();




    }

    public void updateUI() {
        super.updateUI();
        setBackground(ALookAndFeel.getHomeBackground());
    }

    /**
     * Rounds the corners, then fills the whole area with a gradient from a brighter background at
     * the bottom left to the plain background at the center, and finally restores the original
     * paint.
     */
    protected void paintComponent(Graphics graphics) {
        AExpressHomeComponent.makeRoundCorners(this, graphics);
        Graphics2D g2d = (Graphics2D) graphics;

        Paint currentPaint = g2d.getPaint();
        float x3 = 0;
        float y3 = (float) getHeight();
        float x4 = (getWidth() * 0.5f);
        float y4 = (getHeight() * 0.5f);
        g2d.setPaint(new GradientPaint(x3, y3, getBackground().brighter(), x4, y4, getBackground()));
        graphics.fillRect(0, 0, getWidth(), getHeight());
        g2d.setPaint(currentPaint);
    }

    /**
     * Returns -1 rather than 0 when the model list is null.
     */
    public int getElementCount() {
        ArrayList modelPropertiesList = AModelTypeUIPropertiesMap.getListOfModels();
        if(modelPropertiesList != null) {
            return modelPropertiesList.size();
        } else {
            return -1;
        }
    }

    /**
     * Appends one last row, holding a single non-opaque panel, after the tile rows.
     */
    @Override
    public void fillGap() {
        IGuiFrameworkRow row = new ARow();
        IPanel panel = AGuiFramework.createPanel();
        panel.setOpaque(false);
        row.add(panel, 1);
        add(row, ASpace.NONE.getValue(), ASpace.NONE.getValue());
    }

    /**
     * Does nothing until the first layout has finished; rows and columsAvailable only set the
     * preferred size, e.g. 3 columns and 2 rows give 822 x 248, which replaces the size init
     * computed.
     */
    public void updatePageView(int firstElement, int elementCount, int rows, int columsAvailable) {
        if (m_initready) {
            removeAll();
            init(firstElement, elementCount);
            if (!m_modelPanelsListMap.isEmpty()) {
                setPreferredSize(new Dimension(NEW_MODEL_PANEL_SIZE_HOME.width * columsAvailable, NEW_MODEL_PANEL_SIZE_HOME.height * rows));
            }
            revalidate();
            repaint();
        }
    }

    /**
     * Lays out every model type, starting at the first.
     */
    public void init() {
        init(0, AModelTypeUIPropertiesMap.getListOfModels().size());
    }


    /**
     * The second argument is an exclusive end index, not a count. rowCount starts at 1 and grows
     * after each full row and after a trailing partial one: 4 tiles in 3 columns give rowCount 3,
     * so the preferred size is 822 x 372.
     */
    private void init(int firstElement, int count) {
        removeAll();
        int columnCount = 0;
        int rowCount = 1;
        ARow row = new ARow();
        for(int i = firstElement; i < count; i++) {
            ALayoutablePanel panel;

            // Indices past the end of the model list become transparent placeholders of tile size.
            if (i < AModelTypeUIPropertiesMap.getListOfModels().size()) {
                panel = m_modelPanelsListMap.get(i);
                ((AIconPanel)panel).resetSize();
            } else {
                // placeholder filling the remaining cells of the page
                panel = new ATransparentPanel(NEW_MODEL_PANEL_SIZE_HOME);
            }
            row.add(panel, AResizing.NONE);
            columnCount++;
            if (columnCount == m_maxColumns) {
                addRow(row);
                row = new ARow();
                columnCount = 0;
                rowCount++;
            }
        }
        // Adds the unfinished last row, if there is one.
        if (columnCount != 0) {
            addRow(row);
            rowCount++;
        }

        fillGap();
        setPreferredSize(new Dimension(m_maxColumns * NEW_MODEL_PANEL_SIZE_HOME.width
                , rowCount * NEW_MODEL_PANEL_HEIGHT_HOME));
    }

    /**
     * In home mode the result is capped at 3: a width of 1000 gives min(3, 3) = 3 and a width of
     * 200 gives 0; in dialog mode it is always 3.
     */
    public int calculateMaxAvailableColumns(int width) {
        return m_home ? Math.min(width / NEW_MODEL_PANEL_WIDTH_HOME, PREFFERD_HOME_COLUMN_COUNT) : PREFFERD_HOME_COLUMN_COUNT;
    }

    private void addRow(ARow row) {
        add(row, 0, 0, 5, 5);
    }



    /**
     * One tile with the icon on the left and the name above the description on the right. Icon,
     * label, text area and the tile itself share one mouse adapter, so hovering over any part
     * highlights the whole tile.
     */
    private class AIconPanel extends ALayoutablePanel {

        private ALabel m_label;
        private AInfoPane m_textArea;
        private ALayoutablePanel m_panel;
        /**
         * Serves both as the length at which names are cut and as the column count of the
         * description area.
         */
        private static final int ALLOWED_COLUMNS = 27;

        private ALabel m_icon;

        private AIconPanel(AModelTypeUIProperties properties) {
            AIconPanelMouseAdapter panelMouseAdapter = new AIconPanelMouseAdapter(properties.getModelType());

            setOpaque(false);

            ARow row = new ARow();
            ASpace vSpace = ASpace.NONE;

            m_icon = new ALabel(properties.getModelPicture());
            m_icon.setOpaque(false);
            m_icon.addMouseListener(panelMouseAdapter);
            row.add(0, 1, m_icon, AResizing.NONE);

            m_panel = new ALayoutablePanel();
            m_panel.setOpaque(false);

            // long model names are shortened with an ellipsis
            String label = properties.getModelName();
            // Example: a 30-character name becomes its first 24 characters plus "...", which is 27
            // characters; a 27-character name is also cut, to the same length.
            if (label.length() >= ALLOWED_COLUMNS) {
                label = label.substring(0, ALLOWED_COLUMNS - 3) + "...";
            }

            m_label = new ALabel(label);
            m_label.setForeground(ALookAndFeel.getDarkGrey());
            m_label.setOpaque(false);
            m_label.setFont(AExpressHomeComponent.getHeadingFont());
            m_label.addMouseListener(panelMouseAdapter);
            // The label's component name holds the model type's numeric id.
            m_label.setName(Integer.toString(properties.getModelType().getId()));
            m_panel.add(new ARow(m_label), vSpace, vSpace);

            m_textArea = new AInfoPane(properties.getModelDescrition()) {
                // fixed width, height taken from the content
                public Dimension getPreferredSize() {
                    return new Dimension(DESCRIPTION_WIDTH + 10, super.getPreferredSize().height);
                }
            };
            m_textArea.setColumns(ALLOWED_COLUMNS);
            m_textArea.setRows(6);
            m_textArea.setEditable(false);
            m_textArea.setFont(AExpressHomeComponent.getTextFont());
            m_textArea.addMouseListener(panelMouseAdapter);
            m_textArea.setOpaque(false);
            m_panel.add(new ARow(m_textArea), vSpace, vSpace);

            row.add(1, 3, m_panel, AResizing.NONE);

            addRow(row);
            addMouseListener(panelMouseAdapter);
        }

        /**
         * Sets the children's bounds to their preferred sizes before the tile is put back into a
         * row by init.
         */
        public void resetSize() {
            m_icon.setSize(m_icon.getPreferredSize());
            m_label.setSize(m_label.getPreferredSize());
            m_textArea.setSize(m_textArea.getPreferredSize());
            m_panel.setSize(m_panel.getPreferredSize());
            setSize(getPreferredSize());
        }

        private void addRow(ARow row) {
            add(row, INDENT_FOR_SELECTION, INDENT_FOR_SELECTION, INDENT_FOR_SELECTION, 0);
        }


        public void paint(Graphics graphics) {
            AExpressHomeComponent.makeRoundCorners(this, graphics);
            super.paint(graphics);
        }

        /**
         * All four size getters return the same constant, so the layout can neither stretch nor
         * shrink a tile.
         */
        public Dimension getPreferredSize() {
            return NEW_MODEL_PANEL_SIZE_HOME;
        }

        public Dimension getMinimumSize() {
            return NEW_MODEL_PANEL_SIZE_HOME;
        }

        public Dimension getMaximumSize() {
            return NEW_MODEL_PANEL_SIZE_HOME;
        }

        public Dimension getSize() {
            return NEW_MODEL_PANEL_SIZE_HOME;
        }

        private class AIconPanelMouseAdapter extends MouseAdapter {
            private AExpressModelType m_modelType;

            private AIconPanelMouseAdapter(AExpressModelType modelType) {
                m_modelType = modelType;
            }

            /**
             * The wait cursor is set on the tile, and the finally block restores the default
             * cursor even if model creation throws; the dialog closes only if createNewModel
             * returns normally.
             */
            public void mouseClicked(MouseEvent e) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    AExpressNewModelOperationHandler operationHandler = new AExpressNewModelOperationHandler(m_container);
                    operationHandler.createNewModel(m_modelType);

                    // close dialog if new model was created
                    if (!m_home) {
                        m_selectNewModelPage.closeDialogByOk();
                    }

                } finally {
                    AIconPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }

            public void mouseEntered(MouseEvent e) {
                AIconPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                setSelected(true);
            }

            public void mouseExited(MouseEvent e) {
                AIconPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                setSelected(false);
            }

            /**
             * Selecting makes the label, its parent, the inner panel, the text area and the tile
             * opaque in the menu selection color. Deselecting makes the label, inner panel, text
             * area and tile transparent again and sets their backgrounds to null.
             */
            private void setSelected(boolean select) {
                if (select) {
                    m_label.setOpaque(true);
                    m_panel.setOpaque(true);
                    m_textArea.setOpaque(true);
                    AIconPanel.this.setOpaque(true);
                    m_label.setBackground(ALookAndFeel.getMenuItemSelectionBackground());
                    m_panel.setBackground(ALookAndFeel.getMenuItemSelectionBackground());
                    m_textArea.setBackground(ALookAndFeel.getMenuItemSelectionBackground());
                    AIconPanel.this.setBackground(ALookAndFeel.getMenuItemSelectionBackground());

                    m_label.getParent().setBackground(ALookAndFeel.getMenuItemSelectionBackground());
                    ((JComponent) m_label.getParent()).setOpaque(true);
                } else {
                    m_label.setOpaque(false);
                    m_label.setBackground(null);
                    m_panel.setOpaque(false);
                    m_panel.setBackground(null);
                    m_textArea.setOpaque(false);
                    m_textArea.setBackground(null);
                    AIconPanel.this.setOpaque(false);
                    AIconPanel.this.setBackground(null);
                }
                // Repaints the tile's grandparent so the surrounding area is redrawn as well; this
                // needs the tile to sit in a row inside a panel.
                AIconPanel.this.getParent().getParent().repaint();
            }
        }



    }

    public void setPage(ASelectNewModelDialog.ASelectNewModelPage selectNewModelPage) {
        m_selectNewModelPage = selectNewModelPage;
    }

    /**
     * Lays out again only after the first layout has finished and only when the count actually
     * changes; e.g. a change from 3 to 2 puts all tiles into rows of two.
     */
    public void setAvailableColumns(int availableColumns) {
        if (m_initready && m_maxColumns != availableColumns) {
            removeAll();
            m_maxColumns = availableColumns;
            init();
        }
    }


}
