package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

/**
 * Extends the pending forwarding of its superclass to messages and errors, which also go to the
 * wrapped progress when one is set. With no wrapped progress they are dropped silently.
 */
public class AProgressServerAdapter extends APendingServerProgress {
    public AProgressServerAdapter(IWritableProgress progressToAdapt) {
        super(progressToAdapt);
    }

    /**
     * @see APendingServerProgress.addMsg
     */
    public void addMsg(AMsgLevel level, String msg) {
        if (null != getProgressToAdapt()) {
            getProgressToAdapt().addMsg(level, msg);
        }
    }

    /**
     * @see APendingServerProgress.error
     */
    public void error(AException e) {
        if (null != getProgressToAdapt()) {
            getProgressToAdapt().error(e);
        }
    }
}
