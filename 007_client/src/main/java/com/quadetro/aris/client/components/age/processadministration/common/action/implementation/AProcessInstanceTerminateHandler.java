/*
 * Terminates a process instance on the server after the user confirms, then refreshes the
 * explorer. handleInstanceChanged enables the action only for an instance that AProcessHelper says
 * can be terminated, and stores it in the base class. execute first checks the stored instance and
 * asks for confirmation on the calling thread. Only after a yes does it capture the instance and
 * server context and run terminate on the base class executor. The explorer refresh is then posted
 * to the Swing event thread.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.implementation;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessHelper;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.ABaseInstanceOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

public class AProcessInstanceTerminateHandler extends ABaseInstanceOperationHandler
{

  public AProcessInstanceTerminateHandler( AProcessExplorerComponent component )
  {
    super( component );
  }

  public void handleInstanceChanged( AProcessInstance instance )
  {
    if(instance != null && AProcessHelper.isTerminateAvailable( instance ))
    {
      setActionState( AGuiActionState.ACTIVE );
      setInstance( instance );
    }
    else
    {
      // The stored instance is not cleared, so getInstance keeps the last terminable instance.
      setActionState( AGuiActionState.INACTIVE );
    }
  }

  /**
   * Reads both texts from the common UI bundle for the container's interface locale. Returns true
   * only when the dialog result is 0; any other result, including closing the dialog, counts as
   * no.
   */
  private boolean confirmTerminate()
  {
    IResourceBundle bundle = AGEBundleProvider.getCommonUIBundle(
        getContainer().getLocaleController().getInterfaceLocale() );
    String msg = bundle.getString( "PA.Confirm.InstanceTerminate.INF" );
    String caption = bundle.getString( "ID_PA.Confirm.InstanceTerminate.DBT" );

    // option type 1, answer 0 confirms
    int result = AOptionPane.showConfirmDialog( getContainer().getParentFrame(), msg, caption, 1 );
    return result == 0;
  }

  @Override
  public void execute()
  {
    // Catches execute running before any terminable instance was stored; the case is only logged.
    if( getInstance() == null )
    {
      ADebug.println( "ERROR: AProcessInstanceTerminateHandler.execute() - instance is NULL" );
      return;
    }

    // The question is asked before any background work starts, so declining leaves the server
    // untouched.
    if( confirmTerminate() == false )
    {
      return;
    }

    // Captured in finals after confirmation, so the task terminates the instance the user agreed
    // to.
    final AProcessInstance instance = getInstance();
    final IServerContext serverContext = instance.getServerContext();

    Runnable task = new Runnable()
    {
      public void run()
      {
        try
        {
          IProcessServerAccess serverAccess= AProcessServerAccessFactory.createWSAccess( getContainer(), serverContext );
          // Without access the task returns quietly: nothing is terminated and nothing is
          // refreshed.
          if( serverAccess == null )
          {
            return;
          }

          // The instance is the one read when execute was called.
          serverAccess.terminate( instance );

          SwingUtilities.invokeLater( new Runnable()
          {
            public void run()
            {
              // The refresh runs on the event thread once terminate has returned normally.
              AProcessHelper.refreshExplorer( instance, serverContext );
            }
          } );
        }
        catch( Exception p_e )
        {
          // Failures are only printed; the user sees no message and the explorer is not refreshed.
          AGEUtil.UI.printStackTrace( p_e );
        }
      }
    };
    getExecutor().execute( task );
  }
}
