/*
 * Suspends a process instance on the server in the background and then refreshes the explorer.
 * handleInstanceChanged turns the action on only for an instance that AProcessHelper reports as
 * suspendable, and records that instance in the base class. execute takes the recorded instance
 * and its server context on the calling thread. A task on the base class executor then calls
 * suspend and hands the explorer refresh to the Swing event thread.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.implementation;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessHelper;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.ABaseInstanceOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;

import javax.swing.SwingUtilities;

public class AProcessInstanceSuspendHandler extends ABaseInstanceOperationHandler
{

  public AProcessInstanceSuspendHandler( AProcessExplorerComponent component )
  {
    super( component );
  }

  public void handleInstanceChanged( AProcessInstance instance )
  {
    if(instance != null && AProcessHelper.isSuspendAvailable( instance ))
    {
      setActionState( AGuiActionState.ACTIVE );
      setInstance( instance );
    }
    else
    {
      // The recorded instance is left in place here, so getInstance still returns the last
      // suspendable instance after the action goes inactive.
      setActionState( AGuiActionState.INACTIVE );
    }
  }

  @Override
  public void execute()
  {
    // This covers execute being called before any suspendable instance was recorded; the case is
    // only logged.
    if( getInstance() == null )
    {
      ADebug.println( "ERROR: AProcessInstanceSuspendHandler.execute() - instance is NULL" );
      return;
    }

    // Held in finals so that the task suspends exactly this instance, whatever the selection does
    // meanwhile.
    final AProcessInstance instance = getInstance();
    final IServerContext serverContext = instance.getServerContext();

    Runnable task = new Runnable()
    {
      public void run()
      {
        try
        {
          IProcessServerAccess serverAccess= AProcessServerAccessFactory.createWSAccess( getContainer(), serverContext );
          // No access means no suspend and no refresh, and nothing is reported.
          if( serverAccess == null )
          {
            return;
          }

          // The instance is the one captured when execute was called.
          serverAccess.suspend( instance );

          SwingUtilities.invokeLater( new Runnable()
          {
            public void run()
            {
              // Runs on the event thread, and only after suspend completed without throwing.
              AProcessHelper.refreshExplorer( instance, serverContext );
            }
          } );
        }
        catch( Exception p_e )
        {
          // Errors from access creation or suspend are printed only, and the explorer is not
          // refreshed.
          AGEUtil.UI.printStackTrace( p_e );
        }
      }
    };
    getExecutor().execute( task );
  }
}
