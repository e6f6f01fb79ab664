package com.quadetro.aris.client.components.umldesigner.images;

import com.quadetro.aris.client.common.images.AIconBase;
import com.quadetro.aris.common.ADebug;

import java.io.IOException;
import java.util.HashMap;

import javax.swing.Icon;

public class UmlImage extends AIconBase
{
  public static final String UMLIMAGE            = "uml.gif";

  /**
   * Only icons that loaded successfully are stored here, keyed by file name. A name that failed is
   * not stored, so it is tried again on every call.
   */
  private static final HashMap m_imageMap = new HashMap();
  /**
   * Created on the first call to loadDefaultUmlImage. It stays null if loading fails, so the next
   * call tries again.
   */
  private static UmlDefaultImage m_defaultImage = null;

  /**
   * Konstruktor.
   * 
   * @param s
   * @throws IOException
   */
  UmlImage(String s) throws IOException
  { 
    super(s);
  }

  /**
   * Instanziiert das übergebene Bild und liefert es zurück. Sollte das übergebene Bild nicht geladen
   * werden können, wird stattdessen proaktiv der 'Default-Icon' geladen.
   * 
   * @param s der Name des zu ladenden Icon.
   * @return das Icon (notfalls das Default-Icon!).
   */
  public static UmlImage loadIcon(String s) 
  {
    // Can still be null if both this image and the default image fail to load.
    UmlImage image = loadIconRaw(s);
    
    if(image != null)
      return image;
    else
      return loadDefaultUmlImage();
  }
  
  /**
   * Testet, ob ein Icon mit einem bestimmten Dateinamen geladen werden kann und liefert das Icon zurück.
   * 
   * @param s der Name des zu ladenden Icon.
   * @return das Icon oder <code>null</code>, wenn das Icon nicht geladen werden konnte.
   */
  public static UmlImage loadIconRaw(String s) 
  {
    // The cast holds because only UmlImage instances are ever put into the map.
    UmlImage image = (UmlImage)m_imageMap.get(s);

    if (image == null) 
    {
      try 
      {
        image = new UmlImage(s);
        m_imageMap.put(s, image);
      } 
      catch (Exception ex2) 
      {
        // The failure is only logged; image stays null and is not cached.
        ADebug.println("Das Image 'umldesigner\\"+s+"' konnte nicht geladen werden");
      }
    }

    return image;

  }

  /**
   * Erzeugt das Default-Icon (das es nur einmal gibt) und liefert es zurück.
   * 
   * @return das Default-Icon.
   */
  public static UmlImage loadDefaultUmlImage()
  {
    if(m_defaultImage == null)
    {
      try
      {
        m_defaultImage = new UmlDefaultImage();
      }
      catch (Exception ex2)
      {
        ADebug.println("Das Image 'umldesigner\\"+UMLIMAGE+"' konnte nicht geladen werden");
      }
    }

    return m_defaultImage;
  }
  
  /**
   * Prüft, ob das übergebenen Objekt vom Typ <code>UmlDefaultImage</code> ist, oder nicht. 
   * 
   * @param icon
   * @return ob es sich bei <code>icon</code> um das Default-Icon handelt.
   */
  public static boolean testIsDefaultImage(final Icon icon)
  {
    // Works on any Icon, including null, for which it returns false.
    return icon instanceof UmlDefaultImage;
  }
}
