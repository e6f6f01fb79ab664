/*
 * Runs a macro named by launch parameters and registers the macro handlers. The constructor
 * creates three handlers that share one AResourceProvider; startApp hands that provider the
 * macroable components and then schedules checkApplicationParameters on the Swing event thread.
 * That method connects to the given server, collects the login parameters into a LoginData and
 * calls runMacro, which turns a one-letter-prefixed context string into node ids through
 * GUID2NodeId and OID2NodeId, appends the macro's own script node id and executes the action. The
 * container may afterwards be shut down, depending on a further parameter.
 */
package com.quadetro.aris.client.components.macro.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.macro.actions.AExecEventMacroAction;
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
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.basedesigner.utilities.StringTokenizer;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import javax.swing.SwingUtilities;

public class AMacroComponent extends AClientComponent implements IComponentHandler
{
    /**
     * Shared by every handler registered below and by runMacro, so they all see the same macroable
     * components and interface locale.
     */
    private AResourceProvider m_resourceProvider = new AResourceProvider(this);

    public AMacroComponent(IClientContainer container)
    {
        super(container);
        // The GUI access handler is created first because the event handler factory needs it as an
        // argument.
        AMacroGuiAccessHandler macroGuiAccessHandler = new AMacroGuiAccessHandler(m_resourceProvider);
        registerHandler(macroGuiAccessHandler);
        registerHandler(AMacroEventHandlerFactory.getMacroEventHandler(m_resourceProvider, macroGuiAccessHandler));
        registerHandler(new AMacroHandler(m_resourceProvider));
        setProfile(new AMacroProfile());
    }

    public int getComponentId()
    {
        return 87;
    }

    public void destroyApp()
    {
    }

    public void initApp()
            throws AUserCancelException
    {
    }

    public void startApp()
    {
        // The components must be known before the deferred parameter check, because the macro
        // action reads them through the resource provider.
        IMacroHandler macroableComponents[] = AMacroBase.getAllMacroComponents(getContainer().getComponentController());
        m_resourceProvider.setMacroableComponents(macroableComponents);
        // Deferring the check lets startApp return before any server connection or macro run
        // happens, and it runs them on the event thread.
        SwingUtilities.invokeLater(new Runnable()
        {

            public void run()
            {
                checkApplicationParameters();
            }
        });
    }

    public void stopApp()
    {
        // Clears the components handed over in startApp, so the provider holds none once the
        // component is stopped.
        m_resourceProvider.setMacroableComponents(null);
    }

    /**
     * Runs once per startApp; nothing happens unless both a macro ID and an application server are
     * given, while the shutdown check at the end runs in every case.
     */
    private void checkApplicationParameters()
    {
        IEnvironmentController environmentCtrl = m_container.getEnvironmentController();
        String macroIdStr = environmentCtrl.getQuotedParameter(IAppletParameters.MACROID);
        if(macroIdStr != null)
        {
            String appServer = environmentCtrl.getQuotedParameter(IAppletParameters.APPSERVER);
            if(appServer != null)
            {
                String macroContext;
                IServerContext srvContext = m_container.getServerAccessController().getServerContext(appServer);
                // A failed connect is only logged; the isConnected check that follows then skips
                // the macro.
                if(!srvContext.isConnected())
                    try
                    {
                        m_container.getServerAccessController().connectServer(srvContext);
                    }
                    catch(AServerAccessException se)
                    {
                        System.out.println("macro login (server=" + appServer + ") failed: " + se.getLocalizedMessage());
                        AClientDebug.printStackTrace(se);
                    }
                if(srvContext.isConnected())
                {
                    macroContext = environmentCtrl.getQuotedParameter(IAppletParameters.MACROCONTEXT);
                    String locale4context = environmentCtrl.getQuotedParameter(IAppletParameters.DBLANGUAGE);
                    String country4context = environmentCtrl.getQuotedParameter(IAppletParameters.DBLANGUAGECOUNTRY);
                    // Builds the locale in the form language_country when a country is given, and
                    // leaves the language alone otherwise.
                    if(country4context != null)
                        locale4context = locale4context + "_" + country4context;
                    String userName4context = environmentCtrl.getQuotedParameter(IAppletParameters.USER);
                    String pwd4context = environmentCtrl.getQuotedParameter(IAppletParameters.PASSWD);
                    String filterId4context = environmentCtrl.getQuotedParameter(IAppletParameters.FILTERGUID);
                    LoginData loginData = new LoginData(userName4context, pwd4context, locale4context, filterId4context);
                    // A missing context becomes an empty string, which makes runMacro execute the
                    // macro with no selection; the returned message is discarded here.
                    runMacro(srvContext, macroIdStr, macroContext != null ? macroContext : "", loginData);
                }
            }
        }
        String autoExit = environmentCtrl.getQuotedParameter(IAppletParameters.SHUTDOWN);
        // Only "1" or "yes" in any letter case triggers the shutdown; any other value, or none,
        // leaves the container running.
        if(autoExit != null && (autoExit.equals("1") || autoExit.equalsIgnoreCase("yes")))
            m_container.destroySilently();
    }

    /**
     * Returns an empty string on success and an error text otherwise. The first character of
     * macroParams picks the item kind and the rest lists the items: for 'g', 'm' and 'o' the form
     * is db:items, and items are separated by ';'. For example "mMyDb:1234;5678?2" logs into MyDb
     * and selects model OIDs 1234 and 5678, the second with repository value 2. The selected ids
     * come first in the action's array and the macro's script id is always last.
     */
    private String runMacro(IServerContext macroContext, String macroIdStr, String macroParams, LoginData loginData)
    {
        LinkedList macroParamList = new LinkedList();
        if(macroParams.length() > 0)
        {
            AClientDebug.println("RUNNING COMMAND LINE MACRO [step 1/4]:\"" + macroIdStr + "\". Context=" + macroParams);
            IDatabaseContext dbContext;
            char paramClass;
            String param;
            dbContext = ANodeIdFactory.NULL_DATABASE;
            // A non-empty string is required because charAt(0) is read without a length check.
            paramClass = macroParams.charAt(0);
            param = macroParams.substring(1);
            // Only these three kinds carry a database name before the colon; for 'd' and 'f' the
            // whole remainder stays as the item list and dbContext remains NULL_DATABASE.
            if(paramClass == 'g' || paramClass == 'm' || paramClass == 'o')
                try
                {
                    StringTokenizer st = new StringTokenizer(param, ":");
                    dbContext = macroContext.getDatabaseContext(ADatabaseType.ARIS, st.nextToken());
                    // When all four login values are present they are used, with the password
                    // passed through APasswordHelper.encryptPassword first; otherwise the other
                    // login overload is called.
                    if(!dbContext.isConnected())
                        if(loginData.isDefined())
                            m_container.getDatabaseAccessController().login(dbContext, loginData.m_user, APasswordHelper.encryptPassword(loginData.m_passwort), loginData.m_dbLang, loginData.m_filterId);
                        else
                            m_container.getDatabaseAccessController().login(dbContext, true, true);
                    // The item list is the token after the database name, so "MyDb:1;2" gives
                    // "1;2".
                    param = st.nextToken();
                }
                catch(AServerAccessException se)
                {
                    String loginInfo = "using default settings";
                    if(loginData.isDefined())
                        loginInfo = "using [user=" + loginData.m_user + " pw=*** filter=" + loginData.m_filterId + " locale=" + loginData.m_dbLang + "]";
                    System.out.println("macro login (" + loginInfo + ") failed: " + se.getLocalizedMessage());
                    AClientDebug.printStackTrace(se);
                    // Every failure clears the item list, so the loop below runs zero times and
                    // the macro is still executed, but with no selection.
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    param = "";
                }
                catch(NoSuchElementException nse)
                {
                    String loginInfo = "using default settings";
                    if(loginData.isDefined())
                        loginInfo = "using [user=" + loginData.m_user + " pw=*** filter=" + loginData.m_filterId + " locale=" + loginData.m_dbLang + "]";
                    System.out.println("macro login (" + loginInfo + ") failed: " + nse.getLocalizedMessage());
                    AClientDebug.printStackTrace(nse);
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    param = "";
                }
                catch(AUserCancelException ce)
                {
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    param = "";
                    System.out.println("macro login failed: " + ce.getLocalizedMessage());
                }
                catch(Throwable ti)
                {
                    dbContext = ANodeIdFactory.NULL_DATABASE;
                    param = "";
                    System.out.println("macro login failed: " + ti.getLocalizedMessage());
                }
            AClientDebug.println("RUNNING COMMAND LINE MACRO [step 2/4]:\"" + macroIdStr + "\". Selection=" + param);
            for(StringTokenizer st2 = new StringTokenizer(param, ";"); st2.hasMoreTokens();)
                switch(paramClass)
                {
                // Each token names a database; an unknown name returns an error and the macro is
                // not run at all. Each database is logged into if needed and added as a database
                // node.
                case 100: // 'd'
                    try
                    {
                        String currentParam = st2.nextToken();
                        IDatabaseContext currentContext = macroContext.getDatabaseContext(ADatabaseType.ARIS, currentParam);
                        if(currentContext == null)
                        {
                            String errMsg = "command line macro execution: DB name \"" + currentParam + "\" not found.";
                            AClientDebug.println(errMsg);
                            return errMsg;
                        }
                        // getDatabaseContext may signal an unknown name either with null or with
                        // the NULL_DATABASE marker, so both cases are checked.
                        if(currentContext == ANodeIdFactory.NULL_DATABASE)
                        {
                            String errMsg = "command line macro execution: DB name \"" + currentParam + "\" not found.";
                            AClientDebug.println(errMsg);
                            return errMsg;
                        }
                        if(!currentContext.isConnected())
                            if(loginData.isDefined())
                                m_container.getDatabaseAccessController().login(currentContext, loginData.m_user, APasswordHelper.encryptPassword(loginData.m_passwort), loginData.m_dbLang, loginData.m_filterId);
                            else
                                m_container.getDatabaseAccessController().login(currentContext, true, true);
                        INodeId dbId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, currentContext);
                        macroParamList.add(dbId);
                    }
                    catch(AServerAccessException se)
                    {
                        String loginInfo = "using default settings";
                        if(loginData.isDefined())
                            loginInfo = "using [user=" + loginData.m_user + " pw=*** filter=" + loginData.m_filterId + " locale=" + loginData.m_dbLang + "]";
                        System.out.println("macro login (" + loginInfo + ") failed: " + se.getLocalizedMessage());
                        AClientDebug.printStackTrace(se);
                        return se.getLocalizedMessage();
                    }
                    catch(NoSuchElementException nse)
                    {
                        String loginInfo = "using default settings";
                        if(loginData.isDefined())
                            loginInfo = "using [user=" + loginData.m_user + " pw=*** filter=" + loginData.m_filterId + " locale=" + loginData.m_dbLang + "]";
                        System.out.println("macro login (" + loginInfo + ") failed: " + nse.getLocalizedMessage());
                        AClientDebug.printStackTrace(nse);
                        return nse.getLocalizedMessage();
                    }
                    catch(AUserCancelException ce)
                    {
                        String loginInfo = "using default settings";
                        if(loginData.isDefined())
                            loginInfo = "using [user=" + loginData.m_user + " pw=*** filter=" + loginData.m_filterId + " locale=" + loginData.m_dbLang + "]";
                        System.out.println("macro login (" + loginInfo + ") failed: " + ce.getLocalizedMessage());
                        return ce.getLocalizedMessage();
                    }
                    catch(Throwable ti)
                    {
                        String loginInfo = "using default settings";
                        if(loginData.isDefined())
                            loginInfo = "using [user=" + loginData.m_user + " pw=*** filter=" + loginData.m_filterId + " locale=" + loginData.m_dbLang + "]";
                        System.out.println("macro login (" + loginInfo + ") failed: " + ti.getLocalizedMessage());
                        return ti.getLocalizedMessage();
                    }
                    break;

                default:
                    break;

                case 103: // 'g'
                    INodeId nodeId = null;
                    String param2 = st2.nextToken();
                    // A 36-character token is treated as a group GUID and rejected, so groups can
                    // only be given by OID.
                    if(param2.length() == 36)
                        AClientDebug.println("macro commandline: you cannot specify a group by its GUID. Use OID instead.");
                    else
                        nodeId = OID2NodeId(dbContext, param2, 10003);
                    if(nodeId != null)
                        macroParamList.add(nodeId);
                    break;

                case 102: // 'f'
                    // Filter tokens are read as GUIDs and bound to the server context, not to a
                    // database.
                    INodeId filterNodeId = ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().createGUID(st2.nextToken()), ANodeKind.FILTER, macroContext);
                    macroParamList.add(filterNodeId);
                    break;

                case 109: // 'm'
                    String modelParam = st2.nextToken();
                    INodeId modelNodeId = null;
                    // The length test runs on the whole token, suffix included; 36 or more
                    // characters go through the GUID lookup, and shorter ones are parsed as OIDs.
                    if(modelParam.length() >= 36)
                        modelNodeId = GUID2NodeId(dbContext, modelParam, 10005);
                    else
                        modelNodeId = OID2NodeId(dbContext, modelParam, 10005);
                    if(modelNodeId != null)
                        macroParamList.add(modelNodeId);
                    break;

                case 111: // 'o'
                    String objParam = st2.nextToken();
                    INodeId objNodeId = null;
                    if(objParam.length() >= 36)
                        objNodeId = GUID2NodeId(dbContext, objParam, 10009);
                    else
                        objNodeId = OID2NodeId(dbContext, objParam, 10009);
                    if(objNodeId != null)
                        macroParamList.add(objNodeId);
                    break;
                }

        }
        try
        {
            // If the server knows no script with this ID, the method returns an error and nothing
            // is executed.
            AScriptInfo macroInfo = AScriptProxyHelper.getScriptAdminProxy(macroContext).getScriptInfo(7, m_resourceProvider.getInterfaceLocale(), macroIdStr, false);
            if(macroInfo == null)
            {
                String errMsg = "read/exec macro (id=" + macroIdStr + ")failed: macro ID does not exist on server " + macroContext.getServerName();
                AClientDebug.println(errMsg);
                return errMsg;
            }
            INodeId macroNodeId = new AScriptNodeId(macroInfo, macroContext);
            // Appended after the whole selection, so the macro's own id is always the last element
            // of the array handed to the action.
            macroParamList.add(macroNodeId);
            AClientDebug.println("RUNNING COMMAND LINE MACRO [step 3/4]:\"" + macroIdStr + "\". Action information complete.");
            AExecEventMacroAction macroAction = new AExecMacroWithCompleteInformationAction(m_resourceProvider, (INodeId[])macroParamList.toArray(new INodeId[macroParamList.size()]));
            macroAction.execute();
            AClientDebug.println("RUNNING COMMAND LINE MACRO [step 4/4]:\"" + macroIdStr + "\". Action executed.");
            return "";
        }
        catch(AReportProxyException e)
        {
            AClientDebug.printStackTrace(e);
            String errMsg = "read/exec macro (id=" + macroIdStr + ")failed: " + e.getLocalizedMessage();
            AClientDebug.println(errMsg);
            return e.getLocalizedMessage();
        }
        catch(Throwable e)
        {
            AClientDebug.printStackTrace(e);
            String errMsg = "read/exec macro (id=" + macroIdStr + ")failed: " + e.getLocalizedMessage();
            AClientDebug.println(errMsg);
            return e.getLocalizedMessage();
        }
    }

    /**
     * Splits "guid?rep" at the first '?'; a missing or non-numeric suffix leaves rep at -1, which
     * selects the factory overload without a repository value. The node is looked up on the server
     * through the designer proxy, using the database's session ID; a ServerException, or a type
     * with no lookup, gives null, which the caller skips.
     */
    private INodeId GUID2NodeId(IDatabaseContext dbContext, String guidAndRep, int modelOrObjType)
    {
        String guidStr = guidAndRep;
        int guidRep = -1;
        int index = guidAndRep.indexOf('?');
        if(index >= 0)
        {
            try
            {
                guidRep = Integer.parseInt(guidAndRep.substring(index + 1));
            }
            catch(NumberFormatException ne)
            {
                guidRep = -1;
            }
            guidStr = guidAndRep.substring(0, index);
        }
        IDesignerProxy proxy = AServerProxyFactory.getDesignerProxy(dbContext.getServerContext().getProxy(AServerProxyType.WEBDESIGNER));
        long dbSessiondId = proxy.getDBSessionID(dbContext);
        INodeId pResult = null;
        VNodeId vNodeId = null;
        try
        {
            switch(modelOrObjType)
            {
            // No GUID lookup exists for this type, so vNodeId stays null and the method returns
            // null.
            case 10003: 
                break;

            case 10005: 
                vNodeId = proxy.getBLDesigner().getModelIDbyGUID(dbSessiondId, guidStr);
                break;

            case 10009: 
                vNodeId = proxy.getBLDesigner().getObjdefIDbyGUID(dbSessiondId, guidStr);
                break;
            }
        }
        catch(ServerException se)
        {
            AClientDebug.printStackTrace(se);
            String errMsg = "exec macro, getItem with GUID " + guidStr + " failed: " + se.getLocalizedMessage();
            AClientDebug.println(errMsg);
            return null;
        }
        // Only a value of 0 or more counts as a repository value, and it is passed together with
        // the GUID text.
        if(vNodeId != null)
            if(guidRep >= 0)
                pResult = ANodeIdFactory.createNodeId(vNodeId, ANodeKind.getFromClassIDConstant(modelOrObjType), guidRep, guidStr, dbContext);
            else
                pResult = ANodeIdFactory.createNodeId(vNodeId, ANodeKind.getFromClassIDConstant(modelOrObjType), dbContext);
        return pResult;
    }

    /**
     * Parses "oid?rep" the same way as GUID2NodeId, but builds the node locally from the parsed
     * OID without asking the server; text the OID factory rejects is logged and gives null.
     */
    private INodeId OID2NodeId(IDatabaseContext dbContext, String oidAndRep, int modelOrObjType)
    {
        String oidStr = oidAndRep;
        int oidRep = -1;
        int index = oidAndRep.indexOf('?');
        if(index >= 0)
        {
            try
            {
                oidRep = Integer.parseInt(oidAndRep.substring(index + 1));
            }
            catch(NumberFormatException ne)
            {
                oidRep = -1;
            }
            oidStr = oidAndRep.substring(0, index);
        }
        INodeId nodeId = null;
        try
        {
            IOID oid = AClientRuntime.theInstance().getOIDFactory().createOID(oidStr);
            if(oidRep >= 0)
                nodeId = ANodeIdFactory.createNodeId(new ALocalObjectId(oid), ANodeKind.getFromClassIDConstant(modelOrObjType), oidRep, dbContext);
            else
                nodeId = ANodeIdFactory.createNodeId(new ALocalObjectId(oid), ANodeKind.getFromClassIDConstant(modelOrObjType), dbContext);
        }
        catch(AOIDCreationException oe)
        {
            AClientDebug.printStackTrace(oe);
            String errMsg = "getting data (OID=" + oidStr + ") for macro failed: " + oe.getLocalizedMessage();
            AClientDebug.println(errMsg);
            return null;
        }
        return nodeId;
    }

    /**
     * Login values taken from the launch parameters; any of them may be null.
     */
    private static class LoginData
    {
        String m_user;
        String m_passwort;
        String m_dbLang;
        String m_filterId;

        LoginData(String user, String passwort, String dbLang, String filterId)
        {
            m_user = user;
            m_passwort = passwort;
            m_dbLang = dbLang;
            m_filterId = filterId;
        }

        /**
         * Only a complete set of user, password, language and filter selects the explicit login;
         * if any one is missing, the other login call is used instead.
         */
        boolean isDefined()
        {
            return m_user != null && m_passwort != null && m_dbLang != null && m_filterId != null;
        }
    }
}
