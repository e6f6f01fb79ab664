/*
 * Converts VXMIImportResult records between this package's class and the core.xmiimport class of
 * the same name, for single records, arrays and two-dimensional arrays, in both directions. A
 * single conversion copies the duration, success flag and failure reason directly, and passes the
 * statistics array through VItemKindCounterConvertor's array overload. The array forms loop over
 * the single form. A null record maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class VXMIImportResultConvertor {

    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult convert(
            VXMIImportResult nat) {
        if (nat == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult icl = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult();
            // Because the array overload is used, a null m_ItemStatistic becomes an empty array in
            // the result, so a round trip turns null into length 0 instead of preserving null.
            icl.m_ItemStatistic = VItemKindCounterConvertor.convert(nat.m_ItemStatistic);
            icl.m_lDuration = nat.m_lDuration;
            icl.m_bSuccess = nat.m_bSuccess;
            // The failure-reason String is shared by reference between source and result, while
            // the int and the boolean are copied by value.
            icl.m_sFailureReason = nat.m_sFailureReason;
            return icl;
        }
    }

    public static VXMIImportResult convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult icl) {
        if (icl == null) {
            return null;
        } else {
            VXMIImportResult nat = new VXMIImportResult();
            nat.m_ItemStatistic = VItemKindCounterConvertor.convert(icl.m_ItemStatistic);
            nat.m_lDuration = icl.m_lDuration;
            nat.m_bSuccess = icl.m_bSuccess;
            nat.m_sFailureReason = icl.m_sFailureReason;
            return nat;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[] convert(
            VXMIImportResult[] nat) {
        if (nat == null) {
            // A null record array yields a length-0 array, and null records inside a non-null
            // array stay null.
            return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[0];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[nat.length];
            for (int i = 0; i < nat.length; i++) {
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[][] convert(
            VXMIImportResult[][] nat) {
        if (nat == null) {
            return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[0][];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[][] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[nat.length][];
            for (int i = 0; i < nat.length; i++) {
                // Rows are converted by the one-dimensional overload, so {{r}, null} becomes
                // {{r'}, {}}.
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static VXMIImportResult[] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[] icl) {
        if (icl == null) {
            return new VXMIImportResult[0];
        } else {
            VXMIImportResult[] nat = new VXMIImportResult[icl.length];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

    public static VXMIImportResult[][] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[][] icl) {
        if (icl == null) {
            return new VXMIImportResult[0][];
        } else {
            VXMIImportResult[][] nat = new VXMIImportResult[icl.length][];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

}
