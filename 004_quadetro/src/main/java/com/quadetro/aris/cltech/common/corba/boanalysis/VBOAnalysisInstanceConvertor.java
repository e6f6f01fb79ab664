/*
 * Converts analysis instances between the CORBA VBOAnalysisInstance in this package and the core
 * boanalysis VBOAnalysisInstance, for single objects, arrays and two-dimensional arrays, in both
 * directions. The single-object forms copy the ints and the name straight across and hand each
 * nested id, position and item array to its own convertor. They share the kinds array by
 * reference. The array forms loop over the single form, and the 2D forms loop over the 1D form. A
 * field missing from the single-object lists stays at its default in the result.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisInstanceConvertor {

	
 
  
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance convert(VBOAnalysisInstance pE) {
		if (pE == null) {
				return null;
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance vE = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance();
			// Transaction id and name are assigned with no conversion, as is the access-rights
			// value at the end.
			vE.m_lTransactionId = pE.m_lTransactionId;
			vE.m_Name = pE.m_Name;
			vE.m_InstanceId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(pE.m_InstanceId);
			// Corner and frame size both use the same position convertor.
			vE.m_cornerSize = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(pE.m_cornerSize);
			vE.m_frameSize = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(pE.m_frameSize);
			vE.m_TemplateId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(pE.m_TemplateId);
			// m_Kinds is assigned by reference, so the source and the result share one int array
			// and a change made through either shows in the other.
			vE.m_Kinds = pE.m_Kinds;
			// Node and cell item types use the same array convertor. The node, column and row
			// definitions below likewise share one convertor.
			vE.m_NodeTypes = com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemTypeConvertor.convert(pE.m_NodeTypes);
			vE.m_CellTypes = com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemTypeConvertor.convert(pE.m_CellTypes);
			vE.m_NodeDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(pE.m_NodeDef);
			vE.m_ColDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(pE.m_ColDef);
			vE.m_RowDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(pE.m_RowDef);
			// Cell definitions, styles, chart definitions and charts each go through their own
			// array convertor in this package.
			vE.m_CellDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOCellDefConvertor.convert(pE.m_CellDef);
			vE.m_Styles = com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemStyleConvertor.convert(pE.m_Styles);
			vE.m_chartDefs = com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefConvertor.convert(pE.m_chartDefs);
			vE.m_Charts = com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartConvertor.convert(pE.m_Charts);
			vE.m_accessRights = pE.m_accessRights;
			return vE;
}
}   

 
  
	/**
	 * Reverse of the method above, field for field. A field listed in only one of the two methods
	 * would be lost when an instance is converted in both directions.
	 */
	public static VBOAnalysisInstance convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance pE) {
		if (pE == null) {
				return null;
		}else{
			VBOAnalysisInstance vE = new VBOAnalysisInstance();
			vE.m_lTransactionId = pE.m_lTransactionId;
			vE.m_Name = pE.m_Name;
			vE.m_InstanceId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(pE.m_InstanceId);
			vE.m_cornerSize = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(pE.m_cornerSize);
			vE.m_frameSize = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(pE.m_frameSize);
			vE.m_TemplateId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(pE.m_TemplateId);
			// Shared by reference here as well, as in the other direction.
			vE.m_Kinds = pE.m_Kinds;
			vE.m_NodeTypes = com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemTypeConvertor.convert(pE.m_NodeTypes);
			vE.m_CellTypes = com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemTypeConvertor.convert(pE.m_CellTypes);
			vE.m_NodeDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(pE.m_NodeDef);
			vE.m_ColDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(pE.m_ColDef);
			vE.m_RowDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(pE.m_RowDef);
			vE.m_CellDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOCellDefConvertor.convert(pE.m_CellDef);
			vE.m_Styles = com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemStyleConvertor.convert(pE.m_Styles);
			vE.m_chartDefs = com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefConvertor.convert(pE.m_chartDefs);
			vE.m_Charts = com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartConvertor.convert(pE.m_Charts);
			vE.m_accessRights = pE.m_accessRights;
			return vE;
}
}   

 
  
	/**
	 * A null array gives a length-0 array. Null elements stay null, because the single convert
	 * returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[] convert(VBOAnalysisInstance pE[]) {
		if (pE == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[0];
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance vE[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[pE.length];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  
	/**
	 * Each row goes through the 1D convert, so for {{a}, null} the result is {{a'}, {}}: the null
	 * row becomes an empty array.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[][] convert(VBOAnalysisInstance pE[][]) {
		if (pE == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[0][];
		}else{
			com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance vE[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[pE.length][];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  

 
  
	/**
	 * Same loop in the reverse direction, with the same null rules.
	 */
	public static VBOAnalysisInstance[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance pE[]) {
		if (pE == null) {
			return new VBOAnalysisInstance[0];
		}else{
			VBOAnalysisInstance vE[] = new VBOAnalysisInstance[pE.length];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

 
  
	/**
	 * Null rows again come back as empty arrays rather than null.
	 */
	public static VBOAnalysisInstance[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance pE[][]) {
		if (pE == null) {
			return new VBOAnalysisInstance[0][];
		}else{
			VBOAnalysisInstance vE[][] = new VBOAnalysisInstance[pE.length][];
			for(int i = 0; i < pE.length; ++i) {
				vE[i] = convert(pE[i]);
			}
			return vE;
		}
   }   

}
