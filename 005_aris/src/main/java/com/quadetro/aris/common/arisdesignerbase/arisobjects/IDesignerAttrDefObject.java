package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Object that owns attribute definitions. Lookup, creation and deletion all take a language, so
 * the same attribute type is handled separately for each language.
 */
public interface IDesignerAttrDefObject extends IDesignerHasOID
{
    /**
     * Returns the definitions held for the given language.
     */
    IDesignerAttrDef[] getDesignerAttrDefs(IDesignerLanguage lang);

    /**
     * Gets the attribute definition with the given type number.
     * If there is no attribute with the specified type stored in this object, null is returned.
     *
     * @param attrTypeNum the attribute type number
     * @param lang        the language of the attribute definition.
     * @return the attribute definition with the given type number.
     */
    IDesignerAttrDef getDesignerAttrDef(int attrTypeNum, IDesignerLanguage lang);

    /**
     * Creates a new attribute definition.
     *
     * @param attrTypeNum the type of the new attribute definition
     * @return the new {@link IDesignerAttrDef}
     */
    IDesignerAttrDef createDesignerAttrDef(int attrTypeNum, IDesignerLanguage lang);

    /**
     * Deletes the attribute definition with the given type number at the given language.
     *
     * @param attrTypeNum the attribute type number
     * @param lang        the language of the attribute definition.
     */
    void deleteDesignerAttrDef(int attrTypeNum, IDesignerLanguage lang);

    /**
     * Gets the guid of the object.
     *
     * @return The guid of the object.
     */
    IGUID getGUID();

    /**
     * Gets the original language.
     *
     * @return the original language.
     */
    IDesignerLanguage getDesignerOriginalLanguage();
}
