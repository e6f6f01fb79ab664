package com.quadetro.aris.server.bl.logic.xmi.reader.logic;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRange;
import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hilfsfunktionen für den XMI-Import.
 */

public class AImportHelper {


    private AImportHelper() {
    }


    /**
     * Liefer die IdRefs in einem String als Iterator zurück
     *
     * @param aString Ein String der die IdRefs enthält
     * @return Ein Iterator mit den IdRefs enthalten
     */
    public static Iterator getIDRefs(String aString) {

        // Only the space character separates IDs here, so IDs separated by tabs or line breaks
        // come back as one token.
        return getIDRefs(aString, " ");

    }

    /**
     * Liefer die IdRefs in einem String als Iterator zurück
     *
     * @param aString    Ein String der die IdRefs enthält
     * @param aSeperator Der Seperater der IdRefs
     * @return Ein Iterator mit den IdRefs enthalten
     */
    public static Iterator getIDRefs(String aString, String aSeperator) {
        ArrayList oResult = new ArrayList();
        // Each character of aSeperator acts as a separator, and runs of separators produce no
        // empty tokens. For example, "a  b c" gives a, b, c. A null aString throws a
        // NullPointerException.
        StringTokenizer oTokenizer = new StringTokenizer(aString, aSeperator, false);
        while (oTokenizer.hasMoreTokens()) {
            oResult.add(oTokenizer.nextToken());
        }
        return oResult.iterator();
    }

    /**
     * Erzeugt ein UmlExpression-Objekt
     *
     * @param anElemId   Id des Elements das die Expression enthält
     * @param aFeature   Das enthaltende Feature
     * @param xmiParser  Der XMIParser
     * @param aXMIHelper Der XMIHelper
     * @return Ein UmlExpression-Objekt
     */
    public static UmlExpression getExpression(String anElemId, String aFeature, IXMIParser xmiParser, AXmiItemBase aXMIHelper) {
        // A key that is missing from the map counts as an empty value.
        String sBody = "";
        String sLanguage = "";
        try {
            Map aExpression = xmiParser.getExpression4Attribute(anElemId, aFeature);
            if (aExpression.containsKey(aXMIHelper.UML_ATTR_BODY))
                sBody = (String) aExpression.get(aXMIHelper.UML_ATTR_BODY);
            if (aExpression.containsKey(aXMIHelper.UML_ATTR_LANGUAGE))
                sLanguage = (String) aExpression.get(aXMIHelper.UML_ATTR_LANGUAGE);

            // Null is returned only when both body and language are empty. If just one of them is
            // set, an expression is still created.
            if (sBody.compareTo("") == 0 && sLanguage.compareTo("") == 0)
                return null;
            else
                return UmlExpression.create(restoreSpecialChars(sBody), restoreSpecialChars(sLanguage));
        } catch (AXMIParserException e) {
            // A parser error is printed and then falls through to null, so the caller cannot tell
            // it apart from an empty expression.
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Erzeugt ein MultiplicityObjekt
     *
     * @param anElemId    Die Id des Elements das die Multiplicity enthält
     * @param aProperty   Die Property (Feature) das die Multiplicity enthält
     * @param isOrdered   Ob die Multiplicity geordnet ist
     * @param aXMIParser  Der XMIParser
     * @param aXMIHelper  Der XMIHelper
     * @return Das Multiplicityobjekt
     */
    public static UmlMultiplicity getMultiplicity(String anElemId, String aProperty, boolean isOrdered, IXMIParser aXMIParser, AXmiItemBase aXMIHelper) {

        try {
            Iterator iteRanges = aXMIParser.getMultiplicityRanges(anElemId, aProperty).iterator();
            if (iteRanges.hasNext()) {
                // The ranges are collected in a HashSet, so the list given to UmlMultiplicity does
                // not keep the order the parser returned.
                Set aMultiplicityRanges = new HashSet();
                while (iteRanges.hasNext()) {
                    UmlMultiplicityRange aRange = getMultiplicityRange((Map)iteRanges.next(), aXMIHelper);
                    if (aRange != null)
                        aMultiplicityRanges.add(aRange);
                }
                // If every range was rejected, the result is null rather than a multiplicity with
                // no ranges.
                if (aMultiplicityRanges.size() > 0) {
                    return new UmlMultiplicity(new ArrayList(aMultiplicityRanges)
                                                                                          , isOrdered
                                                                                          , new Locale("en", "EN"));
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (AXMIParserException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.toString(), e);
            return null;
        }

    }

    /**
     * Liefer eine MultiplicityRange zurück
     *
     * @param anRange    Die MultiplicityRange als Map
     * @param aXMIHelper Der XMIHelper
     * @return Die MultiplicityRange als UmlMultiplicityRange-Objekt
     */
    private static UmlMultiplicityRange getMultiplicityRange(Map anRange, AXmiItemBase aXMIHelper) {
        String sRangeLowerValue = "";
        String sRangeUpperValue = "";
        UmlMultiplicityRange oResult = null;

        if (anRange.containsKey(aXMIHelper.UML_ATTR_LOWER))
            sRangeLowerValue = (String) anRange.get(aXMIHelper.UML_ATTR_LOWER);
        if (anRange.containsKey(aXMIHelper.UML_ATTR_UPPER))
            sRangeUpperValue = (String) anRange.get(aXMIHelper.UML_ATTR_UPPER);

        // Both bounds are parsed even when only one is set. An empty bound throws
        // NumberFormatException, so lower "1" with an empty upper bound gives null.
        if (sRangeLowerValue.compareTo("") != 0 || sRangeUpperValue.compareTo("") != 0) {
            try {
                int iLowerValue = Integer.parseInt(sRangeLowerValue);
                int iUpperValue = Integer.parseInt(sRangeUpperValue);
                // A negative lower bound gives no range. Examples: lower "0" with upper "-1" gives
                // a range; lower "3" with upper "1" gives null.
                if (iLowerValue < 0) {
                    return null;
                }
                /* Ist die obere Grenze == -1 (== n) oder >= der unteren Grenze so wird der Bereich erzeugt,
                   sonst bleibt das Ergebnis null. */
                if (iUpperValue == -1 || iUpperValue >= iLowerValue)
                    oResult = new UmlMultiplicityRange(iLowerValue, iUpperValue);
            } catch (NumberFormatException e) {
                // Nicht numerische Grenzen ergeben keinen Bereich
            }

        }
        return oResult;
    }


    /**
     * Returns null for null. The replacement order matters: "&amp;" is replaced last, so
     * "&amp;lt;" becomes "&lt;" and not "<".
     */
    public static String restoreSpecialChars(String s) {
        if (s == null) {
            return null;
        } else {
            String returnval = s;
            returnval = returnval.replaceAll("&lt;", "<");
            returnval = returnval.replaceAll("&gt;", ">");
            returnval = returnval.replaceAll("&quot;", "\"");
            returnval = returnval.replaceAll("&apos;", "'");
            returnval = returnval.replaceAll("&amp;", "&");
            return returnval;
        }
    }

}
