package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

import java.util.Iterator;

/**
 * Data values are the only member here returned as a raw Iterator; the other references are
 * Strings.
 */
public interface IUmlTaggedValueWrapper extends IUmlModelElementWrapper {

    /**
     * @return the model element that carries this tagged value
     */
    String getModelElement();

    /**
     * @return the type of tag (evtd)
     */
    String getType();

    /**
     * @return the reference value of the tag
     */
    String getReferenceValue();

    /**
     * @return the data values of the tag (evav)
     */
    Iterator getDataValues();
}
