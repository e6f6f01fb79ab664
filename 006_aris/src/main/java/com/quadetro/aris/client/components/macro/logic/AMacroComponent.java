/*
 * Runs a macro named on the command line when the macro client component starts, after registering
 * the handlers for macro GUI access, macro events and follow-up execution. startApp hands the
 * resource provider the macroable components and then calls checkApplicationParameters. That
 * method reads the applet parameters, connects to the given server and calls runMacro. runMacro
 * turns the context parameter into a list of node ids, logging in to databases as needed, appends
 * the script node for the macro ID and executes the whole list as one action. GUID2NodeId and
 * OID2NodeId translate single selection entries, and a SHUTDOWN parameter destroys the applet
 * afterwards.
 */
package com.quadetro.aris.client.components.macro.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.macro.actions.AExecMacroWithCompleteInformationAction;
import com.quadetro.aris.client.components.macro.logic.handler.AMacroEventHandlerFactory;
import com.quadetro.aris.client.components.macro.logic.handler.AMacroGuiAccessHandler;
import com.quadetro.aris.client.components.macro.logic.handler.AMacroHandler;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.designer.IDesignerProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.basedesigner.utilities.StringTokenizer;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.applet.Applet;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * macro component
 */
public class AMacroComponent extends AClientComponent implements IComponentHandler
{
    /**
     * Shared by every registered handler and by the command-line run; it also holds the macroable
     * component list that startApp sets and stopApp clears.
     */
    private AResourceProvider m_resourceProvider;

    /**
     * initialization
     * 
     * @param container client container
     */
    public AMacroComponent(IClientContainer container)
    {
        super(container);
        
        m_resourceProvider = new AResourceProvider(this);
        
        // login handler
        AMacroGuiAccessHandler loginHandler = new AMacroGuiAccessHandler(m_resourceProvider);
        // The same login handler instance is registered here and also handed to the event handler
        // factory, so both work with one handler object.
        registerHandler(loginHandler);
        
        // registrate macro event handler (for all used GUI components)
        registerHandler(AMacroEventHandlerFactory.getMacroEventHandler(m_resourceProvider, loginHandler));
        
        // registrate macro handler for follow up execution
        registerHandler(new AMacroHandler(m_resourceProvider));
        
        // set macro profile
        setProfile(new AMacroProfile());
    }
    
    
    public int getComponentId()
    {
        return 87;
    }


    /**
     * Nothing to do here; setup happens in the constructor and in startApp.
     */
    public void destroyApp()
    {
    }


    public void initApp() throws AUserCancelException
    {
    }


    public void startApp()
    {
        // get all macro components
        IMacroHandler[] arrMacroComponents = AMacroBase.getAllMacroComponents(getContainer().getComponentController());
        
        // set components at macro resource
        m_resourceProvider.setMacroableComponents(arrMacroComponents);
        
        // Runs after the component list is set, so a command-line macro starts only once the
        // provider holds the current list.
        checkApplicationParameters();
    }


    public void stopApp()
    {
        // Clearing with null drops the component references between a stop and the next start.
        m_resourceProvider.setMacroableComponents(null);
    }


    private void checkApplicationParameters()
    {
        IEnvironmentController envCtr = m_container.getEnvironmentController();
        
        String strMacroId = envCtr.getQuotedParameter(IAppletParameters.MACROID);
        // Without a macro ID or an app server parameter no macro runs, but the SHUTDOWN check
        // below still applies.
        if (strMacroId!=null)
        {
            // a macro with that ID should be executed...
            // check if server is available
            String strAppServer = envCtr.getQuotedParameter(IAppletParameters.APPSERVER);
            if (strAppServer!=null)
            {
                // get server context the object belongs to
                IServerContext aServerContext = m_container.getServerAccessController().getServerContext(strAppServer);
                // A failed connect is only logged; the connection state is checked again below,
                // and the macro is skipped if the server is still not connected.
                if (!aServerContext.isConnected())
                {
                    // try to connet to server
                    try 
                    {
                        m_container.getServerAccessController().connectServer(aServerContext);
                    } 
                    catch (AServerAccessException e) 
                    {
                        System.out.println("macro login (server="+strAppServer+") failed: "+e.getLocalizedMessage());
                        AClientDebug.printStackTrace(e);
                    }
                }
                if (aServerContext.isConnected())
                {
                    String strMacroContext = envCtr.getQuotedParameter(IAppletParameters.MACROCONTEXT);
                    // A missing context becomes empty, which makes runMacro skip selection parsing
                    // and run the macro with only its script node.
                    if (strMacroContext==null)
                        strMacroContext="";
                    
                    String strDbUser = envCtr.getQuotedParameter(IAppletParameters.USER);
                    String strDbPasswd = envCtr.getQuotedParameter(IAppletParameters.PASSWD);
                    String strDbLang = envCtr.getQuotedParameter(IAppletParameters.DBLANGUAGE);
                    String strDbFilter = envCtr.getQuotedParameter(IAppletParameters.FILTERGUID);
                    // Any of these four values may be null; LoginData then counts as undefined,
                    // and logins fall back to the single-argument form.
                    LoginData loginData = new LoginData(strDbUser, strDbPasswd, strDbLang, strDbFilter);
                    
                    runMacro(aServerContext, strMacroId, strMacroContext, loginData);
                }
            }
        }
        
        // SHUTDOWN parameter closes the applet after commandline macro execution
        String strShutdown = envCtr.getQuotedParameter(IAppletParameters.SHUTDOWN);
        // Runs whether or not a macro was executed. It accepts "1" or "yes" in any letter case and
        // requires the container to be an Applet, because the cast fails otherwise.
        if(strShutdown!=null && (strShutdown.equals("1") || strShutdown.equalsIgnoreCase("yes")))
        {
            ((Applet)m_container).destroy();
        }
    }

    /**
     * Credentials taken from applet parameters. runMacro logs in with them only when all four are
     * set, and its log lines print the password as "***".
     */
    private static class LoginData
    {
        String m_user;
        String m_passwort;
        String m_dbLang;
        String m_filterId;
        LoginData(String user, String passwd, String dbLang, String filterId)
        {
            m_user = user;
            m_passwort = passwd;
            m_dbLang = dbLang;
            m_filterId = filterId;
        }
        boolean isDefined()
        {
            return m_user!=null && m_passwort!=null && m_dbLang!=null && m_filterId!=null;
        }
    }
    
    /**
     * Returns an empty string once the action has executed, or the error text that stopped the
     * run.
     */
    private String runMacro(IServerContext aServerContext, String strMacroId, String strMacroContext, LoginData loginData)
    {
        // define macro stack
        LinkedList<INodeId> lstMacroNodes = new LinkedList<INodeId>();
            
        if (strMacroContext.length()>0)
        {
            AClientDebug.println("RUNNING COMMAND LINE MACRO [step 1/4]:\""+strMacroId+"\". Context="+strMacroContext);
            // The first character picks the kind of selection: 'd' databases, 'f' filters, 'g'
            // groups, 'm' models, 'o' object definitions; the rest holds the ids. For
            // "mSales:id1;id2" the kind is 'm' and strIds starts as "Sales:id1;id2".
            char cContext = strMacroContext.charAt(0);
            String strIds = strMacroContext.substring(1);

            // if the context is an "aris-context", the first element in sub-string is the "DB part" -> login there
            IDatabaseContext dbContext = ANodeIdFactory.NULL_DATABASE;
            // Group, model and object ids belong to one database named before the first ':', so
            // that database is opened first and strIds becomes the part after it, "id1;id2" in the
            // example.
            if (cContext=='g' || cContext=='m' || cContext=='o')
            {
                StringTokenizer strTknr = new StringTokenizer(strIds,":");
                try
                {
                    dbContext = aServerContext.getDatabaseContext(ADatabaseType.ARIS, strTknr.nextToken());
                    if (!dbContext.isConnected())
                    {
                        if(loginData.isDefined())
                        {
                            // The password goes through APasswordHelper.encryptPassword before
                            // login; without complete LoginData the single-argument login is used
                            // instead.
                            m_container.getDatabaseAccessController().login(dbContext, loginData.m_user, APasswordHelper.encryptPassword(loginData.m_passwort), loginData.m_dbLang, loginData.m_filterId);
                        }
                        else
                        {
                            m_container.getDatabaseAccessController().login(dbContext);
                        }
                    }
                    strIds = strTknr.nextToken();
                }
                catch (AServerAccessException e)
                {
                    // Any failure in this block resets the database and clears the selection, so
                    // the loop below adds no nodes and the macro still runs with just its script
                    // node.
                    String sDetail = "using default settings";
                    if(loginData.isDefined())
                    {
                        sDetail = "using [user="+loginData.m_user+" pw=*** filter="+loginData.m_filterId+" locale="+loginData.m_dbLang+"]";
                    }
                    System.out.println("macro login ("+sDetail+") failed: "+e.getLocalizedMessage());
                    AClientDebug.printStackTrace(e);
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    strIds="";
                }
                catch (NoSuchElementException e) 
                {
                    String sDetail = "using default settings";
                    if(loginData.isDefined())
                    {
                        sDetail = "using [user="+loginData.m_user+" pw=*** filter="+loginData.m_filterId+" locale="+loginData.m_dbLang+"]";
                    }
                    System.out.println("macro login ("+sDetail+") failed: "+e.getLocalizedMessage());
                    AClientDebug.printStackTrace(e);
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    strIds="";
                }
                catch (AUserCancelException e) 
                {
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    strIds="";
                    System.out.println("macro login failed: "+e.getLocalizedMessage());
                }
                catch (Throwable e) 
                {
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    strIds="";
                    System.out.println("macro login failed: "+e.getLocalizedMessage());
                }
            }
                
            AClientDebug.println("RUNNING COMMAND LINE MACRO [step 2/4]:\""+strMacroId+"\". Selection="+strIds);
            // parse object ids
            StringTokenizer idTknr = new StringTokenizer(strIds, ";");
            
            // Tokens are ';'-separated ids whose meaning depends on the kind chosen above.
            while(idTknr.hasMoreTokens())
            {
                switch (cContext)
                {
                    // one database
                  case 'd':
                      try
                      {
                          String strDbName = idTknr.nextToken();
                          IDatabaseContext selectedDbContext = aServerContext.getDatabaseContext(ADatabaseType.ARIS, strDbName);
                          // the database must exist before logging in
                          if(selectedDbContext!=null && selectedDbContext!=ANodeIdFactory.NULL_DATABASE)
                          {
                              if (!selectedDbContext.isConnected())
                              {
                                if(loginData.isDefined())
                                {
                                    m_container.getDatabaseAccessController().login(selectedDbContext, loginData.m_user, APasswordHelper.encryptPassword(loginData.m_passwort), loginData.m_dbLang, loginData.m_filterId);
                                }
                                else
                                {
                                    m_container.getDatabaseAccessController().login(selectedDbContext);
                                }
                              }
                              lstMacroNodes.add(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, selectedDbContext));
                          }
                          else
                          {
                              String strMsg="command line macro execution: DB name \""+strDbName+"\" not found.";
                              AClientDebug.println(strMsg);
                              return strMsg;
                          }
                      }
                      catch (AServerAccessException e)
                      {
                          String sDetail = "using default settings";
                          if(loginData.isDefined())
                          {
                              sDetail = "using [user="+loginData.m_user+" pw=*** filter="+loginData.m_filterId+" locale="+loginData.m_dbLang+"]";
                          }
                          System.out.println("macro login ("+sDetail+") failed: "+e.getLocalizedMessage());
                          AClientDebug.printStackTrace(e);
                          return e.getLocalizedMessage();
                      }
                      catch (NoSuchElementException e) 
                      {
                          String sDetail = "using default settings";
                          if(loginData.isDefined())
                          {
                              sDetail = "using [user="+loginData.m_user+" pw=*** filter="+loginData.m_filterId+" locale="+loginData.m_dbLang+"]";
                          }
                          System.out.println("macro login ("+sDetail+") failed: "+e.getLocalizedMessage());
                          AClientDebug.printStackTrace(e);
                          return e.getLocalizedMessage();
                      }
                      catch (AUserCancelException e) 
                      {
                          String sDetail = "using default settings";
                          if(loginData.isDefined())
                          {
                              sDetail = "using [user="+loginData.m_user+" pw=*** filter="+loginData.m_filterId+" locale="+loginData.m_dbLang+"]";
                          }
                          System.out.println("macro login ("+sDetail+") failed: "+e.getLocalizedMessage());
                          return e.getLocalizedMessage();
                      }
                      catch (Throwable e) 
                      {
                          String sDetail = "using default settings";
                          if(loginData.isDefined())
                          {
                              sDetail = "using [user="+loginData.m_user+" pw=*** filter="+loginData.m_filterId+" locale="+loginData.m_dbLang+"]";
                          }
                          System.out.println("macro login ("+sDetail+") failed: "+e.getLocalizedMessage());
                          return e.getLocalizedMessage();
                      }
                      break;

                    // filter
                  case 'f':
                      // Each filter token is a GUID string, turned into a filter node bound to the
                      // server context rather than to a database.
                      lstMacroNodes.add(ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().createGUID(idTknr.nextToken()), ANodeKind.FILTER ,aServerContext));
                      break;

                    // group
                  case 'g':
                      INodeId groupId = null;
                      
                      String strGroup = idTknr.nextToken();
                      // A 36-character token is taken as a textual GUID and rejected with a log
                      // line; other tokens are read as OIDs, and one that cannot be resolved is
                      // skipped.
                      if (strGroup.length()==36)
                      {
                          // groups can only be specified by OID
                          AClientDebug.println("macro commandline: you cannot specify a group by its GUID. Use OID instead.");
                      }
                      else
                      {
                          groupId = OID2NodeId(dbContext, strGroup, 10003);
                          if (groupId==null)
                              continue;
                      }
                      if (groupId!=null)
                          lstMacroNodes.add(groupId);
                      
                      break;
                    // model
                  case 'm':
                      String strModel = idTknr.nextToken();
                      INodeId modelId = null;
                      // At least 36 characters means a GUID, possibly followed by "?index";
                      // shorter tokens are OIDs. A token that resolves to null is skipped with
                      // continue, which here has the same effect as break.
                      if (strModel.length()>=36)
                      {
                          modelId = GUID2NodeId(dbContext, strModel, 10005);
                          if (modelId==null)
                              continue;
                      }
                      else
                      {
                          modelId = OID2NodeId(dbContext, strModel, 10005);
                          if (modelId==null)
                              continue;
                      }
                      lstMacroNodes.add(modelId);
                      break;
                    // objdef
                  case 'o':
                      String strObjdef = idTknr.nextToken();
                      INodeId objdefId = null;
                      if (strObjdef.length()>=36)
                      {
                          objdefId = GUID2NodeId(dbContext, strObjdef, 10009);
                          if (objdefId==null)
                              continue;
                      }
                      else
                      {
                          objdefId = OID2NodeId(dbContext, strObjdef, 10009);
                          if (objdefId==null)
                              continue;
                      }
                      lstMacroNodes.add(objdefId);
                      break;
                    default:
                        break;
                }
            }
        }

        // create script node id from provided id and add it to the queue
        try
        {
            // The script info is looked up with the interface locale; a null result means the
            // server has no macro with that ID, so nothing runs and a message is returned.
            AScriptAdminProxy scriptAdmin = (AScriptAdminProxy) aServerContext
                    .getProxy(AServerProxyType.SCRIPTADMIN);
            AScriptInfo scriptInfo = scriptAdmin.getScriptInfo(
                    7, 
                    m_resourceProvider.getInterfaceLocale(), 
                    strMacroId, false);
            if(scriptInfo!=null)
            {
                AScriptNodeId scriptID = new AScriptNodeId(scriptInfo, aServerContext);
                // The script node is appended last, after all selected nodes, so the array passed
                // to the action always ends with the script.
                lstMacroNodes.add(scriptID);

                // and execute...
                AClientDebug.println("RUNNING COMMAND LINE MACRO [step 3/4]:\""+strMacroId+"\". Action information complete.");
                AExecMacroWithCompleteInformationAction execAction = 
                    new AExecMacroWithCompleteInformationAction(m_resourceProvider, (INodeId[])(lstMacroNodes.toArray(new INodeId[lstMacroNodes.size()])));
                execAction.execute();
                AClientDebug.println("RUNNING COMMAND LINE MACRO [step 4/4]:\""+strMacroId+"\". Action executed.");
            }
            else
            {
                String strMsg="read/exec macro (id="+strMacroId+
                ")failed: macro ID does not exist on server "+aServerContext.getServerName();
                AClientDebug.println(strMsg);
                return strMsg;
            }
        } 
        catch (AReportProxyException e) 
        {
            AClientDebug.printStackTrace(e);
            AClientDebug.println("read/exec macro (id="+strMacroId+
                    ")failed: "+e.getLocalizedMessage());
            return e.getLocalizedMessage();
        } 
        catch (Throwable e) 
        {
            AClientDebug.printStackTrace(e);
            AClientDebug.println("read/exec macro (id="+strMacroId+
                    ")failed: "+e.getLocalizedMessage());
            return e.getLocalizedMessage();
        }
        
        return "";
    }

    /**
     * Resolves a GUID, optionally followed by "?n", through the designer proxy using this
     * database's session ID. For "G?2" the variant is 2 and G is looked up; a suffix that is not a
     * number leaves the variant at -1, meaning no variant. Only the model and object type
     * constants are resolved; any other type, a server error or an unknown GUID returns null,
     * which callers skip.
     */
    private INodeId GUID2NodeId(IDatabaseContext aDatabaseContext,
        String strMacroObjId, int iObjType)
    {
        int itemIdx = strMacroObjId.indexOf('?');
        int itemVariantIdx = -1;
        if (itemIdx>=0)
        {
            try
            {
                itemVariantIdx = Integer.parseInt(strMacroObjId.substring(itemIdx+1));
            }
            catch (NumberFormatException e)
            {
                itemVariantIdx=-1;
            }
            strMacroObjId = strMacroObjId.substring(0, itemIdx);
        }

        String strGUID = strMacroObjId;
        
        // ask server to solve GUID
        IDesignerProxy aDesignerProxy = 
            AServerProxyFactory.getDesignerProxy(aDatabaseContext.getServerContext().getProxy(AServerProxyType.WEBDESIGNER));
        long dbSessionID = aDesignerProxy.getDBSessionID(aDatabaseContext);

        VNodeId idRes = null;
        try
        {
            switch (iObjType)
            {
                case 10005: // MathModell
                    idRes = aDesignerProxy.getBLDesigner().getModelIDbyGUID(dbSessionID, strGUID);
                    break;
                case 10009: // MathObject
                    idRes = aDesignerProxy.getBLDesigner().getObjdefIDbyGUID(dbSessionID, strGUID);
                    break;
            }
        } 
        catch (ServerException e)
        {
            AClientDebug.printStackTrace(e);
            AClientDebug.println("exec macro, getItem with GUID "+strGUID+
                    " failed: "+e.getLocalizedMessage());
            return null;
        }
        if (idRes!=null)
        {
            // With a variant the GUID text is also kept in the node id.
            if (itemVariantIdx>=0)
                return ANodeIdFactory.createNodeId(idRes, 
                        ANodeKind.getFromClassIDConstant(iObjType), itemVariantIdx,
                        strGUID, aDatabaseContext);
            return ANodeIdFactory.createNodeId(idRes, 
                        ANodeKind.getFromClassIDConstant(iObjType),
                        aDatabaseContext);
        }
       
        return null;
    }


    /**
     * Creates a node id from an OID, optionally followed by "?" and an item index.
     */
    private INodeId OID2NodeId(IDatabaseContext aDatabaseContext,
            String strMacroObjId, int iObjType) 
    {
        // The "?n" suffix is split off as in GUID2NodeId, so "4711?0" gives OID text "4711" and
        // variant 0.
        int itemIdx = strMacroObjId.indexOf('?');
        int itemVariantIdx = -1;
        if (itemIdx>=0)
        {
            try
            {
                itemVariantIdx = Integer.parseInt(strMacroObjId.substring(itemIdx+1));
            }
            catch (NumberFormatException e)
            {
                itemVariantIdx=-1;
            }
            strMacroObjId = strMacroObjId.substring(0, itemIdx);
        }

        // create OID
        IOID idOID;
        try 
        {
            // Unlike GUID2NodeId this needs no server call: the OID is parsed locally and wrapped
            // as a local object id, and text the OID factory rejects yields null.
            idOID = AClientRuntime.theInstance().getOIDFactory().createOID(strMacroObjId);
            if (itemVariantIdx>=0)
                return ANodeIdFactory.createNodeId(new ALocalObjectId(idOID), 
                        ANodeKind.getFromClassIDConstant(iObjType), itemVariantIdx, 
                        aDatabaseContext);
            return ANodeIdFactory.createNodeId(new ALocalObjectId(idOID), 
                    ANodeKind.getFromClassIDConstant(iObjType),
                    aDatabaseContext);
        } 
        catch (AOIDCreationException e) 
        {
            AClientDebug.printStackTrace(e);
            AClientDebug.println("getting data (OID="+strMacroObjId+
                    ") for macro failed: "+e.getLocalizedMessage());
            return null;
        }
    }
}
