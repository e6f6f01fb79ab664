/*
 * Assigns the final step type to receive, reply and publish steps in a process model tree, based
 * on their transition connections. getMapOfChangingTypeObjects first collects every TRANSITION
 * connection and every step of the six affected types, descending into subprocesses and pools. For
 * each step it derives three flags from where the step appears as a connection source or target.
 * applyRole turns the flags into a type: receive steps become non-starting when they have an
 * incoming transition, and reply and publish steps become end steps when they have no outgoing
 * transition.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.process;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessPool;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessSubprocess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper to decide if a process map object needs to be type overridden.
 */
public class AASProcessObjTypeOverride
{
    /**
     * Each call returns a new instance; the class holds no fields, so instances are
     * interchangeable.
     */
    public static AASProcessObjTypeOverride createOverride()
    {
        return new AASProcessObjTypeOverride();
    }
    
    /**
     * Returns an entry for every affected step, including those whose type stays the same; an
     * empty element collection yields an empty map.
     */
    public Map<IASProcessObject, AASProcessObjectTypeEnum> getMapOfChangingTypeObjects(
            Collection<IASProcessModelElement> aModelElements)
    {
        Map<IASProcessObject, AASProcessObjectTypeEnum> overrideMap = 
                new HashMap<IASProcessObject, AASProcessObjectTypeEnum>();
        
        // Connections are pooled over the whole tree, so a transition inside a nested subprocess
        // or pool counts for any step it touches.
        final Collection<IASProcessConnection> allConnections 
                = retrieveAllTransitionCxnsFromModelTree(aModelElements);
        
        // A step reachable by more than one path appears more than once, but put then overwrites
        // its entry with the same computed type.
        for (IASProcessObject currentObj : retrieveAllObjsFromModelTreeWhichNeedToChangeType(aModelElements))
        {
            // At most one flag is true; a step with both incoming and outgoing transitions gets
            // all three false.
            boolean noTransitionCxn = hasNoCxn(currentObj, allConnections);
            boolean onlyInTransitionCxn = hasOnlyInCxn(currentObj, allConnections);
            boolean onlyOutTransitionCxn = hasOnlyOutCxn(currentObj, allConnections);
            
            overrideMap.put(currentObj, applyRole(currentObj, noTransitionCxn, onlyInTransitionCxn, onlyOutTransitionCxn));
        }
        return overrideMap;
    }
    
    /**
     * Both members of each pair map back into the pair, so a step may be switched either way on
     * every import. Each flag scans all connections, so the cost grows with steps times
     * connections.
     */
    private AASProcessObjectTypeEnum applyRole(IASProcessObject aRef, 
            boolean hasNoCxn, boolean hasOnlyInCxn, boolean hasOnlyOutCxn)
    {
        switch(aRef.getType())
        {
        // Example: a receive step that only has an outgoing transition stays RECEIVE_STEP. One
        // with an incoming transition, or with both directions, becomes RECEIVE_STEP_NON_STARTING.
        case RECEIVE_STEP :
        case RECEIVE_STEP_NON_STARTING :
            // rule: receive step will only be non-starting if there is an incoming connection.
            return hasNoCxn || hasOnlyOutCxn ? 
                    AASProcessObjectTypeEnum.RECEIVE_STEP :
                    AASProcessObjectTypeEnum.RECEIVE_STEP_NON_STARTING;
        // Example: a reply step with only an incoming transition becomes REPLY_STEP_END. One with
        // an outgoing transition, alone or with an incoming one, becomes REPLY_STEP.
        case REPLY_STEP :
        case REPLY_STEP_END :
            // rule: reply step will be end event if there is no outgoing connection.
            return hasNoCxn || hasOnlyInCxn ? 
                    AASProcessObjectTypeEnum.REPLY_STEP_END :
                    AASProcessObjectTypeEnum.REPLY_STEP;
        case PUBLISH_STEP :
        case PUBLISH_STEP_END :
            // rule: publish step will be end event if there is no outgoing connection.
            return hasNoCxn || hasOnlyInCxn ? 
                    AASProcessObjectTypeEnum.PUBLISH_STEP_END :
                    AASProcessObjectTypeEnum.PUBLISH_STEP;
        // Types outside the three pairs keep their current type.
        default:
            return aRef.getType();
        }
    }
    
    private boolean hasNoCxn(IASProcessObject aRef,
            Collection<IASProcessConnection> allConnections)
    {
        return ! (isSourceObj(aRef, allConnections) || isTargetObj(aRef, allConnections));
    }
    
    private boolean hasOnlyInCxn(IASProcessObject aRef,
            Collection<IASProcessConnection> allConnections)
    {
        return isTargetObj(aRef, allConnections) && ! isSourceObj(aRef, allConnections);
    }
    
    private boolean hasOnlyOutCxn(IASProcessObject aRef,
            Collection<IASProcessConnection> allConnections)
    {
        return isSourceObj(aRef, allConnections) && ! isTargetObj(aRef, allConnections);
    }
    
    /**
     * Linear scan comparing each connection's target with equals; it returns on the first match.
     */
    private boolean isTargetObj(IASProcessObject aRef,
            Collection<IASProcessConnection> allConnections)
    {
        for (IASProcessConnection aCxnRef : allConnections)
        {
            if (aCxnRef.getTarget().equals(aRef))
                return true;
        }
        return false;
    }
    
    /**
     * Same scan as isTargetObj, but against each connection's source.
     */
    private boolean isSourceObj(IASProcessObject aRef,
            Collection<IASProcessConnection> allConnections)
    {
        for (IASProcessConnection aCxnRef : allConnections)
        {
            if (aCxnRef.getSource().equals(aRef))
                return true;
        }
        return false;
    }
    
    /**
     * Must list exactly the types that applyRole switches. A type added here without a matching
     * case would only be mapped to itself.
     */
    private boolean needTypeOverride(AASProcessObjectTypeEnum modelTypeOcc)
    {
        switch (modelTypeOcc)
        {
            case RECEIVE_STEP:
            case RECEIVE_STEP_NON_STARTING:
            case REPLY_STEP:
            case REPLY_STEP_END:
            case PUBLISH_STEP:
            case PUBLISH_STEP_END:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * @param aModelElements which root elements (top level) need to be searched.
     * @return all objects needing a type override, reachable from root model elements through {@link IASProcessSubprocess} & {@link IASProcessPool} nesting.
     */
    private Collection<IASProcessObject> retrieveAllObjsFromModelTreeWhichNeedToChangeType(Collection<IASProcessModelElement> aModelElements)
    {
        Collection<IASProcessObject> allObjs = new ArrayList<IASProcessObject>();
        
        for (IASProcessModelElement refProcelm : aModelElements)
        {
            // The three checks are independent, so an element matching several interfaces is
            // handled by each of them.
            if (refProcelm instanceof IASProcessObject && 
                    needTypeOverride(((IASProcessObject) refProcelm).getType()))
                allObjs.add((IASProcessObject)refProcelm);
            if (refProcelm instanceof IASProcessSubprocess)
                allObjs.addAll(retrieveAllObjsFromModelTreeWhichNeedToChangeType(((IASProcessSubprocess)refProcelm).getTopLevelChildren()));
            if (refProcelm instanceof IASProcessPool)
                allObjs.addAll(retrieveAllObjsFromModelTreeWhichNeedToChangeType(((IASProcessPool)refProcelm).getModelElement()));
        }
        return allObjs;
    }
    
    /**
     * Walks the same subprocess and pool nesting as the object search, so steps and connections
     * come from the same tree.
     */
    private Collection<IASProcessConnection> retrieveAllTransitionCxnsFromModelTree(Collection<IASProcessModelElement> aModelElements)
    {
        Collection<IASProcessConnection> allCxns = new ArrayList<IASProcessConnection>();
        for (IASProcessModelElement refProcelm : aModelElements)
        {
            // Only TRANSITION connections are kept; other connection types do not affect whether a
            // step is starting or ending.
            if (refProcelm instanceof IASProcessConnection && 
                    ((IASProcessConnection) refProcelm).getType().equals(AASProcessConnectionTypeEnum.TRANSITION))
                allCxns.add((IASProcessConnection)refProcelm);
            if (refProcelm instanceof IASProcessSubprocess)
                allCxns.addAll(retrieveAllTransitionCxnsFromModelTree(((IASProcessSubprocess)refProcelm).getTopLevelChildren()));
            if (refProcelm instanceof IASProcessPool)
                allCxns.addAll(retrieveAllTransitionCxnsFromModelTree(((IASProcessPool)refProcelm).getModelElement()));
        }
        return allCxns;
    }

}
