/*
 * Adds script property pages to the global selection-properties dialog and writes the user's edits
 * back to the server when the dialog closes. The container calls isCommonPageAvailable first, then
 * addToCommonDialog, then commonDialogClosed. The middle call loads the script info through
 * loadScriptInfo, which may fall back to a read-only copy after a lock conflict, and stores the
 * resulting pages in m_currentProperties. The last call reads those pages again to save the
 * modified info, notify the explorer and other components, and unlock the script.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.ISelectionPropertiesBase;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditMacroPropertiesAction;
import com.quadetro.aris.client.components.scriptadmin.logic.AResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class AScriptAdminCommonDialogsHandler extends ACommonDialogsHandler {

    /**
     * Provides the client component used for unlocking, sends events 6012 and 6011 after a save,
     * and is handed to the node id when its parent is marked as changed.
     */
    private AResourceProvider m_resProvider;

    /**
     * Holds the pages of the selection-properties dialog currently open. It is set only when
     * script info was loaded, and commonDialogClosed skips all script work while it is null.
     */
    private ISelectionPropertiesBase m_currentProperties = null;

    public AScriptAdminCommonDialogsHandler(IClientComponent component, AResourceProvider resProvider) {
        super(component);
        m_resProvider = resProvider;
    }

    /**
     * Answers true itself only for the selection-properties page, and only when the source
     * component id is 20, 18 or 19, exactly one node of a script kind is selected, that node is
     * not of type 10, and the vetoable event 6010 is not vetoed. Any other page name returns false
     * without asking the superclass; the remaining cases are left to the superclass.
     */
    @Override
    public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType pageName, IClientEvent event) {
        if (!pageName.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
            return false;
        }

        // source explorer component ids
        if ((event.getSourceCompId() == 20) ||
                (event.getSourceCompId() == 18) ||
                (event.getSourceCompId() == 19)) {
            INodeId[] selectedNodes = event.getSelectedNodes();
            // An empty selection or more than one selected node falls through to the superclass
            // answer.
            if (selectedNodes.length == 1) {
                ANodeKind kind = selectedNodes[0].getKind();
                if (kind.equals(ANodeKind.REPORT) || kind.equals(ANodeKind.CLIENT_SCRIPT) ||
                        kind.equals(ANodeKind.TRANSFORMATION) ||
                        kind.equals(ANodeKind.WEBPUBLISHER_SCRIPT)) {
                    // node type 10 has no property pages
                    if (event.getSelectedNodes()[0] instanceof AScriptAdminNodeId &&
                            ((AScriptAdminNodeId)event.getSelectedNodes()[0]).getNodeType() == 10) {
                        return false;
                    }
                    // A true result from sendEvent means no listener vetoed event 6010; a veto
                    // falls through to the superclass.
                    if (getClientComponent().getContainer().getEventController().sendEvent(
                            AClientEventFactory.createVetoableEvent(6010,
                                    getClientComponent(), selectedNodes))) {
                        return true;
                    }
                }
            }
        }
        return super.isCommonPageAvailable(pageName, event);
    }

    @Override
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType pageName, IExternalTreeNode parent,
            IClientEvent selectedEvent, boolean selected, Object helpID) {
        super.addToCommonDialog(pageName, parent, selectedEvent, selected, helpID);

        // Cleared before any checks so that pages from an earlier dialog are never reused when
        // this dialog closes.
        m_currentProperties = null;
        if (!pageName.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)
                && pageName.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
            INodeId[] selectedNodes = selectedEvent.getSelectedNodes();
            if (selectedNodes.length == 1) {
                ANodeKind kind = selectedNodes[0].getKind();
                if (kind.equals(ANodeKind.REPORT) || kind.equals(ANodeKind.CLIENT_SCRIPT) ||
                        kind.equals(ANodeKind.TRANSFORMATION) ||
                        kind.equals(ANodeKind.WEBPUBLISHER_SCRIPT)) {
                    // Repeats the veto check from isCommonPageAvailable, so pages are built only
                    // if no listener objects at this point.
                    if (getClientComponent().getContainer().getEventController().sendEvent(
                            AClientEventFactory.createVetoableEvent(6010,
                                    getClientComponent(), selectedNodes))) {
                        // Null here means loadScriptInfo has already shown an error, so no pages
                        // are added.
                        AScriptInfo info = this.loadScriptInfo(selectedNodes[0], true);
                        if (info != null) {
                            m_currentProperties = new AScriptPropertyPages(
                                    getClientComponent().getContainer(), info, selectedNodes[0]);
                            m_currentProperties.getPages(parent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the category string held by the node handler's AMinimalScriptInfo object, or null
     * when the node id or its handler is of another type. A null result leaves the category sent
     * by the server unchanged.
     */
    private String getReadableCategoryName(INodeId nodeId) {
        if (nodeId instanceof AScriptAdminScriptNodeId) {
            INodeHandler handler = ((AScriptAdminScriptNodeId)nodeId).getNodeHandler();
            if (handler instanceof AScriptAdminNodeHandler) {
                AScriptAdminNodeHandler sHandler = (AScriptAdminNodeHandler)handler;
                return ((AMinimalScriptInfo)sHandler.getObject()).getCategoryAsString();
            }
        } else {
            assert false; // er sollte es nie sein
        }
        return null;
    }

    /**
     * Loads the script info with the requested dependencies. On a proxy error it shows the message
     * and returns null. On a lock conflict it asks the user, naming the locking user and client;
     * if the user declines it returns null, otherwise it reloads without dependencies and marks
     * the info read-only. A failed reload leaves info null, which leads to the generic error
     * dialog at the end.
     */
    private AScriptInfo loadScriptInfo(INodeId nodeId, boolean withDependencies) {
        // One bundle in the interface locale supplies the texts for every dialog this method may
        // show.
        IResourceBundle bundle = 
            AScriptAdminBundle.getBundle(getClientComponent().getContainer().
                    getLocaleController().getInterfaceLocale());
        AScriptInfo info = null;
        AScriptAdminProxy proxy = (AScriptAdminProxy)nodeId.getServerContext().getProxy(
                AServerProxyType.SCRIPTADMIN);
        try {
            info = proxy.getScriptInfo(ANodeIdHelper.getNodeType(nodeId), null,
                    proxy.getScriptID(nodeId), withDependencies);
            // Replaces the server's category with the readable name from the explorer node
            // handler, when one is available.
            String categoryName = getReadableCategoryName(nodeId);
            if (categoryName != null) {
                info.setCategory(categoryName);
            }
        } catch (AReportProxyException e) {
            AOptionPane.showMessageDialog(
                    getClientComponent().getContainer().getParentFrame(), ATextHelper
                            .FormatString(bundle.getString("ID_PROPERTIES_ERROR_DIALOG_EX.STR"),
                                    e.getMessage(bundle)),
                    bundle.getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
            // Returning here avoids the generic error dialog below, so the user sees only one
            // message.
            return null;
        } catch (AReportProxyLockException e) {
            if (!AOptionPane.showYesNoDialog(
                    getClientComponent().getContainer().getParentFrame(),
                    ATextHelper.FormatString(bundle.getString("ID_ERROR_EDIT_LOCK_SCRIPTFILE_" +
                            "PROPERTIES.ERR"), e.getUser(),
                            e.getClientname()),
                            bundle.getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                            3, true)) {
                return null;
            } else {
                try {
                    info = proxy.getScriptInfo(ANodeIdHelper.getNodeType(nodeId),
                            null, proxy.getScriptID(nodeId),
                            /*dependencies=*/false);
                    // info loaded ok - read only
                    info.setReadOnly(true);
                } catch (AReportProxyException ignore) {
                    // ignore it - info stays null!
                } catch (AReportProxyLockException ignore2) {
                    // ditto
                }
            }
        }
        // Info is null here when the read-only retry failed, and the generic message follows the
        // lock question.
        if (info == null) {
            AOptionPane.showMessageDialog(
                    getClientComponent().getContainer().getParentFrame(),
                    bundle.getString("ID_PROPERTIES_ERROR_DIALOG.STR"),
                    bundle.getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                    0);
        }
        return info;
    }

    /**
     * When pages exist, an accepted dialog first reports the script as changed to the command
     * controller, and then the pages are told the outcome before their modified info is read. Only
     * accepted, writable info is saved. The script is unlocked at the end whether the dialog was
     * accepted, cancelled or read-only.
     */
    @Override
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType pageName, boolean accepted) {
        super.commonDialogClosed(pageName, accepted);

        if (!pageName.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
            return;
        }

        if (m_currentProperties != null) {
            AScriptPropertyPages currentPage = (AScriptPropertyPages)m_currentProperties;
            if (accepted) {
                getClientComponent().getContainer().getCommandController().scriptHasBeenChanged(
                        (IStringObjectId)(currentPage.getNodeId().getObjectId()));
            }
            m_currentProperties.propertyPagesClosed(accepted);
            AScriptInfo scriptInfo = ((AScriptPropertyPages)m_currentProperties).
                getModifiedScriptInfo();
            // Read-only info, such as the copy loaded after a lock conflict, is never written back
            // but is still unlocked below.
            if (accepted && !scriptInfo.isReadOnly()) {
                Locale locale = getClientComponent().getContainer().getLocaleController()
                .getInterfaceLocale();
                IResourceBundle bundle = AScriptAdminBundle.getBundle(locale);
                try {
                    AScriptAdminProxy proxy = (AScriptAdminProxy)currentPage.getNodeId().
                        getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
                    // Scripts with component ID 7 and at least one extra item type are saved in
                    // full, with code built by AEditMacroPropertiesAction.createCode, and event
                    // 6012 is sent afterwards. All other scripts only have their info updated
                    // through setScriptInfo.
                    if ((scriptInfo.getComponentID() == 7)
                            && 
                            scriptInfo.getExtraItemTypes().length > 0) {
                        scriptInfo.setReadOnly(true);
                        proxy.save(new AClientScriptInfoAndCode(scriptInfo, 
                                AEditMacroPropertiesAction.createCode(getClientComponent()
                                        .getContainer(), scriptInfo)), 
                                locale, true, currentPage.getNodeId());
                        
                        m_resProvider.sendEvent(6012, new INodeId[]{
                                currentPage.getNodeId()});
                    } else {
                        proxy.setScriptInfo(scriptInfo.getComponentID(), locale,
                                scriptInfo.getID(), scriptInfo);
                    }
                    
                    // Lets script-admin node ids mark their parent as changed through the resource
                    // provider.
                    if (currentPage.getNodeId() instanceof IScriptAdminNodeId) {
                        ((IScriptAdminNodeId)currentPage.getNodeId()).
                        setParentChanged(m_resProvider);
                    }
                } catch (AReportProxyException e) {
                    AOptionPane.showMessageDialog(
                            getClientComponent().getContainer().getParentFrame(),
                            ATextHelper.FormatString(bundle
                                    .getString("ID_PROPERTIES_ERROR_WRITE_EX.STR"),
                                    e.getMessage(bundle)),
                            bundle.getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                            0);
                    // Returning here skips the notifications, so the script is unlocked first.
                    AScriptLockHelper.unlock(m_resProvider.getClientComponent(),
                            scriptInfo.getComponentID(),
                            scriptInfo.getID(), scriptInfo.getServer());
                    return;
                } catch (AReportProxyLockException e) {
                    // A lock conflict while saving only shows who holds the lock; the method
                    // continues, so the notifications and unlock below still run.
                    AOptionPane.showMessageDialog(
                            getClientComponent().getContainer().getParentFrame(),
                            ATextHelper.FormatString(bundle.getString("ID_ERROR_SAVE_LOCK_SCRIPTFILE.ERR"),
                            e.getUser(), e.getClientname()),
                            bundle.getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                            0);
                }
                // Explorer benachrichtigen
                AExplorerHelper.notifyNodesChanged(getClientComponent(),
                        new INodeId[] { currentPage.getNodeId() });
                // restliche Komponenten benachrichtigen
                m_resProvider.sendEvent(6011,
                        new INodeId[] { new AScriptNodeId(scriptInfo, 
                                currentPage.getNodeId().getServerContext())});
            }
            // Script wieder unlocken
            AScriptLockHelper.unlock(m_resProvider.getClientComponent(),
                    scriptInfo.getComponentID(),
                    scriptInfo.getID(), scriptInfo.getServer());
        }
    }
}
