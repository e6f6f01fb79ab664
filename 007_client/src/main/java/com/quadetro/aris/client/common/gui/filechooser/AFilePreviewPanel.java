/*
 * Preview side panel for an AFileChooser: it listens to the chooser's property changes, keeps the
 * selected file and repaints a fixed 154 by 154 preview area. The preview finds the file's
 * ASupportedFileType through Utils and lets its IFilePreview draw. Otherwise it fills a disabled
 * background. The title label hides when the panel is too short, and a help button opens the
 * chooser's help id or a default page.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.preview.IFilePreview;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.border.Border;

public final class AFilePreviewPanel extends ALayoutablePanel implements PropertyChangeListener {
    private static final int PREVIEW_SIZE = 154;
    /**
     * Written only by propertyChange and read while painting; null makes the preview show the
     * disabled background.
     */
    private File m_selectedFile = null;
    private AFilePreviewPanel.PreviewPanel previewPanel;
    private ALabel previewLabel;
    private ASupportedFileType[] supportedFileTypes;

    public AFilePreviewPanel(ASupportedFileType[] fileTypes, AFileChooser fileChooser) {
        fileChooser.addPropertyChangeListener(this);
        this.supportedFileTypes = fileTypes;
        // Preferred, minimum and maximum sizes are all set to this square, so layout cannot
        // stretch the preview.
        this.previewPanel = new AFilePreviewPanel.PreviewPanel(new Dimension(154, 154));
        IResourceBundle resources = ACommonBundle.getBundle(ALocale.getInterfaceLocale(this));
        this.previewLabel = new ALabel(resources.getString("ID_FILECHOOSER_PREVIEW.DBI"));
        this.add(new ARow(this.previewLabel, AResizing.NONE), ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
        this.add(new ARow(this.previewPanel, AResizing.VERTICAL), ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
        AButton helpButton = new AButton(resources.getString("ID_WIZARD.HelpButton.BTN"));
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // An empty or null help id from the chooser falls back to the default start page.
                AHelp.getInstance().callHelp(new IHelp() {
                    public String getHelpId(int helpType) {
                        String hlpId = fileChooser.getHelpId();
                        if (hlpId == null || hlpId.length() == 0) {
                            hlpId = "HID_DEFAULT_START_PAGE.HLP";
                        }
                        return hlpId;
                    }
                    
                    public Component getComponent() {
                        return AFilePreviewPanel.this.previewPanel;
                    }
                }, 19);
            }
        });
        ARow buttonRow = new ARow();
        buttonRow.add(helpButton, AResizing.NONE, AAnchor.EAST);
        this.add(buttonRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
    }

    /**
     * The names match the JFileChooser constants: a directory change clears the selection, while a
     * selection change takes the new value as a File.
     */
    public final void propertyChange(PropertyChangeEvent evt) {
        boolean update = false;
        String property = evt.getPropertyName();
        if ("directoryChanged".equals(property)) {
            this.m_selectedFile = null;
            update = true;
        } else if ("SelectedFileChangedProperty".equals(property)) {
            this.m_selectedFile = (File)evt.getNewValue();
            update = true;
        }

        // A hidden panel skips the repaint; its next paint reads the updated field anyway.
        if (update && this.isShowing()) {
            this.previewPanel.repaint();
        }

    }

    protected void paintComponent(Graphics g) {
        // If the label prefers 16 px, any panel shorter than 154 + 16 = 170 px hides it, leaving
        // room for the preview.
        if (this.getSize().getHeight() < (double)(this.previewPanel.getPreferredSize().height + this.previewLabel.getPreferredSize().height)) {
            this.previewLabel.setVisible(false);
        } else {
            this.previewLabel.setVisible(true);
        }

        super.paintComponent(g);
    }

    class PreviewPanel extends ALayoutablePanel {
        public PreviewPanel(Dimension size) {
            this.setPreferredSize(size);
            this.setMinimumSize(size);
            this.setMaximumSize(size);
        }

        /**
         * Returns a new control border on every call, so setBorder has no effect on the border
         * used.
         */
        public Border getBorder() {
            return ALookAndFeel.createControlBorder();
        }

        /**
         * The tooltip is cleared on every pass, so one remains only if drawFilePreview sets it
         * again.
         */
        protected final void paintComponent(Graphics g) {
            super.paintComponent(g);
            this.setToolTipText((String)null);
            IFilePreview v = this.getFilePreviewImpl();
            if (v != null && g instanceof Graphics2D) {
                this.drawPreview(v, (Graphics2D)g);
            } else {
                this.drawBackground(g, false);
            }

        }

        /**
         * White is painted first and the preview draws over it; any exception is logged and the
         * area refilled with the disabled colour, covering partial output.
         */
        private void drawPreview(IFilePreview previewImpl, Graphics2D g2d) {
            try {
                this.drawBackground(g2d, true);
                previewImpl.drawFilePreview(g2d, AFilePreviewPanel.this.m_selectedFile, this);
            } catch (Exception e) {
                ADebug.println("AFilePreviewPanel.drawPreview: " + e.getMessage());
                this.drawBackground(g2d, false);
            }

        }

        /**
         * Null when no file is selected, no supported type matches, or the type has no preview.
         */
        private IFilePreview getFilePreviewImpl() {
            if (AFilePreviewPanel.this.m_selectedFile == null) {
                return null;
            } else {
                ASupportedFileType supportetFileType = Utils.getSupportetFileType(AFilePreviewPanel.this.m_selectedFile, AFilePreviewPanel.this.supportedFileTypes);
                return supportetFileType != null ? supportetFileType.getPreviewImpl() : null;
            }
        }

        private void drawBackground(Graphics g, boolean enabled) {
            g.setColor(enabled?ALookAndFeel.getWhite():ALookAndFeel.getControlDisabledColor());
            g.fillRect(0, 0, this.getSize().width, this.getSize().height);
        }
    }
}
