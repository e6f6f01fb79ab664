package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Locale;

/**
 * Info-Creator fuer Attributtypen.
 * @see AAttributeMethExtensionInfo
 * @see AAttributeGroupMethExtensionInfoCreator
 */
public class AAttributeTypeMethExtensionInfoCreator
    extends
        AAttributeBaseMethExtensionInfoCreator {
    /**
     * Entscheidet innerhalb eines Attributtyp,
     * ob es unter die jeweilige Ausgabe faellt.
     */
    boolean isAttributeTypeAllowed(int attrTypeNum) {
        // A type needs a base type, an EditFlag other than 2 and IsChangeable; types the method
        // table cannot return are never listed, since getAttrTypeTblEntry yields null for them.
        AttrTypeTbl attributeTypeInfo = getAttrTypeTblEntry(attrTypeNum);
        if(null == attributeTypeInfo){
            return false;
        }
        /*
         * Nur aenderbare Attributtypen mit Basistyp und EditFlag ungleich 2.
         */
        return 0 != attributeTypeInfo.AttrBaseTypeNum
            && 2 != attributeTypeInfo.EditFlag
            && attributeTypeInfo.IsChangeable;
    }

    /**
     * Erzeugt einen neuen AAttributeTypeMethExtensionInfoCreator.
     * @param actionInput IMethExtInput-Objekt, das alle zum Erzeugen benoetigte globale Information enthaelt.
     * @param attrGroupPathCache Cache zur wiederholten Verwendung der Pfadinformationen der Attributgruppen
     *        zum jeweiligen Attribut
     * @param overrideLocale Sprache fuer den Text bei fehlendem API-Namen.
     * @see AAttributeBaseMethExtensionInfoCreator
     */
    public AAttributeTypeMethExtensionInfoCreator(
        IMethExtInput actionInput,
        AAttributePathCache attrGroupPathCache, Locale overrideLocale) {
        super(actionInput, attrGroupPathCache, overrideLocale);
    }
}
