package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Ein Attribut an einem Item.
 */
@Arishelp
@ArisSortable(value = {-1,-2,1})
@Context(50)
@ReportDesigner
public interface IAttr extends IArisObject
{	
    // setValue reports failure by returning false. Checking this first separates a locked value
    // from a rejected one.
    @ReportBusinessPublisher
    boolean IsChangeable() throws AArisReportObjectException;    // Der Wert darf geändert werden
    
    // This is separate from GetValue, so an attribute that is not maintained can still be queried.
    @ReportBusinessPublisher
    boolean IsMaintained() throws AArisReportObjectException;    // Das Attribut ist gepflegt
    
/**
     * Liefert das Item, an dem das Attribut definiert wurde
     */
    
    @ReportBusinessPublisher
	com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem getParentItem() throws AArisReportObjectException; 	//Liefert das Item, welches das Attribut besitzt

	/**
	 * Sprachabhängigkeit des Attributs
	 */
    @ReportBusinessPublisher
	int LanguageDependence() throws AArisReportObjectException;  					//Sprachabhängigkeit

    // Returns the unit as text; MeasureUnitTypeNum returns the same unit as a number.
    @ReportDesigner
    @ReportBusinessPublisher
	String MeasureUnit() throws AArisReportObjectException;  						//Maßeinheit

    // This is the string form of the typed MeasureValue declared in the IAttr sub-interfaces.
    @ReportDesigner
    @ReportBusinessPublisher
	String getMeasureValueAsString() throws AArisReportObjectException;

    // Numeric counterpart of MeasureUnit.
    @ReportBusinessPublisher
	int MeasureUnitTypeNum() throws AArisReportObjectException;    					//MUT

    // Returns the attribute type as text. Code comparing types should use TypeNum.
    @ReportDesigner
    @ReportBusinessPublisher
	String Type() throws AArisReportObjectException;

    // Matches the iAttrTypeNum parameters of the sort methods in IArisData.
    @ReportBusinessPublisher    
	int TypeNum() throws AArisReportObjectException;



/**
     * Löscht das Attribut.
     * @return True, wenn das Objekt erfolgreich gelöscht werden konnte; sonst false.
     */    
	boolean Delete() throws AArisReportObjectException;   							//Löscht das Attribut

/**
     * Liefert den Wert des Attributs in der Sprache des Reports.
     * @param formatted True, wenn der Wert formatiert sein soll.
     * @return Wert
     */    
    
    @ReportDesigner
    @ReportBusinessPublisher
	Object GetValue(boolean formatted) throws AArisReportObjectException;

/**
     * Liefert den für formatierte HTML-Ausgabe geeigneten Wert des Attributs.
     * @return Wert
     */	
    @ReportDesigner
    @ReportBusinessPublisher
	IStyledValue getHTMLFormattedValue() throws AArisReportObjectException;

/**
     * Liefert den Wert in der angegebenen Locale
     * @param localeId Sprach-ID von ARIS
     * @return Wert
     * @deprecated
     */
    @Deprecated
    @Hidden
    @ReportBusinessPublisher
	Object GetValue(int localeId) throws AArisReportObjectException;
	
/**
     * Setzt den Wert des Attributs als String.
     * @param sValue Wert
     * @return False, wenn der Wert nicht gesetzt werden konnte.
     */	

	boolean setValue(String sValue) throws  AArisReportObjectException;
	

/**
     * Alternative für GetValue(boolean formatted)
     * @return Wert
     */
    @ReportBusinessPublisher	
	String getValue() throws  AArisReportObjectException;
    
/**
     * Liefert die Sprach-ID des Attributwerts
     * @return Sprach-ID
     */    
    @ReportDesigner
    @ReportBusinessPublisher	
	int Locale() throws AArisReportObjectException;


/**
     * Liefert den Wert des Attributs.
     */    
	@Hidden
	@ReportBusinessPublisher
	Object value();
		
}
