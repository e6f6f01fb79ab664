package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Locale;

public abstract class UmlAttrDefObject extends ArisElementBase {
    
    protected UmlAttrDefObject(IArisAttrDefObject attrDefObject, IArisEnvironment environment) {
        super(attrDefObject, environment);
    }

    private IArisAttrDefObject getAttrDefObject() {
        return (IArisAttrDefObject) getArisItem();
    }

    /**
     * Liefert das Attribut (null wenn es nicht vorhanden ist) mit der gegebenen Attributtypnummer zur aktuellen
     * Sprache. Es muss ein Text-, ein Long-Attribut oder ein Attributgruppe sein. <br>
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * @return Referenz auf IUmlAttrDef
     */
    public UmlAttrDef getAttrDef(int attrTypeNum) {
        // Returns null when the attribute is absent in the current language, so callers must check
        // for null before reading values.
        IArisAttrDef attrDef = UmlArisUtility.getAttrDef(getAttrDefObject(), attrTypeNum);
        return (attrDef != null) ? new UmlAttrDef(attrDef, getEnvironment()) : null;
    }

    /**
     * Liefert das Attribut (null wenn es nicht vorhanden ist) mit der gegebenen Attributtypnummer zur gegebenen
     * Sprache. Es muss ein Text-, ein Long-Attribut oder ein Attributgruppe sein. <br>
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * @param locale
     *            die Sprache, die benutzt werden soll
     * @return Referenz auf IUmlAttrDef
     */
    public UmlAttrDef getAttrDef(int attrTypeNum, Locale locale) {
        final IArisAttrDef attrDef = UmlArisUtility.getAttrDef(getAttrDefObject(), attrTypeNum, locale);
        return (attrDef != null) ? new UmlAttrDef(attrDef, getEnvironment()) : null;
    }

    /**
     * Kopiert den Wert des gegebenen Textattribtus in einem anderen Objekt
     * 
     * @param typeNumSource
     *            Attributnummer am Quellobjekt
     * @param source
     *            Quellobjekt
     * @param typeNumTarget
     *            Attributnummer des Zieles (am aktuellen Objekt)
     */
    public void copyStringAttr(int typeNumSource, UmlAttrDefObject source, int typeNumTarget) {
        // Iterates over every database language. A language where the source has no text attribute
        // leaves the target unchanged in that language; it is not cleared. Each copy goes through
        // the private setter, so the allowed-attribute check and the fitting apply per language.
        final IArisLanguage languages[] = getEnvironment().getAllDBLanguages();
        for (int i = 0; i < languages.length; i++) {
            IArisLanguage lang = languages[i];
            IArisAttrDef attr = source.getAttrDefObject().getIArisAttrDef(typeNumSource, lang);
            if (attr instanceof IArisAttrTextDef) {
                setStringAttrValue(typeNumTarget, lang, ((IArisAttrTextDef) attr).getValue());            
            }
        }
    }

    /**
     * Setzt das String-Attribut mit der gegebenen Typnummer
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * @param value
     *            Wert des Attributs.
     */
    public void setStringAttrValue(int attrTypeNum, String value) {
        setStringAttrValue(attrTypeNum, getEnvironment().getIArisLanguage(), new AStyledDocument(value));
    }

    /**
     * Setzt das String-Attribut mit der gegebenen Typnummer in der gegebenen Sprache (Ggf. wird es angelegt)
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * @param locale
     *            Sprache des Attributs
     * @param value
     *            Wert des Attributs.
     */
    public void setStringAttrValue(int attrTypeNum, Locale locale, String value) {
        // An unknown locale makes this a silent no-op, with no log entry.
        final IArisLanguage lang = getEnvironment().getIArisLanguage(locale);
        if (lang == null) {
            return;
        }
        setStringAttrValue(attrTypeNum, lang, new AStyledDocument(value));
    }

    /**
     * Setzt das String-Attribut mit der gegebenen Typnummer
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * @param attrValue
     *            Wert des Attributs.
     */
    public void setStyledAttrValue(int attrTypeNum, AStyledDocument attrValue) {
        setStringAttrValue(attrTypeNum, getEnvironment().getIArisLanguage(), attrValue);
    }

    /**
     * Setzt den Wert des String-Attribut mit der gegebenen Typnummer in der gegebenen Sprache (Ggf. wird es angelegt) am
     * Objekt
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * @param lang
     *            Sprache des Attributs
     * @param attrValue
     *            Wert des Attributs.
     */
    private void setStringAttrValue(int attrTypeNum, IArisLanguage lang, AStyledDocument attrValue) {
        // Prueft, ob das Attribut hier erlaubt ist
          IAttributeMethod attrMethod = getEnvironment().getIAttributeMethod();       
          // A disallowed attribute for this item kind and type is only logged. Nothing is created
          // or changed.
          if (!attrMethod.isAllowedAttr(getArisItem().getItemKindNum(), getArisItem().getItemTypeNum(), attrTypeNum)) { 
            ADebug.println("UmlAttrDefObject::setStringAttrValue: Unerlaubtes Attribut: " + attrTypeNum + " für ItemKind: " + getArisItem().getItemKindNum()
                + " und ItemType: " + getArisItem().getItemTypeNum());
            return;
        }

        // The value is fitted before the lookup, so the create path and the update path both store
        // the fitted text.
        AStyledDocument attrValueFitted = AAttrDefHelper.fitTextAttribute(attrValue, getKindNum(), attrTypeNum, attrMethod);
               
        IArisAttrDef attrDef = getAttrDefObject().getIArisAttrDef(attrTypeNum, lang);
        // A missing attribute is created in the given language. An existing attribute of another
        // value kind is left unchanged and only logged.
        if (attrDef == null) {
            getAttrDefObject().createAttrTextDef(attrTypeNum, attrValueFitted, lang);
        } else if (attrDef instanceof IArisAttrTextDef) {
            ((IArisAttrTextDef) attrDef).setValue(attrValueFitted);
        } else {
            ADebug.println("Die angegebene Attributtypnummer " + attrTypeNum + " entspricht keinem Text-Attribut!");
        }
    }

    /**
     * Prueft ob ein Attribut ueberhaupt vorhanden ist, egal in welcher Sprache
     * 
     * @param typeAttr
     *            Attributtypnummer
     * @return true, wenn ein solches Attribut vorhanden ist
     */
    public boolean hasStringAttrInAnyLanguage(int typeAttr) {
        // Stops at the first language that has the attribute, whatever its value kind. Text is not
        // required.
        IArisLanguage languages[] = getEnvironment().getAllDBLanguages();
        for (int i = 0; i < languages.length; i++) {
            if (getAttrDefObject().getIArisAttrDef(typeAttr, languages[i]) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Liefert das Attribut (null wenn es nicht vorhanden ist) mit der gegebenen Attributtypnummer. Es muss ein
     * Longattribut sein. <br>
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * 
     * @return Referenz auf IUmlAttrDef
     */
    public UmlAttrDef getLongAttr(int attrTypeNum) {
        return getAttrDef(attrTypeNum);
    }

    /**
     * Setzt das Long-Attribut mit der gegebenen Typnummer
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * @param value
     *            Wert des Attributs.
     */
    public void setLongAttrValue(int attrTypeNum, int value) {
        IAttributeMethod attrMethod = getEnvironment().getIAttributeMethod();
            
        // The type number is boxed so it can be looked up in the allowed set. The value is always
        // read and written in the session language only.
        if (!attrMethod.getAllowedAttrTypeNums(getArisItem().getItemKindNum(), getArisItem().getItemTypeNum()).contains(AIntegerFactory.create(attrTypeNum) )) {
            ADebug.println("UmlAttrDefObject::setLongAttrValue: Unerlaubtes Attribut: " + attrTypeNum + " für ItemKind: " + getArisItem().getItemKindNum()
                + " und ItemType: " + getArisItem().getItemTypeNum());
            return;
        }
        
        IArisAttrDef attrDef = getAttrDefObject().getIArisAttrDef(attrTypeNum, getEnvironment().getIArisLanguage());
        if (attrDef == null) {
            getAttrDefObject().createAttrLongDef(attrTypeNum, value, getEnvironment().getIArisLanguage());
        } else if (attrDef instanceof IArisAttrLongDef) {
            ((IArisAttrLongDef) attrDef).setValue(value);
        } else {
            ADebug.println("Die angegebene Attributtypnummer " + attrTypeNum + " entspricht keinem Longt-Attribut!");
        }
    }
    
    /**
     * Liefert das Attribut (null wenn es nicht vorhanden ist) mit der gegebenen Attributtypnummer. Es muss ein boolsches
     * Attribut sein. <br>
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     * 
     * @return Referenz auf IUmlAttrDef
     */
    public UmlAttrDef getBooleanAttr(int attrTypeNum) {
        // There is no boolean check here. This returns the same attribute as getAttrDef for that
        // type number.
        return getLongAttr(attrTypeNum);
    }

    /**
     * Setzt das boolsche Attribut mit der gegebenen Typnummer
     * 
     * @param attrTypeNum
     *            Typnummer
     * @param value
     *            true setzt den Wert 5 (wahr), false den Wert 4 (falsch).
     */
    public void setBooleanAttrValue(int attrTypeNum, boolean value) {
        // 5 and 4 match the values that UmlAttrDef.getBooleanAttrValue reads as true and false.
        setLongAttrValue(attrTypeNum, (value) ? 5 : 4);
    }
    
    public void setGuidAttr(int typeNum, IGUID guidValue) {
        IAttributeMethod attrMethod = getEnvironment().getIAttributeMethod();
          
        // This uses the same allowed-set check as setLongAttrValue and also works only in the
        // session language.
        if (!attrMethod.getAllowedAttrTypeNums(getArisItem().getItemKindNum(), getArisItem().getItemTypeNum()).contains(AIntegerFactory.create(typeNum) )) {
            ADebug.println("UmlAttrDefObject::setLongAttrValue: Unerlaubtes Attribut: " + typeNum + " für ItemKind: " + getArisItem().getItemKindNum()
                + " und ItemType: " + getArisItem().getItemTypeNum());
            return;
        }
      
        IArisAttrDef attrDef = getAttrDefObject().getIArisAttrDef(typeNum, getEnvironment().getIArisLanguage());
        if (attrDef == null) {
            getAttrDefObject().createAttrGuidDef(typeNum, guidValue, getEnvironment().getIArisLanguage());
        } else if (attrDef instanceof IArisAttrGuidDef) {
            ((IArisAttrGuidDef)attrDef).setGuidValue(guidValue);
        } else {
            ADebug.println("Die angegebene Attributtypnummer " + typeNum + " entspricht keinem GUID-Attribut!");
        }
    }

    /**
     * Entfernt das Attribut mit der gegebenen Typnummer (in der Standardsprache - Sprache der aktuellen Sitzung) von
     * dem Objekt.
     * 
     * @param attrTypeNum
     *            Attributtypnummer
     */
    public void deleteAttribute(int attrTypeNum) {
        // Only the session-language attribute is removed. Values in other database languages
        // remain.
        IArisAttrDef attrDef = getAttrDefObject().getIArisAttrDef(attrTypeNum, getEnvironment().getIArisLanguage());
        if (attrDef == null) {
            return;
        }
        getAttrDefObject().deleteIArisAttrDef(attrDef);
    }  
}
