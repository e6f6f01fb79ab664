package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.actions.IResourceProvider;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

/**
 * This class is a simple dialog which shows a message dialog listing multiple errors. It may be used if you need to
 * display several non-fatal errors in one dialog.
 */
public class ErrorListDialog {
    private AActionDialog m_dialog;

    private IPage m_page;

    /**
     * The resource bundle.
     */
    protected IResourceBundle m_bundle;

    /**
     * Creates and displays the given dialog.
     * 
     * @param provider
     *            provides the resource bundle and the parent frame
     * @param title
     *            dialog title
     * @param description
     *            not used
     * @param errors
     *            errors in vector
     */
    public ErrorListDialog(IResourceProvider provider, String title, String description, Vector errors) {
        m_bundle = provider.getBundle();
        m_page = new AErrorListPage(m_bundle, errors);
        // The dialog is built and started inside the constructor, so creating an instance shows
        // it; the description argument plays no part.
        m_dialog =
            new AActionDialog(provider.getIContainer().getParentFrame(), new ADefaultActionDialogHandler(title,
                "ERRORLIST",
                m_page,
                true));
        m_dialog.startDialog();
    }

    /**
     * The actual page containing the list
     */
    class AErrorListPage extends ADefaultPage {
        public AErrorListPage(IResourceBundle bundle, Vector errors) {
            ALabelPanel p = new ALabelPanel(bundle);
            m_Panel.addPanel(p);
            // One row per vector element, in iteration order, with its text taken from toString;
            // an empty vector gives a dialog with no rows.
            Iterator it = errors.iterator();
            while (it.hasNext()) {
                ARow r = new ARow();
                // Standard Swing look-and-feel key for the option pane error icon.
                r.add(new ALabel(UIManager.getIcon("OptionPane.errorIcon")), AResizing.HORIZONTAL);
                ATextArea a = new ATextArea(it.next().toString());
                // Wrapped, read-only text areas keep long messages readable, and the scroll bars
                // appear only when a message needs them.
                a.setLineWrap(true);
                a.setWrapStyleWord(true);
                a.setEditable(false);
                r.add(new AScrollPane(a, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED),
                    AResizing.BOTH);
                p.add(r);
            }
        }

        public String getHelpId() {
            // Uses the outer class's bundle, the same one that was passed to this page.
            return m_bundle.getString("HID_REPORT.ERRORDIALOG.HLP");
        }
    }

}
