/*
 * Translates a VB ReDim statement into JavaScript array redimensioning code. Its children may only
 * be one object expression and one array dims node, and anything else raises an error. The target
 * is evaluated as a left value; if it is not in scope, a Variant array variable named after the
 * expression's translated code is used instead. A variable or parameter whose type code is not 18
 * gets its type replaced by an ArrayType, and the type evaluator then produces the redimensioning
 * code, given a prefix for member targets. Left value and element expression modes are bracketed
 * around this work, and the last element expression result is cleared at the end.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.ArrayDimension;
import com.quadetro.aris.server.services.rpts.converter.datatype.ArrayType;
import com.quadetro.aris.server.services.rpts.converter.datatype.SimpleType;
import com.quadetro.aris.server.services.rpts.converter.datatype.VariantType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.identifier.Variable;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ReDimStatementNode;

/**
 * Rule for handling ReDim statements. ({@link ReDimStatementNode}).
 *  
 */
public class ReDimStatementRule extends ConverterRuleBase implements ConverterRule
{
	
	/**
	 * Hands the shared rule set and converter state to the base class together with the constant
	 * 50.
	 */
	public ReDimStatementRule(ArisVBToJSConverterRules rules,
            ConverterState converterState)
	{
	   super(rules, converterState, 50);
	}
	
    public ResultCodeElement applyRule(ArisVBTree node) throws ConverterException
    {
        ReDimStatementNode redimNode = (ReDimStatementNode)node;
        
        ObjExprNode objectExpr = null;
        ArrayDimsNode arrayDimsNode = null;
    
        ArisVBTree curNode = (ArisVBTree) node.getFirstChild();
        // A second object expression, a second array dims node or any other child type raises a
        // ConverterException.
        while(curNode != null)
        {
            switch(curNode.getTreeNodeType())
            {
                case 201: // object expression
                    if(objectExpr == null)
                    {
                        objectExpr = (ObjExprNode)curNode;
                    }
                    else
                    {
                        throw new ConverterException("expected only one object expression node, but found second one");
                    }
                    break;
                    
                case 21: // array dims
                    if(arrayDimsNode == null)
                    {
                        arrayDimsNode = (ArrayDimsNode)curNode;
                    }
                    else
                    {
                        throw new ConverterException("expected only one array dims node, but found second one");
                    }
                    break;
                    
                default:
                    throw new ConverterException("unexpected node type #"+curNode.getTreeNodeType());
            }
            
            curNode = (ArisVBTree) curNode.getNextSibling();
        }
        
        ComplexResultCodeElement ret = new ComplexResultCodeElement();

    
        // Left value mode stays on through the redimensioning call and is ended at
        // endEvaluatingLeftValue.
        converterState.startEvaluatingLeftValue(); 
        
        // The evaluator writes the code for the object expression into ret, which is later reused
        // as the member prefix source.
        TypeEvaluator.ObjectExpressionEvalResult objectExprEvalResult = rules.getTypeEvaluator().evaluateObjectExpression(objectExpr, ret);
        Identifier identifier = objectExprEvalResult.getIdentifier();
        
        // Captured immediately after evaluation and passed on to the redimensioning code.
        ResultCodeElement resAtIndeterminateElementExpr = converterState.getLastElementExpressionResult();
        
        // The fallback variable has a zero-dimension ArrayType with Variant elements.
        if(identifier == null) // identifier was not found in scope stack ...
        {
            // try then as javascript Array
            identifier = Variable.createVariable(rules.applyRule(objectExpr).getCode(), new ArrayType(new ArrayDimension[0], VariantType.getInstance()));
        }
        
        // Registering here lets the call-by-reference evaluator treat the ReDim target as
        // assigned.
        if (identifier instanceof VarParamBase)
        {
            // register as left value for call by reference evaluation
            rules.getCallByReferenceEvaluator().addLeftValueIdentifiers((VarParamBase) identifier);
        }

        // The new ArrayType gets an ArrayDimension array with the array dims node's dimension
        // count whose entries are null; for example, two dimensions give an array of two nulls
        // around the previous type, cast to SimpleType.
        if (identifier.getDataType().getType() != 18 &&
            identifier instanceof VarParamBase)
        {
            ((VarParamBase) identifier).changeDataType(
                new ArrayType(new ArrayDimension[arrayDimsNode.getNumberOfDimensions()], (SimpleType) identifier.getDataType()));
        }

        converterState.startElementExpression();
        String objectExprIdentifier = ret.getCode();
        // For a member target, the prefix is the code up to and including the last dot, so
        // "obj.items" gives "obj." and code without a dot gives an empty prefix. For a non-member
        // target it stays the full expression code.
        if (objectExprEvalResult.isMember() && objectExprIdentifier.length() > 0)
        {
            // build prefix for redim code, i.e. chop off last element
            int idx = objectExprIdentifier.lastIndexOf(".");
            if (idx == -1)
            {
                objectExprIdentifier = "";
            }
            else
            {
                objectExprIdentifier = objectExprIdentifier.substring(0, idx + 1);
            }
        }
        // Besides the target and prefix, passes the dims node, the Preserve flag, true, and the
        // element expression result captured earlier.
        ResultCodeElement redimResultCode = rules.getTypeEvaluator().getArrayRedimensioning(identifier, 
                                                                                      objectExprIdentifier, 
                                                                                      arrayDimsNode, 
                                                                                      redimNode.preserve(),
                                                                                      true,
                                                                                      resAtIndeterminateElementExpr);

        converterState.endEvaluatingLeftValue();
        converterState.endElementExpression();

        		
        ComplexResultCodeElement codeElement = new ComplexResultCodeElement();
        codeElement.appendString(converterState.getCurrentTab());
        
        // With an empty prefix, only the redimensioning code follows the tab. Otherwise ret, which
        // already holds the object expression code, is placed in the result and the redimensioning
        // code is appended to ret after it.
        if (objectExprIdentifier.length() == 0)
        {
            codeElement.appendElement(redimResultCode);
        }
        else
        {
            codeElement.appendElement(ret); // append code for obj expression
            ret.appendElement(redimResultCode); // append code for redim expression
        }
        
        // Marks the variable or parameter as redimensioned after its code is built.
        if (identifier instanceof VarParamBase)
        {
            ((VarParamBase) identifier).setRedimensioned();
        }

        // Cleared so a following statement does not pick up this statement's element expression
        // result.
        converterState.resetLastElementExpressionResult();        
        return codeElement;
    }
}
