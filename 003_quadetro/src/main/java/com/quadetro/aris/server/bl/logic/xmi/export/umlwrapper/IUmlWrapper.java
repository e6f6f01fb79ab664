package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Wrapper interface for adapter pattern usage
 */
public interface IUmlWrapper {

    /**
     * Start element for the export
     */
    void startExportElement();

    /**
     * End element for the export
     */
    void endExportElement();
}
