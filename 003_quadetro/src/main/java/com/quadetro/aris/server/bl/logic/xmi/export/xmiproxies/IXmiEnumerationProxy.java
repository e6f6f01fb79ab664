/*
 * Extends the data type proxy with a prepare and end pair for literals.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiEnumerationProxy extends IXmiDataTypeProxy {

    void prepareEnumerationLiteral();

    void endEnumerationLiteral();
}
