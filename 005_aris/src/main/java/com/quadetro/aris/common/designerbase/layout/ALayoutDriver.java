/*
 * Runs a layout pass over a graph. It resolves the parameters for the graph's algorithm number,
 * may swap the algorithm, hands everything to a LayoutUniverseSwitcher, and finally records
 * parameters and selection for the test suite. Lane models are skipped when their elements, with
 * unions expanded, contain no node. The static configuration switches are read at call time, so
 * their values when doLayout runs decide the override and the structure-edit strategy passed on.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.method.AMethodConfigurationSwitches;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ALayoutDriver
{
	/*
	 * ! performs the layout process
	 */
	public static void doLayout(ILayGraph layGraph, ILayGraphElement[] selectedElements, ALayoutParamSet layoutParams, IMethod pMethod)
	{
		// A lane model made only of edges, node-less unions or other non-node elements returns
		// before any parameters are resolved or any test data is written.
		if (layGraph.isLaneModel() && !containsObjOccs(layGraph.getSortedLayGraphElements()))
			return;

		final int algonum = layGraph.getLayAlgonum();
		// The algorithm number picks a parameter slot through mapAlgoNumToAlgoClass; e.g. algonum
		// 25 maps to class 8, so entry 8 of layoutParams is converted.
		final ILayoutParams params = LayoutAlgoToParamClassHelper.getParamsByAlgoNum(algonum, layoutParams).convertToILayoutParams(algonum);
		
		if (AMethodConfigurationSwitches.g_bUseLayoutForStructureEditing && AMethodConfigurationSwitches.g_bOverrideSmartDesignLayoutAlgo)
		{
			// This runs after the conversion, so the override changes only the converted params
			// and not the entry in layoutParams.
			params.setLayoutAlgoNr(SmartDesignHelper.determineAlgorithm(layGraph.getTypeNum(), algonum));
		}

		// The constructor is called for its effect; the instance is not kept.
		new LayoutUniverseSwitcher(layGraph, selectedElements, pMethod, params, AMethodConfigurationSwitches.g_bUseLayoutForStructureEditing,
				AMethodConfigurationSwitches.g_iStructureEditLayoutStrategy);

		// Both test-suite saves do nothing unless the LayoutTestMode property is set and the graph
		// is an IArisModel.
		ALayoutParamSetPersistorOld.saveLayParamForTestSuite(layGraph, layoutParams);
		ALayoutParamSetPersistorOld.saveOccsForTestSuite(layGraph, layGraph.getSortedLayGraphElements(), selectedElements);
	}

	/**
	 * Expands each union into its recursive members, without adding the union itself, and collects
	 * everything in a set. It then reports whether any collected element is a node, so an empty
	 * array gives false.
	 */
	private static boolean containsObjOccs(ILayGraphElement[] sortedLayGraphElementArray)
	{
		Set allElements = new HashSet();
		
		for (int i=0; i<sortedLayGraphElementArray.length; i++)
		{
			if (sortedLayGraphElementArray[i] instanceof ILayUnion)
			{
				ILayGraphElement[] members = ((ILayUnion)sortedLayGraphElementArray[i]).getLayMembersRecursive();
				ACollectionHelper.addAll(allElements, members);
			}
			else
			{
				allElements.add(sortedLayGraphElementArray[i]);
			}
		}
		
		Iterator iterator = allElements.iterator();
		while (iterator.hasNext())
		{
			ILayGraphElement element = (ILayGraphElement) iterator.next();
			if (element instanceof ILayGraphNode)
				return true;
		}
		return false;
	}
}
