/*
 * Builds and shows the wizard dialog that edits a script's properties. One public constructor
 * starts from a mode and the selected tree nodes, taking the server context and category from the
 * first node. The other starts from an existing script info, whose component ID acts as the mode.
 * Both call createDialog, which picks the page set for the mode, applies read-only state and wraps
 * the pages in a resizable wizard handler. After showDialog, callers read the results through
 * methods that delegate to the page set.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AScriptPropertiesWizard {

    private Frame m_parentFrame;
    private IResourceBundle m_bundle;
    private IClientComponent m_clientComponent;
    /**
     * Non-null only when an existing script is being edited; getScriptInfo then copies the page
     * results into this same object.
     */
    private AScriptInfo m_inputScriptInfo = null;
    /**
     * Assigned only by the node-based constructor and passed to some page sets, so it is null when
     * editing an existing script.
     */
    private INodeId[] m_selNodes;
    private AScriptInfoPages m_pages;
    private AWizard m_dialog;

    /**
     * Shared setup used by both public constructors.
     */
    private AScriptPropertiesWizard(Frame _parent, Locale _locale, IClientComponent _clientComponent) {
        m_parentFrame = _parent;
        m_bundle = AScriptAdminBundle.getBundle(_locale);
        m_clientComponent = _clientComponent;
    }

    public AScriptPropertiesWizard(Frame _parent, Locale _locale, IClientComponent _clientComponent, int _nMode,
            INodeId[] _nodeIds) {
        this(_parent, _locale, _clientComponent);
        m_selNodes = _nodeIds;

        // assistant data
        AAssistantData assistantData = new AAssistantData(_locale, _nMode);
        // Write access to the first page's data, used to preset the server context and category.
        IAssistantData.IWritePage0Data p0 = assistantData.getPage0DataWrite();

        // servercontext and category
        if (_nodeIds.length > 0) {
            IServerContext serverContext = _nodeIds[0].getServerContext();
            // Only the first node is used, and only if it has a real server context; its ID is
            // read as a category string when the node is a category.
            if (serverContext != ANodeIdFactory.NULL_SERVER) {
                p0.setServerContext(serverContext);
                if (_nodeIds[0].getKind() == ANodeKind.CATEGORY) {
                    p0.setCategory(((AStringObjectId) _nodeIds[0].getObjectId()).getStringID());
                }
            }
        }
        // New scripts start editable here; the command controller check in createDialog may still
        // lock them.
        createDialog(assistantData, _nMode, false);
    }

    public AScriptPropertiesWizard(Frame _parent, Locale _locale, IClientComponent _clientComponent,
            IServerContext _serverContext, AScriptInfo _inputData, Locale[] _contentLocales, boolean _readOnly) {
        this(_parent, _locale, _clientComponent);
        m_inputScriptInfo = _inputData;
        // The component ID of the edited script picks the page set, just as the mode does in the
        // other constructor.
        createDialog(new AAssistantData(_locale, _serverContext, _inputData, _contentLocales),
                _inputData.getComponentID(), _readOnly);
    }

    protected void createDialog(IAssistantData _assistantData, int _nMode, boolean _readOnly) {
        // ScriptInfoPages erzeugen
        m_pages = createPages(_assistantData, _nMode);
        // This must follow createPages, because getScriptInfo reads from m_pages.
        boolean isReadOnly = m_clientComponent.getContainer().getCommandController()
                .isScriptPropertiesReadonly(getScriptInfo());
        for (int nIndex = 0; nIndex < m_pages.getPages().length; nIndex++) {
            // A page is locked if either the command controller or the caller asks for it.
            m_pages.getPages()[nIndex].setReadOnly(isReadOnly || _readOnly);
        }

        // eigenen Wizardhandler verwenden, der auch die Pages zum Beenden befragt
        ADefaultWizardHandler wizardHandler = new ADefaultWizardHandler(
                m_bundle.getString("ID_SCRIPTPROPERTIESWIZARD_EDIT_PROPERTIES.DBT"), "SCRIPT_PROP_WIZARD",
                (IPage[]) m_pages.getPages(), "") {
            public boolean isResizeable() {
                return true;
            }

            @Override
            public boolean canFinish(IPage _page) {
                // Finishing is allowed if the default handler allows it; otherwise the page set
                // decides.
                boolean canFinish = super.canFinish(_page);
                if (canFinish) {
                    return canFinish;
                } else
                    return m_pages.canFinish(_page);
            }
        };

        m_dialog = new AWizard(m_parentFrame, wizardHandler);
    }

    protected AScriptInfoPages createPages(IAssistantData _assistantData, int _nMode) {
        AScriptInfoPages infoPages = null;
        // Modes 1, 2, 10 and 11 use the report page set, 6 the PCA report set, 7 the macro set and
        // 8 the transformation set; any other mode is logged and yields null.
        switch (_nMode) {
        case 1:
        case 2:
        case 11:
            infoPages = new AReportScriptInfoPages(_assistantData, m_clientComponent, m_selNodes);
            break;
        case 6:
            infoPages = new APCAReportScriptInfoPages(_assistantData, m_clientComponent);
            break;
        case 7:
            infoPages = new AMacroScriptInfoPages(_assistantData, m_clientComponent, m_selNodes);
            break;
        case 8:
            infoPages = new ATransformationScriptInfoPages(_assistantData, m_clientComponent);
            break;
        case 10:
            infoPages = new AReportScriptInfoPages(_assistantData, m_clientComponent, m_selNodes);
            break;
        default:
            // Falscher Wizardmodus!
            ADebug.println("Falscher Wizardmodus!");
            return null;
        }

        return infoPages;
    }

    private void setReadOnly(IWizardPage[] _pages, boolean _readOnly) {
        // Only locks the pages; false leaves their state unchanged.
        if (_readOnly) {
            for (IWizardPage page : _pages)
                page.setReadOnly(true);
        }
    }

    public boolean isChanged() {
        return m_pages.isChanged();
    }

    public AScriptInfo getScriptInfo() {
        if (m_inputScriptInfo != null) {
            // Copies the page result into the input object, so callers receive the same instance
            // they passed in.
            m_inputScriptInfo.setDeepCopy(m_pages.getScriptInfo(), false);
            return m_inputScriptInfo;
        } else {
            return m_pages.getScriptInfo();
        }
    }

    public boolean isReportDesignerScript() {
        // A script counts as a report designer script exactly when the pages hold a report
        // template.
        return m_pages.getReportTemplate() != null;
    }

    public AReportPageAttributes getPageAttributes() {
        return m_pages.getPage0Data().getPageAttributes();
    }

    public AScriptAdminProxy getScriptAdminProxy() {
        // The proxy comes from the server context held by the pages, not from the constructor
        // arguments.
        return (AScriptAdminProxy) m_pages.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
    }

    public boolean showDialog() {
        // Returns whatever startDialog reports for the dialog opened with this ID.
        if (m_dialog.startDialog(AScriptAdminDialogID.SCRIPTPROPERTIES_WIZARDDIALOG_ID.toString())) {
            return true;
        }
        return false;
    }
}
