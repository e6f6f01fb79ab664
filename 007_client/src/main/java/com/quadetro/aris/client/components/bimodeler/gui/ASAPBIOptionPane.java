/*
 * Shows a yes/no confirmation whose title depends on the message type, and on yes opens a log file
 * through the native shell. All dialog work is queued on the Swing event thread, so the static
 * method returns at once, before the user answers. If the shell reports an error id, a warning
 * whose text comes from the designer component's bundle is shown with the same title.
 */
package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ASAPBIOptionPane extends AOptionPane {

    /**
     * Zeigt einen Bestätigungsdialog; bei Bestätigung wird die Logdatei in der Shell geöffnet.
     *  
     * @param p_clientComponent Die ausführende Komponente.
     * @param p_parentComponent  Die Komponente als Bezugsfenster.
     * @param p_resources  Resourcen zur Ermittlung des Dialogtitels.
     * @param p_sMessage  Meldungstext.
     * @param p_nMessageType  Meldungsart gemäß javax.swing.JOptionPane.
     * @param nameOfLogFile  Name der zu öffnenden Logdatei.
     * @see javax.swing.JOptionPane
     */
    public static void showSAPOptionDialogForLogFile(final IClientComponent p_clientComponent, final Component p_parentComponent,
            final IResourceBundle p_resources, final String p_sMessage,
            final int p_nMessageType, final String nameOfLogFile)
    {
        final String sMessage = ATextHelper.insertCrLf(p_sMessage);

        // Dialogtitel ermitteln
        String sDialogTitle = p_resources.getString("ASAPMessageDialog.Title.Info.DBT");
        // Any type other than warning or error, such as plain or question, keeps the info title.
        if (p_nMessageType == JOptionPane.WARNING_MESSAGE)
        {
            sDialogTitle = p_resources.getString("ASAPMessageDialog.Title.Warning.DBT");
        }
        else if (p_nMessageType == JOptionPane.ERROR_MESSAGE)
        {
            sDialogTitle = p_resources.getString("ASAPMessageDialog.Title.Error.DBT");
        }
        // Meldungsdialog anzeigen
        final String sDialogTitle1 = sDialogTitle;
        // Deferring with invokeLater lets callers on any thread use this method, and the dialog
        // still runs on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                int nReturn = showConfirmDialogComponent(p_parentComponent,
                        sMessage,
                        sDialogTitle1,
                        JOptionPane.YES_NO_OPTION, p_nMessageType);

                // In JOptionPane, OK_OPTION and YES_OPTION share the value 0, so this test matches
                // the yes button of the YES_NO dialog.
                if (nReturn == JOptionPane.OK_OPTION) {
                    String sErrorId = ANativeAPIAccess.showDocumentInShell(nameOfLogFile);
                    // A non-null result is an error id that becomes part of a bundle key, so id
                    // "5" looks up "STARTLINKDIALOG.ID_5".
                    if (sErrorId != null) {
                        ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(
                                p_clientComponent.getContainer());
                        AMessageDialog.showWarningComponent(p_parentComponent,
                                designerComponent.getBundle().getString("STARTLINKDIALOG.ID_" + sErrorId), sDialogTitle1);
                    }
                }
            }
        });
    }

}
