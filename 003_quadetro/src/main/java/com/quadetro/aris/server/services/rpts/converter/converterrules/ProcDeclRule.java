/*
 * Translates a VB Function or Sub declaration node into a JavaScript function in one of two
 * passes, chosen by the converter state's identifier declaration mode. The declaration pass reads
 * only the name, parameters and return type, declares a Function identifier built from them in the
 * scope stack, and returns null. The translation pass looks up that identifier, writes the header
 * from its parameters, enters a parameter scope with deeper indentation, and translates the body.
 * That body is wrapped in try/catch when a GoTo error handler has a handler result. The
 * translation pass throws when no prepared Function identifier is found, so the declaration pass
 * must have run first for the same procedure.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.ErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.datatype.GoToErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.identifier.Function;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.Parameter;
import com.quadetro.aris.server.services.rpts.converter.identifier.Variable;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredHolderResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.BodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamListNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FuncReturnTypeNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ProcDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ProcDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeInfoNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Rule for handling procDecl nodes. (Function and Sub procedures)
 *  
 */
public class ProcDeclRule extends ConverterRuleBase implements ConverterRule
{
	/**
	 * Hands the shared rule set and converter state to the base class together with the constant
	 * 6.
	 */
	public ProcDeclRule(ArisVBToJSConverterRules rules,
			ConverterState converterState)
	{
		super(rules, converterState, 6);
	}

	/**
	 * Returns null in declaration mode and otherwise the generated function code, preceded by any
	 * security directive code.
	 */
	@Override
	public ResultCodeElement applyRule(ArisVBTree node) throws ConverterException
	{
		ProcDeclNode astProc = ((ProcDeclNode) node);
        
        String procName = null;
        // Filled only in declaration mode; the translation pass takes its parameters from the
        // declared FunctionType instead.
        Parameter[] procedureParams = null;
        
        
        // ---------------------------------------------------------------------
        // Identifier declaration mode: only declare the function identifier
        // (name, parameters and return type), so that it can be used in call
        // related rules. The body is not evaluated here.
        
        
		if(converterState.isProcDeclIdentifierDeclarationMode())
		{
		    DataType returnType = null;
		    
		    // Children of other node types are skipped, and a repeated child type overwrites the
		    // value from the earlier one.
		    for(ArisVBTree childNode = (ArisVBTree) astProc.getFirstChild(); childNode != null; childNode = (ArisVBTree) childNode.getNextSibling())
	        {
	            switch(childNode.getTreeNodeType())
	            {
	                case 31: // procedure name
	                    // Names are lowercased so that later lookups by name do not depend on the
	                    // VB source's letter case.
	                    procName = ((ProcDeclNameNode)childNode).getName().toLowerCase();
	                    break;
	                    
	                case 32: // formal parameter list
	                    // Extraction also registers by-reference parameters with the
	                    // call-by-reference evaluator, so that registration happens in this pass
	                    // only.
	                    procedureParams = extractParameters((FormalParamListNode)childNode);
	                    break;
	                    
	                case 35: // function return type
	                    returnType = extractReturnType((FuncReturnTypeNode)childNode);
	                    break;
	            }
	        }

            // Without an explicit return type, a type suffix on the name may supply one; the
            // helper then also returns the name with the suffix removed. If it returns null, the
            // return type stays null.
            if (returnType == null)
            {
                TypeExtractionResult typeExtractionResult = 
                    TypeEvaluator.extractReturnTypeFromIdentifierName(procName);
                
                if (typeExtractionResult != null)
                {
                    procName = typeExtractionResult.getIdentifierName();
                    returnType = typeExtractionResult.getDataType();
                }
            }
                
            // Also passes the dialog template name the converter state holds for this procedure
            // name.
            FunctionType functionType = new FunctionType(procName, procedureParams, 
                returnType, converterState.getDialogTemplateNameForDialogFunc(procName));
            
            Function procedureIdent = new Function(functionType);
            converterState.getScopeStack().declareIdentifier(procedureIdent);

            return null;                         
		}
		
		
		// ---------------------------------------------------------------------
		// Main translation phase: translate the function header, the body
		// (with GoTo error handling, if any) and security directives.
		
		ComplexResultCodeElement ret = new ComplexResultCodeElement(); 
		BodyNode bodyNode = null;
		
		DataType returnType = null;
		// Unlike the declaration pass, this loop does not read the parameter list, and it
		// translates security directives immediately instead of skipping them.
		for(ArisVBTree childNode = (ArisVBTree) astProc.getFirstChild(); childNode != null; childNode = (ArisVBTree) childNode.getNextSibling())
        {
            switch(childNode.getTreeNodeType())
            {
                case 31: // procedure name
                    procName = ((ProcDeclNameNode)childNode).getName().toLowerCase();
                    break;
                    
                case 35: // function return type
                    returnType = extractReturnType((FuncReturnTypeNode)childNode);
                    break;
                    
                case 90: // security directive
                    // Since ret is still empty or holds only earlier directives, directive code
                    // ends up ahead of the function header.
                    ret.appendElement(rules.applyRule(childNode));
                    break;
                    
                case 42: // body
                    bodyNode = (BodyNode)childNode;
                    break;
            }
        }
		
		
        // Repeats the suffix stripping from the declaration pass so that procName matches the name
        // under which the Function was declared.
        if (returnType == null)
        {
	        TypeExtractionResult typeExtractionResult = 
	            TypeEvaluator.extractReturnTypeFromIdentifierName(procName);
	        
	        if (typeExtractionResult != null)
	        {
	            procName = typeExtractionResult.getIdentifierName();
	            returnType = typeExtractionResult.getDataType();
	        }
        }
		
		if(procName == null)
		{
			throw new ConverterException("function without name");
		}
		
		
		// The lookup must find the identifier created by the declaration pass; a missing or
		// non-function identifier is reported as an unprepared declaration.
		Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(procName);
		if(identifier == null)
		{
			throw new ConverterException("function identifier declaration for function '"+procName+"' was not properly prepared : no declaration found");
		}
        if(identifier.getType() != 3) // function identifier
		{
			throw new ConverterException("function identifier declaration for function '"+procName+"' was not properly prepared : identifier not declared as a function");
		}
		
		
		// Parameters, return type and error handler below all come from the declared FunctionType,
		// not from this node's children.
		FunctionType functionType = (FunctionType)((Function)identifier).getDataType();
		Parameter[] parameters = functionType.getParameters();
		String curTabs = converterState.getCurrentTab();
		
		
		
		if(procName != null)
		{
		  	String functionCode = "";
		  	StringBuffer codeBuffer = new StringBuffer();
			
			// For example, procName "calc" with parameters a and b at an empty tab yields
			// "function calc(a, b)" on one line and "{" on the next.
			codeBuffer.append(curTabs+"function ");
			codeBuffer.append(procName);
			codeBuffer.append("(");
			
			if(parameters != null)
			{
				for(int i=0; i < parameters.length; i++)
				{
					if(i > 0)
					{
						codeBuffer.append(", ");
					}
					
					codeBuffer.append(parameters[i].getName());
				}
			}
			
			codeBuffer.append(")\r\n" + curTabs + "{\r\n");
			
			functionCode = codeBuffer.toString();
			
			ret.appendElement(new SimpleResultCodeElement(functionCode));
			
			// Without a body, only the header and the closing brace are emitted; no scope,
			// indentation or function state is changed.
			if(bodyNode != null)
			{
				Collection functionIdentifiers = null;
				
				// add function parameters to list of functionIdentifiers ...
				if(parameters != null)
				{
					// The parameters seed the new scope so that references to them in the body
					// resolve as locals of this function.
					functionIdentifiers = new Vector();
					for(int i=0; i < parameters.length; i++)
					{		
						functionIdentifiers.add(parameters[i]);
					}
				}
				
				converterState.getScopeStack().enterScope(functionIdentifiers);
				
				// Indentation grows by two spaces for the body and is restored from lastTabs after
				// it.
				String lastTabs = curTabs;
				curTabs += "  ";
				converterState.setCurrentTab(curTabs);
				
				// Marks this function as current and clears any GoTo label left from a previous
				// function; endCurrentFunction closes this again after the body.
				converterState.startCurrentFunction(functionType);
				converterState.resetCurrentGoToLabel();
				
				// A function with a return type gets a __functionResult local, initialised with
				// its type's initial value, that is returned after the body.
				if(functionType.getReturnType() != null)
				{
					ret.appendString(curTabs+"var __functionResult = ");
                    
                    ret.appendElement(rules.getTypeEvaluator().getInitValueForDataType("__functionResult", functionType.getReturnType(), true));
                    
					ret.appendString(";\r\n");
				}
				
				// The placeholder is added before the body is translated but filled only
				// afterwards, because implicitly declared locals are known only once the body has
				// been converted; its position puts their declarations ahead of the body code.
				ComplexResultCodeElement implicitInitsCodeElement = new ComplexResultCodeElement();
				ret.appendElement(implicitInitsCodeElement); // filled below with implicitly declared identifiers  
				converterState.startLocalIdentifiersToDeclareImplicitly();
				
				// Implicit local collection is active during this call and ends at
				// endLocalIdentifiersToDeclareImplicitly below.
				ResultCodeElement bodyResult = rules.applyRule(bodyNode);
				
                // Read only after the body has been translated; any handler type other than 3
                // falls through to emitting the body unwrapped.
                ErrorHandler errorHandler = functionType.getErrorHandler();
               
                // "On Error GoTo" handling: wrap the body in a javascript try-catch block
                // with the handler code in the catch block. If the handler has not been
                // found, a comment is added at the On Error statement instead.
                if(errorHandler != null && errorHandler.getType() == 3)
                {
                    GoToErrorHandler errorHandlerGoTo = (GoToErrorHandler)errorHandler;
                    ResultCodeElement goToHandlerResult = errorHandlerGoTo.getHandlerResult();
                    
                    if(goToHandlerResult != null)
                    {
                        // The handler's code goes into the catch block with the exception bound to
                        // __ex, so any exception raised in the body runs the handler.
                        ret.appendString(curTabs + "try {\r\n");
                        ret.appendElement(bodyResult);
                        ret.appendString(curTabs + "} catch(__ex) {\r\n");
                        ret.appendElement(goToHandlerResult);
                        ret.appendString(curTabs + "}\r\n");
                    }
                    else
                    {
                        ret.appendElement(bodyResult);
                        
                        // The body's current indentation is used here because the tab is still the
                        // increased one at this point.
                        ComplexResultCodeElement onErrorResult = errorHandlerGoTo.getOnErrorResult();
                        onErrorResult.appendString(converterState.getCurrentTab() + "/** On Error GoTo " + errorHandlerGoTo.getLabel());
                        onErrorResult.appendString(" could not be resolved,\r\n");
                        onErrorResult.appendString(converterState.getCurrentTab() + " *  because the GoTo label has not been found\r\n");
                        onErrorResult.appendString(converterState.getCurrentTab() + "**/\r\n");
                    }
                }
                else
                {
                    ret.appendElement(bodyResult);
                }
				
				// Each implicit local becomes "var name = initial value;" inside the placeholder,
				// framed by a header comment line and a trailing marker line.
				Collection implicitInits = converterState.getIdentifiersToDeclareImplicitly();
				if(!implicitInits.isEmpty())
				{
					implicitInitsCodeElement.appendString(curTabs + "// in VB implicitly declared local variables\r\n");
					
					Iterator iter = implicitInits.iterator();
					while(iter.hasNext())
					{
						Variable currentInit = (Variable)iter.next();
						String currentInitName = currentInit.getName();
						
						implicitInitsCodeElement.appendString(curTabs + "var " + currentInitName + " = ");
						
						DataType initDataType = currentInit.getDataType();
						ResultCodeElement initResult = rules.getTypeEvaluator().getInitValueForDataType(
                                                                currentInitName, initDataType, true);
						
						// A deferred initial value is registered with its variable as well as
						// appended to the output.
						if(initResult instanceof DeferredHolderResultCodeElement)
                        {
                            currentInit.addHolderRelatedResultCodeElement((DeferredHolderResultCodeElement)initResult);
                        }    
						
						implicitInitsCodeElement.appendElement(initResult);
						
						implicitInitsCodeElement.appendString(";\r\n");
					}
					implicitInitsCodeElement.appendString(curTabs + "//////\r\n\r\n");
				}
				
				converterState.endLocalIdentifiersToDeclareImplicitly();
				
				// The return is placed after all body code, including any try/catch wrapper.
				if(functionType.getReturnType() != null)
				{
					ret.appendString(curTabs + "return __functionResult;\r\n");
				}
				
				converterState.endCurrentFunction();
				
				// Restores the outer indentation so the closing brace lines up with the header.
				curTabs = lastTabs;
				converterState.setCurrentTab(lastTabs);
				
				// Pairs with enterScope above, dropping the parameter scope.
				converterState.getScopeStack().leaveScope();
			}
			
			
			ret.appendElement(new SimpleResultCodeElement(curTabs + "}\r\n\r\n"));
			
		}
		return ret;  
	}
	

	
	/**
	 * Returns a possibly empty array, never null, of parameters in source order; formal parameter
	 * children for which evaluateParameter returns null are dropped. Each by-reference parameter
	 * is registered with the call-by-reference evaluator.
	 */
	private Parameter[] extractParameters(FormalParamListNode fplNode) throws ConverterException
	{
		Vector paramsVector = new Vector();
		ArisVBTree childNode = (ArisVBTree) fplNode.getFirstChild();
		while(childNode != null)
		{
			switch(childNode.getTreeNodeType())
			{
				case 33: // formal parameter
					Parameter curParam = evaluateParameter((FormalParamNode)childNode);
					if(curParam != null)
					{
						paramsVector.addElement(curParam);
					}
					break;
			}
			childNode = (ArisVBTree) childNode.getNextSibling();
		}
		
		Parameter[] params = new Parameter[paramsVector.size()];
		for(int i=0; i < paramsVector.size(); i++)
		{
			params[i] = (Parameter)paramsVector.elementAt(i);
			
			if(params[i].isCallByReference())
            {
                rules.getCallByReferenceEvaluator().addCallByReferenceParameter(params[i]);
            }
		}
		return params;
	}
	
	/**
	 * Returns null when no name child exists or when the node is neither by reference nor by
	 * value. An explicit type comes from the type info and array dims children; without type info
	 * the array dims are ignored and a name suffix may give the type, replacing the name with its
	 * stripped form.
	 */
	private Parameter evaluateParameter(FormalParamNode fpNode) throws ConverterException
	{
		Parameter param = null;
		String paramName = null;
		ArrayDimsNode arrayDimsNode = null;
		TypeInfoNode typeInfoNode = null;
		DataType paramType = null;
		
		ArisVBTree childNode = (ArisVBTree) fpNode.getFirstChild();
		while(childNode != null)
		{
			switch(childNode.getTreeNodeType())
			{
				case 34: // formal parameter name
					paramName = ((FormalParamNameNode)childNode).getParameterName().toLowerCase();
					break;
					
				case 21: // array dims
					arrayDimsNode = (ArrayDimsNode)childNode;
					break;
					
				case 23: // type info
					typeInfoNode = (TypeInfoNode)childNode;
					break;
			}
			childNode = (ArisVBTree) childNode.getNextSibling();
		}
		
		if (paramName == null)
        {
            return null;
        }

		if (typeInfoNode == null)
        {
            // no datatype found by scanner, try to find a suffix that indicates a data type
            TypeExtractionResult result = TypeEvaluator.extractReturnTypeFromIdentifierName(paramName);
            if (result != null)
            {
                paramName = result.getIdentifierName();
                paramType = result.getDataType();
            }
        }
        else
        {
            paramType = rules.evaluateDataType(arrayDimsNode, typeInfoNode);
        }

		if(fpNode.isByReference())
		{
			param = Parameter.createByRefParameter(paramName, paramType, fpNode.isOptional());
		}
		else if(fpNode.isByValue())
		{
			param = Parameter.createByValueParameter(paramName, paramType, fpNode.isOptional());
		}
		
		return param;
	}
	
	
	/**
	 * Uses the last array dims and type info children found; either may be null when passed to
	 * evaluateDataType.
	 */
	private DataType extractReturnType(FuncReturnTypeNode funcRetTypeNode) throws ConverterException
	{
		DataType returnType = null;
		
		ArrayDimsNode arrayDimsNode = null;
		TypeInfoNode typeInfoNode = null;
		ArisVBTree childNode = (ArisVBTree) funcRetTypeNode.getFirstChild();
		while(childNode != null)
		{
			switch(childNode.getTreeNodeType())
			{
				case 21: // array dims
					arrayDimsNode = (ArrayDimsNode)childNode;
					break;
					
				case 23: // type info
					typeInfoNode = (TypeInfoNode)childNode;
					break;
			}
			childNode = (ArisVBTree) childNode.getNextSibling();
		}
		
		returnType = rules.evaluateDataType(arrayDimsNode, typeInfoNode);
		
		return returnType;
	} 

}
