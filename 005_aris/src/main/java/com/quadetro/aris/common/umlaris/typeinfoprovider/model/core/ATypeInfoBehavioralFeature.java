/*
 * Abstract base that adds triples shared by behavioral features. Raised-signal triples go into the
 * one-step, copy and reorg sets. A parameter triple goes into the multi-step, copy-multi-step and
 * reorg sets. In every case the ATypeInfoFeature chain runs first.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public abstract class ATypeInfoBehavioralFeature extends com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoFeature {

    protected void addStateMachines(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(544, 1, 279));
        set.add(new ATypeNumTriple(544, 1, 287));
    }

    private void addRaisedSignals(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(542, 1, 280));
        set.add(new ATypeNumTriple(542, 1, 281));
    }

    private void addParameters(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(510, 1, 184));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addRaisedSignals(set);
    }

    /**
     * Parameters go into the multi-step sets, while raised signals go into the one-step sets.
     */
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> set) {
        super.addMultiStepConnections(set);
        addParameters(set);
    }

    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnectionsForCopy(set);
        addRaisedSignals(set);
    }

    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addMultiStepConnectionsForCopy(set);
        addParameters(set);
    }

    /**
     * Reorg receives the owner triple through ATypeInfoFeature, then both raised signals and
     * parameters, which makes it the widest set built here.
     */
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addRaisedSignals(set);
        addParameters(set);
    }

}
