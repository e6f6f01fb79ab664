/*
 * Contributes the business rules designer's page to the container's shared dialogs, and only to
 * the global options dialog. isCommonPageAvailable tells the container whether a page exists for a
 * dialog type, and addToCommonDialog inserts it. Both methods compare the type by reference
 * against ACommonDialogsEnum.GLOBAL_OPTIONS.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.globaloptions.BRDesignerGlobalOptionPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerCommonDialogsHandler implements ICommonDialogsHandler
{
    private BRDesignerComponent mComp;
    
    public BRDesignerCommonDialogsHandler(BRDesignerComponent component)
    {
        mComp = component;
    }
    
    @Override
    public void addToCommonDialog(ICommonDialogType dialogTypeID, IExternalTreeNode commonDialog,
        IClientEvent event, boolean isForParticularType, Object iSelectionHandler)
    {
        // Every other dialog type adds nothing. The event, the particular-type flag and the
        // selection handler are not read.
        if (dialogTypeID == ACommonDialogsEnum.GLOBAL_OPTIONS)
        {
            IResourceBundle resourceBundle = mComp.getResourceBundle();
            
            String nodeName = resourceBundle.getString("BRDESIGNER.GlobalOptions.Node.MNI");
            
            // The localized node name is used both as the tree label and as the page's own name,
            // so the two always match.
            commonDialog.addChildNode(nodeName,
                new BRDesignerGlobalOptionPage(nodeName, resourceBundle));
        }
        
    }
    
    /**
     * No state is kept between adding the page and closing the dialog, so there is nothing to
     * release here.
     */
    @Override
    public void commonDialogClosed(ICommonDialogType dialogTypeID, boolean isForParticularType)
    {
        
    }

    /**
     * Checks whether this component adds at any position of the particular dialog type.
     * 
     * @param dialogTypeID
     *            the type of the particular dialog
     * @param event
     *            the client event
     * @return true if the component has page(s) for particular dialog, false else
     */
    @Override
    public boolean isCommonPageAvailable(ICommonDialogType dialogTypeID, IClientEvent event)
    {
        // Must agree with addToCommonDialog: both accept exactly GLOBAL_OPTIONS, so the container
        // is never told a page exists that addToCommonDialog would not add.
        if (ACommonDialogsEnum.GLOBAL_OPTIONS == dialogTypeID)
        {
            return true;
        }
        return false;
    }
}
