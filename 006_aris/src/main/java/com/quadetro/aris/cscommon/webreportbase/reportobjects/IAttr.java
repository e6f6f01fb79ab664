package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.Hidden;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * Attribute of a report object. As an IArisObject it also reports IsValid and Database.
 */
@Arishelp
@ReportDesigner
@ArisSortable({-1, -2, 1})
@Context(50)
public interface IAttr extends IArisObject {

    /**
     * Returns true if this attribute can be changed by the user, otherwise false.
     */
    boolean IsChangeable() throws AArisReportObjectException;

    /**
     * Returns true if this attribute is maintained by the system.
     */
    boolean IsMaintained() throws AArisReportObjectException;

    /**
     * Returns the language dependence of this attribute type.
     */
    int LanguageDependence() throws AArisReportObjectException;

    /**
     * Returns the measuring unit of the attribute.
     */
    @ReportDesigner
    String MeasureUnit() throws AArisReportObjectException;

    /**
     * Returns the measuring unit of the attribute as an integer code.
     */
    int MeasureUnitTypeNum() throws AArisReportObjectException;

    /**
     * Returns the attribute type of the attribute.
     */
    @ReportDesigner
    String Type() throws AArisReportObjectException;

    /**
     * Returns the attribute type of the attribute as an integer code.
     */
    int TypeNum() throws AArisReportObjectException;

    /**
     * Removes the attribute.
     */
    boolean Delete() throws AArisReportObjectException;

   /**
     * Gets the value of the attribute.
     *
     * @param bDate [In] Flag passed to the value conversion.
     * @return The attribute value.
     */
    @ReportDesigner
    Object GetValue(boolean bDate) throws AArisReportObjectException;

    // Kept for older callers; GetValue(boolean) is the shown alternative.
    @Deprecated
    @Hidden
    Object GetValue(int iLanguage) throws AArisReportObjectException;

    /**
     * Writes the given value to the attribute.
     */
    boolean setValue(String dValue) throws AArisReportObjectException;

    /**
     * Returns the attribute value as a string.
     */
    String getValue() throws AArisReportObjectException;

    // Locale of the attribute as an integer.
    @ReportDesigner
    int Locale() throws AArisReportObjectException;

    // The item this attribute belongs to.
    IItem getParentItem() throws AArisReportObjectException;
}
