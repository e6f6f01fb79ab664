/*
 * Saves the current report definition as a new report template on the server. The definition is
 * first serialized to code together with a fresh string table; the user is then asked for a name
 * until it differs from every existing template name or the input dialog returns null. A script
 * info derived from the current one is adapted for template use, sent with the code to the script
 * admin proxy, unlocked, and the templates root in the explorer is refreshed. Serialization and
 * save errors are shown in message dialogs under the new-template title, while a failed template
 * lookup is only logged.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.utils.text.ATextHelper;

public class ASetAsTemplateAction extends AReportDesignerDefaultGuiAction
{
    public ASetAsTemplateAction(AScriptActionHandler scriptHandler)
    {
        super(scriptHandler);
    }

    @Override
    protected void execute(AARISActionManager actionManager)
    {
        // Declared before the try so the serialized code, script info and string table remain
        // available later to build the template.
        String code = null;
        AScriptInfo scriptInfo = null;
        AStringTable table = null;
        try
        {
            AArisReportDefinitionModel reportDefinition = actionManager.getReportDefinition();
            scriptInfo = reportDefinition.getScriptInfo();
            // The table is built from the script info and passed to writeToString; its data is
            // later stored on the template info.
            table = new AStringTable(scriptInfo);
            code = reportDefinition.writeToString(actionManager.getLocale(),
                 table);
        }
        catch (AReportException reportException)
        {
            AClientDebug.printStackTrace(reportException);
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                reportException.getLocalizedMessage(),
                m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"), 0);
            // Stops before contacting the server when the definition cannot be serialized.
            return;
        }
        IScriptAdminProxy scriptAdminProxy = AScriptProxyHelper.getScriptAdminProxy (m_scriptHandler.getServerContext(scriptInfo.getServer()));
        // Starts empty so that a failed lookup leaves no names to compare; every entered name is
        // then accepted.
        AMinimalScriptInfo [] scriptTemplates = new AMinimalScriptInfo[0];
        try
        {
            AScriptNodeId nodeId = new AScriptNodeId(scriptInfo, m_scriptHandler.
                getServerContext(scriptInfo.getServer()));
            scriptTemplates = scriptAdminProxy.getReportTemplates(actionManager.getLocale(),
                nodeId);
        }
        catch (AReportProxyException reportProxyException)
        {
            // Only logged; the name dialog still opens.
            AClientDebug.printStackTrace(reportProxyException);
        }
        String name = null;
        // Loops until a new name is entered: entering an existing template name shows an error and
        // asks again, while a unique name leaves the loop.
        while (name == null)
        {
            name =
                AOptionPane.showInputDialog(m_scriptHandler.getIContainer().getParentFrame(),
                m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG.DBI"),
                m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"),
                30,
                m_scriptHandler.getBundle().getString("HID_NEW_TEMPLATE_DIALOG.HLP"));
            if (name == null)
            {
                // A null result from the dialog ends the action without creating a template.
                return;
            }

            for (AMinimalScriptInfo scriptTemplate : scriptTemplates)
            {
                // Exact string match via equals, so names differing only in letter case count as
                // different.
                if (scriptTemplate.getName().equals(name))
                {
                    // Template exists already
                    AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                        m_scriptHandler.getBundle().getString("ID_TEMPLATE_EXISTS.ERR"),
                        m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"),
                        0);
                    // Resetting to null makes the outer loop ask again; break stops checking the
                    // remaining templates.
                    name = null;
                    break;
                }
            }
        }
        // Template info starts from the current script's info and is then changed field by field
        // for the template.
        AScriptInfo newScriptInfo = new AScriptInfo(scriptInfo);
        newScriptInfo.setDeepCopy(newScriptInfo, false);
        newScriptInfo.setComponentID(11);
        newScriptInfo.clearID();
        newScriptInfo.setCategory("");
        // Stores the string table produced while the definition was written, so the template's
        // code and texts match.
        newScriptInfo.setStringTable(table.getStringTableData());
        newScriptInfo.setReportDefinitionTemplateID("");
        // The name is set for the current locale and, when the developer language is active, also
        // for the developer locale.
        newScriptInfo.setName (actionManager.getLocale(), name);
        if (scriptAdminProxy.isDeveloperLanguageActive())
        {
            newScriptInfo.setName(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage(), name);
        }
        AClientScriptInfoAndCode newInfoAndCode = new AClientScriptInfoAndCode(newScriptInfo, "", code);
        try
        {
            // The server comes from the new info and code, which derive from the original script
            // info.
            IServerContext serverContext = m_scriptHandler.getServerContext(newInfoAndCode.
                getServer());
            AScriptNodeId nodeId = new AScriptNodeId(newInfoAndCode, serverContext);
            scriptAdminProxy.
                addReportDefinitionTemplate(newInfoAndCode,nodeId);

            // Unlock the new template
            AScriptLockHelper.unlock(m_scriptHandler.getIComponent(), newInfoAndCode.getComponentID(),
                newInfoAndCode.getID(), newInfoAndCode.getServer(),nodeId);
            // Refreshing the templates root node and then revalidating the tree makes the new
            // template appear in the explorer.
            INodeId [] ids = new INodeId[]
                {AScriptAdminNodeId.getScriptTemplatesRootNodeId(m_scriptHandler.getInterfaceLocale(),
                serverContext)};
            AExplorerHelper.refreshNodes(m_scriptHandler.getIComponent(), ids);
            AExplorerHelper.validateTree(m_scriptHandler.getIComponent());
        }
        catch (AReportProxyException proxyException)
        {
            // Server errors during saving, unlocking or refreshing are shown to the user with the
            // exception's localized message.
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                proxyException.getLocalizedMessage(),
                m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"), 0);
        }
        catch (AReportProxyLockException proxyLockException)
        {
            // A lock conflict names the user and client holding the lock, inserted into the
            // localized message.
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                ATextHelper.FormatString(m_scriptHandler.getBundle().
                    getString("ID_SCRIPT_SAVE_LOCK_SCRIPTFILE.ERR"),
                    proxyLockException.getUser(), proxyLockException.getClientname()), //@@PLURALS NOT NEEDED
                m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"), 0);
        }
    }

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
        // Always active on a report designer canvas; the base class already hides or disables it
        // elsewhere.
        return AGuiActionState.ACTIVE;
    }
}
