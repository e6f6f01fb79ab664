/*
 * Starts a process version in NORMAL mode after the user picks selection-context nodes in a
 * browser dialog, then reports the start result or a failure in the UI. The constructor registers
 * the handler in AInterfaceRegistry as RunProcessEventHandlerForward. Through this, event 6202 can
 * tell the most recently created dialog that its page state changed. execute checks the stored
 * version and shows the dialog on the calling thread. An empty choice stops it; otherwise it runs
 * the start call on the base class executor. Result handling and failure messages are posted to
 * the Swing event thread. The nested NodeProvider roots the dialog's tree at a server node for the
 * version's server context.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.INodeProviderController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.explorer.handler.AServerNodeHandler;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserNodeProviderHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.ABaseVersionOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContextHelper;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.process.AStartProcessMode;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.tree.ExpandVetoException;

import org.apache.commons.lang.ArrayUtils;

public class AProcessVersionStartHandler extends ABaseVersionOperationHandler implements AProcessExplorerComponent.RunProcessEventHandlerForward
{
  /**
   * Supplies the dialog title, label, mnemonic and help id; taken from the explorer component's PA
   * UI bundle.
   */
  private final IResourceBundle m_bundle;
  /**
   * Null until the first dialog is built. After that it keeps pointing at the last dialog, even
   * once that dialog has closed, and processEvent works through it.
   */
  private ABrowserDialog m_browserDlg;

  public AProcessVersionStartHandler( AProcessExplorerComponent component )
  {
    super( component);
    m_bundle = component.getPAUIBundle();

    // Registers this instance under the forward interface, which is how event 6202 can reach
    // processEvent.
    AInterfaceRegistry.registerInstance( AProcessExplorerComponent.RunProcessEventHandlerForward.class, this );
  }

  @Override
  public void processEvent( IClientEvent event )
  {
    // Only id 6202 is handled; every other event id is ignored.
    switch( event.getID() )
    {
      // refresh request for the open selection dialog
      case 6202:
      {
        // Before the first execute there is no dialog to refresh.
        if( m_browserDlg != null )
        {
          m_browserDlg.pageStateHasChanged();
        }
        break;
      }
    }
  }

  /**
   * Needs a stored version, since the browser handler is built from getVersion's execution
   * context; execute checks this before calling. The handler collects the user's choice. The
   * method returns the selected node ids when the dialog ends positively and an empty array
   * otherwise, and execute treats an empty array as cancel.
   */
  private INodeId[] getNodesForSelectionContext( final IServerContext serverContext )
  {
    final AProcessExplorerComponent component = getExplorer();
    final ABrowserControlHandler browserControlHandler = AExecutionContextHelper.createBrowserControlHandler( getVersion().getExecutionContext() );
    // The anonymous subclass replaces provider registration with one NodeProvider. That provider
    // is rooted at a SERVER node id for the given server context and shares the same control
    // handler.
    ABrowserControl browserControl = new ABrowserControl( component, browserControlHandler, serverContext )
    {
      @Override
      protected void registerNodeProviders( INodeId rootId )
      {
        INodeProviderController providerController = m_treeComp.getDocument().getNodeProviderController();
        NodeProvider provider = new NodeProvider( AProcessVersionStartHandler.this.getContainer(), ANodeIdFactory.createNodeId( ANodeKind.SERVER, serverContext ), browserControlHandler, component );
        providerController.registerNodeProviderHandlers( new INodeProviderHandler[] { provider } );
      }
    };
    // The tree root is hidden, so the user sees the nodes below it.
    makeRootVisible( browserControl, false );

    String strTitle = m_bundle.getString( "ID_SELECTION_DATA.DBT" );
    String strLblTxt = m_bundle.getString( "SELECTION_DATA.LABEL.DBI" );
    char mnemonic = m_bundle.getMnemonic( "SELECTION_DATA.LABEL.DBI" );
    m_browserDlg = new ABrowserDialog( component, browserControl, strTitle, strLblTxt, mnemonic );
    m_browserDlg.setHelpID( m_bundle.getString( "HID_SELECTION_DATA.HLP" ) );

    // startDialog's boolean decides between returning the collected selection and returning an
    // empty array.
    if( m_browserDlg.startDialog() )
    {
      return browserControlHandler.getSelectedNodeIDs();
    }
    return new INodeId[0];
  }

  /**
   * Only tree-based explorer components have a root to show or hide; any other kind is left
   * unchanged.
   */
  private static void makeRootVisible( ABrowserControl browserControl, boolean makeVisible )
  {
    IExplorerComponent explorerComp = browserControl.getExplorerComp();
    if( explorerComp instanceof AExplorerTreeComponent )
    {
      AExplorerTreeComponent treeComp = (AExplorerTreeComponent) explorerComp;
      treeComp.getTreeComponent().setRootVisible( makeVisible );
    }
  }

  @Override
  public void handleVersionChanged( AProcessVersion version )
  {
    // Simulation versions keep the action inactive, and the stored version is then left as it was.
    if( version != null && version.isSimulation() == false )
    {
      setActionState( AGuiActionState.ACTIVE );
      setVersion( version );
    }
    else
    {
      setActionState( AGuiActionState.INACTIVE );
    }
  }

  @Override
  public void execute()
  {
    // Handles execute before any runnable version was stored; the case is only logged.
    if( getVersion() == null )
    {
      ADebug.println( "ERROR: AProcessVersionStartHandler.execute() - version is NULL" );
      return;
    }

    final AProcessVersion version = getVersion();
    final IServerContext serverContext = version.getServerContext();

    // The dialog runs on the calling thread before any background work starts. ArrayUtils.isEmpty
    // is true for both null and zero length, so a cancelled or empty choice starts nothing.
    final INodeId[] nodesForSelectionContext = getNodesForSelectionContext( serverContext );
    if( ArrayUtils.isEmpty( nodesForSelectionContext ) )
    {
      return;
    }

    Runnable task = new Runnable()
    {
      public void run()
      {
        try
        {
          IProcessServerAccess serverAccess= AProcessServerAccessFactory.createWSAccess( getContainer(), serverContext );
          // Without access the task returns with no message to the user.
          if( serverAccess == null )
          {
            return;
          }

          // The version is the one captured when execute was called.
          final AStartResult result = serverAccess.start(
              nodesForSelectionContext, version, AStartProcessMode.NORMAL );

          SwingUtilities.invokeLater( new Runnable()
          {
            @Override
            public void run()
            {
              // The start result is reported on the event thread, using the explorer's common UI
              // bundle.
              AProcessUtils.handleInstanceStartResult( result, getContainer(),
                  getExplorer().getAGECommonUIBundle() );
            }
          } );
        }
        catch( final Exception p_e )
        {
          // Unlike the other handlers, a failure here is shown to the user. Both the message and
          // the stack trace are handled on the event thread, because the dialog is a Swing call.
          SwingUtilities.invokeLater( new Runnable()
          {
            @Override
            public void run()
            {
              showRunProcessFailed();
              ADebug.printStackTrace( p_e );
            }
          } );
        }
      }
    };
    getExecutor().execute( task );
  }

  /**
   * Shows the start-failed message over the explorer's parent frame, with texts from its common UI
   * bundle.
   */
  private void showRunProcessFailed()
  {
    AProcessUtils.showInstanceStartFailed( getExplorer().getParentFrame(), getExplorer()
        .getAGECommonUIBundle() );
  }

  /**
   * Browser node provider for the selection dialog. Its top level is built from the root node id
   * it receives.
   */
  public static class NodeProvider extends ABrowserNodeProviderHandler
  {
    public NodeProvider( IClientContainer container, INodeId rootNode, IBrowserControlHandler controlHandler,
        IClientComponent component )
    {
      super( container, rootNode, controlHandler, component );
    }

    @Override
    public AExplorerNode[] getTreeChildren( IIdentifier parentNodeID )
        throws ExpandVetoException
    {
      // Both paths give the base class the same id, so the children returned are those of the base
      // provider for every node kind.
      if( parentNodeID instanceof INodeId )
      {
        INodeId id = (INodeId) parentNodeID;
        ANodeKind kind = id.getKind();
        if( kind == ANodeKind.OBJDEF || kind == ANodeKind.OBJDEFSHORTCUT )
        {
          return super.getTreeChildren( parentNodeID );
        }
      }
      return super.getTreeChildren( parentNodeID );
    }

    @Override
    protected AExplorerNode[] createTopNode() throws ExpandVetoException
    {
      // A SERVER root becomes exactly one server node built from the root's own context. Any other
      // root kind puts the root's children at the top level instead.
      if( m_rootNode.getKind() == ANodeKind.SERVER )
      {
        return new AExplorerNode[] {
            createServerNode( m_rootNode.getServerContext() ) };
      }
      return createChildNodes( m_rootNode );
    }

    private AExplorerNode createServerNode( IServerContext serverContext )
    {
      // Wraps an AServerNodeHandler for the given context into an explorer node through
      // AGEUtil.UI.
      return AGEUtil.UI.explorerNode(
          new AServerNodeHandler( serverContext ) );
    }
  }
}
