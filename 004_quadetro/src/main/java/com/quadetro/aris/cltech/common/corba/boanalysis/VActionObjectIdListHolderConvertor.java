/*
 * Converts holders of VActionObjectId arrays between this package's VActionObjectIdListHolder and
 * the core boanalysis one, in both directions and for single holders, arrays and two-dimensional
 * arrays. A single conversion creates a new holder and fills its value through the webactionobject
 * VActionObjectIdConvertor. The array forms loop over the single form, and the 2D forms loop over
 * the 1D form. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VActionObjectIdListHolderConvertor {

	
 
  
	public static com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder convert(VActionObjectIdListHolder pE) {
		if (pE == null) {
				return null;
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder vE = new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder();
			// Only the value field is carried over. The held ids go through
			// VActionObjectIdConvertor rather than being assigned directly.
			vE.value = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(pE.value);
			return vE;
}
}   

 
  

 
  
	public static VActionObjectIdListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder pE) {
		if (pE == null) {
				return null;
		}else{
			VActionObjectIdListHolder vE = new VActionObjectIdListHolder();
			// Same steps as the method above, in the reverse direction.
			vE.value = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(pE.value);
			return vE;
}
}   

 
  
	/**
	 * A null outer array gives a length-0 array, not null. Null elements stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[] convert(VActionObjectIdListHolder pE[]) {
		if (pE == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[0];
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder vE[] = new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[pE.length];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  
	/**
	 * Each row passes through the 1D convert, so a null row turns into an empty row rather than
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[][] convert(VActionObjectIdListHolder pE[][]) {
		if (pE == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[0][];
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder vE[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[pE.length][];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  

 
  
	/**
	 * Reverse of the array convert above, with the same null handling.
	 */
	public static VActionObjectIdListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder pE[]) {
		if (pE == null) {
			return new VActionObjectIdListHolder[0];
		}else{
			VActionObjectIdListHolder vE[] = new VActionObjectIdListHolder[pE.length];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  
	/**
	 * For {{h}, null} the result is {{h'}, {}}: the null row becomes an empty array.
	 */
	public static VActionObjectIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder pE[][]) {
		if (pE == null) {
			return new VActionObjectIdListHolder[0][];
		}else{
			VActionObjectIdListHolder vE[][] = new VActionObjectIdListHolder[pE.length][];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

}
