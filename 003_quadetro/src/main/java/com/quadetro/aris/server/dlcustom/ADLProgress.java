/*
 * Adapts a writable progress to the data layer's progress interface. Starting, ending and pending
 * are forwarded to the wrapped object unchanged, and each DLException reported to error is wrapped
 * in an AException.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLProgress;

public class ADLProgress
        implements IDLProgress
{

    private final IWritableProgress m_adaptedProgress;

    public ADLProgress(IWritableProgress adaptedProgress)
    {
        m_adaptedProgress = adaptedProgress;
    }

    /**
     * Adapter lookup goes through the global adapter manager, not the wrapped progress.
     */
    public Object getAdapter(Class<?> adapterType) {
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapterType);
    }

    public void starting() {
        m_adaptedProgress.starting();
    }

    public void ending() {
        m_adaptedProgress.ending();
    }

    public boolean pending(byte percent, String message) {
        return m_adaptedProgress.pending(percent, message);
    }

    public void error(DLException exception) {
        m_adaptedProgress.error(new AException(exception));
    }
}
