/*
 * Holds a string-valued ratio node with three values: calculated, temporary and stored for save
 * points. Simple nodes take their value from the server node. Complex nodes compute it lazily from
 * their calculation nodes through a string operation chosen by createOperation. Initialization
 * flags in the base class mark which values are valid, and getActiveValue reads the stored value
 * for an active save point, otherwise the temporary or calculated one. setValue writes a value and
 * then calls the base-class sync-state and change methods so dependents follow.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.ABOStringHelper;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOStringOperationFactory;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperation;

import java.util.List;

public class ABOStringRatioNode extends ABOAbstractRatioNode {

	private String m_Value;
	private String m_StoredValue;
	private String m_TempValue;
	
	/**
	 * Stays null for simple nodes and when the factory yields a basic-KPI operation; process then
	 * throws for a complex node.
	 */
	private ABOStringOperation<ABOAbstractRatioNode> stringOperation = null; 
	
	public ABOStringRatioNode(
			ABOKPIDefinition kpi,
			VBORatioNode ratioNodeVAL,
			ABOClientCube clientCube,
			ABOSheet m_owner) {
		super(kpi, ratioNodeVAL, clientCube, m_owner);
	}
	/**
	 * Save point nodes put the server string into the stored value only; others fill the
	 * calculated value and copy it to the temporary one.
	 */
	protected void initializeValues(VBORatioNode ratioNode) {
		if (!isSavePoint()) {
			initializeValue(ratioNode.m_sValue);
			initializeTempValue();
		}
		else {
			initializeStoredValue(ratioNode.m_sValue);
		}
	}
	// initialization flags: 1 = calculated value, 2 = temporary value, 4 = stored value
	protected void initializeValue(String value) {
		// The value must be non-null; an empty string leaves the node flagged uninitialized.
		m_Value = value;
		setInitialized(1, m_Value.length() != 0);
	}
	protected void initializeTempValue() {
		m_TempValue = m_Value;
		// Complex nodes never mark the temporary or stored value as initialized here; they get it
		// only when computed.
		setInitialized(2, !isComplex() && m_TempValue.length() != 0);
	}
	protected void initializeStoredValueFromCalcValue() {
		m_StoredValue = m_Value;
		setInitialized(4, !isComplex() && m_StoredValue.length() != 0);
	}
	protected void initializeStoredValue(String value) {
		m_StoredValue = value;
		setInitialized(4, !isComplex() && m_StoredValue.length() != 0);
	}
	/**
	 * Lazy fallback: the first read copies the calculated value when no stored value was set.
	 */
	private String getStoredValue() {
		if (m_StoredValue == null) {
			initializeStoredValueFromCalcValue();
		}
		return m_StoredValue;
	}
	private String getTempValue() {
		if (m_TempValue == null) {
			initializeTempValue();
		}
		return m_TempValue;
	}
	/**
	 * Gives "?" when the value cannot be calculated, is null or is empty; otherwise the string
	 * with path delimiters replaced.
	 */
	public String getFormattedStringValue( boolean ignoreNumberFormat, boolean temp )
	{
		String s = "?";
		try
		{
			Object value = getValue(temp);
			if (value != null)
			{
				if ( "".equals( value ) )
					s = "?";
				else
					s = ABOStringHelper.ReplacePathDelimiters( value.toString() );
			}
		}
		catch (ABOCannotCalculateException e)
		{
		}
		catch (ABOValueTypeMismatchException e)
		{
			ADebug.println( e.getMessage() );
		}
		catch (ABOValueOutOfRangeException e)
		{
			ADebug.println( e.getMessage() );
		}
		return s;

	}
	public String getStringValue(boolean forTempValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		return getStringValue(forTempValue, true);
	}
	/**
	 * An uninitialized complex node that is not an active save point is computed from its children
	 * with the value type's pattern. The result is saved into the temporary or calculated slot and
	 * flagged, and a null result throws. toString passes false for the second flag to
	 * getCalculationNodes.
	 */
	private String getStringValue(boolean forTempValue, boolean processNodeIfCalcValueNotInitialized) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		if (isComplex()) {
			if (!isInitialized(forTempValue)) {
				if (!isActiveSavepoint()) {
					List childNodes = getCalculationNodes(processNodeIfCalcValueNotInitialized);
					String newValue = process(childNodes, forTempValue, this.getValueType().getPattern());
					if (forTempValue) {
						m_TempValue = newValue;
						setInitialized(2, newValue != null);
					}
					else {
						m_Value = newValue;
						setInitialized(1, newValue != null);
					}
					if (newValue == null) {
						throw new ABOCannotCalculateException("failed to initialize calculated value");
					}
				}
			}
		}
        return ABOStringHelper.ReplacePathDelimiters(getActiveValue(forTempValue));
	}
	/**
	 * A value equal to the current one, or null while uninitialized, changes nothing and fires no
	 * notification.
	 */
	public void setValue(String newValue, boolean forTempValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		if (isInitializedToValue(newValue, forTempValue)) {
			return;
		}
		setActiveValue(newValue, forTempValue);
		valueChanged(forTempValue);
	}
	private boolean isInitializedToValue(String value, boolean tempValue) {
		try {
		    // && binds tighter than ||: true when the new value is null and nothing is
		    // initialized, or when initialized and equal.
		    return (value == null) && !isInitialized(tempValue) || isInitialized(tempValue) && getActiveValue(tempValue).equals(value);
		}
		catch (ABOCannotCalculateException e) {
		}
		return false;
	}
	public boolean isString() {
		return true;
	}
	/**
	 * An uninitialized value throws the exception prepared by initException instead of returning
	 * null.
	 */
	protected String getActiveValue(boolean forTempValue) throws ABOCannotCalculateException {
		if (!isInitialized(forTempValue)) {
			initException();
			throw m_cannotCalculateException;
		}
		if (isActiveSavepoint()) {
			return getStoredValue();
		}
		if (forTempValue) {
			return getTempValue();
		}
		return m_Value;
	}
	/**
	 * A non-temporary write also updates the server node's m_sValue and always overwrites the
	 * temporary value too. Null or empty marks the slot uninitialized.
	 */
	private void setActiveValue(String value, boolean temporaryValue) {
		if (!temporaryValue) {
			m_Value = value;
			getBLRatioNode().m_sValue = value;
		}
		m_TempValue = value;
		setInitialized(value != null && value.length() > 0, temporaryValue);
		adjustSavePointInfoSyncStates();
		setDirectlyDependingSyncStates();
		setDependingSavePointSyncStates();
	}
	/**
	 * Simple nodes only: true copies the temporary value into the calculated one, false the
	 * calculated into the temporary. An unexpected error marks the target uninitialized.
	 */
	protected void synchronizeValues(boolean isToConformedState) {
		if (!isComplex()) {
			try {
				String activeValue = getActiveValue(isToConformedState);
				setValue(activeValue, !isToConformedState);
			}
			catch (ABOCannotCalculateException e) {
			}
			catch (Exception e) {
				ADebug.println(e.getMessage());
				setInitialized(false, !isToConformedState);
			}
		}
	}
	/**
	 * Tries a calculation without processing child nodes, then prints the active value; a failing
	 * complex node shows the exception message.
	 */
	public String toString()
	{
		try {
			getStringValue(false, false);
		}
		catch (ABOCannotCalculateException e) {
		}
		catch (ABOValueTypeMismatchException e) {
			ADebug.printStackTrace(e);
		}
		catch (ABOValueOutOfRangeException e) {
			ADebug.printStackTrace(e);
		}

    	if (isInitialized(false)) {
    		String s = "?";
			try {
				s = ABOStringHelper.ReplacePathDelimiters(getActiveValue(false));
			}
			catch (ABOCannotCalculateException e) {
				if (isComplex()) {
					s = e.getMessage();
				} else {
					s = "?";
				}
			}
    		return s;
    	}
    	else {
    		return "?";
    	}
	}

	/**
	 * Compares temporary values. A node that cannot be calculated sorts after one that can (two
	 * failures give 0), empty strings sort before non-empty ones, and a non-string argument gives
	 * 1. E.g. "" vs "b" gives -1.
	 */
	public int compareTo(Object obj) {
		
		String thisStr = "";
		String objStr = "";
		
		boolean canCalculateThis = true;
		if(obj instanceof ABOStringRatioNode) {
			ABOStringRatioNode objStringNode = (ABOStringRatioNode) obj;
			
			try {
				thisStr = getStringValue(true);
			}
			catch (ABOCannotCalculateException e) {
				canCalculateThis = false;
			}
			catch (ABOValueTypeMismatchException e) {
				ADebug.println(e.getMessage());
				canCalculateThis = false;
			}
			catch (ABOValueOutOfRangeException e) {
				ADebug.println(e.getMessage());
				canCalculateThis = false;
			}
			try {
				objStr = objStringNode.getStringValue(true);
			}
			catch (ABOCannotCalculateException e) {
				if (canCalculateThis){
					return -1;
				} else {
					return 0;
				}
			}
			catch (ABOValueTypeMismatchException e) {
				ADebug.println(e.getMessage());
				if (canCalculateThis){
					return -1;
				} else {
					return 0;
				}
			}
			catch (ABOValueOutOfRangeException e) {
				ADebug.println(e.getMessage());
				if (canCalculateThis){
					return -1;
				} else {
					return 0;
				}
			}

			if (!canCalculateThis)
			{
				return 1;
			}
			if ( thisStr.length()>0 && objStr.length() == 0 )
			{
				return 1;
			}
			else if ( thisStr.length() == 0 && objStr.length() > 0 )
			{
				return -1;
			}
			else
			{
				return thisStr.compareTo(objStr);
			}
		} else {
			return 1;
		}
	}

	/**
	 * Only complex nodes require an operation.
	 */
	public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
		if (!isComplex()) {
			return;	
		}
		if( stringOperation == null ){
			throw new ABOOperationTypeMismatchException("Complex String RatioNode "+getKPIName()+": StringOperation missing");
		}
			
	}

	/**
	 * The operation is looked up by operation code, and an unknown code throws. A basic-KPI
	 * operation is discarded, leaving the field null.
	 */
	public void createOperation() throws ABOOperationTypeMismatchException {
		stringOperation =
				new ABOStringOperationFactory<ABOAbstractRatioNode>().createOperation(this.getOperationCode()) ;
		if(stringOperation == null){
			throw new ABOOperationTypeMismatchException(
					"Operation code \"" +
					getBLRatioNode().m_operationCode +
					"\" not supported string ratio node \"" +
					getKPIName()+"\"");
		} 
			
		if (stringOperation.isBasicKPI()) {
			stringOperation = null;
		}
		
	}

	protected Object getValue( boolean temp )
	throws ABOCannotCalculateException,
			ABOValueTypeMismatchException,
			ABOValueOutOfRangeException {
		return getStringValue( temp );
	}

	/**
	 * Simple nodes report -2 instead of an operation id.
	 */
	public int getOperatorID() {
		if( !isComplex()){
			return -2;
		}
		else{	
			return stringOperation.getID();
		}
	}
	String process (List<ABOAbstractRatioNode> childNodes,boolean temp,String idspattern) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException 
	{
		
		if (stringOperation!= null){
			return stringOperation.process(childNodes, temp,idspattern);
		} else {
			throw new ABOCannotCalculateException("String operation missing on ratio node \"" + getKPIName() + "\".");
		}
	}
	/**
	 * Clears the complex initialization flags recursively, then recomputes; exceptions reach the
	 * caller.
	 */
	protected void updateValue(boolean temp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		resetComplexInitializationStateRecursively(temp);
		getStringValue(temp);
	}

}
