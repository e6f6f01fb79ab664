/*
 * Marks artifact proxies as classifier proxies without adding any methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiArtifactProxy extends IXmiClassifierProxy {
}
