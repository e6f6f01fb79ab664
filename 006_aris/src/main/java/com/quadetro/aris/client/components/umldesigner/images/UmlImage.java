/*
 * Loads UML designer icons by file name and caches them in a static map, falling back to one
 * shared default image. loadIconRaw checks the map first and stores each image it builds
 * successfully. A failed load is logged and not cached, so the next call for that name tries
 * again. loadIcon returns null only if the default image also fails to load.
 */
package com.quadetro.aris.client.components.umldesigner.images;

import com.quadetro.aris.client.common.images.AIconBase;
import com.quadetro.aris.common.ADebug;

import java.io.IOException;
import java.util.HashMap;

import javax.swing.Icon;

public class UmlImage extends AIconBase
{

	public static final String UMLIMAGE = "uml.gif";
  
  UmlImage (String usrFileName)  
    throws IOException
  {
    super(usrFileName);
  }
  
  public static UmlImage loadIcon (String asIconName)
  {
    UmlImage loadedIcon = loadIconRaw (asIconName);
    
    if (loadedIcon != null)
      return loadedIcon;
    else
      return loadDefaultUmlImage ();
  }

	public static UmlImage loadIconRaw (String asIconName)
	{
		// A cached hit returns the same instance every time, so callers share icon objects.
		UmlImage loadedIcon = (UmlImage) m_imageMap.get (asIconName);
    
		if (loadedIcon == null)
		{ 
			try
			{            
				loadedIcon = new UmlImage (asIconName);
				m_imageMap.put (asIconName, loadedIcon);
			}
			catch (Exception e)
			{ 
				loadedIcon = null;
				ADebug.println ("Das Image 'umldesigner\\" + asIconName + "' konnte nicht geladen werden");
			}
		}
		return loadedIcon;
	}
  
  /**
   * The default image is created lazily on first use; if that fails it stays null, so this method
   * can return null and the next call retries.
   */
  public static UmlImage loadDefaultUmlImage ()
  {
		if (m_defaultImage == null)
		{
			try
			{
				m_defaultImage = new UmlDefaultImage ();
			}
			catch (Exception e)
			{
				ADebug.println ("Das Image 'umldesigner\\" + UMLIMAGE + "' konnte nicht geladen werden");
			}
		}
    return m_defaultImage;
  }
  
	/**
	 * Identifies the fallback by its type, which lets callers tell that an icon was not found.
	 */
	public static boolean testIsDefaultImage (Icon icon)
	{
		return (icon instanceof UmlDefaultImage);
	}
    
  
  /**
   * Raw map from icon file name to loaded image, shared across all callers.
   */
  private static final HashMap m_imageMap = new HashMap ();
  private static UmlDefaultImage m_defaultImage = null;
    
}
