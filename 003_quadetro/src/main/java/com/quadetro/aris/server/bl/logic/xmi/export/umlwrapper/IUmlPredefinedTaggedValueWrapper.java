package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Extends IUmlElementWrapper directly, so it declares its own getName.
 */
public interface IUmlPredefinedTaggedValueWrapper extends IUmlElementWrapper {

    /**
     * @return the name (evId)
     */
    String getName();

    /**
     * @return the tagtype
     */
    String getTagType();

    /**
     * @return the assigned value (data value)
     */
    String getDataValue();
}
