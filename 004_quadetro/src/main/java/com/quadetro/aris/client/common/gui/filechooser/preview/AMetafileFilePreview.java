package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.File;

/**
 * Implementation for an AMF/EMF preview panel
 */
public abstract class AMetafileFilePreview implements IFilePreview
{
    /**
     * draw metafile
     * @param p_metafile metafile graphic to draw
     * @param p_g2d graphic object of given panel
     * @param p_file file of metafile to map (or null if metafile is directly given)
     * @param p_bounds bounds of graphic
     */
    protected void drawFilePreview(AMetafile p_metafile, Graphics2D p_g2d, File p_file, Rectangle p_bounds) throws Exception
    {
        // A 25 pixel margin is kept on every side; e.g. a 300x200 panel gives a 250x150 draw area
        // at (25,25). Panels under 50 pixels give a negative width or height.
        double gapXS = 25, gapYS = 25;
        
        Rectangle drawArea = null;
        
        drawArea = new Rectangle((int)(gapXS),
                                 (int)(gapYS),
                                 (int)(p_bounds.width - (gapXS*2)), 
                                 (int)(p_bounds.height - (gapYS*2)));

        // draw metafile centered into the draw area
        p_metafile.drawTo(p_g2d, AGraphicsHelper.drawCenterIntoRect(p_metafile.getSize(false), drawArea),
                          false, false, null, null, 0);    
    }
}
