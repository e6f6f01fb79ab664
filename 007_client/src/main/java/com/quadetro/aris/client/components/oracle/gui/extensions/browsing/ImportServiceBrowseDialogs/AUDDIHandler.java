/*
 * Connection-type handler for UDDI: it builds an AUDDIPanel for the given page and input and
 * labels itself with the localized UDDI name shown in the type chooser.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class AUDDIHandler extends AConnectionTypeHandlerImpl {

  public AUDDIHandler(IPage page, IActionInput input) {
    super(new AUDDIPanel(page, input), input,
            input.getString("SERVICE_DESCRIPTION.CON_TYPE_KEY_UDDI.DBI"));
  }

}
