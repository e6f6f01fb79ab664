/*
 * Wraps a user-defined type as a ratio node whose values come from an operator and whose ids,
 * locks, save points and access rights come from an optional source node. setOperator must be
 * called before any value is read or written: it stores the operator and chooses the value type
 * from the user type's pattern. A pattern containing "%f" makes a timespan, a pattern
 * SimpleDateFormat accepts makes a date, and otherwise the node is numeric; a non-numeric operator
 * makes it boolean. getFormattedStringValue renders the value by that type. Timespans are split
 * into unit parts using the "%f" factors and "%u" units parsed out of the pattern.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperator;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Color;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * User ratio node
 */
public class ACustomRatioNode implements IBORatioNode {
	/**
	 * value types
	 */
	private static final int TYPE_BOOLEAN = 0;
	private static final int TYPE_NUMERIC = 1;
	private static final int TYPE_DATE = 2;
	private static final int TYPE_TIMESPAN = 3;
	private static final int TYPE_STRING = 4;
	
	/**
	 * User type definition
	 */
	private VBOUserType m_userType;
	
	/**
	 * Value type, one of the TYPE_ constants
	 */
	private int m_nodeType;
	
	/**
	 * Underlying node that provides ids, locks, units and factors
	 */
	private IBORatioNode m_sourceNode = null;
	

	/**
	 * Supplies every value read and written; while it is null, isValueAvailable is false and the
	 * value getters throw ABOCannotCalculateException.
	 */
	private AOperator m_operator = null;
	
	/**
	 * Cached number format
	 */
	private ABONumberFormat m_numberFormat = null;

	/**
	 * When true, isEditable also lets complex nodes be edited.
	 */
	private boolean m_bUserMode = false;

	/**
	 * The analysis item's type must be a VBOUserType, or the cast throws ClassCastException.
	 */
	public ACustomRatioNode(AAnalysisItem anaItem) {
		this ((VBOUserType) anaItem.getType());
	}
	
	public ACustomRatioNode(VBOUserType userType )
	{
		// The node counts as numeric until setOperator decides the real type.
		m_nodeType = TYPE_NUMERIC;		
		m_userType = userType;
		addLock();
	}

	/**
	 * Set the ratio operator. This will fix the value type for this node.
	 */
	public void setOperator(AOperator operator) {
		// Passing null clears the operator but keeps the previous value type.
		m_operator = operator;
		
		if (m_operator != null) {
			if (m_operator.isNumeric()) {
				// "%f" is tested before the date check, so a pattern such as "%f3600%uh%f60%umin"
				// always becomes a timespan, whatever SimpleDateFormat would make of it.
				if (getPattern().indexOf("%f") != -1) {
					m_nodeType = TYPE_TIMESPAN;
				} else if (checkDateFormat()) {
					m_nodeType = TYPE_DATE;
				} else {
					m_nodeType = TYPE_NUMERIC;
				}
			} else {
				// Any operator that is not numeric is treated as boolean; no branch here selects
				// TYPE_STRING.
				m_nodeType = TYPE_BOOLEAN;
			}
		}
	}

	/**
	 * A non-empty pattern counts as a date pattern exactly when it contains at least one letter and
	 * SimpleDateFormat accepts it. An empty pattern is never a date pattern.
	 */
	private boolean checkDateFormat() {
		try {
			// A null pattern throws NullPointerException here, which the catch turns into false.
			if (getPattern().equals("")) {
				return false;				
			} else if (!getPattern().matches("(?s).*[a-zA-Z].*")) {
				return false;
			} else {
				// The instance is discarded; only whether the constructor throws matters, for
				// example IllegalArgumentException for an unknown pattern letter.
				new SimpleDateFormat(getPattern());
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}
	
	public IBORatioNode getSourceNode() {
		return m_sourceNode;
	}
	
	public void setSourceNode(IBORatioNode node) {
		m_sourceNode = node;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#hasSheetSavePointsEnabled()
	 */
	public boolean hasSheetSavePointsEnabled() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getKPIName()
	 */
	public String getKPIName() {
		// The name comes from the user type, not from the source node, so it is available even
		// without a source node.
		return m_userType.m_Name;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getKPITypeName()
	 */
	public String getKPITypeName() {
		// Unlike getId and the lock methods, this has no null check and needs a source node to be
		// set; the same holds for isNumericType, the save point methods, getGroup and
		// getAccessRights.
		return m_sourceNode.getKPITypeName();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getType()
	 */
	public VBOCalcNode getType() {
		return m_userType.m_calcNode;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getRelatedSubjectIDs()
	 */
	public INodeId[] getRelatedSubjectIDs() {
		// Without a source node the node has no related subjects, id or sheet id and returns null.
		return (m_sourceNode == null ? null : m_sourceNode.getRelatedSubjectIDs());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getId()
	 */
	public INodeId getId() {
		return (m_sourceNode == null ? null : m_sourceNode.getId());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isComplex()
	 */
	public boolean isComplex() {
		// A calculation node with op code 0 is treated as simple; any other code makes the node
		// complex.
		return getType().m_iOpCode != 0;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isBoolean()
	 */
	public boolean isBoolean() {
		return m_nodeType == TYPE_BOOLEAN;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isNumeric()
	 */
	public boolean isNumeric() {
		return m_nodeType == TYPE_NUMERIC;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isDate()
	 */
	public boolean isDate() {
		return m_nodeType == TYPE_DATE;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isTimespan()
	 */
	public boolean isTimespan() {
		return m_nodeType == TYPE_TIMESPAN;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isString()
	 */
	public boolean isString() {
		return m_nodeType == TYPE_STRING;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isNumericType()
	 */
	public boolean isNumericType() {
		return m_sourceNode.isNumericType();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isSavePoint()
	 */
	public boolean isSavePoint() {
		return m_sourceNode.isSavePoint();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isActiveSavepoint()
	 */
	public boolean isActiveSavepoint() {
		return m_sourceNode.isActiveSavepoint();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#setSavePointState(boolean)
	 */
	public void setSavePointState(boolean state) {
		m_sourceNode.setSavePointState(state);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getPattern()
	 */
	public String getPattern() {
		return m_userType.m_Pattern;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getUnitStrings()
	 */
	@SuppressWarnings("unchecked")
    public ArrayList getUnitStrings() {
		// With a source node its units are used and the pattern is ignored; without one, a null
		// pattern yields null rather than an empty list.
		if (m_sourceNode == null)
		{	// without a source node the units come from the pattern
			if (getPattern() != null) {
				return getUnitStringsFromPattern(getPattern());
			} else {
				return null;
			}
		}
		
		return m_sourceNode.getUnitStrings();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getFactors()
	 */
	@SuppressWarnings("unchecked")
    public ArrayList getFactors() {
		// getFactors follows the same rule as getUnitStrings, so createCompositeValueString
		// receives null factors only when there is neither a source node nor a pattern.
		if (m_sourceNode == null)
		{	// without a source node the factors come from the pattern
			if (getPattern() != null) {
				return getFactorsFromPattern(getPattern());
			} else {
				return null;
			}
		}

		return m_sourceNode.getFactors();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getGroup()
	 */
	public String getGroup() {
		return m_sourceNode.getGroup();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isEditable()
	 */
	public boolean isEditable() {
		// Simple nodes are always editable; complex ones only after setOutOfSync(true).
		return !isComplex() || isOutOfSync();
	}
	
	public boolean isOutOfSync() {
		return m_bUserMode;
	}

	public void setOutOfSync(boolean bUserMode) {
		this.m_bUserMode = bUserMode;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isValueAvailable()
	 */
	public boolean isValueAvailable() {
		return m_operator != null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isConstant()
	 */
	public boolean isConstant() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#addLock()
	 */
	public int addLock() {
		// Locking is delegated to the source node; without one nothing is counted and 0 is
		// returned.
		return (m_sourceNode == null ? 0 : m_sourceNode.addLock());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#releaseLock()
	 */
	public int releaseLock() {
		return (m_sourceNode == null ? 0 : m_sourceNode.releaseLock());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isLocked()
	 */
	public boolean isLocked() {
		return (m_sourceNode == null ? false : m_sourceNode.isLocked());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#isComposite()
	 */
	public boolean isComposite() {
		return (m_sourceNode == null ? false : m_sourceNode.isComposite());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getAccessRights()
	 */
	public int getAccessRights() {
		return m_sourceNode.getAccessRights();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getSheetId()
	 */
	public INodeId getSheetId() {
		return (m_sourceNode == null ? null : m_sourceNode.getSheetId());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getRenderer()
	 */
	public TableCellRenderer getRenderer() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getEditor()
	 */
	public TableCellEditor getEditor() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getOpNumericValue(boolean, boolean)
	 */
	public IBODecimal getOpNumericValue(boolean bFormatAlways, boolean bApplyRangeSign) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
		// bApplyRangeSign is ignored, and the raw path ends in getNumericValue, so both
		// getOpNumericValue overloads return the operator's decimal.
		return getRawNumericValue(bFormatAlways);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getOpNumericValue(boolean)
	 */
	public IBODecimal getOpNumericValue(boolean bFormatAlways) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
		return getNumericValue(bFormatAlways);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getBooleanValue(boolean)
	 */
	public boolean getBooleanValue(boolean bFormatAlways) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		// Throws ABOCannotCalculateException when no operator is set, before the operator is
		// touched.
		checkAvailable();

		return m_operator.getBooleanValue();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getNumericValue(boolean)
	 */
	public IBODecimal getNumericValue(boolean bFormatAlways) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
		checkAvailable();

		return m_operator.getDecimalValue();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getRawNumericValue(boolean)
	 */
	public IBODecimal getRawNumericValue(boolean bFormatAlways) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
		checkAvailable();

		// Repeats the availability check, then returns exactly what getNumericValue returns; no
		// separate raw value exists.
		return getNumericValue(bFormatAlways);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#getStringValue(boolean)
	 */
	public String getStringValue(boolean bFormatAlways) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
		// String values are never supported; getFormattedStringValue catches this and shows "?".
		throw new ABOValueTypeMismatchException ("Invalid operand type");
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#setValue(java.lang.Boolean, boolean)
	 */
	public void setValue(Boolean bNewVal, boolean bForceOverwrite) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		// bForceOverwrite is ignored, and a null bNewVal throws NullPointerException after the
		// editability check passes.
		checkEditable();

		m_operator.setValue(bNewVal.booleanValue());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#setValue(com.quadetro.aris.common.bo.math.IBODecimal, boolean)
	 */
	public void setValue(IBODecimal numNewVal, boolean bForceOverwrite) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkEditable();

		m_operator.setValue(numNewVal);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.bocube.IBORatioNode#setValue(java.lang.String, boolean)
	 */
	public void setValue(String strNewVal, boolean bForceOverwrite) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		// Null and empty strings are rejected before any parsing.
		if (strNewVal == null || strNewVal.equals(""))
			throw new ABOValueTypeMismatchException("Set invalid value on a RatioNode");
		
		// "true" and "false" match in any case, for example "TRUE" sets true; every other string
		// is parsed as an ABODecimal, and all paths pass true for bForceOverwrite.
		if (strNewVal.equalsIgnoreCase("true")) {
			setValue(Boolean.valueOf(strNewVal), true);
		} else if (strNewVal.equalsIgnoreCase("false")) {
			setValue(Boolean.valueOf(strNewVal), true);
		} else {
			setValue(new ABODecimal(strNewVal), true);
		}
	}

	private void checkAvailable() throws ABOCannotCalculateException
	{
		if (!isValueAvailable())
			throw new ABOCannotCalculateException ("RatioNode is not correctly initialized");
	}

	private void checkEditable() throws ABOValueTypeMismatchException
	{
		if (!isEditable())
			throw new ABOValueTypeMismatchException ("Set value on a non-editable RatioNode");
	}

	public ABONumberFormat getNumberFormat()
	{
		// The format is fetched once and cached: the first call needs an operator, and later
		// operator changes do not refresh it.
		if (m_numberFormat == null)
			m_numberFormat = m_operator.getNumberFormat();
		
		return m_numberFormat;
	}

	public List<ABOAbstractRatioNode> getCalculationNodes(boolean bAll) {
		// A new empty list each call: this node exposes no calculation children.
		return new ArrayList<ABOAbstractRatioNode>();
	}

	public int getOperatorID() {
		return -1;
	}

	public int getMinNumOfOperands() {
		return 0;
	}

	/**
	 * Both parameters are ignored; the branch follows the type that setOperator chose, and any
	 * failure yields "?", with type and range errors also logged.
	 */
	public String getFormattedStringValue(boolean bFormatAlways, boolean bApplyRangeSign) { 
		try {
			if (isNumeric()) {
				IBODecimal val = getNumericValue(true);
				return (val != null) ? formatNumeric(val) : "?"; //$NON-NLS-1$
			} else if (isDate()) {
				IBODecimal val = getRawNumericValue(true);
				return (val != null) ? formatDate(val) : "?"; //$NON-NLS-1$
			} else if (isTimespan()) {
				IBODecimal val = getRawNumericValue(true);
				return (val != null) ? formatTimespan(val) : "?"; //$NON-NLS-1$
			} else if (isBoolean()) {
				return getBooleanValue(true) ? "true" : "false"; //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				return getStringValue(true);
			}
		} catch (ABOValueTypeMismatchException e) {
			ADebug.println(e.getMessage()); 
			return "?";
		} catch (ABOCannotCalculateException e) {
			return "?";
		} catch (ABOValueOutOfRangeException e) {
			ADebug.println(e.getMessage());
			return "?";
		}
	}
	
	private String formatNumeric (IBODecimal value) {
		return getNumberFormat().format(value);
	}

	private String formatDate (IBODecimal value) {
		// The decimal is read as milliseconds since the epoch and formatted with the pattern in
		// SimpleDateFormat's default locale and time zone.
		return (new SimpleDateFormat(getPattern())).format(new Date (value.longValue()));
	}

	/**
	 * When a pattern exists the passed value is not used; createCompositeValueString reads the
	 * value again itself.
	 */
	private String formatTimespan (IBODecimal value) {
		if (getPattern() != null) {
			return createCompositeValueString();
		} else {
			return value.toString();
		}
	}

	public int compareTo(Object o) {
		// Null or an object of another class always sorts as less; otherwise the toString texts
		// decide.
		if (o == null || getClass() != o.getClass())
			return -1;

		return toString().compareTo(o.toString());
	}

	public Color getColor(INodeId ri, boolean bOverwriteLock) {
		return null;
	}

	public String getRangeDesc(INodeId ri, boolean bOverwriteLock) {
		return null;
	}

	public int getRangeMode() {
		return 2;	
	}

	/**
	 * Returns a list of units (default units) for the given pattern 
	 */
	public ArrayList getUnitStringsFromPattern (String pattern) {
		// For example, "%f3600%uh%f60%umin" yields the units "h" and "min".
		return getElementsFromPattern(pattern, "%u");
	}

	/**
	 * Returns a list of factors for the given pattern
	 */
	protected static ArrayList getFactorsFromPattern (String pattern) {
		// For the same pattern "%f3600%uh%f60%umin" this yields the decimals 3600 and 60.
		return getElementsFromPattern(pattern, "%f");
	}

	/**
	 * Helper method to split up a pattern into its parts.
	 * When using '<code>%f</code>' as <code>delimiter</code> this is:
	 * "%f3600%f60" -> 3600, 60
	 * When using '<code>%u</code>' as <code>delimiter</code> this is:
	 * "%uh%umin" -> "h", "min"
	 *
	 * @param pattern pattern string
	 * @param delimiter one of the delimiters
	 * @return list of objects retrieved from the pattern
	 */
	private static final ArrayList getElementsFromPattern (String pattern, String delimiter) {
		ArrayList elements = new ArrayList (3);

		int len = pattern.length();
		if (len == 0) {
			return elements;
		}

		// indexDelim is the delimiter length (2 for "%f" and "%u") and is used to skip past the
		// marker to the element text.
		int index = 0, indexDelim = delimiter.length(),  
				nextFactorStart;

		// Trace for "%f3600%f60" (len 10): the marker at 0 and the next '%' at 6 give "3600"; the
		// marker at 6 has no '%' after it, so it gives "60" up to the end; index becomes 10 and
		// the loop stops.
		while (index < len - 2) {
			index = pattern.indexOf(delimiter, index);
			if (index < 0) {
				break;
			}

			// the element text runs up to the next '%' or the end of the pattern
			nextFactorStart = pattern.indexOf('%', index + indexDelim);
			// indexOf returns -1 when no further '%' exists; since the search starts past the
			// marker it cannot return 0, so this test only catches -1.
			if (nextFactorStart < 1) {
				nextFactorStart = len;
			}
			
			elements.add(getObjectForDelimiter(
				pattern.substring(index + indexDelim, nextFactorStart),
				delimiter));

			// Jumping to the next '%' rather than past it lets the next search find a marker that
			// starts right there.
			index = nextFactorStart;
		}

		return elements;
	}
	
	/**
	 * Factors are returned as decimals, units as plain strings.
	 */
	private static Object getObjectForDelimiter (String factor, String delimiter) {
		Object obj = null;
		if (delimiter.equals("%f")) {
			// Surrounding blanks are trimmed before the factor text is parsed as a decimal.
			obj = new ABODecimal (factor.trim());
		} else {
			obj = factor;
		}
		
		return obj; 
	}
	
	/**
	 * Splits the node's value into whole multiples of each factor in order, pairing each count
	 * with the unit at the same index, so the units list needs at least as many entries as the
	 * factors list.
	 */
	public String createCompositeValueString() {
		StringBuffer sb = new StringBuffer();
		
		ArrayList units = getUnitStrings();
		ArrayList factors = getFactors();
		// With no factors the result is an empty string.
		if (factors.size() > 0) {
			String ret = "";
			String factorString = "?";
			IBODecimal val = null;
			try {
				// Without an operator val stays null and every part shows "?", so factors [3600,
				// 60] with units ["h", "min"] give "? h? min".
				val = getRawNumericValue(false);
			} catch (ABOValueTypeMismatchException e) {
				ADebug.printStackTrace(e);
			} catch (ABOCannotCalculateException e) {
			} catch (ABOValueOutOfRangeException e) {
				ADebug.printStackTrace(e);
			}
			
			for (int i = 0; i < factors.size(); i++) {
				if (val != null) {
					// The quotient is taken to 12 decimal places, and toBigInteger then drops the
					// fraction; for example 3725 / 3600 gives the count 1.
					IBODecimal division = val.divide((IBODecimal)factors.get(i), 12, BigDecimal.ROUND_HALF_DOWN);
					
					// The value left for the next factor is what remains after the whole
					// multiples: 3725 − 1·3600 = 125, then 125 / 60 gives 2 with 5 left, producing
					// "1 h 2 min", and the final 5 is not shown.
					val = val.subtract(new ABODecimal(division.toBigInteger().toString()).multiply((IBODecimal)factors.get(i)));
					if (i > 0) {
						// A space goes before every count after the first, so the parts read "1 h
						// 2 min" rather than "1 h2 min".
						factorString = " " + division.toBigInteger().toString(); //$NON-NLS-1$
					} else {
						factorString = division.toBigInteger().toString();
					}
				}
				
				ret = " " + (String)units.get(i); //$NON-NLS-1$
				sb.append(factorString);
				sb.append(ret);
			}
		}
		
		return sb.toString();
	}

	
}
