/*
 * Turns the attributes of a repository item into a map from each attribute type's API name to a
 * string value. init must run first, because it fetches both the attribute method used to look up
 * type table entries and the preferred languages that buildAttributes relies on. For each
 * attribute, parseValue may swap in the language-specific instance and then tries three
 * conversions in turn: a period format for one attribute type, a boolean mapping for base type 2,
 * and a conversion chosen by the attribute's interface. If none of them produces a value, it
 * raises error 321.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.repository;

import com.quadetro.age.common.constants.AAttrTypeTblEnum;
import com.quadetro.age.common.constants.AAttrValueTypeTblEnum;
import com.quadetro.age.common.datatypes.datetime.AISODateTimeFormatHelper;
import com.quadetro.age.common.datatypes.datetime.APeriod;
import com.quadetro.age.common.datatypes.datetime.ATimeUnit;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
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
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ARepositoryAttributeFactory
{
    /**
     * Assigned in the static block at the end; at FINE level each added attribute is logged.
     */
    private static final Logger LOGGER;
    private static final String ATTRIBUTES_SEPARATOR = ";";
    private static final String ABT_BOOL_DEFAULT = "undefined";
    /**
     * Source of the type table entries; null until init runs.
     */
    private IAttributeMethod m_attributeMethod;
    /**
     * Only the first language in this set's iteration order is used when language-dependent
     * attributes are read again.
     */
    private Set<ILanguage> m_languages;


    public void init(IAGEProcessDataSource processSource) throws AAGETransformationException {
        m_attributeMethod = processSource.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod();
        m_languages = processSource.getPreferredLanguages();
    }


    /**
     * Keys keep the input order. If two attributes share an API name, the later value replaces the
     * earlier one, but the key keeps its first position. Any failing attribute throws, and the
     * partly built map is dropped.
     */
    public Map<String, Object> buildAttributes(IAttrDef[] attributeDef, IHasGUID parentObj) throws AAGETransformationException
    {
        Map<String, Object> attributes = new LinkedHashMap<String, Object>(attributeDef.length);
        for (IAttrDef attribute : attributeDef)
        {
            AttrTypeTbl tblEntry = getAttributeTypeTable(attribute, parentObj);
            String apiName = tblEntry.a_APIName;
            String value = parseValue(attribute, tblEntry, parentObj);
            if (LOGGER.isLoggable(Level.FINE))
            {
                StringBuffer logText = new StringBuffer("\tAdded attribute: ").append(apiName);
                // Only the first 100 characters of a value are logged, so a 250-character text
                // shows characters 0 to 99.
                logText.append("\t->\t").append(value.substring(0, value.length() > 100 ? 100 : value.length()));
                LOGGER.fine(logText.toString());
            }
            attributes.put(apiName, value);
        }
        return attributes;
    }


    /**
     * A failed lookup becomes error 322 with the type number, the parent's ID and GUID, and the
     * method exception as cause.
     */
    private AttrTypeTbl getAttributeTypeTable(IAttrDef attribute, IHasGUID parentObj) throws AAGETransformationException {
        AttrTypeTbl tblEntry;
        int attributeTypeId = attribute.getTypeNum();
        try
        {
            tblEntry = m_attributeMethod.getAttrTypeTblEntry(attributeTypeId);
        } catch (AMethodException e)
        {
            throw new AAGETransformationException(322, e, new Object[] {Integer.valueOf(attributeTypeId), parentObj.getID(), parentObj.getGUID().toExtendedString()});
        }
        return tblEntry;
    }


    private String parseValue(IAttrDef attribute, AttrTypeTbl tblEntry, IHasGUID parentObj) throws AAGETransformationException {
        IAttrDef attributeDefinition = attribute;
        // A language-dependent type on a container with attributes is looked up again by its own type
        // number, in the first preferred language only. If nothing is found there, the passed
        // attribute is kept. With no preferred languages, the passed attribute is used as is.
        if ((tblEntry.LanguageIndep == 0) && ((parentObj instanceof IHasAttr)))
        {
            IHasAttr containerDef = (IHasAttr)parentObj;
            if (!(m_languages.isEmpty()))
            {
                Iterator<ILanguage> itLanguage = m_languages.iterator();
                attributeDefinition = containerDef.getAttr(attribute.getTypeNum(), itLanguage.next());
                if (attributeDefinition == null)
                {
                    attributeDefinition = attribute;
                }
            }
        }
        // The AGE conversion runs first so that the cycle-time-average attribute becomes an ISO
        // period instead of falling through to the later conversions.
        int baseType = tblEntry.AttrBaseTypeNum;
        String value = parseValueAsAGEType(attributeDefinition);
        if (value == null)
        {
            value = parseValueAsBaseType(attributeDefinition, baseType);
        }
        if (value == null)
        {
            value = parseValueAsDefinitionType(attributeDefinition, parentObj);
        }
        // For example, an attribute whose base type is not 2 and which implements none of the
        // interfaces tested in parseValueAsDefinitionType ends here with error 321.
        if (value == null)
        {
            throw newAttrValueException(attributeDefinition, parentObj);
        }
        return value;
    }


    private String parseValueAsAGEType(IAttrDef attribute)
    {
        // Matches only the cycle-time-average type held as a double-and-long attribute. Any other
        // combination returns null, so the next conversion is tried.
        if ((AAttrTypeTblEnum.AT_CYCLE_TIME_AVG.getNum() == attribute.getTypeNum())
                && ((attribute instanceof IAttrDoubleAndLongDef)))
        {
            return parseDoubleAndLongAttrAsISOPeriod((IAttrDoubleAndLongDef) attribute);
        }

        return null;
    }


    private String parseValueAsBaseType(IAttrDef attribute, int baseType)
    {
        // Only base type 2 is handled, and the cast expects such an attribute to be a long
        // attribute. The result is never null for this type, so the later conversions are skipped:
        // 5 gives "true", 4 gives "false", and any other number, such as 0, gives "undefined".
        switch (baseType)
        {
            case 2:
                int value = ((IAttrLongDef) attribute).getValue();
                String attrValue = "undefined";
                if (5 == value) {
                    attrValue = Boolean.TRUE.toString();
                }
                if (4 == value) {
                    attrValue = Boolean.FALSE.toString();
                }
                return attrValue;
        }


        return null;
    }


    /**
     * The first matching interface wins, so an attribute implementing several is converted by the
     * earliest branch; no match returns null.
     */
    private String parseValueAsDefinitionType(IAttrDef attribute, IHasGUID parentObj) throws AAGETransformationException
    {
        String value = null;
        if ((attribute instanceof IAttrBlobDef))
        {
            value = parseBLOBAttr((IAttrBlobDef) attribute, parentObj);
        }
        else if ((attribute instanceof IAttrDateDef))
        {
            value = parseDateAttr((IAttrDateDef) attribute, parentObj);
        }
        else if ((attribute instanceof IAttrDoubleAndLongDef))
        {
            value = parseDoubleAndLongAttr((IAttrDoubleAndLongDef) attribute);
        }
        else if ((attribute instanceof IAttrDoubleDef))
        {
            value = parseDoubleAttr((IAttrDoubleDef) attribute);
        }
        else if ((attribute instanceof IAttrGUIDAndLongDef))
        {
            value = parseGUIDAndLongAttr((IAttrGUIDAndLongDef) attribute);
        }
        else if ((attribute instanceof IAttrLongDef))
        {
            value = parseLongAttr((IAttrLongDef) attribute);
        }
        else if ((attribute instanceof IAttrTimePeriodDef))
        {
            value = parsePeriodAttr((IAttrTimePeriodDef) attribute, parentObj);
        }
        else if ((attribute instanceof IAttrTextAndLongDef))
        {
            value = parseTextAndLongAttr((IAttrTextAndLongDef) attribute);
        }
        else if ((attribute instanceof IAttrTextDef))
        {
            value = parseTextAttr((IAttrTextDef) attribute);
        }
        else if ((attribute instanceof IAttrTimeDef))
        {
            value = parseTimeAttr((IAttrTimeDef) attribute, parentObj);
        }
        else if ((attribute instanceof IAttrTimeStampDef))
        {
            value = parseTimeStampAttr((IAttrTimeStampDef) attribute, parentObj);
        }
        return value;
    }


    /**
     * Parse a IAttrBlobDef object as a string.
     *
     * @param attribute The BLOB container.
     * @param parentRef The parent of the attribute (used for error information).
     * @return The String with the BLOB content.
     */
    private String parseBLOBAttr(IAttrBlobDef attribute, IHasGUID parentRef) throws AAGETransformationException
    {
        ABLOB theBLOB = attribute.getBLOB();
        if (null != theBLOB)
        {
            try
            {
                // The bytes are decoded as UTF-8. Error 321 is raised with the encoding exception
                // as cause if that charset is rejected, and without a cause for a null BLOB.
                return new String(theBLOB.getBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e)
            {
                throw new AAGETransformationException(321, e, new Object[] {Integer.valueOf(attribute.getTypeNum()), parentRef.getID(), parentRef.getGUID().toExtendedString()});
            }
        }
        else
        {
            throw newAttrValueException(attribute, parentRef);
        }
    }


    /**
     * Parse a IAttrDateDef object as a string.
     *
     * @param attribute The Date container.
     * @param parentRef The parent of the attribute (used for error information).
     * @return The String with the Date content.
     */
    private String parseDateAttr(IAttrDateDef attribute, IHasGUID parentRef) throws AAGETransformationException
    {
        // A missing date raises error 321 instead of returning null.
        ADate attrDate = attribute.getDate();
        if (null != attrDate)
        {
            return AISODateTimeFormatHelper.formatDate(attrDate);
        }
        else
        {
            throw newAttrValueException(attribute, parentRef);
        }
    }


    private String parseDoubleAndLongAttr(IAttrDoubleAndLongDef attribute)
    {
        double theDecimal = attribute.getDouble();
        int theSymbol = attribute.getValue();
        // Joins the double and the int with ";", so 2.5 and 3 give "2.5;3".
        StringBuffer value = new StringBuffer(Double.toString(theDecimal));
        value.append(";");
        value.append(Integer.toString(theSymbol));
        return value.toString();
    }


    /**
     * Parse a IAttrDoubleAndLongDef object as an ISO Period String (ISO-8601
     * format for periods).
     *
     * @param attribute The Period container.
     * @return The String with the Period content.
     */
    private static String parseDoubleAndLongAttrAsISOPeriod(IAttrDoubleAndLongDef attribute)
    {
        double theDecimal = attribute.getDouble();
        // The int part is read as a value-type number and mapped to a time unit, while the double
        // part is the amount.
        AAttrValueTypeTblEnum theTimeUnitEnum = AAttrValueTypeTblEnum.valueOf(attribute.getValue());
        ATimeUnit theTimeUnit = theTimeUnitEnum.getTimeUnit();
        // Fractional amounts are rounded down with a warning: 2.7 becomes 2 and -1.5 becomes -2,
        // since Math.floor rounds toward negative infinity.
        double roundedDecimal = Math.floor(theDecimal);
        if (theDecimal != roundedDecimal)
        {
            LOGGER.warning("Double is not supported while parsing period. Truncating " + theDecimal + " to " + roundedDecimal);
        }
        return AISODateTimeFormatHelper.formatPeriod(APeriod.newPeriod(theTimeUnit, (long) roundedDecimal));
    }


    private String parseDoubleAttr(IAttrDoubleDef attribute)
    {
        // Double.toString keeps a decimal point for whole numbers, so 1.0 gives "1.0".
        return Double.toString(attribute.getValue());
    }


    private String parseGUIDAndLongAttr(IAttrGUIDAndLongDef attribute)
    {
        IGUID attrGUID = attribute.getGUID();
        int attrLong = attribute.getValue();
        StringBuffer value = new StringBuffer(attrGUID.toExtendedString());
        value.append(";");
        value.append(Integer.toString(attrLong));
        return value.toString();
    }


    private String parseLongAttr(IAttrLongDef attribute)
    {
        return Long.toString(attribute.getValue());
    }


    /**
     * Parse a IAttrTimePeriodDef object as a string using the file format period's
     * wording.
     *
     * @param attribute The Period container.
     * @return The String with the Period content.
     */
    private String parsePeriodAttr(IAttrTimePeriodDef attribute, IHasGUID parentRef) throws AAGETransformationException
    {
        // Fully qualified because the imported APeriod is the AGE period type used by
        // parseDoubleAndLongAttrAsISOPeriod, not this attribute's period type.
        com.quadetro.aris.common.datatypes.APeriod attrPeriod = attribute.getTimePeriod();
        if (null != attrPeriod)
        {
            // Uses the export helper's period wording rather than the ISO period format used for
            // the cycle-time-average attribute.
            return AXMLExportHelper.period2String(attrPeriod);
        }
        else
        {
            throw newAttrValueException(attribute, parentRef);
        }
    }


    private String parseTextAndLongAttr(IAttrTextAndLongDef attribute)
    {
        String theText = attribute.getText();
        int theLong = attribute.getValue();
        // For example, text "x" and 7 give "x;7".
        StringBuffer value = new StringBuffer(theText);
        value.append(";").append(Integer.toString(theLong));
        return value.toString();
    }


    private String parseTextAttr(IAttrTextDef attribute)
    {
        // A null text makes parseValue raise error 321.
        return attribute.getText();
    }


    /**
     * Parse a IAttrTimeDef object as a string.
     *
     * @param attribute The Time container.
     * @param parentRef The parent of the attribute (used for error information).
     * @return The String with the Time content.
     */
    private String parseTimeAttr(IAttrTimeDef attribute, IHasGUID parentRef) throws AAGETransformationException
    {
        ATime attrTime = attribute.getTime();
        if (null != attrTime)
        {
            return AISODateTimeFormatHelper.formatTime(attrTime);
        }
        else
        {
            throw newAttrValueException(attribute, parentRef);
        }
    }


    /**
     * Parse a TimeStamp object as a string.
     *
     * @param attribute The Time container.
     * @param parentRef The parent of the attribute (used for error information).
     * @return The String with the Time content.
     */
    private String parseTimeStampAttr(IAttrTimeStampDef attribute, IHasGUID parentRef) throws AAGETransformationException
    {
        ATimeStamp attrTimeStamp = attribute.getTimeStamp();
        if (null != attrTimeStamp)
        {
            // Timestamps use the combined date-time format, while dates and times use their
            // separate formats.
            return AISODateTimeFormatHelper.formatDateTime(attrTimeStamp);
        }
        else
        {
            throw newAttrValueException(attribute, parentRef);
        }
    }


    /**
     * Only builds the exception, which callers then throw. It carries the type number and the
     * parent's ID and GUID text, and shares code 321 with the BLOB encoding failure.
     */
    private AAGETransformationException newAttrValueException(IAttrDef attribute, IHasGUID parentRef)
    {
        return new AAGETransformationException(321, new Object[] {Integer.valueOf(attribute.getTypeNum()), parentRef.getID(), parentRef.getGUID().toExtendedString()});
    }


    static
    {
        // Runs after the other static initializers, and since LOGGER is final this is its only
        // assignment.
        LOGGER = Logger.getLogger("com.quadetro.aris.age");
    }
}
