/*
 * Works out login settings for one database type. Each value comes from an applet parameter when
 * that parameter is present, and otherwise from the LOGIN section of the user registry. Instances
 * are cached in a static map keyed by ADatabaseType. The first call to getOptions for a type
 * creates the instance, and every later call for that type gets the same one back. Handlers read
 * database, user, password, language, filter and archive-sequence values through it, and only the
 * auto-login flags bypass the applet parameters.
 */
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

public class ALoginOptions {
	
	/**
	 * Raw map from ADatabaseType to its single ALoginOptions, shared by every caller in the JVM.
	 */
	private static final HashMap g_options = new HashMap();
	
	private final IClientContainer m_container;
	
	public static ALoginOptions getOptions(IClientContainer container , ADatabaseType type) {
		// A cached instance keeps the container it was created with; a different container passed
		// on a later call for the same type is ignored.
		ALoginOptions options = (ALoginOptions) g_options.get(type);
		if (options == null) {
			options = createOptions(container, type);
		}
		return options;
	}
	
	private static ALoginOptions createOptions(IClientContainer container, ADatabaseType type) {
		ALoginOptions options = new ALoginOptions(container);
		g_options.put(type, options);
		return options;
	}
    
    private ALoginOptions(IClientContainer container) {
    	m_container = container;
    }
    
    public String getDatabase(AUserPropertyType propertyType){
        return getLoginParameter(IAppletParameters.DATABASE , propertyType);
    }

    public String getUserName(AUserPropertyType propertyType){
        return getLoginParameter(IAppletParameters.USER , propertyType);
    }	

    /**
     * A plain password passed as an applet parameter is encrypted here, while a registry value is
     * returned exactly as stored.
     */
    public String getPassword(AUserPropertyType propertyType){
        String passwd = getAppletParameter(IAppletParameters.PASSWD);
        String encrypted;
        if(passwd == null){
            encrypted = getUserProperty(propertyType);
        } else {
            encrypted = APasswordHelper.encryptPassword(passwd);
        }
        return encrypted;
    }

    public String getDbLanguage(){
        return getLoginParameter(IAppletParameters.DBLANGUAGE , AUserPropertyType.ARIS_DBLANGUAGE);
    }

    public String getDbCountry(){
        return getLoginParameter(IAppletParameters.DBLANGUAGECOUNTRY , AUserPropertyType.ARIS_DBLANGCOUNTRY);
    }

    public String getFilterGUID(){
        return getLoginParameter(IAppletParameters.FILTERGUID , AUserPropertyType.ARIS_FILTERGUID);
    }
    
    /**
     * Reads the same DBLANGUAGE applet parameter as getDbLanguage and differs only in the registry
     * fallback key; getESRFilterGUID does the same for the filter.
     */
    public String getESRDbLanguage(){
        return getLoginParameter(IAppletParameters.DBLANGUAGE,
                AUserPropertyType.ESR_DBLANGUAGE);
    }
    
    public String getESRFilterGUID(){
        return getLoginParameter(IAppletParameters.FILTERGUID,
                AUserPropertyType.ESR_FILTERGUID);
    }

    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        IArchiveSequenceInfo asnInfo;
        try {
        	// Integer.decode accepts decimal, "0x"/"#" hex and leading-zero octal, so "0x1F" gives
        	// 31 and "017" gives 15.
        	int asn = Integer.decode(getAppletParameter(IAppletParameters.ASN)).intValue();
        	int flag = Integer.decode(getAppletParameter(IAppletParameters.ASNFLAG)).intValue();
            asnInfo = new AArchiveSequenceInfo(asn, flag);
        } catch (Exception e) {
        	asnInfo = AArchiveSequenceInfo.WORKING_AREA;
        }
        
        return asnInfo;
    }
    
    private String getLoginParameter(final AAppletParameter param , final AUserPropertyType property) {
        String value = getAppletParameter(param);
        // Only a null applet parameter falls through to the registry, so an empty string passed as
        // a parameter still wins.
        if(value == null){
        	value = getUserProperty(property);
        }
        return value;
    }
        
    private static boolean getBoolUserProperty(final AUserPropertyType property , final boolean defaultValue){
        return ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOGIN, property, defaultValue);
    }

    private static String getUserProperty(final AUserPropertyType property){
        // The registry default is the empty string, so a key that is absent yields "" rather than
        // null.
        return ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN , property , "");
    }

    private String getAppletParameter(final AAppletParameter param){
        return getEnvironmentController().getQuotedParameter(param);
    }
    
    private IEnvironmentController getEnvironmentController() {
    	return m_container.getEnvironmentController();
    }

    public boolean getAutoLogin(final AUserPropertyType property){
        // With no default given, auto-login counts as enabled.
        return getAutoLogin(property, true);
    }
    
    public boolean getAutoLogin(final AUserPropertyType property, final boolean defaultValue){
        return getBoolUserProperty(property, defaultValue);
    }

}
