package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.images.AImage;

import java.awt.Image;
import java.io.IOException;

/**
 * Zuständig zum Verwalten der infos auf der infosebene.
 * 
 *
 */
public class DocumentStatusInfoLayerHandler extends DefaultStatusInfoLayerHandler
{

    /**
     * Statisches Icon für schreibgeschützte Dokumente.
     */
    static Image WRITE_PROTECTED_ICON;

    static {
        // The icon is loaded once per class. If the image cannot be read, it stays null.
        Image erg = null;

        try {
            erg = (new AImage(AIconType.WRITE_PROTECTED.getRelativePath()))
                .getImageIcon().getImage();

        } catch (IOException ioex) {
            erg = null;
        }

        WRITE_PROTECTED_ICON = erg;
    }

    /**
     * Standardkonstruktor.
     * @param pane {@link DesignerPane}
     * @param infoLayerPos Position der infos auf der Infoebene.
     */
    public DocumentStatusInfoLayerHandler(DesignerPane pane, final int infoLayerPos)
    {
        super(pane, infoLayerPos);
    }

    /**
     * Standardkonstruktor.
     * @param pane {@link DesignerPane}
     */
    public DocumentStatusInfoLayerHandler(DesignerPane pane)
    {
        super(pane);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Image getImage()
    {
        // An image from the superclass always takes precedence over the write-protection icon.
        Image erg = super.getImage();

        if (erg != null) {
            return erg;
        } else {
            // This returns null for writable documents, and also for read-only ones when the icon
            // failed to load.
            return getDesignerPane().getDesignerDocument().isReadOnly()
               ? WRITE_PROTECTED_ICON : null;
        }
    }

}
