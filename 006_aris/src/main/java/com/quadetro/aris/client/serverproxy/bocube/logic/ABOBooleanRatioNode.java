/*
 * Holds one boolean ratio-node value in three parallel rows (calculated, temporary and
 * savepoint-stored) and reads, writes, computes and formats it. Plain nodes take their value from
 * the backing VBORatioNode string or from setValue. Complex nodes get an ABOCondition from
 * createOperation, chosen by the node's operation code, and getBooleanValue evaluates it over the
 * calculation nodes when a row is read while uninitialized. The row that is read or written
 * depends first on isActiveSavepoint and then on the temporary flag. Every write goes through
 * setActiveValue, which also refreshes the sync states of dependants. createOperation must have
 * set a condition before a complex node is evaluated, otherwise evaluate throws.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOCondition;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionAnd;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionAssign;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionAssignIfIsMaintained;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionEquals;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionExists;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionGreaterEqual;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionGreaterThan;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionIf;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionIfIsSafeMaintained;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionIsNegative;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionIsNotNegative;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionIsNotPositive;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionIsPositive;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionIsZero;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionLowerEqual;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionLowerThan;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionNot;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionNotEqual;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionOr;
import com.quadetro.aris.client.serverproxy.bocube.logic.conditions.ABOConditionXor;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOBooleanRatioNode extends ABOAbstractRatioNode {

	/* calculated value */
	private boolean m_bValue;
	/**
	 * Savepoint row value; while isActiveSavepoint() is true it is read and written in place of
	 * the other two rows.
	 */
	private boolean m_bStoredValue;

	/**
	 * Temporary row value; setActiveValue also overwrites it on every non-savepoint calculated
	 * write, so the temporary row follows each calculated write.
	 */
	private boolean m_bTempValue;

	/**
	 * initializeValues and initializeStoredValue parse only these exact lowercase strings; any
	 * other text, including "TRUE", leaves the row uninitialized instead of defaulting to false.
	 */
	private static final String FALSE = "false";
	private static final String TRUE = "true";

	/**
	 * complex value implementation
	 */
	private ABOCondition condition = null;

	/*************** Constructor ********************************/
	public ABOBooleanRatioNode(ABOKPIDefinition kpi, VBORatioNode node,
			ABOClientCube parent, ABOSheet parentSheet) {
		super(kpi, node, parent, parentSheet);
	}

	/**
	 * initializes the value depending on the savepoint-state
	 */
	protected void initializeValues(VBORatioNode node) {
		boolean x;
		if (node.m_sValue.equals(TRUE)) {
			x = true;
		} else if (node.m_sValue.equals(FALSE)) {
			x = false;
		} else {
			setInitialized(false);
			return;
		}

		// Outside a savepoint both the calculated and temporary rows start from the same parsed
		// value; a savepoint node fills only the stored row.
		if (!isSavePoint()) {
			m_bValue = x;
			m_bTempValue = x;
		} else {
			m_bStoredValue = x;
		}
		setInitialized(true);

	}

	/**
	 * newly initializes the defined savepoint-row with current calculation
	 * values the temporary value is not affected
	 */
	protected void initializeStoredValueFromCalcValue() {
		// The copy is always made, but the flag 4 that initializeStoredValue also sets is set to
		// true only for plain nodes and to false for complex ones.
		m_bStoredValue = m_bValue;
		setInitialized(4,
				!isComplex());
	}

	/**
	 * initializes the defined savepoint-row with the value parameter the
	 * temporary value is not affected
	 */
	protected void initializeStoredValue(String value) {
		if (value.equals(TRUE)) {
			m_bStoredValue = true;
		} else if (value.equals(FALSE)) {
			m_bStoredValue = false;
		} else {
			setInitialized(4, false);
			return;
		}
		setInitialized(4, true);
	}

	/*************** GETTER and SETTER methods ******************/

	public boolean getBooleanValue(boolean temporary)
			throws ABOCannotCalculateException, ABOValueTypeMismatchException,
			ABOValueOutOfRangeException {
		// Complex values are computed lazily, only when the requested row is uninitialized and no
		// savepoint is active; otherwise the existing value is returned as it is.
		if (isComplex() && !isInitialized(temporary)) {
			if (!isActiveSavepoint()) {
				boolean b;
				try {
					b = evaluate(getCalculationNodes(true), temporary, false);
				} catch (ABOCannotCalculateException e) {
					// A failed evaluation clears the initialized state before the exception
					// propagates, so the next read evaluates again.
					setInitialized(false);
					throw e;
				}
				// The result goes only to the row that was asked for, together with flag 2 or 1,
				// so a temporary evaluation leaves m_bValue untouched.
				if (temporary) {
					m_bTempValue = b;
					setInitialized(2, true);
				} else {
					m_bValue = b;
					setInitialized(1, true);
				}
			}
		}
		return getActiveValue(temporary);
	}

	/**
	 * input value by a String
	 */
	public void setValue(String val, boolean temporary)
			throws ABOCannotCalculateException, ABOValueTypeMismatchException,
			ABOValueOutOfRangeException {
		// An empty string becomes null, which clears the value; any other text goes through
		// Boolean.valueOf, so "true" in any letter case gives true and everything else gives
		// false.
		Boolean check = null;
		if (!val.equals(""))
			check = Boolean.valueOf(val);
		setValue(check, temporary);
	}

	/**
	 * input value. Force initialized value is set accordingly
	 */
	public void setValue(Boolean value, boolean temporary)
			throws ABOCannotCalculateException, ABOValueTypeMismatchException,
			ABOValueOutOfRangeException {
		// Writes that change nothing return early, so valueChanged is called only when the row
		// actually differs.
		if (isInitializedToValue(value, temporary))
			return;

		setActiveValue(value, temporary);
		valueChanged(temporary);
	}

	private boolean isInitializedToValue(Boolean newValue, boolean temporary) {
		// Clearing counts as unchanged only when the row is already uninitialized.
		if (newValue == null)
			return !isInitialized(temporary);
		try {
			// The comparison uses the active row, which is the stored value while a savepoint is
			// active; if reading it fails, the write goes ahead.
			return (isInitialized(temporary) && (getActiveValue(temporary) == newValue
					.booleanValue()));
		} catch (ABOCannotCalculateException ex) {
			return false;
		}
	}

	public boolean isBoolean() {
		return true;
	}

	/**
	 * returns the active value (savepoint, temporary or calculated)
	 */
	private boolean getActiveValue(boolean temporary)
			throws ABOCannotCalculateException {
		// Reading an uninitialized row throws the node's m_cannotCalculateException after
		// initException has been called.
		if (!isInitialized(temporary)) {
			initException();
			throw m_cannotCalculateException;
		}

		// Savepoint takes precedence over the temporary flag: with an active savepoint, both
		// temporary and calculated reads return m_bStoredValue.
		if (isActiveSavepoint())
			return m_bStoredValue;
		else if (temporary)
			return m_bTempValue;
		else
			return m_bValue;
	}

	/**
	 * sets the active value; a null value marks the field as not
	 * initialized
	 */
	private void setActiveValue(Boolean value, boolean temporary) {
		// Null is stored as false but the row is marked uninitialized, so getActiveValue throws
		// instead of returning that false.
		boolean x;
		if (value != null)
			x = value.booleanValue();
		else
			x = false;

		setInitialized(value != null, temporary);

		if (isActiveSavepoint()) {
			m_bStoredValue = x;
		} else {
			// A calculated write is mirrored into the backing node's m_sValue as "true" or
			// "false", or as an empty string when cleared; temporary writes leave m_sValue alone.
			if (!temporary) {
				m_bValue = x;
				if (value != null)
					getBLRatioNode().m_sValue = (x ? TRUE : FALSE);
				else
					getBLRatioNode().m_sValue = "";
			}
			m_bTempValue = x;
		}

		adjustSavePointInfoSyncStates();
		setDirectlyDependingSyncStates();
		setDependingSavePointSyncStates();
	}

	protected void synchronizeValues(boolean temporary) {
		// Copies a plain node's value from the row named by temporary into the opposite row;
		// complex nodes are left alone.
		if (!isComplex()) {
			try {
				// Example: with temporary true and a temporary value of false, setValue(FALSE,
				// false) writes false to the calculated row and, through setActiveValue, to the
				// temporary row as well.
				if (isInitialized(temporary)) {
					setValue(Boolean.valueOf(getActiveValue(temporary)),
							!temporary);
				} else {
					// An uninitialized source clears the target row, and dependants are then
					// updated explicitly because setActiveValue does not call valueChanged.
					setActiveValue(null, !temporary);
					updateDependingNodes(!temporary);
				}
			} catch (ABOCannotCalculateException ex) {
			} catch (Exception e) {
				// Any other failure is logged and leaves the target row uninitialized.
				ADebug.println(e.getMessage());
				setInitialized(false, !temporary);
			}
		}
	}

	/*************** Others ***********************/

	/**
	 * returns value by String
	 */
	public String toString() {
		// first update the value
		try {
			// Reading first triggers lazy evaluation of a complex value; errors are ignored here
			// and show up in the text chosen below.
			getBooleanValue(false);
		} catch (ABOCannotCalculateException e1) {
		} catch (Exception e) {
			ADebug.println(e.getMessage());

		}
		String str;
		if (isInitialized(false)) {
			try {
				str = getActiveValue(false) ? TRUE : FALSE;
			} catch (ABOCannotCalculateException e) {
				// For a complex node the exception message becomes the displayed text, while a
				// plain node shows "?".
				str = isComplex() ? e.getMessage() : "?";
			}
		} else {
			str = "?";
		}

		return str;
	}

	/**
	 * compareTo method
	 */
	public int compareTo(Object o) {
		// Boolean nodes sort before string nodes and, through the final branch returning 1, after
		// any other kind of object.
		if (o instanceof ABOStringRatioNode)
			return -1;
		else if (o instanceof ABOBooleanRatioNode) {
			ABOBooleanRatioNode bo2 = (ABOBooleanRatioNode) o;
			boolean b1;
			boolean b2;
			boolean isBoolean1 = true;

			/**
			 * exception can be hidden for sorting.
			 */

			try {
				// Sorting compares temporary values, which may trigger evaluation of complex
				// nodes.
				b1 = getBooleanValue(true);
			} catch (ABOCannotCalculateException e1) {
				// A value that cannot be read sorts after every readable value and equal to
				// another unreadable one.
				b1 = false;
				isBoolean1 = false;
			} catch (ABOValueTypeMismatchException ex) {
				ADebug.println(ex.getMessage());
				b1 = false;
				isBoolean1 = false;
			} catch (ABOValueOutOfRangeException ex) {
				ADebug.println(ex.getMessage());
				b1 = false;
				isBoolean1 = false;
			}
			try {
				b2 = bo2.getBooleanValue(true);
			} catch (ABOCannotCalculateException e1) {
				// Only the other node is unreadable here: a readable value on this side sorts
				// first (-1), and two unreadable values tie (0).
				return isBoolean1 ? -1 : 0;
			} catch (ABOValueTypeMismatchException ex1) {
				ADebug.println(ex1.getMessage());
				return isBoolean1 ? -1 : 0;

			} catch (ABOValueOutOfRangeException ex2) {
				ADebug.println(ex2.getMessage());
				return isBoolean1 ? -1 : 0;
			}

			// This node is unreadable but the other is readable, so this one sorts after it.
			if (!isBoolean1)
				return 1;

			// false orders before true: this true against other false gives 1, the reverse gives
			// -1, and equal values give 0.
			if (b1 == true && b2 == false)
				return 1;

			if (b1 == false && b2 == true)
				return -1;

			else
				return 0;
		} else
		{
			return 1;
		}
	}

	/**
	 * Checks if the operator is valid for the value type.
	 *
	 * @throws ABOOperationTypeMismatchException
	 */
	public void checkForOperationTypeMismatch()
			throws ABOOperationTypeMismatchException {
		// Plain nodes need no condition; a complex node without a condition is rejected before any
		// evaluation.
		if (!isComplex())
			return;

		if (condition == null)
			throw new ABOOperationTypeMismatchException(
					"Complex Boolean RatioNode " + getKPIName()
							+ ": Condition missing");
	}

	/**
	 * creating condition object.
	 *
	 * @throws ABOOperationTypeMismatchException
	 */
	public void createOperation() throws ABOOperationTypeMismatchException {
		// Maps the backing node's operation code to a new condition object; -2 leaves condition
		// null, the same value getOperatorID reports for plain nodes, and any code not listed
		// throws.
		switch (getBLRatioNode().m_operationCode) {
		case -2:
			break;
		case 6:
			condition = new ABOConditionIf();
			break;
		case 10:
			condition = new ABOConditionAssign();
			break;
		case 11:
			condition = new ABOConditionAnd();
			break;
		case 12:
			condition = new ABOConditionOr();
			break;
		case 13:
			condition = new ABOConditionXor();
			break;
		case 14:
			condition = new ABOConditionNot();
			break;
		case 15:
			condition = new ABOConditionEquals();
			break;
		case 16:
			condition = new ABOConditionLowerThan();
			break;
		case 17:
			condition = new ABOConditionLowerEqual();
			break;
		case 18:
			condition = new ABOConditionNotEqual();
			break;
		case 19:
			condition = new ABOConditionGreaterThan();
			break;
		case 20:
			condition = new ABOConditionGreaterEqual();
			break;
		case 21:
			condition = new ABOConditionExists();
			break;
		case 25:
			condition = new ABOConditionIsZero();
			break;
		case 26:
			condition = new ABOConditionIsPositive();
			break;
		case 27:
			condition = new ABOConditionIsNegative();
			break;
		case 28:
			condition = new ABOConditionIsNotPositive();
			break;
		case 29:
			condition = new ABOConditionIsNotNegative();
			break;
		case 37:
			condition = new ABOConditionIfIsSafeMaintained();
			break;
		case 38:
			condition = new ABOConditionAssignIfIsMaintained();
			break;
		default:
			throw new ABOOperationTypeMismatchException(
					"Operation code \""
							+ getBLRatioNode().m_operationCode
							+ "\" not supported on boolean ratio node \""
							+ getKPIName() + "\"");
		}
	}

	public String getFormattedStringValue(boolean versionach, boolean xauchVersionach) {
		String value = "?";

		try {
			// xauchVersionach is passed as the temporary flag, and any read failure falls through
			// to "?".
			return getBooleanValue(xauchVersionach) == true ? TRUE : FALSE;
		} catch (ABOCannotCalculateException e) {
		} catch (ABOValueTypeMismatchException ex) {
			ADebug.println(ex.getMessage());
		} catch (ABOValueOutOfRangeException ex1) {
			ADebug.println(ex1.getMessage());
		}

		return value;
	}

	protected Object getValue(boolean temporary)
			throws ABOCannotCalculateException, ABOValueTypeMismatchException,
			ABOValueOutOfRangeException {
		return getBooleanValue(temporary);
	}

	public int getOperatorID() {
		// Plain nodes report -2; complex ones report their condition's ID, which requires
		// createOperation to have set a condition first.
		if (!isComplex())
			return -2;

		return condition.getID();
	}

	/**
	 * evaluates the conditions.
	 */
	boolean evaluate(ABORatioNodeList children, boolean temporary,
			boolean accessTemp) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		// The whole children list and both flags are passed on unchanged to the condition chosen
		// by createOperation.
		if (condition != null) {
			return condition.evaluate(children, temporary, accessTemp);
		} else
			throw new ABOCannotCalculateException(
					"Condition missing on ratio node \"" + getKPIName() + "\".");

	}

	protected void updateValue(boolean temporary)
			throws ABOCannotCalculateException, ABOValueTypeMismatchException,
			ABOValueOutOfRangeException {
		// Clearing the initialized state first forces getBooleanValue to evaluate a complex node
		// again instead of returning the previous result.
		resetComplexInitializationStateRecursively(temporary);
		getBooleanValue(temporary);
	}

}
