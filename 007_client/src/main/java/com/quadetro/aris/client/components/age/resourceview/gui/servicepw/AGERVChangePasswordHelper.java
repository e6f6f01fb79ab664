/*
 * Lets the user change the default password stored on a service object through a modal dialog.
 * showChangePasswordDialog reads the current value with getServiceDefaultPassword and gives it to
 * AGERVChangePasswordPage, which uses it to check the old password the user types. When the dialog
 * is confirmed, the new value is written with setServiceDefaultPassword. The getter decrypts and
 * the setter encrypts with APasswordHelper, both on the same attribute type, so a round trip gives
 * back the plain text. The designer taken at the start is destroyed in a finally block on every
 * path.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.servicepw;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

public class AGERVChangePasswordHelper {

    /**
     * Opens the dialog in the client's parent frame and writes the new password only if
     * startDialog returns true; a cancelled dialog stores nothing.
     */
    public static void showChangePasswordDialog(IClientContainer client, final IResourceBundle bundle, IObjDef objDef) {
        // The designer is used for both the read and the write below, so it is released only in
        // the finally block after both are done.
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(client);
        try {
            String defaultPassword = getServiceDefaultPassword(designer, objDef);
            final AGERVChangePasswordPage changePasswordPage = new AGERVChangePasswordPage(bundle, defaultPassword);
            // The anonymous handler uses the same bundle key for the title and the dialog ID, and
            // only overrides the page size, which is fixed to NORM.
            ADefaultActionDialogHandler adialoghandler = new ADefaultActionDialogHandler(bundle.getString("AGE.CHANGE_SERVICE_PASSWORD.DBT"),
                                                             "AGE.CHANGE_SERVICE_PASSWORD.DBT",
                                                             changePasswordPage) {

                @Override
                public ADialogPageSize getPreferredPageSize() {
                    return ADialogPageSize.NORM;
                }
                
            };
            AActionDialog actiondialog = new AActionDialog(client.getParentFrame(), adialoghandler);
            if (actiondialog.startDialog()) {
                // A failed write is reported to the user with an error message.
                if (!setServiceDefaultPassword(designer, objDef, changePasswordPage.getNewPassword())) {
                    AMessageDialog.showError(client.getParentFrame(), bundle.getString("AGE.CHANGE_SERVICE_PASSWORD.FAILED.ERR"),
                                             bundle.getString("AGE.CHANGE_SERVICE_PASSWORD.DBT"));
                }
            }
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * Returns "" when the attribute is absent or the macro call fails. The page then expects an
     * empty old-password field: with "" stored, typing nothing in that field passes the
     * old-password check.
     */
    public static String getServiceDefaultPassword(IDesigner designer, IObjDef objDef) {
        try {
            // 3766: attribute type holding the encrypted service password
            Object attrValue = AGEUtil.Designer.getAttribute(designer, objDef, 3766);
            if (attrValue == null) {
                return "";
            }
            return APasswordHelper.decryptPassword(attrValue.toString());
        } catch (AMacroException e) {
            AGEUtil.UI.printStackTrace(e);
        }
        return "";
    }

    /**
     * Returns true once the encrypted value is set persistently. An AMacroException is printed and
     * turned into false, which the dialog reports to the user.
     */
    public static boolean setServiceDefaultPassword(IDesigner designer, IObjDef objDef, String password) {
        try {
            designer.setAttributePersistent(objDef, 3766, APasswordHelper.encryptPassword(password), null);
            return true;
        } catch (AMacroException e) {
            AGEUtil.UI.printStackTrace(e);
        }
        return false;
    }
}
