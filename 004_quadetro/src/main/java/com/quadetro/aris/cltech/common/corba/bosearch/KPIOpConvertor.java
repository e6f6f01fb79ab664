package com.quadetro.aris.cltech.common.corba.bosearch;

/**
 * Maps KPIOp between the core and CORBA forms by integer value. This relies on both sides using
 * the same numbering; a mismatched value maps to another operator or raises BAD_PARAM.
 */
public class KPIOpConvertor {

    public static com.quadetro.aris.cltech.common.core.bosearch.KPIOp convert(com.quadetro.aris.cltech.common.corba.bosearch.KPIOp i) {
        if(i == null) {
            return null;
        }
        // For example, SMALLER_THAN has value 2 and maps to the core operator at index 2.
        return com.quadetro.aris.cltech.common.core.bosearch.KPIOp.from_int(i.value());
    }

    /**
     * Convert KPIOp to com.quadetro.aris.cltech.common.corba.bosearch.KPIOp.
     *
     * @param i
     * @return null if i was null.
     */
    public static com.quadetro.aris.cltech.common.corba.bosearch.KPIOp convert(com.quadetro.aris.cltech.common.core.bosearch.KPIOp i) {
        if(i == null) {
            return null;
        }
        return com.quadetro.aris.cltech.common.corba.bosearch.KPIOp.from_int(i.value());
    }

    /**
     * Convert array of KPIOp to array of  com.quadetro.aris.cltech.common.corba.bosearch.KPIOp.
     *
     * @param i array of KPIOp.
     * @return empty array of length 0 if param i was null.
     */
    public static com.quadetro.aris.cltech.common.corba.bosearch.KPIOp[] convert(com.quadetro.aris.cltech.common.core.bosearch.KPIOp[] i) {
        // Null elements inside the array stay null.
        if(i == null) {
            return new KPIOp[0];
        } else {
            KPIOp[] result = new KPIOp[i.length];
            for (int j = 0; j < i.length; j++) {
                result[j] = convert(i[j]);
            }
            return result;
        }
    }

    /**
     * Convert array of array of KPIOp to array of array of com.quadetro.aris.cltech.common.corba.bosearch.KPIOp.
     *
     * @param i array of array of KPIOp.
     * @return empty array of length 0 if param i was null.
     */
    public static com.quadetro.aris.cltech.common.corba.bosearch.KPIOp[][] convert(com.quadetro.aris.cltech.common.core.bosearch.KPIOp[][] i) {
        // A null row converts to an empty array, not null.
        if(i == null) {
            return new KPIOp[0][];
        } else {
            KPIOp[][] result = new KPIOp[i.length][];
            for (int j = 0; j < i.length; j++) {
                result[j] = convert(i[j]);
            }
            return result;
        }
    }

    /**
     * Convert array of KPIOp to array of  com.quadetro.aris.cltech.common.core.bosearch.KPIOp.
     *
     * @param i array of KPIOp.
     * @return empty array of length 0 if param i was null.
     */
    public static com.quadetro.aris.cltech.common.core.bosearch.KPIOp[] convert(com.quadetro.aris.cltech.common.corba.bosearch.KPIOp[] i) {
        // Null elements inside the array stay null.
        if(i == null) {
            return new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[0];
        } else {
            com.quadetro.aris.cltech.common.core.bosearch.KPIOp[] result = new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[i.length];
            for (int j = 0; j < i.length; j++) {
                result[j] = convert(i[j]);
            }
            return result;
        }
    }

    /**
     * Convert array of array of KPIOp to array of array of com.quadetro.aris.cltech.common.core.bosearch.KPIOp.
     *
     * @param i array of array of KPIOp.
     * @return empty array of length 0 if param i was null.
     */
    public static com.quadetro.aris.cltech.common.core.bosearch.KPIOp[][] convert(com.quadetro.aris.cltech.common.corba.bosearch.KPIOp[][] i) {
        // A null row converts to an empty array, not null.
        if(i == null) {
            return new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[0][];
        } else {
            com.quadetro.aris.cltech.common.core.bosearch.KPIOp[][] result = new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[i.length][];
            for (int j = 0; j < i.length; j++) {
                result[j] = convert(i[j]);
            }
            return result;
        }
    }
}
