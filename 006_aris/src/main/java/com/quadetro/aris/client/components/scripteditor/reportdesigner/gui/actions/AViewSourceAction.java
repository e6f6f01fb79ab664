/*
 * Shows the script source the server generates from the report designer definition, without saving
 * the report. execute writes the definition to text with a fresh string table and sends it with
 * the script info to getSourceWithoutSaving. It writes the returned bytes to a temporary .txt file
 * and opens that file through the environment controller's showDocument. Any Throwable along the
 * way ends in an error dialog. stateIfReportDesigner makes the action inactive for templates.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.framework.gui.AOptionPane;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class AViewSourceAction for the action to view the source code generated
 * by the Report Designer
 */
public class AViewSourceAction extends AReportDesignerDefaultGuiAction {

    /**
     * constructor
     *
     * @param scriptHandler - actual handler
     */
    public AViewSourceAction(final AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }


    /**
     * Executes the action
     *
     * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#execute(com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager)
     */
    protected void execute(final AARISActionManager scripitManager) {

        // The outer catch takes any Throwable, including close failures and errors from
        // showDocument, so every failure ends in a dialog.
        try {
            AScriptAdminProxy scriptAdminProxy = (AScriptAdminProxy) m_scriptHandler.getServerContext(scripitManager.getScriptInfo().getServer())
                    .getProxy(AServerProxyType.SCRIPTADMIN);

            // Write the report definition to a string and let the server generate the source
            AStringTable stringTable = new AStringTable(scripitManager.getScriptInfo());

            // The source comes from the in-memory definition, so unsaved designer changes appear
            // in it.
            byte[] content = scriptAdminProxy.getSourceWithoutSaving(scripitManager.getScriptInfo(), ((AArisReportDefinitionModel) scripitManager.getReportDefinition())
                    .writeToString(scripitManager.getLocale(), stringTable));

            // createTempFile gives a new unique file in the default temporary directory on every
            // call.
            File convertedFile = File.createTempFile("script", ".txt");
            // The file is removed only when the JVM exits, so the viewer can still read it after
            // this method returns.
            convertedFile.deleteOnExit();

            FileOutputStream fileOut = null;

            // A write failure shows its own dialog and returns before the document is shown.
            try {
                fileOut = new FileOutputStream(convertedFile);
                fileOut.write(content);
            } catch (java.io.IOException e) {
                AClientDebug.printStackTrace(e);
                AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(), e.getLocalizedMessage(), m_scriptHandler.getBundle().getString(
                        "ID_VIEW_SOURCE_DIALOG_TITLE.DBT"), 0);
                return;
            } finally {
                // fileOut stays null if opening the stream threw, so there is nothing to close.
                if (fileOut != null) {
                    // An IOException from close propagates to the outer Throwable handler.
                    fileOut.close();
                }
            }
            // Show the generated source
            scripitManager.getScriptActionHandler().getIContainer().getEnvironmentController()
                    .showDocument(convertedFile.toURL());
        } catch (Throwable t) {
            AClientDebug.printStackTrace(t);
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(), t.getLocalizedMessage(), m_scriptHandler.getBundle().getString(
                    "ID_VIEW_SOURCE_DIALOG_TITLE.DBT"), 0);
            return;
        }

    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#stateIfReportDesigner()
     */
    @Override
    protected AGuiActionState stateIfReportDesigner() {
        // templates have no source to view
        if (m_scriptHandler.getSelectedScriptPanel().getScriptInfo().isComponent(11)) {
            // ASetAsTemplateAction gives templates component ID 11, so such scripts get an
            // inactive action.
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }
}
