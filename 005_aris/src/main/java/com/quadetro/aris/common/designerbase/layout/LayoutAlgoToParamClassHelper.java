/*
 * Finds the parameter entry for an algorithm. An algorithm number maps to a class index, that
 * index selects from the set's parameter array, and a config name is matched by scanning the
 * entries.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.LayoutGUIHelper;

public class LayoutAlgoToParamClassHelper
{
	public static int mapAlgoNumToAlgoClass(int algonum)
	{
		// Several algorithm numbers share one class, e.g. 15 and 16 both give 4. Any unlisted
		// number, such as 24, falls to the default class 9, the same class as 28.
		switch (algonum)
		{
		case 14:
		case 15:
		case 16:
			return 4;
		case 17:
		case 18:
			return 3;
		case 19:
			return 6;
		case 20:
		case 29:
		case 35:
		case 36:
		case 37:
		case 38:
			return 0;
		case 21:
			return 5;
		case 22:
		case 40:
			return 7;
		case 23:
		case 25:
		case 26:
		case 27:
			return 8;
		case 28:
			return 9;
		case 30:
			return 2;
		case 34:
			return 1;
		default:
			return 9;
		}
	}

	
	// dependent on number of LayoutGUIHelper.ALGOCLASSxxx
	
	public static ALayoutParams getParamsByAlgoClass(int algoclass, ALayoutParamSet layoutParams)
	{
		// Indexes the array directly; an algoclass outside it throws
		// ArrayIndexOutOfBoundsException.
		return layoutParams.getAllParams()[algoclass];
		// if we extend the index of LayoutGUIHelper.ALGOCLASS_XXX this method must extended too!
	}
	
	public static ALayoutParams getParamsByAlgoNum(int algonum, ALayoutParamSet layoutParams)
	{
		return layoutParams.getAllParams()[mapAlgoNumToAlgoClass(algonum)];
		// if we extend the index of LayoutGUIHelper.ALGOCLASS_XXX this method must extended too!
	}

	public static ALayoutParams getParamsByCFGName(String cfgName, ALayoutParamSet layoutParams)
	{
		// Linear search that returns the first entry whose algorithm class has the given config
		// name, or null when none does.
		ALayoutParams params[] = layoutParams.getAllParams();
		for (int i=0; i<params.length; i++)
		{
			if (LayoutGUIHelper.getUserCfgName(params[i].m_algoClassID).equals(cfgName))
				return params[i];
		}
		return null;
	}

	
	
	
}
