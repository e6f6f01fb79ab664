/*
 * Draws an image file scaled down to fit the panel and centered in it, loading it through a Swing
 * ImageIcon from the file path.
 */
package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;

/**
 * Implementation for an Image preview panel
 */
public class AImageFilePreview implements IFilePreview
{
    public void drawFilePreview(Graphics2D p_g2d, File p_file, ALayoutablePanel p_pnlLayoutablePanel) throws Exception
    {
        ImageIcon imageIcon = new ImageIcon (p_file.getPath());
      
        if (imageIcon != null)
        {
            int maxXS = p_pnlLayoutablePanel.getBounds().width;
            int maxYS = p_pnlLayoutablePanel.getBounds().height;
      
            // Width is fitted first, and -1 for the height keeps the aspect ratio, so an 800x400
            // image in a 400-wide panel becomes 400x200 before the height check.
            if (imageIcon.getIconWidth() > maxXS)
            {
                imageIcon = new ImageIcon (imageIcon.getImage().getScaledInstance(maxXS, -1, Image.SCALE_FAST));
            }
            
            if (imageIcon.getIconHeight() > maxYS)
            {
                imageIcon = new ImageIcon (imageIcon.getImage().getScaledInstance(-1, maxYS, Image.SCALE_FAST));
            }
            
            // Each offset is half the free space, using integer halves of the icon size, and is
            // clamped to zero below so the image never starts left of or above the panel.
            double cXS = (p_pnlLayoutablePanel.getBounds().getWidth() / 2) - (imageIcon.getIconWidth() / 2);
            double cYS = (p_pnlLayoutablePanel.getBounds().getHeight() / 2) - (imageIcon.getIconHeight() / 2);
        
            if (cYS < 0) 
                cYS = 0;
                          
            if (cXS < 0) 
                cXS = 0;           
            
            imageIcon.paintIcon(p_pnlLayoutablePanel, p_g2d, (int)cXS, (int)cYS);
		}		
	}
}
