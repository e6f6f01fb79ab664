package com.quadetro.aris.client.common.images;

import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * An image factory, which both knows the resource bundle of the application and gatherers memory about images.
 * Every image that is loaded will be added to a hashtable,
 * so that it loaded once.
 *
 */

public class AIconFactory
{
  private static final String FILE_EXTENSION_NORMAL = ".gif";

  public static final int DEFAULT_ERROR_IMAGE_SIZE = 18;
  public static final int DEFAULT_EMPTY_IMAGE_SIZE = 16;

  private String m_sIconPath="";
  /**
   * Static and shared by all factories. It is keyed by the factory class, the icon path and the
   * file name, and holds only icons that were found.
   */
  private static Hashtable<String,Icon> g_iconTable=new Hashtable<String,Icon>();

  /**
   * Image factory constructor.
   *
   * @param sIconPath The resource path of the images
   */
  protected AIconFactory(String sIconPath)
  {
    super();
    if (sIconPath!=null)
    {
      m_sIconPath = sIconPath;
    }
  }

  /**
   * gets an error icon.
   */
  public static Icon getErrorIcon(int width, int height)
  {
    // A size of 0 selects the 18-pixel default; other values are used as given.
    int realWidth = width==0 ? DEFAULT_ERROR_IMAGE_SIZE: width;
    int realHeight = height==0 ? DEFAULT_ERROR_IMAGE_SIZE: height;

    BufferedImage errorImage = new BufferedImage(realWidth, realHeight, BufferedImage.TYPE_3BYTE_BGR);

    // drawRect and drawLine cover one pixel more than the given size, so for 18 the drawing spans
    // pixels 0 to 17 and stays inside the image.
    realWidth--; realHeight--;
    Graphics2D g2d = errorImage.createGraphics();
    g2d.setColor(ALookAndFeel.getWhite());
    g2d.fillRect(0,0,realWidth,realHeight);

    g2d.setColor(Color.RED);
    g2d.drawRect(0,0,realWidth,realHeight);
    g2d.drawLine(0,0,realWidth,realHeight);
    g2d.drawLine(0,realHeight,realWidth,0);

    return new ImageIcon(errorImage);
  }

  /**
   * Returns an image object.
   * If an image can't be found, the method
   * returns an error icon and reports it.
   *
   * @param fileName The resource path of the file
   * @return A valid image object
   */
  public Icon getIcon(String fileName)
  {
    Icon icon = getOEMIcon(fileName);
    if (icon == null) {
      ADebug.println("AIconFactory: Icon not found:" + fileName);
    }
    // Missing icons are not cached, so every call retries both lookups and logs again.
    return (icon!=null) ? icon : getErrorIcon(0,0);
  }

  /**
   * Get OEM icon regarding to oem folder and standard icons
   * @param fileName
   * @return
   */
  private Icon getOEMIcon(String fileName)
  {
    // get from cache
    String key = getClass().getName() + "/" + m_sIconPath + fileName;
    Icon icon = g_iconTable.get(key);
    if (icon != null)
    {
      return icon;
    }
    // try oem first
    icon = getIconInternal(AOEMHelper.getOEMFilename(fileName));
    if (icon == null) {
      //try without oem stuff
      icon = getIconInternal(fileName);
    }
    if (icon != null) {
      g_iconTable.put(key, icon);
    }
    return icon;
  }

  /**
   * Returns an image object.
   * If an image can't found or if an exception occures, the method
   * returns null
   *
   * @param fileName The resource path of the file
   * @return A valid image object or null if not found
   */
  public Icon getIconSilent(String fileName)
  {
    return getOEMIcon(fileName);
  }

  private Icon getIconInternal(String sBild)
  {
    Icon icon = null;
    try
    {
      // A path without a leading '/' resolves against the package of the runtime class, which may
      // be a subclass.
      URL url = this.getClass().getResource(m_sIconPath + sBild);
      if (url != null)
      {
        icon = new ImageIcon(url);
      }
    }
    catch(Exception ex)
    {
    }
    return icon;
  }

  /**
   * Returns an AMF image object.
   * @param fileName The resource path of the file
   * @return A valid image object
   */
  public Icon getAMFIcon(String fileName, Dimension maxSize, IMFStyleProvider styleProvider, boolean silent)
  {
    AArisMetafile amf = getAMFOEMIconIfPossible(fileName);

    if (amf != null)
    {
      if (styleProvider == null) {
        return new ImageIcon(amf.getIcon(maxSize, false, false, null, null));
      }
      else {
        // maxSize must be non-null here, and only its width is passed on.
        return AWMFIcon.getIcon(null,-1,maxSize.width, amf, false, false, styleProvider);
      }
    }
    else
    {
      if (!silent) {
        ADebug.println("AIconFactory: AArisMetafile not found: " + fileName);
      }
      return null;
    }
  }

  /**
   * Returns an AMF image object.
   * Returns null if file not found.
   * @param fileName The resource path of the file
   * @return A valid image object
   */
  public Icon getAMFIcon(String fileName, Dimension maxSize, IMFStyleProvider styleProvider)
  {
    return getAMFIcon(fileName, maxSize, styleProvider, false);
  }


  private AArisMetafile getAMFOEMIconIfPossible(String fileName)
  {
    // try oem icon first
    AArisMetafile result = getAMF(AOEMHelper.getOEMFilename(fileName));
    if (result == null) {
      // try without oem stuff
      return getAMF(fileName);
    }
    return result;
  }

  private AArisMetafile getAMF(String fileName)
  {
    URL url = null;
    String iconPath = m_sIconPath + fileName;
    try
    {
      url = this.getClass().getResource(iconPath);
      if (url == null)
      {
        return null;
      }
      // The stream is closed even if parsing throws. Any failure is logged and gives null.
      InputStream stream = url.openStream();
      AArisMetafile result = null;
      try
      {
        result = new AArisMetafile(stream);
      }
      finally
      {
        stream.close();
      }
      return result;
    }
    catch(Exception ex)
    {
      ADebug.println("AIconFactory: AArisMetafile not found: " + iconPath);
      return null;
    }
  }

  /**
   * Returns an image object with the default extension (".gif");
   *
   * @param sBild The resource path of the file
   * @return A valid image object
   */
  public Icon getIconNormal(String sBild)
  {
    // Appends ".gif" to the given name, so sBild must not already carry that extension.
    return getIcon(sBild + FILE_EXTENSION_NORMAL);
  }

}
