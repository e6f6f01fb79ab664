package com.quadetro.aris.server.bl.logic.age.common.xml;

import java.io.Serializable;

/**
 * A path of element steps into an XML document, e.g. "/order/item".
 */
public interface IXMLPath extends Serializable
{
    boolean isEmpty();

    int size();

    /**
     * The step at the index; a step may carry a namespace in the "{namespace}local" form.
     */
    String get(int index);
}
