/*
 * Bundles what one transformation run shares between the action and its transformers: the source
 * and target user object managers, the progress, the locale, a method manager and the log file.
 * Each state creates its own log file when it is built, which opens a new file on disk.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Locale;

public class ATransformState {

    private final IUserObjectManager m_uomSource;
    private final IUserObjectManager m_uomTarget;
    
    private final ATransformLogFile m_logfile;
    private final AMethodManager m_method;
    private final Locale m_locale;
    private final IWritableProgress m_IProgress;
    private String m_sOrigin;

    /**
     * Package-private, so only code in this package creates states. The locale is read from the
     * source manager, so uomSource must not be null, and it must be set before the log file is
     * created with it.
     */
    ATransformState(final IUserObjectManager uomSource, final IUserObjectManager uomTarget, final IWritableProgress IProgress){
        m_IProgress = IProgress;
        m_uomSource = uomSource;
        m_uomTarget = uomTarget;
        m_locale = getSourceUserObjectManager().getGUILocale();
        m_logfile = new ATransformLogFile(getLocale());
        m_method = new AMethodManager(null, null);
    }

    public IUserObjectManager getSourceUserObjectManager() {
        return m_uomSource;
    }

    public IUserObjectManager getTargetUserObjectManager() {
        return m_uomTarget;
    }

    public ATransformLogFile getLogfile() {
        return m_logfile;
    }

    public Locale getLocale() {
        return m_locale;
    }

    public AMethodManager getMethod() {
        return m_method;
    }

    public IWritableProgress getProgress() {
        return m_IProgress;
    }


    public String getResourceString(String sKey) {
    	try {
    		return ASolarBundle.getBundle(getLocale()).getString(sKey);
    	}
    	catch (Exception exc) {
    		// Any lookup failure yields an empty string, so a missing key leaves a blank or
    		// shortened log line rather than an error.
    		return "";
    	}
    }

}
