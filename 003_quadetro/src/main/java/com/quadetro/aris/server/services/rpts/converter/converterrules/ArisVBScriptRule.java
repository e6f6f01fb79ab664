/*
 * Converts the root PROGRAM node into the complete JavaScript result. A first pass handles only
 * the procedure declarations, inside a special declaration mode on the converter state. A second
 * pass converts every child node in order. Variables that were used without being declared are
 * then emitted as var declarations ahead of the converted code. The method optionally appends a
 * call to main() and, as its last step, runs the holder-usage evaluation over everything produced.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Variable;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredHolderResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ProgramNode;

import java.util.Collection;
import java.util.Iterator;

/**
 * Rule NodeType: PROGRAM 
 * Syntax of main(): script with no "END"
 *    Scriptcode
 *    Scriptcode
 *    ...
 * Syntax of main(): script with "END"
 *    Scriptcode
 *    Scriptcode
 *    ...
 *    END
 **/
public class ArisVBScriptRule extends ConverterRuleBase implements ConverterRule
{
    /**
     * The catch clause recognizes the end-script exception by searching the thrown object's
     * constructor text for "__EndScriptException". Only those exceptions are swallowed.
     */
    private static final String JS_WITH_END =   "\r\n" +
												"try\r\n" + 
                                                "{\r\n" +
                                                "  main();\r\n" +
												"}\r\n" + 
                                                "catch(__ex)\r\n" +
												"{\r\n" + 
                                                "  if(__ex.constructor.toString().indexOf(\"__EndScriptException\")==-1)\r\n" +
												"    throw __ex;\r\n" +
												"}\r\n";
    
    private static final String JS_WITHOUT_END =   "\r\n" +
												   "main();\r\n";
    
    public ArisVBScriptRule(ArisVBToJSConverterRules rules, ConverterState cs)
    {
        super(rules, cs, 1);
    }

    public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException
    {
        // The tree passed in must be a ProgramNode; otherwise the cast throws.
        ProgramNode programNode = (ProgramNode) tree;
		// procedure declarations are prepared before the other nodes are converted
        prepareProcDeclIdentifiers(programNode);    

        ComplexResultCodeElement result = new ComplexResultCodeElement(); // overall result contains js source code for all program nodes
        ComplexResultCodeElement implicitelyDeclaredGlobals = new ComplexResultCodeElement(); // implicitly declared global variables get a special place before main()
        // This element is appended now, while still empty, and filled only after the loop. As a
        // result, the declarations discovered during conversion land before all the converted
        // children.
        result.appendElement(implicitelyDeclaredGlobals);

        for( ArisVBTree child=(ArisVBTree)programNode.getFirstChild(); child!=null; child=(ArisVBTree)child.getNextSibling() )
        {										
            // Dispatches each child to its own rule; children that yield null add nothing.
            ResultCodeElement rce = rules.applyRule(child);
            if(rce!=null)
                result.appendElement(rce);
        }

        // Global variables which were used but not declared before get a var declaration
        // at the start of the result
        String currentTab = converterState.getCurrentTab();
        // This collection is filled while the children are converted, so it can only be read after
        // the loop.
        Collection c = converterState.getIdentifiersToDeclareImplicitly();
        if (!c.isEmpty())
        {
            implicitelyDeclaredGlobals.appendString("// In VB implicitly declared global variables\r\n");
            Iterator it = c.iterator();
            while(it.hasNext())
            {
                Variable var = (Variable)it.next();
                String varName = var.getName();
                // For a variable x this produces currentTab + "var x = ", then the init value,
                // then ";".
                implicitelyDeclaredGlobals.appendString(currentTab + "var " + varName + " = ");
                DataType dt = var.getDataType();
                // The initial value depends on the variable's data type. A deferred holder element
                // is linked to its variable before the holder-usage evaluation runs at the end of
                // this method.
                ResultCodeElement initSource = rules.getTypeEvaluator().getInitValueForDataType(varName, dt, true);
                if (initSource instanceof DeferredHolderResultCodeElement)
                    var.addHolderRelatedResultCodeElement((DeferredHolderResultCodeElement)initSource);
                implicitelyDeclaredGlobals.appendElement(initSource);
                implicitelyDeclaredGlobals.appendString(";\r\n");
            }
            implicitelyDeclaredGlobals.appendString("//////\r\n\r\n");
        }
        
        // Call to main(): if the script has an exit statement, the try-catch-block swallows
        // the __EndScriptException and rethrows everything else.
        String jsMainCall=JS_WITHOUT_END;
		// Uses the plain main() call unless an exit statement was seen during conversion, in which
		// case the call is wrapped in the try/catch.
		if (converterState.hasExitStatement())
			jsMainCall = JS_WITH_END;
        if (converterState.doAppendMainCall())
            result.appendElement(new SimpleResultCodeElement(jsMainCall));
        
		// Holder-usage evaluation  
		if (!converterState.isHolderUsageEvaluationDisabled())
			rules.getCallByReferenceEvaluator().evaluateHolderUsage();
        
        return result;
    }

    /**
     * Applies the rule only to procedure-declaration children and discards their results. This
     * lets procedures be known before any code that refers to them is converted, including calls
     * placed earlier in the script. All other node types are skipped in this pass.
     */
    private void prepareProcDeclIdentifiers(ProgramNode parent) throws ConverterException 
	{
        converterState.startProcDeclIdentifierDeclarationMode();

        for( ArisVBTree child=(ArisVBTree)parent.getFirstChild(); child!=null; child=(ArisVBTree)child.getNextSibling() )
        {											
            switch(child.getTreeNodeType()) 
			{
              case 11: // procedure declaration
                  rules.applyRule(child); // only preparation
                  break;
			  default:
               		break;
            }
        }
        // Declaration mode has to end before the second pass, which converts the same procedure
        // nodes fully.
        converterState.endProcDeclIdentifierDeclarationMode();
    }
}
