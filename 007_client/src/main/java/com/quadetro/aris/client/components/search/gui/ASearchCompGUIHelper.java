package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Helper class for getting information out of the referenced IClientComponent
 * instance
 */
public class ASearchCompGUIHelper {

  /**
   * Get the GUI Specified Locale. Please note, that the component does not keep
   * its own Locale instance. Instead, the locale for the whole GUI is taken
   * from the locale controller of the component's container.
   * <p>
   * Note: The Locale is used for translation purposes.
   * 
   * @param comp Client component to operate on.
   * @return {@link  Locale}.
   */
  public static Locale getGUILocale(IClientComponent comp) {
    return comp.getContainer().getLocaleController().getInterfaceLocale();
  }

  /**
   * Get the group Icon. This is a default icon representing the element.
   * 
   * @return Icon to use for folder elements in the explorer tree
   */
  public static Icon getGroupIcon() {
    return AIconType.FOLDER_CLOSED.getIcon();
  }

  /**
   * Get the model icon
   * 
   * @return Icon to use for models.
   */

  public static Icon getModelIcon() {
    return AIconType.MODEL.getIcon();
  }

  /**
   * Get the element Icon. This is a default icon representing the element.
   * 
   * @return Icon to use.
   */
  public static Icon getObjectIcon() {
    return AIconType.OBJECT.getIcon();
  }

  /**
   * Get the symbol of the object on top as an icon.
   * 
   * @param method IMethod to operate on, must not be NULL.
   * @param objectType Type number of the object.
   * 
   * @return {@link Icon} of the object which can be used in all swing
   *         components. Returns the default object icon, if no symbol could be
   *         found.
   */
  public static Icon getObjectSymbol(IMethod method, int objectType) {
    AArisMetafile metafile;
    // Only AMethodException is caught and ignored, so the icon falls back to the default. Any
    // other exception, such as a failed cast, propagates.
    try {
      // Uses the method's default symbol for the object type. The cache result is cast to
      // AArisMetafile.
      metafile = (AArisMetafile)AMetafileCache.getMetafile(method, method.getDefaultSymbolNumToObject(objectType));
    	if ( metafile != null ) {
        // Rendered at the table icon size so the symbol fits a table row.
        return new ImageIcon(metafile.getIcon(DefaultValues.TABLE_ICON_DIMENSION, false, false, null, null));
    	}
    } catch (AMethodException e) {
    }
    
    // Returned when no metafile is found or the lookup fails, so the result is never null.
    return ASearchCompGUIHelper.getObjectIcon();
  }

}
