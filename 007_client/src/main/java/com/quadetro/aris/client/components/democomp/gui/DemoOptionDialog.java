/*
 * Builds a modal options dialog with three placeholder pages arranged as a tree and shows it on
 * request. The constructor creates the pages and passes them to the handler, which hangs them
 * under its root node. It then wraps the handler in an AOptionsDialog owned by the container's
 * parent frame, and show only starts that prebuilt dialog. The pages are inner classes because
 * their help id is read from the outer bundle field. That field is assigned after the pages are
 * built, which works because a page reads it only when a help id is requested.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

public class DemoOptionDialog
{
    private IClientContainer m_container;
    // Object to get data from resorce bundle
    private IResourceBundle m_bundle;
    private ABaseDialog m_dialog;

    public DemoOptionDialog(IResourceBundle bundle, IClientContainer container)
    {
        m_container = container;
        // The array order matters because the handler reads index 0 as the first child, index 2 as
        // that child's sub child and index 1 as the second root child. The tree therefore shows
        // First, with SubChild nested under it, then Second.
        DemoOptionDialogPage[] pages = new DemoOptionDialogPage[3];
        pages[0] = new DemoOptionDialogPage("First Page");
        pages[1] = new DemoOptionDialogPage("Second Page");
        pages[2] = new DemoOptionDialogPage("SubChild Page");
        m_bundle = bundle;
        MyOptionDialogHandler handler = new MyOptionDialogHandler("DemoOption",
                "ID_MY_DIALOG", pages);
        m_dialog = new AOptionsDialog(container.getParentFrame(), handler);
    }

    public boolean show()
    {
        // Returns what startDialog reports for the finished dialog; this class adds no handling of
        // that result.
        return m_dialog.startDialog();
    }

    class DemoOptionDialogPage extends ADefaultPage implements
            IPropertyAndOptionPage
    {
        /**
         * Each page shows only its own name as a single label row, followed by fillGap on the
         * panel.
         */
        public DemoOptionDialogPage(String pageName)
        {
            m_Panel.add(new ARow(new ALabel(
                    pageName)), ASpace.LINESPACE, ASpace.NONE);
            m_Panel.fillGap();
        }

        public String getHelpId()
        {
            return m_bundle.getString("HID_DEMO.HLP");
        }

        /**
         * The page always reports changed data, and its reset and preview always succeed, so the
         * dialog never sees a page refuse these actions. canDoReset returning false is the one
         * capability the page declines.
         */
        public boolean isDataChangedByUser()
        {
            return true;
        }

        public boolean reset()
        {
            return true;
        }

        public boolean canDoPreview()
        {
            return true;
        }

        public boolean preview()
        {
            return true;
        }

		/**
		 * Every page returns the same empty page id, so pages cannot be told apart by id.
		 */
		public String getPageId() {
			return "";
		}

		public boolean isInitialised() {
			return true;
		}

		public void setInitialised() {
		}

		public boolean canDoReset() {
			return false;
		}
    }

    static class MyOptionDialogHandler extends ADefaultOptionsDialogHandler
    {
        public MyOptionDialogHandler(String title, String helpId,
                IPropertyAndOptionPage[] pages)
        {
            // The title comes from the caller, while the base handler receives the fixed help id
            // string written here; the boolean flag is passed as true.
            super(title, "ID_MY_Option_DLG", true);
            // The first child node gets its sub child before it is attached to the root. The
            // second root child is added through the label-and-page overload, so no node object is
            // kept for it.
            ADefaultOptionTreeNode node = new ADefaultOptionTreeNode(
                    "First Child", pages[0]);
            node.addChildNode(new ADefaultOptionTreeNode("Sub Child", pages[2]));
            getRootNodeEntry().addChildNode(node);
            getRootNodeEntry().addChildNode("Second Child", pages[1]);
        }
    }
}
