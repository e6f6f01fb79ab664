/*
 * Declares callbacks that merge two definitions, or a font style sheet with an attribute
 * occurrence, each returning a boolean result.
 */
package com.quadetro.aris.server.ul.aris;

public interface IConsolidate {

    boolean consolidateObjDef(IObjDef objDef1, IObjDef objDef2);

    boolean consolidateCxnDef(ICxnDef cxnDef1, ICxnDef cxnDef2);

    boolean consolidateRelationDef(IConnectableDef connectableDef1, IConnectableDef connectableDef2);

    boolean consolidateFontStyleSheet(IFontStyleSheet fontstylesheet, IAttrOcc attrOcc);

}
