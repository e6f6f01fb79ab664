/*
 * Static checks of whether an IMethod permits the object types, attributes, model types and
 * symbols that TCE work needs. extendedMethodCheck reads the rows of the models table and collects
 * model types, source object types and symbols per model type. It runs the private check helpers,
 * which append one localized, newline-terminated line per violation to a shared StringBuilder, and
 * then throws a single ATCEMethodCheckException listing all of them. baseMethodCheck instead stops
 * at the first violation. The error-message builders format resource keys with names looked up in
 * the method.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ATCEMethodCheck
{
	/**
	 * Attribute type numbers that extendedMethodCheck requires on every collected object type,
	 * checked as object-definition attributes.
	 */
	public static final int[] NEEDED_TCE_FUNCTION_ATTRIBUTES = new int[] { 740, 3828, 
		3821, 3826};
	/**
	 * Thrown by the two public checks with an already localized message.
	 */
	public static final class ATCEMethodCheckException extends AException
	{
		public ATCEMethodCheckException(String str)
		{
			super(str);
		}
	}
	
	/**
	 * Dont instantiate utility class
	 */
	private ATCEMethodCheck() {}	
	
	/**
	 * Checks whether the specified method allows the object types, attributes, models and symbols
	 * needed for the specified models.
	 * @param method
	 * @param rb
	 * @param obIds
	 * @param symbols1
	 * @param models
	 * @throws ATCEMethodCheckException
	 */
	public static void extendedMethodCheck(IMethod method, IResourceBundle rb, int[] obIds, int[] symbols1, int[][] models) throws ATCEMethodCheckException
	{		
		// Each failing check appends one line here, so every problem is reported in a single
		// exception rather than stopping at the first.
		StringBuilder errorMessageBuilder = new StringBuilder();
		
		Set<Integer> modelTypes = new HashSet<Integer>();		
		Set<Integer> objTypes = new HashSet<Integer>();
		// Keys symbols by model type, so each symbol is checked only against the model type it
		// came with.
		Map<Integer, Set<Integer>> symbolsPerModelType = new HashMap<Integer, Set<Integer>>();
		
		// the first entry is skipped
		for(int modelCounter = 1; modelCounter < models.length; modelCounter++)
		{
			// In each row, index 1 is the model type and index 2 the symbol type, and row 0 is
			// skipped. Example: rows {x, 10, 20} and {x, 10, 21} after row 0 give modelTypes {10}
			// and map {10 -> {20, 21}}.
			int modelTypeNum = models[modelCounter][1];
			
			modelTypes.add(modelTypeNum);			
			// The row index, not the row content, decides whether the PFC or the EPC source object
			// type set is added.
			if(ATCEHelper.isITLevel(modelCounter))
			{
				objTypes.addAll(ATCEOptions.getAllowedSourcePFCObjDefTypes());
				
			}
			else
			{				
				objTypes.addAll(ATCEOptions.getAllowedSourceEPCObjDefTypes());
			}
			int symbolTypeNum = models[modelCounter][2];					
			
			// Gets or creates the symbol set for this model type, so a repeated model type merges
			// its symbols into one set.
			Set<Integer> symbolTypes = symbolsPerModelType.get(modelTypeNum);
			
			if(symbolTypes != null)
			{
				// update map
				symbolTypes.add(symbolTypeNum);
			}
			else
			{
				// create and update
				symbolTypes = new HashSet<Integer>();
				symbolTypes.add(symbolTypeNum);
				symbolsPerModelType.put(modelTypeNum, symbolTypes);
			}
		}
		
		// check the object types
		checkObjTypes(method, rb, errorMessageBuilder, convertIntegerSetToIntArray(objTypes));
		// now check for each obj type the function attributes
		for(Integer fld : objTypes)
		{
			// Every collected object type is tested against all four attributes, so n object types
			// can add up to 4n error lines.
			checkObjAttributes(method, rb, errorMessageBuilder, fld, NEEDED_TCE_FUNCTION_ATTRIBUTES);
		}
		
		// check the models
		checkModels(method, rb, errorMessageBuilder, convertIntegerSetToIntArray(modelTypes));
		// check the symbols of each model type
		for(Integer modelType : symbolsPerModelType.keySet())
		{
			checkModelSymbols(method, rb, errorMessageBuilder, modelType, convertIntegerSetToIntArray(symbolsPerModelType.get(modelType)));
		}
		
		// report all collected errors
		if(errorMessageBuilder.length() > 0)
		{
			// Reached only when at least one check failed; a header line is followed by the
			// collected lines.
			throw new ATCEMethodCheckException(rb.getString("TCE_ERROR_METH_INCOMPATIBLE_METHOD.ERR") + "\n" + errorMessageBuilder);
		}
	}
	
	/**
	 * Checks whether the specified method allows the specified object type and its required definition attribute.
	 * @param method which is to use for overtaking the selected objects.
	 * @param rb
	 * @param objType the object type to check
	 */
	public static void baseMethodCheck(IMethod method, IResourceBundle rb, int objType)
	throws ATCEMethodCheckException
	{
		// Stops at the first failure; the attribute 3820 is checked only once the object type
		// itself is allowed, and the message carries no trailing newline because it stands alone.
		if(!method.isAllowedObj(objType))
		{
			throw new ATCEMethodCheckException(getObjErrorMessage(method, rb, objType, false));
		}
		else if(!method.isAllowedAttr(ANodeKind.OBJDEF.getItemKind(), objType, 3820))
		{
			throw new ATCEMethodCheckException(getObjDefAttrErrorMessage(method, rb, objType, 3820, false));
		}
	}
	
	//------------------------------------------------------- Object type -------------------------------------------------------------
	
	private static void checkObjAttributes(IMethod method, IResourceBundle rb, StringBuilder errorBuilder, int fld, int... attrs)
	{
		// Each attribute is checked for the object type as an OBJDEF item-kind attribute.
		for(int currAttr : attrs)
		{
			if(!method.isAllowedAttr(ANodeKind.OBJDEF.getItemKind(), fld, currAttr))
			{
				errorBuilder.append(getObjDefAttrErrorMessage(method, rb, fld, currAttr, true));
			}
		}		
	}	
	
	private static void checkObjTypes(IMethod method, IResourceBundle rb, StringBuilder errorBuilder, int... objs)
	{
		for(Integer currObj : objs)
		{
			if(!method.isAllowedObj(currObj))
			{
				errorBuilder.append(getObjErrorMessage(method, rb, currObj, true));
			}
		}		
	}
	
	//------------------------------------------------------- Object symbol type -------------------------------------------------------------	
	
	private static void checkOvertakeSymbols(IMethod method, IResourceBundle rb, StringBuilder errorBuilder, int... symbols)
	{
		// The union of the EPC and PFC source object types, with duplicates collapsed by the set.
		Set<Integer> tmpFldList = new HashSet<Integer>();
		
		tmpFldList.addAll(ATCEOptions.getAllowedSourceEPCObjDefTypes());
		
		tmpFldList.addAll(ATCEOptions.getAllowedSourcePFCObjDefTypes());
		
		// collect the symbols allowed for the source object types
		Set<Integer> allowedSymbols = new HashSet<Integer>();
				
		for(Integer fld: tmpFldList)
		{
			// A symbol passes if it is allowed for at least one source object type.
			allowedSymbols.addAll(method.getAllowedSymbolsToObj(fld));
		}
		
		// now get the symbols
		for(int currSymbol : symbols)
		{
			if(!allowedSymbols.contains(currSymbol))
			{
				// not allowed symbol type!
				errorBuilder.append(geSymbolErrorMessage(method, rb, currSymbol, true));
			}
		}
	}
	
	private static void checkObjSymbols(IMethod method, IResourceBundle rb, StringBuilder errorBuilder, int objType, int... symbols)
	{
		// Compares against the method's full set of symbol numbers; objType is used only in the
		// error text.
		Set<Integer> allowedSymbols = method.getAllowedSymbolNums();
		
		// now get the symbols
		for(int currSymbol : symbols)
		{
			if(!allowedSymbols.contains(currSymbol))
			{
				// not allowed symbol type!
				errorBuilder.append(getObjDefSymbolErrorMessage(method, rb, objType, currSymbol, true));
			}
		}
	}
	
	
	private static void checkModelSymbols(IMethod method, IResourceBundle rb, StringBuilder errorBuilder, int modType, int... symbols)
	{
		// now get the symbols
		for(int currSymbol : symbols)
		{
			// Each symbol is checked against the given model type, since the same symbol may be
			// allowed in one model type and not in another.
			if(!method.isAllowedSymbol(currSymbol, modType))
			{
				// not allowed symbol type!
				errorBuilder.append(getModelSymbolErrorMessage(method, rb, modType, currSymbol, true));
			}
		}
	}
	
	//------------------------------------------------------- Model -------------------------------------------------------------
	private static void checkModels(IMethod method, IResourceBundle rb, StringBuilder errorBuilder, int... models)
	{
		for(int currModel : models)
		{
			if(!method.isAllowedModel(currModel))
			{
				// model not allowed
				errorBuilder.append(getModelErrorMessage(method, rb, currModel, true));
			}
		}
	}
	
	//------------------------------------------------------- Error message generator -------------------------------------------------------------
	private static String getObjDefAttrErrorMessage(IMethod method, IResourceBundle rb, int fldType, int attrType, boolean nl)
	{		
		// The arguments are the attribute type name, then the object type name; nl adds a newline
		// so that lines collected in the builder stay separate.
		return rb.formatString("TCE_ERROR_METH_OBJDEFATTR_NOT_ALLOWED.ERR", new String[] { 
				method.getAttrTypeName(attrType),
				method.getObjTypeName(fldType)}) + (nl ? "\n" : "");
	}
	
	private static String getObjErrorMessage(IMethod method, IResourceBundle rb, int type, boolean nl)
	{
		return rb.formatString("TCE_ERROR_METH_OBJ_NOT_ALLOWED.ERR", new String[] { method.getObjTypeName(type) }) + (nl ? "\n" : "");
	}
	
	private static String getObjDefSymbolErrorMessage(IMethod method, IResourceBundle rb, int objType, int symbolNum, boolean nl)
	{
		return rb.formatString("TCE_ERROR_METH_OBJECTSYMBOL_NOT_ALLOWED.ERR", new String[] { method.getSymbolName(symbolNum),
				method.getObjTypeName(objType)}) + (nl ? "\n" : "");
	}
	
	private static String geSymbolErrorMessage(IMethod method, IResourceBundle rb, int symbolNum, boolean nl)
	{
		return rb.formatString("TCE_ERROR_METH_SYMBOL_NOT_ALLOWED.ERR", new String[] { method.getSymbolName(symbolNum)}) + (nl ? "\n" : "");
	}	
	
	private static String getModelSymbolErrorMessage(IMethod method, IResourceBundle rb, int modelNum, int symbolNum, boolean nl)
	{
		return rb.formatString("TCE_ERROR_METH_MODELSYMBOL_NOT_ALLOWED.ERR", new String[] { method.getSymbolName(symbolNum),
				method.getModelTypeName(modelNum)}) + (nl ? "\n" : "");
	}
	
	private static String getModelErrorMessage(IMethod method, IResourceBundle rb, int modelNum, boolean nl)
	{
		return rb.formatString("TCE_ERROR_METH_MODELTYPE_NOT_ALLOWED.ERR", new String[] { method.getModelTypeName(modelNum) }) + (nl ? "\n" : "");
	}
	
		
	/*****************************************************************************************/ 
	//Utility Methods
	/*****************************************************************************************/
	
	public static int[] convertIntegerSetToIntArray(Set<Integer> set)
	{
		// The array is sized to the set and filled in the set's iteration order, which a HashSet
		// does not define. Example: {7, 3} gives a two-element array with both values in that
		// order, and an empty set gives an empty array.
		int[] result = new int[set.size()];
		int counter = 0;
		Iterator<Integer> iter = set.iterator();

		// Ends when either the array is full or the iterator is exhausted.
		while (counter < result.length && iter.hasNext())
		{
			result[counter] = iter.next().intValue();
			counter++;
		}
		return result;
	}	
}
