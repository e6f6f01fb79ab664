/*
 * Answers the master-data queries of the georchestration client by running server use cases inside
 * a context opened for the caller's database session, then turning the returned objects into node
 * ids. Screens and data objects share one helper that passes a fixed model type number and
 * attribute number to one use case. Automation objects pass two fixed values plus the caller's
 * model type number to another use case. Each use-case result is released in a finally block after
 * its objects are read, and any exception is rethrown as an AGEException that keeps only the
 * message, with code and subcode zero.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

import java.util.LinkedList;
import java.util.List;

public class AMasterData implements IMasterDataBI
{

    @Override
    public VNodeId[] getScreens(long dbSession) throws AGEException
    {
        IArisContext arisContext = AUtils.initContext(dbSession);
        try {
            // The model type and attribute numbers are passed to the use case as given; this
            // method only fixes which pair identifies screens.
            return findObjectsWithAttributeSet(arisContext, 31, 3676);
        } catch (Exception e0) {
            throw new AGEException(e0.getMessage(), 0,0);
        }
    }

    @Override
    public VNodeId[] getDataObjects(long dbSession) throws AGEException
    {
        IArisContext arisContext = AUtils.initContext(dbSession);
        try {
            return findObjectsWithAttributeSet(arisContext, 14, 3678);
        } catch (Exception e0) {
            throw new AGEException(e0.getMessage(), 0,0);
        }
    }

    @Override
    public VNodeId[] getAutomationObjects(long dbSession, int modelTypeNo) throws AGEException
    {
        IArisContext arisContext = AUtils.initContext(dbSession);
        try {
            AUCParam[] ucParams = new AUCParam[] {new AUCParamInt(6), new AUCParamInt(3724), new AUCParamInt(modelTypeNo)};
            // The use-case result holds server resources, so it must be released on every path
            // once the objects have been read.
            IUseCaseResult result = arisContext.execUseCase(80003, ucParams, null);
            try {
                return buildVNodeList(result.getResultObjects());
            }finally {
                // The returned array has already been built from the result objects by the time
                // this runs, and the release also happens when building the list throws.
                result.release();
            }
        } catch (Exception e0) {
            throw new AGEException(e0.getMessage(), 0,0);
        }
    }

    /**
     * Shared by the screen and data-object queries: it runs the attribute-set use case with the
     * two numbers and converts its objects exactly as getAutomationObjects does.
     */
    private VNodeId[] findObjectsWithAttributeSet(IArisContext arisContext, int modelTypeNo, int attributeSet) throws Exception {
        AUCParam[] ucParams;
        ucParams = new AUCParam[] {new AUCParamInt(modelTypeNo), new AUCParamInt(attributeSet)};
        IUseCaseResult result = arisContext.execUseCase(80002, ucParams, null);
        try {
            return buildVNodeList(result.getResultObjects());
        }finally {
            result.release();
        }
    }

    /**
     * Keeps only object definitions, dropping every other object kind, and preserves the order the
     * use case returned; no matching objects gives an empty array, not null.
     */
    private VNodeId[] buildVNodeList(IArisObject[] arisObjects) {

        List<VNodeId> result = new LinkedList<VNodeId>();
        for (IArisObject arisObject : arisObjects) {
            if (arisObject instanceof IObjDef) {
                result.add(ABLHelper.createNodeId(arisObject.getID()));
            }
        }
        return  result.toArray(new VNodeId[result.size()]);
    }
}
