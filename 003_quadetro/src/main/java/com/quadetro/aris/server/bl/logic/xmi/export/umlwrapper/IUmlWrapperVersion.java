package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * The version constants are 0 and 1, not the UML version numbers.
 */
public interface IUmlWrapperVersion {

    /**
     * constant for treating objects as UML-1.4-UmlElements
     */
    int UML_VERSION_1_4 = 0;

    /**
     * constant for treating objects as UML-2.0-UmlElements
     */
    int UML_VERSION_2_0 = 1;
}
