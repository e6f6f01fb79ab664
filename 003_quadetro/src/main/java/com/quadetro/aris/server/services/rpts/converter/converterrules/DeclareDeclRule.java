package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Function;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.Parameter;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DeclareDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DeclareDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamListNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FuncReturnTypeNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeInfoNode;

import java.util.Vector;

/**
 * 
 * converts a declare declaration
 */
public class DeclareDeclRule extends ConverterRuleBase implements ConverterRule
{
	public DeclareDeclRule(ArisVBToJSConverterRules rules,ConverterState converterState)
	{
		// 11: declare declaration node type
		super(rules,converterState,11);
	}

	/**
	 * apply rule
	 * @param tree - the tree node
	 * @return result code element or null
	 * @throws ConverterException
	 */
	@Override
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException
	{
		// Runs twice per declaration. The preparing run records the signature as a Function
		// identifier and emits nothing. The second run emits a JavaScript stub built from that
		// recorded signature.
		DeclareDeclNode declNode = (DeclareDeclNode)tree;
		String functionName = null;
		Parameter[] parameters = null;
		
		/**
		 * during the first preparing run, we are collecting the function information
		 */
		if(converterState.isProcDeclIdentifierDeclarationMode())
		{
			DataType returnType = null;
			
			for(ArisVBTree nodeItem = (ArisVBTree)declNode.getFirstChild() ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
			{
				switch(nodeItem.getTreeNodeType())
				{
					// declare declaration name
					case 37:
						// Names are lowercased here and in the second run, so both runs use the
						// same lookup key.
						functionName = ((DeclareDeclNameNode)nodeItem).getName().toLowerCase();
						break;

					// formal parameter list
					case 32:
						// Only this run reads the parameter list; the second run takes the
						// parameters from the prepared identifier. Without a list node, parameters
						// stays null.
						parameters = extractParameters((FormalParamListNode)nodeItem);
						break;

					// function return type
					case 35:
						returnType = extractReturnType((FuncReturnTypeNode)nodeItem);
						break;

					default:
						break;
				}
			}
			
			FunctionType functionType = new FunctionType(functionName,parameters,returnType,
					/**
					 * declare functions are reported as user-dialogfunctions, if they are used in a specific manner!
					 */
					converterState.getDialogTemplateNameForDialogFunc(functionName));
			
			Function declaredFunction = new Function(functionType);
			
			// The second run throws a ConverterException if this identifier is not found under the
			// lowercased name or is not a function.
			converterState.getScopeStack().declareIdentifier(declaredFunction);
			
			return null;
		}

		
		/**
		 * during the second run, we create the function body declaration stub
		 * the function body is replaced by a stub of "some lines of code need to be implemented here"
		 */
		ComplexResultCodeElement resultCode = new ComplexResultCodeElement();
		
		/**
		 * extract some data from the tree
		 */
		for(ArisVBTree nodeItem = (ArisVBTree)declNode.getFirstChild() ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
		{
			switch(nodeItem.getTreeNodeType())
			{
				// declare declaration name
				case 37:
					functionName = ((DeclareDeclNameNode)nodeItem).getName().toLowerCase();
					break;

					/**
					 * rules that need to be applied
					 */
				case 90:
					// Clause results are appended before the function header, so their code comes
					// ahead of the generated stub.
					resultCode.appendElement(this.rules.applyRule(nodeItem));
					break;

				default:
					break;
			}
		}
		
		if(functionName==null)
		{
			throw new ConverterException("declare without name");
		}
		
		/**
		 * we now need to read from the current scope
		 */
		Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(functionName);
		
		if(identifier==null)
		{
			throw new ConverterException("declare identifier declaration for function '"+functionName+"' was not properly prepared : no declaration found");
		}

		// 3: function identifier type
		if(identifier.getType()!=3)
		{
			throw new ConverterException("declare identifier declaration for function '"+functionName+"' was not properly prepared : identifier not declared as a function");
		}
		
		/**
		 * now we have the information we need
		 */
		FunctionType detectedFunTyp = (FunctionType)((Function)identifier).getDataType();
		// May be null when the declaration had no parameter list; the loop below then writes an
		// empty parameter list.
		parameters = detectedFunTyp.getParameters();
		
		/**
		 * now we have all the informations we need to implement the declared function
		 */
		String tabs = converterState.getCurrentTab();

		if(functionName!=null)
		{
			StringBuffer s = new StringBuffer();
			s.append(tabs+"function ");
			s.append(functionName);
			s.append("(");
			
			if(parameters!=null)
			{
				for(int j=0 ; j < parameters.length ; j++)
				{
					if(j>0)
						s.append(", ");
					
					s.append(parameters[j].getName());
					
					// Each parameter is declared in the current scope as it is written, so later
					// lookups in that scope find it.
					converterState.getScopeStack().declareIdentifier(parameters[j]);
				}
			}
			
			s.append(")\r\n"+
					tabs+"{\r\n");
			
			resultCode.appendElement(new SimpleResultCodeElement(s.toString()));
			
			/**
			 * no content for declared procedures!!!
			 */
			resultCode.appendString(tabs+"  "+"/**@todo: implement external function**/\r\n");
			resultCode.appendElement(new SimpleResultCodeElement(tabs+"}\r\n\r\n"));
		}
		
		return resultCode;
	}
	
	/**
	 * extracts the formal parameter list
	 * @param formalParamListNode - the formal parameter list node
	 * @return array of formal parameters
	 * @throws ConverterException
	 */
	private Parameter[] extractParameters(FormalParamListNode formalParamListNode) throws ConverterException
	{
		// Parameters keep their source order. Entries for which evaluateParameter returns null are
		// left out, and an empty list yields a zero-length array rather than null.
		Vector paramVec = new Vector();
		
		for(ArisVBTree nodeItem = (ArisVBTree)formalParamListNode.getFirstChild() ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
		{
			switch(nodeItem.getTreeNodeType())
			{
				// formal parameter
				case 33:
				{
					Parameter param = evaluateParameter((FormalParamNode)nodeItem);
				
					if(param!=null)
					{
						paramVec.addElement(param);
					}
					break;
				}
				default:
					break;
			}
		}
		
		Parameter[] parameters = new Parameter[paramVec.size()];
		
		for(int i=0 ; i < paramVec.size() ; i++)
		{
			parameters[i] = (Parameter)paramVec.elementAt(i);
			
			/**
			 * if the parameter is a call-by-reference-parameter we add the parameter to the call-by-reference-database
			 */
			if(parameters[i].isCallByReference())
			{
				// This registration happens only in the preparing run, because this method is
				// called from there alone.
				rules.getCallByReferenceEvaluator().addCallByReferenceParameter(parameters[i]);
			}
		}
		
		return parameters;
	}
	
	/**
	 * evaluates a single parameter
	 * @param paramNode - the formal parameter node
	 * @return parameter object or null, if the parameter could not be read
	 * @throws ConverterException
	 */
	private Parameter evaluateParameter(FormalParamNode paramNode) throws ConverterException
	{
		Parameter parameter = null;
		String parameterName = null;
		TypeInfoNode typeInfoNode = null;
		ArrayDimsNode arrayDimsNode = null;
		Object initializer = null;
		
		/**
		 * go through the child elements
		 */
		for(ArisVBTree nodeItem = (ArisVBTree)paramNode.getFirstChild() ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
		{
			switch(nodeItem.getTreeNodeType())
			{
				// formal parameter name
				case 34:
					parameterName = ((FormalParamNameNode)nodeItem).getParameterName().toLowerCase();
					break;

				// array dimensions
				case 21:
					arrayDimsNode = (ArrayDimsNode)nodeItem;
					break;

				// type info
				case 23:
					typeInfoNode = (TypeInfoNode)nodeItem;
					break;

				default:
					break;
			}
		}
		
		// A formal parameter without a name node is dropped by the caller.
		if(parameterName==null)
			return null;

		/**
		 * evaluate the data type
		 */
		DataType dataType = rules.evaluateDataType(arrayDimsNode,typeInfoNode);
		
		// If the node is neither by reference nor by value, null is returned and the parameter is
		// dropped as well.
		if(paramNode.isByReference())
			parameter = Parameter.createByRefParameter(parameterName,dataType,paramNode.isOptional());
		else if(paramNode.isByValue())
			parameter = Parameter.createByValueParameter(parameterName,dataType,paramNode.isOptional());
		
		return parameter;
	}
	
	/**
	 * extracts function return type
	 * @param returnTypeNode - the return type node
	 * @return function return type
	 * @throws ConverterException
	 */
	private DataType extractReturnType(FuncReturnTypeNode returnTypeNode) throws ConverterException
	{
		// A missing array-dims or type-info child is passed to evaluateDataType as null.
		DataType functionReturnType = null;
		Object initializer = null;
		ArrayDimsNode arrayDimsTrgt = null;
		TypeInfoNode typeInfoNode = null;
		
		/**
		 * extract the return value type
		 */
		for(ArisVBTree nodeItem = (ArisVBTree)returnTypeNode.getFirstChild() ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
		{
			switch(nodeItem.getTreeNodeType())
			{
				// array dimensions
				case 21:
					arrayDimsTrgt = (ArrayDimsNode)nodeItem;
					break;
					
				// type info
				case 23:
					typeInfoNode = (TypeInfoNode)nodeItem;
					break;

				default:
					break;
			}
		}

		/**
		 * evaluate the data type
		 */
		functionReturnType = rules.evaluateDataType(arrayDimsTrgt,typeInfoNode);
		
		return functionReturnType;
	}
}
