/*
 * Wraps one text-and-unit attribute of a report item for report scripts. The stored text is paired
 * with a numeric value type taken from the metamodel's allowed list for the attribute type. Reads
 * go through the delegation object: getValue joins its text with the unit name that MeasureUnit
 * looks up from MeasureUnitTypeNum. Each write first calls maintainAttr, which creates the
 * underlying attribute with a zeroed placeholder text and the first allowed value type when none
 * exists yet. The write then sets text and type and persists with saveModifiedObjects.
 * Object-model errors are logged, and only those the report root judges critical are rethrown as
 * report-object exceptions.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The wrapped object-model attribute is held by the base class as the delegation object and can be
 * null until the first successful write creates it.
 */
class AAttrTextAndLongDef extends AAttr implements IAttrTextAndLongDef
{

    public AAttrTextAndLongDef(int nArisType, ILanguage arislanguage, IHasAttr aobjdef, com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef iattrtextandlong, AArisReportRoot parisreportroot1)
    {
        super(nArisType, arislanguage, aobjdef, iattrtextandlong, parisreportroot1);
    }

    /**
     * Makes sure the delegation object exists before a write. It returns true if the attribute
     * already existed or was just created. It returns false when the user-defined GUID lookup
     * fails or a non-critical object-model error occurs. It throws when the metamodel allows no
     * value types or the error is critical.
     */
    protected boolean maintainAttr()
        throws AArisReportObjectException
    {
        boolean flag = false;
        try
        {
            String s = "";
            Integer integer = Integer.valueOf(-1);
            // An empty set aborts with an exception because no default value type could be chosen
            // for a new attribute.
            java.util.Set set = getAttributeMethod().getAllowedAttrValueTypeNums(getAttrTypeNum());
            if(set.size() == 0)
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue(): no default value in Metamodel!");
            // the first allowed value type is used as default unit
            for(Iterator iterator = set.iterator(); iterator.hasNext();)
            {
                // flag records that a type was found; the loop breaks after one element, so the
                // chosen type depends on the set's iteration order.
                flag = true;
                integer = (Integer)iterator.next();
                break;
            }

            // Picks a zeroed placeholder text whose field count matches the chosen type, e.g.
            // types 392, 393 and 395 share the two-field template; a type not listed leaves s
            // empty.
            if(flag)
                switch(integer.intValue())
                {
                case 390:
                    s = "( 0000:00:00:00 )";
                    break;

                case 394:
                    s = "( mu = 0000:00:00:00 )";
                    break;

                case 392:
                case 393:
                case 395:
                    s = "( mu = 0000:00:00:00 , sigma = 0000:00:00:00 )";
                    break;

                case 396:
                    s = "( a = 0000:00:00:00 , b = 0000:00:00:00 , c = 0000:00:00:00 )";
                    break;

                case 391:
                case 541:
                    s = "( a = 0000:00:00:00 , b = 0000:00:00:00 )";
                    break;
                }
            // An existing attribute is left untouched and the method reports success, so the
            // placeholder text is only ever used for a new attribute.
            if(getDelegationObject() == null)
            {
                // User-defined attribute types need their GUID for creation; if fetching it fails,
                // the error goes to handleError and nothing is created.
                if(getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum()))
                {
                    IGUID iguid = null;
                    try
                    {
                        iguid = getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(getAttrTypeNum());
                    }
                    catch(AMethodException amethodexception)
                    {
                        handleError("AAttrTextAndLongDef.maintainAttr()", amethodexception, false, false);
                        boolean flag1 = false;
                        return flag1;
                    }
                    // The created attribute becomes the delegation object, so the setters can call
                    // getMyDelegationObject right after this method returns true.
                    setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), iguid, getLanguage(), s, integer.intValue()));
                } else
                {
                    setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), getLanguage(), s, integer.intValue()));
                }
                flag = true;
            } else
            {
                flag = true;
            }
            return flag;
        }
        catch(AAOMException aaomexception)
        {
            flag = false;
            Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.SEVERE, "- cannot run maintainAttr()", aaomexception);
            // Non-critical errors become false so the setters simply return false; critical ones
            // escape as an exception.
            if(!getArisReportRoot().isCriticalOMException(aaomexception))
            {
                boolean flag2 = false;
                return flag2;
            } else
            {
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", aaomexception);
            }
        }
    }

    /**
     * Returns the text followed by a space and the unit name, e.g. text "5" with unit entry "days"
     * gives "5 days". It returns "" when the object is invalid or no attribute exists. Any
     * failure, including one from MeasureUnit, is logged and wrapped.
     */
    public String getValue()
        throws AArisReportObjectException
    {
        if(!IsInternalValid())
            return "";
        if(getDelegationObject() == null)
            return "";
        try
        {
            String s = (new StringBuilder()).append(getMyDelegationObject().getText()).append(" ").append(MeasureUnit()).toString();
            return s;
        }
        catch(Throwable throwable)
        {
            Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.SEVERE, "- cannot run GetValue()", throwable);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run GetValue()", throwable);
        }
    }

    /**
     * With blntest set, line breaks are stripped from the combined string by
     * ATextHelper.removeCrLf.
     */
    public Object GetValue(boolean blntest)
        throws AArisReportObjectException
    {
        String s = getValue();
        if(blntest)
            s = ATextHelper.removeCrLf(s);
        return s;
    }

    /**
     * Any non-zero ntest counts as true.
     */
    public Object GetValue(int ntest)
        throws AArisReportObjectException
    {
        boolean blntest = ntest != 0;
        return GetValue(blntest);
    }

    /**
     * Expects a combined value-and-unit string, split by parseCombinedValues into the value at
     * index 0 and the unit name at index 1. maintainAttr runs before parsing, so a new attribute
     * may already exist even if this call then returns false.
     */
    public boolean setValue(String strUnitName)
        throws AArisReportObjectException
    {
        if(!IsInternalValid())
            return false;
        try
        {
            if(!maintainAttr())
                return false;
            String strValue = parseCombinedValues(strUnitName)[0];
            String strUnit = parseCombinedValues(strUnitName)[1];
            // A missing value or unit part rejects the call without touching the stored text.
            if(strValue == null || strUnit == null)
                return false;
            boolean flagName = false;
            Set set = getAttributeMethod().getAllowedAttrValueTypeNums(getAttrTypeNum());
            // Compares the unit case-insensitively with each allowed type's table entry name. The
            // loop does not stop at a match, so if several entries match, the last one iterated is
            // what remains set.
            for(Iterator iterator = set.iterator(); iterator.hasNext();)
            {
                Integer entry = (Integer)iterator.next();
                if(strUnit.equalsIgnoreCase(getAttributeMethod().getAttrValueTypeTblEntry(getAttrTypeNum(), entry.intValue()).AttrValueTypeEntry))
                {
                    flagName = true;
                    getMyDelegationObject().setTexAndLong(strValue, entry.intValue());
                }
            }

            // Saves only when some allowed type matched the unit name; otherwise returns false
            // with the text unchanged.
            if(flagName)
                return getArisReportRoot().saveModifiedObjects();
            else
                return false;
        }
        catch(NumberFormatException numberformatexception)
        {
            // A NumberFormatException raised while parsing or setting is treated as bad input and
            // yields false instead of an exception.
            return false;
        }
        catch(AMethodException amethodexception)
        {
            Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.SEVERE, "- cannot run SetValue()", amethodexception);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", amethodexception);
        }
        catch(AAOMException aaomexception)
        {
            Logger logger1 = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger1.log(Level.SEVERE, "- cannot run SetValue()", aaomexception);
            // Same rule as in maintainAttr: only critical object-model errors are rethrown.
            if(getArisReportRoot().isCriticalOMException(aaomexception))
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", aaomexception);
            return false;
        }
        catch(Throwable throwable)
        {
            Logger logger2 = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger2.log(Level.SEVERE, "- cannot run SetValue()", throwable);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", throwable);
        }
    }

    /**
     * Returns only the text part, without the unit, with the same "" results for an invalid object
     * or a missing attribute.
     */
    public String MeasureValue(boolean blntest)
        throws AArisReportObjectException
    {
        if(!IsInternalValid())
            return "";
        if(getDelegationObject() == null)
            return "";
        try
        {
            String s = getMyDelegationObject().getText();
            if(blntest)
                s = ATextHelper.removeCrLf(s);
            return s;
        }
        catch(Throwable throwable)
        {
            Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.SEVERE, "- cannot run MeasureValue()", throwable);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureValue()", throwable);
        }
    }

    @ReportDesigner
    public String getMeasureValueAsString()
        throws AArisReportObjectException
    {
        // Line breaks are kept.
        return MeasureValue(false);
    }

    /**
     * Sets the text together with an explicit value type number. The number must be in the allowed
     * set for this attribute type, or the call returns false without saving. No parsing takes
     * place, and the search stops at the first match.
     */
    public boolean setValue(String strdVal, int ntypenum)
        throws AArisReportObjectException
    {
        if(!IsInternalValid())
            return false;
        try
        {
            if(maintainAttr())
            {
                boolean flagName = false;
                Set set = getAttributeMethod().getAllowedAttrValueTypeNums(getAttrTypeNum());
                for(Iterator iterator = set.iterator(); iterator.hasNext();)
                {
                    Integer tmp = (Integer)iterator.next();
                    if(ntypenum == tmp.intValue())
                    {
                        flagName = true;
                        getMyDelegationObject().setTexAndLong(strdVal, ntypenum);
                        break;
                    }
                }

                if(flagName)
                    return getArisReportRoot().saveModifiedObjects();
                else
                    return false;
            } else
            {
                return false;
            }
        }
        catch(AAOMException aaomexception)
        {
            Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.SEVERE, "- cannot run SetDoubleAndLongValue()", aaomexception);
            if(getArisReportRoot().isCriticalOMException(aaomexception))
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetDoubleAndLongValue()", aaomexception);
            return false;
        }
        catch(Throwable throwable)
        {
            Logger logger2 = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger2.log(Level.SEVERE, "- cannot run SetValue()", throwable);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", throwable);
        }
    }

    /**
     * Capitalised alias that forwards to setValue(String, int).
     */
    public boolean SetValue(String strUnitName, int ntypenum)
        throws AArisReportObjectException
    {
        return setValue(strUnitName, ntypenum);
    }

    /**
     * Resolves the stored type number to its table entry name. MeasureUnitTypeNum returns -1 only
     * in the cases already answered with "" above, so the lookup receives the stored number.
     */
    public String MeasureUnit()
        throws AArisReportObjectException
    {
        if(!IsInternalValid())
            return "";
        if(getDelegationObject() == null)
            return "";
        String s = "";
        try
        {
            s = getAttributeMethod().getAttrValueTypeTblEntry(getAttrTypeNum(), MeasureUnitTypeNum()).AttrValueTypeEntry;
        }
        catch(AMethodException amethodexception)
        {
            Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.SEVERE, "- cannot run MeasureUnit()", amethodexception);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnit()", amethodexception);
        }
        catch(Throwable throwable)
        {
            Logger logger1 = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger1.log(Level.SEVERE, "- cannot run MeasureUnit()", throwable);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnit()", throwable);
        }
        return s;
    }

    /**
     * Returns the numeric value type stored beside the text, or -1 when the object is invalid or
     * no attribute exists.
     */
    public int MeasureUnitTypeNum()
        throws AArisReportObjectException
    {
        if(!IsInternalValid())
            return -1;
        if(getDelegationObject() == null)
            return -1;
        try
        {
            return getMyDelegationObject().getValue();
        }
        catch(Throwable throwable)
        {
            Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.SEVERE, "- cannot run MeasureUnitTypeNum()", throwable);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnitTypeNum()", throwable);
        }
    }

    /**
     * Casts to the text-and-long interface used by every read and write in this class.
     */
    private com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef getMyDelegationObject()
    {
        return (com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef)getDelegationObject();
    }

    /**
     * Builds an instance from type 0 and null references; its validity is decided by the base
     * class's IsInternalValid.
     */
    protected static AAttrTextAndLongDef getNullObject()
    {
        return new AAttrTextAndLongDef(0, null, null, null, null);
    }

    /**
     * The sort key is the combined "text unit" string; any error yields "", so building keys never
     * throws.
     */
    protected String getComparatorKey()
    {
        try
        {
            return getValue();
        }
        catch(Throwable throwable)
        {
            return "";
        }
    }
}
