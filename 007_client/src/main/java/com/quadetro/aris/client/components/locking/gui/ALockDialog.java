package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.components.locking.data.ALockOptions;
import com.quadetro.aris.client.components.locking.testid.ALockingDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockOptions;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 * This class represents the lock dialog to perform locking.
 */
public class ALockDialog 
    extends ADefaultActionDialogHandler
{
    // The dialog to display the UI.
    private AActionDialog m_dialog;
    
    /**
     * Constructor to create a new ALockDialog (gui) object.
     * @param p_parentFrame
     * @param p_initialOptions The initial lock options the user has selected.
     * @param p_bundle Resource bundle to load strings from locking bundle / package.
     * @param p_client Client Component of the caller implementation.
     * @param p_ctx The context of the database.
     */
    public ALockDialog(Frame p_parentFrame, ALockOptions p_initialOptions, IResourceBundle p_bundle,  IClientComponent p_client, IDatabaseContext p_ctx) 
    {
        // The title comes from a static helper because the super call must come first. A selection
        // type other than the three known ones throws there, before any page is built.
        super(getTitle(p_initialOptions, p_bundle), "ID_LOCK_DIALOG", null);
        // The dialog uses this object as its action handler.
        m_dialog = new AActionDialog(p_parentFrame, this);

        ALockSelectionPage lockPage;
        // A specific page is defined for each type of selection.
        switch (p_initialOptions.getSelectionType()) 
        {
            case Models:
                lockPage = new ALockModelSelectionPage(p_bundle, p_client, p_ctx, p_initialOptions);
                break;
            case Objects:
            	// models are always locked when locking objects
            	// (the Objects page itself contains no option for requesting model locks)
            	p_initialOptions.setLockModels(true);
            	// The same options object is passed to the page, so the page sees lockModels
            	// already set.
            	lockPage = new ALockSelectionPage(p_bundle, p_client, 2, p_ctx, p_initialOptions);
                break;
            case Groups:
            // Groups and the default case share the group page. Any other type has already failed
            // in getTitle.
            default:
                lockPage = new ALockGroupSelectionPage(p_bundle, p_client, p_ctx, p_initialOptions);
                break;
        }
        setPages(new IPage[]{lockPage});
    }
    
    /**
     * Shows the Dialog
     * Wrapper for AActionDialog::startDialog
     */
    public boolean startDialog()
    {
        // Returns whatever AActionDialog.startDialog reports. The string is the dialog's test ID.
        return m_dialog.startDialog(ALockingDialogID.LOCKING_DIALOG_ID.toString());
    }

    private static String getTitle(ILockOptions p_options, IResourceBundle p_bundle)
    {
        switch ( p_options.getSelectionType() )
        {
            case Models:
                return p_bundle.getString("ID_LOCK_DIALOG_MODELS.DBT");
            case Objects:
                return p_bundle.getString("ID_LOCK_DIALOG_OBJECTS.DBT");
            case Groups:
                return p_bundle.getString("ID_LOCK_DIALOG_GROUPS.DBT");
            default:
                // An unknown selection type has no title and is rejected here.
                throw new IllegalStateException();
        }
    }
}
