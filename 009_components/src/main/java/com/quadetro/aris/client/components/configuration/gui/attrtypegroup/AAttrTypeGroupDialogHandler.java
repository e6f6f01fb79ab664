/*
 * Dialog handler shared by the attribute type group dialogs: it passes id, label and page straight
 * to ADefaultActionDialogHandler and turns off jumping mode by always returning false.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class AAttrTypeGroupDialogHandler extends ADefaultActionDialogHandler
{
  public AAttrTypeGroupDialogHandler( String id,
                                      String label,
                                      IPage page )
  {
    super( id, label, page );
  }

  public boolean isJumpingMode()
  {
    return false;
  }
}
