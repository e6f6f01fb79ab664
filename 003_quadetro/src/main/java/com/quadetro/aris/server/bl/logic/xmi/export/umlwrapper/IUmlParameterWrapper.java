package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Direction, type and owning behavioral feature all come back as Strings; the feature reference
 * may be absent.
 */
public interface IUmlParameterWrapper extends IUmlModelElementWrapper {

    /**
     * @return Specifies whether a parameter is being sent into or out of an
     *         Ocurrence when invoked.
     */
    String getParameterDirectionKind();

    /**
     * @return DataType
     */
    String getType();

    /**
     * Contains parameters for the BehavioralFeature(0..1) target-scope
     * 
     * @return BehavioralFeature
     */
    String getBehavioralFeature();

}
