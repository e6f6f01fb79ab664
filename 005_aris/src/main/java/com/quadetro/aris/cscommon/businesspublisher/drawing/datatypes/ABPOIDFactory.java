/*
 * Hands out ABPOID identifiers through one lazily created instance, building them from a string,
 * from separate values or by copying another IOID. Every other createOID form throws
 * UnsupportedOperationException. A shared null OID is built once when the class loads and returned
 * by getNULLOID.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;

/**
 * Factory for OIDs limited to providing ABPOIDs.
 */
public class ABPOIDFactory implements IOIDFactory {
    private static ABPOIDFactory g_Instance = null;
    private static IOID NULL_OID;
    
    public static ABPOIDFactory getInstance() {
        // Created on the first call and reused on later calls.
        if (g_Instance == null)
            g_Instance = new ABPOIDFactory();
        return g_Instance;
    }
    
    static {
        // The ABPOID constructor declares a checked AOIDCreationException, so it is wrapped here;
        // zero values pass the non-negative checks.
        try {
            NULL_OID = new ABPOID(0, 0, (short) 0, 0);
        } catch (AOIDCreationException ce) {
            throw new RuntimeException(ce.getLocalizedMessage(), ce);
        }
    }
    
    private ABPOIDFactory() {
    }

    public IOID createOID(String option) throws AOIDCreationException {
        // Only the first POS_END (15) characters are parsed, so an 18-character string loses its
        // Swcv part and yields Swcv 0; a string shorter than 15 characters makes substring throw.
        return ABPOID.fromString(option.substring(0, ABPOID.POS_END));
    }

    public IOID createOID(int lVal, int hVal, int tid, short swcv) throws AOIDCreationException {
        // The factory takes lVal, hVal, tid, swcv, but the constructor expects hVal, lVal, swcv,
        // tid.
        return new ABPOID(hVal, lVal, swcv, tid);
    }

    public IOID createOID(IOID other) {
        // This copy goes through init without the negative-value check.
        return new ABPOID(other);
    }

    public IOID createOID(int lVal, int hVal, int tid, short swcv, Object unknown)
            throws AOIDCreationException {
        throw new UnsupportedOperationException();
    }

    public IOID createOID(VSOID other) throws AOIDCreationException {
        throw new UnsupportedOperationException();
    }

    public IOID createOID(VNodeId nodeId) throws AOIDCreationException {
        throw new UnsupportedOperationException();
    }

    public IOID getNULLOID() {
        return NULL_OID;
    }
}
//EOF
