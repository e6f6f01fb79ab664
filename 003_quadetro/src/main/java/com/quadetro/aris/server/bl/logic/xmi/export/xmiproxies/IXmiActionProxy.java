/*
 * Adds to the model element proxy paired prepare and end calls for an action's recurrence, target,
 * script and actual-argument sections.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiActionProxy extends IXmiModelElementProxy {

    void prepareRecurrence();

    void endRecurrence();

    void prepareTarget();

    void endTarget();

    void prepareScript();

    void endScript();

    void prepareAcutalArgument();

    void endAcutalArgument();
}
