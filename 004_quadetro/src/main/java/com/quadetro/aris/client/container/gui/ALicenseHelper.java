package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/**
 * This class holds common helper methods dedicated to license issues.
 */
public class ALicenseHelper {

  /** Private constructor to prevent instances */
  private ALicenseHelper() {
    super();
  }
  
  /**
   * Sets the new license key an takes care of the resulting dialogs.
   * 
   * @param clientContainer - client container instance
   * @param bundle - resource bundle for the message texts
   */
  public static void setNewLicenseKey(IClientContainer clientContainer, IResourceBundle bundle) {

    // A user cancel during renewal ends the method silently, with no dialog.
    try {
      // When renewLicenceKey returns false, no message is shown at all.
      if (clientContainer.getLicenseController().renewLicenceKey(true)) {
        try {
          // A key that renews but does not permit the current GUI pattern gets the invalid message
          // instead of the success message.
          clientContainer.getGuiPatternController().checkIsGuiPatternAllowedByLicenseKey();
        } catch (AFinalizeException e) {
          AMessageDialog.showInformationDialog(clientContainer.getParentFrame(),
              bundle.getString("ID_CLIENT_ABOUT_NEW_LICENCE_INVALID.DBI"));
          // Returning here keeps the success message from following the invalid one.
          return;
        }

        String newLicenseKeyMessage = ATextHelper.FormatString(
            bundle.getString("ID_CLIENT_ABOUT_NEW_LICENCE_INFO.DBI"),
            clientContainer.getApplicationTitle());

        // show message
        AMessageDialog.showInformationDialog(clientContainer.getParentFrame(), newLicenseKeyMessage);
      }
    } catch (AUserCancelException e) {
      // do nothing
    }
  }
}
