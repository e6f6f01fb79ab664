/*
 * Converts session-info holder objects between the CORBA package and the core adminagent package,
 * in both directions, for single holders, arrays and two-level arrays. A single holder is copied
 * by creating a new holder of the target type and running its value through VSessionInfoConvertor.
 * The array forms loop over the input and reuse the next-lower overload for every element.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VSessionInfoHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder convert(
            VSessionInfoHolder pInput) {
        // A null holder maps to null, while the null arrays further down map to empty arrays.
        // Because the two rules differ, an array {h, null} converts to {h', null}.
        if (pInput == null)
            return null;

        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder pOutput = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder();
        // The wrapped union is handed straight to VSessionInfoConvertor, which reads its
        // discriminator. The holder's value therefore has to be set before conversion.
        pOutput.value = VSessionInfoConvertor.convert(pInput.value);
        return pOutput;
    }

    public static VSessionInfoHolder convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder pInput) {
        if (pInput == null)
            return null;

        VSessionInfoHolder pOutput = new VSessionInfoHolder();
        pOutput.value = VSessionInfoConvertor.convert(pInput.value);
        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[] convert(
            VSessionInfoHolder[] pInput) {
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[0];

        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[] pOutput 
            = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[pInput.length];
        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSessionInfoHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[][] convert(
            VSessionInfoHolder[][] pInput) {
        // The outer array is sized to the input and each row is converted separately, so a null
        // row turns into an empty row rather than staying null.
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[0][];

        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[][] pOutput 
            = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[pInput.length][];

        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSessionInfoHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static VSessionInfoHolder[] convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[] pInput) {
        if (pInput == null)
            return new VSessionInfoHolder[0];

        VSessionInfoHolder[] pOutput = new VSessionInfoHolder[pInput.length];
        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSessionInfoHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }

    public static VSessionInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.core.adminagent.VSessionInfoHolder[][] pInput) {
        if (pInput == null)
            return new VSessionInfoHolder[0][];

        VSessionInfoHolder[][] pOutput = new VSessionInfoHolder[pInput.length][];
        for (int idx = 0; idx < pInput.length; ++idx) {
            pOutput[idx] = VSessionInfoHolderConvertor.convert(pInput[idx]);
        }

        return pOutput;
    }
}
