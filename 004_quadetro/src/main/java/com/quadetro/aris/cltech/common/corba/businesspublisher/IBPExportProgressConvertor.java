/*
 * Converts between the core IBPExportProgressBI interface and the CORBA IBPExportProgress
 * reference, for single values and for one- and two-dimensional arrays. Converting to core wraps
 * the reference in a new IBPExportProgressAdapter, and converting back unwraps the stub that
 * adapter holds. A null single value maps to null, a null array maps to an empty array, and nested
 * arrays are converted row by row through the single-value overloads.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBPExportProgressConvertor {
    public static IBPExportProgressBI convert(IBPExportProgress impl) {
        return impl == null ? null : new IBPExportProgressAdapter(impl);
    }

    public static IBPExportProgress convert(IBPExportProgressBI impl) {
        // A non-null value must be an instance of the imported AAdapter, or this cast throws
        // ClassCastException.
        return impl == null ? null : (IBPExportProgress) ((AAdapter)impl)._getStub();
    }

    public static IBPExportProgress[] convert(IBPExportProgressBI[] impl) {
        if (impl == null) {
            return new IBPExportProgress[0];
        }

        IBPExportProgress[] result = new IBPExportProgress[impl.length];
        for (int i = 0; i < impl.length; i++) {
            result[i] = convert(impl[i]);
        }
        return result;
    }

    public static IBPExportProgress[][] convert(IBPExportProgressBI[][] impl) {
        if (impl == null) {
            return new IBPExportProgress[0][];
        }

        IBPExportProgress[][] result = new IBPExportProgress[impl.length][];
        for (int i = 0; i < impl.length; i++) {
            // A null row inside the outer array goes through the one-dimensional overload and
            // becomes an empty row, not null.
            result[i] = convert(impl[i]);
        }
        return result;
    }

    public static IBPExportProgressBI[] convert(IBPExportProgress[] impl) {
        if (impl == null) {
            return new IBPExportProgressBI[0];
        }

        IBPExportProgressBI[] result = new IBPExportProgressBI[impl.length];
        for (int i = 0; i < impl.length; i++) {
            result[i] = convert(impl[i]);
        }
        return result;
    }

    public static IBPExportProgressBI[][] convert(IBPExportProgress[][] impl) {
        if (impl == null) {
            return new IBPExportProgressBI[0][];
        }

        IBPExportProgressBI[][] result = new IBPExportProgressBI[impl.length][];
        for (int i = 0; i < impl.length; i++) {
            result[i] = convert(impl[i]);
        }
        return result;
    }
}
