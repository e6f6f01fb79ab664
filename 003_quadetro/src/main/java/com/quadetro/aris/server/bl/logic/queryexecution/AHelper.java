/*
 * Static conversions used by the query execution classes. They map class IDs to search kinds and
 * result arrays, local operators to extended-search operators, and text match options to a flag
 * mask. They also read objects' type numbers and OIDs.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.utils.Assertions;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AHelper {
	/**
	 * Return the type number of the given attribute object.
	 */
	static int	getTypeNum(IAttrDefObject attrObj) {
		// Returns 0 both for objects that are neither object definitions nor models and when
		// reading the type number fails.
		try {
			if( attrObj instanceof IObjDef )
				return ((IObjDef)attrObj).getTypeNum();
			else if( attrObj instanceof IModel )
				return ((IModel)attrObj).getTypeNum();
		} catch (AULException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}

		return 0;
	}

	static ASearchKind clsidToSearchKind(int clsid) {
		switch(clsid) {
		case 10005:
			return ASearchKind.MODEL;
		case 10009:
			return ASearchKind.OBJDEF;
		case 10003: 
			return ASearchKind.GROUP;
		}
		
		Assertions.assertTrue(false, "unknown searckkind");
		return null;
	}

	static IAttrDefObject[] toADO(IUserObjectNet net, int clsid) throws AULException {
		
		Object[] adoArray = null;		
		// Models and object definitions come from the searched lists; any other class ID is read
		// as an item kind.
		switch(clsid) {
		case 10005:
			adoArray = net.getSearchedModels();
			break;
			
		case 10009:
			adoArray = net.getSearchedObjDefs();
			break;
			
		default:
			adoArray = net.getArisItemKind(clsid);
			break;
		}
		
		IAttrDefObject[] result = new IAttrDefObject[adoArray.length];
		// arraycopy checks each element at runtime and throws ArrayStoreException if one is not an
		// IAttrDefObject.
		System.arraycopy(adoArray, 0, result, 0, adoArray.length);
		return result;
	}

	static IOID[] extractOIDs(IAttrDefObject[] attrDefObjs) throws AULException {
		IOID[] oids = new IOID[attrDefObjs.length];
		for(int i = 0; i < attrDefObjs.length; ++i )
			oids[i] = attrDefObjs[i].getOID();
		return oids;
	}
	
	static com.quadetro.aris.server.bl.common.extsearch.ACmpOperator toCmp(ACmpOperator cmpOp) {
		// Matches by identity; a null or unknown operator reaches the assertion and, if it
		// returns, null.
		if( cmpOp == ACmpOperator.EQ )
			return com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.EQ;
		if( cmpOp == ACmpOperator.NEQ )
			return com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.NEQ;
		if( cmpOp == ACmpOperator.GEQ )
			return com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.GEQ;
		if( cmpOp == ACmpOperator.LEQ )
			return com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.LEQ;
		if( cmpOp == ACmpOperator.GT )
			return com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.GT;
		if( cmpOp == ACmpOperator.LT )
			return com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.LT;
		
		Assertions.assertTrue(false, "unknown compareoperator");
		return null;
	}
	
	static com.quadetro.aris.server.bl.common.extsearch.ABoolOperator toBoolOp(ABoolOperator boolOp) {
		// Only AND maps to AND; OR, null and anything else map to OR.
		return (ABoolOperator.AND == boolOp) ? 
			com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.AND : com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.OR;
	}
	
	static int getTextMatchFlag(ATextMatchOptions options)
	{
		// Case sensitivity is dropped when delimiters are ignored. Case-sensitive with ignored
		// delimiters and pattern match gives 2, while case-sensitive without ignored delimiters
		// and with pattern match gives 3.
		int flags = 0;
		
		// 1 = case sensitive, 2 = pattern match
		if( options.isCaseSensitive() && !options.isIgnoreDelimiters() )
			flags |= 1; 
		if( options.isWithPatternMatch() )
			flags |= 2;
		
		return flags;
	}
	
}
