/*
 * Turns one parsed VB name-with-optional-arguments segment into JavaScript code, as a mapped name,
 * a function call or an array access. applyRule collects the argument children and asks the method
 * mapping first. Names that are not mapped go to handleIdentifier, which looks the name up and, by
 * its data type, hands off to evaluateArrayExpression or evaluateFunctionCall. Each argument or
 * index is converted through rules.applyRule inside its own element-expression stack frame, opened
 * just before and closed just after. The function-call and left-value flags in ConverterState are
 * set, cleared and restored around the whole conversion.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.ElementExpressionStack;
import com.quadetro.aris.server.services.rpts.converter.NotSupportedException;
import com.quadetro.aris.server.services.rpts.converter.datatype.ArrayDimension;
import com.quadetro.aris.server.services.rpts.converter.datatype.ArrayType;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.datatype.SimpleType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedType;
import com.quadetro.aris.server.services.rpts.converter.datatype.VariantType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.Parameter;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.identifier.Variable;
import com.quadetro.aris.server.services.rpts.converter.mapping.MappingResult;
import com.quadetro.aris.server.services.rpts.converter.mapping.NotSupportedIdentifierMappingResult;
import com.quadetro.aris.server.services.rpts.converter.mapping.RenamedIdentifierMappingResult;
import com.quadetro.aris.server.services.rpts.converter.mapping.SpecialHandlingMappingResult;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredIdentReferenceResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayOrFuncCallExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Rule handling function calls and array expressions.
 *
 */
public class ArrayOrFuncCallExprRule extends ConverterRuleBase implements
		ConverterRule {

	public ArrayOrFuncCallExprRule(ArisVBToJSConverterRules rules,
			ConverterState converterState) {
		super(rules, converterState, 23);
	}

	/**
	 * The result is the code for this one segment. When the element stack already has a current
	 * scope (the `b(1)` in `a.b(1)`), the code is prefixed with "." so that it attaches to the
	 * preceding object expression.
	 */
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
		ArrayOrFuncCallExprNode myTree = (ArrayOrFuncCallExprNode)tree;
		
		String identName = myTree.getIdentName();
		
		Vector<ArisVBTree> actualParameters = new Vector<ArisVBTree>();
		
		// Children of node type 200 are the actual arguments, which are later cast to ExprNode.
		// Type 221 children are skipped, and any other child type aborts with a ConverterException
		// naming the identifier.
		ArisVBTree child = (ArisVBTree)myTree.getFirstChild();
		while (child!= null) {
			switch (child.getTreeNodeType()) {
			case 200:
				actualParameters.add(child);
				break;
			case 221: // otherwise this is considered to be a variable identifier
				break;
			default:
				throw new ConverterException("cannot convert " + myTree.getIdentName() + ". Unexpected node with type #" + child.getTreeNodeType());
			}
			child = (ArisVBTree)child.getNextSibling();
		}
		converterState.startEvaluatingFuncCall();
		
		// The left-value flag is saved and cleared so that arguments and indices are converted as
		// ordinary values. It is switched back on just before returning.
		boolean isLeftValue = converterState.isEvaluatingLeftValue();
		converterState.endEvaluatingLeftValue();
		
		ResultCodeElement result;
		ElementExpressionStack elementExpressionStack = converterState.getElementExpressionStack();
		
		DataType dataType = null;
		DataType parentType = null;
		Object identifier = null;
		
		boolean startNewElementStack = true;
		boolean dereferenceId = false; // by default, don't take last expr that was found as object reference for new identifier
		// Inside a member chain the parent's data type limits what may follow. A function-typed
		// parent (type 19) is replaced by its return type, and parent types other than 1, 11, 12
		// and 16 raise a ConverterException.
		if (elementExpressionStack.hasCurrentScope()) {
			dereferenceId = true;
			startNewElementStack = false;
			parentType = elementExpressionStack.getCurrentScopeEntryDataType();

			if (parentType!=null && parentType.getType() == 19) {
				parentType = ((FunctionType)parentType).getReturnType();
			}
			
			if (parentType!=null) {
				switch(parentType.getType()) {
				case 1:
				case 11:
				case 12:
				case 16:
					break;
				default:
					throw new ConverterException("only user defined types can have elemnts, but parent type is type #"+parentType.getType());
				}
			}
		}

		IdentHandlingResult identHandlingResult = null;
		NotSupportedException notSupportedException = null;
		MappingResult mappingResult = null;
		
		boolean hasArguments = false;
		if (actualParameters.size() > 0) {
			hasArguments = true;
		} 
		// The mapping is checked with the original name. A null result means the name is not
		// mapped, so it is resolved against declared identifiers using the parent type from the
		// scope.
		mappingResult = converterState.getMethodMapping().getMappedName(identName, actualParameters, hasArguments, rules);
		if (mappingResult == null) {
			identHandlingResult = handleIdentifier(myTree, identName, actualParameters, parentType, false);
			dataType = identHandlingResult.dataType;
			result = identHandlingResult.result;
		} else {
			switch (mappingResult.getType()) {
				// A renamed identifier is resolved under its new name with no parent type and
				// isMappedName set, so evaluateFunctionCall keeps the new name's case.
				case 1: // identifier was renamed, get mapped name
                                        RenamedIdentifierMappingResult rmr = (RenamedIdentifierMappingResult)mappingResult;
					identName = rmr.getMappedIdentName();
					identHandlingResult = handleIdentifier(myTree, identName, actualParameters, null, true);
					dataType = identHandlingResult.dataType;
					result = identHandlingResult.result;   
					break;
				case 2:
				        // Special handling builds the whole code itself and can ask for the
				        // leading "." to be left off.
				        SpecialHandlingMappingResult specialHandlingMappingResult = (SpecialHandlingMappingResult)mappingResult;
					result = specialHandlingMappingResult.performHandling();
					if (specialHandlingMappingResult.doNotDereferenceLastObjectExpression()) {
						dereferenceId = false; 
					}
					break;
				case 3:
					identName = mappingResult.getIdentName();
					result = new ComplexResultCodeElement();
					((ComplexResultCodeElement)result).appendElement(new SimpleResultCodeElement(identName));
					if (!actualParameters.isEmpty()) {
						((ComplexResultCodeElement)result).appendString("(");
						appendArguments((ComplexResultCodeElement)result, actualParameters);
						((ComplexResultCodeElement)result).appendString(")");
					}
					notSupportedException = ((NotSupportedIdentifierMappingResult) mappingResult).getCause();
					break;
				default:
					throw new ConverterException("illegal mapping result code #"+mappingResult.getType());
			}
		}
		// A prepared scope is entered with this segment's name and resulting type, so a following
		// member access can check its parent type. In mapping cases 2 and 3, dataType stays null.
		if (elementExpressionStack.isScopePrepared()) {
			elementExpressionStack.enterPreparedScope(identName, dataType);
		}
		if (dereferenceId) {
			ComplexResultCodeElement newRes = new ComplexResultCodeElement();
			newRes.appendString(".");
			newRes.appendElement(result);
			result = newRes; 
		}
		converterState.setLastObjExprWasFuncCall();
		converterState.endEvaluatingFuncCall();
		converterState.areSetArgumentsAlreadyHandled();
		if (isLeftValue) {
			converterState.startEvaluatingLeftValue();
		}
		return (notSupportedException == null ? result : 
			new ToDoCommentResultCodeElement(converterState, notSupportedException.getMessage(), 
					notSupportedException.getCode(), result));
	}

	/**
	 * Converts the arguments in order, separated by ", ", each in its own element stack frame. An
	 * empty vector appends nothing.
	 */
	private void appendArguments(ComplexResultCodeElement res, Vector actualParameters) throws ConverterException {
		ResultCodeElement result;
		
		Iterator i = actualParameters.iterator();
		while (i.hasNext()) {
			ExprNode param = (ExprNode)i.next();
			converterState.getElementExpressionStack().startNewElementStack();
			result = rules.applyRule(param);
			res.appendElement(result);
			if (i.hasNext()) {
				res.appendString(", ");
			}
			converterState.getElementExpressionStack().endElementStack();
		}
	}
	
	/**
	 * With a parent of type 16, the name (lower-cased) must be an element of that user defined
	 * type, and the element's type must be an array (18), or a ConverterException is thrown.
	 * Parents of type 11 or 12 and a null parent fall through to the ordinary lookup below.
	 */
	private IdentHandlingResult handleIdentifier(ArrayOrFuncCallExprNode identTree,
			                                    String identName, 
			                                    Collection actualParameters,
			                                    DataType parentType,
			                                    boolean isMappedName) throws ConverterException {
		DataType dataType;
		
		// special handling if type of scope is a user defined type
		if (parentType != null
			&& parentType.getType() != 11
			&& parentType.getType() != 12)
		{
			if (parentType.getType() != 16) {
				throw new ConverterException("expected only user defined parent type, but found type "+parentType.getType());
			}
			UserDefinedType userDefinedType = (UserDefinedType)parentType;
			DataType elementType = userDefinedType.getElementByName(identName.toLowerCase()).getElementType();
			if (elementType.getType() != 18) {
				throw new ConverterException("expected only array as type of user defined type's element, but found type "+elementType.getType());
			}
			return evaluateArrayExpression(identName, null, (ArrayType)elementType, actualParameters, false);
		}
		
		Identifier var = null;
		// check if identifier is variable/array/function/keyword
		if (!converterState.getElementExpressionStack().hasCurrentScope()) {
			// Declared identifiers are looked up only outside a member chain. Inside one, var
			// stays null, so the name becomes a call with no known parameter or return types.
			var = converterState.getIdentifierStack().getCurrentIdentifier(identName);
		}
		if (var == null) {
			// keyword/built in function
			ResultCodeElement result = evaluateBuiltInFunction(identTree);
			if (result == null) {
				return evaluateFunctionCall(identName, null, actualParameters, isMappedName);
			}
			return new IdentHandlingResult(result, null);
		}
		
		dataType = var.getDataType();
		
		boolean allowRedim = false;
		
		// allowRedim is only passed through to evaluateArrayExpression for vars and params; every
		// other identifier passes false.
		if (var instanceof VarParamBase) {
			allowRedim = ((VarParamBase) var).isNotRedimensionedDynamicArray();
		}
		
		// An untyped variable is treated as a zero-dimension array of variants, so it goes through
		// evaluateArrayExpression and yields the variant type.
		if (dataType == null) {
			// variant. treat as array
			dataType = new ArrayType(new ArrayDimension[0], VariantType.getInstance()); 
		}
		// Type 18 indexes the declared array, and 19 emits a call using the function's declared
		// parameters. Type 12 indexes with no array type, so the result type is null. Any other
		// type is wrapped as an array with one dimension per argument, holding the variable's own
		// type; a scalar used with two arguments, for example, is indexed as two dimensions.
		switch (dataType.getType()) {
		case 18:
			// array expression
			return evaluateArrayExpression(identName, var, (ArrayType)dataType, actualParameters, allowRedim);
		case 19:
			// function call
			return evaluateFunctionCall(identName.toLowerCase(), ((FunctionType)var.getDataType()), actualParameters, isMappedName);
		case 12:
			return evaluateArrayExpression(identName, var, null, actualParameters, allowRedim);
		default:
			// simple type -> wrap in array type with one dimension per argument, contents type is the actual type
			return evaluateArrayExpression(identName, var, new ArrayType(new ArrayDimension[actualParameters.size()], (SimpleType)dataType), actualParameters, allowRedim);
		}
	}

	/**
	 * test if array is one-dimensional and starts at 0, e.g. Dim foo(a) or Dim foo(0 To b) 
	 */
	private boolean isOneDimArrayAndStartsAtZero(Identifier identifier) {
		// Only Variable instances qualify. Dim foo(0 To b) gives a lower bound code of "0", so the
		// answer is true, while foo(1 To 5) gives false. The test compares the bound's code text,
		// not its numeric value, and a single null dimension counts as a dynamic array.
		if (identifier != null && identifier instanceof Variable) {
			DataType dataType = identifier.getDataType();
			if (dataType instanceof ArrayType) {
				ArrayType type = (ArrayType) dataType;
				ArrayDimension[] dim = type.getDimensions();
				// one-dimensional?
				if (dim.length == 1) {
					if (dim[0] == null) {
						return true; // this must be a dynamic array 
					}
					if (dim[0].getLowerBound().getCode().equals("0")) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	private IdentHandlingResult evaluateArrayExpression(String identName, 
			                                           Identifier identifier, 
			                                           ArrayType arrayType,
			                                           Collection actualParameters, 
			                                           boolean allowRedim) throws ConverterException {
	    ExprNode first;
	    ComplexResultCodeElement result;
	    
	    first = null;
	    
	    // With no arguments, a var or param yields a deferred reference that is registered with
	    // the identifier, typed by the array's contents type or else the identifier's own type.
	    // Any other name yields its lower-cased text.
	    if (actualParameters.size() == 0) {
	    	if (identifier != null && identifier instanceof VarParamBase) {
	    		// the identifier appears without an array expression, but the identifier is a var/param:
	    		//   return a "dereference construct"
	    		DeferredIdentReferenceResultCodeElement dri = new DeferredIdentReferenceResultCodeElement(identifier.getName().toLowerCase());
	    		((VarParamBase)identifier).addHolderRelatedResultCodeElement(dri);
	    		if (arrayType != null) {
	    			return new IdentHandlingResult(dri, arrayType.getContentsType());
	    		} 
	    		// Scalar type on the left:
	    		return new IdentHandlingResult(dri, identifier.getDataType());
	    	}
	    	// without array expression, it is also possible to select the array itself
	    	return new IdentHandlingResult(new SimpleResultCodeElement(identName.toLowerCase()), arrayType.getContentsType());
	    }

        Iterator i = actualParameters.iterator();
        result = new ComplexResultCodeElement();
        // The array name is emitted as a deferred reference registered with the var or param, or
        // otherwise as the lower-cased name.
        if (identifier != null && identifier instanceof VarParamBase) {
    		// the identifier is a var/param: use a "dereference construct"
    		DeferredIdentReferenceResultCodeElement dri = new DeferredIdentReferenceResultCodeElement(identifier.getName().toLowerCase());
    		((VarParamBase)identifier).addHolderRelatedResultCodeElement(dri);
    		result.appendElement(dri);
    	} else {
    		result.appendString(identName.toLowerCase());
    	}
        
        
        // A one-dimension zero-based array is indexed directly by the first argument only, so
        // foo(i) becomes foo[i].
        if (isOneDimArrayAndStartsAtZero(identifier)) {
        	converterState.resetLastElementExpressionResult();
        	result.appendString("[");
        	if (i.hasNext()) {
	        	first = (ExprNode)i.next();
	        	converterState.getElementExpressionStack().startNewElementStack();
	        	ResultCodeElement firstResult = rules.applyRule(first);
	        	result.appendElement(firstResult);
	        	converterState.getElementExpressionStack().endElementStack();
            }
        	result.appendString("]");
        } else {
	        // Each index goes through the runtime helper __getArrayIndex with the array name and
	        // the 1-based dimension number. For example, m(i, j) becomes m[__getArrayIndex(m,1,i)]
	        // [__getArrayIndex(m,2,j)].
	        int count = 0;
	        result.appendString("[");
	        while (i.hasNext()) {
	        	if (count > 0) {
	        		result.appendString("] [");
	        	}
	        	first = (ExprNode)i.next();
	        	result.appendString("__getArrayIndex(");
	        	converterState.resetLastElementExpressionResult();
	        	result.appendString(identName.toLowerCase());
	        	result.appendString(",");
	        	result.appendString(Integer.toString(count+1));
	        	result.appendString(",");
        	
	        	converterState.getElementExpressionStack().startNewElementStack();
	        	ResultCodeElement firstResult = rules.applyRule(first);
	        	result.appendElement(firstResult);
	        	converterState.getElementExpressionStack().endElementStack();
	        	result.appendString(")");
	        	count++;
	        }
	        result.appendString("]");
        }

        // The element's type is the array's contents type, or null when no array type is known.
        return new IdentHandlingResult(result, arrayType == null ? null : arrayType.getContentsType());
	}

	/**
	 * Emits name(arg, ...). The name is lower-cased unless it is inside a member chain or is a
	 * mapped name.
	 */
	private IdentHandlingResult evaluateFunctionCall(String identName, FunctionType type, Collection actualParameters,
			boolean isMappedName) throws ConverterException {
		ResultCodeElement newResultCodeElement;
		ComplexResultCodeElement result;
		int count = 0;
		// keep the name's case inside a scope or for mapped names
		boolean doNotCapitalizeFirstChar = (converterState.getElementExpressionStack().hasCurrentScope() || isMappedName);	
		
		if (!doNotCapitalizeFirstChar) {
			identName = identName.toLowerCase();
		}
		
		Parameter[] params = (type == null ? null : type.getParameters());
		
        Iterator i = actualParameters.iterator();
        result = new ComplexResultCodeElement();
        result.appendString(identName);
        result.appendString("(");
        while (i.hasNext()) {
        	// Arguments beyond the declared parameter count, and all arguments when no
        	// FunctionType is known, get a null param and are converted by value.
        	// Call-by-reference parameters are converted by the CallByReferenceEvaluator.
        	Parameter param = (params == null || count >= params.length ? null : params[count]);
        	ExprNode actualParameter = (ExprNode)i.next();
        	// The post-increment puts ", " before every argument except the first.
        	if (count++ > 0) {
        		result.appendString(", ");
        	}
        	converterState.getElementExpressionStack().startNewElementStack();
        	if (param != null && param.isCallByReference()) {
        		// call by reference
        		newResultCodeElement = rules.getCallByReferenceEvaluator().handleCallByReferenceActParam(param, actualParameter);
        	} else {
        		// simple call by value
        		newResultCodeElement = rules.applyRule(actualParameter);
        	}
        	result.appendElement(newResultCodeElement);
        	converterState.getElementExpressionStack().endElementStack();
        }
        result.appendString(")");
		// The call's type is the declared return type, or null for calls with no known function
		// type.
		return new IdentHandlingResult(result, type == null ? null : type.getReturnType());
	}

	private ResultCodeElement evaluateBuiltInFunction(ArrayOrFuncCallExprNode identTree) throws ConverterException {
		// TODO: to be implemented
		return null;
	}
	
	/**
	 * Pairs generated code with the data type of the value it produces, which applyRule passes on
	 * when it enters a prepared scope. dataType may be null.
	 */
	private class IdentHandlingResult {
		IdentHandlingResult(ResultCodeElement result, DataType dataType) {
			this.result = result;
			this.dataType = dataType;
		}
		
		ResultCodeElement result;
		DataType dataType;
	}
	
}
