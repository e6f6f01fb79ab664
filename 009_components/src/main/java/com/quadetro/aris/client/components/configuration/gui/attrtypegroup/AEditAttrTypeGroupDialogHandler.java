/*
 * Handler for the dialog that edits an attribute type group: it builds an AEditAttrTypeGroupPage
 * from the given user type input and config method and hands it, with the id and label, to
 * AAttrTypeGroupDialogHandler, so jumping mode stays off.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtypegroup.pages.AEditAttrTypeGroupPage;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class AEditAttrTypeGroupDialogHandler extends AAttrTypeGroupDialogHandler
{
  public AEditAttrTypeGroupDialogHandler(AUserTypeInput attrTypeGroupInput,
                                          String id,
                                          String label,
                                          IConfigMethod method)
  {
    super(id, label,
       new AEditAttrTypeGroupPage(attrTypeGroupInput, method));
  }
}
