package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * A font-style groups the fonts to be used, retrieved per locale with {@link #Font(int)}.<br>

 * Any attribute of a specific type or a model has a prescribed font, which it uses normally. 
 * But it has also the possibility to refine this with a specific font, which then overwrites
 * the default font of it's type.<br>

 * A font style can either be used as
 * <ul>
 * <li>default font-style for the database.</li>
 * <li>default font-style for a definition (e.g. attribute type).</li>
 * <li>specific font-style for a model.</li>
 * </ul>

 * @see IFont
 * @see IDatabase#defaultFontStyle()
 * 
 */
@Context(10011)
@ReportDesigner
@ArisSortable(0)
@Arishelp
public interface IFontStyle extends IItem
{
    /**
     * Consolidates a number of fontstyle-objects to this one.
     * This means that all of the given fontstyle-objects are removed. If refToThis is
     * <code>true</code>, then all references to the given fontstyle-objects are set to this one.
     * @param fontStyleArray The array of fontstyle-objects.
     * @param refToThis If <code>true</code>; referring fonts are set to this fontstyle.
     * @param removeOthers If <code>true</code> all other "double" fontstyles will be removed.
     * @return If <code>true</code>, then the operation was a success, otherwise not.
     */
    public boolean Consolidate(IFontStyle[] fontStyleArray, boolean refToThis, boolean removeOthers) throws AArisReportObjectException;

    /**
     * Returns the font for the given locale.
     * @param locale Locale, which should be used for demand
     * @return		the font
     */
    @ReportDesigner
    public IFont Font(@ArisType(ArisType.Type.LOC) int locale) throws AArisReportObjectException;
    
    /**
     * Returns true, when this fontstyle is a default fontstyle and therefore is used as
     * the predefined style in the database.
     * @return	<code>true</code> iff the style is the default-fontstyle.
     * @see IDatabase#defaultFontStyle()
     */
    @ReportDesigner
    public boolean IsDefaultFontStyle() throws AArisReportObjectException;

    /**
     * Returns the models that use this font style.
     * @return the models
     * @throws AArisReportObjectException
     */
    public IModel[] getUsages() throws AArisReportObjectException;
}
