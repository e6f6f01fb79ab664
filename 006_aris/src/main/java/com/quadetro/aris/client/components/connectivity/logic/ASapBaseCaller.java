/*
 * Shared base for callers that talk to an R3 system through the JCo library. It builds JCO clients
 * from stored connection data and looks up functions in a repository. It turns JCO exceptions and
 * other throwables into warnings or an ASAPConnectivityException. getResourceText loads the common
 * bundle lazily for the interface locale. getComponent falls back to the container's parent frame
 * while no component is set.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;
import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

import java.awt.Component;

public class ASapBaseCaller
{
    /**
     * Thrown by getFunction when the repository has no template or the template gives no function;
     * the name is used in handleMissingFunctionException's warning.
     */
    static class ANoSuchJCOFunctionException extends Exception
    {
    	private static final long serialVersionUID = 1L;
        private String m_sFunctionName;

        public String getFunctionName()
        {
            return m_sFunctionName;
        }

        public ANoSuchJCOFunctionException(String sFunctionName)
        {
            m_sFunctionName = sFunctionName;
        }
    }

    protected ASapBaseCaller(AConnectivityComponent connectivityComponent)
    {
        m_bundle = null;
        m_parent = null;
        m_parent = connectivityComponent;
    }

    protected String getResourceText(String sID)
    {
        if(m_bundle == null)
            m_bundle = ACommonBundle.getBundle(m_parent.getContainer().getLocaleController().getInterfaceLocale());
        return m_bundle.getString(sID);
    }

    protected JCO.Client createConnection(AR3CxnData r3CxnData)
    {
        JCO.Client jcoclient;
        // m_sRouterChoice "0" selects m_sSapRouterString, and any other value selects m_sRouter2;
        // the chosen route is prefixed to the host string.
        String routerString = r3CxnData.m_sRouterChoice.equals("0") ? r3CxnData.m_sSapRouterString : r3CxnData.m_sRouter2;
        // Origin MS_SEL_GROUPS uses the seven-argument createClient with message server name,
        // system name and the app server field; other origins connect to the app server with the
        // system number.
        if(!r3CxnData.m_sOrigin.equals("MS_SEL_GROUPS"))
            jcoclient = JCO.createClient(r3CxnData.m_sClient, r3CxnData.m_sUser, r3CxnData.m_sPassword, r3CxnData.m_sLanguage, routerString + r3CxnData.m_sAppServer, r3CxnData.m_sSysNr);
        else
            jcoclient = JCO.createClient(r3CxnData.m_sClient, r3CxnData.m_sUser, r3CxnData.m_sPassword, r3CxnData.m_sLanguage, routerString + r3CxnData.m_sMSSrvName, r3CxnData.m_sMSSysName, r3CxnData.m_sAppServer);
        return jcoclient;
    }

    protected JCO.Function getFunction(JCO.Client client, String sFunctionName)
        throws ANoSuchJCOFunctionException
    {
        // A new repository with the fixed name "LKO" is created on every lookup.
        JCO.Repository repository = new JCO.Repository("LKO", client);
        JCO.Function jcofunction = null;
        IFunctionTemplate template = repository.getFunctionTemplate(sFunctionName);
        if(template != null)
            jcofunction = template.getFunction();
        if(jcofunction == null)
            throw new ANoSuchJCOFunctionException(sFunctionName);
        else
            return jcofunction;
    }

    /**
     * First resets the stored login on the failure groups handleConnectionFailure recognizes, then
     * shows the matching warning.
     */
    protected void handleJCOException(AR3CxnData r3CxnData, JCO.Exception jcoexception)
    {
        handleConnectionFailure(r3CxnData, jcoexception);
        handleJCOException(jcoexception);
    }

    protected void handleMissingFunctionException(ANoSuchJCOFunctionException exception)
    {
        String sResourceString = m_parent.getResourceString("CONNECTIVITY.ERR_MISSINGABAPFUNKTION.STR");
        AMessageDialog.showWarningDialogComponent(m_parent, ATextHelper.FormatString(sResourceString, exception.getFunctionName()));
    }

    private void handleJCOException(JCO.Exception exception)
    {
        // An invalid transaction code gets its own localized message; any other error shows the
        // JCO message text.
        if(exception.getKey().equals("TCODE_INVALID"))
        {
            String sResourceString = m_parent.getResourceString("CONNECTIVITY.ERR_R3_CALL_TCODE.STR");
            AMessageDialog.showWarningDialogComponent(m_parent, sResourceString);
        } else
        {
            String sSubString = "";
            String sSubString2 = "";
            // Only messages of 36 or more characters are checked: characters 19 to 34 against "no
            // data received" (16 characters) and 0 to 32 against "connection closed without
            // message" (33 characters). Shorter messages leave both substrings empty and are
            // always shown.
            if(exception.getMessage().length() > 35)
            {
                sSubString = exception.getMessage().substring(19, 35);
                sSubString2 = exception.getMessage().substring(0, 33);
            }
            // Closed or empty connections are not reported
            if(!sSubString2.equals("connection closed without message") && !sSubString.equals("no data received"))
            {
                String sResourceString = "Java Connector Error: " + exception.getMessage();
                AMessageDialog.showWarningDialogComponent(m_parent, sResourceString);
            }
        }
    }

    /**
     * Always throws. A null message, one starting with the 88-character middleware load text, or
     * exactly "com/sap/mw/jco/JCO" gets the ID.JCODLLMISSING text; anything else is wrapped as
     * "Java Connector Error: " plus the message. A null message never reaches equals, because
     * dllmissing short-circuits the check.
     */
    protected void handleThrowable(Throwable throwable)
        throws ASAPConnectivityException
    {
        String sMessage = throwable.getMessage();
        boolean dllmissing = false;
        if(sMessage == null)
            dllmissing = true;
        else
        if(sMessage.length() >= 88)
            if(sMessage.substring(0, 88).equals("JCO.classInitialize(): Could not load middleware layer 'com.sap.mw.jco.rfc.MiddlewareRFC"))
                dllmissing = true;
        if(dllmissing || sMessage.equals("com/sap/mw/jco/JCO"))
        {
            String resourceText = getResourceText("ID.JCODLLMISSING.Text.STR");
            throw new ASAPConnectivityException(resourceText, throwable);
        } else
        {
            throw new ASAPConnectivityException("Java Connector Error: " + sMessage, throwable);
        }
    }

    protected boolean handleConnectionFailure(AR3CxnData r3CxnData, JCO.Exception jcoexception)
    {
        // Groups 101 and 103 reset the stored login data of this connection in the options; the
        // result tells the caller whether that happened.
        if(jcoexception.getGroup() == 103 || jcoexception.getGroup() == 101)
        {
            AModelOption.getOptions().resetR3CxnDataForLogin(r3CxnData);
            return true;
        } else
        {
            return false;
        }
    }

    protected IResourceBundle m_bundle;
    protected AConnectivityComponent m_parent;

    /**
     * Falls back lazily to the container's parent frame; a non-null component passed to
     * setComponent takes precedence, and setting null brings the fallback back on the next call.
     */
    public Component getComponent()
    {
        if(m_component == null)
            m_component = m_parent.getContainer().getParentFrame();
        return m_component;
    }

    public void setComponent(Component component)
    {
        m_component = component;
    }

    protected Component m_component;
}
