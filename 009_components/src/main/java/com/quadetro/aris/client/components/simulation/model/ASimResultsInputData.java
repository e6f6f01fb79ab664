/*
 * Holds results data for the simulation's statistics; each constructor passes its arguments
 * unchanged to ASimAbstractModelInputData.
 */
package com.quadetro.aris.client.components.simulation.model;

import java.util.List;

/**
 * Class holding information about all needed statistics used for results
 */
public class ASimResultsInputData extends ASimAbstractModelInputData {

    public ASimResultsInputData(int[] aAItemsNum, List<ASimObjectInputData>[] aSelectedItems) {
        super(aAItemsNum, aSelectedItems);
    }

    public ASimResultsInputData(int[] aAObjectsNums, List aSelectedObjects) {
        super(aAObjectsNums, aSelectedObjects);
    }

    /**
     * getSimResults fills these two lists in parallel: entry n of the ID list names the statistic
     * whose ASimObjectInputData list is entry n of the second.
     */
    public ASimResultsInputData(List<Integer> aObtainExistingAttrValueIds, List<List> aObjectsFromSim) {
        super(aObtainExistingAttrValueIds, aObjectsFromSim);
    }
}
