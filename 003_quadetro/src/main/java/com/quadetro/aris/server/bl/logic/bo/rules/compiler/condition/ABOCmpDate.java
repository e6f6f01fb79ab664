package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethDateFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.text.ParseException;

import org.w3c.dom.Node;

// derived class if the condition is a absolut date
public class ABOCmpDate extends ABOCmpOpCompareOperand
{
	private ADate m_Value = null;
	// constructor building from xml
	public ABOCmpDate (Node currentElement) throws ABOException 
	{
		super(currentElement);
		setType(DATE);
	    // read the const value
		String value = null;
	    if (isConst()) 
	    {
	    	try
	      	{
	      		 value = ABODom.getAttrValue(currentElement, "Value");
	             // A value that does not parse becomes ABORulesException 1012.
	             m_Value = ABOMethDateFormat.string2ADate(value);
	        }
	      	catch (ParseException e)
	      	{
	      		throw new ABORulesException(1012L,e,value);
	      	}
	    }
	}
	public ABOCmpDate (Integer TypeNum) throws ABOException
	{
		super();
		setATN(TypeNum);
		setType(DATE);
	    setConst(false);
	}
	protected ADate getDateValue()
	{
		return m_Value;
	}
	public boolean condition(IBOGraphNode Node,IBOGraphNode StartNode,ABORulesMethodHelper Helper) throws ABOException 
	{
	    // is it a const?
	    if (isConst()) 
	    {
	      return true;
	    }
	    // try to get the attribute got by typenum
	    IBOAttrDef attrItem = Node.getBOObject().getAttrDef(getATN());
	    // is it an result or an error?
	    if (attrItem != null) 
	    {

	      // is the right type given
	      switch (attrItem.getItemKind())
	      {
	      case 20001: // date item kind
	    	// store the ADate in our internal structure
	        m_Value = attrItem.getDate(); 
	        return true;
	      // Attributes of any other item kind fail the condition and leave m_Value unchanged.
	      default:
	      }
	    }

	    return false;
	}
	// a missing date value leads to a NullPointerException here
	protected int compareValues(ABOCmpOpCompareOperand Compare) throws ABOException 
	{
		// Compare must also be an ABOCmpDate. The sign follows ADate.compareTo.
		return getDateValue().compareTo(((ABOCmpDate)Compare).getDateValue());
	}
}
