/*
 * Builds a modal options dialog with three placeholder pages arranged as a tree and shows it on
 * request. The constructor creates the pages and gives them to the handler, which attaches them
 * under its root node. It then wraps the handler in an AOptionsDialog on the container's parent
 * frame, and show only starts that dialog. The pages return a fixed help id string, so they need
 * no resource bundle.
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

public class OptionDialog
{
    private IClientContainer m_container;
    // Object to get data from resorce bundle
    private IResourceBundle m_bundle;
    private ABaseDialog m_dialog;

    public OptionDialog(IResourceBundle bundle, IClientContainer container)
    {
        m_container = container;
        // The handler reads index 0 as the first child, index 2 as that child's sub child and
        // index 1 as the second root child, so the array order decides the tree shape.
        MyOptionDialogPage[] pages = new MyOptionDialogPage[3];
        pages[0] = new MyOptionDialogPage("First Page");
        pages[1] = new MyOptionDialogPage("Second Page");
        pages[2] = new MyOptionDialogPage("SubChild Page");
        MyOptionDialogHandler handler = new MyOptionDialogHandler("MyOption",
                "ID_MY_DIALOG", pages);
        m_dialog = new AOptionsDialog(container.getParentFrame(), handler);
    }

    public boolean show()
    {
        return m_dialog.startDialog();
    }

    static class MyOptionDialogHandler extends ADefaultOptionsDialogHandler
    {
        public MyOptionDialogHandler(String title, String helpId,
                IPropertyAndOptionPage[] pages)
        {
            // The base handler receives the fixed help id string written here, not the helpId
            // argument, with the boolean flag set to true.
            super(title, "ID_MY_Option_DLG", true);
            // The first child gets its sub child before it is attached to the root. The second
            // root child is added by label and page, so no node object is kept for it.
            ADefaultOptionTreeNode node = new ADefaultOptionTreeNode(
                    "First Child", pages[0]);
            node.addChildNode(new ADefaultOptionTreeNode("Sub Child", pages[2]));
            getRootNodeEntry().addChildNode(node);
            getRootNodeEntry().addChildNode("Second Child", pages[1]);
        }
    }

    class MyOptionDialogPage extends ADefaultPage implements
            IPropertyAndOptionPage
    {
        public MyOptionDialogPage(String pageName)
        {
            m_Panel.add(new ARow(new ALabel(
                    pageName)), ASpace.LINESPACE, ASpace.NONE);
            m_Panel.fillGap();
        }

        public String getHelpId()
        {
            // Returns a constant help id instead of reading one from a resource bundle.
            return "HID_DEMO_COMPONENT_DUMMY.HLP";
        }

        /**
         * The page always reports changed data, and its reset and preview always succeed; reset is
         * still declared unavailable by canDoReset.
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
		 * Every page returns the same empty page id.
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
}
