/*
 * Shows one recently used model as a fixed-size tile: a thumbnail label above a name label trimmed
 * to the tile width. The panel and both labels share one mouse adapter. That adapter highlights
 * the tile, opens the model on a click or shows a context menu on a popup trigger, and starts a
 * one-shot timer whose firing builds a large preview popup. The preview popup is stored in the
 * enclosing models panel, so whichever preview is current can be closed through it. Opening goes
 * through the static openModelFromRecentFiles, which brings a repository model to front in the
 * designer module or opens a file path. A second adapter closes the preview once the pointer
 * leaves both the icon and the preview area.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.common.adf.AAdfFile;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIPropertiesMap;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryManager;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressOpenOperationHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class ARecentModelPanel extends ALayoutablePanel
{
    /**
     * Thumbnail label whose state is changed by modelClosed and setThumbnailState; it carries the
     * shared adapter permanently and a close-preview adapter while a preview is open.
     */
    private final ARecentModelLabel m_iconLabel;
    private ALabel m_label;
    private AExpressHistoryEntry m_entry;
    /**
     * Hover delay in milliseconds before the preview popup is built; the timer using it does not
     * repeat.
     */
    private static final int DELAY_FOR_MOUSE_OVER_EFFECT = 1000;
    private AExpressHomeComponent m_homeComponent;
    /**
     * Context menu last shown, null until the first popup trigger; while it is showing, hovering
     * starts no preview and the timer callback bails out.
     */
    private APopupMenu m_popupMenu;
    private ARecentModelsPanel m_modelsPanel;
    /**
     * Used by resizeText to flatten multi-line text into a single line before measuring it.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public ARecentModelPanel(AExpressHistoryEntry entry, ARecentModelsPanel modelsPanel, AExpressHomeComponent homeComponent)
    {
        m_entry = entry;
        m_homeComponent = homeComponent;
        m_modelsPanel = modelsPanel;
        setBorder(BorderFactory.createEmptyBorder(7, 22, 2, 22));
        // A single adapter instance serves the panel and both labels, because Swing delivers mouse
        // events to the child under the pointer rather than to this panel.
        AIconPanelMouseAdapter panelMouseListener = new AIconPanelMouseAdapter();
        addMouseListener(panelMouseListener);
        m_iconLabel = new ARecentModelLabel(m_entry, m_homeComponent);
        m_iconLabel.addMouseListener(panelMouseListener);
        ARow row = new ARow();
        row.add(m_iconLabel, AResizing.NONE, AAnchor.CENTER);
        add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        String modelName = m_entry.getFileName();
        // An empty file name means the entry has no saved file, so the repository node name is
        // shown when the node id can supply one.
        if (modelName.length() == 0 && m_entry.getNodeId() instanceof IHasNodeName)
        {
            modelName = ((IHasNodeName) m_entry.getNodeId()).getNodeName();
        }
        // getSize is overridden to return the fixed tile size, so this width is valid even before
        // layout has run.
        FontMetrics fontMetrics = getFontMetrics(getFont());
        boolean shorcutUpdate = false;
        // Two characters are dropped per pass. For example, a 20-character name where only 15 fit
        // shrinks 20, 18, 16, 14, and then the next step cuts four more and adds "...", giving 10
        // characters plus the ellipsis.
        while (fontMetrics.stringWidth(modelName) > getSize().width && modelName.length() > 1)
        {
            modelName = modelName.substring(0, modelName.length() - 2);
            shorcutUpdate = true;
        }
        if (shorcutUpdate)
        {
            // Four extra characters are removed to make room for the ellipsis.
            modelName = new StringBuilder(modelName.substring(0, modelName.length() - 4)).append("...").toString();
        }
        m_label = new ALabel(modelName);
        m_label.setFont(AExpressHomeComponent.getTextFont());
        m_label.addMouseListener(panelMouseListener);
        ARow lableRow = new ARow();
        lableRow.add(m_label, AResizing.NONE, AAnchor.CENTER);
        add(lableRow);
    }

    /**
     * model was closed, reset thumbnail if not already
     * done.
     */
    public void modelClosed()
    {
        // The state change is queued on the event dispatch thread, so modelClosed can be called
        // from any thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                m_iconLabel.setState(ARecentModelThumbnail.ThumbnailState.CLOSED);
            }
        });
    }

    /**
     * @see javax.swing.JComponent#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g)
    {
        // Rounded corners are applied before the normal painting of the panel and its children.
        AExpressHomeComponent.makeRoundCorners(this, g);
        super.paint(g);
    }

    public void setButtonIcon(Icon icon)
    {
        m_iconLabel.setIcon(icon);
    }

    /**
     * Prefers the entry's model name, then the node name when the node id implements IHasNodeName,
     * and otherwise returns an empty string rather than null.
     */
    public String getModelName(AExpressHistoryEntry entry)
    {
        if (entry.getModelName() != null)
        {
            return entry.getModelName();
        }
        if (entry.getNodeId() != null && entry.getNodeId() instanceof IHasNodeName)
        {
            return ((IHasNodeName) entry.getNodeId()).getNodeName();
        }
        return "";
    }

    /**
     * All four size getters return the same dimension, so layouts can neither stretch nor shrink
     * the tile; the constructor's name truncation depends on this width.
     */
    @Override
    public Dimension getPreferredSize()
    {
        return ARecentModelsPanel.RECENT_MODEL_PANEL_SIZE;
    }

    @Override
    public Dimension getMinimumSize()
    {
        return ARecentModelsPanel.RECENT_MODEL_PANEL_SIZE;
    }

    @Override
    public Dimension getMaximumSize()
    {
        return ARecentModelsPanel.RECENT_MODEL_PANEL_SIZE;
    }

    @Override
    public Dimension getSize()
    {
        return ARecentModelsPanel.RECENT_MODEL_PANEL_SIZE;
    }

    public void updateThumbnail()
    {
        m_iconLabel.updateThumbnail();
    }

    public void setThumbnailState(ARecentModelThumbnail.ThumbnailState state)
    {
        m_iconLabel.setState(state);
    }

    public void closePreviewPopup()
    {
        // The models panel owns the current preview popup, so this hides whichever preview is
        // showing, not only one built by this tile.
        m_modelsPanel.hidePreviewPopupMenu();
    }

    private void openModelFromRecentFiles()
    {
        openModelFromRecentFiles(m_entry, m_homeComponent);
    }

    /**
     * A node id takes precedence over a path. If the entry is null, or has neither a node id nor a
     * non-empty path, nothing happens.
     */
    public static void openModelFromRecentFiles(AExpressHistoryEntry entry, AExpressHomeComponent homeComponent)
    {
        IClientContainer container = homeComponent.getContainer();
        if (entry != null && entry.getNodeId() != null)
        {
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
            try
            {
                // The designer module is selected first, so the model is brought to front in a
                // visible designer.
                container.getModuleController().setSelectedModule(AModuleType.DESIGNER);
                designer.setToFront((IModel) AMacroObjectFactory.createObject(entry.getNodeId()));
            }
            catch (AMacroException ex)
            {
                // Macro failures are only printed; the user gets no dialog in this branch.
                AClientDebug.printStackTrace(ex);
            }
            finally
            {
                // The designer helper is released in every case, including after a macro
                // exception.
                AMacroDesignerHelper.destroy(designer);
            }
        }
        else if (entry != null && entry.getPath() != null && entry.getPath().length() > 0)
        {

            // openModel returns false when the file could not be opened, which is the only case
            // that leads to the removal question.
            if (!new AExpressOpenOperationHandler(homeComponent).openModel(new File(entry.getPath())))
            {
                // Removal is not offered for files in the encrypted ADF format; getFirst reads the
                // format from the pair returned by the file manager.
                if (AADFFileManager.getFileFormat(new File(entry.getPath())).getFirst() != AAdfFile.Format.CRYPTED_ADF)
                {
                    // The history entry is removed only when the user answers YES.
                    if (AOptionPane.showConfirmDialog(container.getParentFrame(), homeComponent.getBundle().getString(
                            "Home.ARecentModelsPanel.RemoveFromHistory.WRG"), homeComponent.getBundle().getString(
                            "Home.ARecentModelsPanel.RemoveFromHistory.DBT"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                    {
                        AExpressHistoryManager.getInstance(homeComponent).removeEntry(entry);
                    }
                }
            }
        }
    }

    private String getString(String key)
    {
        return m_homeComponent.getBundle().getString(key);
    }

    /**
     * Attached to both the preview popup and the icon label while a preview is open. Both
     * rectangles are in screen coordinates and are set only after the popup is shown.
     */
    private class AClosePreviewMouseAdapter extends MouseAdapter
    {
        private Rectangle m_previewRectangle;
        private Rectangle m_iconRectangle;

        @Override
        public void mouseExited(MouseEvent e)
        {
            // A source that is no longer showing cannot report a meaningful position, so the
            // preview is closed at once.
            if (!((Component) e.getSource()).isShowing())
            {
                closePreviewPopup();
                m_iconLabel.removeMouseListener(this);
            }
            else
            {
                // Exits that arrive before the rectangles are set are ignored, so the preview
                // stays open.
                if (m_previewRectangle != null)
                {
                    Point componentLocation = ((Component) e.getSource()).getLocationOnScreen();
                    Point mouseLocation = e.getPoint();
                    if (componentLocation != null && mouseLocation != null)
                    {
                        // The event point is relative to its source; adding the source's screen
                        // location makes it comparable with the screen rectangles.
                        Point currentPosition = new Point(componentLocation.x + mouseLocation.x, componentLocation.y + mouseLocation.y);
                        // Moving from the icon into the preview, or back, keeps the popup open; it
                        // closes only when the pointer is outside both areas.
                        if (!m_previewRectangle.contains(currentPosition) && !m_iconRectangle.contains(currentPosition))
                        {
                            closePreviewPopup();
                            m_iconLabel.removeMouseListener(this);
                        }
                    }
                }
            }
        }

        public void setPreviewRectangle(Rectangle previewRectangle)
        {
            this.m_previewRectangle = previewRectangle;
        }

        public void setIconRectangle(Rectangle iconRectangle)
        {
            this.m_iconRectangle = iconRectangle;
        }
    }

    private class AIconPanelMouseAdapter extends MouseAdapter
    {
        /**
         * One timer per tile, since each tile creates exactly one adapter.
         */
        private Timer m_timer = new Timer(DELAY_FOR_MOUSE_OVER_EFFECT, new MouseOverActionListener());

        private AIconPanelMouseAdapter()
        {
            m_timer.setRepeats(false);
        }

        /**
         * Any press or release that is not a popup trigger opens the model, whatever the button.
         */
        private void processingMouseClick(final MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                showContextMenu(e);
            }
            else
            {
                // invoke an open model action
                openModelFromRecentFiles();
            }
        }

        private void showContextMenu(MouseEvent e)
        {
            // The preview is hidden first so the context menu never appears alongside it. A new
            // menu is built each time with open, remove-entry and clear-all items.
            closePreviewPopup();
            m_popupMenu = new APopupMenu();
            AOpenModelGuiAction openModel = new AOpenModelGuiAction();
            m_popupMenu.add(new AMenuItem(openModel));
            ARemoveRecentModelEntry guiAction = new ARemoveRecentModelEntry(m_entry, m_homeComponent);
            AMenuItem removeModelFromList = new AMenuItem(guiAction);
            m_popupMenu.add(removeModelFromList);
            ARemoveAllRecentModelEntries guiAction1 = new ARemoveAllRecentModelEntries(m_homeComponent);
            AMenuItem clearRecentModels = new AMenuItem(guiAction1);
            m_popupMenu.add(clearRecentModels);
            m_popupMenu.show((Component) e.getSource(), e.getPoint().x, e.getPoint().y);
        }

        @Override
        public void mousePressed(final MouseEvent e)
        {
            // on Windows the click is only handled on release
            if (!OperatingSystemHelper.isWindows())
            {
                // Swing reports the popup trigger on press on most platforms but on release on
                // Windows. Handling only one of the two events per platform lets isPopupTrigger be
                // seen and avoids opening the model twice.
                processingMouseClick(e);
            }
        }

        @Override
        public void mouseReleased(final MouseEvent e)
        {
            if (OperatingSystemHelper.isWindows())
            {
                processingMouseClick(e);
            }
        }

        @Override
        public void mouseEntered(MouseEvent e)
        {
            // The hover timer starts only when no context menu is showing and the entry is neither
            // encrypted nor missing; the cursor and highlight change in every case.
            if (m_popupMenu == null || !m_popupMenu.isShowing())
            {
                if (!m_entry.isCrypted() && !m_entry.isFileMissing()) m_timer.start();
            }
            ARecentModelPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            setSelected(true);
        }

        @Override
        public void mouseExited(MouseEvent e)
        {
            if (m_popupMenu == null || !m_popupMenu.isShowing())
            {
                if (!m_entry.isCrypted() && !m_entry.isFileMissing())
                {
                    Component c = (Component) e.getSource();
                    // The rectangle sits at the origin with the source's size, matching the
                    // source-relative coordinates of e.getPoint. Moving from the panel onto one of
                    // its labels fires an exit whose point is still inside these bounds, so the
                    // timer keeps running.
                    Point p = new Point(0, 0);
                    Dimension d = c.getSize();
                    Point mouseLocation = e.getPoint();
                    Rectangle r = new Rectangle(p, d);
                    // The timer is stopped only when the exit point lies outside the rectangle
                    // built from the source's own bounds.
                    if (!r.contains(mouseLocation))
                    {
                        m_timer.stop();
                    }
                }
            }
            // The cursor and highlight are reset even when the timer is left running.
            ARecentModelPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            setSelected(false);
        }

        /**
         * Selection turns the label and the panel opaque with the menu selection background;
         * deselection clears both backgrounds and makes them transparent again.
         */
        private void setSelected(boolean selected)
        {
            if (selected)
            {
                m_label.setOpaque(true);
                m_label.setBackground(ALookAndFeel.getMenuItemSelectionBackground());
                ARecentModelPanel.this.setOpaque(true);
                ARecentModelPanel.this.setBackground(ALookAndFeel.getMenuItemSelectionBackground());
            }
            else
            {
                m_label.setOpaque(false);
                m_label.setBackground(null);
                ARecentModelPanel.this.setOpaque(false);
                ARecentModelPanel.this.setBackground(null);
            }
            // Repaints two levels up so that the changed background and the rounded corners are
            // redrawn; this requires the panel to have a parent and a grandparent.
            ARecentModelPanel.this.getParent().getParent().repaint();
        }

        /**
         * Labelled "open" for file entries and renamed to "show" when the entry has a node id,
         * matching the precedence in openModelFromRecentFiles.
         */
        private class AOpenModelGuiAction extends AGuiAction
        {
            private static final long serialVersionUID = 2592901531621210363L;

            private AOpenModelGuiAction()
            {
                super(ARecentModelPanel.this.getString("Home.ARecentModelsPanel.Open.MNI"), null, null);
                if (m_entry.getNodeId() != null)
                {
                    setName(ARecentModelPanel.this.getString("Home.ARecentModelsPanel.Show.MNI"));
                }
            }

            /**
             * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#execute()
             */
            @Override
            protected void execute()
            {
                openModelFromRecentFiles();
            }

            /**
             * @throws CloneNotSupportedException
             */
            @Override
            protected Object clone() throws CloneNotSupportedException
            {
                return super.clone();
            }
        }

        private class MouseOverActionListener implements ActionListener
        {
            /**
             * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
             */
            @Override
            public void actionPerformed(ActionEvent e)
            {
                createPreview();
            }

            /**
             * create preview for mouse over action
             */
            private void createPreview()
            {
                // Conditions are checked again when the timer fires, because during the delay a
                // menu may have opened, the entry may have left the history, or the frame may have
                // lost focus.
                if (m_popupMenu != null && m_popupMenu.isShowing() || m_entry.isCrypted() || m_entry.isFileMissing()
                        || !m_homeComponent.getPanel().isVisible() || !m_homeComponent.getPanel().isShowing()
                        || !m_homeComponent.getHistoryEntries().contains(m_entry) || m_popupMenu != null && m_popupMenu.isVisible()
                        || !m_homeComponent.getContainer().getParentFrame().isActive() || m_entry.isModelWithoutPreview())
                {
                    return;
                }
                // A fresh popup replaces the models panel's previous reference each time; it
                // paints with the same rounded corners as the tiles.
                m_modelsPanel.setPreviewPopupMenu(new APopupMenu()
                {
                    @Override
                    public void paint(Graphics g)
                    {
                        AExpressHomeComponent.makeRoundCorners(this, g);
                        super.paint(g);
                    }
                });
                m_modelsPanel.getPreviewPopupMenu().setBorder(new EmptyBorder(0, 0, 0, 0));
                ARecentModelPreviewImage previewImage = new ARecentModelPreviewImage(m_entry, m_homeComponent);
                // One close adapter per preview; the header's close button detaches this same
                // instance from the icon label.
                final AClosePreviewMouseAdapter closePreviewMouseAdapter = new AClosePreviewMouseAdapter();
                String fileName = m_entry.getFileName();
                // An empty file name is shown as a localized "not saved" text.
                if (fileName.length() == 0)
                {
                    fileName = getString("Home.ARecentModelsPanel.Preview.File.NotSaved.DBI");
                }
                String fileTag = getString("Home.ARecentModelsPanel.Preview.File.DBI");
                fileTag = new StringBuilder(fileTag).append(" ").append(fileName).toString();
                ACenterdTitlePanelWithCloseIcon headlinePanel = new ACenterdTitlePanelWithCloseIcon(
                        new ACenterdTitlePanelWithCloseIcon.CloseButtonListener() {
                            public void closeButtonClicked()
                            {
                                closePreviewPopup();
                                m_iconLabel.removeMouseListener(closePreviewMouseAdapter);
                            }
                        }, resizeText(fileTag));
                // Layout: header on top, the 500-pixel preview image on the left, and the info
                // strip at the bottom.
                ALayoutablePanel tooltip = new ALayoutablePanel();
                tooltip.setLayout(new BorderLayout());
                tooltip.setBorder(new LineBorder(ALookAndFeel.getMenuBarBackground(), 1, true));
                tooltip.add(headlinePanel, BorderLayout.NORTH);
                tooltip.add(new ALabel(previewImage), BorderLayout.WEST);
                ALayoutablePanel infoPanelContainer = new ALayoutablePanel();
                infoPanelContainer.setBackground(ALookAndFeel.getTitleBarBackgroundColor());
                infoPanelContainer.setForeground(ALookAndFeel.getWhite());
                String infoText = getString("Home.ARecentModelsPanel.Preview.Name.DBI");
                // The info line is the localized name label and the model name, followed in
                // parentheses by the localized type label and the model type's display name.
                infoText = new StringBuilder(infoText).append(" ").append(m_entry.getModelName()).append(" (").append(
                        getString("Home.ARecentModelsPanel.Preview.Type.DBI")).append(" ").append(
                        AModelTypeUIPropertiesMap.getModelTypeDisplayName(m_entry.getModelType())).append(")").toString();
                AInfoPane infoPanel = new AInfoPane(resizeText(infoText));
                infoPanel.setFont(AExpressHomeComponent.getHeadingFont());
                infoPanel.setForeground(ALookAndFeel.getWhite());
                infoPanelContainer.add(infoPanel);
                tooltip.add(infoPanelContainer, BorderLayout.SOUTH);
                m_modelsPanel.getPreviewPopupMenu().add(tooltip);
                // check icon visibility
                ALabel iconLabel = m_iconLabel;
                // The popup content is built but not shown if the icon, the home panel or the
                // models panel is no longer showing or the frame is inactive.
                if (!iconLabel.isShowing() || !m_homeComponent.getPanel().isShowing() || !m_modelsPanel.isShowing()
                        || !m_homeComponent.getContainer().getParentFrame().isActive())
                {
                    return;
                }
                Point iconLocation = iconLabel.getLocationOnScreen();
                // The popup is shifted 500 pixels to the left of the icon, the preview image
                // width; for an icon at screen x 800 the popup starts at x 300, and it starts 7
                // pixels below the top of the models panel.
                int x = iconLocation.x - 500;
                int y = m_modelsPanel.getLocationOnScreen().y + 7;
                // A null invoker makes x and y screen coordinates.
                m_modelsPanel.getPreviewPopupMenu().show(null, x, y);
                m_modelsPanel.getPreviewPopupMenu().addMouseListener(closePreviewMouseAdapter);
                m_iconLabel.addMouseListener(closePreviewMouseAdapter);
                // The rectangles are set after show, so the popup's width and height are already
                // laid out.
                closePreviewMouseAdapter.setPreviewRectangle(new Rectangle(x, y, m_modelsPanel.getPreviewPopupMenu().getWidth(), m_modelsPanel
                        .getPreviewPopupMenu().getHeight()));
                closePreviewMouseAdapter.setIconRectangle(new Rectangle(iconLocation.x, iconLocation.y, iconLabel.getWidth(), iconLabel
                        .getHeight()));
            }

            /**
             * Replaces line separators with spaces and then trims the same way as the tile name,
             * with a limit of 450 pixels measured in the heading font. Two characters are removed
             * per pass, then four more, and "..." is appended.
             */
            private String resizeText(String tempString)
            {
                String modifiedString = tempString.replace(LINE_SEPARATOR, " ");
                FontMetrics fontMetrics = getFontMetrics(AExpressHomeComponent.getHeadingFont());
                boolean shortcutUpdate = false;
                while (fontMetrics.stringWidth(modifiedString) > 450 && modifiedString.length() > 1)
                {
                    modifiedString = modifiedString.substring(0, modifiedString.length() - 2);
                    shortcutUpdate = true;
                }
                if (shortcutUpdate)
                {
                    modifiedString = new StringBuilder(modifiedString.substring(0, modifiedString.length() - 4)).append("...").toString();
                }
                return modifiedString;
            }
        }
    }
}
