/*
 * Base for file previews that end up as a bitmap. Subclasses get an ImageIcon for the file and
 * call drawImagePreview, which fits it into the parent panel and paints it centred.
 */
package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;

public abstract class ABitmapFilePreview implements IFilePreview
{
   public abstract void drawFilePreview(Graphics2D g, File f, ALayoutablePanel parent) throws Exception;

   /**
    * Skips a null image without drawing. Fits the width first and then the height, each time
    * passing -1 so the other side scales in proportion. For example, a 400x300 image in a 200x200
    * panel becomes 200x150 and is painted at dx 0, dy 25.
    */
   protected void drawImagePreview(Graphics2D g, ALayoutablePanel parent, ImageIcon image)
   {
      if (image != null)
      {
         int parentWidth = parent.getBounds().width;
         int parentHeight = parent.getBounds().height;

         if (image.getIconWidth() > parentWidth)
            image = new ImageIcon(image.getImage().getScaledInstance(parentWidth, -1, Image.SCALE_FAST));
         if (image.getIconHeight() > parentHeight)
            image = new ImageIcon(image.getImage().getScaledInstance(-1, parentHeight, Image.SCALE_FAST));

         double dx = (parent.getBounds().getWidth() / 2) - (image.getIconWidth() / 2);
         double dy = (parent.getBounds().getHeight() / 2) - (image.getIconHeight() / 2);
         // Clamping to zero keeps the top-left corner of the image inside the panel.
         if (dy < 0)
            dy = 0;
         if (dx < 0)
            dx = 0;

         image.paintIcon(parent, g, (int)dx, (int)dy);
      }
   }
}
