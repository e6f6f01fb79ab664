/*
 * Looks up a lock service in the name service and wraps it for local use, returning null when none
 * is registered.
 */
package com.quadetro.dl.logic.ls.local;

import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.util.AJNameService;

public class ALSLocalFactory {

    public ILSService getLockService(String aUri) {
        // The key is the URI plus a fixed suffix, so "x" becomes "x/dl.ls.lockservice".
        ILSLockService lockservice = (ILSLockService) AJNameService.theInstance().get(aUri + "/" + "dl.ls.lockservice");
        if (lockservice == null) return null;
        
        return new ALSLocalService(lockservice);
    }
}
