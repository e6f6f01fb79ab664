/*
 * Adds demo pages to the global options dialog and to the global selection-properties dialog. Each
 * contribution is a small page tree built by genOptionsNodes. isCommonPageAvailable hides the
 * pages in the selection-properties dialog when the triggering event comes from component id 998.
 * The inner page class reads its help id through the outer handler's container, so pages are tied
 * to this handler instance.
 */
package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.components.democomp.properties.DemoBundle;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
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
import com.quadetro.utils.resource.IResourceBundle;

/**
 * A handler that adds some subsequent pages to global common dialogs
 */
public class DemoAccessCommonDialog extends AbstractDemoFrameworkHandler
        implements IFrameworkHandler, ICommonDialogsHandler
{

    /**
     * c'tor
     * 
     * @param component
     * @param bundle
     */
    public DemoAccessCommonDialog(IClientComponent component,
            IResourceBundle bundle)
    {
        // Stores the component and bundle in the base class, which later supplies getContainer for
        // the page help ids.
        super (component, bundle);
    }

    public void addToCommonDialog(ICommonDialogType commonDialogType,
            IExternalTreeNode rootnode, IClientEvent event,
            boolean pageHasChanged, Object arg)
    {
        // The options dialog gets a tree rooted at "Demo Component" whose pages describe the
        // options dialog.
        if (commonDialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
        {
            rootnode
                    .addChildNode(genOptionsNodes("Demo Component",
                            "Page for Global Options Dialog"));
        }

        if (commonDialogType
                .equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
        {
            // A separate check, not an else, so one call can add a tree for each dialog type that
            // matches.
            rootnode.addChildNode(genOptionsNodes("Demo Component",
                    "Page for Global Selection Properties Dialog"));
        }

    }

    public void commonDialogClosed(ICommonDialogType commonDialogType,
            boolean success)
    {
    }

    /**
     * Pages are available for every dialog type except one case. In the selection-properties
     * dialog with an event from component 998, the first two tests fail and false is returned; any
     * other source id returns true.
     */
    public boolean isCommonPageAvailable(ICommonDialogType commonDialogType,
            IClientEvent event)
    {
        if(!commonDialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
        	return true;
        if(event.getSourceCompId() != 998)
        	return true;
        
        return false;
    }
    
    
    /**
     * Builds a three-node tree: a root page named by nameAppendix and two child pages. Each
     * child's description gets its name as a prefix; for "Page for Global Options Dialog" the
     * first child shows "This is the Subnode 1 Page for Global Options Dialog".
     */
    private ADefaultOptionTreeNode genOptionsNodes(String nameAppendix,
            String description)
    {
        ADefaultOptionTreeNode temp;

        ADefaultOptionTreeNode rootNode = new ADefaultOptionTreeNode(
                nameAppendix, new DemoPropertyPage(description));

        temp = new ADefaultOptionTreeNode("Subnode 1", new DemoPropertyPage(
                "Subnode 1 " + description));
        rootNode.addChildNode(temp);

        temp = new ADefaultOptionTreeNode("Subnode 2", new DemoPropertyPage(
                "Subnode 2 " + description));
        rootNode.addChildNode(temp);

        return rootNode;
    }

    /**
     * Simple demo client property page. Its help id is read from the demo
     * bundle key HID_DEMO.HLP
     */
    private class DemoPropertyPage extends ADefaultPropertyAndOptionPage
    {
        /**
         * Constructor
         * 
         * @param string
         */
        public DemoPropertyPage(String string)
        {
            // The passed string becomes the page's title and is also used in the label text below.
            super(string);

            ARow row = new ARow();
            row.add(new ALabel("This is the " + string), AResizing.NONE);
            m_Panel.add(row, ASpace.LINESPACE, ASpace.NONE);
            
            // add empty space at the end of the page
            // (without would not be really nice)
            ARow emptyRow = new ARow();
            m_Panel.add(emptyRow, ASpace.LINESPACE, ASpace.NONE);
            // fillGap after the empty row takes up the remaining height, so the label row stays at
            // the top of the page.
            m_Panel.fillGap ();

        }

        /*
         * (non-Javadoc)
         * 
         * @see com.quadetro.framework.gui.dialog.helpers.ADefaultPropertyPage#getHelpId()
         */
        public String getHelpId()
        {
            // The bundle is loaded again on every call using the current interface locale, so the
            // help id follows a change of locale.
            return DemoBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale()).getString("HID_DEMO.HLP");
        }

    }
}
