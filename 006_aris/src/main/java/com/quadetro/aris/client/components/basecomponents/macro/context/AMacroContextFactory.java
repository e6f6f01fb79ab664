/*
 * Builds the context object that a running macro sees, starting from a resource provider, a method
 * and the selected nodes. The chosen macro's client info and script info come either from the
 * first constructor or from a start-macro wizard in init, which also loads the script under its
 * software component. getInterface filters the selected nodes against the script's item-type
 * limits and wraps them in an AMacroContext. It adds properties from any event given to
 * setEventInfo and caches the result until destroy receives that same instance. For event
 * properties to appear, setEventInfo must be called before getInterface builds the context.
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroEventArguments;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartMacroWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.JOptionPane;

public class AMacroContextFactory implements IMacroHandler
{
  private IBaseResourceProvider m_iMacroComponentResourceProvider;
  private AMacroClientInfo m_reportClientInfo = null;
  private AScriptInfo m_scriptInfo = null;
  private IMethod m_iMethod;  
  private IClientEvent m_Event = null;
  /**
   * Starts empty so that getInterface can check its length when setEventInfo was never called.
   */
  private int[] m_aSelItemTypesBeforeContextChange = new int[0];

  /**
   * The selection is used twice: it is passed to the wizard, and it is filtered later against the
   * script's item types.
   */
  private INodeId[] m_aSelNodes;
    
  public IClientContainer getClientContainer()
  {
     return m_iMacroComponentResourceProvider.getIContainer();  
  }
  
  /**
   * ClientInfo must not be null, because its selected nodes are read at once; with it set, init
   * returns true without showing the wizard.
   */
  public AMacroContextFactory(IBaseResourceProvider IMainResourceProvider, IMethod IMethod, AScriptInfo scriptInfo, AMacroClientInfo ClientInfo)
  { 
    m_iMacroComponentResourceProvider = IMainResourceProvider;
    m_scriptInfo = scriptInfo;
    m_reportClientInfo = ClientInfo;
    m_iMethod = IMethod;
    
    m_aSelNodes = ClientInfo.getSelectedNodes();
  }

  /**
   * Client info and script info stay null here, so init will show the wizard to pick a macro.
   */
  public AMacroContextFactory(IBaseResourceProvider IMainResourceProvider, IMethod IMethod, INodeId[] selNodes)
  { 
    m_iMacroComponentResourceProvider = IMainResourceProvider;
    m_iMethod = IMethod;
    m_aSelNodes = selNodes;
  }

  public IClientEvent getEvent()
  {
    return m_Event;
  }

    
  /**
   * Every call is passed to the outer provider except getBundle, which returns the report bundle
   * for the interface locale; the wizard receives an instance of this class.
   */
  private class AReportBaseResourceProvider implements IBaseResourceProvider
  {

    public IResourceBundle getBundle()
    {
      return AReportBundle.getBundle(m_iMacroComponentResourceProvider.getInterfaceLocale());
    }

    public IClientContainer getIContainer()
    {
      return m_iMacroComponentResourceProvider.getIContainer();  
    }

    public Locale getInterfaceLocale()
    {
      return m_iMacroComponentResourceProvider.getInterfaceLocale();
    }

    public Frame getParentFrame()
    { 
      return m_iMacroComponentResourceProvider.getParentFrame();     
    }

    public IClientComponent getIClientComponent()
    {
      return m_iMacroComponentResourceProvider.getIClientComponent();
    }
    
  }
  
  /**
   * Returns true when client info was already set or the wizard was confirmed or canceled; after a
   * cancel, getSelectedMacro returns null. Returns false when no scripts are available or an
   * AReportProxyException occurs.
   */
  public boolean init()
  {
    //already initialized
    if (m_reportClientInfo != null)
      return true;
    
    try
    {
      
      //prompt for selected macro
      AStartMacroWizard scriptwiz = new AStartMacroWizard(7, new AReportBaseResourceProvider(), m_aSelNodes);
     
      // With no scripts, an information box is shown and false is returned, so no wizard dialog
      // opens.
      if ( !scriptwiz.isScriptsAvailable() )
      {
        String msg = m_iMacroComponentResourceProvider.getBundle().getString("ID_EXEC_MENU_NOMACROS.INF");

        AOptionPane.showMessageDialog(m_iMacroComponentResourceProvider.getIContainer().getParentFrame(), msg, 
                m_iMacroComponentResourceProvider.getBundle().getString("ID_EXEC_MENU_NOMACROS.DBT"), JOptionPane.INFORMATION_MESSAGE);
        return false;
      }
      
      if (scriptwiz.showDialog()) 
      { 
        m_reportClientInfo = (AMacroClientInfo)scriptwiz.getReportInfo();
        m_scriptInfo = scriptwiz.getScriptInfo();
        
        //load macro within the software component of the macro, then restore the previous one
        short nSwcCat = (short)m_scriptInfo.toCO().m_contextInfo.m_nSoftwareComponent;
        
        // Switches the command controller to the macro's software component; the returned info
        // describes the previous action, or is null if there was none.
        VSwcVersionInfo info = m_iMacroComponentResourceProvider.getIContainer().getCommandController().beginSWCConcerningAction(nSwcCat);
        
        try
        {
          m_reportClientInfo.loadScriptAndStringTable(m_iMacroComponentResourceProvider.getInterfaceLocale());
          
        }
        finally
        {
          // In finally, so the switched component is ended even when loading throws; the previous
          // action is then begun again only if one existed.
          m_iMacroComponentResourceProvider.getIContainer().getCommandController().endSWCConcerningAction();
          
          if (info != null)
           m_iMacroComponentResourceProvider.getIContainer().getCommandController().beginSWCConcerningAction(info.m_VersionNr, info.m_Type, info.m_Edit);            
        }

        // Runs after loading, and uses the language stored in the client info itself.
        m_reportClientInfo.setContext(m_aSelNodes, m_reportClientInfo.getLanguage());
  
      }
      else
      {
        m_reportClientInfo = null;
      } 
      
      return true;
    }
    catch (AReportProxyException ex)
     {
       // The exception text is localized through the provider's bundle, and the client info is
       // cleared so later calls see no chosen macro.
       AOptionPane.showMessageDialog(m_iMacroComponentResourceProvider.getIContainer().getParentFrame(), ex.getMessage(m_iMacroComponentResourceProvider.getBundle()));

       m_reportClientInfo = null;
     }
   
    return false;
  }

  /**
   * Only takes effect when getInterface next builds a context; an already cached interface is not
   * rebuilt.
   */
  public void setEventInfo(IClientEvent event, int[] aSelItemTypesBeforeContextChange)
  {
    this.m_Event = event;
    m_aSelItemTypesBeforeContextChange = aSelItemTypesBeforeContextChange;
  }
  
  public AMacroClientInfo getSelectedMacro()
  {
    return m_reportClientInfo;
  }
  
  public AScriptInfo getScriptInfo()
  {
    return m_scriptInfo;
  }
   
  /**
   * Reads the current method from the node's database login when that login is an IArisLoginInfo;
   * otherwise returns null.
   */
  private IMethod getMethod(INodeId nodeId)
  {
    if (nodeId.getDatabaseContext() != null)
    {
      ILoginInfo info = nodeId.getDatabaseContext().getLoginInfo();
      
      if (info instanceof IArisLoginInfo)
      {
        return ((IArisLoginInfo) info).getCurrentMethod();
      }
    }
    
    return null;
  }  
  

  /**
   * A shortcut id replaces the node's own type. For kind 10009 object occurrences, the type is a
   * symbol that is mapped to its object type number; 0 is returned when no method is found or the
   * lookup fails.
   */
  private int getItemType(int nKind, INodeId nId)
  {
    //resolve type of objoccs via symbol table
    int nType = ANodeIdHelper.getNodeType(nId);
    
    if (nId instanceof IHasShortcutId)
    {
      nType = ANodeIdHelper.getNodeType(((IHasShortcutId)nId).getShortcutId());
    }
    
    if (nKind == 10009 && nId.getKind() == ANodeKind.OBJOCC)
    {
      try
      {
        IMethod method = getMethod(nId);
        
        if (method == null)
          return 0;
        
        return method.getSymbolTblEntry(nType).ObjTypeNum;
      }
      catch(AMethodException ex)
      {
        return 0;
      }      
    }

    return nType;
  }
  
  /**
   * Cached result of getInterface; it is cleared only by destroy.
   */
  private IMacroInterface m_interface = null;
    
  /**
   * Any other instance is ignored, so a stale interface cannot clear the current cache.
   */
  public void destroy(IMacroInterface macroInterface)
  {      
    if (macroInterface == m_interface)
    {
      m_interface = null;
    }
  }
    
  /**
   * The script info must be set, either by the first constructor or by a confirmed wizard in init;
   * otherwise reading the context dependency fails.
   */
  public IMacroInterface getInterface()
  {
    if (m_interface != null)
      return m_interface;
    
    INodeId nodeIds[] = m_aSelNodes;
    
    // A dependency of 0 skips filtering, so every selected node reaches the context.
    if (m_scriptInfo.getContextDependency() != 0)
    {
      LinkedList filteredNodeIdsList = new LinkedList();
    
      //find out item types of selected items and check whether item types match, if
      //associated scripts available
      for (int loop = 0; loop < m_aSelNodes.length; loop++)
      {
        //check whether nodeId type is associated to script 
        int nKind = (ANodeIdHelper.getResolvedKind(m_aSelNodes[loop])).getItemKind();
      
        int nValidTypes[] = m_scriptInfo.getItemTypes(nKind);
      
        if (nValidTypes.length == 0) //no item type restrictions -> script applicable
        {
          filteredNodeIdsList.add(m_aSelNodes[loop]);         
          continue;
        }
      
        //get item number of selected nodeId
        int nType = getItemType(nKind, m_aSelNodes[loop]);
        
        // Stays -1 unless the type is user-defined, for models of kind 10005 or symbols of kind
        // 30002. Example: user-defined symbol 500 based on symbol 12 passes when the valid types
        // include 12.
        int nTypeGroup = -1;
        
        if (nKind == 10005)
        {
          if (m_iMethod.isUserDefinedModel(nType))
            nTypeGroup = m_iMethod.getOrgModelTypeNum(nType);
        }
        else
        if (nKind == 30002)
        {
          if (m_iMethod.isUserDefinedSymbol(nType))
            nTypeGroup = m_iMethod.getOrgSymbolNum(nType);
        }

        // The break after the first match means each node is added at most once, even if several
        // valid types match.
        for (int loop2 = 0; loop2 < nValidTypes.length; loop2++)
        {
          if (nType == nValidTypes[loop2]) //(item-)type matches -> add node id
          {
            filteredNodeIdsList.add(m_aSelNodes[loop]);
            break;
          }

          if (nTypeGroup > 0 && nTypeGroup == nValidTypes[loop2])
          {
            filteredNodeIdsList.add(m_aSelNodes[loop]);
            break;
          }
        }
      }
     
      // Keeps the selection order; the result can be empty when no node fits.
      nodeIds = (INodeId[])filteredNodeIdsList.toArray(new INodeId[filteredNodeIdsList.size()]);
    }  

    //create context object for MacroInterface
    AMacroContext context = new AMacroContext(m_reportClientInfo, 
                                              m_iMethod,
                                              m_iMacroComponentResourceProvider.getBundle(),
                                              m_iMacroComponentResourceProvider.getIContainer(),
                                              nodeIds);
    
    // Each event property is stored as a string; "event" is set to "1" and "event.veto" starts at
    // "0".
    if (m_Event != null)
    {
      context.setProperty("event", "1");
      
      // The event id is set only when there is a selection, and it depends on the item kind of the
      // first selected node.
      if (m_Event.getSelectedNodes().length > 0)
      {
        ANodeKind itemKind =  m_Event.getSelectedNodes()[0].getKind();
        AMacroEventBase event = AMacroEventBase.get(m_Event.getID(), itemKind.getItemKind());
        
        context.setProperty("event.id", String.valueOf(event.getInternalID())); 
      }
      
      context.setEventArgumentProperty("event.arguments", new AMacroEventArguments(m_Event.getArguments()));
      
      context.setProperty("event.component", String.valueOf(m_Event.getSourceCompId()));
      context.setProperty("event.veto", "0");
    }
    
    // Stores a count and then one key per index. Example: types [3, 7] give count "2",
    // "event.originaltypes.0" = "3" and "event.originaltypes.1" = "7".
    if (m_aSelItemTypesBeforeContextChange.length > 0)
    {
      context.setProperty("event.originaltypes.count", String.valueOf(m_aSelItemTypesBeforeContextChange.length));
      
      for(int loop = 0; loop < m_aSelItemTypesBeforeContextChange.length; loop++)
        context.setProperty("event.originaltypes." + String.valueOf(loop), String.valueOf(m_aSelItemTypesBeforeContextChange[loop]));
    }
    
    m_interface = context;
    return context;
  }

    public AMacroInterfaceId getInterfaceId()
    {
        return AMacroInterfaceId.CONTEXT;
    }

  
}
