/*
 * Chooses a layout strategy and an algorithm number from a model type and an algorithm, letting a
 * per-model-type override win over the algorithm-class mapping.
 */
package com.quadetro.aris.common.designerbase.layout;

public class SmartDesignHelper 
{				
	public static int determineStrategy(int modelTypeNumber, int algo)
	{
		int strategy = modelTypeStrategyOverride(modelTypeNumber);
	
		if(strategy != -1)
			return strategy;
		
		// Algorithm classes 3 to 7 and 9 give strategy 1; every other class, 8 for instance, gives
		// 2.
		switch(LayoutAlgoToParamClassHelper.mapAlgoNumToAlgoClass(algo))
		{
			case 3:
		    case 4:
		    case 5:
		    case 6:
		    case 7:
		    case 9:
		    	return 1;
		}
		return 2;
	}
	
	private static int modelTypeStrategyOverride(int modelTypeNumber)
	{
		switch(modelTypeNumber)
		{
			
		}
		return -1;
	}
	
	public static int determineAlgorithm(int modelTypeNumber, int algo)
	{
		// Model type 6 yields 39; every other type yields 29.
		int algorithm = modelTypeAlgorithmOverride(modelTypeNumber);
		if(algorithm != -1)
			return algorithm;
		
		switch(LayoutAlgoToParamClassHelper.mapAlgoNumToAlgoClass(algo))
		{
			default :
			{
				return 29;
			}
		}
	}
	private static int modelTypeAlgorithmOverride(int modelTypeNumber)
	{
		switch(modelTypeNumber)
		{
		case 6:		
			return 39;
		}
		return -1;
	}
}
