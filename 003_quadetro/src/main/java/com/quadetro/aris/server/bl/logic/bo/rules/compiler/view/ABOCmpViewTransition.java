/*
 * Represents one transition of a compiled view search, built from an XML node whose Type, View and
 * Direction attributes are read once in the constructor. checkTransition is the entry point for a
 * candidate node: it tests the node's type first, then the optional condition, then the edge
 * direction between the two nodes. It also writes a trace line at output level 4 or higher.
 * setNextState links the transition to the state the search moves to after a match.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.view;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphAction;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchState;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchTransition;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABONameHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.utils.text.ATextHelper;

import org.w3c.dom.Node;

public class ABOCmpViewTransition extends ABOCmpViewElement implements IBOSearchTransition {

	/**
	 * Direction codes passed to IBOGraphNodeEx.isDirection; INVALID is only the value before the
	 * constructor calls setDirection.
	 */
	public static final int IN = 1;
	public static final int OUT = 2;
	public static final int BOTH = 3;
	public static final int INVALID = 0;
	
	private int m_Direction = INVALID;
	
	private ABOCmpViewState  m_NextState = null;
	private ABOCmpCondition m_Condition = null;
	
	private String m_Type;
	/**
	 * Taken from the View attribute; ABOViewAction copies it onto matched nodes to mark them as
	 * view subjects.
	 */
	private boolean m_IsNetSbj = false;

	
	public ABOCmpViewTransition(Node node, ABOCmpCondition cond) throws ABOException {
		super(node);
		m_Type = ABODom.getAttrValue(node, "Type");
		m_Condition = cond;
		m_IsNetSbj = ABODom.getAttrValue(node, "View").equals("Yes"); 
		setDirection(node);
	}

    public boolean isRightDirection(IBOGraphNode father, IBOGraphNode child) throws ABOException {
        if (((IBOGraphNodeEx) child).isDirection((IBOGraphNodeEx) father, getDirection())) {
            return true;
        }
        return false;
	}
	
    /**
     * A missing condition counts as true. The direction is checked only when op2 is non-null, and
     * the && skips it once the condition has already failed.
     */
    public boolean isCondtionTrue(IBOGraphNode op1, IBOGraphNode op2,
			ABORulesMethodHelper methodHelper) throws ABOException {
		
    	boolean retVal = true;
		
		if (m_Condition != null) {
			retVal = m_Condition.condition(op1, op2, methodHelper);
		}
		
        if (op2 != null) {
            retVal = retVal && isRightDirection(op1, op2);
        }
        return retVal;
	}

	public void setNetSbj(boolean v){
		m_IsNetSbj = v;
	}
	
    /**
     * Rejects null with rules error 1005, so once a next state is set it can only be replaced,
     * never cleared.
     */
    public void setNextState(ABOCmpViewState v) throws ABOException {
		if (v!=null){
			m_NextState = v;
		} else {
			throw new ABORulesException(1005L,"");
		}
	}

	public IBOSearchState getNextState() {
		return m_NextState;
	}

	public String getType() {
		return m_Type;
	}
	
	public boolean isNetSbj() {
		return m_IsNetSbj;
	}
	
	public String getConditionId(){
		return m_Condition == null ? "" : m_Condition.getId();
	}
	
	/**
	 * checkType runs first and short-circuits, so the condition is never evaluated for a node of
	 * the wrong type.
	 */
	public boolean checkTransition(IBOGraphNode op1, IBOGraphNode op2,
			IBOGraphAction op3, ABORulesMethodHelper helper) throws ABOException {
		
		boolean retVal = checkType(op1) && isCondtionTrue(op1, op2, helper);
			
		ckeckStatePrintDebug(op1, retVal, op3);
		
		return retVal;
	}

	/**
	 * Trace format is SEARCH {name, type} VIEW {transition type, condition id, flag}; the flag is
	 * "*" on a match and blank otherwise.
	 */
	private void ckeckStatePrintDebug(IBOGraphNode op, boolean erg, IBOGraphAction op2) {
		
		if (op2.getOut().getLevel() >= 4) {
			StringBuffer sb = new StringBuffer(op2.calcTab(1) + "SEARCH {");
			sb.append(ATextHelper.removeCrLf(ABONameHelper.getObjectName(op)))
			    .append(", ").append(op.getBOObject().getTypeName());
			sb.append("}").append(" VIEW {").append(getType());
			sb.append(", ").append(getConditionId());
			if (erg){
				sb.append(", *");
			} else {
				sb.append(",  ");
			}
			sb.append("}");
			op2.getOut().println(sb.toString());
		}		
	}
	
	private boolean checkType(IBOGraphNode op) {
		
		// A type without "/" matches on the first segment of the node's type name, so "Function"
		// matches "Function/Sub". A type containing "/" must match the whole name.
		if (!getType().contains("/")) {
			return op.getBOObject().getTypeName().split("/")[0].equals(getType());

		} else {
			return op.getBOObject().getTypeName().equals(getType());
		}
	}

	private void setDirection(Node element) {
		String dirText = ABODom.getAttrValue(element, "Direction");
		// "*" means both directions and "Out" means outgoing; any other text, including an empty
		// attribute, falls back to IN.
		if (dirText.equals("*")){
			m_Direction = BOTH;
		} else {
			m_Direction = dirText.equals("Out") ? OUT : IN;
		}
	}
	
	public int getDirection() {
		return m_Direction;
	}
}
