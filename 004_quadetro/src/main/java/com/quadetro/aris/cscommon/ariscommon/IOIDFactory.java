/*
 * Declares the ways to obtain IOID instances: from the string form, from the four numeric parts
 * with or without an enhancement, from VSOID or VNodeId values, and a null OID.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;

public interface IOIDFactory {

    public IOID createOID(String sz) throws AOIDCreationException;

    public IOID createOID(int lval, int hval, int tabid, short swcv) throws AOIDCreationException;

    /**
     * The enhancement is untyped here; AXiOID's setter takes an AXIOIDEnhancement.
     */
    public IOID createOID(int lval, int hval, int tabid, short swcv, Object enhancement) throws AOIDCreationException;

    public IOID createOID(VSOID as) throws AOIDCreationException;

    public IOID createOID(VNodeId vnodeid) throws AOIDCreationException;

    public IOID getNULLOID();

}
