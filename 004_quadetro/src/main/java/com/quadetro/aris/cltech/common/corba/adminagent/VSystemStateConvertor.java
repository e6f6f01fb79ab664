/*
 * Copies system-state records between the CORBA-side VSystemState and the core adminagent
 * VSystemState, both ways, for single records, arrays and two-level arrays. A single record is
 * rebuilt field by field. The server id and the four strings are assigned directly, and only the
 * service-state array goes through a further converter, VServiceStateConvertor. The array
 * overloads call the next-lower overload on each element.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VSystemStateConvertor {
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemState convert(
            VSystemState pInput) {

        // Null maps to null here, so a null element inside an array stays null in the converted
        // array.
        if (pInput == null)
            return null;

        com.quadetro.aris.cltech.common.core.adminagent.VSystemState pOutput = new com.quadetro.aris.cltech.common.core.adminagent.VSystemState();
        pOutput.ServerID = pInput.ServerID;
        // Strings are immutable, so sharing the same String objects between the two records is
        // enough and no copy is made.
        pOutput.HostName = pInput.HostName;
        pOutput.IPAddress = pInput.IPAddress;
        pOutput.OSName = pInput.OSName;
        pOutput.OSVersion = pInput.OSVersion;
        pOutput.ServiceStates = VServiceStateConvertor
                .convert(pInput.ServiceStates);

        return pOutput;
    }

    public static VSystemState convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSystemState pInput) {

        if (pInput == null)
            return null;

        VSystemState pOutput = new VSystemState();
        pOutput.ServerID = pInput.ServerID;
        pOutput.HostName = pInput.HostName;
        pOutput.IPAddress = pInput.IPAddress;
        pOutput.OSName = pInput.OSName;
        pOutput.OSVersion = pInput.OSVersion;
        pOutput.ServiceStates = VServiceStateConvertor
                .convert(pInput.ServiceStates);

        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] convert(
            VSystemState[] pInput) {
        // A null array becomes an empty one, whereas a null element stays null. For example, {a,
        // null} converts to {a', null}, and null converts to a zero-length array.
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[0];

        com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] pOutput
            = new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[pInput.length];
        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemState[][] convert(
            VSystemState[][] pInput) {
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[0][];

        // The two-level form allocates only the outer array and fills each row from the one-level
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.adminagent.VSystemState[][] pOutput
            = new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[pInput.length][];

        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static VSystemState[] convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] pInput) {
        if (pInput == null)
            return new VSystemState[0];

        VSystemState[] pOutput = new VSystemState[pInput.length];

        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static VSystemState[][] convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSystemState[][] pInput) {
        if (pInput == null)
            return new VSystemState[0][];

        VSystemState[][] pOutput = new VSystemState[pInput.length][];

        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

}
