/*
 * Adds prepare and end pairs to the model element proxy for an instance's slots, owned instances
 * and owned links.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * This class is the instance proxy.
 */
public interface IXmiInstanceProxy extends IXmiModelElementProxy
{

    void prepareSlot();

    void endSlot();

    void prepareOwnedInstance();

    void endOwnedInstance();

    void prepareOwnedLink();

    void endOwnedLink();
}
