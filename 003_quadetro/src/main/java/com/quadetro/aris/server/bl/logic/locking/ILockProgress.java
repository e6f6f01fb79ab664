/*
 * Progress callback that lock and unlock operations fill with their entry results and an operation
 * status.
 */
package com.quadetro.aris.server.bl.logic.locking;

import com.quadetro.aris.common.IWritableProgress;

import java.util.List;

public interface ILockProgress extends IWritableProgress {
    void setResult(List<ALockEntryResult> lockResult);  
    void setLockInfo(ALockOperationInfo p_lockInfo);
}
