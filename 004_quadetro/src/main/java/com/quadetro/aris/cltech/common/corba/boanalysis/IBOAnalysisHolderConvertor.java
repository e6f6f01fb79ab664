/*
 * Converts holder objects that wrap an analysis value between the CORBA-side IBOAnalysisHolder in
 * this package and the core boanalysis IBOAnalysisHolder, in both directions and for single
 * objects, arrays and two-dimensional arrays. Each single conversion builds a new holder and
 * passes the wrapped value through IBOAnalysisConvertor. The array forms loop over the elements
 * and call the single form, and the 2D forms call the 1D form for each row. A null holder yields
 * null, but a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class IBOAnalysisHolderConvertor {

	
 
  
	/**
	 * For non-null input the result is a new holder, so replacing its value later leaves pE
	 * untouched.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder convert(IBOAnalysisHolder pE) {
		if (pE == null) {
				return null;
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder vE = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder();
			vE.value = IBOAnalysisConvertor.convert(pE.value);
			return vE;
}
}   

 
  

 
  
	public static IBOAnalysisHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder pE) {
		if (pE == null) {
				return null;
		}else{
			IBOAnalysisHolder vE = new IBOAnalysisHolder();
			vE.value = IBOAnalysisConvertor.convert(pE.value);
			return vE;
}
}   

 
  
	/**
	 * Null elements inside the array stay null, because the single convert returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[] convert(IBOAnalysisHolder pE[]) {
		if (pE == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[0];
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder vE[] = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[pE.length];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  
	/**
	 * Rows go through the one-dimensional convert, so a null row becomes an empty row: input {{h},
	 * null} gives {{h'}, {}}, where the second row has length 0.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[][] convert(IBOAnalysisHolder pE[][]) {
		if (pE == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[0][];
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder vE[][] = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[pE.length][];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  

 
  
	public static IBOAnalysisHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder pE[]) {
		if (pE == null) {
			return new IBOAnalysisHolder[0];
		}else{
			IBOAnalysisHolder vE[] = new IBOAnalysisHolder[pE.length];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  
	public static IBOAnalysisHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder pE[][]) {
		if (pE == null) {
			return new IBOAnalysisHolder[0][];
		}else{
			IBOAnalysisHolder vE[][] = new IBOAnalysisHolder[pE.length][];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

}
