/*
 * Static entry points that open the service dialogs. importService and importXSD first run the SOA
 * profile check on the target folder, then open either an import-service action dialog or the
 * data-structure wizard; editService skips the check. getService runs a modal action dialog around
 * an AServicePage. Only if the dialog was applied does it have the page write its data and return
 * the page's service; otherwise it returns null.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class AServiceHandler
{
    public static IObjDefInfo importService( IExtensionDialogInput input, INodeId parentFolder )
    {
        //Check the SOA profile for the folder
        if( !AServiceHandler.checkSOAProfil(parentFolder, input ) )
        {
            return null;
        }
            
        String title = input.getString( "BROWSE_DIALOG.CREATE_NEW_SERVICE.TITLE.DBT" );
        // One title string serves both the dialog and the page. "IMPORTSERVICE" is the function
        // key given to the dialog handler.
        return getService( title, new AImportServicePage( input, parentFolder, title ), input, "IMPORTSERVICE" );
    }
    
    public static boolean importXSD( final IExtensionDialogInput input, INodeId parentFolder )
    {
        //Check the SOA profile for the folder
        if( !AServiceHandler.checkSOAProfil(parentFolder, input ) )
        {
            return false;
        }
        
        ADataStrucWizardDialog dataStrucWizard = new ADataStrucWizardDialog(input, parentFolder, input.getString( "DATA_STRUCTURES.WIZARD_TITLE.DBT" ) );
        // The result is whatever the wizard's startDialog reports, unchanged.
        return dataStrucWizard.startDialog();
    }

    public static IObjDefInfo editService( IExtensionDialogInput input, IObjDefInfo service, String title )
    {
        return getService( title, new AEditServicePage( input, service, title ), input, "EDITSERVICE" );
    }
    
    private static IObjDefInfo getService( String title, final AServicePage page, IExtensionDialogInput input, String functionKey )
    {
        ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler( title, functionKey, page );
        // The boolean from startDialog decides whether the page's data is written at all.
        boolean applied = new AActionDialog( input.getParentFrame(), handler ).startDialog();
        if( !applied )
        {
            return null;
        }
        // writeDataToModel must run before getService, so the returned info is read from the model
        // after the page's write step.
        page.writeDataToModel();
        return page.getService();
    }
    
    private static boolean checkSOAProfil( final INodeId folderID, IExtensionDialogInput input )
    {
        //create Progress Dialog:
        AProgressDialog progressDialog = 
            new AProgressDialog( input.getClientComponent().getParentFrame(),
                                 input.getString( "SERVICE_DESCRIPTION.PROGRESS_DIALOG_TITLE_CHECK_PROFILE.DBT" ),
                                 input.getString( "SERVICE_DESCRIPTION.PROGRESS_DIALOG_CHECK_INFO.PGR" ), 100 );
        // Modal and with no cancel button, so the user cannot abort the profile check from this
        // dialog.
        progressDialog.setModal( true );
        progressDialog.showCancelButton( false );
        progressDialog.startTaskAndWait( new Runnable(){
            public void run()
            {
                // Looks up the registered ISOAProfileCheckAndImport implementation and checks the
                // folder, which is declared final so the anonymous Runnable can capture it.
                AInterfaceRegistry.getInstance(ISOAProfileCheckAndImport.class).checkSOAProfile( folderID );
            }
        } );
        return true;
    }
}
