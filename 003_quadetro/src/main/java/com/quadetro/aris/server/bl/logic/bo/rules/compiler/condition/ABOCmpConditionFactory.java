package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpConditionFactory 
{
	  // the conditions in an table the ID as KEY
	  private HashMap m_Conditions = new HashMap();
	  
	  /**
	   * Builds the conditions selected by the xPath and links
	   * each operation with its operands.
	   *   
	   * @param Document
	   * @param xPath
	   * @param Helper
	   * @param SearchManager 
	   * @throws ABOException
	   */
	  public void buildConditions(ABODom Document, String xPath, ABORulesMethodHelper Helper, ABOCmpSectionManager SearchManager) throws ABOException
	  {
		  // insert the operations so we can build the conditions correctly
		  ABOCmpCondition Condition = null;
		  // Conditions from earlier calls stay in m_Conditions, so they can be referenced here
		  // too.
		  NodeList RuleNodes = Document.selectNodeList(Document.getDocumnet(), xPath);
		  // first build all operators, because a condition can be referenced
		  // as an operand before it is reached
		  for (int i= 0; i < RuleNodes.getLength(); i++)
		  {
			  // With a duplicate Cond.Id the later condition replaces the earlier one. The second
			  // pass then adds both nodes' operands to the later one.
			  Condition = ABOCmpCondition.createOperationElement(RuleNodes.item(i), SearchManager);
			  // add the condition by its ID
			  m_Conditions.put(Condition.getId(), Condition);
		  }
		  // now create the subconditions
		  for (int i= 0; i < RuleNodes.getLength(); i++)
		  {
		    // get the rulenode with an index out of the rulelist
			Node CurrentRuleNode = RuleNodes.item(i);
			// get the operator like or/and
			Condition = getCondition(ABODom.getAttrValue(CurrentRuleNode, "Cond.Id"));
			// get the operands and add to the operator
			NodeList ConditionOperands = Document.selectNodeList(CurrentRuleNode, "*");
		    // Operands are added in document order, so the first child becomes the first operand.
		    for (int j= 0; j < ConditionOperands.getLength(); j++)
		    {
		      // the operands of the node
		      Node  oper = ConditionOperands.item(j);
		      // we need a different handling for condition
		      ABOCmpCondition newCond;
		      if (oper.getNodeName().equals("Condition.Use"))
		      {
		    	// An unknown Cond.IdRef yields null, and that null is added as an operand.
		    	newCond = getCondition(ABODom.getAttrValue(oper, "Cond.IdRef"));
		      }
		      else
		      {
			      // create the operand
			      newCond = ABOCmpCondition.createElement(oper, Helper);
		      }
		      // add the condition to the operand
		      Condition.addOperand(newCond);
		    }
		  }
	  }
	  /**
	   * get an condition by its unique ID
	   * @param Id
	   * @return the condition or null
	   */
	  public ABOCmpCondition getCondition (String Id)
	  {
	    // Returns null for an unknown Id.
	    return (ABOCmpCondition) m_Conditions.get(Id);
	  }
}
