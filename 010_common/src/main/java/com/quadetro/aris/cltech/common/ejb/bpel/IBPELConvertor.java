/*
 * Converts between StubHolder key-and-stub pairs and client-side IBPELBI objects, in both
 * directions, for single values and for one- and two-dimensional arrays. Before the default
 * conversion, ARegistry is asked for a user-defined convertor registered under the IBPEL class
 * name, and if one exists it does the whole job. A null single value maps to null. A null array
 * maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.core.bpel.IBPELBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBPELConvertor {

    public static IBPELBI convert(StubHolder value) {
        if (value == null)
            return null;

        // A registered convertor takes precedence, so the default adapter below is built only when
        // none is registered for IBPEL.
        IConvertor convertor =
            ARegistry.getUserDefConvertor(IBPEL.class.getName());
        if (convertor != null)
            return (IBPELBI)convertor.convert(value);

        // Default path: wrap the held stub in a new IBPELAdapter under the same key.
        return new IBPELAdapter(value.getKey(),
                                  (IBPEL)value.getStub());
    }

    public static StubHolder convert(IBPELBI value) {
        if (value == null)
            return null;

        IConvertor convertor =
            ARegistry.getUserDefConvertor(IBPEL.class.getName());
        if (convertor != null)
            return (StubHolder)convertor.convert(value);

        // The default path assumes the value is an AAdapter, such as one made by the method above;
        // any other IBPELBI implementation fails this cast with ClassCastException.
        AAdapter adapter = (AAdapter)value;
        return new StubHolder(adapter._getKey(),
                                (IBPEL)adapter._getStub());
    }

    /**
     * Null elements stay null, because the single-value overload maps null to null: [a, null]
     * becomes [holder(a), null].
     */
    public static StubHolder[] convert(IBPELBI[] values) {
        if (values == null)
            return new StubHolder[0];

        StubHolder[] result = new StubHolder[values.length];

        for (int i = 0; i < values.length; i++) {
            result[i] = IBPELConvertor.convert(values[i]);
        }

        return result;
    }

    /**
     * A null row becomes an empty row rather than null, since the one-dimensional overload returns
     * an empty array for null: {{a}, null} becomes {{holder(a)}, {}}.
     */
    public static StubHolder[][] convert(IBPELBI[][] values) {
        if (values == null)
            return new StubHolder[0][];

        StubHolder[][] result = new StubHolder[values.length][];

        for (int i = 0; i < values.length; i++) {
            result[i] = IBPELConvertor.convert(values[i]);
        }

        return result;
    }

    /**
     * Mirror of the array conversion above, producing adapters; null entries stay null.
     */
    public static IBPELBI[] convert(StubHolder[] values) {
        if (values == null)
            return new IBPELBI[0];

        IBPELBI[] result = new IBPELBI[values.length];

        for (int i = 0; i < values.length; i++) {
            result[i] = IBPELConvertor.convert(values[i]);
        }

        return result;
    }

    /**
     * As in the other two-dimensional overload, null rows come back as empty arrays.
     */
    public static IBPELBI[][] convert(StubHolder[][] values) {
        if (values == null)
            return new IBPELBI[0][];

        IBPELBI[][] result = new IBPELBI[values.length][];

        for (int i = 0; i < values.length; i++) {
            result[i] = IBPELConvertor.convert(values[i]);
        }

        return result;
    }







}
