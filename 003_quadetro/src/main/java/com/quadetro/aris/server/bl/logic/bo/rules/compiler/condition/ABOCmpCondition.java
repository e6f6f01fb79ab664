package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethDateFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpSearchManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.methodimpl.NoAPINameException;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * This class is the base of all conditions. Every operator like equal is an element
 * built as follows:
 * <Operator>
 *    <OperandA> ....
 * 	  <OperandB> ....
 * </Operator>
 * 
 * An operand can be another condition (Condition.Use) or one of the following:
 * 
 * 1. a const value (ATN.Value) with the attributes Type and Value, where Type is one of
 *    Number, Bool, Date, Time, TimeStamp, Unit or Text
 * 
 * 2. a dynamic value taken from the object's attribute (ATN.Use) named by the attribute Name
 */
public abstract class ABOCmpCondition
{
	  final static int NUMBER    = 1;
	  final static int BOOL      = 2;
	  final static int TEXT      = 3;
	  final static int TIME      = 4;
	  final static int DATE      = 5;
	  final static int TIMESTAMP = 6;
	  final static int UNIT      = 7;
	  
	  /**
	   * Indexed by the type constants above. Slot 0 is empty so NUMBER..UNIT land on 1..7.
	   */
	  final static String[] NAMES = {"", "Number", "Bool", "Text", "Time", "Date", "Timespan", "Unit"};
	  
	  /**
	   * The formats are read once, when the class loads.
	   */
	  final static String DATEFORMAT      = ABOMethDateFormat.getDateFormat();
	  final static String TIMEFORMAT      = ABOMethDateFormat.getTimeFormat();
	  final static String TIMESTAMPFORMAT = ABOMethDateFormat.getTimeStapFormat();
	  final static String PERIODFORMAT    = ABOMethDateFormat.getPeriodFormat();
	  
	  private String                    m_Id = null;
	  
	  private ArrayList<ABOCmpCondition> m_Operands = new ArrayList<ABOCmpCondition>();
	  
	  // the subtypes read what they need from the element
	  public ABOCmpCondition(Node currentElement) 
	  {
	  }
	  public ABOCmpCondition() 
	  { 
		  
	  }
	  /**
	   * get the id of the element because mostly all elements can have an id
	   * @return the id
	   */
	  public String getId()
	  {
	    return m_Id;
	  }
	  public void setId(String Id)
	  {
	    this.m_Id = Id;
	  }
	  public abstract boolean condition(IBOGraphNode Node, IBOGraphNode StartNode, ABORulesMethodHelper Helper) throws ABOException;
	  
	  public Iterator<ABOCmpCondition> operandIterator()
	  {
	    return m_Operands.iterator();
	  }
	  public void addOperand(ABOCmpCondition Operand)
	  {
	    m_Operands.add(Operand);
	  }
	  // find the error in the xml to identify the condition
	  protected String getErrorMsg(String ErrorMsg)
	  {
		  // Example: "bad value" with id "c1" gives: bad value <Condition.Use Cond.Id="c1">
		  return ErrorMsg + " <" + "Condition.Use" + " " + "Cond.Id" + "=\"" + getId() + "\">";
	  }
	  ///////////////////////////////////////////////////////////////////////////////////
	  // factory so send a subelement an make an condition for every type
	  //////////////////////////////////////////////////////////////////////////////////
	  
	  /**
	   * Create an operand condition from the attribute given by its API name
	   * @param APIName
	   * @param Helper
	   * @return the operand or null for an unsupported attribute base type
	   * @throws ABOException 
	   */
	  private static ABOCmpCondition createElementFromATN(String APIName, ABORulesMethodHelper Helper) throws ABOException
	  {
		  try
		  {
			  // resolve the attribute type num
			  Integer ItemTypeNum = ABOHelper.getItemTypeNum(APIName, ABOMethodType.ATTRIBUTE);
			  ABOCmpCondition CmpElement = null;
			  // choose the operand by the attribute base type
			  switch (Helper.getIAttributeMethod().getAttrTypeTblEntry(ItemTypeNum.intValue()).AttrBaseTypeNum)
			  {
			    case 2:
			      CmpElement = new ABOCmpBool(ItemTypeNum);
			      break;
			    case 1:
			    case 4:
			    case 13:
			    	CmpElement = new ABOCmpText(ItemTypeNum);
			      break;
			    case 3:
			    case 5:
			    case 6:
			    case 7:
			    case 8:
	    		  CmpElement = new ABOCmpNumber(ItemTypeNum);
			      break;
			    case 10:
			    case 12:
			      CmpElement = new ABOCmpTime(ItemTypeNum);
			      break;
			    case 9:
			      CmpElement = new ABOCmpDate(ItemTypeNum);
			      break;
			    case 11:
			      CmpElement = new ABOCmpTimeStamp(ItemTypeNum);
			      break;
			    case 15:
			    	CmpElement = new ABOCmpUnit(ItemTypeNum);
			      break;
			    // Unlisted base types return null. The caller then adds a null operand.
			    default:
			    }
			    return CmpElement;
		  }
		catch (NoAPINameException e)
		{
			throw new ABORulesException(1004L,e,APIName);
		}
		catch (AMethodException e) 
		{
			throw new ABORulesException(1004L,e,APIName);
		}
	  }
	  
	  /** 
	   * create an operand element for a condition meaning ATN.Use or ATN.Value
	   * @param currentElement
	   * @param Helper
	   * @return the operand or null for a Condition.Use
	   * @throws ABOException
	   */
	  public static ABOCmpCondition createElement(Node currentElement, ABORulesMethodHelper Helper) throws ABOException
	  {
		// we do not build an condition element because the condition is used for connection
		if (currentElement.getNodeName().equals("Condition.Use")) 
		{
			// Returns null. The factory resolves Condition.Use through Cond.IdRef before it ever
			// calls this method.
			return null;
		}
	    // this is an ATN.Use
	    if (currentElement.getNodeName().equals("ATN.Use")) 
	    {
	      // build the operand from the named attribute
	      return createElementFromATN(ABODom.getAttrValue(currentElement, "Name"), Helper);
	    }
	    // this is an ATN.Value
	    if (currentElement.getNodeName().equals("ATN.Value")) 
	    {
	      // Type names must match exactly, including case. An unknown Type falls through to the
	      // 1001 error below.
	      String Type = ABODom.getAttrValue(currentElement, "Type");
	      // for every item we have an class create it here and fill the value
	      if (Type.equals("Number"))
	      {
	        return new ABOCmpNumber(currentElement);
	      }
	      if (Type.equals("Bool"))
	      {
	        return new ABOCmpBool(currentElement);
	      }
	      if (Type.equals("Text"))
	      {
	        return new ABOCmpText(currentElement);
	      }
	      if (Type.equals("Time"))
	      {
	        return new ABOCmpTime(currentElement);
	      }
	      if (Type.equals("Unit"))
	      {
	        return new ABOCmpUnit(currentElement);
	      }
	      if (Type.equals("Date"))
	      {
	        return new ABOCmpDate(currentElement);
	      }
	      if (Type.equals("TimeStamp"))
	      {
	        return new ABOCmpTimeStamp(currentElement);
	      }
	    }
	    // we found any unknown element there
	    throw new ABORulesException(1001L,currentElement.getNodeName());
	  }
	  
	  /**
	   * create an OperationElement like "And" and use the SearchManger to store stored objects.
	   * The manager is cast to the search manager because only
	   * the search creates OperationElements.
	   * 
	   * @param currentElement
	   * @param SearchManager
	   * @return the operation element
	   * @throws ABOException
	   */
	  public static ABOCmpCondition createOperationElement(Node currentElement, ABOCmpSectionManager SearchManager) throws ABOException
	  {
	    // comparison and logical operators
	    if (currentElement.getNodeName().equals("Eq")) 
	    {
	      return new ABOCmpOpEqual(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Ne")) 
	    {
		  return new ABOCmpOpNotEqual(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Lt")) 
	    {
		  return new ABOCmpOpLower(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Le")) 
	    {
		  return new ABOCmpOpLowerEqual(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Gt")) 
	    {
		  return new ABOCmpOpGreater(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Ge")) 
	    {
		  return new ABOCmpOpGreaterEqual(currentElement);
	    }
	    if (currentElement.getNodeName().equals("And")) 
	    {
		  return new ABOCmpOpAnd(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Or")) 
	    {
		  return new ABOCmpOpOr(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Xor")) 
	    {
		  return new ABOCmpOpXor(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Not")) 
	    {
		  return new ABOCmpOpNot(currentElement);
	    }
	    if (currentElement.getNodeName().equals("IsMaintained")) 
	    {
		  return new ABOCmpOpIsMaintained(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Filter.Cxn")) 
	    {
		  return new ABOCmpConnection(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Filter.ObjMod")) 
	    {
		  return new ABOCmpObjMod(currentElement);
	    }
	    if (currentElement.getNodeName().equals("Filter.Obj")) 
	    {
		  return new ABOCmpViewObject(currentElement);
	    }
	    if (currentElement.getNodeName().equals("MatchStoredObject")) 
	    {
		  // The cast throws ClassCastException unless a search manager is passed. The other
		  // operators ignore this argument.
		  return new ABOCmpMatchStoredObject(currentElement,(ABOCmpSearchManager) SearchManager);
	    }
	    // we found any unknown element there
	    throw new ABORulesException(1001L,currentElement.getNodeName());
	  }
}
