/*
 * Shared base for the object-definition unlock algorithms. canUnlock decides, by counting model
 * lock entries for an element, whether it may be unlocked. getResultForLockedByOtherModel builds
 * the result reported when the count does not match.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntry;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;

import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AUnlockObjDefBaseAlgorithm extends AUnlockAlgorithm
{
    public AUnlockObjDefBaseAlgorithm(ILockProgress p_progress, AArisDbSession p_dbSession, boolean p_isLockExpired)
    {
        super(p_progress, p_dbSession, p_isLockExpired);
    }


    protected boolean canUnlock(IHasAttr obj, int numberOfLocks){
        try
        {
            // A new service object is built from the session on every call.
            AServiceLockedInformation serviceInfo = new AServiceLockedInformation(getDbSession());
            List<ALockEntry> lockingOids = serviceInfo.isLockedByModels(obj.getID());
            // Requires an exact match, so asking for 1 rejects both 0 and 2 entries.
            return lockingOids.size() == numberOfLocks;
        }
        catch (AException ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                                 Level.SEVERE, "Cannot be", ex);
        }
        // Reached only after a logged AException, so a failed lookup counts as not unlockable.
        return false;
    }


    protected ALockEntryResult getResultForLockedByOtherModel(IHasAttr p_element){
        return createLockEntryResult(p_element, 42008, "OBJDEF_UNLOCK_NOT_POSSIBLE_LOCK_BY_MODEL.STR");
    }

}
