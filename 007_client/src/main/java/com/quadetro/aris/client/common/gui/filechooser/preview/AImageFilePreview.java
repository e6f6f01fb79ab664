/*
 * Previews ordinary image files by loading each one from its path into an ImageIcon and passing it
 * to the shared fit-and-centre drawing.
 */
package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Graphics2D;
import java.io.File;

import javax.swing.ImageIcon;

public class AImageFilePreview extends ABitmapFilePreview
{

   public void drawFilePreview(Graphics2D g, File f, ALayoutablePanel parent) throws Exception
   {
      ImageIcon bitmap = new ImageIcon(f.getPath());
      drawImagePreview(g, parent, bitmap);
   }
}
