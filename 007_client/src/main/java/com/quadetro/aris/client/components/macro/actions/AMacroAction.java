/*
 * Base class for macro actions: it holds the resource provider and sends every trigger to the
 * abstract invoke. The three entry points, actionPerformed and both execute variants, all ignore
 * their arguments and pass the stored provider. Helpers resolve server contexts, connecting on
 * demand, and script admin proxies. getMethod chooses the method that a macro runs against.
 * getState and getEventsForUpdate give defaults that subclasses override.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;

import java.awt.event.ActionEvent;

/**
 * General implementation of a Macro GuiAction
 *
 */
public abstract class AMacroAction
  implements IBaseOperationHandler
{
  private IResourceProvider m_resourceProvider;

  public AMacroAction(IResourceProvider resourceProvider_p)
  {
    m_resourceProvider = resourceProvider_p;
  }

  protected IResourceProvider getResourceProvider()
  {
    return m_resourceProvider;
  }

  protected IServerContext getServerContext(String sServerName)
  {
    IServerContext sc = m_resourceProvider.getIContainer().getServerAccessController().getServerContext(sServerName);
    // A disconnected server triggers a connect attempt; if it fails, the error is logged and the
    // possibly still disconnected context is returned anyway.
    if (sc.isConnected() == false)
    {
      try
      {
        m_resourceProvider.getIContainer().getServerAccessController().connectServer(sc);
      }
      catch (AServerAccessException e)
      {
        ADebug.printStackTrace(e);
      }
    }
    return sc;
  }

  protected IScriptAdminProxy getServerProxy(String sServerName)
  {
    // This overload goes through getServerContext, so it can start a connection; the context
    // overload below does not.
    return AScriptProxyHelper.getScriptAdminProxy(getServerContext(sServerName));
  }

  protected IScriptAdminProxy getServerProxy(IServerContext serverContext)
  {
    return AScriptProxyHelper.getScriptAdminProxy(serverContext);
  }

  /**
   *
   * called for ActionListener
   */
  public void actionPerformed( ActionEvent e )
  {
    invoke( m_resourceProvider );
  }

  /**
   *
   * called for GuiAction
   */
  public void execute()
  {
    invoke( m_resourceProvider );
  }

  /**
   * called with parameters; the parameters are ignored
   */
  public void execute(final Object[] aParameters)
  {
    invoke( m_resourceProvider );
  }

  /**
   * Executes the macro action.
   */
  protected abstract void invoke( IResourceProvider resourceProvider_p );

  /**
   * Returns the current method of the connected database of the first selected node,
   * otherwise the full method of the server.
   */
  protected IMethod getMethod( AMethodProxy methodProxy_p,
                               INodeId[] selectedNiArray_p )
  {
    // Only the first selected node is considered. A null or empty selection, a missing or
    // disconnected database, or a login that is not an ARIS login all fall back to the server's
    // full method.
    if( ( selectedNiArray_p == null ) || ( selectedNiArray_p.length == 0 ) )
    {
      // nothing selected
      return getFullMethod( methodProxy_p );
    }
    IDatabaseContext db = selectedNiArray_p[0].getDatabaseContext();
    if( db == null || !db.isConnected() )
    {
      // no connected database
      return getFullMethod( methodProxy_p );
    }
    ILoginInfo loginInfo = db.getLoginInfo();
    if( loginInfo instanceof IArisLoginInfo )
    {
      // DB verbunden
      return ( (IArisLoginInfo)loginInfo ).getCurrentMethod();
    }
    // no ARIS login info
    return getFullMethod( methodProxy_p );
  }

  private IMethod getFullMethod( AMethodProxy methodProxy_p )
  {
    // The full method is requested with the locale controller's method locale and the license
    // controller's license key.
    return methodProxy_p.getFullMethod( m_resourceProvider.getIContainer().getLocaleController().getMethodLocale(),
                                        m_resourceProvider.getIContainer().getLicenseController().getLicenseKey() );
  }

  public AGuiActionState getState(IClientEvent event)
  {
    // Any ESR selection disables the action; every other selection, including an empty one,
    // enables it.
    if (AContainerHelper.isESRSelection(event.getSelectedNodes()))
    {
      return AGuiActionState.INACTIVE;
    }
    return AGuiActionState.ACTIVE;
  }

  public int[] getEventsForUpdate()
  {
      // An empty array means this base action asks for no update events.
      return new int[]{};
  }



}
