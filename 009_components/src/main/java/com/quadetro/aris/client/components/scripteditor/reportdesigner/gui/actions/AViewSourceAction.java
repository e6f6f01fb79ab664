/*
 * Fetches the generated script source for the report being designed and opens it as a temporary
 * text file. execute serialises the report definition to a string, using the hook's locale and a
 * string table built from the script info. It asks the script admin proxy for the source and
 * writes the returned bytes to a temp file, whose URL goes to the environment controller's
 * showDocument. Any failure along the way is printed and shown in a message dialog.
 * stateIfReportDesigner enables the action unless the selected panel's script info answers
 * isComponent(11) with true.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.framework.gui.AOptionPane;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the report generation JavaScript source in code view.
 *
 */
public class AViewSourceAction  extends AReportDesignerDefaultGuiAction
{
    // ---------------------------------------------------------------------------------
    // --- Constructors
    // ---------------------------------------------------------------------------------
    
    /**
     * Creates a new AViewSourceAction instance.
     * @param scriptHandler the script action handler
     */
    public AViewSourceAction ( AScriptActionHandler scriptHandler )
    {
        super(scriptHandler);
    }
    
    // ---------------------------------------------------------------------------------
    // --- AReportDesignerBasicAction abstract method implementation
    // ---------------------------------------------------------------------------------

    @Override
    protected void execute(AARISActionManager hook)
    {
        try
        {
            // The proxy comes from the server context that matches the script's server.
            IScriptAdminProxy adminProxy = AScriptProxyHelper.getScriptAdminProxy(
                m_scriptHandler.getServerContext(hook.getScriptInfo().getServer()));
            AStringTable stringTable = new AStringTable(hook.getScriptInfo());
            // The current report definition is serialised and passed along with the script info;
            // the proxy returns the source as raw bytes, which are written below unchanged.
            byte[] script = adminProxy.getSourceWithoutSaving(hook.getScriptInfo(),
                hook.getReportDefinition().writeToString(hook.getLocale(),stringTable));
            // write temp file
            File file = File.createTempFile("script", ".txt");
            // The temp file is removed only when the JVM exits, so it stays on disk while
            // showDocument opens it.
            file.deleteOnExit();
            FileOutputStream out = null;
            try
            {
                out = new FileOutputStream(file);                
                // The bytes are written exactly as returned, with no character conversion.
                out.write(script);                
            }
            catch (IOException ioex)
            {
                AClientDebug.printStackTrace(ioex);
                AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                    ioex.getLocalizedMessage(),
                    m_scriptHandler.getBundle().getString("ID_VIEW_SOURCE_DIALOG_TITLE.DBT"),
                    0);
                // A write failure gets its own dialog and returns early, so showDocument is never
                // reached after a failed write.
                return;
            }
            finally
            {
                if( out != null )
                {
                    // Closing in finally covers both success and the caught write failure; an
                    // IOException thrown by close itself goes to the outer catch.
                    out.close();
                }
            }
            // Reached only after the file has been written and closed.
            hook.getScriptActionHandler().getIContainer().getEnvironmentController().showDocument(file.toURL());
        }
        catch(Throwable th)
        {
            // Catches any Throwable, including failures from the proxy call or the serialisation,
            // reports it and returns without opening anything.
            AClientDebug.printStackTrace(th);
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                th.getLocalizedMessage(),
                m_scriptHandler.getBundle().getString("ID_VIEW_SOURCE_DIALOG_TITLE.DBT"),
                0);
            return;
        }
    }
    
    // ---------------------------------------------------------------------------------
    // --- AScriptDefaultGuiAction abstract method implementation
    // ---------------------------------------------------------------------------------

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
        // The result depends only on the selected panel's script info answering isComponent(11);
        // true makes the action INACTIVE.
        if( m_scriptHandler.getSelectedScriptPanel().getScriptInfo().isComponent(11) )
        {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }
}
