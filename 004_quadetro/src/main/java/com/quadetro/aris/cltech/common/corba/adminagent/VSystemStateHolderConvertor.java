/*
 * Converts VSystemState holders between the CORBA package and the core adminagent package, in both
 * directions, for single holders, arrays and two-level arrays. Each single conversion makes a
 * fresh holder of the target type and fills its value through VSystemStateConvertor. The array
 * forms iterate over the input and call the next-lower overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VSystemStateHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder convert(
            VSystemStateHolder pInput) {
        // A null holder yields null. A holder whose value is null yields a new holder with a null
        // value, because VSystemStateConvertor maps null to null.
        if (pInput == null)
            return null;

        com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder pOutput = new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder();
        pOutput.value = VSystemStateConvertor.convert(pInput.value);

        return pOutput;
    }

    public static VSystemStateHolder convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder pInput) {
        if (pInput == null)
            return null;

        VSystemStateHolder pOutput = new VSystemStateHolder();
        pOutput.value = VSystemStateConvertor.convert(pInput.value);

        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[] convert(
            VSystemStateHolder[] pInput) {
        // Null arrays become empty arrays, unlike single holders. So {h, null} converts to {h',
        // null}, but a null array converts to a zero-length array.
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[0];

        com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[] pOutput = new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[pInput.length];
        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[][] convert(
            VSystemStateHolder[][] pInput) {
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[0][];

        // Only the outer dimension is allocated. Each row is converted by the one-level overload,
        // so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[][] pOutput = new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[pInput.length][];

        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static VSystemStateHolder[] convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[] pInput) {
        if (pInput == null)
            return new VSystemStateHolder[0];

        VSystemStateHolder[] pOutput = new VSystemStateHolder[pInput.length];
        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static VSystemStateHolder[][] convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSystemStateHolder[][] pInput) {
        if (pInput == null)
            return new VSystemStateHolder[0][];

        VSystemStateHolder[][] pOutput = new VSystemStateHolder[pInput.length][];
        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSystemStateHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }
}
