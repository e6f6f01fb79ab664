/*
 * Holds one edge of the search automaton and decides whether a graph node may follow it.
 * checkTransition runs its checks in this order: subtype attribute value, type number, symbol,
 * node kind matching the transition subclass, and finally the optional condition plus the
 * direction hook. Because && short-circuits, later checks run only when the earlier ones pass. At
 * output level 4 or higher, each check prints a debug line. The base class returns -1 for the
 * symbol, null for the type name and MODEL for the mode, and its direction check is always true.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphAction;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchState;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchTransition;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABONameHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;
import com.quadetro.utils.text.ATextHelper;

import org.w3c.dom.Node;

public class ABOCmpStateTransition extends ABOCmpSearchElement implements IBOSearchTransition {

	public static final int OCC = 1 ;
	public static final int DEF = 2 ;
	public static final int MODEL = 3 ;
	private ABOCmpState m_NextState = null;

	private ABOCmpCondition m_Condition = null;

	/**
	 * Set by setTypNum; -1 accepts any type number, and the value is 0 until it is set.
	 */
	private int m_TypNum;

	private boolean m_IsNetSbj = false;

	/**
	 * Attribute number and required value, read from the node; if either is -1, the subtype check
	 * passes.
	 */
	private int m_SubTypNum;

	private int m_SubTypNumValue;

	/**
	 * A null condition means no condition, so isCondtionTrue then depends only on the direction
	 * check.
	 */
	public ABOCmpStateTransition(Node node,ABOCmpCondition condition) throws ABOException {
		super(node);

		m_SubTypNum = ABORulesHelper.getSubTypeNum(node);
		m_SubTypNumValue = ABORulesHelper.getSubTypeNumValue(node);

		m_Condition = condition;
	}
	
	public boolean isRightDirection(IBOGraphNode curNode, IBOGraphNode nextNode) throws ABOException {
		return true;
	}

	/**
	 * The direction is checked only when nextNode is non-null. Example: with no condition and a
	 * null nextNode, the result is true.
	 */
	public boolean isCondtionTrue(IBOGraphNode curNode, IBOGraphNode nextNode, ABORulesMethodHelper helper) throws ABOException {
		boolean value =true;

		if (m_Condition != null) {
			value = m_Condition.condition(curNode, nextNode,helper);
		}

		if (nextNode != null) {
			value = (value && isRightDirection(curNode,nextNode));
		}
		return value;
	}

	public void setNetSbj(boolean netSbj) {
		m_IsNetSbj = netSbj;
	}

	/**
	 * Any value other than exactly "No" turns the net subject flag on.
	 */
	public void setSbjFlags(String gateway) {
		setNetSbj(!gateway.equals("No"));
	}
	/**
	 * A null state is rejected with ABORulesException 1005, and the previous next state is kept.
	 */
	public void setNextState(ABOCmpState nextState) throws ABOException {
		if (nextState != null) {
			m_NextState = nextState;
		}else {
			throw new ABORulesException(1005L,"");
		}
	}

	public IBOSearchState getNextState() {
		return m_NextState;
	}

	public int getTypeNum() {
		return m_TypNum;
	}

	public int getSubTypeNum() {
		return m_SubTypNum;
	}

	public int getSubTypeNumValue() {
		return m_SubTypNumValue;
	}

	/**
	 * -1 is the wildcard value, so checkSymbol accepts any symbol.
	 */
	public int getSymbolNum() {
		return -1;
	}

	public boolean isNetSbj() {
		return m_IsNetSbj;
	}

	public String getTypeName() {
		return null;
	}

	/**
	 * Fixed at MODEL here, so getModeName gives "Model", isModelMode is true and isDefMode is
	 * false.
	 */
	public int getMode() {
		return MODEL;
	}

	public String getModeName() {
		switch (getMode()) {
		case OCC:
			return "Occ";
		case DEF:
			return "Def";
		case MODEL:
			return "Model";

		default:
			break;
		}
		return "Model";
	}

	public String getConditionId() {
		if (m_Condition == null) {
			return "";
		} else {
			return m_Condition.getId();
		}
	}

	/**
	 * Prüft Übereinstimmung des Knotens mit der Transition:
	 * Subtyp, Typnummer, Symbol, Objektart und Bedingung.
	 */
	public boolean checkTransition(
			IBOGraphNode curNode,
			IBOGraphNode nextNode,
			IBOGraphAction action, 
			ABORulesMethodHelper helper) throws ABOException {

		// The debug line is printed whether the result is true or false.
		boolean  l = ((checkSubTypeNum(curNode)) &&
					  (checkTypeNum(curNode)) &&
					  (checkSymbol(curNode,helper)) &&
					  (checkType(curNode)) && 
					  (isCondtionTrue(curNode,nextNode,helper)) 
		);

		ckeckStatePrintDebug(curNode, nextNode, l, action,helper);

		return l;
	}

	/**
	 * Only IBOObj nodes are compared by symbol; models and connections always pass.
	 */
	private boolean checkSymbol(IBOGraphNode curNode, ABORulesMethodHelper helper) {
		if (curNode.getBOObject() instanceof IBOObj) {
			return (isWildCardSymbol() || checkSymbol((((IBOObj)curNode.getBOObject()).getSymbolNum()), helper)) ;
		} else {
			return true;
		}
	}

	private boolean isWildCardSymbol() {
		return (getSymbolNum() == -1);
	}

	/**
	 * Erst wenn explizit angegeben , kann diese Prüfung stattfinden
	 *
	 * @param symbolNum - SymbolNumer des Objekts
	 */
	private boolean checkSymbol(int symbolNum, ABORulesMethodHelper helper) {
		// Requires an exact match with the transition's symbol number.
		return (getSymbolNum() == symbolNum);
	}

	/**
	 * Prints "ARIS {name, API name, symbol, direction, W attribute}" for the node, then "STATE
	 * {...}" for the transition, with ", *" when it matched. The attribute is looked up by
	 * getSubTypeNum even when that number is -1.
	 */
	private void ckeckStatePrintDebug(
			IBOGraphNode curNode, 
			IBOGraphNode nextNode,
			boolean l, 
			IBOGraphAction action,
			ABORulesMethodHelper helper) {
		
		if (action.getOut().getLevel() >= 4) {
			StringBuffer sb = new StringBuffer(action.calcTab(1) + "ARIS {");
			sb.append(ATextHelper.removeCrLf(ABONameHelper.getObjectName(curNode))).
			append(", ").append(getAPIName(curNode, helper));
			if (curNode.getBOObject() instanceof IBOObj){
				IBOObj object = (IBOObj)curNode.getBOObject(); 
				sb.append(", ").append(object.getSymbolNum());
			}

			if (this instanceof ABOCmpNavConnection) {
				if (curNode.getBOObject() instanceof IBOCxn) {
					sb.append(", ").append(((ABOCmpNavConnection)this).getARISDirectionName(curNode, nextNode));
				} else {
					sb.append(", ").append("*");
				}
			}

			IBOAttrDef attrDef = curNode.getBOObject().
			getAttrDef(getSubTypeNum());

			if (attrDef == null) {
				sb.append(", NULL ");
			} else {
				sb.append(", W ").append(attrDef.getInt()).append(" ");
			}
			sb.append("}").append(" STATE {").append(getTypeName()).append(", ");

			sb.append(getAPIName(helper));

			if (this instanceof ABOCmpNavObject){
				sb.append(", ").append(getSymbolNum());
			}

			if (this instanceof ABOCmpNavConnection) {
				sb.append(", ").append(((ABOCmpNavConnection)this).getDirectionName());
			}

			sb.append(", ").append(getModeName()).append(", ").append(getConditionId());
			sb.append(", W ").append(getSubTypeNumValue()).append(" ");
			if (l) {
				sb.append(", *");
			}
			sb.append("}");

			action.getOut().println(sb.toString());
		}
	}

	/**
	 * Chooses the helper overload by the concrete transition subclass; any other subclass gets the
	 * question-mark placeholder.
	 */
	private String getAPIName(ABORulesMethodHelper helper) {
		if (this instanceof ABOCmpNavModel) {
			return helper.getAPIName((ABOCmpNavModel)this);
		}
		if (this instanceof ABOCmpNavObject) {
			return helper.getAPIName((ABOCmpNavObject)this);
		}
		if (this instanceof ABOCmpNavConnection) {
			return helper.getAPIName((ABOCmpNavConnection)this);
		}
		
		return "?????????????????";
	}

	static private String getAPIName(IBOGraphNode node, ABORulesMethodHelper helper){
		IBOAttrDefObject o = node.getBOObject();
		if (o instanceof IBOModel) {
			return helper.getAPIName((IBOModel)o);
		}
		if (o instanceof IBOObj) {
			return helper.getAPIName((IBOObj)o);
		}
		if (o instanceof IBOCxn) {
			return helper.getAPIName((IBOCxn)o);
		}

		return "?????????????????";
	}

	/**
	 * A connection node needs ABOCmpNavConnection, an object node needs ABOCmpNavObject, and a
	 * model node needs ABOCmpNavModel; any other node kind fails.
	 */
	private boolean checkType(IBOGraphNode curNode) {


		if (curNode.getBOObject() instanceof IBOCxn) {
			if (this instanceof ABOCmpNavConnection) {
				return true;
			}else {
				return false;
			}

		}
		if (curNode.getBOObject() instanceof IBOObj) {
			if (this instanceof ABOCmpNavObject) {
				return true;
			}else {
				return false;
			}

		}

if (curNode.getBOObject() instanceof IBOModel) {
			
			return (this instanceof ABOCmpNavModel);
		}

			return false;
	}

	private boolean checkTypeNum(IBOGraphNode curNode) {
		
		if (getTypeNum() == -1){
			return true;
		}

		return getTypeNum() == curNode.getBOObject().getTypeNum();
	}

	/**
	 * Example: subtype 5 with value 3 accepts a node whose attribute 5 has int value 3 and rejects
	 * a node without attribute 5.
	 */
	private boolean checkSubTypeNum(IBOGraphNode curNode) {

		if ((getSubTypeNum() == -1) || (getSubTypeNumValue()== -1)){
			return true;
		}

		IBOAttrDef attrDef = curNode.getBOObject().
		getAttrDef(getSubTypeNum());

		if (attrDef == null) {
			return false;
		}

		return (getSubTypeNumValue() == attrDef.getInt());
	}

	public boolean isDefMode() {
		return (getMode() == DEF);
	}

	public boolean isModelMode() {
		return (getMode() == MODEL);
	}

	public void setTypNum(int num) {
		m_TypNum=num;


	}



}
