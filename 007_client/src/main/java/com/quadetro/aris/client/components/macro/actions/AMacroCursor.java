/*
 * Builds a custom mouse cursor from the macro cursor icon and applies it to a container. The
 * cursor is created on first use and cached in a static field for later calls.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class AMacroCursor
{
  /**
   * Created by the first getMacroCursor call and reused afterwards.
   */
  private static Cursor ms_macroCursor = null;

  private static Cursor getMacroCursor()
  {
    if (ms_macroCursor == null)
    {
      // Asks the toolkit for the supported size nearest to 16x16.
      Dimension dim = Toolkit.getDefaultToolkit().getBestCursorSize(16, 16);
      Image image;
      ImageIcon imageIcon = (ImageIcon) AIconType.MACRO_CURSOR.getIcon();
      // Only the width is compared. If the best size is larger, for example 32x32 against a
      // 16-pixel icon, the icon is drawn into the top-left corner of a transparent image of that
      // size.
      if (dim.getWidth() > imageIcon.getIconWidth())
      {
        // pad the icon to the best cursor size with a transparent background

        BufferedImage img = new BufferedImage((int) dim.getWidth(),
                                              (int) dim.getHeight(),
                                              BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D g = img.createGraphics();
        Image srcImage = imageIcon.getImage();
        g.setBackground(new Color(255, 255, 255, 0));
        g.clearRect(0, 0, (int) dim.getWidth(), (int) dim.getHeight());
        g.drawImage(srcImage, 0, 0, imageIcon.getImageObserver());
        image = img;
      }
      else
      {
        image = imageIcon.getImage();
      }

      // The hotspot is fixed at (1, 1), near the image's top-left corner.
      ms_macroCursor = Toolkit.getDefaultToolkit().createCustomCursor(image,
                                                                      new Point(1, 1),
                                                                      "Cursor");
    }
    return ms_macroCursor;
  }

  public static void setMacroCursor(Container container_p, boolean bSetSubContainers_p)
  {
    // The flag is passed through to decide whether sub-containers also receive the cursor.
    AGuiHelper.setCursor( container_p, getMacroCursor(), bSetSubContainers_p );
  }
}
