/*
 * Builds the only page of the linked-attribute dialog. The constructor stores the method and
 * resource bundle, then creates an ALinkedAttributeTree from them and puts its Swing tree into a
 * bordered scroll pane, which becomes the page's panel. getAttributeTree exposes that tree so the
 * dialog handler can read the selected node when the user confirms.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.dialogs;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;

import javax.swing.BorderFactory;

public class ALinkedAttributeDialogPage extends ADefaultPage 
{
    private ALinkedAttributeTree mTree;
    private IMethod mMethod;
    private IResourceBundle mBundle;
    
    /**
     * constructor where the dialog page will be created and the values are set
     */
    public ALinkedAttributeDialogPage (IMethod method, IResourceBundle bundle)
    {
        mMethod = method;
        mBundle = bundle;
        // createPanel reads mMethod and mBundle to build the tree, so both fields must be assigned
        // before this call.
        setPanel (this.createPanel ());
        
    }

    private ALayoutablePanel createPanel () 
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row = new ARow ();
                
        // mTree is assigned only here, during construction, so getAttributeTree returns a non-null
        // tree once the page exists.
        mTree = new ALinkedAttributeTree(mMethod, mBundle);

        AScrollPane scrollPane = new AScrollPane();
        scrollPane.setViewportView(mTree.getTree ());
        scrollPane.setBorder(BorderFactory.createLineBorder(Color.black));
        // Sets the starting size to 400 by 300 pixels. A layout manager may still resize the pane
        // later.
        scrollPane.setSize(400, 300);
        
        row.add (scrollPane, AResizing.BOTH);
        
        panel.add(scrollPane);
        
        
        return panel;
    }
    
    
    /**
     * Returns the ALinkedAttributeTree contained in the dialogpage
     */
    public ALinkedAttributeTree getAttributeTree(){
        return mTree;
    }

    /**
    * @see com.quadetro.framework.gui.dialog.IPage#getHelpId()
    */
    public String getHelpId ()
    {
        // The help id is not a literal. It is looked up by key in the resource bundle given to the
        // constructor.
        return mBundle.getString ("HID_MTADMIN_INFO_COMP_CONDITIONS.HLP");
    }
}
