/*
 * Draws a preview of an AMF file by parsing it into a metafile and passing it to the base class
 * drawing, which fits it into the panel bounds. The parsed metafile and its file stay cached, so
 * repaints of the same file skip re-parsing.
 */
package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Graphics2D;
import java.io.File;
import java.io.FileInputStream;

/**
 * Implementation for an AMF preview panel
 */
public class AAmfFilePreview extends AMetafileFilePreview
{
    AArisMetafile m_currentAMF = null;
    private File m_currentFile = null;  // file of the cached metafile

    public void drawFilePreview(Graphics2D p_g2d, File p_file, ALayoutablePanel p_pnlLayoutablePanel) throws Exception            
    {
        try
        {
            // Parses only on the first call or when another file is shown, since File.equals
            // compares paths.
            if(m_currentAMF == null || !p_file.equals(m_currentFile))
            {
                m_currentFile = p_file;
                m_currentAMF = new AArisMetafile (new FileInputStream(p_file));
            
            }
            super.drawFilePreview(m_currentAMF, p_g2d, p_file, p_pnlLayoutablePanel.getBounds());
        }
        catch(Exception e)
        {
            ADebug.println("AAmfFilePreview.drawFilePreview: " + e.getMessage());
            throw e;
        }
    }

}
