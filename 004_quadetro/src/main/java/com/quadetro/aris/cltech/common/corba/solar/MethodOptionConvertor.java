/*
 * Copies MethodOption structs between this package's CORBA class and the core solar class of the
 * same name, in both directions. A single struct is converted by creating a new object and copying
 * its three int fields one by one, so later changes to either copy do not affect the other. The
 * one- and two-dimensional array overloads loop and call the next-lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class MethodOptionConvertor {

    /*******************************************************************************
     * CORBA --> common
     ******************************************************************************/
    public static com.quadetro.aris.cltech.common.core.solar.MethodOption convert(MethodOption option) {
        // A null option maps to null instead of a zero-filled struct.
        if (option == null)
            return null;
        com.quadetro.aris.cltech.common.core.solar.MethodOption result = new com.quadetro.aris.cltech.common.core.solar.MethodOption();
        // Fields are copied by name, so adding a field to either class requires adding a line here
        // and in the reverse overload.
        result.m_lSapModelTypeProject = option.m_lSapModelTypeProject;
        result.m_lSapModelTypeScenario = option.m_lSapModelTypeScenario;
        result.m_lSapModelTypeProcess = option.m_lSapModelTypeProcess;
        return result;
    }

    public static MethodOption convert(com.quadetro.aris.cltech.common.core.solar.MethodOption option) {
        if (option == null)
            return null;
        MethodOption result = new MethodOption();
        result.m_lSapModelTypeProject = option.m_lSapModelTypeProject;
        result.m_lSapModelTypeScenario = option.m_lSapModelTypeScenario;
        result.m_lSapModelTypeProcess = option.m_lSapModelTypeProcess;
        return result;
    }

    /**
     * A null array gives a zero-length array, while null elements stay null. For example, {o,
     * null} becomes {copy of o, null}.
     */
    public static com.quadetro.aris.cltech.common.core.solar.MethodOption[] convert(MethodOption[] options) {
        if (options == null)
            return new com.quadetro.aris.cltech.common.core.solar.MethodOption[0];
        com.quadetro.aris.cltech.common.core.solar.MethodOption[] result = new com.quadetro.aris.cltech.common.core.solar.MethodOption[options.length];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.solar.MethodOption[][] convert(MethodOption[][] options) {
        if (options == null)
            return new com.quadetro.aris.cltech.common.core.solar.MethodOption[0][];
        // Only the outer dimension is allocated here. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.solar.MethodOption[][] result = new com.quadetro.aris.cltech.common.core.solar.MethodOption[options.length][];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

    /**
     * Core-to-CORBA counterpart that follows the same null and empty rules.
     */
    public static MethodOption[] convert(com.quadetro.aris.cltech.common.core.solar.MethodOption[] options) {
        if (options == null)
            return new MethodOption[0];
        MethodOption[] result = new MethodOption[options.length];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

    public static MethodOption[][] convert(com.quadetro.aris.cltech.common.core.solar.MethodOption[][] options) {
        if (options == null)
            return new MethodOption[0][];
        MethodOption[][] result = new MethodOption[options.length][];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

}
