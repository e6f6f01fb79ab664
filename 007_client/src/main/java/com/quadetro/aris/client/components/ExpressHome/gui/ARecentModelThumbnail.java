package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.common.adf.AAdfFile;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIPropertiesMap;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Shows a image for a {@link AExpressHistoryEntry} and {@link #paintIcon(Component, Graphics, int, int)}
 * draws additional icons depending of model state.
 */
public class ARecentModelThumbnail extends ImageIcon {

    private static final long serialVersionUID = -3660686360462715086L;

    /**
     * Opacity of the state icon drawn over the thumbnail, so the thumbnail stays slightly visible
     * beneath it.
     */
    private static final float ALPHA = 0.8f;

    /**
     * The border icon.
     */
    private static Icon BODER_ICON = AIconType.EXPRESS_RECENT_MODELS_BORDER.getIcon();

    protected AExpressHistoryEntry m_entry;

    /**
     * Starts as CLOSED, which paintIcon treats as needing no overlay.
     */
    private ThumbnailState m_state = ThumbnailState.CLOSED;

    private JComponent m_parent;

    protected AExpressHomeComponent m_homeComponent;

    /**
     * The state icon is drawn this far above and to the left of the paint position; for example
     * x=10, y=20 gives 5, 15.
     */
    private static final int RECENT_MODEL_BORDER_HEIGHT_PER_SIDE = 5;

    private static final int RECENT_MODEL_BORDER_WIDTH_PER_SIDE = 5;

    /**
     * Creates a new instance.
     *
     * @param entry Entry for this thumbnail.
     * @param homeComponent Express home component.
     * @param parent wraps the thumbnail and will be revalidated.
     */
    public ARecentModelThumbnail( final AExpressHistoryEntry entry, final AExpressHomeComponent homeComponent, final JComponent parent ) {
        this(entry, homeComponent, parent, false);
    }

    /**
     * Without a parent, revalidate() does nothing, so image changes are not pushed to any
     * component.
     */
    protected ARecentModelThumbnail( final AExpressHistoryEntry entry, final AExpressHomeComponent homeComponent ) {
        this(entry, homeComponent, null, false);
    }

    /**
     * @param doSkipUpdate in case this is true {@link #updateThumbnail()} will not be involked.
     */
    private ARecentModelThumbnail( final AExpressHistoryEntry entry, final AExpressHomeComponent homeComponent, final JComponent parent, final boolean doSkipUpdate ) {
        super();

        m_homeComponent = homeComponent;
        m_entry = entry;
        m_parent = parent;

        // Any Throwable from the first update is printed and swallowed, so construction never
        // fails; the icon then keeps whatever image had been set so far.
        if ( !doSkipUpdate) {
            try {
                updateThumbnail();
            } catch ( final Throwable t ) {
                t.printStackTrace();
            }
        }
    }

    public ThumbnailState getState() {
        return m_state;
    }

    /**
     * Sets the image state and applies the changes to the wrapper component.
     */
    public void setState( final ThumbnailState state ) {
        // The state is set before updateThumbnail, which may overwrite it from the entry; it stays
        // as given only for an open model whose preview image comes back null.
        m_state = state;
        updateThumbnail();
    }

    /**
     * Extends {@link ImageIcon#paintIcon(Component, Graphics, int, int)} by some custom behaviour.
     */
    @Override
    public synchronized void paintIcon( final Component c, final Graphics g, final int x, final int y ) {
        // Order matters: the image first, then the border icon on top, then the state overlay last
        // so it is not hidden.
        super.paintIcon(c, g, x, y);

        paint3DBorder(c, g, x, y);

        if (m_state != ThumbnailState.CLOSED) {
            AIconType icon;
            switch (m_state) {
                case OPENED:
                    icon = AIconType.EXPRESS_UNDER_CONSTRUCTION;
                    break;
                case MISSING:
                    icon = AIconType.EXPRESS_FILE_MISSING;
                    break;
                case ENCRYPTED:
                    icon = AIconType.EXPRESS_ENCRYPTED_ADF;
                    break;
                default:
                    // something went wrong.
                    return;
            }

            final Graphics2D g2d = (Graphics2D) g;
            // The composite is restored so later painting with the same Graphics is not
            // translucent; g must be a Graphics2D for the cast to succeed.
            final Composite backup = g2d.getComposite();

            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, ALPHA));
            icon.getIcon().paintIcon(c, g2d, calculateXForAdditionalImage(x), calculateYForAdditionalImage(y));
            g2d.setComposite(backup);
        }
    }

    /**
     * Calculates the x-offset for the image, which symbolises the model state.
     */
    protected int calculateXForAdditionalImage( final int x ) {
        return x - RECENT_MODEL_BORDER_WIDTH_PER_SIDE;
    }

    /**
     * Calculates the y-offset for the image, which symbolises the model state.
     */
    protected int calculateYForAdditionalImage( final int y ) {
        return y - RECENT_MODEL_BORDER_HEIGHT_PER_SIDE;
    }

    protected void paint3DBorder( final Component c, final Graphics g, final int x, final int y ) {
        BODER_ICON.paintIcon(c, g, x, y);
    }

    /**
     * Update the thumbnail image depending on the entry's state.
     */
    public void updateThumbnail() {
        // An entry with a node id is open, so its preview is rendered from the live model at the
        // defined size; if no image comes back, the previous image and state are kept.
        if ( m_entry.getNodeId() != null ) {
            // model is open
            final BufferedImage img = AMacroDesignerHelper.getImageFormModel(m_homeComponent.getContainer(), m_entry.getNodeId(), getDefinedSize());
            if (img != null) {
                setImage(img);
                m_state = ThumbnailState.OPENED;
                m_entry.setModelWithoutPreview(false);
            }
            revalidate();
            return;
        }
        // A null or empty path falls through to the missing state.
        final String path = m_entry.getPath();
        if ( (path != null) && (path.length() > 0) ) {
            // The file format decides the image: plain ADF uses its stored thumbnail, encrypted
            // ADF gets the model type's default image, and ARISALIGN formats use a fixed icon when
            // no thumbnail can be read.
            final AAdfFile.Format format = AADFFileManager.getFileFormat(new File(path)).getFirst();
            if ( format == AAdfFile.Format.ADF ) {
                setImage(loadFromFile());
                m_state = ThumbnailState.CLOSED;
                revalidate();
                return;
            }
            else if (format == AAdfFile.Format.CRYPTED_ADF) {
                m_entry.setCrypted(true);
                m_state = ThumbnailState.ENCRYPTED;
                setImage(((ImageIcon) AModelTypeUIPropertiesMap.getDefaultImage(m_entry.getModelType())).getImage());
                revalidate();
                return;
            }
            else if ( (format == AAdfFile.Format.ARISALIGN_PROCESS) || (format == AAdfFile.Format.ARISALIGN_WHITEBOARD) ) {
                m_state = ThumbnailState.CLOSED;
                final Image image = loadFromFile();
                if ( image == null ) {
                    setImage(((ImageIcon) AIconType.EXPRESS_ARISALIGN_ADF.getIcon()).getImage());
                    m_entry.setModelWithoutPreview(true);
                } else {
                    setImage(image);
                }
                revalidate();
                return;
            }
        }

        // Reached for an empty path or any format not handled above; the entry itself is flagged
        // as missing as well.
        m_entry.setFileMissing(true);
        m_state = ThumbnailState.MISSING;
        setImage(((ImageIcon) AModelTypeUIPropertiesMap.getDefaultImage(m_entry.getModelType())).getImage());
        revalidate();
    }

    @Override
    public int getIconHeight() {
        // Fixed at 96x96 whatever the loaded image size, matching getDefinedSize.
        return 96;
    }

    @Override
    public int getIconWidth() {
        return 96;
    }

    /**
     * Revalidates the parent component, if one exists.
     */
    private void revalidate() {
        if (m_parent != null) {
            // Repaint as well, so a new image shows even when the layout does not change.
            m_parent.revalidate();
            m_parent.repaint();
        }
    }

    protected Image loadFromFile() {
        // Yields null when no thumbnail can be read from the file.
        final ImageIcon icon = AADFFileManager.getThumbnailFromFile(new File(m_entry.getPath()));

        return (icon != null) ? icon.getImage() : null;
    }

    protected Dimension getDefinedSize() {
        return new Dimension(96, 96);
    }

    /**
     * Symbolises states of the model. Depending of the state a additional icon will be displayed over the thumbnail.
     */
    public static enum ThumbnailState {
        CLOSED,
        OPENED,
        /**
         * displays an icon.
         */
        MISSING,
        /**
         * displays an icon.
         */
        ENCRYPTED;
    }

}
