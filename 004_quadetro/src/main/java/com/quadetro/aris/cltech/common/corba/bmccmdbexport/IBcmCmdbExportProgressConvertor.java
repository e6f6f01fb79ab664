/*
 * Converts export-progress references between the CORBA IBcmCmdbExportProgress type and the core
 * IBcmCmdbExportProgressBI type, one at a time or in one- and two-dimensional arrays. The array
 * overloads call the single-value converters element by element. As a result, a null element stays
 * null, while a null array becomes an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBcmCmdbExportProgressConvertor
{
    public static IBcmCmdbExportProgressBI convert(IBcmCmdbExportProgress _progress)
    {
        // CORBA to core: each call creates a new adapter, so converting the same reference twice
        // yields two distinct adapters.
        return (_progress == null)
            ? null
            : new IBcmCmdbExportProgressAdapter(_progress);
    }

    public static IBcmCmdbExportProgress convert(IBcmCmdbExportProgressBI _progress)
    {
        return (_progress == null)
            ? null
            : (IBcmCmdbExportProgress)((AAdapter)_progress)._getStub();
    }

    public static IBcmCmdbExportProgress[] convert(IBcmCmdbExportProgressBI[] __progresses)
    {
        if (__progresses == null)
            return new IBcmCmdbExportProgress[0];
        IBcmCmdbExportProgress[] _progresses = new IBcmCmdbExportProgress[__progresses.length];
        for (int i = 0; i < __progresses.length; i++) {
            _progresses[i] = convert(__progresses[i]);
        }
        return _progresses;
    }

    public static IBcmCmdbExportProgress[][] convert(IBcmCmdbExportProgressBI[][] __progresses)
    {
        if (__progresses == null)
            return new IBcmCmdbExportProgress[0][];
        IBcmCmdbExportProgress[][] _progresses = new IBcmCmdbExportProgress[__progresses.length][];
        for (int i = 0; i < __progresses.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // array; for example, {{p}, null} turns into {{stub of p}, {}}.
            _progresses[i] = convert(__progresses[i]);
        }
        return _progresses;
    }

    public static IBcmCmdbExportProgressBI[] convert(IBcmCmdbExportProgress[] _progresses)
    {
        if (_progresses == null)
            return new IBcmCmdbExportProgressBI[0];
        IBcmCmdbExportProgressBI[] __progresses = new IBcmCmdbExportProgressBI[_progresses.length];
        for (int i = 0; i < _progresses.length; i++) {
            __progresses[i] = convert(_progresses[i]);
        }
        return __progresses;
    }

    public static IBcmCmdbExportProgressBI[][] convert(IBcmCmdbExportProgress[][] _progresses)
    {
        if (_progresses == null)
            return new IBcmCmdbExportProgressBI[0][];
        IBcmCmdbExportProgressBI[][] __progresses = new IBcmCmdbExportProgressBI[_progresses.length][];
        for (int i = 0; i < _progresses.length; i++) {
            __progresses[i] = convert(_progresses[i]);
        }
        return __progresses;
    }

}
