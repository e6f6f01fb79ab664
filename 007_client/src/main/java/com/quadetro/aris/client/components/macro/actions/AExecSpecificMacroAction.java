/*
 * Binds one menu action to the macro at m_index in a shared AClientMacro array and works out
 * whether that macro can run on the current selection. The macro's script info is loaded lazily
 * once its server is connected, either from a connect event or on the next state query.
 * m_bLoadScriptInfoFailed stops repeated load attempts until a disconnect resets it. getState
 * routes events 6200 and 6201 to connected and disconnected, then calls checkNodes. checkNodes
 * matches the selection against the script's item kinds and types and stores the accepted
 * selection. getMacroContextFactory fetches the script info again and builds the execution
 * context.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Action that executes one specific macro out of the list of client macros.
 */
public class AExecSpecificMacroAction
  extends AExecMenuMacroAction
{
  /**
   * Index into m_refAllMacros; it can point past the end after updateEntries supplies a shorter
   * array, and several methods then fall back to defaults.
   */
  private int m_index;
  private AClientMacro[] m_refAllMacros;
  /**
   * Null means not yet loaded; updateEntries clears it, and so does a disconnect from the macro's
   * server.
   */
  private AScriptInfo m_scriptInfo = null;
  /**
   * Latch set when loading returned null; any disconnected call clears it, whatever the server.
   */
  private boolean m_bLoadScriptInfoFailed = false;

  public int[] getEventsForUpdate()
  {
    // Extends the base events with 6201 and 6200, which getState handles by calling disconnected
    // and connected for the event's nodes.
    return new int[] { 6201,
        6200,
        3000,
        3003,
        6218
     };
  }

  public AGuiActionState getState( IClientEvent event_p )
  {
    // event may be null; the last state is kept in this case
    if (event_p == null)
    {
      return m_lastState;
    }
    INodeId[] guidArray = event_p.getSelectedNodes();
    int iServerContextCounter = 0;

    if( event_p.getID() == 6201 )
    {
      // Each node's server context is passed on, so one event can cover several servers.
      for( iServerContextCounter = 0; iServerContextCounter < guidArray.length; iServerContextCounter++ )
      {
        disconnected( guidArray[iServerContextCounter].getServerContext() );
      }
      // Without script info the action is hidden; otherwise it is re-evaluated against the
      // controller's selection rather than the event's nodes.
      if( m_scriptInfo == null )
      {
        m_lastState = AGuiActionState.INVISIBLE;
      }
      else
      {
        guidArray = getResourceProvider().getIContainer().getSelectionController().getSelectedNodes();
        m_lastState = checkNodes( guidArray );
      }
      return m_lastState;
    }
    else if( event_p.getID() == 6200 )
    {
      // Each context is passed with the interface locale, which becomes the locale used for
      // loading the script info.
      for( iServerContextCounter = 0; iServerContextCounter < guidArray.length; iServerContextCounter++ )
      {
        connected( guidArray[iServerContextCounter].getServerContext(), getResourceProvider().getInterfaceLocale() );
      }
      if( m_scriptInfo == null )
      {
        m_lastState = AGuiActionState.INVISIBLE;
      }
      else
      {
        guidArray = getResourceProvider().getIContainer().getSelectionController().getSelectedNodes();
        m_lastState = checkNodes( guidArray );
      }
      return m_lastState;
    }
    // An index beyond the current macro list hides the action.
    if( m_index >= m_refAllMacros.length )
    {
      m_lastState = AGuiActionState.INVISIBLE;
      return m_lastState;
    }
    // This loads the script info when the server was already connected before any connect event
    // reached this action.
    if( m_scriptInfo == null && !m_bLoadScriptInfoFailed )
    {
      IServerContext servercontext = getResourceProvider().getIContainer().getServerAccessController().getServerContext( m_refAllMacros[m_index].getServer() );
      if( servercontext.isConnected() )
      {
        connected( servercontext, getResourceProvider().getInterfaceLocale() );
      }
    }
    // Outside the connect and disconnect branches, missing script info gives INACTIVE rather than
    // INVISIBLE.
    if( m_scriptInfo == null ) // keep inactive until login
    {
      m_lastState = AGuiActionState.INACTIVE;
      return m_lastState;
    }
    if( event_p.getID() == 6108 )
    {
      m_lastState = checkNodes( getResourceProvider().getIContainer().getSelectionController().getSelectedNodes() );
    }
    else
    {
      m_lastState = checkNodes( event_p.getSelectedNodes() );
    }
    return m_lastState;
  }

  private AGuiActionState checkNodes( INodeId[] guidArray )
  {
    // Cleared first, so every INACTIVE outcome leaves an empty selection.
    m_aSelectedNodes = new INodeId[0];
    int[] aiItemKind = m_scriptInfo.getItemKinds();
    // A script that lists no item kinds accepts any selection, even an empty one.
    if( aiItemKind.length == 0 )
    {
      m_aSelectedNodes = guidArray;
      m_lastState = AGuiActionState.ACTIVE;
      return m_lastState;
    }
    // When macro events are declared, their item kinds replace the script's item kinds; the
    // HashSet removes duplicates and makes the order unspecified.
    int[] ai_macro_events = m_scriptInfo.getMacroEvents();
    if( ai_macro_events.length > 0 )
    {
      HashSet t = new HashSet();
      for( int i = 0; i < ai_macro_events.length; i++ )
      {
        AMacroEventBase b = AMacroEventBase.get( ai_macro_events[i] );
        t.add( new Integer( b.getEventItemKind() ) );
      }
      aiItemKind = new int[t.size()];
      int i = 0;
      for( Iterator it = t.iterator(); it.hasNext(); )
      {
        aiItemKind[i] = ( (Integer)it.next() ).intValue();
        i++;
      }
    }
    boolean bKindOK = true;
    // The first node whose kind matches and whose server is the macro's server decides the result,
    // and on success the whole array is stored. For example, with kinds {model} and the selection
    // [database, model], the model node activates the action and both nodes are kept.
    for( int i = 0; i < guidArray.length; i++ )
    {
      for( int j = 0; j < aiItemKind.length; j++ )
      {
        ANodeKind aguid_kind = ANodeIdHelper.getResolvedKind( guidArray[i] );
        if( aguid_kind.getItemKind() == aiItemKind[j] )
        {
          String serverName_Selected = guidArray[i].getServerContext().getServerName();
          String serverName_Macro = m_refAllMacros[m_index].getServer();
          // Server names are compared case-sensitively here, while connected compares them
          // ignoring case.
          if( serverName_Selected.equals( serverName_Macro ) )
          {
            bKindOK = true;
            if( ANodeKind.DATABASE == aguid_kind )
            {
              if( !guidArray[i].getDatabaseContext().isConnected() )
              {
                // A database node on a disconnected database makes the action inactive at once,
                // and later nodes are not examined.
                return AGuiActionState.INACTIVE;
              }
            }
            else
            {
              // With no types listed, the matching node activates the action below.
              int[] aiItemTypes = m_scriptInfo.getItemTypes( aiItemKind[j] );
              if( aiItemTypes.length > 0 )
              {
                // If the types do not match, bKindOK becomes false and the loops move on to the
                // next kind and node.
                bKindOK = checkTypes( guidArray[i], aiItemTypes, aguid_kind );
                if( bKindOK )
                {
                  m_aSelectedNodes = guidArray;
                  m_lastState = AGuiActionState.ACTIVE;
                  return m_lastState;
                }
              }
            }
            if( bKindOK )
            {
              m_aSelectedNodes = guidArray;
              m_lastState = AGuiActionState.ACTIVE;
              return m_lastState;
            }
          }
        }
      }
    }
    // This path does not update m_lastState; getState stores the returned value itself.
    return AGuiActionState.INACTIVE;
  }

  /**
   * Model, object-definition and connection-definition nodes are matched by node type, where a
   * shortcut uses its target's type; occurrence nodes are matched by their own type; nodes of any
   * other kind never match.
   */
  static boolean checkTypes( INodeId aguid, int[] aiItemTypes, ANodeKind aguid_kind )
  {
    boolean bKindOK = false;
    for( int m = 0; m < aiItemTypes.length; m++ )
    {
      if( ANodeKind.MODEL == aguid_kind || ANodeKind.OBJDEF == aguid_kind || ANodeKind.CXNDEF == aguid_kind )
      {
        int iNodeType = ANodeIdHelper.getNodeType( aguid );
        if( aguid instanceof IHasShortcutId )
        {
          // shortcuts are checked by the type of the node they point to
          iNodeType = ANodeIdHelper.getNodeType( ( (IHasShortcutId)aguid ).getShortcutId() );
        }
        bKindOK = ( aiItemTypes[m] == iNodeType );
        if( bKindOK )
        {
          return true;
        }
      }
      else if( ANodeKind.OBJOCC == aguid_kind || ANodeKind.CXNOCC == aguid_kind )
      {
        if( aiItemTypes[m] == ANodeIdHelper.getNodeType( aguid ) )
        {
          return true;
        }
      }
    }
    return bKindOK;
  }

  public String getName()
  {
    if( m_index >= m_refAllMacros.length )
    {
      // An out-of-range index falls back to the index as text.
      return String.valueOf( m_index );
    }
    return m_refAllMacros[m_index].m_sName;
  }

  public void updateEntries( AClientMacro[] refAllMacros_p )
  {
	// Replacing the array clears the script info so it is reloaded for the new macro at m_index;
	// the failure latch is left as it is.
	m_refAllMacros = refAllMacros_p;
    m_scriptInfo = null;
  }

  public void connected( IServerContext servercontext, Locale locale )
  {
    if( m_index >= m_refAllMacros.length )
    {
      return;
    }
    if( servercontext == null )
    {
      return;
    }
    if( servercontext.isConnected() )
    {
      // Any connected server refreshes the icon factory's server macros, even one that is not this
      // macro's server.
      AMacroIconFactory.getInstance().updateServerMacros( servercontext );
    }
    if( m_scriptInfo == null && !m_bLoadScriptInfoFailed )
    {
      // Loading happens only for a connected context whose name matches the macro's server
      // ignoring case.
      if( servercontext.isConnected() && servercontext.getServerName().compareToIgnoreCase( m_refAllMacros[m_index].getServer() ) == 0 )
      {
        m_scriptInfo = m_refAllMacros[m_index].getScriptInfo( getResourceProvider().getIContainer(), locale );
        if( m_scriptInfo == null )
        {
          // A null result sets the latch, so no further load is attempted until disconnected runs.
          m_bLoadScriptInfoFailed = true;
        }
      }
    }
  }

  public void disconnected( IServerContext servercontext )
  {
    if( m_index >= m_refAllMacros.length )
    {
      return;
    }
    if( m_scriptInfo != null )
    {
      // Script info is dropped only when the disconnecting server is the macro's server.
      if( servercontext.getServerName().compareToIgnoreCase( m_refAllMacros[m_index].getServer() ) == 0 )
      {
        m_scriptInfo = null;
      }
    }
    m_bLoadScriptInfoFailed = false;
  }

  public Icon getIcon()
  {
    if( m_index >= m_refAllMacros.length )
    {
      // An out-of-range index falls back to the generic start-macro icon.
      return AIconType.START_MACRO.getIcon();
    }
    return m_refAllMacros[m_index].getIcon();
  }

  /**
   * Standard Konstruktor.
   */
  public AExecSpecificMacroAction(IResourceProvider resourceProvider_p,
                                  int iIndex_p,
                                  AClientMacro[] refAllMacros_p )
  {
    super(resourceProvider_p);
    m_index = iIndex_p;
	// The given array reference is stored; later changes to that array change which macro this
	// index denotes.
	m_refAllMacros = refAllMacros_p;
  }

  protected AMacroContextFactory getMacroContextFactory( IResourceProvider resourceProvider_p, INodeId[] selectedNiArray_p )
  {
    // Returns null when the server is not connected, the script info is missing or unavailable,
    // setting the execution defaults fails, or a report proxy exception occurs.
    IServerContext servercontext = resourceProvider_p.getIContainer().getServerAccessController().getServerContext( m_refAllMacros[m_index].getServer() );
    if( servercontext.isConnected() )
    {
      AMethodProxy methodproxy = (AMethodProxy)servercontext.getProxy( AServerProxyType.METHOD );
      IScriptAdminProxy scriptadminproxy = AScriptProxyHelper.getScriptAdminProxy( servercontext );
      try
      {
        // Script info is fetched again here, independently of the cached m_scriptInfo used for the
        // state.
        AScriptInfo scriptinfo = scriptadminproxy.getScriptInfo( 7,
                                                                 resourceProvider_p.getInterfaceLocale(),
                                                                 m_refAllMacros[m_index].m_sScriptID,
                                                                 false );

        if( scriptinfo == null )
        {
          return null;
        }

        if( !scriptinfo.getAvailable() )
        {
          return null;
        }

        final AMacroClientInfo scrClientInfo = (AMacroClientInfo)AMacroClientInfo.create( scriptinfo.getComponentID(),
                                                                                          scriptinfo.getID(),
                                                                                          selectedNiArray_p,
                                                                                          servercontext,
                                                                                          resourceProvider_p.getIContainer().getConfigController() );
        if( !setExecDefaultsAndLoadStringTable( scrClientInfo,
                                                resourceProvider_p,
                                                selectedNiArray_p,
                                                scriptinfo ) )
        {
          return null;
        }

        // A new base resource provider is built from the container, dialog parent, interface
        // locale and parent frame of the given provider.
        ABaseResourceProviderImpl resourceProvider = new ABaseResourceProviderImpl(resourceProvider_p.getIContainer(),
                                                                                   resourceProvider_p.getDlgParentComponent(),
                                                                                   resourceProvider_p.getInterfaceLocale(),
                                                                                   resourceProvider_p.getParentFrame());
        // The method comes from getMethod, so it depends on the first selected node's database
        // login.
        return new AMacroContextFactory( resourceProvider,
                                         getMethod( methodproxy, selectedNiArray_p ),
                                         scriptinfo,
                                         scrClientInfo );
      }
      catch( AReportProxyException e )
      {
        // Proxy failures are only logged; callers receive null just as in the other failure cases.
        ADebug.printStackTrace( e );
        return null;
      }
      catch( AReportProxyLockException e )
      {
        ADebug.printStackTrace( e );
        return null;
      }
    }
    else
    {
      return null;
    }
  }
}
