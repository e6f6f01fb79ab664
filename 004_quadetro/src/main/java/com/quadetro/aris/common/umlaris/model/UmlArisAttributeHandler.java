/*
 * Static helpers that read and write boolean, string, long and multiplicity attributes of UML
 * elements by attribute type number. Every load and store method first checks that the element is
 * a UmlAttrDefObject. If it is not, the method returns a neutral value (false, an empty string or
 * a null multiplicity) or does nothing, and all of them except loadMultiplicity write a debug
 * line. A multiplicity is kept as a range string in attribute 1615 with an optional ordered flag
 * in 1014. loadMultiplicity and storeMultiplicity therefore need the same storeOrder value to
 * round-trip.
 */
package com.quadetro.aris.common.umlaris.model;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * Diese Klasse enthält statische Methoden zum Zugriff auf die Attribute von UML
 * in ARIS.
 */
public class UmlArisAttributeHandler
{

    /**
     * A missing attribute reads as false, so absent and stored false cannot be told apart here.
     */
    public static boolean loadBoolAttribute( UmlElementBase elementBase, int attributeTypeNum )
    {
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            ADebug.println("UmlArisAttributeHelper::loadBoolAttribute: falscher Typ Parameter elementBase!");
            return false;
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        UmlAttrDef attrDef = attrDefObject.getBooleanAttr(attributeTypeNum);
        
        return (attrDef == null ? false : attrDef.getBooleanAttrValue());
        
    }

    public static void storeBoolAttribute(UmlElementBase elementBase, int attributeTypeNum, boolean value)
    {
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            ADebug.println("UmlArisAttributeHelper::storeBoolAttribute: falscher Typ Parameter elementBase!");
            return ;
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        attrDefObject.setBooleanAttrValue(attributeTypeNum, value);
    }

    /**
     * Liefert den Attributwert; ohne convertCr werden Zeilenumbrüche entfernt.
     */
    public static String loadStringAttribute( UmlElementBase elementBase, int attributeTypeNum, boolean convertCr )
    {
        // A wrong element type and a missing attribute both give an empty string, never null.
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            ADebug.println("UmlArisAttributeHelper::loadStringAttribute: falscher Typ Parameter elementBase!");
            return "";
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        UmlAttrDef attrDef = attrDefObject.getAttrDef(attributeTypeNum);
        if (attrDef == null)
            return "";

        return (convertCr ? attrDef.getStringAttrValue() : ATextHelper.removeCrLf(attrDef.getStringAttrValue()));

    }

    /**
     * Same as the variant without a locale, except that the attribute is looked up and read in the
     * given language.
     */
    public static String loadStringAttribute( UmlElementBase elementBase, int attributeTypeNum, Locale locale, boolean convertCr )
    {
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            ADebug.println("UmlArisAttributeHelper::loadStringAttribute: falscher Typ Parameter elementBase!");
            return "";
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        UmlAttrDef attrDef = attrDefObject.getAttrDef(attributeTypeNum, locale);
        if (attrDef == null)
            return "";

        return (convertCr ? attrDef.getStringAttrValue() : ATextHelper.removeCrLf(attrDef.getStringAttrValue()));
    }

    public static void storeStringAttribute( UmlElementBase elementBase, int attributeTypeNum, String value )
    {
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            ADebug.println("UmlArisAttributeHelper::storeStringAttribute: falscher Typ Parameter elementBase!");
            return ;
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        attrDefObject.setStringAttrValue(attributeTypeNum, value);
    }

    public static void storeStringAttribute( UmlElementBase elementBase, int attributeTypeNum, Locale locale, String value )
    {
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            ADebug.println("UmlArisAttributeHelper::storeStringAttribute: falscher Typ Parameter elementBase!");
            return ;
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        attrDefObject.setStringAttrValue(attributeTypeNum, locale, value);
    }

    /**
     * Unlike the other methods, a wrong element type here returns a null multiplicity silently. A
     * missing attribute 1615 parses the empty string, and a format error is caught and also gives
     * a null multiplicity.
     */
    public static UmlMultiplicity loadMultiplicity( UmlElementBase elementBase, Locale locale, boolean storeOrder)
    {
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            return UmlMultiplicity.createNull(locale);
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        UmlAttrDef multiplicityAttr = attrDefObject.getAttrDef(1615);
        String multiplicityString = "";
        if( multiplicityAttr != null )
            multiplicityString = multiplicityAttr.getStringAttrValue();
        boolean order = false;
        // The ordered flag is read only on request; with storeOrder false the result is unordered
        // even if 1014 is stored as true.
        if (storeOrder)
            order = loadBoolAttribute(elementBase, 1014);
        try {
            // A new factory is built per call so that parsing uses the caller's locale.
            return (new UmlMultiplicityFactory(locale)).createMultiplicity( multiplicityString, order);
        } catch (UmlMultiplicityRangeFormatException e) {
            return UmlMultiplicity.createNull(locale);
        }
    }

    /**
     * A null multiplicity deletes the attributes instead of writing an empty string. The ordered
     * flag is written or deleted only when storeOrder is true, otherwise any existing 1014 value
     * is left unchanged.
     */
    public static void storeMultiplicity( UmlElementBase elementBase, UmlMultiplicity multiplicity, boolean storeOrder )
    {
        if( !(elementBase instanceof UmlAttrDefObject) )
        {
            ADebug.println("UmlArisAttributeHelper::storeMultiplicity: falscher Typ Parameter elementBase!");
            return ;
        }
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) elementBase;
        if (multiplicity != null)
        {
            attrDefObject.setStringAttrValue(1615,multiplicity.rangesToString() );
            if (storeOrder)
                attrDefObject.setBooleanAttrValue(1014, multiplicity.isOrdered());
        } else
        {
            attrDefObject.deleteAttribute(1615);
            if (storeOrder)
                attrDefObject.deleteAttribute(1014);
        }

    }

    /**
     * Copies only when the source attribute exists, so the target keeps its previous value
     * otherwise; the source and target type numbers may differ.
     */
    public static void copyLongAttr (UmlAttrDefObject from, int fromNum, UmlAttrDefObject to, int toNum)
    {
        UmlAttrDef fromAttr = from.getLongAttr(fromNum);
        if (fromAttr != null)
            to.setLongAttrValue(toNum, fromAttr.getLongAttrValue());
    }

    public static void copyBoolAttr (UmlAttrDefObject from, int fromNum, UmlAttrDefObject to, int toNum)
    {
        UmlAttrDef fromAttr = from.getBooleanAttr(fromNum);
        if (fromAttr != null)
            to.setBooleanAttrValue(toNum, fromAttr.getBooleanAttrValue());
    }

    /**
     * Unlike the long and boolean copies, this delegates to the target's own copyStringAttr, which
     * receives the source object and both type numbers.
     */
    public static void copyStringAttr (UmlAttrDefObject from, int fromNum, UmlAttrDefObject to, int toNum)
    {
        to.copyStringAttr(fromNum, from, toNum);
    }

}
