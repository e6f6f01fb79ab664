package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Use case wrapper; include and extend relationships are each returned as one String.
 */
public interface IUmlUseCaseWrapper extends IUmlClassifierWrapper {

    /**
     * @return the includes relationships to other use cases (0..*)
     *         target-scope
     */
    String getInclude();

    /**
     * @return extension other use cases (0..*)
     *         target-scope
     */
    String getExtend();
}
