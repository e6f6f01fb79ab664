package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Operation wrapper; concurrency kind and specification are both returned as Strings.
 */
public interface IUmlOperationWrapper extends IUmlBehavioralFeatureWrapper {

    /**
     * @return the concurrency kind of the operation
     */
    String getConcurrency();

    String getSpecification();
}
