/*
 * Shows a fixed-size preview of the file currently selected in a file chooser, under a localized
 * caption. The outer panel listens to the chooser's property changes: a directory change clears
 * the remembered file, a selection change stores the new one, and either repaints the inner panel
 * if it is on screen. When painting, the inner panel looks up the file's type among the supported
 * types through Utils. If that type has a preview implementation, it fills a white background and
 * lets the implementation draw; otherwise, or if drawing throws, it fills the disabled control
 * color. The outer panel hides the caption when its height cannot fit both caption and preview.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.preview.IFilePreview;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.border.Border;

public class AFilePreviewPanel extends ALayoutablePanel implements PropertyChangeListener
{
    /**
     * Side length in pixels of the square preview area; the outer panel asks for 5 pixels more in
     * each direction, giving 159 by 159.
     */
    private static final int PREVIEW_SIZE = 154;

    private PreviewPanel previewPanel;

    private ALabel previewLabel;

    /**
     * File the inner panel previews, written by propertyChange and read on every paint; null
     * before any selection and after a directory change, which makes the inner panel draw only the
     * disabled background.
     */
    private File m_selectedFile = null;

    private ASupportedFileType[] supportedFileTypes;

    public AFilePreviewPanel(ASupportedFileType[] supportedFileTypes, AFileChooser fc)
    {
        // Registering here means chooser events update m_selectedFile from construction on, even
        // before this panel is shown.
        fc.addPropertyChangeListener(this);

        this.supportedFileTypes = supportedFileTypes;

        this.setPreferredSize(new Dimension(PREVIEW_SIZE + 5, PREVIEW_SIZE + 5));
        previewPanel = new PreviewPanel(new Dimension(PREVIEW_SIZE, PREVIEW_SIZE));

        IResourceBundle bundle = ACommonBundle.getBundle(ALocale.getInterfaceLocale(this));
        previewLabel = new ALabel(bundle.getString("ID_FILECHOOSER_PREVIEW.DBI"));
        add(new ARow(previewLabel, AResizing.NONE), ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
        add(new ARow(previewPanel, AResizing.NONE), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
        fillGap();
    }

    public final void propertyChange(PropertyChangeEvent e)
    {
        boolean update = false;
        String prop = e.getPropertyName();
        // If the directory changed, don't show an image.
        if (JFileChooser.DIRECTORY_CHANGED_PROPERTY.equals(prop))
        {
            m_selectedFile = null;
            update = true;
        }
        // If a file became selected, find out which one.
        else if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(prop))
        {
            m_selectedFile = (File)e.getNewValue();
            update = true;
        }
        // While hidden, only the stored file changes; the next paint still shows the right file
        // because paint reads m_selectedFile directly.
        if (update && isShowing())
            // Update the preview accordingly.
            previewPanel.repaint();
    }

    protected void paintComponent(java.awt.Graphics g)
    {
        // Example: with the 154 pixel preview and a caption that prefers 16 pixels, any panel
        // height below 170 hides the caption so the preview keeps its full size.
        if (getSize().getHeight() < previewPanel.getPreferredSize().height + previewLabel.getPreferredSize().getHeight())
        {
            previewLabel.setVisible(false);
        }
        else
        {
            previewLabel.setVisible(true);
        }
        super.paintComponent(g);
    }

    /* ########################################################## */
    /* # I N N E R   C L A S S                                  # */
    /* ########################################################## */
    class PreviewPanel extends ALayoutablePanel
    {

        /**
         * Setting preferred, minimum and maximum to the same size pins the preview to a fixed
         * square whatever space the layout offers.
         */
        public PreviewPanel(Dimension preferredSize)
        {
            setPreferredSize(preferredSize);
            setMinimumSize(preferredSize);
            setMaximumSize(preferredSize);
        }

        public Border getBorder()
        {
            return ALookAndFeel.createControlBorder();
        }

        protected final void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            // Clears any tooltip left from an earlier paint before the preview implementation,
            // which is handed this panel, draws the current file.
            this.setToolTipText(null);

            IFilePreview filePreviewImpl = getFilePreviewImpl();

            // drawFilePreview takes a Graphics2D, so a plain Graphics falls back to the empty
            // background.
            if (filePreviewImpl != null && g instanceof Graphics2D)
                drawPreview(filePreviewImpl, (Graphics2D)g);
            else
                drawBackground(g, false);
        }

        private void drawPreview(IFilePreview filePreviewImpl, Graphics2D g)
        {
            try
            {
                // The white ground is drawn before the preview. If the preview throws, only the
                // message is logged, and the disabled color is painted over the whole panel so no
                // partial drawing stays visible.
                drawBackground(g, true);
                filePreviewImpl.drawFilePreview(g, m_selectedFile, this);
            }
            catch (Exception e)
            {
                ADebug.println("AFilePreviewPanel.drawPreview: " + e.getMessage());
                drawBackground(g, false);
            }
        }

        private IFilePreview getFilePreviewImpl()
        {
            // Without a selected file no type lookup happens and the panel shows the empty
            // background.
            if (m_selectedFile == null)
                return null;

            ASupportedFileType supportetFileType = Utils.getSupportetFileType(m_selectedFile, supportedFileTypes);

            if (supportetFileType != null)
                return supportetFileType.getPreviewImpl();
            return null;
        }

        private void drawBackground(Graphics g, boolean insideImage)
        {
            // White marks a previewable file, the disabled control color marks no preview.
            g.setColor(insideImage ? Color.white : ALookAndFeel.getControlDisabled());
            g.fillRect(0, 0, this.getSize().width, this.getSize().height);
        }
    }
}
