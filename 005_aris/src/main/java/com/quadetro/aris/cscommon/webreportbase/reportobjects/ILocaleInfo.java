package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

import java.util.Locale;

/**
 * An interface for handling Locale.
 * This interface is the interface between WRB object {@link ILanguage}
 * and Java object Locale.
 *  
 */
@Arishelp
@ReportDesigner
public interface ILocaleInfo
{
    /**
     * Returns LOCID.
     * 
     * @return LOCID
     * 
     */
	@ReportDesigner
	@ReportBusinessPublisher
    int getLocaleID();
    
    
    /**
     * Returns a Java <code>Locale</code>.
     * 
     * @return a Java Locale object
     */
	@ReportDesigner
	@ReportBusinessPublisher
    Locale getLocale();
}
