/*
 * Reads the value of one attribute in a typed way. Each getter checks the runtime kind of the
 * wrapped attribute (text, long, time stamp or GUID). On a mismatch it logs a debug message and
 * returns a default instead of throwing. getBooleanAttrValue builds on the long value.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTimeStampDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;

import java.util.Date;

public class UmlAttrDef extends ArisElementBase {
    
    /**
     * Package-private, so instances are created inside this package, such as by the getAttrDef
     * lookups of UmlAttrDefObject.
     */
    UmlAttrDef(IArisAttrDef arisAttrDef, IArisEnvironment factory) {
        super(arisAttrDef, factory);
    }
    
    protected IArisAttrDef getIAttrDef() {
        return (IArisAttrDef) getArisItem();
    }
    
    public String getStringAttrValue() {
        if (!(getIAttrDef() instanceof IArisAttrTextDef)) {
            ADebug.println("UmlAttrDef::getStringAttrValue: Ich bin kein Textattribut!");
            // Returns an empty string rather than null, so callers can use the result directly,
            // but an empty result cannot tell a blank text from a non-text attribute.
            return "";
        }
        return ((IArisAttrTextDef) getIAttrDef()).getValue().getPlainText();
    }
    
    public AStyledDocument getStyledAttrValue() {
        if (!(getIAttrDef() instanceof IArisAttrTextDef)) {
            ADebug.println("UmlAttrDef::getStringAttrValue: Ich bin kein Textattribut!");
            return AStyledDocumentHelper.getEmptyDocument();
        }
        return ((IArisAttrTextDef) getIAttrDef()).getValue();
    }
    
    public int getLongAttrValue() {
        if (!(getIAttrDef() instanceof IArisAttrLongDef)) {
            ADebug.println("UmlAttrDef::getLongAttrValue: Ich bin kein Longattribut!");
            return 0;
        }
        return ((IArisAttrLongDef) getIAttrDef()).getValue();
    }

    public boolean getBooleanAttrValue() {
        // A non-long attribute yields 0 from getLongAttrValue, which passes the check below as a
        // valid false rather than being logged as an error.
        final int attr = getLongAttrValue();
        // 0, 4 und 5 sind die gueltigen Werte eines boolschen Attributs; nur 5 bedeutet wahr
        if (attr != 0 &&
            attr != 4 &&
            attr != 5) {
            ADebug.println(
                "UmlAttrDef::getBooleanAttrValue: Die angegebene Attributtypnummer entspricht keinem boolschen Attribut!");
            return false;
        } else if (attr == 5) {
            return true;
        }
        return false;
    }

    public Date getTimeStampAttr() {
        final IArisAttrDef attrDef = getIAttrDef();
        if (attrDef instanceof IArisAttrTimeStampDef) {
            return ((IArisAttrTimeStampDef) attrDef).getDate();
        }
        ADebug.SoftAssert(false, "UmlAttrDef::getTimeStampAttr: Das Attribut ist kein TimeStamp!");
        // Falls back to the current time after the soft assertion, so callers get a non-null date
        // on this path.
        return new Date();
    }

    public IGUID getGuidAttrValue() {
        final IArisAttrDef attrDef = getIAttrDef();
        if (attrDef instanceof IArisAttrGuidDef) {
            return ((IArisAttrGuidDef) attrDef).getGuidValue();
        }
        ADebug.SoftAssert(false, "UmlAttrDef::getGuidAttr: Das Attribut ist kein GUID-Attribut!");
        // Falls back to the environment's null GUID rather than returning null.
        return getEnvironment().getGuidFactory().getNULLGUID();
    }
}
