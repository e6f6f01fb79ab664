package com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.methodimpl.NoAPINameException;

import org.w3c.dom.Node;

public class ABORulesHelper 
{
	/**
	 * Built once when the class loads and shared by every caller of getUserDefinedModelGUID.
	 */
	public static final IGUID nullGUID = createNullGUID();
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	//// Symbol Num
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/*
	 * 
	 * all following functions are helper functions to resolve type nums from API names in the ruleset
	 * 
	 */
	public static int getSymbolNum(Node symbolNode) throws ABOException
	{
		// A "*" wildcard yields -1. Any other value is resolved as a symbol API name.
		return getNumFromAPIName (symbolNode,"Symbol",ABOMethodType.SYMBOL);
	}
	public static int getSymbolNumFromType(Node symbolNode) throws ABOException
	{
		// Reads the "Type" attribute instead of "Symbol" but still resolves it as a symbol.
		return getNumFromAPIName (symbolNode,"Type",ABOMethodType.SYMBOL);
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	//// Type Num
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	public static int getTypeNum(Node typeNode, ABOMethodType type) throws ABOException
	{
		return getNumFromAPIName (typeNode,"Type",type);
	}
	// get a subtypenum from a whole category path
	public static int getSubTypeNumValue(Node attrNode) throws ABOException
	{
		// Stays -1 unless the path has a child part.
		int retval = -1;
		String apiName = "";
		String ChildName = "";
		try
		{
			// get the type
			apiName = ABODom.getAttrValue(attrNode, "Type.Name");
			// does the path contain a child part
			String[] tmp = apiName.split("/");
			// With no "/" split returns a single part, so there is nothing to resolve. Example:
			// "A" gives -1.
			if (tmp.length < 2)
			{
				return -1;
			}
			// Only the second segment is used. "A/B" and "A/B/C" both resolve "B" within the
			// "Template" value type.
			ChildName =  tmp[1];
			// all is done in ABOHelper
			retval = ABOHelper.getValueTypeEntryNum (ABODom.getAttrValue(attrNode, "Template"),ChildName);		}
		catch (NoAPINameException e)
		{
			// The error carries the full path as read, not just the child part.
			throw new ABORulesException(1004L,e,apiName);
		}
		catch (AMethodException e) 
		{
			throw new ABORulesException(1004L,e,apiName);
		}
		return retval;
	}
	// get a subtypenum
	public static int getSubTypeNum(Node attrNode) throws ABOException
	{
		int retval = -1;
		String strValue = "";
		try
		{
			// get the type
			strValue = ABODom.getAttrValue(attrNode, "Template");
			// is the attribute a wild card
			if (strValue == null)
			{
				return -1;
			}
			else if (strValue.equals("*"))
			{
				return -1;
			}
			retval = (int) ABOHelper.getItemTypeNum(strValue,ABOMethodType.ATTRIBUTE);
		}
		catch (NoAPINameException e)
		{
			throw new ABORulesException(1004L,e,strValue);
		}
		catch (AMethodException e) 
		{
			throw new ABORulesException(1004L,e,strValue);
		}
		return retval;
	}
	/**
	 * 
	 * @param TypeNode
	 * @return the OrgModel type num
	 * @throws ABOException
	 */
	public static int getOrgModelTypeNumFromAPIName(Node TypeNode) throws ABOException
	{
		String strValue = "";
		try
		{
			// get the type
			strValue = ABODom.getAttrValue(TypeNode, "Type");
			// Unlike the other lookups here, "*" is not treated as a wildcard and goes straight to
			// the lookup.
			return ABOHelper.getOrgModelTypeNum(strValue);

		}
		catch (NoAPINameException e)
		{
			throw new ABORulesException(1004L,e,strValue);
		}
		catch (AMethodException e) 
		{
			throw new ABORulesException(1004L,e,strValue);
		}
	}
	/**
	 * resolves the type num of the API name stored in the given attribute
	 * @param Node the element holding the attribute
	 * @param APIName the name of the attribute
	 * @param EnumType the kind of type to resolve
	 * @return the type num or -1 for a wild card
	 * @throws ABOException
	 */
	private static int getNumFromAPIName (Node Node, String APIName, ABOMethodType EnumType) throws ABOException
	{
		String strValue = "";
		try
		{
			// get the type
			strValue = ABODom.getAttrValue(Node, APIName);
			// is the attribute a wild card
			if (strValue.equals("*"))
			{
				return -1;
			}
			else
			{
				// Lookup failures are rethrown as ABORulesException 1004 and carry the API name
				// that failed.
				return (int) ABOHelper.getItemTypeNum(strValue,EnumType);
			}
		}
		catch (NoAPINameException e)
		{
			throw new ABORulesException(1004L,e,strValue);
		}
		catch (AMethodException e) 
		{
			throw new ABORulesException(1004L,e,strValue);
		}
	}
	
	// creates an all-zero guid
	private static IGUID createNullGUID()
	{
		return new AArisGUIDFactory().createGUID(new byte[16]);	
	}

	// returns the null guid if the type contains '_', otherwise the guid given by the type
	public static IGUID getUserDefinedModelGUID(Node Type)
	{
		// get the value
		String strValue = ABODom.getAttrValue(Type, "Type");
		// is the type defined
		if (strValue.contains("_"))
		{
			return nullGUID;
		}
		else
		{
			return new AArisGUIDFactory().createGUID(strValue);	
		}
	}
    /**
     * This function removes the prefix attribute from a name
     * @param prefixedName name with prefix like PS:Bli
     * @return string without the prefix like Bli 
     */
    public static String getCoreWithouPrefix(String prefixedName) 
	{
    	// get the offset of the first :
    	int offset = prefixedName.indexOf(':');
    	// remove the prefix sign
    	return prefixedName.substring(offset + 1);
    }
    /**
     * create a new string concatenated by prefix and the core
     * @param prefix 
     * @param core
     * @return the prefixed core
     */
    public static String createPrefixAndCore(String prefix, String core) 
	{
    	// getCoreWithouPrefix undoes this only when prefix has no ':'. Example: "PS" and "Bli"
    	// give "PS:Bli", which gives back "Bli".
    	return prefix + ":" + core;
    }
}
