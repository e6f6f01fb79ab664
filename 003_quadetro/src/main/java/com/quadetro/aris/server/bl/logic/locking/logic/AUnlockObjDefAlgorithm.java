/*
 * Unlocks object definitions given by OIDs and produces exactly one result per definition.
 * getArisObjects loads the definitions for the stored OIDs. handleElement unlocks a definition
 * only when no model lock entry exists for it; otherwise it reports the locked-by-model result.
 * Progress text and user-cancel results use the definition's name.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;

import java.util.ArrayList;
import java.util.List;

public class AUnlockObjDefAlgorithm extends AUnlockObjDefBaseAlgorithm
{
    private IOID[] m_objDefOIDs;
    
    public AUnlockObjDefAlgorithm(ILockProgress p_progress, AArisDbSession p_dbSession, IOID[] p_objDefOIDs, boolean p_isLockExpired) 
    {
        super(p_progress, p_dbSession, p_isLockExpired);
        // A null array fails here, while an empty array is accepted.
        AParameterChecker.checkNull(p_objDefOIDs, "p_objDefOIDs");
        m_objDefOIDs = p_objDefOIDs;
    }


    @Override
    protected IArisObject[] getArisObjects() throws AException {
        return executeUseCase(m_objDefOIDs, 60009).getResultObjects(IObjDef.class);
    }


    @Override
    protected List<ALockEntryResult> handleElement(IHasAttr p_element) throws AException {
        List<ALockEntryResult> result = new ArrayList();
        ALockEntryResult unlockResult = null;
        // Passing 0 means any model lock entry blocks the unlock, and so does a failed lock
        // lookup. For example, one entry makes the check false and the locked-by-model result is
        // added instead.
        if (canUnlock(p_element, 0)) {
            AUnlockOperation unlockElement = new AUnlockOperation(p_element, new AObjDefUnlockKeyInfo(), isAdminUnlock());
            unlockResult = unlockElement.execute();                
        }
        else 
        {
            unlockResult = getResultForLockedByOtherModel(p_element);
        }
        
        result.add(unlockResult);
        return result;
    }


    @Override
    protected String getNextElement(IHasAttr p_element) {
        return formatString("OBJECT_PROGRESS_UNLOCKING.STR", getName(p_element));
    }


    @Override
    protected ALockEntryResult handleUserCancel(IHasAttr p_element) {
        // Builds the cancel result with code 42005 and the cancel key for this definition; this
        // method attempts no unlock.
        return new ALockEntryResult(p_element, createLockOperationInfo(p_element, 42005, "OBJDEF_UNLOCK_USER_CANCEL.STR"), getName(p_element));
    }

}
