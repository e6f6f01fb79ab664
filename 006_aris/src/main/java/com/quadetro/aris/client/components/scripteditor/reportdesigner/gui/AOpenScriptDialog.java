/*
 * Builds and starts a property dialog with one page, which holds an info header above an explorer
 * browser limited to report nodes by AOpenScriptBrowserControlHandler. The constructor's order
 * matters: it builds the page and its handler first, then the dialog, then links the handler to
 * that dialog through setDialog, and only then calls startDialog. The page's validity check
 * delegates to the browser handler, and apply sends event 6000 with the handler's selected nodes
 * through the script action handler. Dialog texts come from the script editor bundle for the
 * handler's interface locale, which is loaded on first use.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AOpenScriptDialog
{
    private APropertyDialog m_dialog;

    /**
     * Replaced by the constructor argument before ABrowsePage is built, because the page reads
     * this field while it is constructed.
     */
    private INodeId[] m_selectedNodes = new INodeId[0];
    /**
     * Null until getString first runs; it is then loaded once for m_Locale and reused.
     */
    private IResourceBundle m_Bundle = null;
    private Locale m_Locale;
    private AScriptActionHandler m_scriptHandler;

    public AOpenScriptDialog(AScriptActionHandler handler, INodeId[] selectedNodes)
    {
        // The locale has to be set before the getString calls below, because the bundle is loaded
        // lazily from it.
        m_Locale = handler.getInterfaceLocale();
        m_selectedNodes = selectedNodes;
        m_scriptHandler = handler;

        Frame currentframe = m_scriptHandler.getParentFrame();
        IClientComponent icomp = handler.getIComponent();
        ABrowsePage btnPage = new ABrowsePage(getString("open.script.DBI"), icomp);
        ADefaultPropertyDialogHandler pageHandler =
                new ADefaultPropertyDialogHandler(getString("open.script.DBT"), "Script.ArisBrowseDialog", btnPage, true);

        m_dialog = new APropertyDialog(currentframe, pageHandler);
        // Without this link the browser handler has no dialog, so it would not call
        // pageStateHasChanged when the selection changes.
        btnPage.setDialog(m_dialog);
        // Called last so that the page, its handler and the dialog link all exist before the
        // dialog runs.
        m_dialog.startDialog();
    }

    /**
     * Passes through to the dialog's own pageStateHasChanged, so m_dialog must already have been
     * created by the constructor.
     */
    public void pageStateHasChanged()
    {
        this.m_dialog.pageStateHasChanged();
    }

    private class ABrowsePage extends ADefaultPropertyAndOptionPage
    {
        private AOpenScriptBrowserControlHandler m_browserControlHandler;

        private ABrowsePage(String title, IClientComponent icomp)
        {
            ALayoutablePanel panel = (ALayoutablePanel) getGuiPanel();

            panel.add(new AInfoPane(title), AResizing.HORIZONTAL);

            // Needs the outer m_selectedNodes, which the constructor has already set.
            m_browserControlHandler = new AOpenScriptBrowserControlHandler(m_selectedNodes);
            AOpenScriptBrowserControl browser = new AOpenScriptBrowserControl(icomp, m_browserControlHandler);

            //Resizing handling for browser
            panel.add(new ARow(browser, AResizing.BOTH));
        }

        public String getHelpId()
        {
            return null;
        }

        /**
         * Validity depends on the selection the handler stored from the browser, so the result
         * changes as the user picks nodes.
         */
        public boolean isInValidState()
        {
            return m_browserControlHandler.isStateValid(m_selectedNodes);
        }

        public boolean apply()
        {
            // Sends event 6000 with the browser's current selection; with a single report
            // selected, that report's node id is the only element.
            m_scriptHandler.sendEvent(6000, m_browserControlHandler.getSelectedNodes());
            return true;
        }

        private void setDialog(APropertyDialog dialog)
        {
            m_browserControlHandler.setDialog(dialog);
        }
    }

    private class AOpenScriptBrowserControl extends ABrowserControl
    {
        private AOpenScriptBrowserControl(IClientComponent icomp, IBrowserControlHandler handler)
        {
            super(icomp, handler);
        }

        protected void registerNodeProviders(INodeId selectedNode)
        {
            // Requests the script-editor explorer profile through the container's explorer access
            // controller; the returned profile is not used here.
            m_component.getContainer().getExplorerAccessController().getProfile(AExplorerProfileType.SCRIPTEDITOR);
            // Registers a browser node provider for this component, starting at the given node,
            // with the tree document's node provider controller.
            m_treeComp.getDocument().getNodeProviderController().registerNodeProviderHandlers(createBrowserNodeProvider(m_component, selectedNode));
        }
    }

    private String getString(String key)
    {
        if (m_Bundle == null)
        {
            m_Bundle = AScriptEditorBundle.getBundle(m_Locale);
        }

        return m_Bundle.getString(key);
    }

}
