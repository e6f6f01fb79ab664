package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Locale;

/**
 * Info-Creator fuer Attributgruppen.
 *
 * @see AAttributeTypeMethExtensionInfoCreator
 */
public class AAttributeGroupMethExtensionInfoCreator
	extends
		AAttributeBaseMethExtensionInfoCreator {

    /**
     * Erzeugt einen neuen AAttributeGroupMethExtensionInfoCreator.
     * @param metExtInput IMethExtInput - Objekt, das alle zum Erzeugen benoetigte globale Information enthaelt.
     * @param attrGroupPathCache Cache zur wiederholten Verwendung der Pfadinformationen der Attributgruppen
     *        zum jeweiligen Attribut
     * @param overrideLocale Sprache fuer den Text bei fehlendem API-Namen.
     * @see AAttributeBaseMethExtensionInfoCreator
     */
    public AAttributeGroupMethExtensionInfoCreator(
        IMethExtInput metExtInput, AAttributePathCache attrGroupPathCache,
        Locale overrideLocale) {
        super(metExtInput, attrGroupPathCache, overrideLocale);
    }

    /**
     * Attribute groups are entries with neither base type nor length; entries with EditFlag 2 are
     * left out, as in the attribute type creator. A type the method table cannot return is never
     * listed, since getAttrTypeTblEntry yields null for it.
     */
    boolean isAttributeTypeAllowed(int attrTypeNum) {
        /*
         * Attributgruppen: kein Basistyp, keine Laenge und EditFlag ungleich 2.
         */
        AttrTypeTbl attributeInfo = getAttrTypeTblEntry(attrTypeNum);
        if(null == attributeInfo){
            return false;
        }
        return 0 == attributeInfo.AttrBaseTypeNum
            && 0 == attributeInfo.AttrTypeLen
            && 2 != attributeInfo.EditFlag;
    }

}
