/*
 * Extends the dependency proxy with a mapping section, opened by prepareMapping, given an
 * expression by writeMapping and closed by endMapping.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

public interface IXmiAbstractionProxy extends IXmiDependencyProxy {

    void prepareMapping();

    void writeMapping ( IUmlExpressionWrapper mapping );

    void endMapping();
}
