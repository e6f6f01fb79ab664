/*
 * Renders the stored preview of a model file as a 500 by 500 variant of the recent-model
 * thumbnail. It skips the 3D border and moves overlay images by the size difference from a
 * 96-pixel base image.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;

public class ARecentModelPreviewImage extends ARecentModelThumbnail
{
    private static final long serialVersionUID = -6609797118660451509L;
    // shifting values
    protected final int m_ShiftX;
    protected final int m_ShiftY;

    /**
     * New recent model preview image
     *
     * @param entry
     * @param recentModelsLogic
     */
    public ARecentModelPreviewImage(final AExpressHistoryEntry entry, final AExpressHomeComponent recentModelsLogic)
    {
        super(entry, recentModelsLogic);
        // The thumbnail is loaded at construction; the shifts depend only on the fixed icon size,
        // not on the loaded image.
        updateThumbnail();
        // shift relative to a 96 pixel image
        m_ShiftX = getIconWidth() - 96;
        m_ShiftY = getIconHeight() - 96;
    }

    /**
     * dont paint border
     */
    @Override
    protected void paint3DBorder(final Component c, final Graphics g, final int width, final int height)
    {
    }

    /**
     * shift y
     */
    @Override
    protected int calculateYForAdditionalImage(int y)
    {
        return y + m_ShiftY;
    }

    /**
     * shift x
     */
    @Override
    protected int calculateXForAdditionalImage(int x)
    {
        return x + m_ShiftX;
    }

    @Override
    public int getIconHeight()
    {
        return 500;
    }

    @Override
    public int getIconWidth()
    {
        return 500;
    }

    @Override
    protected Image loadFromFile()
    {
        // Reads the preview stored in the file at the entry's path and returns null when the file
        // manager finds none.
        ImageIcon imageFromFile = AADFFileManager.getPreviewFromFile(new File(m_entry.getPath()));
        return (imageFromFile != null) ? imageFromFile.getImage() : null;
    }

    /**
     * by default its image size
     */
    @Override
    protected Dimension getDefinedSize()
    {
        return new Dimension(500, 500);
    }
}
