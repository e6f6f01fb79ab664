package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ArisType.Type;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

import java.util.Map;

/**
 * 
 * The IItem interface represents a node which can contain attributes.
 */
@Arishelp
@ReportDesigner
@ArisSortable(value = { 0 })
@Context(value=10)
public interface IItem extends IArisObject
{
    /**
     * Gets the attribute of a locale.
     * 
     * @param nAtn Attribute type number of searched attribute
     * @param nLocale Locale number of searched attribute
     * @return Return the attribute (IAttr object) at position <code>nLocale</code> 
     * in the input locale.<br>If there is no attribute of this type available in 
     * the corresponding locale the method returns <code>null</code>
     */
    @ReportDesigner
    IAttr Attribute(@ArisType(Type.ATN) @OMDefaultValue(1) int nAtn, @ArisType(Type.LOC) int nLocale)throws AArisReportObjectException;

    /**
     * Gets the attribute of a locale.
     * 
     * @param nAtn Attribute type number of searched attribute
     * @param nLocale Locale number of searched attribute
     * @param bIncludeInherit Determines whether inherited attributes are returned or not 
     *                        if the occurrence itself doesn't own an attribute of this type
     * @return Return the attribute (IAttr object) at position <code>nLocale</code> 
     * in the input locale.<br>If there is no attribute of this type available in 
     * the corresponding locale the method returns <code>null</code>
     */
    IAttr Attribute(int nAtn, int nLocale, boolean bIncludeInherit)throws AArisReportObjectException;
    
    /**
     * @param nLocale Locale
     * @param anAtn Array of attribute type number
     * @return An array of attributes of the objects for one attribute type
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    IAttr[] AttrList(@ArisType(Type.LOC) int nLocale, @ArisType(Type.ATN) int[] anAtn)throws AArisReportObjectException;
    
    /**
     * @param nLocale Locale
     * @param anAtn Array of attribute type number
     * @param bIncludeInherit Determines whether inherited attributes are returned or not 
     *                        if the occurrence itself doesn't own an attribute of this type 
     * @return An array of attributes of the objects for one attribute type
     * @throws AArisReportObjectException
     */
    IAttr[] AttrList(int nLocale, int[] anAtn, boolean bIncludeInherit)throws AArisReportObjectException;
    
    /**
     * Returns all attributes of the item.
     * The sequence of the attributes in the array can differ from the
     * sequence in the attribute list dialog.
     * 
     * @param nLocale Locale of the attribute
     * @return All attributes of the item.
     */
    IAttr[] AttrList(@ArisType(Type.LOC) int nLocale)throws AArisReportObjectException;
    
    /**
     * Returns all attributes of the item.
     * The sequence of the attributes in the array can differ from the
     * sequence in the attribute list dialog.
     * 
     * @param nLocale Locale of the attribute
     * @param bIncludeInherit Determines whether inherited attributes are returned or not 
     *                        if the occurrence itself doesn't own an attribute of this type
     * @return All attributes of the item.
     */
    IAttr[] AttrList(int nLocale, boolean bIncludeInherit) throws AArisReportObjectException;

    /**
     * @param nLocale
     * @param anATypeNums
     * @return A map of attributes of the objects for one attribute type: (key=AttrTypeNum, value=IOMAttr-Object)
     * @throws AArisReportObjectException
     */
    Map AttrMap(int nLocale, int[] anATypeNums)throws AArisReportObjectException;

    /**
     * @param nLocale
     * @param anATypeNums
     * @param bIncludeInherit Determines whether inherited attributes are returned or not 
     *                        if the occurrence itself doesn't own an attribute of this type
     * @return A map of attributes of the objects for one attribute type: (key=AttrTypeNum, value=IOMAttr-Object)
     * @throws AArisReportObjectException
     */
    Map AttrMap(int nLocale, int[] anATypeNums, boolean bIncludeInherit)throws AArisReportObjectException;

    /**
     * @param nLocale
     * @return A map of all the attributes of the item: (key=name of the attribute, value=IOMAttr-Object)
     */
    Map AttrMap(int nLocale);

    /**
     * @param nLocale
     * @param bIncludeInherit
     * @return A map of all the attributes of the item: (key=name of the attribute, value=IOMAttr-Object)
     */
    Map AttrMap(int nLocale, boolean bIncludeInherit);

    /**
     * Returns the GUID of the item.
     * 
     * @throws AArisReportObjectException
     * @return The GUID
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public String GUID() throws AArisReportObjectException;

    /**
     * Checks if two nodes are equal.
     * 
     * @param objToCompare The node which is compared to this object.
     * @return true if this node and <code>objToCompare</code> are equal, otherwise
     *         false
     */
    @ReportBusinessPublisher
    boolean IsEqual(IArisObject objToCompare)throws AArisReportObjectException;
    
    /**
     * Type identifier of objects.
     * 
     * @return The type number of the object 
     */
    @ReportBusinessPublisher
    public @ArisType(Type.IKN) int KindNum()throws AArisReportObjectException;

    /**
     * the name in the passed locale<br>
     * 
     * @param nLocale locale of the name
     * @return The name of the object. To use a default value
     *   use {@link #Name(int, boolean)}
     */
    @ReportDesigner
    @ReportBusinessPublisher
    String Name(@ArisType(Type.LOC) int nLocale)throws AArisReportObjectException;


    // Returns the name in nLocale. Name(int) points callers here when a default value is wanted,
    // and bUseDefaultValue switches that default on. Pass true when an item may have no name in
    // the requested locale and an empty result is not acceptable.
    @ReportBusinessPublisher
    String Name(@ArisType(Type.LOC) int nLocale, boolean bUseDefaultValue)throws AArisReportObjectException;

    /**
     * Returns the identification string of the object.
     * 
     * @return The identification string
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public String ObjectID()throws AArisReportObjectException;

    /**
     * Unique identifiers for the object.
     * 
     * @return
     * @throws AArisReportObjectException
     */
    public int[] OID()throws AArisReportObjectException;

    /**
     * Returns the identification string of the object.
     * 
     * @param nLocale locale
     * @return The identification string
     */
    @Hidden
    @Deprecated
    @ReportBusinessPublisher
    public String ObjectID(int nLocale)throws AArisReportObjectException;

    /**
     * @return the refGUID.
     * @throws AArisReportObjectException
     */
    public String RefGUID() throws AArisReportObjectException;
    
    /**
     * Modifies the GUID of this item to the value specified by the argument.
     * 
     * @param sGUID GUID for the object
     * @return <code>TRUE</code> if the GUID has been modified successfully, otherwise <code>FALSE</code>.
     */
    @Hidden
    public boolean ModifyGUID(String sGUID);
    
    /**
     * @deprecated The method is no longer required
     */
    @Deprecated
    public void Touch() throws AArisReportObjectException;

    /**
     * Sets the values of attributes of the attribute-type-numbers given in a map.<br><br>
     * Map:<br>
     *  key - attribute type number<br>
     *  value - attribute value<br>
     * 
     * @param mAttr
     * @param nLocale
     * @return
     * @throws AArisReportObjectException
     */
    public IAttr[] WriteAttributes(Map mAttr, int nLocale)throws AArisReportObjectException;
    
    /**
     * This method compares the attributes of an item with the attributes
     * of the element on which the method is started. It can be limited on attributes
     * of special interest for a comparison.
     * 
     * @param objToCompare The item to compare the attributes with
     * @param aAttrTypes Array of attribute type numbers to limit the comparison
     * @return Map with the differences
     */
    Map CompareAttributes(IItem objToCompare, int[] aAttrTypes);

    /**
     * This method compares the attributes of an item with the attributes
     * of the element on which the method is started.
     * 
     * @param objToCompare The item to compare the attributes with
     * @return Map with the differences
     */
    Map CompareAttributes(IItem objToCompare);
}
