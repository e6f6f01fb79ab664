/*
 * Turns UML values into the strings XMI 1.1 expects. Each kind converter compares its argument
 * with equals against fixed constants and returns the matching XMI keyword; where a method has no
 * fallback branch, an unmatched kind yields null. convertIdRefs turns a list of reference ids into
 * space-separated tokens prefixed with "ID.". The name and text conversions replace whitespace or
 * escape XML special characters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.AXmiStringHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.StringTokenizer;

/**
 * XMI StringHelper implementation for XMI version 1.1
 * 
 */
public class AXmi11StringHelper extends AXmiStringHelper {

    /**
     * The delimiters are space, semicolon, underscore and tab; any of them separates two ids, and
     * a run of them counts as one split.
     */
    protected static final String IDREFTOKENDELIMITER = " ;_\t";

    @Override
    public synchronized String convertIdRefs(String _sIdRefs) {
        // Example: "a#1;b__c" gives the tokens "a#1", "b" and "c" and the result "ID.a-1 ID.b
        // ID.c"; an empty input, or one made only of delimiters, gives an empty string.
        StringTokenizer oTokens = new StringTokenizer(_sIdRefs, IDREFTOKENDELIMITER);
        StringBuffer oSB = new StringBuffer();
        while (oTokens.hasMoreTokens()) {
            //replace some invalid chars
            String sRefId = oTokens.nextToken();
            oSB.append("ID.").append(sRefId.replaceAll("#", "-"));
            // The space is added only between tokens, so the result never ends with a space.
            if (oTokens.hasMoreTokens()) {
                oSB.append(" ");
            }
        }
        return oSB.toString();
    }

    @Override
    public synchronized String convertParameterDirectionKind(UmlParameterDirectionKind _sKind) {
        // The kind is compared by calling equals on the argument, so a null kind throws; a kind
        // not listed here returns null.
        if (_sKind.equals(UmlParameterDirectionKind.IN)) {
            return "in";
        } else if (_sKind.equals(UmlParameterDirectionKind.OUT)) {
            return "out";
        } else if (_sKind.equals(UmlParameterDirectionKind.IN_OUT)) {
            return "inout";
        } else if (_sKind.equals(UmlParameterDirectionKind.RETURN)) {
            return "return";
        }
        return null;
    }

    @Override
    public String convertAggregationKind(UmlAssociationKind _iKind) {
        // Every kind besides aggregation and composition maps to "none", so this method never
        // returns null for a non-null kind.
        if (_iKind.equals(UmlAssociationKind.AGGREGATION)) {
            return "aggregate";
        } else if (_iKind.equals(UmlAssociationKind.COMPOSITION)) {
            return "composite";
        } else {
            return "none";
        }
    }

    @Override
    public String convertCallConcurrencyKind(UmlCallConcurrencyKind _iKind) {
        if (_iKind.equals(UmlCallConcurrencyKind.SEQUENTIAL)) {
            return "sequential";
        } else if (_iKind.equals(UmlCallConcurrencyKind.GUARDED)) {
            return "guarded";
        } else if (_iKind.equals(UmlCallConcurrencyKind.CONCURRENT)) {
            return "concurrent";
        }
        return null;
    }

    @Override
    public String convertChangeableKind(UmlChangeableKind _iKind) {
        if (_iKind.equals(UmlChangeableKind.CHANGEABLE)) {
            return "changeable";
        } else if (_iKind.equals(UmlChangeableKind.FROZEN)) {
            return "frozen";
        } else if (_iKind.equals(UmlChangeableKind.ADD_ONLY)) {
            return "addOnly";
        }
        return null;
    }

    @Override
    public String convertPseudoStateKind(UmlPseudoStateKind _iKind) {
        // Seven pseudostate kinds are mapped; any other kind returns null.
        if (_iKind.equals(UmlPseudoStateKind.CHOICE)) {
            return "choice";
        } else if (_iKind.equals(UmlPseudoStateKind.DEEPHISTORY)) {
            return "deepHistory";
        } else if (_iKind.equals(UmlPseudoStateKind.FORK)) {
            return "fork";
        } else if (_iKind.equals(UmlPseudoStateKind.INITIAL)) {
            return "initial";
        } else if (_iKind.equals(UmlPseudoStateKind.JOIN)) {
            return "join";
        } else if (_iKind.equals(UmlPseudoStateKind.JUNCTION)) {
            return "junction";
        } else if (_iKind.equals(UmlPseudoStateKind.SHALLOWHISTORY)) {
            return "shallowHistory";
        }
        return null;
    }

    @Override
    public String convertVisibilityKind(UmlVisibilityKind _iKind) {
        if (_iKind.equals(UmlVisibilityKind.PUBLIC)) {
            return "public";
        } else if (_iKind.equals(UmlVisibilityKind.PROTECTED)) {
            return "protected";
        } else if (_iKind.equals(UmlVisibilityKind.PRIVATE)) {
            return "private";
        } else if (_iKind.equals(UmlVisibilityKind.PACKAGE)) {
            return "package";
        }
        return null;
    }

    @Override
    public String convertModelElementName(String _sNameToConvert, IInterfaceProvider _oProvider) {
        // Only version value 1 turns whitespace into underscores; any other version keeps spaces
        // and tabs and only goes through ATextHelper.removeCrLf.
        int iXmiVersion = _oProvider.getProperties().getXMIVersion();
        //in version 1 the name must not contain any whitespace
        switch (iXmiVersion) {
            case 1:
                return getNameWithoutWhitespaces(_sNameToConvert);
            default:
                return ATextHelper.removeCrLf(_sNameToConvert);
        }
    }

    @Override
    public String convertOrderingKind(boolean _bOrdered) {
        return _bOrdered ? "ordered" : "unordered";
    }

    @Override
    public String convertScopeKind(boolean _bClassifier) {
        return _bClassifier ? "classifier" : "instance";
    }

    private String getNameWithoutWhitespaces(String _sNameToConvert) {
        //currently these whitespaces are supported:
        //<cr><lf>, <lf><cr> <cr> <lf> <tab>, <space>
        StringBuffer oNewName = new StringBuffer(_sNameToConvert);
        // "\r\n" and "\n\r" are replaced before the single characters so that a two-character line
        // break becomes one underscore: "a b\r\nc" becomes "a_b_c", not "a_b__c".
        String sNew = oNewName.toString();
        sNew = sNew.replaceAll(" ", "_");
        sNew = sNew.replaceAll("\r\n", "_");
        sNew = sNew.replaceAll("\n\r", "_");
        sNew = sNew.replaceAll("\r", "_");
        sNew = sNew.replaceAll("\n", "_");
        sNew = sNew.replaceAll("\t", "_");
        return sNew;
    }

    @Override
    public String convertBoolean(boolean _bToConvert) {
        // Always returns the lowercase literal, never null.
        return _bToConvert ? "true" : "false";
    }
    
    /**
     * For XML compatibility the &,<,> ",' must be exported as character references.
     */
    @Override
    public String convertCDataStrings(String _sString){
        String[] saSearchStrings = { "&", "<", ">", "\"", "'" };
        String[] saReplaceStrings = { "&amp;", "&lt;", "&gt;", "&quot;", "&apos;" };
        // "&" must come first so the "&" of each later entity is not escaped again. For example,
        // "a<b & c" becomes "a&lt;b &amp; c". A null argument throws.
        String sReturn = _sString.replaceAll(saSearchStrings[0], saReplaceStrings[0])
            .replaceAll(saSearchStrings[1], saReplaceStrings[1])
            .replaceAll(saSearchStrings[2], saReplaceStrings[2])
            .replaceAll(saSearchStrings[3], saReplaceStrings[3])
            .replaceAll(saSearchStrings[4], saReplaceStrings[4]);
        return sReturn;
    }
}
