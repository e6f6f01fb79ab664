package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IFrameworkHandler;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

/**
 *  This handler creates a options page exported in a common dialog
 */
public class AccessCommonDialog implements IFrameworkHandler, ICommonDialogsHandler
{

    /**
     * Adds the demo pages to the global options and global selection properties dialogs
     */
    public void addToCommonDialog(ICommonDialogType dialogType, IExternalTreeNode parentNode,
            IClientEvent event, boolean dialogState, Object userObject)
    {

        // Only these two dialog types receive pages. For any other type, parentNode is left
        // unchanged.
        if(dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)){
            ADefaultOptionTreeNode node = genOptionsNodes("Demo Component","Page for Global Options Dialog");
            parentNode.addChildNode(node);
        }

        else if(dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)){
            ADefaultOptionTreeNode node = genOptionsNodes("Demo Component","Page for Global Selection Properties Dialog");
            parentNode.addChildNode(node);
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#commonDialogClosed(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType, boolean)
     */
    public void commonDialogClosed(ICommonDialogType dialogType, boolean cancelled)
    {
        // nothing to do here
    }

    /**
     * Generate wanted Nodes for Common Dialog end append childs
     * @param nodeName name of node
     * @param dialogText text of subnodes
     * @return new Node
     */
    private ADefaultOptionTreeNode genOptionsNodes(String nodeName, String dialogText)
    {
        // Each call builds a new tree: a root page plus two subnodes. For example, "Subnode 1 Page
        // for Global Options Dialog".
        DemoPropertyPage page1 = new DemoPropertyPage(dialogText);
        ADefaultOptionTreeNode node = new ADefaultOptionTreeNode(nodeName, page1);
        DemoPropertyPage page2 = new DemoPropertyPage("Subnode 1 " + dialogText);
        node.addChildNode(new ADefaultOptionTreeNode("Subnode 1", page2));
        DemoPropertyPage page3 = new DemoPropertyPage("Subnode 2 " + dialogText);
        node.addChildNode(new ADefaultOptionTreeNode("Subnode 2", page3));
        return node;
    }

    /**
     * Page for Common Dialog displaying text
     */
    private class DemoPropertyPage extends ADefaultPropertyAndOptionPage
    {

        public DemoPropertyPage(String dialogText)
        {
            super(dialogText);
            
            ARow labelRow = new ARow();
            // The label text is "This is the " followed by the page title, e.g. "This is the Page
            // for Global Options Dialog".
            labelRow.add(new ALabel("This is the " + dialogText), AResizing.NONE);
            m_Panel.add(labelRow, ASpace.LINESPACE, ASpace.NONE);

            ARow listRow = new ARow();
            m_Panel.add(listRow, ASpace.LINESPACE, ASpace.NONE);
            m_Panel.fillGap();
        }

        /* (non-Javadoc)
         * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
         */
        public String getHelpId()
        {
            return "HID_DEMO_COMPONENT_DUMMY.HLP";
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#isCommonPageAvailable(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType, com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent event)
    {
        // Every dialog type except global selection properties always gets the page.
        if(!dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
            return true;
        
        // not available for selections coming from the demo component itself
        if (event.getSourceCompId() != 998)
            return true;
        
        // Reached only for global selection properties raised by source id 998, which matches
        // DemoComponent.getComponentId.
        return false;
    }
}
