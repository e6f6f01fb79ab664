package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.HashMap;

/**
 * This class enables access to login options stored in the global
 * registry of the framework or come from applet parameters.
 */
public class ALoginOptions {

    /**
     * Holds an options object per database type.
     */
    private final static HashMap g_options = new HashMap();
    
    private final IClientContainer m_container;
    
    /**
     * One instance is cached per database type. A later call with another container gets the
     * instance bound to the first container.
     */
    public static ALoginOptions getOptions(IClientContainer p_container, ADatabaseType p_dbType) {
        ALoginOptions l_options = (ALoginOptions) g_options.get(p_dbType);
        if(l_options == null) {
            l_options = createOptions(p_container, p_dbType);
        }
        return l_options;
    }
    
    private static ALoginOptions createOptions(IClientContainer p_container, ADatabaseType p_dbType) {
        ALoginOptions l_options = new ALoginOptions(p_container);
        g_options.put(p_dbType, l_options);
        return l_options;
    }
    
    private ALoginOptions(IClientContainer p_container) {
        m_container = p_container;
    }

    public String getDatabase(AUserPropertyType p_property) {
        return getLoginParameter(IAppletParameters.DATABASE, p_property);
    }

    public String getUserName(AUserPropertyType p_property) {
        return getLoginParameter(IAppletParameters.USER, p_property);
    }
    
    /**
    * Helper method to get the actual password for the login attempt.
    * @return the encrypted password from the parameter passwd or the
    * stored value of the given user property.
    */
    public String getPassword(AUserPropertyType p_property) {
        String l_passwd = getAppletParameter(IAppletParameters.PASSWD);
        // A plain password from the applet parameter is encrypted here. The stored property is
        // returned as stored, or "" when unset.
        return (l_passwd == null) ? getUserProperty(p_property) : APasswordHelper.encryptPassword(l_passwd);
    }

    public String getDbLanguage() {
        return getLoginParameter(IAppletParameters.DBLANGUAGE, AUserPropertyType.ARIS_DBLANGUAGE);
    }

    public String getDbCountry() {
        return getLoginParameter(IAppletParameters.COUNTRY, AUserPropertyType.ARIS_DBLANGCOUNTRY);
    }

    public String getFilterGUID() {
        return getLoginParameter(IAppletParameters.FILTERGUID, AUserPropertyType.ARIS_FILTERGUID);
    }

    public String getESRDbLanguage() {
        // Shares the DBLANGUAGE applet parameter with the ARIS variant and differs only in the
        // stored property.
        return getLoginParameter(IAppletParameters.DBLANGUAGE, AUserPropertyType.ESR_DBLANGUAGE);
    }

    public String getESRFilterGUID() {
        return getLoginParameter(IAppletParameters.FILTERGUID, AUserPropertyType.ESR_FILTERGUID);
    }

    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        try {
            // Integer.decode accepts decimal, "0x"/"#" hex and leading-zero octal. Both a missing
            // parameter and an unparsable one throw and fall back to WORKING_AREA. For example,
            // "0x10" gives 16.
            return new AArchiveSequenceInfo(Integer.decode(getAppletParameter(IAppletParameters.ASN)).intValue(),
                                            Integer.decode(getAppletParameter(IAppletParameters.ASNFLAG)).intValue());
        } catch (Exception e) {
            return AArchiveSequenceInfo.WORKING_AREA;
        }
    }
    
    /**
    * Return the requested login parameter.
    * @param p_parameter name of the internally accessible parameter
    * @param p_property name of the user affiliated property used to
    * store the corresponding login parameter
    * @return contains the applet parameter value or if not set the
    * user property value
    */
    private String getLoginParameter(AAppletParameter p_parameter, AUserPropertyType p_property) {
        // An applet parameter always overrides the stored property. When neither is set the result
        // is "", never null.
        String l_retVal = getAppletParameter(p_parameter);
        return (l_retVal != null) ? l_retVal : getUserProperty(p_property);
    }
    
    private static boolean getBoolUserProperty(AUserPropertyType p_property, boolean p_default) {
        return ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOGIN, p_property, p_default);
    }
    
    private static String getUserProperty(AUserPropertyType p_property) {
        return ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, p_property, "");
    }

    private String getAppletParameter(AAppletParameter p_parameter) {
        return getEnvironmentController().getQuotedParameter(p_parameter);
    }

    private IEnvironmentController getEnvironmentController() {
        return m_container.getEnvironmentController();
    }

    public boolean getAutoLogin(AUserPropertyType p_property) {
        // Auto-login defaults to true when the property is not stored.
        return getBoolUserProperty(p_property, true);
    }

    public boolean getAutoLogin(AUserPropertyType p_property, boolean p_default) {
        return getBoolUserProperty(p_property, p_default);
    }
}
