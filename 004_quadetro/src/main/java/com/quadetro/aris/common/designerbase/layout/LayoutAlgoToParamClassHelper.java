package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.LayoutGUIHelper;

public class LayoutAlgoToParamClassHelper {
	
/**
 * Maps a layout algorithm number to the index of its parameter class; unknown numbers map to 9.
 */
	public static int mapAlgoNumToAlgoClass(int aleForLayoutData)
	{
		// The result is used as an index into getAllParams(). Unknown numbers get 9, the same as
		// 28. Every returned value must be below the length of that array.
		switch(aleForLayoutData)
		{
			case 14:
			case 15:
			case 16:
				return 4;
			case 17:
			case 18:
				return 3;
			case 19: return 6;
			case 20:
			case 29:
			case 35:
			case 36:
			case 37:
			case 38:
				return 0;
			case 21: return 5;
			case 22: return 7;
			case 23:
			case 25:
			case 26:
			case 27:
				return 8;
			case 28: return 9;
			case 30: return 2;
			case 34: return 1;
			
			default: 
				return 9;
		}
	}

	/**
	 * Maps the internal algorithm ID to the parameter class
	 */
	public static ALayoutParams getParamsByAlgoClass(int algoClass, ALayoutParamSet paramSet) {		
		ALayoutParams[] params = paramSet.getAllParams();		
		// There is no bounds check here. The index must match the order returned by getAllParams,
		// or the call throws ArrayIndexOutOfBoundsException.
		return params[algoClass]; 
	}
	
	
	
	/**
	 * Maps the layout algorithm number to ALayoutParams.
	 */
	public static ALayoutParams getParamsByAlgoNum(int algoNum, ALayoutParamSet paramSet) {
		return getParamsByAlgoClass(mapAlgoNumToAlgoClass(algoNum), paramSet);		
	}
		

		
	/**
	 * Returns the parameters whose user config name matches, or null.
	 */
		public static ALayoutParams getParamsByCFGName(String usrConfigName, ALayoutParamSet paramSet) {						
			ALayoutParams[] params = paramSet.getAllParams();
			// This is a linear search where the first match wins. It returns null when no name
			// matches, and old_initFromUserCfg skips such tags.
			for (int i = 0; i < params.length; i++)
				if (LayoutGUIHelper.getUserCfgName(params[i].m_algoClassID).equals(usrConfigName))
					return	params[i];
			return null;
		} 
}
