package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Graphics2D;
import java.io.File;

/**
 * Interface for classes which provide a preview for images in the ImageChooser
 */
public interface IFilePreview 
{
    /**
     * draw a preview of a file
     * @param p_g2d graphic object of given panel
     * @param p_file file to preview
     * @param pLayoutablePanel layoutable panel from file chooser
     */
    public abstract void drawFilePreview(Graphics2D p_g2d, File p_file, ALayoutablePanel pLayoutablePanel) throws Exception;    	    
}
