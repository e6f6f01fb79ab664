/*
 * Lists the changeable attribute types, those with a base type, for method extension. User-defined
 * attribute types show a localized placeholder instead of an API name.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Locale;

public class AAttributeTypeMethExtensionInfoCreator extends AAttributeBaseMethExtensionInfoCreator {

    protected String m_noapiName;

    public AAttributeTypeMethExtensionInfoCreator(IMethExtInput methExtInput,
            AAttributePathCache attrGroupPathCache, Locale locale) {
        super(methExtInput, attrGroupPathCache);

        // The placeholder text is read once, in the locale passed to the constructor.
        m_noapiName = ACommonBundle.getBundle(locale).getString("ID_NO_APINAME_FOR_USER_TYPES.TBT");
    }

    boolean isAttributeTypeAllowed(int attrTypeNum) {
        AttrTypeTbl attrTypeTblEntry = getAttrTypeTblEntry(attrTypeNum);
        if (null == attrTypeTblEntry) {
            return false;
        }
        // Requires a nonzero base type, an edit flag other than 2, and IsChangeable set. Missing
        // entries are rejected.
        return 0 != attrTypeTblEntry.AttrBaseTypeNum
                && 2 != attrTypeTblEntry.EditFlag
                && true == attrTypeTblEntry.IsChangeable;
    }

    protected String getAPIName(int typeNum) {
        // User attributes have no table API name, so they get the placeholder. Every other type
        // uses the table lookup.
        if (!AUserAttr2GuidMapping.isUserAttr(typeNum)) {
            return super.getAPIName(typeNum);
        } else {
            return m_noapiName;
        }
    }

}
