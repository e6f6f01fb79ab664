/*
 * Converts BLOB_t holders between the CORBA layer and the core layer, one at a time or as one- and
 * two-dimensional arrays. Each single-holder method builds a fresh holder of the other type and
 * hands over the same byte array reference, so both holders share one array and a change made
 * through either one is seen by the other. The array methods call the single or one-dimensional
 * overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class BLOB_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder convert(BLOB_tHolder valueModelHolder) {
        // A null holder maps to null, so null entries inside arrays stay null in the result.
        if (valueModelHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder valueBusiness = new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder();
        valueBusiness.value = valueModelHolder.value;
        return valueBusiness;
    }

    public static BLOB_tHolder convert(com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder valueBusinessHolder) {
        if (valueBusinessHolder == null) {
            return null;
        }
        BLOB_tHolder valueModel = new BLOB_tHolder();
        valueModel.value = valueBusinessHolder.value;
        return valueModel;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[] convert(BLOB_tHolder[] valueModelHolders) {
        // A null array yields an empty array rather than null, so callers can iterate the result
        // without a null check.
        if (valueModelHolders == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[] valueBusiness = new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[valueModelHolders.length];
        for (int i = 0; i < valueModelHolders.length; i++) {
            valueBusiness[i] = convert(valueModelHolders[i]);
        }

        return valueBusiness;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[][] convert(BLOB_tHolder[][] valueModelHolders) {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row; for
        // example, {null, {h}} converts to {{}, {h'}}.
        if (valueModelHolders == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[][] valueBusiness = new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[valueModelHolders.length][];
        for (int i = 0; i < valueModelHolders.length; i++) {
            valueBusiness[i] = convert(valueModelHolders[i]);
        }

        return valueBusiness;
    }

    public static BLOB_tHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[] valueBusinessHolders) {
        if (valueBusinessHolders == null) {
            return new BLOB_tHolder[0];
        }

        BLOB_tHolder[] valueModel = new BLOB_tHolder[valueBusinessHolders.length];
        for (int i = 0; i < valueBusinessHolders.length; i++) {
            valueModel[i] = convert(valueBusinessHolders[i]);
        }

        return valueModel;
    }

    public static BLOB_tHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[][] valueBusinessHolders) {
        // The same row rule holds in this direction: a null inner array becomes a zero-length
        // BLOB_tHolder[].
        if (valueBusinessHolders == null) {
            return new BLOB_tHolder[0][];
        }

        BLOB_tHolder[][] valueModel = new BLOB_tHolder[valueBusinessHolders.length][];
        for (int i = 0; i < valueBusinessHolders.length; i++) {
            valueModel[i] = convert(valueBusinessHolders[i]);
        }

        return valueModel;
    }

}
