/*
 * Declares the CORBA object interface for a set of integer table-kind constants; it adds no
 * operations beyond those of IAttrOccTableConstantsOperations.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IAttrOccTableConstants extends IAttrOccTableConstantsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
    /**
     * Same values, 1 to 3, as IAttrOccTableConstantsOperations; the two sets must change together.
     */
    public static final int T_OBJOCC_ATTR = 1;
    public static final int T_CXNOCC_ATTR = 2;
    public static final int T_TEXTOCC_ATTR = 3;
}
