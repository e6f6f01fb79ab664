package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroEvent;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Table cell listing the names of all contexts mapped to a macro event, separated by commas.
 */
class AEventTableContextCellItem
  extends ATableCellItem
{
  public AEventTableContextCellItem(IResourceBundle bundle, AMacroEvent event)
  {
    // The text is built by a static helper because it is needed before the superclass constructor
    // runs.
    super(getContextString(bundle, event));
    
    // contexts are always displayed
    setEnabled(true);   
  }
  
  /**
   * Returns context string for all event contexts
   */
  private static String getContextString(IResourceBundle bundle, AMacroEvent event)
  {
    // create name from the contexts mapped to the event
    StringBuilder builder = new StringBuilder();
    
    // build the string for all mapped contexts
    int[] objectIDs = event.getMappedScriptItemKinds();
    for (int nObjectID : objectIDs)
    {
      builder.append(getNameFromID(bundle, nObjectID));

      // Every name gets a trailing comma, e.g. two kinds give "A,B," before the last comma is cut
      // off. Without any mapped kind the empty text is returned as it is.
      builder.append(',');
    }

    // Use substring to remove last ','
    return builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
  }
  
  private static String getNameFromID(IResourceBundle bundle, int nObjectID)
  {
    // Names are localized with the locale of the given bundle.
    AContextItem scriptContext = AContextItem.getContextItem(bundle.getLocale(), nObjectID);

    return scriptContext.toString();
  }
  
  @Override
  public String getToolTipText()
  {
    // the whole text is shown as tooltip
    return getText();   
  }

}
