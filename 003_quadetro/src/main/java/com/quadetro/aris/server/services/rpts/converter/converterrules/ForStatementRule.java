/*
 * Converts a parsed For loop into a JavaScript for statement. applyRule walks the node's children
 * once and records the start, step, end and body nodes. It sorts every other allowed child (types
 * 41 and 90) into one of four lists, depending on which structural node was seen last. Those lists
 * are emitted before the header, right after the header, after the body inside the braces, and
 * after the closing brace. The header is built from the start node's variable and initial value
 * and from the end expression. The increment is either "++" or the step expression, with the
 * comparison chosen from the step's sign, and the body is converted with the shared indent widened
 * by two spaces.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ForEndNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ForStartNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ForStepNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;

import java.util.Iterator;
import java.util.Vector;

/*
* Converterbaum Regel 44
* Erzeugt eine for-Schleife
*/

public class ForStatementRule extends ConverterRuleBase implements ConverterRule {

	/**
	 * Phases of the child walk in applyRule; the current phase decides which list receives the
	 * next type 41 or 90 child. Reading a step node sets the phase back to AFTER_FORSTART, so code
	 * after the step still lands right after the header.
	 */
	private final static int BEFORE_FORSTART=1;
	private final static int AFTER_FORSTART=2;
	private final static int AFTER_FOREND=3;
	private final static int AFTER_FORBODY=4;
	
	public ForStatementRule(ArisVBToJSConverterRules rules, ConverterState cstate){
		super(rules, cstate, 44);
	}

	/**
	 * Start and end nodes are required, while step and body are optional; each may appear at most
	 * once. Any child type other than the seven listed raises ConverterException.
	 */
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException{
		
		ForStartNode startNode=null;
		ForEndNode endNode=null;
		ForStepNode stepNode=null;
		BodyNode bodyNode=null;
		ComplexResultCodeElement rce=null;		

		ResultCodeElement ruleResult=null;
		ObjExprNode objExpr=null;
		ExprNode init=null;
		
		rce= new ComplexResultCodeElement();
		
		Vector beforeStartCodeToAdd=new Vector();
		Vector afterStartCodeToAdd=new Vector();
		Vector afterEndCodeToAdd=new Vector();
		Vector afterBodyCodeToAdd=new Vector();
		Vector toAdd=null;
		
		int domain=BEFORE_FORSTART;
		for (ArisVBTree a=(ArisVBTree)tree.getFirstChild(); a!=null; a=(ArisVBTree)a.getNextSibling()){
			switch(a.getTreeNodeType()){
				
					case 41:
					case 90:
					
						toAdd=null;
						
						// For example, a type 41 child seen after the end node but before the body
						// goes to afterEndCodeToAdd, so it is emitted after the loop's closing
						// brace, not inside the loop.
						switch (domain){
							case (BEFORE_FORSTART):
								toAdd=beforeStartCodeToAdd;
								break;
							case (AFTER_FORSTART):
								toAdd=afterStartCodeToAdd;
								break;
							case (AFTER_FOREND):
								toAdd=afterEndCodeToAdd;
								break;
							case (AFTER_FORBODY):
								toAdd=afterBodyCodeToAdd;
								break;
						}
							
						if (toAdd!=null)
							toAdd.add(rules.applyRule(a));
						break;
					
					case 65:
						if (startNode==null){
							startNode=(ForStartNode) a;
							domain=AFTER_FORSTART;
						}
						else throw new ConverterException("expected only one for statement start "
								+ "node, but found second one");
						break;
					
					case 67:
						if (stepNode==null){
							stepNode=(ForStepNode) a;
							domain=AFTER_FORSTART;
						}
						else throw new ConverterException("expected only one for statement step "
								+ "node, but found second one");
						break;
						
					case 66:
						if (endNode==null){
							endNode=(ForEndNode) a;
							domain=AFTER_FOREND;
						}
						else throw new ConverterException("expected only one for statement end "
								+ "node, but found second one");
						break;
						
					case 42:
						if(bodyNode==null){
							bodyNode=(BodyNode)a;
							domain=AFTER_FORBODY;
						}
						else throw new ConverterException("expected only one for statement body "
								+ "node, but found second one");
						break;
					
					default:
						throw new ConverterException("illegal node type #"+a.getTreeNodeType());
				}
		}
		
		// fehlende Elemente überprüfen
		if (startNode==null) throw new ConverterException("missing start node in for statement");
		if (endNode==null) throw new ConverterException("missing end node in for statement");
				
		// The captured indent prefixes the header and the closing brace, and it is restored after
		// the body has been converted with a wider indent.
		String currentTab=converterState.getCurrentTab();
		String tabToAppend=null;
		
		if (beforeStartCodeToAdd!=null)
			for (Iterator it=beforeStartCodeToAdd.iterator();it.hasNext();){
				rce.appendElement((ResultCodeElement) it.next());
		}
		
		ruleResult=null;
		// Without a step the loop counts up by one. With start i = 1 and end 10 the header reads
		// for( i = 1; i <= 10; i++ ){
		if (stepNode==null){
			rce.appendString(currentTab+"for( ");
			//Start Knoten auswerten
			objExpr=evaluateForStartNode(startNode,rce);
			rce.appendString("; ");
			rce.appendElement(rules.applyRule(objExpr));
			
			// Endknoten Auswerten
			rce.appendString(" <= ");
			
			ruleResult=evaluateForEndNode(endNode);		
			rce.appendElement(ruleResult);
			rce.appendString("; ");
			
			rce.appendElement(rules.applyRule(objExpr));
			rce.appendString("++ ){\r\n");
			
			if (afterStartCodeToAdd!=null)
				for (Iterator it=afterStartCodeToAdd.iterator();it.hasNext();){
					rce.appendElement((ResultCodeElement) it.next());
			}

		
			//Body Knoten auswerten
			//Der aktuelle Tab für das Ergebnis wird um 2 Zeichen vergrößert	
			if (bodyNode!=null){
				// The body is converted under an indent two spaces deeper than the loop header.
				tabToAppend=currentTab+"  ";
				converterState.setCurrentTab(tabToAppend);
			
				ruleResult = rules.applyRule(bodyNode);
			
				rce.appendElement(ruleResult);  	
				converterState.setCurrentTab(currentTab);	
				}
			
			// Code that followed the body node is appended before the closing brace, so it runs
			// inside the loop.
			if (afterBodyCodeToAdd!=null)
				for (Iterator it=afterBodyCodeToAdd.iterator();it.hasNext();){
					rce.appendElement((ResultCodeElement) it.next());
				}

			rce.appendString(currentTab+"}\r\n");
			
			if (afterEndCodeToAdd!=null)
				for (Iterator it=afterEndCodeToAdd.iterator();it.hasNext();){
					rce.appendElement((ResultCodeElement) it.next());
				}		
		}
		else {
			// With a step, the converted variable v is reused for the condition and twice in the
			// increment, which is written as v=v+ step. With start i = 10, end 1 and step -1 the
			// header reads for( i = 10; i >= 1; i=i+ -1 ){
			rce.appendString(currentTab+"for( ");
			//Start Knoten auswerten
			objExpr=evaluateForStartNode(startNode,rce);
			rce.appendString("; ");
			ResultCodeElement v=rules.applyRule(objExpr);	
			rce.appendElement(v);
			rce.appendString(evaluateForStepNodeDirection(stepNode));
			
			ruleResult=evaluateForEndNode(endNode);	
			rce.appendElement(ruleResult);
			rce.appendString("; ");
			
			rce.appendElement(v);
			rce.appendString("=");
			rce.appendElement(v);
			rce.appendString("+ ");
			rce.appendElement(evaluateForStepNode(stepNode));
			rce.appendString(" ){\r\n");
			
			if (afterStartCodeToAdd!=null)
				for (Iterator it=afterStartCodeToAdd.iterator();it.hasNext();){
					rce.appendElement((ResultCodeElement) it.next());
			}

			
			//Body Knoten auswerten
			//Der aktuelle Tab für das Ergebnis wird um 2 Zeichen vergrößert	
			if (bodyNode!=null){	
				tabToAppend=currentTab+"  ";
				converterState.setCurrentTab(tabToAppend);
			
				ruleResult = rules.applyRule(bodyNode);
			
				rce.appendElement(ruleResult);  	
				converterState.setCurrentTab(currentTab);	
				}
			
			if (afterBodyCodeToAdd!=null)
				for (Iterator it=afterBodyCodeToAdd.iterator();it.hasNext();){
					rce.appendElement((ResultCodeElement) it.next());
			}
			
			rce.appendString(currentTab+"}\r\n");
			
			if (afterEndCodeToAdd!=null)
				for (Iterator it=afterEndCodeToAdd.iterator();it.hasNext();){
					rce.appendElement((ResultCodeElement) it.next());
				}
		}
		return rce;
	}
	/**
	 * Accepts exactly one object expression (type 201) and at most one init expression (type 200);
	 * any other child type raises ConverterException. It writes either var or var = init into rce.
	 */
	private ObjExprNode evaluateForStartNode(ForStartNode startNode, ComplexResultCodeElement rce) throws ConverterException{
		
		ObjExprNode objNode=null;
		ExprNode rValue=null;
		
		for(ArisVBTree a=(ArisVBTree)startNode.getFirstChild(); a!=null; a=(ArisVBTree)a.getNextSibling()){
			switch (a.getTreeNodeType()){
				case 200:
					if (rValue==null)
						rValue = (ExprNode) a;
					else throw new ConverterException("expected only one init expression for for "
						+ "statement start node, but found second one");
					break;
				case 201:
					if (objNode==null)
						objNode = (ObjExprNode) a;
					else throw new ConverterException("expected only one object expression for for "
						+ "statement start node, but found second one");
					break;
				default: 
					throw new ConverterException("illegal node type #"+a.getTreeNodeType());
			}
		}
		
		if (objNode==null) throw new ConverterException("missing object expression for for "
			+ "statement start node");
		
		rce.appendElement(rules.applyRule(objNode));
		if (rValue!=null){
			rce.appendString(" = ");
			rce.appendElement(rules.applyRule(rValue));
		}
		
		return (objNode);		
	}
	/**
	 * Requires exactly one expression child (type 200) and returns its converted code for the loop
	 * condition.
	 */
	private ResultCodeElement evaluateForEndNode (ForEndNode endNode) throws ConverterException{
		
		ExprNode endExpr=null;
	
		for (ArisVBTree a=(ArisVBTree)endNode.getFirstChild(); a!=null; a=(ArisVBTree)a.getNextSibling()){
			switch (a.getTreeNodeType()){
				case 200:
					if (endExpr==null)
						endExpr=(ExprNode) a;
					else throw new ConverterException("expected only one expression for for "
						+ "statement end node, but found second one");
					break;
				default:
					throw new ConverterException("illegal node type #"+a.getTreeNodeType());
			}
		}
		
		if (endExpr==null) throw new ConverterException("missing expression for for statement end node");
		return (rules.applyRule(endExpr));
	}
	/**
	 * Requires exactly one expression child (type 200) and returns its converted code, which is
	 * added to the loop variable on each step.
	 */
	private ResultCodeElement evaluateForStepNode (ForStepNode endNode) throws ConverterException{
		
		ExprNode endExpr=null;
	
		for (ArisVBTree a=(ArisVBTree)endNode.getFirstChild(); a!=null; a=(ArisVBTree)a.getNextSibling()){
			switch (a.getTreeNodeType()){
				case 200:
					if (endExpr==null)
						endExpr=(ExprNode) a;
					else throw new ConverterException("expected only one expression for FOR STEP node, but found second one");
					break;
				default:
					throw new ConverterException("illegal node type #"+a.getTreeNodeType());
			}
		}
		
		if (endExpr==null) throw new ConverterException("missing expression for FOR STEP node");
		return (rules.applyRule(endExpr));
	}
	
	/**
	 * Converts the step expression again only to look at its text. Code starting with "-", such as
	 * -2, gives " >= " so the loop counts down. Any other text, such as a variable name or 2,
	 * gives " <= ".
	 */
	private String evaluateForStepNodeDirection (ForStepNode endNode) throws ConverterException{
		
		ExprNode endExpr=null;
	
		for (ArisVBTree a=(ArisVBTree)endNode.getFirstChild(); a!=null; a=(ArisVBTree)a.getNextSibling()){
			switch (a.getTreeNodeType()){
				case 200:
					if (endExpr==null)
						endExpr=(ExprNode) a;
					else throw new ConverterException("expected only one expression for FOR STEP node, but found second one");
					break;
				default:
					throw new ConverterException("illegal node type #"+a.getTreeNodeType());
			}
		}
		
		if (endExpr==null) throw new ConverterException("missing expression for FOR STEP node");
		if ((rules.applyRule(endExpr)).getCode().startsWith("-"))
			return " >= ";
		else return " <= ";
	}
}
