/*
 * Deletes one process instance on the server without blocking the caller, then refreshes the
 * explorer node of the process version the instance belonged to. The component and instance are
 * fixed at construction, so every execute acts on the same instance. Each execute hands a task to
 * a new single-thread executor. That task creates web-service access, calls delete, and posts the
 * node refresh back to the Swing event thread. The action is reported active for every event and
 * asks for no update events.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.implementation;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessNodeFactory;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

public class AInstanceDeleteOperationHandler implements IOperationHandler
{
  private final AProcessExplorerComponent  m_component;
  private final AProcessInstance           m_instance;

  public AInstanceDeleteOperationHandler( AProcessExplorerComponent component, AProcessInstance instance )
  {
    m_component = component;
    m_instance = instance;
  }

  @Override
  public void execute()
  {
    // With no instance there is nothing to delete, so no executor or thread is created.
    if( m_instance == null ) { return; }

    Runnable task = new Runnable()
    {
      @Override
      public void run()
      {
        final IServerContext serverContext = m_instance.getServerContext();
        IProcessServerAccess serverAccess = AProcessServerAccessFactory.createWSAccess( m_component
            .getContainer(), serverContext );
        // If the factory gives no access, the task ends here: nothing is deleted and nothing is
        // refreshed.
        if( serverAccess == null ) { return; }

        // delete is not wrapped in a try, so an exception here ends the task on the executor
        // thread and the refresh below never runs.
        serverAccess.delete( m_instance );

        // refresh the process version node of the deleted instance
        SwingUtilities.invokeLater( new Runnable()
        {
          @Override
          public void run()
          {
            // The id is rebuilt from the component, the server context captured above and the
            // instance's process version. The refresh therefore targets the parent version node,
            // which lists the instance, rather than the deleted instance itself.
            INodeId nodeId = AProcessNodeFactory.constructProcessVersion( m_component, serverContext,
                m_instance.getProcessVersion() );
            AExplorerHelper.refreshNodes( m_component, new INodeId[] { nodeId } );
          }
        } );
      }
    };
    // A fresh executor is made for each call. Calling shutdown right after execute still lets the
    // queued task run, after which the thread ends, so repeated deletes leave no idle threads
    // behind.
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    singleThreadExecutor.execute( task );
    singleThreadExecutor.shutdown();
  }

  @Override
  public AGuiActionState getState( IClientEvent event )
  {
    // The state does not depend on the event.
    return AGuiActionState.ACTIVE;
  }

  @Override
  public int[] getEventsForUpdate()
  {
    // An empty array means no client event triggers a state update for this action.
    return new int[] {};
  }
}
