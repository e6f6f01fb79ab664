/*
 * Translates session-info unions between the CORBA-side VSessionInfo and the core adminagent
 * VSessionInfo, in both directions, for single values, arrays and two-level arrays. The
 * single-value overloads read the source's discriminator and copy only the branch it selects.
 * Discriminator 0 sends the branch value through VSystemStateConvertor, and 1 sends it through
 * VAgentClientInfoConvertor. The array overloads loop over the input and call the next-lower
 * overload for each element, so the two-level forms end in the single-value ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VSessionInfoConvertor {
    public static VSessionInfo convert(com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo pInput) {
        VSessionInfo pOutput = new VSessionInfo();
        // The core side exposes its discriminator through _getDisc(). A value other than 0 or 1
        // matches no case, so the new union is returned with no branch set.
        switch(pInput._getDisc().value()) {
        case 0:
            pOutput.m_AGENT(VSystemStateConvertor.convert(pInput.getAGENT()));
            break;
        case 1:
            pOutput.m_CLIENT(VAgentClientInfoConvertor.convert(pInput.getCLIENT()));
            break;
        }
        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo convert(VSessionInfo pInput) {
        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo pOutput 
            = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo();
        // This is the same branch mapping in reverse: 0 copies the agent state, 1 copies the
        // client info, and any other value leaves the core object as it was constructed.
        switch(pInput.discriminator().value()) {
        case 0:
            pOutput.setAGENT(VSystemStateConvertor.convert(pInput.m_AGENT()));
            break;
        case 1:
            pOutput.setCLIENT(VAgentClientInfoConvertor.convert(pInput.m_CLIENT()));
            break;
        }

        return pOutput;
    }

    public static VSessionInfo[] convert(com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[] pInput) {
        // A null array yields an empty array, not null, so the result can always be iterated.
        if (pInput == null)
            return new VSessionInfo[0];
        VSessionInfo[] pOutput = new VSessionInfo[pInput.length];
        for(int idx = 0; idx < pInput.length; ++ idx) {
            pOutput[idx] = VSessionInfoConvertor.convert(pInput[idx]);
        }
        return pOutput;
    }

    public static VSessionInfo[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[][] pInput) {
        if (pInput == null) 
            return new VSessionInfo[0][];
        // Only the outer dimension is allocated here. Each row comes from the one-dimensional
        // overload, so a null row becomes an empty row; for example, {null, {x}} gives {{}, {x'}}.
        VSessionInfo[][] pOutput = new VSessionInfo[pInput.length][];
        for(int idx = 0; idx < pInput.length; ++ idx) {
            pOutput[idx] = VSessionInfoConvertor.convert(pInput[idx]);
        }
        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[] convert(VSessionInfo[] pInput) {
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[0];

        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[] pOutput 
            = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[pInput.length];
        for(int idx = 0; idx < pInput.length; ++ idx) {
            pOutput[idx] = VSessionInfoConvertor.convert(pInput[idx]);
        }
        return pOutput;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[][] convert(VSessionInfo[][] pInput) {
        if (pInput == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[][] pOutput
            = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[pInput.length][];
        for(int idx = 0; idx < pInput.length; ++ idx) {
            pOutput[idx] = VSessionInfoConvertor.convert(pInput[idx]);
        }
        return pOutput;
    }

}
