/*
 * Lists the connection triples for an association end. Specification triples go into the one-step,
 * copy and reorg paths, and a qualifier triple goes into the multi-step, copy-multi-step and reorg
 * paths. Each override first chains to ATypeInfoStructualFeature and then adds to the shared set.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoAssociationEnd extends ATypeInfoStructualFeature {

    /**
     * The empty body satisfies the abstract owner hook from ATypeInfoFeature, so this method
     * itself adds no owner triple to the one-step or reorg sets.
     */
    protected void addOwner(HashSet<ATypeNumTriple> set) {
    }

    private void addQualifiers(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(515, 1, 19));
    }

    /**
     * Adds twelve triples that share first value 518 and second value 1 and differ only in the
     * third value.
     */
    private void addSpecifications(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(518, 1, 90));
        set.add(new ATypeNumTriple(518, 1, 78));
        set.add(new ATypeNumTriple(518, 1, 46));
        set.add(new ATypeNumTriple(518, 1, 45));
        set.add(new ATypeNumTriple(518, 1, 128));
        set.add(new ATypeNumTriple(518, 1, 6));
        set.add(new ATypeNumTriple(518, 1, 22));
        set.add(new ATypeNumTriple(518, 1, 24));
        set.add(new ATypeNumTriple(518, 1, 264));
        set.add(new ATypeNumTriple(518, 1, 280));
        set.add(new ATypeNumTriple(518, 1, 281));
        set.add(new ATypeNumTriple(518, 1, 270));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addSpecifications(set);
    }

    protected void addMultiStepConnections(HashSet<ATypeNumTriple> set) {
        super.addMultiStepConnections(set);
        addQualifiers(set);
    }

    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnectionsForCopy(set);
        addSpecifications(set);
    }

    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addMultiStepConnectionsForCopy(set);
        addQualifiers(set);
    }

    /**
     * Within this class, the reorg set is the only one that receives both specifications and
     * qualifiers.
     */
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addSpecifications(set);
        addQualifiers(set);
    }

    protected Class getUmlRuntimeInterface() {
        return IUmlAssociationEnd.class;
    }

}
