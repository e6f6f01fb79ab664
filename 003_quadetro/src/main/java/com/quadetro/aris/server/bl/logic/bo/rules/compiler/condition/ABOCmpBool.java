package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

// derived class if the condition is a boolean
public class ABOCmpBool extends ABOCmpOpCompareOperand
{
	private boolean m_Value = false;
	// constructor building from xml
	public ABOCmpBool (Node currentElement) throws ABOException 
	{
		super(currentElement);
		setType(BOOL);
	    if (isConst()) 
	    {
	    	// Only the exact string "True" is true. "true" or any other value gives false.
	    	m_Value = ABODom.getAttrValue(currentElement, "Value").equals("True");
	    }
	}
	public ABOCmpBool (Integer TypeNum) throws ABOException
	{
		super();
		setATN(TypeNum);
		setType(BOOL);
	    setConst(false);
	}

	// get the bool value
	private boolean getBoolValue()
	{
		return m_Value;
	}

	// get the bool from the object
	public boolean condition(IBOGraphNode Node,IBOGraphNode StartNode,ABORulesMethodHelper Helper) throws ABOException 
	{
	// is it a const?
    if (isConst()) 
    {
      // A const already holds its value from the xml, so there is nothing to read.
      return true;
    }
    
    // try to get the attribute got by typenum
    IBOAttrDef attrItem = Node.getBOObject().getAttrDef(getATN());
    
    // is it an result or an error?
    if (attrItem != null) 
    {

      // is the right type given (bool item kind)
      if (attrItem.getItemKind() == 20005) 
      {
    	  // m_Value is overwritten on each evaluation, so compareValues sees the node last passed
    	  // to condition.
    	  switch (attrItem.getInt())
    	  {
    	  case 0: // IBOFileConstants.BOOL_FALSE: 
    	  case 4: // IBOFileConstants.BOOL_IS_NOT_SET:
    	    m_Value = false;
    	    return true;  
    	  case 1: // IBOFileConstants.BOOL_TRUE: 
    	  case 5: // IBOFileConstants.BOOL_NOT_FALSE:
    		    m_Value = true;
    		    return true;
    	  default: // unknown bool value
    		  // An unknown value leaves m_Value unchanged and the condition fails.
    		  break;

    	  }
      }
    }

    return false;
	}
	
	// compare the boolean value with another: 0 if equal, 1 otherwise
	protected int compareValues(ABOCmpOpCompareOperand Compare) throws ABOException 
	{
		// Gives only 0 or 1, never a negative value. Compare must also be an ABOCmpBool, or the
		// cast throws ClassCastException.
		int ret = (getBoolValue() == ((ABOCmpBool)Compare).getBoolValue())? 0: 1;
		return ret;
	}
}
