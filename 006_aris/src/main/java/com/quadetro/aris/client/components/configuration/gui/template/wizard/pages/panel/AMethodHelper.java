package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.Set;

public class AMethodHelper {

	/**
	 * A method lookup failure is logged and treated as not colorable.
	 */
	public static boolean isSymbolColorable( int symbolTypeNum, IMethod method ) {
		try {
			return method.getSymbolTblEntry( symbolTypeNum ).Colorable;
		} catch( AMethodException ex ) {
			AClientDebug.println( "Warning: Problem with Method in isSymbolColorable! " + ex.getLocalizedMessage() );
			return false;
		}
	}
	
	/**
	 * Returns the first CxnStyleTbl-Entry of the connection defined by the connectionBaseType as CxnTypeNum.
	 * @param cxnBaseTypeNum CxnTypeNum for which the style information is requested
	 * @param cxnInfo the info helper for connection informations
	 * @return a CxnStyleTbl-entry of the connection.
	 * @see CxnStyleTbl
	 */
	public static CxnStyleTbl getCxnStyleTbl( int cxnBaseTypeNum, ICxnInfoHelper cxnInfo ) {
		// The same object type array is passed as both the source and target set, so only
		// connections among these object types are considered. Returns null when there is no
		// connection or the lookup fails.
		int styleNo = getFirstCxnStyleNum( cxnBaseTypeNum, cxnInfo.getMethod(), cxnInfo.getObjTypes(), cxnInfo.getObjTypes() );
		
		if( -1 == styleNo )
			return null;
		
		// load the style data
		try {
			return cxnInfo.getMethod().getCxnStyleTblEntry( styleNo );
		} catch( AMethodException ex ) {
			AClientDebug.println( "Warning: Problem with Method in getCxnStyleTbl for CxnBaseTypeNum: " + cxnBaseTypeNum );
			AClientDebug.printStackTrace( ex );
			return null;
		}
	}
	
	private static int getFirstCxnStyleNum( int cxnBaseTypeNum, IMethod method, int[] sourceObjTypeNums, int[] targetObjTypeNums ) {
		int styleNo = -1;
		
		Set cxns =  getCxns( cxnBaseTypeNum, method, sourceObjTypeNums, targetObjTypeNums );
		
        if( null == cxns || cxns.isEmpty() )
        	return -1;

        // "First" means the first element in the set's iteration order.
        IConnectionMethod.ResultStruct struct = (IConnectionMethod.ResultStruct) cxns.iterator().next();
        
		styleNo = method.getAllowedCxnStyle( struct.m_nMTN, struct.m_nSSN, 
				struct.m_nDSN, cxnBaseTypeNum );
		
		return styleNo;
	}	

	private static Set getCxns( int cxnTypeNum, IMethod method, int[] sourceObjTypeNums, int[] targetObjTypeNums ) {
		Set cxns = method.getCxns( cxnTypeNum, 
				AArrayConverter.getSet( sourceObjTypeNums ),
				AArrayConverter.getSet( targetObjTypeNums ) );
		return cxns;
	}
	

	/**
	 * Returns whether the attribute attrTypeNum is allowed as symbol.
	 * @param attrTypeNum AttrTypeNum of the attribute for which it should be calculated if its allowed as symbol.
	 * @param method the method in question
	 * @return true if the attribute is allowed as symbol.
	 */
	public static boolean isAttrAsSymbolAllowed( int attrTypeNum, IMethod method ) {
		try {
			// Any nonzero SymbolFlag counts as allowed. A lookup failure is logged and returns
			// false.
			return method.getAttrTypeTblEntry( attrTypeNum ).SymbolFlag != 0;
		} catch( AMethodException ex ) {
			AClientDebug.println( "Warning: Problem with Method in isAttrAsSymbolAllowed!" );
			AClientDebug.printStackTrace( ex );
			return false;
		}
	}


	/**
	 * Provides a HashMap for attributes defined as default values for a symbol. 
	 * 
	 * @param objTypeNum ObjTypeNum of the symbol for which the attributes are requested.
	 * @param method the method in question
	 * @return a HashMap, whereby the key is defined as an integer representing the attrTypeNum
	 * and the value is an integer representing the position.
	 * 
	 */
	public static HashMap getdefaultPlacedAttributesForSymbol(int objTypeNum, IMethod method) {
		ObjTypeTextPosTbl[] ObjTypeTextPosTbl = method.getDefaultTextPos(objTypeNum);
		
		HashMap attrdefaultPlaced= new HashMap();
		
		for (int i = 0; i < ObjTypeTextPosTbl.length; i++) {
			ObjTypeTextPosTbl itt = ObjTypeTextPosTbl[i];			
			// Only entries that pass isAllowedAttr are kept. If an attribute type appears twice,
			// the later entry's position overwrites the earlier one.
			if ( method.isAllowedAttr( 10009, itt.ObjTypeNum, itt.AttrTypeNum ) ){
				attrdefaultPlaced.put ( AIntegerFactory.create ( itt.AttrTypeNum ), AIntegerFactory.create ( itt.Pos ) );
			}
		}
		return attrdefaultPlaced;
	}
	
	/**
	 * Provides a flag if the attribute is default placed as symbol. 
	 * @param objTypeNum ObjTypeNum of the symbol for which the question is posed.
	 * @param attrTypeNum AttrTypeNum of the attribute in question
	 * @param method the method in question
	 * @return true if the attribute with attrTypeNum will placed on the symbol with objTypeNum
	 * default as symbol in the model. 
	 * @see      isAttrAsSymbolAllowed
	 * 
	 */
	public static boolean isDefaultPlacedAttributesForSymbol(int objTypeNum, int attrTypeNum, IMethod method) {
		// This builds the full map on every call. Keys are compared as Integer values from
		// AIntegerFactory.
		HashMap attrdefaultPlaced = getdefaultPlacedAttributesForSymbol(objTypeNum, method);
		Set attrdefaultPlacedset = attrdefaultPlaced.keySet();
		if(attrdefaultPlacedset.contains(AIntegerFactory.create(attrTypeNum))){
			return true;
		}
		return false;
	}
	
}
