package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.dialogs;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * 
 * Handler of the dialog to select a linked attribute
 * 
 *
 */
public class ALinkedAttributeDialogHandler extends ADefaultActionDialogHandler
{
    ALinkedAttributeDialogPage mPage;
    String mName;
    String mApiName;
    
    public ALinkedAttributeDialogHandler (ALinkedAttributeDialogPage page, String title)
    {
        super(title, "ID_LINKEDATTRIBUTEDIALOG", page);
        mPage = page;
    }
    
    /**
     * @return always true
     */
    public boolean isModal ()
    {
        return true;
    }
    
    /**
     * @return always true
     */
    public boolean isResizeable ()
    {
        return true;
    }

    /**
     * @return the result of the call {@link ADefaultActionDialogHandler#handleFinish()}
     * if {@link ALinkedAttributeDialogHandler#okPressed()} returned true
     */
    @Override
    public boolean handleFinish()
    {
        return okPressed() && super.handleFinish();
    }

    /**
     * @return attribute name if the attribute was selected;<br>
     * <code>null</code> otherwise 
     */
    public String getAttributeName(){
        return mName;
    }
    /**
     * @return attribute ApiName if the attribute was selected;<br>
     * <code>null</code> otherwise 
     */
    public String getAttributeApiName(){
        return mApiName;
    }
    
    /**
     * stores the selected attribute in the object members
     * @return <code>true</code> if a tree node was selected;<br>
     * <code>false</code> otherwise
     */
    private boolean okPressed(){
        ALinkedAttributeTree tree = mPage.getAttributeTree();
        
        ALinkedAttributeTreeNode node = (ALinkedAttributeTreeNode) tree.getTree().getLastSelectedPathComponent();
        if (node != null){
            mName = node.getName();
            mApiName = node.getApiName();
            return true;
        }
        return false;
    }
}
