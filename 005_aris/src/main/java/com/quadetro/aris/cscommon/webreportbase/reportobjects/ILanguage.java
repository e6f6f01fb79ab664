package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ArisType.Type;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Represents the language.
 */
@Arishelp
@ReportDesigner
@ArisSortable(value = { 0 })
@Context(value=60010)
public interface ILanguage extends IArisObject
{
    /**
     * system code page for the standard fonts<br>
     * 
     * @return key value of the code page for the standard fonts
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public int Codepage()throws AArisReportObjectException;

    /**
     * Corresponding font of language
     * @return the font which represent the language
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public IFont DefaultFont()throws AArisReportObjectException;

    /**
     * Returns the locale ID of the language.
     * 
     * @return the locale ID
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public int LocaleId()throws AArisReportObjectException;

    /**
     * Language name
     * @return Name
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public String Name(@ArisType(Type.LOC) int nInLocaleId)throws AArisReportObjectException;

    /**
     * Returns the language family.
     * @return the language family as {@link ILanguage}
     */
    ILanguage LanguageFamily()throws AArisReportObjectException;

    // Returns the ILocaleInfo for this language. It links this language to a Java Locale through
    // getLocale(), next to the numeric ID from getLocaleID().
    @ReportBusinessPublisher
    public ILocaleInfo LocaleInfo()throws AArisReportObjectException;

    /**
     * @param nLocale
     * @return
     */
    @ReportBusinessPublisher
    ILocaleInfo convertLocale(int nLocale);

    // Returns whether this language is the default one. remove() below acts on the same language
    // objects.
    @ReportBusinessPublisher
    boolean isDefault();

    /** 
     * Removes this Language
     * @return <code>true</code> upon successful deletion, 
     *   <code>false</code> otherwise
     */
    boolean remove();

    // This method differs from LocaleId() only by the case of its first letter. Java is case
    // sensitive, so a caller must use the exact spelling. Unlike LocaleId(), this one is marked
    // @Hidden.
    @Hidden
    @ReportBusinessPublisher
    int localeId()throws AArisReportObjectException;

}
