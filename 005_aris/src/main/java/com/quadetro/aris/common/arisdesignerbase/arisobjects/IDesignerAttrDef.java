package com.quadetro.aris.common.arisdesignerbase.arisobjects;

/**
 * Common base of the typed attribute definition interfaces in this package.
 */
public interface IDesignerAttrDef extends IDesignerHasOID
{
    /**
     * Gets the type of this IDesignerAttr.
     *
     * @return the type of this IDesignerAttr.
     */
    int getAttrTypeNum();
}
