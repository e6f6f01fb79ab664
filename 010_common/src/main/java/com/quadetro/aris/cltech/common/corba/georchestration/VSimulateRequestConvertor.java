/*
 * Maps a simulate request between its CORBA form in this package and its core form of the same
 * simple name, field by field, in both directions. Session ids, flags and the selection string are
 * copied directly, while the GUID and object id go through their own convertors. The array
 * overloads apply the single conversion to each element and each row. They turn null arrays into
 * empty ones and leave null elements null.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VSimulateRequestConvertor {

	/**
	 * A null request returns null. The selection-context string is shared with the source, which
	 * cannot cause trouble because Java strings are immutable. The identifier fields take whatever
	 * their convertors return.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest  corbaObj) {
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest  local = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest();
        local.p_SessionId = corbaObj.p_SessionId;
        local.p_DbSessionID = corbaObj.p_DbSessionID;
        local.m_modelGUID = VGUIDConvertor.convert(corbaObj.m_modelGUID);
        local.m_modelOID = VSOIDConvertor.convert(corbaObj.m_modelOID);
        local.m_deploy = corbaObj.m_deploy;
        local.m_continue = corbaObj.m_continue;
        local.m_runSimultaneously = corbaObj.m_runSimultaneously;
        local.m_selectionContext = corbaObj.m_selectionContext;

        return local;
    }

    /**
     * Core-to-CORBA mirror of the method above. When a field is added to the request, both methods
     * need the new assignment, or that field silently stays at its default after conversion.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest  local) {

        if (local == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest  corbaObj = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest();
        corbaObj.p_SessionId = local.p_SessionId;
        corbaObj.p_DbSessionID = local.p_DbSessionID;
        corbaObj.m_modelGUID = VGUIDConvertor.convert(local.m_modelGUID);
        corbaObj.m_modelOID = VSOIDConvertor.convert(local.m_modelOID);
        corbaObj.m_deploy = local.m_deploy;
        corbaObj.m_continue = local.m_continue;
        corbaObj.m_runSimultaneously = local.m_runSimultaneously;
        corbaObj.m_selectionContext = local.m_selectionContext;

        return corbaObj;
    }

    /**
     * A null array gives length zero, and {r, null} becomes {r', null}.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [0];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [corbaObjs.length];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row comes back as an empty row
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[][] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [][] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [0][];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [][] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [corbaObjs.length][];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * Core-to-CORBA form with the same null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [0];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [locals.length];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

    /**
     * Allocates the outer array with unset rows and then fills every row, so no row in the result
     * is null.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest [][] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [0][];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [][] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequest [locals.length][];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

}
