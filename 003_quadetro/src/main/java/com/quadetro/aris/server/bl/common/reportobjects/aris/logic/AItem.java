/*
 * Wraps a repository item (an IHasAttr delegation object) for the report object model. It reads,
 * creates, lists, compares and rewrites the item's attributes, exposes its GUID, IDs and name, and
 * runs searches through numbered server use cases. Attribute reads resolve the type's base type
 * and language through AttrInfos, then wrap the raw IAttrDef in the typed AAttr subclass picked by
 * the static Attribute switch. A per-instance map from locale to attributes backs reads only when
 * getUseAttrCache is true. Otherwise each read goes to the delegation object. Search results and
 * shortcuts are wrapped in report objects bound to the same report root.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ISearchItem;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.IHasModifiableGUID;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNodeNil;
import com.quadetro.aris.server.bl.common.extsearch.AESQueryGenerator;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.bl.logic.language.IGetLanguage;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.usecasemgt.AUCParamDate;
import com.quadetro.aris.server.usecasemgt.AUCParamDouble;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamPeriod;
import com.quadetro.aris.server.usecasemgt.AUCParamShort;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUCParamTime;
import com.quadetro.aris.server.usecasemgt.AUCParamTimeStamp;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.encoding.ABase64;
import com.quadetro.utils.text.ATextHelper;

import java.text.ParseException;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

/**
 * Subclasses supply the delegation object through the constructor. Every method here treats it as
 * an IHasAttr, and most return an empty or null result when IsValid() is false instead of touching
 * it.
 */
abstract class AItem extends AArisObject implements IItem
{
    /**
     * Lazily built cache from locale id to (attribute type number to IAttrDef). It is used only
     * when getUseAttrCache() is true and is never cleared, so attributes created or changed later
     * on the item are not seen through it.
     */
    private Map<Integer, Map<Integer, IAttrDef>> m_mapItemAttributes = null;
    /**
     * Shared by all instances: -1 means the configuration has not been read yet, 1 means use the
     * attribute cache, 0 means read through the delegation object on each call.
     */
    private static int m_iUseAttrCache = -1;

    public AItem(IHasAttr omItem, AArisReportRoot root)
    {
        super(omItem, root);
    }

    /**
     * creates a new attribute on <code>o2rItem</code> from its string value and wraps it in an IAttr object
     */
    protected IAttr createAttributeFast(AttrTypeTbl aattrTypeTbl, IGUID sGUID, ILanguage ALanguage, String sValue, IHasAttr o2rItem) 
    {
        // Only AAOMException is caught around the whole switch. Unchecked failures such as
        // NumberFormatException from Double.parseDouble or new Integer, or a NullPointerException
        // for a null sValue, leave the method uncaught, while unsupported base types and
        // unparsable combined values return null.
        try
        {
            // The branch is chosen by the attribute base type from the method's attribute type
            // table, not by the type number. Each branch converts sValue to that base type's value
            // class before calling o2rItem.createAttr.
            switch(aattrTypeTbl.AttrBaseTypeNum)
            {
                case 1:
                case 4:
                case 13:
                {
                    // Base types 1, 4 and 13 store sValue unchanged as text and share the
                    // AAttrTextDef wrapper.
                    IAttrTextDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,sValue);

                    return new AAttrTextDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                }
                case 2:
                {
                    // -1 marks that no value type could be resolved by name. It stays -1 both when
                    // the lookup returns -1 and when it throws.
                    int lAttrValue = -1;
                    try
                    {
                        lAttrValue = AAttrLongDef.getAttrValueTypeNum(getArisReportRoot(),aattrTypeTbl.AttrTypeNum,sValue);
                    }
                    catch (AMethodException e)
                    {
                        // value type could not be resolved, the fallback below is used
                    }

                    // Fallback mapping of boolean-like strings: "5", "1", "true" or "TRUE" give 5,
                    // and any other text, such as "0" or "no", gives 4.
                    if (lAttrValue == -1)
                    {
                        if ( (sValue.equals("5")) || (sValue.equals("1")) || (sValue.equalsIgnoreCase("true")))
                            lAttrValue = 5;
                        else
                            lAttrValue = 4;
                    }

                    IAttrLongDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,lAttrValue);

                    return new AAttrLongDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                }
                case 3:
                {
                    // Stays 0 if neither the integer parse nor the lookup by name succeeds.
                    int iValue = 0;

                    try
                    {
                        // A plain decimal string such as "42" is used directly as the value. Only
                        // a NumberFormatException sends the value on to the lookup by name.
                        iValue = Integer.valueOf (sValue).intValue();
                    }
                    catch (NumberFormatException e)
                    {
                        try
                        {
                            // Text such as a value-type name is resolved to its number through the
                            // method for this attribute type.
                            iValue = AAttrLongDef.getAttrValueTypeNum(getArisReportRoot(),aattrTypeTbl.AttrTypeNum,sValue);
                        }
                        catch (AMethodException ex)
                        {
                            // The original NumberFormatException e is reported here. If
                            // handleError returns, the attribute is still created below with
                            // iValue 0.
                            handleError(getArisReportRoot(),"Item.createAttribute(" + aattrTypeTbl.AttrTypeNum + ")" ,e,true,true);
                        }
                    }

                    IAttrLongDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,iValue);

                    return new AAttrLongDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                }
                case 5:
                case 6:
                {
                    // The parsed double is truncated toward zero by intValue(), so "3.9" stores 3
                    // and "-3.9" stores -3. Text that is not a number throws NumberFormatException
                    // out of the method.
                    Double dValue = Double.parseDouble(sValue);
                    IAttrLongDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,dValue.intValue());

                    return new AAttrLongDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                }
                case 7:
                case 8:
                    // double attributes are created after the switch
                    break;
                case 9:
                {
                    try
                    {
                        // Parsing uses the report root's settings. Any exception from parsing or
                        // creation is reported through handleError.
                        Date date = AAttrDateDef.parseDateValue(sValue,getArisReportRoot());
                        long lTime = date.getTime();

                        // For attribute types that are not time-zone dependent, the value returned
                        // by getTimeZoneOffset for that date is subtracted. If it returns
                        // 3,600,000, the stored instant is one hour earlier than the parsed one.
                        if (!AAttrMethodHelper.isAttrTimeZoneDependent(aattrTypeTbl.AttrTypeNum))
                        {
                            lTime -= AAttrDateDef.getTimeZoneOffset(date);
                        }

                        ADate dateValue = new ADate(lTime);

                        IAttrDateDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,dateValue);

                        return new AAttrDateDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                    }
                    catch(Exception e)
                    {
                        handleError(getArisReportRoot(),"Item.createAttribute(" + aattrTypeTbl.AttrTypeNum + ")" ,e,true,true);
                    }
                    break;
                }
                case 10:
                {
                    // The time is parsed in the JVM default zone, the zone of the shift below,
                    // and the GUI locale of the report root. The date and timestamp branches pass
                    // only the root.
                    Date date = AAttrTimeDef.parseTime(sValue,getArisReportRoot().getClientTimeZone(), getArisReportRoot().getGUILocale());
                    long lTime = date.getTime();

                    // Same time-zone shift as the date branch, using the time helper's offset for
                    // the parsed value.
                    if (!AAttrMethodHelper.isAttrTimeZoneDependent(aattrTypeTbl.AttrTypeNum))
                    {
                        lTime -= AAttrTimeDef.getTimeZoneOffset(date);
                    }

                    ATime timeValue = new ATime(lTime);

                    IAttrTimeDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,timeValue);

                    return new AAttrTimeDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                }
                case 11:
                {
                    // Only a ParseException from the timestamp parser is turned into a null
                    // result. Other exceptions leave the method uncaught.
                    Date date = null;

                    try
                    {
                        date = AAttrTimeStampDef.parseDateValue(sValue,getArisReportRoot());
                    }
                    catch (ParseException e)
                    {
                        return null;
                    }

                    long lTime = date.getTime();

                    // Same time-zone shift as the date and time branches, so the three stay
                    // consistent for zone-independent types.
                    if (!AAttrMethodHelper.isAttrTimeZoneDependent(aattrTypeTbl.AttrTypeNum))
                    {
                        lTime -= AAttrTimeStampDef.getTimeZoneOffset(date);
                    }

                    ATimeStamp timeStampValue = new ATimeStamp(lTime);

                    IAttrTimeStampDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,timeStampValue);

                    return new AAttrTimeStampDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                }
                case 12:
                {
                    // The period text is parsed by AAttrTimePeriodDef.parseTimePeriod and wrapped
                    // in APeriod before creation.
                    APeriod timePeriod = new APeriod(AAttrTimePeriodDef.parseTimePeriod(sValue));
                    IAttrTimePeriodDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,timePeriod);

                    return new AAttrTimePeriodDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                }
                case 14:
                {
                    // parseCombinedValues splits sValue into two parts. s[0] is the GUID text and
                    // s[1] the integer part, and either missing part makes the method return null.
                    String [] s = AAttr.parseCombinedValues(sValue);
                    IGUID newGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(s[0]);
                    String s2 = s[1];
                    
                    if (newGUID != null && s2 != null)
                    {
                        // s2 must be decimal digits. Otherwise new Integer throws
                        // NumberFormatException, which is not caught here.
                        IAttrGUIDAndLongDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,newGUID,(new Integer(s2)).intValue());
    
                        return new AAttrGUIDAndLongDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                    }
                    else
                    {
                        return null;
                    }
                }
                case 15:
                case 16:
                {
                    String [] s = AAttr.parseCombinedValues(sValue);
                    String s1 = s[0];
                    String s2 = s[1];

                    if (s1 != null && s2 != null)
                    {
                        try
                        {
                            // The value type is resolved from the second part through the
                            // attribute method of the active filter, which must be an
                            // AMethodFilter or the cast throws ClassCastException. The first part
                            // is parsed as a double with the root's settings.
                            int type = AAttrDoubleAndLongDef.getAttrValueTypeNum(s2,aattrTypeTbl.AttrTypeNum,((AMethodFilter)getArisReportRoot().getActiveFilter()).m_Method.getIAttributeMethod());
                            double dValue = AAttrDoubleAndLongDef.parseDouble(s1,getArisReportRoot());

                            IAttrDoubleAndLongDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,dValue,type);

                            return new AAttrDoubleAndLongDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                        }
                        catch (AMethodException e)
                        {
                            handleError(getArisReportRoot(),"Item.createAttribute(" + aattrTypeTbl.AttrTypeNum + ")" ,e,true,true);
                        }

                        // Reached only after handleError has reported a failed value-type lookup,
                        // so no attribute is created.
                        return null;
                    }
                    else
                    {
                        return null;
                    }
                }
                case 17:
                {
                    // Same two-part split as above. The first part is kept as text and the second
                    // must parse as an integer.
                    String [] s = AAttr.parseCombinedValues(sValue);
                    String s1 = s[0];
                    String s2 = s[1];

                    if (s1 != null && s2 != null)
                    {
                        IAttrTextAndLongDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,s1,(new Integer(s2)).intValue());

                        return new AAttrTextAndLongDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                    }
                    else
                    {
                        return null;
                    }
                }
                case 18:
                case 19:
                {

                    // Only Base64 text is accepted. The decoded bytes become the BLOB value, and
                    // any other text returns null without creating an attribute.
                    if (ABase64.isBase64(sValue))
                    {
                        ABLOB value = new ABLOB(ABase64.decode(sValue.getBytes()));
                        IAttrBlobDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,value);

                        return new AAttrBlobDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
                    }
                    else
                    {
                        return null;
                    }
                }
                // Base types outside the listed numbers are not supported and produce no
                // attribute.
                default:
                    return null;
            }

            // Base types 7 and 8 reach this code through their break. The value is parsed as a
            // double with the report root's settings and stored without truncation.
            double dValue = AAttrDoubleAndLongDef.parseDouble(sValue,getArisReportRoot());

            IAttrDoubleDef attrSource = o2rItem.createAttr(aattrTypeTbl.AttrTypeNum,sGUID,ALanguage,dValue);

            return new AAttrDoubleDef(aattrTypeTbl.AttrTypeNum, ALanguage, o2rItem, attrSource, this.getArisReportRoot());
        }
        catch (AAOMException e)
        {
                // Failures of the object model's createAttr calls arrive here. After reporting,
                // the method falls through to return null.
                handleError(getArisReportRoot(),"Item.createAttribute(" + aattrTypeTbl.AttrTypeNum + ")" ,e,true,true);
        }

        return null;
    }

    /**
     * @param attrSource IAttrDef object that belongs to the <code>delegationObject</code> of the <code>item</code>parameter
     * @param item item that owns <code>attrSource</code>
     * @param o2rRoot the root of the Report Object Model
     * @param nTypeNum attribute type number
     * @param nBaseTypeNum attribute base type number
     * @param ALanguage language of the <code>attrSource</code>object
     * @return an IAttr object constructed from the input parameters
     */
    protected static IAttr Attribute(IAttrDef attrSource, IHasAttr item, AArisReportRoot o2rRoot, int nTypeNum, int nBaseTypeNum, ILanguage ALanguage)
    {
        // Maps each base type to its wrapper class, with several base types sharing a wrapper. A
        // null attrSource still gets a wrapper, because casting null succeeds, so callers can
        // receive a typed attribute object with no stored value.
        switch (nBaseTypeNum)
        {
            case 1:
                return new AAttrTextDef(nTypeNum, ALanguage, item, (IAttrTextDef)attrSource, o2rRoot);
            case 2:
                return new AAttrLongDef(nTypeNum, ALanguage, item, (IAttrLongDef)attrSource, o2rRoot);
            case 3:
                return new AAttrLongDef(nTypeNum, ALanguage, item, (IAttrLongDef)attrSource, o2rRoot);
            case 4:
                return new AAttrTextDef(nTypeNum, ALanguage, item, (IAttrTextDef)attrSource, o2rRoot);
            case 5:
                return new AAttrLongDef(nTypeNum, ALanguage, item, (IAttrLongDef)attrSource, o2rRoot);
            case 6:
                return new AAttrLongDef(nTypeNum, ALanguage, item, (IAttrLongDef)attrSource, o2rRoot);
            case 7:
                return new AAttrDoubleDef(nTypeNum, ALanguage, item, (IAttrDoubleDef)attrSource, o2rRoot);
            case 8:
                return new AAttrDoubleDef(nTypeNum, ALanguage, item, (IAttrDoubleDef)attrSource, o2rRoot);
            case 9:
                return new AAttrDateDef(nTypeNum, ALanguage, item, (IAttrDateDef)attrSource, o2rRoot);
            case 10:
                return new AAttrTimeDef(nTypeNum, ALanguage, item, (IAttrTimeDef)attrSource, o2rRoot);
            case 11:
                return new AAttrTimeStampDef(nTypeNum, ALanguage, item, (IAttrTimeStampDef)attrSource, o2rRoot);
            case 12:
                return new AAttrTimePeriodDef(nTypeNum, ALanguage, item, (IAttrTimePeriodDef)attrSource, o2rRoot);
            case 13:
                return new AAttrTextDef(nTypeNum, ALanguage, item, (IAttrTextDef)attrSource, o2rRoot);
            case 14:
                return new AAttrGUIDAndLongDef(nTypeNum, ALanguage, item, (IAttrGUIDAndLongDef)attrSource, o2rRoot);
            case 15:
                return new AAttrDoubleAndLongDef(nTypeNum, ALanguage, item, (IAttrDoubleAndLongDef)attrSource, o2rRoot);
            case 16:
                return new AAttrDoubleAndLongDef(nTypeNum, ALanguage, item, (IAttrDoubleAndLongDef)attrSource, o2rRoot);
            case 17:
                return new AAttrTextAndLongDef(nTypeNum, ALanguage, item, (IAttrTextAndLongDef)attrSource, o2rRoot);
            case 18:
                return new AAttrBlobDef(nTypeNum, ALanguage, item, (IAttrBlobDef)attrSource, o2rRoot);
            case 19:
                return new AAttrBlobDef(nTypeNum, ALanguage, item, (IAttrBlobDef)attrSource, o2rRoot);
        }

        // Unknown base types, including the 0 left by a failed AttrInfos lookup, yield the shared
        // null attribute object instead of null.
        return AAttr.getAbsNullObject();
    }
    
    /**
     * @return an IAttr object constructed from the input parameters.
     * Same purpose as AItem.Attribute(IAttrDef,IHasAttr,AArisReportRoot,int,int,ALanguage)
     * but omits IItem parameter, uses the <code>delegationObject</code> of <code>this</code>
     * instead.
     */
    private IAttr Attribute(IAttrDef attrSource, int nTypeNum, int nBaseTypeNum, ILanguage ALanguage)
    {
        // Binds the static mapping to this item's own delegation object and report root, so the
        // wrapper writes back to this item.
        return AItem.Attribute(attrSource,getMyDelegationObject(),getArisReportRoot(),nTypeNum,nBaseTypeNum,ALanguage);
    }

    /**
     * static function, that returns the attribute nAttrTypeNum of item in the language nLanguageID
     * @param o2rRoot the root of the Report Object Model
     * @throws AArisReportObjectException 
     */
    protected static IAttr Attribute(IHasAttr item, int nAttrTypeNum, int nLanguageID, AArisReportRoot o2rRoot) throws AArisReportObjectException
    {
        // AttrInfos resolves the base type and the ILanguage to read. For language-independent
        // types that is the independent language, whatever nLanguageID is passed.
        AttrInfos attrInfoForAttrType = new AttrInfos(nAttrTypeNum, nLanguageID,o2rRoot);

        IAttrDef attrSource = null;

        try
        {
            attrSource = item.getAttr(nAttrTypeNum, attrInfoForAttrType.m_ARISOMLan);
        }
        catch (Throwable e)
        {
            // Any failure of getAttr, including errors, is treated like a missing attribute, so
            // the caller gets a wrapper with a null source.
            attrSource = null;
        }

        return AItem.Attribute(attrSource, item, o2rRoot, nAttrTypeNum, attrInfoForAttrType.nAttrBaseType, attrInfoForAttrType.m_ARISOMLan);
    }

    public IAttr Attribute(int nTypeNum, int nLanguageID) throws AArisReportObjectException
    {
        // Two-argument form never falls back to another language.
        return Attribute(nTypeNum,nLanguageID,false);
    }

    public IAttr Attribute(int nTypeNum, int nLanguageID, boolean bFallBackDefaultLanguage) throws AArisReportObjectException
    {
        // Type numbers of 0 or below are rejected before any lookup.
        if (nTypeNum <= 0)
        {
            return AAttr.getAbsNullObject();
        }

        if (!IsValid())
        	return AAttr.getAbsNullObject();

        // Type 389 is served by AAttrPseudo bound to the delegation object, bypassing the stored
        // attributes.
        if (nTypeNum == 389)
        	return new AAttrPseudo( nTypeNum, this.getMyDelegationObject(), getArisReportRoot());

        AttrInfos attrInfoForAttrType = new AttrInfos(nTypeNum, nLanguageID,getArisReportRoot());

        // Language-independent attributes have a single value, so falling back to another language
        // could not find anything different.
        if (attrInfoForAttrType.bIsLanIndep)
            bFallBackDefaultLanguage = false;

        IAttrDef attrSource = null;

        try
        {
            // The cache is keyed by AttrInfos.m_localeId, which for language-independent types is
            // the DB maintenance locale, not the requested one.
            if (getUseAttrCache())
            {
                // The fallback flag only shapes the map when this locale is first cached. A later
                // call with a different flag reuses that map, so fallback entries may be present
                // or absent depending on the first caller.
                attrSource = getAttributesFromMap(attrInfoForAttrType.m_localeId,bFallBackDefaultLanguage).get(nTypeNum);
            }
            else
            {
                attrSource = getMyDelegationObject().getAttr(nTypeNum, attrInfoForAttrType.m_ARISOMLan);
            }

            // Applies on both paths. The retry reads directly from the delegation object in the
            // context's default language and bypasses the cache.
            if (attrSource == null && bFallBackDefaultLanguage)
            { // retry with the default language of the context
                attrSource = getMyDelegationObject().getAttr(nTypeNum, ((IArisContext)getMyDelegationObject().getMyContext()).getDefaultLanguage());
            }
        }
        catch (Throwable e)
        {
            // Every failure, including unchecked ones, is rethrown as AArisReportObjectException
            // with the type and locale in the message.
            throw new AArisReportObjectException(getArisReportRoot().getBundle(),
                                                 0,
                                                 "- cannot run Attribute(" + nTypeNum + ","+ attrInfoForAttrType.m_localeId + ")", 
                                                 e);
        }

        // The wrapper carries the language the value was actually found in. When nothing was found
        // it carries the requested language, so a default-language fallback is visible to the
        // caller.
        return Attribute(attrSource,nTypeNum,attrInfoForAttrType.nAttrBaseType,(attrSource != null ? attrSource.getLanguage() : attrInfoForAttrType.m_ARISOMLan));
    }

    /**
     * fills the <code>m_mapItemAttributes</code> attribute, i.e. the attribute 
     * map
     * @param localeID localeID of the language where attributes are looked for
     * @param bFallbackDefaultLanguage true if we want to fallback to the default language in the case of a missing
     * attribute in the indicated language
     */
    private void initAttrMap(int localeID, boolean bFallbackDefaultLanguage)
    {
        // An invalid item leaves the cache null. getAttributesFromMap then dereferences it, which
        // throws a NullPointerException that the caller converts into an
        // AArisReportObjectException.
        if (!IsValid())
            return;

        if (null == m_mapItemAttributes)
        {
            m_mapItemAttributes = new HashMap<Integer, Map<Integer, IAttrDef>>();
        }
        else
        {
            // attribute map is already initialized, in this case inserting elements again would not harm, but it's not needed
            if (m_mapItemAttributes.containsKey(localeID)) return;
        }

        // The map is stored even when createAttrMap returned an empty map after a failed language
        // lookup, so that locale stays empty for this instance.
        m_mapItemAttributes.put(localeID, createAttrMap(localeID,bFallbackDefaultLanguage));
       
    }

    /**
     * creates a new attribute map for the given language
     * @param localeID localeID of the language where attributes are looked for
     * @param bFallbackDefaultLanguage true if we want to fallback to the original language in the case of a missing
     * attribute in the indicated language
     * @return the given attribute map
     */
    private Map<Integer, IAttrDef> createAttrMap(int localeID, boolean bFallbackDefaultLanguage)
    {
        
        // Builds a fresh map on each call without touching the cache. AttrMap uses it directly,
        // while the cache path stores its result.
        AArisReportRoot root = getArisReportRoot();

        ILanguage depls = null;

        // The family id starts as the independent language id, so it adds nothing to the match
        // unless the requested language resolves.
        int indepid = root.getIndepLangunge().getLocaleID();
        int iFamID = indepid;
        
        try
        {
            depls = root.getLanguageObjectByID(localeID);           
        }
        catch (AArisReportObjectException e)
        {
            // An unknown locale yields an empty map and not an exception.
            return new HashMap<Integer, IAttrDef>();
        }

        if (depls != null)
        {
            // Attributes stored for the language family of the requested language count as matches
            // too.
            iFamID = depls.getLanguageFamily().getLocaleID();
        }

        // One pass over every stored attribute of the item in all languages. Later entries of the
        // same type number overwrite earlier ones in the map.
        IAttrDef[] attrs = getMyDelegationObject().getAttrs();
        HashMap<Integer, IAttrDef> attrMap = new HashMap<Integer, IAttrDef>();
        HashMap<Integer, IAttrDef> origLanAttrMap = new HashMap<Integer, IAttrDef>();
 
        // The IGetLanguage plugin supplies the item's original language and that language's
        // family, which are the fallback candidates.
        IGetLanguage getLanguagePlugin = AServerRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
        
        for (int index = 0; index < attrs.length; index++)
        {
            int iAttrType = attrs[index].getTypeNum();
            int iAttrLanID = attrs[index].getLanguage().getLocaleID();
            int iOrigLan = -1;
            int iOrigFamId = -1;
            
            ATypedPair origLanguages = getLanguagePlugin.getOriginalLanguageWithFamily(getMyDelegationObject());
            
            iOrigLan = ((ILanguage) origLanguages.getFirst()).getLocaleID();
            iOrigFamId = ((ILanguage) origLanguages.getSecond()).getLocaleID();
            
            // An attribute matches when it is language independent or stored in the requested
            // language or its family.
            boolean bFoundAttr = (iAttrLanID == indepid) || (iAttrLanID == localeID) || (iAttrLanID == iFamID);

            if (bFoundAttr)
            {
                // A matching attribute always takes the slot for its type. This is why the
                // fallback candidates are held apart in origLanAttrMap until the pass is over.
                attrMap.put(new Integer(iAttrType), attrs[index]);
            }
            else if (bFallbackDefaultLanguage)
            {
                // in case of fallback we need to concern that there may be attributes
                // in another language, so we have to save them temporary
                if ((iAttrLanID == iOrigLan) || (iAttrLanID == iOrigFamId))
                    origLanAttrMap.put(new Integer(iAttrType), attrs[index]);
            }
        }

        // Second pass: a type gets its original-language value only if no matching language
        // supplied one. For example, with the name present in the requested language and a
        // description only in the original language, the result holds both.
        if (bFallbackDefaultLanguage)
        {
            // add remaining original language attributes to the
            // attrMap, where no other language attribute is already present
            for (int index = 0; index < attrs.length; index++)
            {
                int iAttrType = attrs[index].getTypeNum();
                if (!attrMap.containsKey(iAttrType))
                {
                    IAttrDef tmpAttr = origLanAttrMap.get(iAttrType);
                    if (null != tmpAttr)
                        attrMap.put(new Integer(iAttrType), tmpAttr);
                }
            }
        }
		return attrMap;
	}

    /**
     * uses <code>initAttrMap()</code> to initialize the attriute map, and returns the attributes
     * from the given map
     * @param localeID localeID of the language where attributes are looked for
     * @param bFallbackDefaultLanguage true if we want to fallback to the default language in the case of a missing
     * attribute in the indicated language
     * @return map containing the attribute specified by the association Integer(attributeTypeNum) -> IAttrDef(attribute) 
     */
    private Map<Integer, IAttrDef> getAttributesFromMap(int localeID, boolean bFallbackDefaultLanguage)
    {
        // initAttrMap does nothing when the locale is already cached, so repeated reads for one
        // locale cost a single map lookup.
        initAttrMap(localeID, bFallbackDefaultLanguage);
        return m_mapItemAttributes.get(localeID);
    }

    /**
     * tells if the class should use att-caches (is set to true if SAP integration is used)
     * @return true if the class should use att-caches
     */
    private boolean getUseAttrCache()
    {
        // Read once from the server configuration and shared by all instances. After that, the
        // value cannot change without restarting the JVM.
        if (m_iUseAttrCache == -1)
            m_iUseAttrCache = AArisServerCfgReader.theInstance().isSapIntegration() ? 1 : 0; 
        
        return m_iUseAttrCache==1;
    }

    public Map AttrMap(int localeID, int[] attrTypeNums) throws AArisReportObjectException
    {
        // Without fallback, types that exist only in another language are missing from the result.
        return AttrMap(localeID, attrTypeNums, false);
    }

    /**
     * @param localeID the indicated language id
     * @param attrTypeNums array of attributeTypeNumbers
     * @param bFileBackDefaultLanguage true if attributes of the original language are to be used where there are
     * none for the language referenced by <code>localeID</code>
     * @return map from attribute type number to attribute in the language specified by <code>localeID</code>,
     * restricted to the type numbers in <code>attrTypeNums</code> if any are given; locked attributes are left out
     * @throws AArisReportObjectException
     */
    public Map AttrMap(int localeID, int[] attrTypeNums, boolean bFileBackDefaultLanguage) throws AArisReportObjectException
    {
        // Unlike getAttrList, this always builds a fresh map through createAttrMap and ignores the
        // attribute cache.
        ALooseTypedAttrMap attrMap = new ALooseTypedAttrMap();
        BitSet bsAttrTypes=null;
        // generate BitSet
        if (null!=attrTypeNums && attrTypeNums.length>0)
        {
            // A negative type number in attrTypeNums makes BitSet.set throw
            // IndexOutOfBoundsException, which this method does not catch.
            bsAttrTypes = new BitSet();
            for (int index = 0 ; index < attrTypeNums.length; index ++)
            {
                bsAttrTypes.set(attrTypeNums[index]);
            }
        }
        IAttributeMethod attrMethod = getArisReportRoot().getMethod().getIAttributeMethod();

        Map<Integer, IAttrDef> attrs = createAttrMap(localeID,bFileBackDefaultLanguage);
        
        for(Iterator<Entry<Integer, IAttrDef>> it = attrs.entrySet().iterator();it.hasNext();) {
        	Entry<Integer, IAttrDef> attributeReference = it.next();
        	            
            // A null or empty attrTypeNums leaves the bit set null, which means no type filter.
            if (null==bsAttrTypes || bsAttrTypes.get(attributeReference.getKey()))
            {
                IAttrDef attrDef = attributeReference.getValue();            
            
                try
                {
                    AttrTypeTbl entry = attrMethod.getAttrTypeTblEntry(attrDef.getTypeNum());
                    // Entries whose type has EditFlag 2 are dropped, and so are entries whose
                    // table lookup fails. The keys are the type numbers from createAttrMap.
                    if (entry.EditFlag != 2)
                        attrMap.put(attributeReference.getKey(), Attribute(attrDef, entry.AttrTypeNum, entry.AttrBaseTypeNum, attrDef.getLanguage()));
                }
                catch (AMethodException e)
                {
                    // A failed type lookup is reported and only that attribute is skipped. The map
                    // built so far is still returned.
                    handleError("Item.AttrMap(" + localeID + ", attrTypeNums[])", e, true,false);
                }
            }     
        }

        return attrMap;

    }
    
    /**
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem#AttrMap(int)
     */
    public Map AttrMap(int localeID)
    {
        // An empty array means "all types", so this returns every non-locked attribute in the
        // requested language without fallback.
        return AttrMap(localeID,new int[0],false);
    }

    /**
    * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem#AttrMap(int, boolean)
    */
    public Map AttrMap(int localeID,boolean bFallBack)
    {
        return AttrMap(localeID,new int[0],bFallBack);
    }
    
    /**
     * returns a list of all the attributes of <code>this</code> in the language specified
     * by <code>localeID</code>
     * @param localeID localeID of the language we ant the attributes to be returned in
     * @param arrAttrTypeNums array of attribute type numbers we want to have as attributes (of the type specified by <code>this</code>)
     * @param bFallbackDefaultLanguage true if we want to fallback to the default language in the case of a missing
     * attribute in the indicated language
     * @return a list of the specified attributes
     */
    protected LinkedList getAttrList(int localeID, int[] arrAttrTypeNums, boolean bFallbackDefaultLanguage)
    {
        // The TreeMap orders the attributes by the method's order number for this item's kind and
        // type. The result lists them in ascending order number, not in storage or type-number
        // order.
        LinkedList result = new LinkedList();
        TreeMap attrList = new TreeMap();

        if (!IsValid())
        {
            return result;
        }

        AArisReportRoot root = getArisReportRoot();

        // -1 selects the database locale of the report root.
        if (localeID == -1)
            localeID = root.getDBLocaleID();

        BitSet iattrs = null;

        // Only positive type numbers enter the filter. An array such as {0, -1} still creates an
        // empty bit set, so nothing matches and the result is empty.
        if (arrAttrTypeNums != null && arrAttrTypeNums.length > 0)
        {
            iattrs = new BitSet();
            for (int index1 = 0; index1 < arrAttrTypeNums.length; index1++)
            {
                if (arrAttrTypeNums[index1] > 0)
                    iattrs.set(arrAttrTypeNums[index1]);
            }
        }
        // Non-cache path: reads all stored attributes and applies the same language rules as
        // createAttrMap, but wraps each attribute and orders it as it goes.
        if (!getUseAttrCache())
        {

            int indepid = root.getIndepLangunge().getLocaleID();
            int iFamID = indepid;
            
            try
            {     
                ILanguage depls = null;
                try
                {
                    depls = root.getLanguageObjectByID(localeID);
                }
                catch (AArisReportObjectException e1)
                {
                    // An unknown locale returns an empty list instead of reporting an error.
                    return new LinkedList();
                }
                if (depls != null)
                    iFamID = depls.getLanguageFamily().getLocaleID();
            }
            catch (AArisReportObjectException e)
            {
                // A lookup failure from getLanguageFamily keeps the family id at the independent
                // language, which the match already includes.
                iFamID = indepid;
            }


            IAttrDef[] attrs = getMyDelegationObject().getAttrs();
            // The active filter must be an AMethodFilter, and its attribute method supplies the
            // type table and the order numbers.
            IAttributeMethod attrMethod = ((AMethodFilter) getArisReportRoot().getActiveFilter()).m_Method.getIAttributeMethod();

            IGetLanguage getLanguagePlugin = AServerRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
       
            
            HashMap attrLocaleMap = new HashMap();
            HashMap origLocaleMap = new HashMap();
            
            for (int index = 0; index < attrs.length; index++)
            {

                int iAttrType = attrs[index].getTypeNum();

                // The type filter is applied before the language test, so fallback candidates are
                // filtered by type as well.
                if ((arrAttrTypeNums == null || arrAttrTypeNums.length == 0) || iattrs.get(iAttrType))
                {

                    int iAttrLanID = attrs[index].getLanguage().getLocaleID();
                    
                    int iOrigLan = -1;
                	int iOrigFamId = -1;
                    ATypedPair origLanguages = getLanguagePlugin.getOriginalLanguageWithFamily(getMyDelegationObject());
                    
                    iOrigLan = ((ILanguage) origLanguages.getFirst()).getLocaleID();
                	iOrigFamId = ((ILanguage) origLanguages.getSecond()).getLocaleID();
                	
                    // Same language match as createAttrMap: independent language, requested
                    // language or its family.
                    boolean bFoundAttr = (iAttrLanID == indepid) || (iAttrLanID == localeID) || (iAttrLanID == iFamID);

                    AttrTypeTbl entry = null;

                    try
                    {
                        entry = attrMethod.getAttrTypeTblEntry(iAttrType);
                        // EditFlag 2 types are skipped for both matched and fallback attributes,
                        // as are types whose lookup fails.
                        if (entry.EditFlag == 2)
                            continue;
                    }
                    catch (AMethodException e)
                    {
                        handleError("Item.getAttrList", e, false,false);
                        continue;
                    }

                    if (bFoundAttr )
                    {
                        IAttr attr = Attribute(attrs[index], entry.AttrTypeNum, entry.AttrBaseTypeNum,
                                attrs[index].getLanguage());
                        int positionInAttrList=1;
                        try
                        {
                            // The order number becomes the TreeMap key. Two attributes that map to
                            // the same order number keep only the one put last.
                            positionInAttrList = attrMethod.getOrderNumByAttrNum(getMyDelegationObject().getItemKind(), getMyDelegationObject().getTypeNum(), entry.AttrTypeNum);
                            attrList.put(
                                    new Integer(positionInAttrList),
                                    attr);
                        }
                        catch (AMethodException e)
                        {
                            handleError("Item.getAttrList", e, false,false);
                        }
                        
                        // Recorded even when the order lookup failed. The type then counts as
                        // found, so no fallback value is added for it, and it is missing from the
                        // list.
                        attrLocaleMap.put(new Integer(iAttrType), attr);                	
                    }
                    else if (bFallbackDefaultLanguage)
                    {
                      
                        // in case of fallback we need to concern that there may be attributes
                        // in another language, so we have to save them temporary
                    	if((iAttrLanID == iOrigLan) || (iAttrLanID == iOrigFamId))
                    	{
                    		// Candidates in the original language or its family are wrapped now
                    		// and added only after the pass, if no matching language supplied the
                    		// type.
                    		IAttr attr = Attribute(attrs[index], entry.AttrTypeNum, entry.AttrBaseTypeNum, attrs[index].getLanguage());
                    			origLocaleMap.put(new Integer(iAttrType), attr);
                        
                    	}
                    }
                }

            }
            
            // add remaining original language attributes to the 
            // attrList, where no other language attribute is already present
            if (bFallbackDefaultLanguage)
            {
                // Walks the stored attributes again, so a fallback value is placed at its type's
                // order number. A type with several stored values is looked up once per value but
                // yields the same map entry each time.
                for (int index = 0; index < attrs.length; index++)
                {
                int iAttrType = attrs[index].getTypeNum();
                if (!attrLocaleMap.containsKey(new Integer(iAttrType)))
                {
                    IAttr tmpAttr = (IAttr)origLocaleMap.get(new Integer(iAttrType));
                    if(tmpAttr != null)
                    {
                        try
                        {
                            int positionInAttrList=1;
                            positionInAttrList = attrMethod.getOrderNumByAttrNum(getMyDelegationObject().getItemKind(), getMyDelegationObject().getTypeNum(), iAttrType);
                            attrList.put(
                                    new Integer(positionInAttrList),
                                    tmpAttr);
                        }
                        catch (AMethodException e)
                        {
                            handleError("Item.getAttrList", e, false,false);
                        }
                    }
                }
                }
            }

        }
        else
        {

            // Cache path: the cached map already holds at most one attribute per type, with
            // fallback decided by the first caller for this locale.
            IAttributeMethod attrMethod = ((AMethodFilter) getArisReportRoot().getActiveFilter()).m_Method.getIAttributeMethod();
            Map<Integer, IAttrDef> attrs = getAttributesFromMap(localeID,bFallbackDefaultLanguage);


            for(Iterator<Entry<Integer, IAttrDef>> it = attrs.entrySet().iterator();it.hasNext();) {
            	Entry<Integer, IAttrDef> attributeReference = it.next();
 
                // iattrs is null only when no type array was given. A non-empty array containing
                // only non-positive numbers filters out everything.
                if (null==iattrs || iattrs.get(attributeReference.getKey()))
                {
                    IAttrDef attrDef = attributeReference.getValue();            
                
                    try
                    {
                        AttrTypeTbl entry = attrMethod.getAttrTypeTblEntry(attrDef.getTypeNum());
                        if (entry.EditFlag != 2)
                        {
                            int positionInAttrList=1;
                            
                            positionInAttrList = attrMethod.getOrderNumByAttrNum(getMyDelegationObject().getItemKind(), getMyDelegationObject().getTypeNum(), entry.AttrTypeNum);
                            attrList.put(
                                    new Integer(positionInAttrList),
                                    Attribute(attrDef, entry.AttrTypeNum, entry.AttrBaseTypeNum, attrDef.getLanguage()));
                        }
                    }
                    catch (AMethodException e)
                    {
                        handleError("Item.getAttrList", e, false,false);
                    }
                }     
            }


        	
        }

        // TreeMap.values() iterates in ascending key order, so the list follows the method's
        // attribute order.
        result = new LinkedList(attrList.values());

        return result;
    }

    /**
     * <code>AttrList(int,boolean)</code> with <code>bFallBackDefaultLanguage</code> set to false.
     * 
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem#AttrList(int)
     */
    public IAttr[] AttrList(int localeID) throws AArisReportObjectException
    {
        return AttrList(localeID,false);
    }

    /**
     * returns all attributes of the item referenced by this AItem object in the language specified by <code>localeID</code>,
     * leaving out locked attributes
     */
    public IAttr[] AttrList(int localeID, boolean bFallBackDefaultLanguage) throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return new IAttr[0];
        }

        try
        {
            // A null type array means no filter, so every non-locked attribute in the requested
            // language is returned.
            LinkedList result = getAttrList(localeID,null,bFallBackDefaultLanguage);
            return (IAttr[]) result.toArray(new IAttr[0]);
        }
        catch (Throwable e)
        {
            // Any failure, including unchecked ones, is reported and then answered with an empty
            // array if handleError returns.
            handleError("Item.AttrList(" + localeID + ")", e, true, true);
        }

        return new IAttr[0];

    }

    /**
     * <code>AttrList(int,int[],boolean)</code> with <code>bFallBackDefaultLanguage</code> set to false.
     * 
     * @throws AArisReportObjectException 
     */
    public IAttr[] AttrList(int localeID, int[] attrTypeNums) throws AArisReportObjectException
    {
        // No fallback: types stored only in another language are left out.
        return AttrList(localeID, attrTypeNums, false);
    }
    
    /**
     * returns the attributes of the item in the language specified by <code>localeID</code>,
     * restricted to the type numbers in <code>attrTypeNums</code> (an include list) if any are given
     * 
     * @throws AArisReportObjectException 
     */
    public IAttr[] AttrList(int localeID, int[] attrTypeNums, boolean bFallBackDefaultLanguage) throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return new IAttr[0];
        }

        try
        {  
            // Negative entries in attrTypeNums are ignored by getAttrList. They do not throw here
            // as they would in AttrMap.
            LinkedList result = getAttrList(localeID,attrTypeNums,bFallBackDefaultLanguage);
            return (IAttr[]) result.toArray(new IAttr[0]);
        }
        catch (Throwable e)
        {
            handleError("Item.AttrList(" + localeID + ", attrTypeNums[])", e, true, true);
        }

        return new IAttr[0];
    }
    
    
    /**
     * Returns a map from attribute type number to an array of AAttributeDelta, one entry per
     * (type, language) pair that differs between the two items. The anotherItem argument must be
     * an AItem, since it is cast, and nothing is compared when either item is invalid.
     */
    public Map CompareAttributes(IItem anotherItem, int[] attrTypeNums)
    {
        Map attributes = new HashMap();

        TreeMap mapAAT = new TreeMap();

        if (this.IsValid() && anotherItem.IsValid())
        {

            Set localAllowedAttrs = null;
            Set otherAllowedAttrs = null;

            IHasAttr model1 = (IHasAttr) getDelegationObject();
            // Each item uses its own report root's method to decide which types are allowed for
            // its kind and type.
            localAllowedAttrs = getArisReportRoot().getMethod().getIAttributeMethod().getAllowedAttrTypeNums(model1.getItemKind(),model1.getTypeNum(), false,false);

            if (null != attrTypeNums)
                for (int index = 0; index < attrTypeNums.length; index++)
                {
                    // Here attrTypeNums is an exclude list: the listed types are removed from the
                    // allowed sets, which is the opposite of AttrList and AttrMap.
                    localAllowedAttrs.remove(attrTypeNums[index]);
                }

            IAttrDef[] attrs = model1.getAttrs();

            IHasAttr model2 = (IHasAttr) ((AItem) anotherItem).getDelegationObject();
            otherAllowedAttrs = ((AItem) anotherItem).getArisReportRoot().getMethod().getIAttributeMethod().getAllowedAttrTypeNums(model2.getItemKind(),model2.getTypeNum(), false,false);

            if (null != attrTypeNums)
                for (int index = 0; index < attrTypeNums.length; index++)
                {
                    otherAllowedAttrs.remove(attrTypeNums[index]);
                }

            IAttrDef[] otherAttrs = model2.getAttrs();

            // put all attributes into a map using a key, composed from attrKey and localeID
            // the goal is to get unique keys for each attribute combination
            TreeMap attrMap = new TreeMap();
            // Keys combine type number and locale, so the same type in two languages gives two
            // separate comparisons.
            for (int index = 0; index < attrs.length; index++)
            {
                int k = attrs[index].getTypeNum();
                if (localAllowedAttrs.contains(k))
                {
                    AMultiIntKey key = new AMultiIntKey(k, attrs[index].getLanguage().getLocaleID());
                    attrMap.put(key, attrs[index]);
                }
            }

            // look up the key
            for (int index = 0; index < otherAttrs.length; index++)
            {
                int k = otherAttrs[index].getTypeNum();

                if (otherAllowedAttrs.contains(k))
                {

                    AMultiIntKey key = new AMultiIntKey(k, otherAttrs[index].getLanguage().getLocaleID());

                    // value is null when this item has no attribute of that type in that language.
                    Object value = attrMap.get(key);

                    int attrBaseType;

                    try
                    {
                        AttrTypeTbl entry = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(k);
                        attrBaseType = entry.AttrBaseTypeNum;
                    }
                    catch (AMethodException e)
                    {
                        // If the type table lookup fails, the local entry stays in attrMap. The
                        // final loop then fails on the same lookup, so that type is dropped from
                        // the result entirely.
                        continue;
                    }

                    if (value != null)
                    {                                                
                        IAttrDef attr = (IAttrDef) value;

                        IAttr localAttr = Attribute(attr, k, attrBaseType, attr.getLanguage());
                        IAttr otherAttr = Attribute(otherAttrs[index], k, attrBaseType, otherAttrs[index].getLanguage());

                        // Values are compared as the strings returned by getValue(). Equal strings
                        // produce no delta.
                        if (otherAttr.getValue().compareTo(localAttr.getValue()) != 0)
                        {
                            addToMap(k, localAttr, otherAttr, mapAAT);
                        }

                        // A matched key is removed, so only attributes missing on the other item
                        // remain for the last loop.
                        attrMap.remove(key);
                    }
                    else
                    {
                        // The other item has this attribute and this item does not, so the delta
                        // holds null on the local side.
                        addToMap(k, null, Attribute(otherAttrs[index], k, attrBaseType, otherAttrs[index].getLanguage()), mapAAT);
                    }
                }
            }

            // the attributes left in attrMap exist only in this item
            for (Iterator it = attrMap.entrySet().iterator(); it.hasNext();)
            {
                // Entries left here exist only on this item and are recorded with null on the
                // other side.
                Map.Entry entry = (Map.Entry) it.next();
                AMultiIntKey key = (AMultiIntKey) entry.getKey();
                IAttrDef localAttr = (IAttrDef) attrMap.get(key);
                int attrBaseType = 0;

                try
                {
                    AttrTypeTbl entry2 = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(localAttr.getTypeNum());
                    attrBaseType = entry2.AttrBaseTypeNum;
                }
                catch (AMethodException e)
                {
                    continue;
                }

                IAttr attr = Attribute(localAttr, localAttr.getTypeNum(), attrBaseType, localAttr.getLanguage());

                addToMap(localAttr.getTypeNum(), attr, null, mapAAT);
            }

            // iterate the constructed list of AAT and put all elements to the result map               
            for (Iterator it = mapAAT.entrySet().iterator(); it.hasNext();)
            {
                // Within a type, the deltas are listed in the order they were found. The other
                // item's attributes come first, then the local-only ones.
                Map.Entry entry = (Map.Entry) it.next();

                LinkedList values = (LinkedList) entry.getValue();

                AAttributeDelta aaat[] = (AAttributeDelta[]) values.toArray(new AAttributeDelta[values.size()]);

                attributes.put(entry.getKey(), aaat);
            }

            // The TreeMap is only scratch space. The result map is a HashMap, so the type order is
            // not kept.
            mapAAT.clear();
        }

        return attributes;
    }
    
    /**
     * Groups deltas by type number, creating the list the first time a type is seen, so one type
     * can hold a delta for each language.
     */
    private void addToMap(int attrTypeNum, IAttr attr1, IAttr attr2, Map<Integer, LinkedList<AAttributeDelta>> mapAAT)
    {
        AAttributeDelta aat = new AAttributeDelta(attr1, attr2);

        LinkedList<AAttributeDelta> deltaAttrs = mapAAT.get(attrTypeNum);

        if (deltaAttrs == null)
        {
            deltaAttrs = new LinkedList<AAttributeDelta>();
            mapAAT.put(attrTypeNum, deltaAttrs);
        }

        deltaAttrs.add(aat);
    }
    
    
    public Map CompareAttributes(IItem anotherItem)
    {
        // Passing null excludes nothing, so all allowed types of both items are compared.
        return CompareAttributes(anotherItem, null);
    }

    public String GUID() throws AArisReportObjectException
    {
        // An empty string means invalid, no delegation object, an object without a GUID, or an
        // error. It never means a null GUID.
        if (!IsValid())
        {
            return "";
        }
        try
        {
        	IArisObject zombie = getDelegationObject();
        	if (zombie == null)
                return "";
        	if (zombie instanceof IHasGUID)
				return ((IHasGUID)zombie).getGUID().toString();
	        else
	        	return "";	
        }
        catch (Throwable e)
        {
            handleError("Item.GUID()", e, true, true);
        }

        return "";
    }

    public boolean ModifyGUID(String sGUID)
    {
        if (!IsValid())
        {
            return false;
        }

    	try
        {
        	IArisObject zombie = getDelegationObject();
        		
			// Objects whose GUID cannot be modified return false without saving anything.
			if (!(zombie instanceof IHasModifiableGUID))
				return false;
			
			// The string is turned into an IGUID by the runtime's GUID factory before being set.
			IGUID newGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUID);
			
			((IHasModifiableGUID)zombie).setGUID(newGUID);

			// models get new GUIDs for their lanes as well
			if(zombie.getItemKind() == 10005)
            {
                // For a model, every lane receives a freshly generated GUID, not one derived from
                // sGUID.
                ILane[] lanelist = ((IModel)zombie).getLanes();
                for(int i=0;i < lanelist.length;i++)
                {
                    lanelist[i].setGUID(AGUIDGenerator.theInstance().createNewGUID());
                }
            }
            
			// The result reflects the save of all modified objects of the report root, not only
			// this item.
			return getArisReportRoot().saveModifiedObjects();            
        }
        catch (Throwable e)
        {
            // Any failure after setGUID may leave the GUID changed in memory but unsaved. The
            // method then returns false if handleError returns.
            handleError("Item.ModifyGUID()", e, true, true);
        }

        return false;
    }

    public boolean IsEqual(com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject anotherArisObject) throws AArisReportObjectException
    {
        // Equality is whatever equals() of this object defines, so no attribute values are
        // compared.
        return equals(anotherArisObject);
    }

    public int KindNum() throws AArisReportObjectException
    {
        // 0 marks an invalid item and is not a real item kind.
        if (!IsValid())
            return 0;
        return getDelegationObject().getItemKind();
    }

    public String Name(int localeID, boolean bFallBackDefaultLanguage) throws AArisReportObjectException
    {
        // Public names always have line breaks removed.
        return getName(localeID,bFallBackDefaultLanguage,true);
    }

    protected String getName(int localeID, boolean bFallBackDefaultLanguage, boolean removeCrLf) throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return "";
        }

        try
        {
            // attribute type 1 is the name
            String name = Attribute(1, localeID, bFallBackDefaultLanguage).getValue();
            // removeCrLf is applied before the empty check, so a name made only of line breaks is
            // reported as unnamed.
            if (removeCrLf)
                name = ATextHelper.removeCrLf(name);

            // A missing or empty name is replaced by the localized "unnamed" text from the root's
            // bundle, so callers never receive an empty name from a valid item.
            if (null == name || name.length() <= 0 || name.equalsIgnoreCase(""))
            	return this.getArisReportRoot().getBundle().getString("REPORT.ITEM.UNNAMED.STR");
            else
                return name;
        }
        catch (Throwable e)
        {
            handleError("Item.Name(" + localeID + ")", e, true, true);
        }

        return "";
    }

    public String Name(int localeID) throws AArisReportObjectException
    {
        return Name(localeID, false);
    }

    public String ObjectID(int localeID) throws AArisReportObjectException
    {
        // The locale is ignored, because object IDs do not depend on language.
        return ObjectID();
    }

    public String ObjectID() throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return "";
        }
        try
        {
            return getDelegationObject().getID().toString();
        }
        catch (Throwable e)
        {
            handleError("Item.ObjectID()", e, true, true);
        }

        return "";
    }

    public int[] OID() throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return new int[0];
        }
        try
        {
            // The array holds 0, the low and the high part of the delegation object's ID, and the
            // class id from getDamnOldPoetClassID.
            int[] oid = new int[4];
            oid[0] = 0;
            oid[1] = getDelegationObject().getID().getLVal();
            oid[2] = getDelegationObject().getID().getHVal();
            oid[3] = getDamnOldPoetClassID();
            return oid;
        }
        catch (Throwable e)
        {
            handleError("Item.OID()", e, true, true);
        }

        return new int[0];
    }

    // maps the item kind to the legacy class id used in the old OID format
    private int getDamnOldPoetClassID()
    {
        // Each known item kind maps to a fixed class id. Item kinds 10017 and 10018 share 244.
        switch (getItemKind())
        {
            case 10001:
                return 106;
            case 10003:
                return 109;
            case 10005:
                return 111;
            case 10006:
                return 114;
            case 10007:
                return 115;
            case 10008:
                return 125;
            case 10009:
                return 126;
            case 10010:
                return 124;
            case 10011:
                return 235;
            case 10012:
                return 127;
            case 10017:
                return 244;
            case 10018:
                return 244;
            case 10020:
                return 243;
            case 20001:
                return 129;
            case 20002:
                return 130;
            case 20003:
                return 134;
            case 20005:
                return 131;
            case 20006:
                return 136;
            case 20007:
                return 128;
            case 20008:
                return 132;
            case 20009:
                return 135;
            case 20010:
                return 138;
            case 20011:
                return 242;
            case 20012:
                return 339;
            case 30001:
                return 143;
            case 30002:
                return 145;
            case 30003:
                return 142;
            case 30004:
                return 146;
            case 60001:
                return 141;
            case 60002:
                return 147;
            case 60003:
                return 148;
            case 60004:
                return 140;
            case 60010:
                return 110;

        }

        // Item kinds not listed give 0, which then appears as the last element of OID().
        return 0;
    }

    public String RefGUID() throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return "";
        }
        try
        {

            // Only variants have a master GUID. For other items, and for variants without a
            // master, the NULL GUID string is returned.
            if (getMyDelegationObject() instanceof IVariant)
            {
                IGUID refguid = ((IVariant) getMyDelegationObject()).getVariantMasterGUID();

                if (null != refguid)
                    return refguid.toString();
            }

            // The NULL GUID string, which differs from the empty string used for invalid items or
            // errors.
            return AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toString();

        }
        catch (Throwable e)
        {
            handleError("Item.RefGUID()", e, true, true);
        }

        return "";
    }

    public void Touch() throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return;
        }
        try
        {
        	// The attributes are read through the delegation object, so a cached attribute map is
        	// not updated.
        	IAttrDef[] attrTable = ((IHasAttr)getDelegationObject()).getAttrs();           

        	// rewrites the value of the first attribute so that the item is saved as modified
        	for(int i=0; i < attrTable.length && i <= 0;i++)
        	{
        		// The instanceof tests do not exclude each other, so an attribute implementing
        		// several of these interfaces is rewritten once per interface. An item with no
        		// attributes skips the loop but is still saved.
        		if(attrTable[i] instanceof IAttrBlobDef)
        			((IAttrBlobDef)attrTable[i]).setBLOB(((IAttrBlobDef)attrTable[i]).getBLOB());

        		if(attrTable[i] instanceof IAttrDateDef)
        			((IAttrDateDef)attrTable[i]).setDate(((IAttrDateDef)attrTable[i]).getDate());

        		if(attrTable[i] instanceof IAttrDoubleAndLongDef)
        		{
        			((IAttrDoubleAndLongDef)attrTable[i]).setDouble(((IAttrDoubleAndLongDef)attrTable[i]).getDouble());
        			((IAttrDoubleAndLongDef)attrTable[i]).setValue(((IAttrDoubleAndLongDef)attrTable[i]).getValue());
        		}

        		if(attrTable[i] instanceof IAttrDoubleDef)
        			((IAttrDoubleDef)attrTable[i]).setValue(((IAttrDoubleDef)attrTable[i]).getValue());

        		if(attrTable[i] instanceof IAttrGUIDAndLongDef)
        		{
        			((IAttrGUIDAndLongDef)attrTable[i]).setGUID(((IAttrGUIDAndLongDef)attrTable[i]).getGUID());
        			((IAttrGUIDAndLongDef)attrTable[i]).setValue(((IAttrGUIDAndLongDef)attrTable[i]).getValue());
        		}

        		if(attrTable[i] instanceof IAttrLongDef)
        			((IAttrLongDef)attrTable[i]).setValue(((IAttrLongDef)attrTable[i]).getValue());

        		if(attrTable[i] instanceof IAttrTextAndLongDef)
        			((IAttrTextAndLongDef)attrTable[i]).setTexAndLong(((IAttrTextAndLongDef)attrTable[i]).getText(),((IAttrTextAndLongDef)attrTable[i]).getValue());

        		if(attrTable[i] instanceof IAttrTextDef)
        			((IAttrTextDef)attrTable[i]).setText(((IAttrTextDef)attrTable[i]).getText());

        		if(attrTable[i] instanceof IAttrTimeDef)
        			((IAttrTimeDef)attrTable[i]).setTime(((IAttrTimeDef)attrTable[i]).getTime());

        		if(attrTable[i] instanceof IAttrTimePeriodDef)
        			((IAttrTimePeriodDef)attrTable[i]).setTimePeriod(((IAttrTimePeriodDef)attrTable[i]).getTimePeriod());

        		if(attrTable[i] instanceof IAttrTimeStampDef)
        			((IAttrTimeStampDef)attrTable[i]).setTimeStamp(((IAttrTimeStampDef)attrTable[i]).getTimeStamp());     		
        	}
        	AArisReportRoot root = getArisReportRoot();

        	// The boolean result of saveModifiedObjects is ignored here. Only an AAOMException is
        	// caught, and any other exception leaves the method.
        	root.saveModifiedObjects();
        }
        catch (AAOMException e)
        {
            handleError("Item.Touch()", e, true, false);
        }
    }
    
    /**
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem#WriteAttributes(java.util.Map, int)
     */
    public IAttr[] WriteAttributes(Map itemAttributesMap,int localeID) throws AArisReportObjectException
    {
    	if(!IsValid())
    		return new IAttr[0];
 
    	try
    	{
    		// Keys are processed in the map's iteration order. Each must be a Number, and its
    		// intValue() is used as the type number.
    		Object[] attrTypeNumObjectArr = itemAttributesMap.keySet().toArray(new Object[0]);
    		
    		IAttr[] att = new IAttr[attrTypeNumObjectArr.length];
    
    		for (int i = 0; i < attrTypeNumObjectArr.length; i++)
    		{
    			Object attrValue = itemAttributesMap.get(attrTypeNumObjectArr[i]);
    			if (!(attrTypeNumObjectArr[i] instanceof Number)) 
    				throw new Exception("An attribute type number in the map is not an Integer: "+attrTypeNumObjectArr[i].toString()+".");    				
    			int attrTypenum = ((Number)attrTypeNumObjectArr[i]).intValue();
    			String value = null;
    			
    			// Only String, Integer and Double values are accepted. A Long such as 5L, or a
    			// null value, leaves value null and aborts the whole call.
    			if (attrValue instanceof String)
    				value = (String)attrValue;
    			if (attrValue instanceof Integer)
    				value = Integer.toString(((Integer)attrValue).intValue());
    			if (attrValue instanceof Double)
    				value = Double.toString(((Double)attrValue).doubleValue());
    			
    			if (value == null)
    				throw new Exception("An attribute value in the map is not recognized as String or Number: "+attrValue.toString());
    				
    			// Each attribute is read through Attribute(int,int) without fallback and written
    			// immediately. If a later entry fails, earlier entries stay written but the
    			// returned array is empty.
    			att[i] = Attribute(attrTypenum, localeID);
    			att[i].setValue(value);
    		}      
            return att;
    	}
    	catch (Throwable e)
        {
            handleError("Item.WriteAttributes(attributeMap, "+localeID+")", e, true, true);
        }
    	return new IAttr[0];
    }

    private IHasAttr getMyDelegationObject()
    {
        // Every delegation object of an AItem is expected to be an IHasAttr, and this cast
        // enforces that.
        return (IHasAttr) getDelegationObject();
    }

    private int getLanFamily(int languageID) throws AArisReportObjectException
    {
        
        try
        {
            
            AUCParamInt param = new AUCParamInt(languageID);
            AUCParam[] params = new AUCParam[1];
            params[0] = param;
            
            // Runs use case 31076 with the language ID as its only parameter. The result must be
            // exactly one ILanguage, whose locale id is returned.
            IArisObject[] zombies = getArisReportRoot().executeUseCase(31076, params);

            // Each check reports through handleError and only moves on if that returns.
            if(zombies == null)
                handleError("Item.getLanFamily("+languageID+")","error getting language family",true);
            
            if(zombies.length != 1)
                handleError("Item.getLanFamily("+languageID+")","error getting language family",true);
            
            if(!(zombies[0] instanceof ILanguage))
                handleError("Item.getLanFamily("+languageID+")","error getting language family",true);
            
            int lid = ((ILanguage)zombies[0]).getLocaleID();
            return lid;
        }
        catch (AArisReportObjectException e)
        {
            handleError("Item.getLanFamily("+languageID+")",e,true,true);            
        }
        return 0;
    }

    @Override
    protected String getComparatorKey(int iAttrTypeNum, int localeID)
    {
        // Type 0 gives null while other non-positive types give "", so callers can tell "no sort
        // attribute" from "no key".
        if(iAttrTypeNum == 0)
            return null;
        
        try
        {
            if (iAttrTypeNum <= 0)
                return "";

            AAttr attr = (AAttr)Attribute(iAttrTypeNum, localeID);

            // A missing or invalid attribute sorts under the empty key.
            if (attr == null ||	!attr.IsValid())
                return "";

            return attr.getComparatorKey();
        }
        catch (Throwable e)
        {
            handleError("Item.getComparatorKey(" + iAttrTypeNum + ", " + localeID + ")", e, false,false);
        }

        return "";
    }

    /**
     * Lists shortcuts whose attribute satisfies the search mode and whose target type is in model,
     * if model is given. Any failure is reported and the shortcuts collected so far are returned.
     */
    LinkedList FindShortcuts(IGroup[] rootGroups, int[] model
            , int iAttrType
            , int ilanguageID
            , String searchString
            , int iSearchMode)
	{
	    
	    LinkedList result = new LinkedList();
	    
	    try
	    {
	        
	        IOID[] groupOIDs = null;
	        int searchUseCaseNum = 0;
	        
	        AUCParam[] params = null;
	        
	        // With root groups, use case 31084 gets their OIDs. Without them, use case 31085 runs
	        // with no parameters. Each group must be an AGroup.
	        if(rootGroups != null)
	        {
	            searchUseCaseNum = 31084;
	            
	            groupOIDs = new IOID[rootGroups.length];
	            
	            for(int index = 0;index < rootGroups.length;index ++)
	            {
	                groupOIDs[index] = ((AGroup)rootGroups[index]).getDelegationObject().getID();
	            }
	            
	            AUCParamOIDArray groupParam = new AUCParamOIDArray(groupOIDs);
	            
	            params = new AUCParam[1];
	            params[0] = groupParam;
	            
	            
	        }
	        else
	        {
	            searchUseCaseNum = 31085;
	            params = new AUCParam[0];
	        }
	        
	        IArisObject[] zombies = getArisReportRoot().executeUseCase(searchUseCaseNum,params);

	        // A type number of 0 or below disables the attribute test, and every shortcut passes
	        // it.
	        boolean bNeedsLan = iAttrType > 0;
	        
	        boolean bLanIndep = false;
	        ILanguage lg = null;
	        
	        if(bNeedsLan)
	        {
	            // Language-independent types read the independent language. Otherwise -1 selects
	            // the DB maintenance language and any other id is looked up.
	            bLanIndep = getArisReportRoot().isAttrLanIndep(iAttrType);
	            if(bLanIndep)
	                lg = getArisReportRoot().getIndepLangunge();
	            
	            if(lg == null)
	            {
	                if(ilanguageID == -1)
	                    lg = getArisReportRoot().getLanguageObjectDBMaintenance();
	                else
                    {
                        try
                        {
                            lg = getArisReportRoot().getLanguageObjectByID(ilanguageID);
                        }
                        catch (AArisReportObjectException e)
                        {
                            // An unknown language id ends the search with an empty list and no
                            // report.
                            return new LinkedList();
                        }
                    }
	                
	                // Family-dependent types read the family of the chosen language, but only when
	                // an explicit positive id was given.
	                if(getArisReportRoot().isAttrLanFamilyDep(iAttrType) && ilanguageID > 0)
	                    lg = lg.getLanguageFamily();
	            }
	        }
	        
	        HashSet modelList = null;
	        
	        if(model != null)
	        {
	            modelList = new HashSet();
	            
	            for(int index = 0;index < model.length;index++)
	                modelList.add(model[index]);
	            
	            // An empty model array behaves like null, so the target type is not filtered.
	            if(modelList.size() == 0)
	                modelList = null;
	        }
	        
	        // the two lowest bits of the search mode are flags, the rest is the compare mode
	        int iSearchFor = iSearchMode & Integer.parseInt("11111100",2);
	       
	        // The mask 0b11111100 keeps all but the two lowest bits, so mode 9 and mode 8 both
	        // give iSearchFor 8, which selects "less".
	        boolean bIsEqual = iSearchFor == 0;
	        boolean bIsNotEqual = iSearchFor == 4;
	        boolean bIsLess = iSearchFor == 8;
	        boolean bIsGreater = iSearchFor == 12;
	        boolean bIsLessEqual = iSearchFor == 16;
	        boolean bIsGreaterEqual = iSearchFor == 20;
	        
	        boolean bIsCaseSensitive = AFlagHelper.getFlag(iSearchMode, 1);
	        
	        for(int index = 0;index < zombies.length;index ++)
	        {
	            // Every result of the use case is cast to IShortcut, and a non-shortcut ends the
	            // whole search through the catch.
	            IShortcut modelZombie = (IShortcut)zombies[index];
	            
	            boolean bAttrMatch = false;
	            
	            if(bNeedsLan)
	            {
	                IAttrDef attrZombie = modelZombie.getAttr(iAttrType,lg);
	                if(attrZombie != null)
	                {
	                    // A null search string matches a present attribute only in not-equal mode.
	                    if(searchString == null)
	                    {
	                        if(bIsNotEqual)
	                            bAttrMatch = true;
	                    }
	                    else
                    {
                        // The attribute is assumed to be text. Another attribute class throws
                        // ClassCastException, which ends the search.
                        IAttrTextDef textAttrZombie = (IAttrTextDef)attrZombie;

                        int compareResult = 0;

                        if (bIsCaseSensitive)
                            compareResult = textAttrZombie.getText().compareTo(searchString);
                        else
                            compareResult = textAttrZombie.getText().compareToIgnoreCase(searchString);

                        // compareResult drives the modes. For text "Beta" and search "alpha"
                        // without case sensitivity the result is positive, so greater and
                        // greater-or-equal match and the other modes do not.
                        boolean bEqualMatch = compareResult == 0 && (bIsEqual || bIsLessEqual || bIsGreaterEqual);
                        boolean bNotEqualMatch = compareResult != 0 && bIsNotEqual;
                        boolean bLessMatch = compareResult < 0 && (bIsLess || bIsLessEqual);
                        boolean bGreaterMatch = compareResult > 0 && (bIsGreater || bIsGreaterEqual);

                        bAttrMatch = bEqualMatch || bNotEqualMatch
                                || bLessMatch || bGreaterMatch;
                    }
	                }
	                else
                {
                    // if no attribute present
                    // then try if search for an empty attribute

                    if (searchString == null)
                    {
                        // A missing attribute with a null search string matches only in equal
                        // mode.
                        int testResult = iSearchMode & Integer.parseInt("11111100",2);
                        if (testResult == 0)
                               bAttrMatch = true;
                    }
                    else
                    {
                        // A missing attribute matches a non-null search string only in equal mode
                        // with an empty string, so "" finds shortcuts lacking the attribute and
                        // "x" never does.
                        bAttrMatch = ((iSearchMode & Integer.parseInt("11111100",2)) == 0) && searchString.length() == 0;
                    }
                }
	            }
	            else
	                bAttrMatch = true;
	            
	            if(!bAttrMatch)
	                continue;
	         
	            IShortcutTarget target = modelZombie.getTarget();
	            
	            // The model filter tests the type number of the shortcut's target, not of the
	            // shortcut itself.
	            if(modelList == null || modelList.contains(new Integer(target.getTypeNum())))
	            {
	                // Object targets are wrapped as object shortcuts. Every other target is
	                // wrapped as a model shortcut.
	                if(target instanceof IObjDef)
	                    result.add(new AObjDefShortcut(modelZombie,getArisReportRoot()));
	                else
	                    result.add(new AModelShortcut(modelZombie,getArisReportRoot()));
	            }
	        }
	 
	    }
	    catch (Throwable e)
	    {
	        handleError("Item.Find(SEARCH_SHORTCUT,...)", e, true, false);
	    }
	    
	    return result;
	}
    
    /**
     * A null group array becomes an empty array, which the query generator receives as "no group
     * restriction given".
     */
    protected IOID[] getGroupOIDs(IGroup[] rootGroups){
        IOID[] groupOIDs;
        if(rootGroups != null)
        {
        	groupOIDs = new IOID[rootGroups.length];       
            for(int index = 0;index < rootGroups.length;index ++)
            {
                groupOIDs[index] = ((AGroup)rootGroups[index]).getDelegationObject().getID();
            }        
        } else {
        	groupOIDs = new IOID[0];
        }
        return groupOIDs;
    }
    
    protected LinkedList<IItem> Find(IGroup[] rootGroups, int iSearchRange, int[] modelTypes, ISearchItem rootSearchTerm){            
        // Each group must be an AGroup, since its delegation object supplies the OID.
        return Find(getGroupOIDs(rootGroups), iSearchRange, modelTypes, rootSearchTerm);
    }
    
    protected LinkedList<IItem> Find(IOID[] groupOIDs, int iSearchRange, int[] modelTypes, ISearchItem rootSearchTerm){
       
        if (!IsValid())
            return new LinkedList<IItem>();

        ASearchKind kindOfItemSearched;

        // Only ranges 1, 2, 3, 5, 7 and 8 are supported. Any other range, including 6, returns an
        // empty list here.
        switch (iSearchRange)
        {
        case 1:
            kindOfItemSearched = ASearchKind.MODEL;
            break;
        case 2:
            kindOfItemSearched = ASearchKind.OBJDEF;
            break;
        case 3:
                kindOfItemSearched = ASearchKind.CXNDEF;
                break;
        case 5:
            kindOfItemSearched = ASearchKind.GROUP;
            break;
        case 7:
            kindOfItemSearched = ASearchKind.USER;
            break;
        case 8:
            kindOfItemSearched = ASearchKind.USERGROUP;
            break;
        default:
            //not supported
            return new LinkedList<IItem>();
        }

        // The query generator receives an empty array in place of null.
        if(null == modelTypes)
            modelTypes = new int[0];
        
        ALanguageCnv languageConverter=new ALanguageCnv(getArisReportRoot());
        AESQueryGenerator queryGenerator = new AESQueryGenerator(languageConverter,getArisReportRoot().getMethod());

        
        
        // Without a search term, an AESNodeNil is passed as the query root. A given term must be
        // an ASearchItem.
        AESNode rootNode = null;
        if (null != rootSearchTerm)
            rootNode = ((ASearchItem)rootSearchTerm).m_node;
        else
            rootNode = new AESNodeNil();
        
        AGeneratedQuery queryUC = queryGenerator.generateQuery(kindOfItemSearched, rootNode, modelTypes, groupOIDs, new int[0]);

        // The generated query's parameters belong to the report-side use case layer and must be
        // converted before the object model can run them.
        AUCParam[] queryParams = convertParams(queryUC.getQueryParams()); 
        
        IArisObject[] objects = getArisReportRoot().executeUseCase(queryUC.getQuery(),queryParams);
       
        LinkedList finalObjects = new LinkedList();
               
        for (int i = 0; i < objects.length; i++)
        {
            // Each result is cast to the type matching the range, so the list holds one
            // report-object class per search.
            switch (iSearchRange)
            {
                case 1:
                    finalObjects.add(new AModel((IModel)objects[i], getArisReportRoot()));
                    break;                
                case 2:
                    finalObjects.add(new AObjDef((IObjDef)objects[i] , getArisReportRoot()));
                    break;
                case 3:
                    finalObjects.add(new ACxnDef((ICxnDef)objects[i] , getArisReportRoot()));
                    break;
                case 5:
                    finalObjects.add(new AGroup(((com.quadetro.aris.server.arisom.aris.IGroup)objects[i]),getArisReportRoot()));
                    break;
                case 7:
                    finalObjects.add(new AUser((IUser)objects[i], getArisReportRoot()));
                    break;
                case 8:
                    finalObjects.add(new AUserGroup((IUserGroup)objects[i], getArisReportRoot()));
                    break;
                default:
                    break;

            }
        }

       
        return finalObjects;        
    }
    
    /**
     * copies array of parameters used in usecases for the report model;
     * types of individual parameters are completely analog to the
     * report model parameter types; 
     * the only difference: params of this type can be used
     * in use cases from Aris implementation layer, and params with similar
     * type from the report model - cannot;    
     */
    static AUCParam[] convertParams(com.quadetro.aris.server.usecasemgt.AUCParam[] reportParams){
        // Element-wise conversion. Types that toOMType does not know become null entries in the
        // array.
        AUCParam[] omParams = new AUCParam[reportParams.length];
        for(int i=0; i < reportParams.length; i++){
            omParams[i] = toOMType(reportParams[i]);
        }
        return omParams;
    }

    LinkedList Find(IGroup[] rootGroups,int iSearchRange,int[] modelTypes,int attrTypeNum,int localeID,String searchString,int searchMode) throws AArisReportObjectException
    {
        if (!IsValid())
        {
            return new LinkedList();
        }

        try
        {
            // Range 6 is handled entirely by FindShortcuts. For ranges 7 and 8, attribute type 1
            // is replaced by 1000 before the query is built.
            switch (iSearchRange)
            {
                case 6:
                    return FindShortcuts(rootGroups,modelTypes,attrTypeNum,localeID,searchString,searchMode);
                case 7:
                    if (attrTypeNum == 1)
                        attrTypeNum = 1000;
                    break;
                case 8:
                    if (attrTypeNum == 1)
                        attrTypeNum = 1000;
                    break;

            }

            ASearchItemAttr attr = null;
            
            // With a type of 0 or below, no attribute term is built and the query runs with a null
            // search term.
            if (attrTypeNum > 0)
            {
                // -1 selects the DB maintenance locale. Language-independent types then override
                // any locale with the independent one.
                if (localeID == -1)
                    localeID = getArisReportRoot().getLanguageObjectDBMaintenance().getLocaleID();
                
                boolean bLanIndep = getArisReportRoot().isAttrLanIndep(attrTypeNum);
                if (bLanIndep)
                    localeID = getArisReportRoot().getIndepLangunge().getLocaleID();
                else if (getArisReportRoot().isAttrLanFamilyDep(attrTypeNum))
                {
                    // Family-dependent types search the family of a positive locale id. An unknown
                    // id throws, which is reported in the catch below.
                    if (localeID > 0)
                        localeID = getArisReportRoot().getLanguageObjectByID(localeID).getLanguageFamily().getLocaleID();
                }
                
                // Flags 1 and 2 of searchMode are passed separately to the search term, together
                // with the unmodified mode.
                boolean bCaseSensitive = AFlagHelper.getFlag(searchMode, 1);
                boolean bCaseSensitive2 = AFlagHelper.getFlag(searchMode, 2);
                
                attr = new ASearchItemAttr(getArisReportRoot(), attrTypeNum, localeID, searchString, searchMode, bCaseSensitive, bCaseSensitive2);
            }

            return Find(rootGroups, iSearchRange, modelTypes, attr);   
        }
        catch (Throwable e)
        {
            // Failures are reported and an empty list is returned if handleError returns.
            handleError("Item.Find()", e, false,false);
        }

        return new LinkedList();
    }
 
    /**
     * converts a usecase param from the usecasemanager of a report to 
     * a usecasemanager of omse
     * @param reportParam param containing the needed value of the type from usecasemanager of a report
     * @return a param containing the needed value of the type from usecasemanager of omse
     */
    static AUCParam toOMType(com.quadetro.aris.server.usecasemgt.AUCParam reportParam)
    {
        // Each report-layer parameter class maps to the object-model class of the same kind with
        // the same value. The order of checks does not matter, because each class is tested by its
        // own name.
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamInt)
        {
            return new AUCParamInt(((com.quadetro.aris.server.usecasemgt.AUCParamInt) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamShort)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamShort(((AUCParamShort) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamDouble)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamDouble(((AUCParamDouble) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamString)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamString(((AUCParamString) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamGUID)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamGUID(((AUCParamGUID) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamDate)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamDate(((AUCParamDate) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamTime)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamTime(((AUCParamTime) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamTimeStamp)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamTimeStamp(((AUCParamTimeStamp) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamPeriod)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamPeriod(((AUCParamPeriod) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamOID)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamOID(((AUCParamOID) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamOIDArray)
        {
            return new AUCParamOIDArray(((com.quadetro.aris.server.usecasemgt.AUCParamOIDArray) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamIntArray)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamIntArray(((AUCParamIntArray) reportParam).getParam());
        }
        if (reportParam instanceof com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray)
        {
            return new com.quadetro.aris.server.arisom.base.AUCParamGUIDArray(((AUCParamGUIDArray) reportParam).getParam());
        }

        // unknown parameter types are not converted
        return null;
    }
    
    
    /**
     * Resolves, for one attribute type and requested locale, the base type, whether it is language
     * independent, the ILanguage to read and the locale to key by. Failures are reported through
     * handleError and not thrown from here.
     */
    static class AttrInfos
    {
        /**
         * Stays 0 if the type table lookup fails, which makes the static Attribute switch return
         * the null attribute object.
         */
        int nAttrBaseType;
        boolean bIsLanIndep;
        /**
         * For language-independent types this becomes the DB maintenance locale, which is the key
         * the attribute cache uses. For -1 it becomes the resolved maintenance locale.
         */
        int m_localeId;
        ILanguage m_ARISOMLan;
        
        AttrInfos(int nAttrTypeNum, int nLanguageID, AArisReportRoot o2rRoot) throws AArisReportObjectException
        {
            m_localeId = nLanguageID;
            
            // get the base type
            try
            {
                // The type table entry gives the base type, and LanguageIndep == 1 marks language
                // independence.
                AttrTypeTbl attrTypeTblEntry = o2rRoot.getMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrTypeNum);
                this.nAttrBaseType = attrTypeTblEntry.AttrBaseTypeNum;
                this.bIsLanIndep = (attrTypeTblEntry.LanguageIndep == 1);
            }
            catch (AMethodException e)
            {
                // If handleError returns, bIsLanIndep stays false and the language is still
                // resolved below.
                handleError(o2rRoot,"Item.Attribute(" + nAttrTypeNum + ", " + m_localeId + ")" , e, true, true);
            }
            
            try
            {
                // get the correct language
                if (bIsLanIndep)
                {
                    // The object-model language is the independent one, while the locale id is the
                    // maintenance locale.
                    m_ARISOMLan = o2rRoot.getIndepLangunge();
                    m_localeId = o2rRoot.getLanguageObjectDBMaintenance().getLocaleID();
                }
                else
                {
                    if (m_localeId == -1)
                    {
                        m_ARISOMLan = o2rRoot.getLanguageObjectDBMaintenance();
                        m_localeId = m_ARISOMLan.getLocaleID();
                    }
                    else
                    {
                        m_ARISOMLan = o2rRoot.getLanguageObjectByID(m_localeId);
                    }
                }
                
                // An unresolved language raises an exception inside this try, which the catch
                // hands to handleError like any other failure.
                if (null == m_ARISOMLan)
                    throw new AArisReportObjectException(o2rRoot.getBundle(), 0,
                            "- cannot resolve localeID in function Attribute(" + nAttrTypeNum + "," + m_localeId  + ")");
            }
            catch (Throwable e)
            {
                handleError(o2rRoot,"Item.Attribute(" + nAttrTypeNum + ", " + m_localeId + ")" , e, true, true);
            }
            
        }

	}
}
