package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

// derived class if the condition is a connection filter
public class ABOCmpConnection extends ABOCmpCondition 
{
  // what type is filtered
  private int m_ConnectionTypeNum;
  // this are the conditions to filter
  private final static int IN  = 1;
  /**
   * ANY equals IN | OUT (1 | 2 = 3), so both direction tests below pass for it.
   */
  private final static int OUT = 2;
  private final static int ANY = 3;
  // the filter
  private int m_Direction = ANY;
  // constructor building from xml
  public ABOCmpConnection (Node currentElement) throws ABOException 
  {
    super(currentElement);
    // get the id to distinguish in the condition list
    setId(ABODom.getAttrValue(currentElement, "Cond.Id"));
    // get the type of the connection
    m_ConnectionTypeNum = ABORulesHelper.getTypeNum(currentElement, ABOMethodType.OTHER);
    // get the direction asked
    String strDirection = ABODom.getAttrValue(currentElement, "Direction");
    // check the errors
    if (strDirection.equals("*"))
    {
      // Direction values are case-sensitive. Anything other than "*", "In" or "Out" throws 1010.
      m_Direction = ANY;
    }
    else if (strDirection.equals("In"))
    {
        m_Direction = IN;
    }
    else if (strDirection.equals("Out"))
    {
        m_Direction = OUT;
    }
    else
    {
      // it is an unknow Direction filter
      throw new ABORulesException(1010L, strDirection);
    }
  }

  @Override
  public boolean condition(IBOGraphNode Node, IBOGraphNode StartNode, ABORulesMethodHelper Helper) throws ABOException 
  {
	  // get the object of the node
	  IBOAttrDefObject connectionObj = Node.getBOObject();
	  // only objects are checked
	  if (!(connectionObj instanceof IBOObj))
	  {
		  // The direction is judged against this object's OID, so nodes that are not objects
		  // cannot match.
		  return false;
	  }
	  // get all the next connections
	  for (IBOGraphNode aNextNodes: Node.getNextNodes())
	  {
	    // Only neighbours that are connections of the wanted type are tested.
	    IBOAttrDefObject aConnection = aNextNodes.getBOObject();
	    // is it a connection
	    if (aConnection  instanceof IBOCxn) 
	    {
	    	// cast the object
	      IBOCxn cxn = (IBOCxn) aConnection;
	      // check the type if it is wanted
	      if (cxn.getTypeNum() == m_ConnectionTypeNum)
	      {
	    	// do we have an outgoing connection from the view object
	        if (((m_Direction & OUT) == OUT) && (cxn.getSource().equals(connectionObj.getOID())))
	        {
	        	// The outgoing test runs first. A connection with this object as both source and
	        	// target matches either direction.
	        	return true;
	        }
	        else if (((m_Direction & IN) == IN) && (cxn.getTarget().equals(connectionObj.getOID())))
	        {
	        	return true;
	        }
	      }
	    }
	  }
	// Also false when the node has no next nodes.
	return false;
  }
}
