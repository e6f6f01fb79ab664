package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.dialogs;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 *
 * The dialog to select attribute
 * 
 *
 */
public class ALinkedAttributeDialog
{
    ALinkedAttributeDialogPage       mPage;
    ALinkedAttributeDialogHandler    mHandler;
    AActionDialog                    mDialog;
    private boolean                  mDialogResult = false;
    
    /**
     * ctor
     * 
     * @param parent
     * @param method
     * @param props
     */
    public ALinkedAttributeDialog (Frame parent, IMethod method, IResourceBundle props)
    {
        mPage = new ALinkedAttributeDialogPage (method, props);
        String title = props.getString ("MTADMIN_PROPERTIES_PAGE_LINKING_ATTRIBUTE_DIALOG_TITLE.DBT");
        mHandler = new ALinkedAttributeDialogHandler (mPage, title);
        mDialog = new AActionDialog (parent, mHandler);
    }
    
  /**
   * shows the dialog and waits for the action. Returns true if an attribute
   * was selected and "OK" was pressed in the dialog
   */
    public boolean showDialog ()
    {
        if (mDialog != null) {
            mDialogResult = mDialog.startDialog ();
        }
        
        return mDialogResult;
    }
    /**
     * @return the attribute name
     */
    public String getAttributeName(){
        return mHandler.getAttributeName();
    }
    /**
     * @return the attribute apiname
     */
    public String getAttributeApiName(){
        return mHandler.getAttributeApiName();
    }
    
}
