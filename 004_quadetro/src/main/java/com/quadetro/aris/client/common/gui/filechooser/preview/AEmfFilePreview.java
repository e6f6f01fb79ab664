/*
 * Draws a preview of an EMF file. Each call parses the file again into an enhanced metafile, with
 * no caching, and passes it with the panel bounds to the base class drawing.
 */
package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Graphics2D;
import java.io.File;
import java.io.FileInputStream;

/**
 * Implementation for an EMF preview panel
 */
public class AEmfFilePreview extends AMetafileFilePreview
{
    public void drawFilePreview(Graphics2D p_g2d, File p_file, ALayoutablePanel p_pnlLayoutablePanel) throws Exception
    {
        try
        {
            AEnhMetafile eMetafile = new AEnhMetafile (new FileInputStream(p_file));
            
            super.drawFilePreview(eMetafile, p_g2d, p_file, p_pnlLayoutablePanel.getBounds());
        }
        catch(Exception e)
        {
            // Logs the failure message, then rethrows so the caller still sees the error.
            ADebug.println("AEmfFilePreview.drawFilePreview: " + e.getMessage());
            throw e;
        }
    }
}
