/*
 * Unlocks a set of models given by OIDs and returns a result for each unlock attempt.
 * getArisObjects loads the models for the stored OIDs. handleElement unlocks one model first.
 * Then, if the model is flagged as locked together with its object definitions, it also unlocks
 * those definitions and clears the flag. Progress text and user-cancel results are built per
 * element from the model's name.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;

import java.util.ArrayList;
import java.util.List;

public class AUnlockModelAlgorithm extends AUnlockObjDefBaseAlgorithm
{
    private IOID[] m_modelOIDs;

    public AUnlockModelAlgorithm(ILockProgress p_progress, AArisDbSession p_dbSession, IOID[] p_modelOIDs, boolean p_isLockExpired)
    {
        super(p_progress, p_dbSession, p_isLockExpired);

        // A null array fails here, while an empty array passes this check.
        AParameterChecker.checkNull(p_modelOIDs, "p_modelOIDs");
        m_modelOIDs = p_modelOIDs;
    }

    @Override
    protected IArisObject[] getArisObjects() throws AException
    {
        return executeUseCase(m_modelOIDs, 60007).getResultObjects(IModel.class);
    }

    @Override
    protected List<ALockEntryResult> handleElement(IHasAttr p_element) throws AException
    {
        IModel model = (IModel)p_element;
        // A cast of null yields null, so a null element gets past the cast and is rejected by this
        // check instead.
        AParameterChecker.checkNull(model, "model");
        List<ALockEntryResult> result = new ArrayList();
        AUnlockOperation unlockElement = new AUnlockOperation(model, new AModelUnlockKeyInfo(), isAdminUnlock());
        result.add(unlockElement.execute());

        // The flag is cleared only after every object definition has been tried, whether or not
        // each unlock succeeded.
        if (AModelHelper.isLockedWithObjDefs(model))
        {
            result.addAll(unlockObjDefsOfModel(model));
            AModelHelper.resetLockedWithObjDefs(model);
        }

        return result;
    }

    @Override
    protected String getNextElement(IHasAttr p_element)
    {
        return formatString("MODEL_PROGRESS_UNLOCKING.STR", getName(p_element));
    }

    @Override
    protected ALockEntryResult handleUserCancel(IHasAttr p_element)
    {
        return new ALockEntryResult(p_element, createLockOperationInfo(p_element, 42005, "MODEL_UNLOCK_USER_CANCEL.STR"), getName(p_element));
    }

    List<ALockEntryResult> unlockObjDefsOfModel(IModel model)
    {
        List<ALockEntryResult> result = new ArrayList();
        for (IObjDef objDef : AModelHelper.getObjDefsOfModel(model))
        {
            // Unlocks only when exactly one model lock entry exists for the definition. Any other
            // count, or a failed lookup, yields the locked-by-other-model result; for example, two
            // entries give false.
            if (canUnlock(objDef, 1))
            {
                AUnlockOperation unlockObjDef = new AUnlockOperation(objDef, new AObjDefUnlockKeyInfo(), isAdminUnlock());
                ALockEntryResult unlockResult = unlockObjDef.execute();
                // Failures with any other error code are still added to the result list.
                if (!unlockResult.successful() && unlockResult.getErrorCode() == 42002)
                {
                    // the objDefs may be locked by several models which are unlocked now.
                    continue;
                }
                result.add(unlockResult);
            }
            else
            {
                result.add(getResultForLockedByOtherModel(objDef));
            }
        }
        return result;
    }
}
