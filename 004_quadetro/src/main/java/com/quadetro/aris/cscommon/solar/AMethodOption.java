package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;

/**
 * Class representing the available method options that
 * are available for use within the client and that
 * need to be transferred to and from the server.
 */
public class AMethodOption {
    /**
     * The three model types are plain ints with no range check; any value passed in or read from
     * the Solar option is kept as is.
     */
    private int m_nProcessModelType;
    private int m_nScenarioModelType;
    private int m_nProjectModelType;

    /**
     * Generates a new method option with the passed model types.
     *
     * @param nProjectModelType    The project model type.
     * @param nScenarioModelType   The scenario model type.
     * @param nProcessModelType    The process model type.
     */
    public AMethodOption(int nProjectModelType, int nScenarioModelType, int nProcessModelType) {
        // Arguments come in project, scenario, process order, the reverse of the field order, so
        // positional callers must follow the signature.
        m_nProcessModelType = nProcessModelType;
        m_nScenarioModelType = nScenarioModelType;
        m_nProjectModelType = nProjectModelType;
    }

    /**
     * Creates the object from a given Solar option.
     *
     * @param optCurrent The Solar option to convert.
     */
    AMethodOption(Option optCurrent) {
        // Package-private, so only this package builds method options from a Solar option handle;
        // a null handle or a null method part throws NullPointerException here.
        m_nProcessModelType = optCurrent.m_optMethod.m_lSapModelTypeProcess;
        m_nScenarioModelType = optCurrent.m_optMethod.m_lSapModelTypeScenario;
        m_nProjectModelType = optCurrent.m_optMethod.m_lSapModelTypeProject;
    }

    /**
     * Copies the passed method option.
     *
     * @param optMethodOption The method option to copy.
     */
    public AMethodOption(AMethodOption optMethodOption) {
        // Copying the three ints gives an independent option; later setters on either object do
        // not affect the other.
        m_nProcessModelType = optMethodOption.m_nProcessModelType;
        m_nScenarioModelType = optMethodOption.m_nScenarioModelType;
        m_nProjectModelType = optMethodOption.m_nProjectModelType;
    }

    /**
     * Retrieves the current Process model type.
     *
     * @return The process model type.
     */
    public int getProcessModelType() {
        return m_nProcessModelType;
    }

    /**
     * Retrieves the current Scenario model type.
     *
     * @return The scenario model type.
     */
    public int getScenarioModelType() {
        return m_nScenarioModelType;
    }

    /**
     * Retrieves the current Project model type.
     *
     * @return The project model type.
     */
    public int getProjectModelType() {
        return m_nProjectModelType;
    }

    /**
     * Sets the current Process model type.
     *
     * @param nProcessModelType The process model type.
     */
    public void setProcessModelType(int nProcessModelType) {
        m_nProcessModelType = nProcessModelType;
    }

    /**
     * Sets the current Scenario model type.
     *
     * @param nScenarioModelType The scenario model type.
     */
    public void setScenarioModelType(int nScenarioModelType) {
        m_nScenarioModelType = nScenarioModelType;
    }

    /**
     * Sets the current Project model type.
     *
     * @param nProjectModelType The project model type.
     */
    public void setProjectModelType(int nProjectModelType) {
        m_nProjectModelType = nProjectModelType;
    }
}
