package com.quadetro.aris.client.components.solar.util;

import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Iterator;

/**
 * This class contains static helper functions for often needed calculations.
 *
 */
public class ASolarGUIHelper {

  /**
   * Creates and returns a row that contains the label and can be inserted to a panel.
   * @param resBundle The Resourcebundle.
   * @param labelkey The key for the resourcebundle.
   * @param attachedcomp The component that this label is for.
   * @return The label as a row.
   */
  public static IGuiFrameworkRow createAttachedLabel(IResourceBundle resBundle, String labelkey,
      IJComponentSupport attachedcomp) {
    // The mnemonic comes from the same bundle key as the text, so both must be defined under
    // labelkey.
    ILabel label = AGuiFramework.createLabel(resBundle.getString(labelkey), resBundle.getMnemonic(labelkey), null);
    // With a null component the label is shown but is not linked to any component.
    if (attachedcomp != null)
      label.setLabelFor(attachedcomp.getJComponent());
    // The label is placed at index 0 of a new row, so the returned row holds only this label.
    IGuiFrameworkRow toprow = AGuiFramework.createRow();
    toprow.add(label,0);
    return toprow;
  }

  /**
   * Converts the groupPath to a string which contains all saved entries.
   * @param path The groupPath to convert to a string.
   * @return A string with all entries from groupPath.
   */
  public static String getExtractPath(AGroupPath path) {
    StringBuffer returnStr = new StringBuffer();
    for (Iterator i = java.util.Arrays.asList(path.getPath()).iterator(); i.hasNext();) {
      AGroupPath.AGroupPathEntry entry = (AGroupPath.AGroupPathEntry)i.next();
      // Each entry is prepended, so the last entry of getPath() comes first: entries A, B, C give
      // "/C/B/A". An empty path gives "".
      returnStr.insert(0,("/" + entry.getName()));
    }
    return returnStr.toString();
  }
}
