/*
 * Handler for the dialog that creates an attribute type group: it builds an ANewAttrTypeGroupPage
 * from the given user type input and config method and hands it, with the id and label, to
 * AAttrTypeGroupDialogHandler, so jumping mode stays off.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtypegroup.pages.ANewAttrTypeGroupPage;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class ANewAttrTypeGroupDialogHandler extends AAttrTypeGroupDialogHandler
{
  public ANewAttrTypeGroupDialogHandler(AUserTypeInput attrTypeGroupInput,
                                         String id,
                                         String label,
                                         IConfigMethod method)
  {
    super(id, label,
          new ANewAttrTypeGroupPage(attrTypeGroupInput, method));
  }
}
