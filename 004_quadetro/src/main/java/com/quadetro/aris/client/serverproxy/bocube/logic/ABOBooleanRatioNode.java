/*
 * Holds a boolean KPI value for a ratio node in three slots (plain, calculated and savepoint),
 * choosing among them by whether a savepoint is active and by the isCalculated flag. Values arrive
 * as "true"/"false" strings from the backing VBORatioNode, and plain writes are copied back into
 * that node's string. A complex node computes its value lazily: getBooleanValue evaluates the
 * condition built by createOperation over the calculation nodes and caches the result until its
 * initialized state is reset, as updateValue does before re-reading. Changes then spread through
 * valueChanged and the inherited sync-state methods.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOConditionFactory;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.condition.ABOCondition;

import java.util.List;

public class ABOBooleanRatioNode extends ABOAbstractRatioNode
{
	/**
	 * value of this node (if no savepoint is active and not calculated)
	 */
	private boolean m_bValue;
	/**
	 * value of this node (if active and savepoint set)
	 */
	private boolean m_bStoredValue;
	/**
	 * value of this node (if no savepoint is active and calculated)
	 */
	private boolean m_bTempValue;

	/**
	 * These literals are matched with String.equals, so case matters: a backing string of "TRUE"
	 * is not accepted by initializeValues or initializeStoredValue.
	 */
	private static final String FALSE = "false";
	private static final String TRUE = "true";
	private ABOCondition<ABOAbstractRatioNode> condition = null;

	public ABOBooleanRatioNode(ABOKPIDefinition kpidef, VBORatioNode blRatioNode, ABOClientCube cube, ABOSheet sheet)
	{
		super(kpidef, blRatioNode, cube, sheet);
	}

	@Override
	protected void initializeValues(VBORatioNode rn)
	{
		boolean value = false;

		// Any string other than exactly "true" or "false", including "", marks the node
		// uninitialized and leaves every slot untouched.
		if (rn.m_sValue.equals(TRUE))
			value = true;
		else if (rn.m_sValue.equals(FALSE))
			value = false;
		else
		{
			setInitialized(false);
			return;
		}

		// With a savepoint only the stored slot is loaded; otherwise the plain and calculated
		// slots start out equal.
		if (!isSavePoint())
		{
			m_bValue = value;
			m_bTempValue = value;
		}
		else
		{
			m_bStoredValue = value;
		}

		setInitialized(true);
	}

	@Override
	protected void initializeStoredValueFromCalcValue()
	{
		m_bStoredValue = m_bValue;
		// The copied stored value counts as initialized only for a non-complex node; a complex
		// node's stored slot stays flagged uninitialized.
		if (!isComplex())
		{
			setInitialized(4, true);
		}
		else
		{
			setInitialized(4, false);
		}
	}

	@Override
	protected void initializeStoredValue(String storedValue)
	{
		if (storedValue.equals(TRUE))
			m_bStoredValue = true;
		else if (storedValue.equals(FALSE))
			m_bStoredValue = false;
		else
		{
			setInitialized(4, false);
			return;
		}

		setInitialized(4, true);
	}

	@Override
	public boolean getBooleanValue(boolean isCalculated) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
	{
		// Only a complex node not yet initialized for the requested mode is evaluated; while a
		// savepoint is active nothing is computed, and getActiveValue returns the stored slot or
		// throws.
		if (isComplex() && !isInitialized(isCalculated))
		{
			if (!isActiveSavepoint())
			{
				boolean result;
				try
				{
					result = evaluate(getCalculationNodes(true), isCalculated, false);
				}
				catch (ABOCannotCalculateException ce)
				{
					// Clearing the initialized state before rethrowing makes the next call try the
					// evaluation again.
					setInitialized(false);
					throw ce;
				}

				// A calculated result is cached in the temp slot under flag 2, a plain one in
				// m_bValue under flag 1.
				if (isCalculated)
				{
					m_bTempValue = result;
					setInitialized(2, true);
				}
				else
				{
					m_bValue = result;
					setInitialized(1, true);
				}
			}
		}

		return getActiveValue(isCalculated);
	}

	@Override
	public void setValue(String value, boolean isCalculated) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
	{
		// An empty string becomes null, which clears the value; other text goes through
		// Boolean.valueOf, so "TRUE" gives true but "yes" gives false.
		Boolean value_ = value.equals("") ? null : Boolean.valueOf(value);
		setValue(value_, isCalculated);
	}

	@Override
	public void setValue(Boolean value, boolean isCalculated) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
	{
		// Skips a write that changes nothing, so valueChanged does not fire: null on an
		// uninitialized node, or the same value on an initialized one.
		if (isInitializedToValue(value, isCalculated))
		{
			return;
		}

		setActiveValue(value, isCalculated);

		valueChanged(isCalculated);
	}

	private boolean isInitializedToValue(Boolean value, boolean isCalculated)
	{
		try
		{
			return (value == null ? !isInitialized(isCalculated) :
					isInitialized(isCalculated) && getActiveValue(isCalculated) == value);
		}
		catch (ABOCannotCalculateException e)
		{
			// A read failure counts as "not equal", so the write goes ahead.
			return false;
		}
	}

	@Override
	public boolean isBoolean()
	{
		return true;
	}

	private boolean getActiveValue(boolean isCalculated) throws ABOCannotCalculateException
	{
		// Reading an uninitialized slot calls initException and then throws the shared
		// m_cannotCalculateException instead of returning a default.
		if (!isInitialized(isCalculated))
		{
			initException();
			throw m_cannotCalculateException;
		}

		if (isActiveSavepoint())
		{
			return m_bStoredValue;
		}
		else
		{
			if (isCalculated)
				return m_bTempValue;
			else
				return m_bValue;
		}
	}

	private void setActiveValue(Boolean value, boolean isCalculated)
	{
		// Null stores false but marks the slot uninitialized, so readers get the exception rather
		// than that false.
		boolean val = (value != null ? value : false);
		
		setInitialized(value != null, isCalculated);
		if (isActiveSavepoint())
		{
			m_bStoredValue = val;
		}
		else
		{
			// Only a plain write updates m_bValue and the backing node's string; every write
			// outside a savepoint also sets the temp slot, so the calculated view follows the
			// plain one.
			if (!isCalculated)
			{
				m_bValue = val;
				if (value != null)
				{
					getBLRatioNode().m_sValue = val ? TRUE : FALSE;
				}
				else
				{
					getBLRatioNode().m_sValue = "";
				}
			}
			m_bTempValue = val;
		}

		adjustSavePointInfoSyncStates();
		setDirectlyDependingSyncStates();
		setDependingSavePointSyncStates();
	}

	@Override
	protected void synchronizeValues(boolean isCalculated)
	{
		// Copies the value of one mode into the other mode (!isCalculated); complex nodes are
		// skipped because they evaluate their own value.
		if (!isComplex())
		{
			try
			{
				if (isInitialized(isCalculated))
				{
					// Going through setValue means an unchanged value fires no valueChanged;
					// clearing bypasses it, so depending nodes are updated explicitly.
					setValue(Boolean.valueOf(getActiveValue(isCalculated)), !isCalculated);
				}
				else
				{
					setActiveValue(null, !isCalculated);
					updateDependingNodes(!isCalculated);
				}
			}
			catch (ABOCannotCalculateException ce)
			{
				// no need to print message
			}
			catch (Exception e)
			{
				ADebug.println(e.getMessage());
				setInitialized(false, !isCalculated);
			}
		}
	}

	@Override
	public String toString()
	{
		try
		{
			// Called first so that a complex node gets evaluated; failures are ignored here and
			// the result is read afterwards, falling back to "?".
			getBooleanValue(false);
		}
		catch (ABOCannotCalculateException ce)
		{
			// no need to print message
		}
		catch (Exception e)
		{
			ADebug.println(e.getMessage());
		}

		if (isInitialized(false))
		{
			try
			{
				return getActiveValue(false) ? TRUE : FALSE;
			}
			catch (ABOCannotCalculateException ce)
			{
				if (isComplex())
				{
					return ce.getMessage();
				}
			}
		}

		return "?";
	}

	@Override
	public int compareTo(Object anObject)
	{
		// String nodes sort after this node, and any other type sorts before it.
		if (anObject instanceof ABOStringRatioNode)
		{
			return -1;
		}
		else if (anObject instanceof ABOBooleanRatioNode)
		{
			ABOBooleanRatioNode bm = (ABOBooleanRatioNode) anObject;
			boolean bThis = false;
			boolean bThisInitalized = true;
			boolean bBM = false;

			try
			{
				bThis = getBooleanValue(true);
			}
			catch (ABOCannotCalculateException ce)
			{
				bThisInitalized = false;
			}
			catch (ABOValueTypeMismatchException tme)
			{
				ADebug.println(tme.getMessage());
				bThisInitalized = false;
			}
			catch (ABOValueOutOfRangeException re)
			{
				ADebug.println(re.getMessage());
				bThisInitalized = false;
			}

			// If the other node cannot be evaluated, this node sorts first when it was evaluated,
			// and equal to it otherwise. An unevaluated node sorts after an evaluated one.
			try
			{
				bBM = bm.getBooleanValue(true);
			}
			catch (ABOCannotCalculateException ce)
			{
				return (bThisInitalized ? -1 : 0);
			}
			catch (ABOValueTypeMismatchException tme)
			{
				ADebug.println(tme.getMessage());
				return (bThisInitalized ? -1 : 0);
			}
			catch (ABOValueOutOfRangeException re)
			{
				ADebug.println(re.getMessage());
				return (bThisInitalized ? -1 : 0);
			}

			if (!bThisInitalized)
			{
				return 1;
			}
			// Between two evaluated nodes false sorts before true, e.g. comparing true with false
			// returns 1.
			if (bThis == true && bBM == false)
			{
				return 1;
			}
			if (bThis == false && bBM == true)
			{
				return -1;
			}
			return 0;
		}
		else
		{
			return 1;
		}
	}

	@Override
	public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException
	{
		if (!isComplex())
		{
			return;
		}

		if (condition == null)
		{
			throw new ABOOperationTypeMismatchException("Complex Boolean RatioNode " + getKPIName() + ": "
					+ "Condition missing");
		}
	}

	@Override
	public void createOperation() throws ABOOperationTypeMismatchException
	{
		// An unknown operation code yields no condition and throws; a basic-KPI condition is
		// dropped, leaving the node without one.
		condition = new ABOConditionFactory<ABOAbstractRatioNode>().createOperation(getOperationCode());
		if (condition == null)
		{
			throw new ABOOperationTypeMismatchException("Operation code \"" + getBLRatioNode().m_operationCode
					+ "\" not supported on boolean ratio node \"" + getKPIName() + "\"");
		}

		if (condition.isBasicKPI())
		{
			condition = null;
		}
	}

	public String getFormattedStringValue(boolean includeUnit, boolean isCalculated)
	{
		// Stays "?" whenever the value cannot be read; type and range errors are only logged.
		String result = "?";

		try
		{
			result = (getBooleanValue(isCalculated) ? TRUE : FALSE);
		}
		catch (ABOCannotCalculateException ce)
		{
			// no need to print message
		}
		catch (ABOValueTypeMismatchException tme)
		{
			ADebug.println(tme.getMessage());
		}
		catch (ABOValueOutOfRangeException re)
		{
			ADebug.println(re.getMessage());
		}

		return result;
	}

	@Override
	protected Object getValue(boolean isCalculated) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
	{
		return getBooleanValue(isCalculated);
	}

	public int getOperatorID()
	{
		// A non-complex node reports -2 without touching condition.
		if (!isComplex())
			return -2;

		return condition.getID();
	}

	boolean evaluate(List<ABOAbstractRatioNode> operands, boolean isCalculated, boolean calcBasicOperands) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
			{
		// Without a condition evaluation fails with ABOCannotCalculateException, which
		// getBooleanValue turns into an uninitialized state.
		if (condition != null)
		{
			return condition.evaluate(operands, isCalculated, calcBasicOperands);
		}
		else
		{
			throw new ABOCannotCalculateException("Condition missing on " + "ratio node \"" + getKPIName() + "\".");
		}
			}

	@Override
	protected void updateValue(boolean isCalculated) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
	{
		//recursive complex initialization reset
		resetComplexInitializationStateRecursively(isCalculated);
		// Evaluated after the recursive reset, so a complex node recomputes from its operands
		// instead of returning a cached value.
		getBooleanValue(isCalculated);
	}
}
