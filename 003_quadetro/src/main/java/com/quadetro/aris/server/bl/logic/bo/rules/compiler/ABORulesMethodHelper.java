/*
 * Wraps the method instance that the session's user object manager reports as current, taken once
 * at construction, and turns type numbers of models, objects, connections and attribute values
 * into names and API names. The name lookups catch method failures and return a fallback instead:
 * an empty string for names, null for the attribute value type entry, and a fixed string of
 * question marks for API names. getOrgSymbolNum has no such guard.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpNavConnection;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpNavModel;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpNavObject;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

public class ABORulesMethodHelper {	
	private IMethodInstance m_Method = null;
	private IAttributeMethod m_AttributeMethod = null;
	private ISymbolMethod m_SymbolMethode = null;
	
	/**
	 * The session must be an AWebDbSession, or the cast throws. The attribute and symbol method
	 * views are fetched once here and reused.
	 */
	public ABORulesMethodHelper(long dbSessionId) {
		m_Method = ((AWebDbSession)ADbSession.getDbSession(dbSessionId)).getUserObjectManager().getCurrentMethodInstance();
		m_AttributeMethod = m_Method.getIAttributeMethod();
		m_SymbolMethode = m_Method.getISymbolMethod();
	}
	
	
	public IAttributeMethod getIAttributeMethod() {
		return m_AttributeMethod;
	}
	
	/**
	 * Catches any Exception, so both a failed lookup and a null entry give an empty string.
	 */
	public String getAttrValueTypeName(int typNum, int valNum) {
		try {
			return m_Method.getIAttributeMethod().getAttrValueTypeTblEntry(typNum, valNum).AttrValueTypeEntry;
		} catch (Exception e) {
			return "";	
		}
	}
	
	public AttrValueTypeTbl getAttrValueType(int typNum, int valNum) {
		try {
			return m_Method.getIAttributeMethod().getAttrValueTypeTblEntry(typNum, valNum);
		} catch (Exception e) {
			return null;
			
		}
	}
	
	
	public String getConnectionTypeName(IBOCxn cxn) {
		try {
			return m_Method.getIConnectionMethod().getCxnBaseTypeTblEntry(cxn.getTypeNum()).CxnBaseTypeActiveName;
		} catch (Exception e) {
			return "";
		}
	}
	
	public String getModelTypeName(IBOModel typ) {
		try {
			return m_Method.getIModelMethod().getModelTypeTblEntry(typ.getTypeNum()).ModelName;
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Unlike the connection and model name lookups, this catches only AMethodException, so other
	 * runtime exceptions reach the caller.
	 */
	public String getObjectTypeName(IBOObj obj) {
		try {
			return m_Method.getIObjectMethod().getObjTypeTblEntry(obj.getTypeNum()).ObjTypeName;
		} catch (AMethodException e) {

			return "";
		}
	}
	
	/**
	 * The first argument to getAPIName selects the kind of item. This class passes 10009 for
	 * objects, 10008 for connections and 10005 for models, both for graph items and for compiled
	 * navigation items.
	 */
	public String getAPIName(IBOObj obj) {
		try {
			return m_Method.getIMiscMethod().getAPIName(10009,obj.getTypeNum()); 
		} catch (AMethodException e) {
			return "???????????";
		}
	}
	
	public String getAPIName(IBOCxn cxn) {
		try {
			return m_Method.getIMiscMethod().getAPIName(10008,cxn.getTypeNum());
		} catch (AMethodException e) {
			return "???????????";
		}
	}
	
	public String getAPIName(IBOModel model) {
		try {
			return m_Method.getIMiscMethod().getAPIName(10005,model.getTypeNum()); 
		} catch (AMethodException e) {
			return "???????????";
		}
	}
	
	public String getAPIName(ABOCmpNavObject cmpObj) {
		try {
			return m_Method.getIMiscMethod().getAPIName(10009,cmpObj.getTypeNum()); 
		} catch (AMethodException e) {
			return "???????????";
		}
	}
	
	public String getAPIName(ABOCmpNavConnection cmpCxn) {
		try {
			return m_Method.getIMiscMethod().getAPIName(10008,cmpCxn.getTypeNum());
		} catch (AMethodException e) {
			return "???????????";
		}
	}
	
	public String getAPIName(ABOCmpNavModel cmpModel) {
		try {
			return m_Method.getIMiscMethod().getAPIName(10005,cmpModel.getTypeNum()); 
		} catch (AMethodException e) {
			return "???????????";
		}
	}

	/**
	 * Delegates directly, so any exception from the symbol method reaches the caller.
	 */
	public int getOrgSymbolNum(int symbolTypeNum) {
		return m_SymbolMethode.getOrgSymbolNum(symbolTypeNum);
	}
}
