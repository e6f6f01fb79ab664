/*
 * Starts the selected process version on the server in TRACE mode and reports the start result in
 * the UI. handleVersionChanged turns the action on for any version that is not a simulation, and
 * stores it in the base class. execute takes the stored version and its server context on the
 * calling thread. It runs the start call on the base class executor and hands the result to
 * AProcessUtils on the Swing event thread. No selection nodes are asked for: the start is always
 * given an empty node array.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.implementation;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.ABaseVersionOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.process.AStartProcessMode;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;

import javax.swing.SwingUtilities;

public class AProcessVersionDebugRunHandler extends ABaseVersionOperationHandler
{
  public AProcessVersionDebugRunHandler( AProcessExplorerComponent component )
  {
    super( component );
  }

  @Override
  public void handleVersionChanged( AProcessVersion version )
  {
    if(version != null && version.isSimulation() == false)
    {
      setActionState( AGuiActionState.ACTIVE );
      setVersion( version );
    }
    else
    {
      // Going inactive keeps the previously stored version, so getVersion can still return the
      // last non-simulation version.
      setActionState( AGuiActionState.INACTIVE );
    }
  }

  @Override
  public void execute()
  {
    // Handles execute being called before any runnable version was stored; the case is only
    // logged.
    if( getVersion() == null )
    {
      ADebug.println( "ERROR: AProcessVersionDebugRunHandler.execute() - version is NULL" );
      return;
    }

    // Taken into finals on the calling thread so that the task starts this version even if the
    // selection moves on.
    final AProcessVersion version = getVersion();
    final IServerContext serverContext = version.getServerContext();

    Runnable task = new Runnable()
    {
      public void run()
      {
        try
        {
          IProcessServerAccess serverAccess= AProcessServerAccessFactory.createWSAccess( getContainer(), serverContext );
          // Without server access nothing is started and no result is shown.
          if( serverAccess == null )
          {
            return;
          }

          // An empty node array is passed as the selection context. AProcessVersionStartHandler
          // instead passes the nodes the user picked, and uses NORMAL mode.
          final AStartResult result = serverAccess.start(
              new INodeId[0], version, AStartProcessMode.TRACE );

          SwingUtilities.invokeLater( new Runnable()
          {
            @Override
            public void run()
            {
              // The result is handled on the event thread, with the explorer's common UI bundle
              // supplying the texts.
              AProcessUtils.handleInstanceStartResult( result, getContainer(),
                  getExplorer().getAGECommonUIBundle() );
            }
          } );
        }
        catch( Exception p_e )
        {
          // A failed start is only printed, with no dialog, unlike the failure message shown by
          // the start handler.
          AGEUtil.UI.printStackTrace( p_e );
        }
      }
    };
    getExecutor().execute( task );
  }
}
