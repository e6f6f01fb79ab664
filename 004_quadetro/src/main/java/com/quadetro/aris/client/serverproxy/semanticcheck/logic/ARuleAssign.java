package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;

/**
 * This class is a representing object for rules of type ASSIGN.
 *
 */
public class ARuleAssign extends ARule
{
	/**
	 * Parameter key "source_object_type"
	 */
	private final static String KEY_SOURCE_OBJECT_TYPE = "source_object_type";
	/**
	 * Parameter key "target_object_type"
	 */
	private final static String KEY_TARGET_OBJECT_TYPE = "target_object_type";
	/**
	 * Parameter key "cxn_types"
	 */
	private final static String KEY_CXN_TYPES = "cxn_types";
	/**
	 * Parameter key "conjunction"
	 */
	private final static String KEY_CONJUNCTION = "conjunction";
	/**
	 * Parameter key "min"
	 */
	private final static String KEY_MIN = "min";
	/**
	 * Parameter key "max"
	 */
	private final static String KEY_MAX = "max";
	
	/**
	 * Creates a new rule object of type ASSIGN
	 * @param rule the serialized rule
	 */
	ARuleAssign(CoRule rule)
	{
		// Every ASSIGN rule reports the fixed rule kind identifier "ASSIGN".
		super(rule,"ASSIGN");
	}

	/**
	 * Sets up the parameter source_object_type.
	 * 
	 * @param nObjectType Source object type.
	 */
	public void setParameterSourceObjectType(int nObjectType)
	{
		setParameter(KEY_SOURCE_OBJECT_TYPE, Integer.toString(nObjectType));
	}

	/**
	 * Sets up the parameter target_object_type.
	 * 
	 * @param nObjectType Target object type.
	 */
	public void setParameterTargetObjectType(int nObjectType)
	{
		setParameter(KEY_TARGET_OBJECT_TYPE, Integer.toString(nObjectType));
	}

	/**
	 * Sets up the parameter conjunction. Possible conjunctions (enumeration) are: 
	 * {AND, OR, XOR}.
	 * 
	 * @param sConjunction The new conjunction.
	 */
	public void setParameterConjunction(String sConjunction)
	{
		// Any value other than and, or or xor, in any case, is silently ignored and the previous
		// conjunction stays. Accepted values are stored in lowercase.
		if (sConjunction.compareToIgnoreCase("and") == 0 || 
			sConjunction.compareToIgnoreCase("or") == 0  ||
			sConjunction.compareToIgnoreCase("xor") == 0)
		{
			setParameter(KEY_CONJUNCTION, sConjunction.toLowerCase());
		}
	}	

	/**
	 * Sets up the parameter cxn_types. 
	 * 
	 * @param aCxnTypes The new cxn types.
	 */
	public void setParameterCxnTypes(int[] aCxnTypes)
	{
		setParameter(KEY_CXN_TYPES, arrayToEnumeration(aCxnTypes));
	}
	
	/**
	 * Sets up the parameter min. 
	 * 
	 * @param nMin The new minimum.
	 */
	public void setParameterMin(int nMin)
	{
		setParameter(KEY_MIN, Integer.toString(nMin));
	}
	
	/**
	 * Sets up the parameter max. 
	 * 
	 * @param nMax The new maximum.
	 */
	public void setParameterMax(int nMax)
	{
		setParameter(KEY_MAX, Integer.toString(nMax));
	}
	
	/**
	 * Returns the current source_object_type.
	 * @return source_object_type The current source_object_type.
	 */
	public int getParameterSourceObjectType()
	{
		// This gives -1 when the parameter is absent. A stored value that is not a number throws
		// NumberFormatException.
		return Integer.parseInt(getParameter(KEY_SOURCE_OBJECT_TYPE, "-1"));
	}

	/**
	 * Returns the target_object_type.
	 * @return target_object_type The current target_object_type.
	 */
	public int getParameterTargetObjectType()
	{
		// This gives -1 when the parameter is absent. A stored value that is not a number throws
		// NumberFormatException.
		return Integer.parseInt(getParameter(KEY_TARGET_OBJECT_TYPE, "-1"));
	}

	/**
	 * Returns the current cxn_types. 
	 * 
	 * @return The current cxn_types.
	 */
	public int[] getParameterCxnTypes()
	{
		// An absent parameter reads as "", which gives an empty array.
		return enumerationToArray(getParameter(KEY_CXN_TYPES));
	}
	
	/**
	 * Returns the conjunction used in the rule. Possible values (enumeration) are: 
	 * {and, or, xor}.
	 * @return The logical conjunction between the targets.
	 */
	public String getParameterConjunction()
	{
		// This gives "" when no conjunction has been set.
		return getParameter(KEY_CONJUNCTION);
	}	

	/**
	 * Returns the current min. 
	 * 
	 * @return The current minimum.
	 */
	public int getParameterMin()
	{
		// This gives 0 when min is absent. A value that is not a number throws
		// NumberFormatException.
		return Integer.parseInt(getParameter(KEY_MIN, "0"));
	}
	
	/**
	 * Returns the current max. 
	 * 
	 * @return The current maximum.
	 */
	public int getParameterMax()
	{
		// This gives 0 when max is absent, the same default as min.
		return Integer.parseInt(getParameter(KEY_MAX, "0"));
	}
}
