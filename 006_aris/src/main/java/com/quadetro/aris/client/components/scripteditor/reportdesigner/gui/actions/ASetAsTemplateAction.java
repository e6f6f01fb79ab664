/*
 * Turns the report definition open in the report designer into a new report-definition template on
 * the server. execute first writes the definition to script code, using a string table built from
 * its script info. It then loads the existing templates and repeats a name prompt until the user
 * cancels or enters a name no template has. Finally it copies the script info with template
 * settings, uploads info and code through the script admin proxy, unlocks the new entry and
 * refreshes the explorer's template root. Every failure ends in a message dialog under the
 * template dialog title, and stateIfReportDesigner reports ACTIVE.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.utils.text.ATextHelper;

/**
 * Class ASetAsTemplateAction for the action Set as Template
 */
public class ASetAsTemplateAction extends AReportDesignerDefaultGuiAction {

    /**
     * constructor
     *
     * @param scriptHandler - actual handler
     */
    public ASetAsTemplateAction(final AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }

    /**
     * Executes the action
     *
     * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#execute(com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager)
     */
    protected void execute(final AARISActionManager scripitManager) {

        // Declared outside the try because info, the string table and the code are all needed
        // after serialization succeeds.
        AScriptInfo info = null;
        AStringTable stringTable = null;
        String scriptCode = null;
        try {
            AArisReportDefinitionModel row = (AArisReportDefinitionModel) scripitManager.getReportDefinition();
            info = row.getScriptInfo();
            // The table starts from the report's script info; writeToString fills it, and its data
            // is later stored in the template's script info.
            stringTable = new AStringTable(info);
            // The script code is written for the manager's locale, the same locale later used for
            // the template's name and the template lookup.
            scriptCode = row.writeToString(scripitManager.getLocale(), stringTable);
        } catch (AReportException e) {
            // A serialization failure aborts the action before anything is sent to the server.
            AClientDebug.printStackTrace(e);
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(), e.getLocalizedMessage(), m_scriptHandler.getBundle()
                    .getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"), 0);
            return;
        }

        // The admin proxy belongs to the server that holds the report, so the template is created
        // on that same server.
        AScriptAdminProxy scriptAdmin = (AScriptAdminProxy) m_scriptHandler.getServerContext(info.getServer()).getProxy(AServerProxyType.SCRIPTADMIN);

        // Get report definition templates
        AMinimalScriptInfo allTemplates[] = new AMinimalScriptInfo[0];

        // Get templates from the server
        try {
            // If the template lookup fails, allTemplates stays an empty array, so every entered
            // name passes the uniqueness check below.
            AScriptNodeId scriptNodeId = new AScriptNodeId(info, m_scriptHandler.getServerContext(info.getServer()));
            allTemplates = scriptAdmin.getReportTemplates(scripitManager.getLocale(), scriptNodeId);
        } catch (AReportProxyException e) {
            // no templates available
            AClientDebug.printStackTrace(e);
        }
        // Ask the user for a (valid) template name

        boolean templateNameOK = false;
        String templateName = null;

        do {
            templateName = AOptionPane.showInputDialog(m_scriptHandler.getIContainer().getParentFrame(),
                                                       m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG.DBI"),
                                                       m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"),
                                                       30,
                                                       m_scriptHandler.getBundle().getString("HID_NEW_TEMPLATE_DIALOG.HLP"));

            // A null result means the user cancelled the dialog, so the action ends without
            // creating a template.
            if (templateName == null) {
                return;
            }

            // The name counts as valid until a matching template name is found.
            templateNameOK = true;
            // Check the template name
            for (AMinimalScriptInfo allTemplate : allTemplates) {
                // The comparison is case-sensitive String.equals, so "Sales" is rejected if a
                // template "Sales" exists but "sales" is accepted.
                if (allTemplate.getName().equals(templateName)) {
                    AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                                                  m_scriptHandler.getBundle().getString("ID_TEMPLATE_EXISTS.ERR"),
                                                  m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"),
                                                  0);

                    // Rejecting the name and breaking out of the scan makes the do-while show the
                    // input dialog again.
                    templateNameOK = false;
                    break;
                }
            }

        } while (!templateNameOK);

        // Copy the script info of the report for the template
        AScriptInfo scriptInfo = new AScriptInfo(info);
        scriptInfo.setDeepCopy(scriptInfo, false);
        // This component ID is the one AViewSourceAction tests with isComponent(11) to disable
        // viewing source for templates.
        scriptInfo.setComponentID(11);

        // The copy drops the report's ID, category and template reference and takes the string
        // table data the code was written with.
        scriptInfo.clearID();
        scriptInfo.setCategory("");
        scriptInfo.setStringTable(stringTable.getStringTableData());
        scriptInfo.setReportDefinitionTemplateID("");
        scriptInfo.setName(scripitManager.getLocale(), templateName);
        // also set the name for the developer language
        if (scriptAdmin.isDeveloperLanguageActive()) {
            // With the developer language active, the template also gets the same name under the
            // developer locale, so it has a name there as well.
            scriptInfo.setName(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage(), templateName);
        }

        // Put code into script code info
        AClientScriptInfoAndCode templateInfo = new AClientScriptInfoAndCode(scriptInfo, "", scriptCode);

        // Add the template to the server
        try {

            // The template info carries the server copied from the report's script info, so this
            // resolves the same server as the proxy.
            IServerContext serverContext = m_scriptHandler.getServerContext(templateInfo.getServer());
            AScriptNodeId scriptNode = new AScriptNodeId(templateInfo, serverContext);
            scriptAdmin.addReportDefinitionTemplate(templateInfo, scriptNode);

            // Unlocks the entry identified by the template info's component ID, ID and server
            // after it has been added.
            AScriptLockHelper.unlock(m_scriptHandler.getIComponent(), templateInfo.getComponentID(), templateInfo.getID(), templateInfo.getServer());

            // Update explorer
            AScriptAdminNodeId scriptTemplateRoot = AScriptAdminNodeId.getScriptTemplatesRootNodeId(m_scriptHandler.getInterfaceLocale(), serverContext);
            // Refreshing the template root node and revalidating the tree makes the new template
            // appear in the explorer.
            AExplorerHelper.refreshNodes(m_scriptHandler.getIComponent(), new INodeId[] { scriptTemplateRoot });
            AExplorerHelper.validateTree(m_scriptHandler.getIComponent());

        } catch (AReportProxyException e) {
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(), e.getLocalizedMessage(),
                    m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"), 0);
        } catch (AReportProxyLockException e) {
            // For a lock conflict, the message is formatted with the user and client name that the
            // exception reports.
            AOptionPane.showMessageDialog(m_scriptHandler.getIContainer().getParentFrame(),
                    ATextHelper.FormatString(m_scriptHandler.getBundle().getString("ID_SCRIPT_SAVE_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()),
                    m_scriptHandler.getBundle().getString("ID_NEW_TEMPLATE_DIALOG_TITLE.DBT"), 0);
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#stateIfReportDesigner()
     */
    @Override
    protected AGuiActionState stateIfReportDesigner() {
        return AGuiActionState.ACTIVE;
    }

}
