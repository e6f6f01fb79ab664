package com.quadetro.aris.server.bl.logic.wsdlimport.logic;

/**
 * Base class for exporters holding the general export environment.
 */
public class ExporterBase {

    /**
     * Fixed at construction and never replaced, because there is no setter.
     */
    private GeneralExportEnvironment generalEnvironment;

    /**
     * @return the generalEnv
     */
    public GeneralExportEnvironment getEnvironment() {
        return generalEnvironment;
    }

    /**
     * @param env the generalEnv to set
     */
    public ExporterBase(GeneralExportEnvironment env) {
        generalEnvironment = env;
    }

}
