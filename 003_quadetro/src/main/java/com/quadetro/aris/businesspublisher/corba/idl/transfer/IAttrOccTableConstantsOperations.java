/*
 * Defines the three table-kind constants, with values 1 to 3; there are no operations.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IAttrOccTableConstantsOperations {
    public static final int T_OBJOCC_ATTR = 1;
    public static final int T_CXNOCC_ATTR = 2;
    public static final int T_TEXTOCC_ATTR = 3;
}
