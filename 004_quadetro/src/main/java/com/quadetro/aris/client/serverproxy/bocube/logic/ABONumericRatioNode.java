package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.serverproxy.bocube.ABONotAValidNumberException;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationFactory;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.operation.ABOOperation;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the implementation of a numerical rationode
 * 
 */
public class ABONumericRatioNode extends ABOAbstractRatioNode {



  /**
   * Flag 1 of setInitialized tracks m_nValue, flag 2 m_nTempValue and flag 4 m_nStoredValue.
   */
  private IBODecimal m_nValue;
  private IBODecimal m_nStoredValue;
  private IBODecimal m_nTempValue;

  protected ABOOperation<ABOAbstractRatioNode> operation = null;

  public ABONumericRatioNode(ABOKPIDefinition pKPIDefinition,
      VBORatioNode pBLRatioNode, ABOClientCube pCube, ABOSheet pSheet) {
    super(pKPIDefinition, pBLRatioNode, pCube, pSheet);
  }

  // Initialization Methods

  /**
   * Initializes the Value Fields based on the pBLRatioNode String
   * Initializes the temp Value with the Value Field
   *
   */
  protected void initializeValues(VBORatioNode pBLRatioNode) {
    // Savepoint nodes load only the stored value. Other nodes load the calc value and copy it into
    // the temp value.
    if (!isSavePoint()) {
      initializeValue(pBLRatioNode.m_sValue);
      initializeTempValue();
    } else {
      initializeStoredValue(pBLRatioNode.m_sValue);
    }
  }

  /**
   * Initializes the Value Field based on the pValueString
   * @param pValueString representation of the value. Has to be represented with ALocale
   */
  protected void initializeValue(String pValueString) {
    // An empty string sets nothing; the flag then shows whether m_nValue already held a value.
    if (pValueString.length() != 0) {
      m_nValue = new ABODecimal(pValueString).setScale(getCalcAccuracy(), 5);
    }
    this.setInitialized(1, m_nValue != null);
  }

  /**
   * Initializes the Tempvalue with the current Value Field
   *
   */
  protected void initializeTempValue() {
    // With no calc value the temp value is left as it was, and the flag follows it.
    if (m_nValue != null)
      m_nTempValue = m_nValue.setScale(getCalcAccuracy(), 5);
    this.setInitialized(2, m_nTempValue != null);
  }

  /**
   * Initializes the Storedvalue Field based on the pValueString
   * @param pValueString representation of the value. Has to be represented with ALocale
   */
  protected void initializeStoredValue(String pValueString) {
    if (pValueString.length() != 0) {
        m_nStoredValue = new ABODecimal(pValueString).setScale(getCalcAccuracy(), 5);
    }
    this.setInitialized(4, m_nStoredValue != null);
  }

  /**
   * Initializes the Storedvalue Field from valuefield
   *
   */
  protected void initializeStoredValueFromCalcValue() {
    if (m_nValue != null)
      m_nStoredValue = m_nValue.setScale(getCalcAccuracy(), 5);
    this.setInitialized(4, m_nStoredValue != null);
  }
  /*
   * Operation Code
   */

  public ABOOperation getOperation() {
    return operation;
  }


  /*
   * value interoperability methods
   */

  /**
   * @see com.quadetro.aris.common.bo.cube.ABORatioNode#getOpNumericValue(boolean,
   *      boolean)
   */
  public IBODecimal getOpNumericValue(boolean temp, boolean pRaw)
      throws ABOValueTypeMismatchException, ABOCannotCalculateException,
      ABOValueOutOfRangeException {
    return getNumericValue(temp, pRaw);
  }

  /**
   * @see com.quadetro.aris.common.bo.cube.ABORatioNode#getOpNumericValue(boolean)
   */
  public IBODecimal getOpNumericValue(boolean temp)
      throws ABOValueTypeMismatchException, ABOCannotCalculateException,
      ABOValueOutOfRangeException {
    return getNumericValue(temp);
  }

  /**
   * get the numeric value for the given status
   *
   * @param temp
   *          get the temp or calc of this nodes
   * @param pRaw
   *          true for the raw value, false for the value adjusted by the pattern factor
   * @return Returns the Value
   * @throws ABOValueTypeMismatchException
   *           when value type doesn't match
   * @throws ABOCannotCalculateException
   *           if division by zero
   * @throws ABOValueOutOfRangeException
   *           if value is outside the specified value range
   */
  public IBODecimal getNumericValue(boolean temp, boolean pRaw)
      throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException {


    // Complex nodes are calculated lazily on first access. An active savepoint skips the
    // calculation and reads the stored value.
    if (isComplex() && !isInitialized(temp)) {
      // ########## complex nodes ##########
      IBODecimal value = null;

      if (!isActiveSavepoint()) {
        // fetch the value
        value = calculateValue(temp);

        // and save the value
        if (temp) {
          // The result is cached in the slot matching the request. The flag is set before the
          // throw, so a null result leaves that slot uninitialized.
          m_nTempValue = value;
          setInitialized(2, value != null);
        } else {
          m_nValue = value;
          setInitialized(1, value != null);
        }

        // throw the error if any
        if (value == null) {          
          throw new ABOCannotCalculateException(
          		"failed to initialize calculated value");
        }
      }
    }

    // fetch the value
    if (pRaw) {
      return getActiveValue(temp);
    }
    return getAdjustedActiveValue(temp);
  }

  /**
   * divides the raw value by the parsed pattern factor of the node
   *
   * @return possible adjusted raw value of the node
   * @throws ABOCannotCalculateException
   *
   */
  private IBODecimal getAdjustedActiveValue(boolean temp) throws ABOCannotCalculateException {
    // Only the first pattern factor is used; a null factor or null raw value gives null. Example:
    // a raw value of 2500 with a factor of 1000 gives 2.5.
    ArrayList formats =
      getFactorsFromPattern(getPattern());

    IBODecimal value = null;

    if (formats.size() > 0) {
      IBODecimal factor = (IBODecimal) formats.get(0);
      IBODecimal rawValue = getActiveValue(temp);
      if (factor != null && rawValue != null)
        value = getActiveValue(temp).divide(factor, 5);
    } else {
      value = getActiveValue(temp);
    }
    return value;
  }

  public IBODecimal getNumericValue(boolean temp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    return getNumericValue(temp, false);
  }

  /**
   * Returns the raw value, which is not adjusted by the pattern factor.
   * @param temp true for the temp value
   * @return raw value
   */
  public IBODecimal getRawNumericValue(boolean temp) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    return getNumericValue(temp, true);
  }

  public void setValue(IBODecimal value, boolean allowExternalsOnly)
      throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {

    // is the value already set?
    if( isInitializedToValue(value, allowExternalsOnly)) {
      return;
    }

    setActiveValue(value, allowExternalsOnly);

    valueChanged(allowExternalsOnly);
  }

  private boolean isInitializedToValue(IBODecimal pValue, boolean temp) {
    try {
      // A null value matches an uninitialized slot. If reading the active value throws, the value
      // counts as different and is written.
      return pValue == null && !isInitialized(temp)
             || isInitialized(temp) && getActiveValue(temp).equals(pValue);
    } catch (ABOCannotCalculateException pEx) {
      return false;
    }
  }

  public void setValue(String pValue, boolean pAllowExternalsOnly) throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException {
	setValue(createDecimal(pValue),pAllowExternalsOnly);
  }
  
  /**
   * A null input throws ABONotAValidNumberException. An empty or blank input returns null, which
   * clears the value. Any character other than digits, separators and a leading sign throws.
   */
  protected IBODecimal createDecimal(String pValue){
	IBODecimal val = null;
	String trimmedValue = null;
    if (pValue != null) {
      trimmedValue = pValue.trim();
    }

    if (isValidNumber(trimmedValue)) {
      String noThousandSeparatorsNumber =
        ABONumberFormat.removeThousandSeparator(trimmedValue);
      val = new ABODecimal(noThousandSeparatorsNumber);
    } else if (trimmedValue == null || trimmedValue.trim().length() != 0) {
      throw new ABONotAValidNumberException(trimmedValue);
    }
    return val;
  }

  /**
   * Parses pValue and multiplies the parsed value with the pattern factor of
   * the node. Then, set the result of the multiplication to the value of the
   * node. Notes: The multiplied number is not rounded. setValue(...) will do
   * this before the value is saved to the node.
   *
   * @param pValue
   *          The value (string) to save (in aris Format using Locale of the
   *          Client)
   * @param pAllowExternalsOnly
   *          True when the value can only be modified by an external client
   * @throws ABOCannotCalculateException
   * @throws ABONotAValidNumberException
   * @throws ABOValueTypeMismatchException
   */
  public void setAdjustedValue(String pValue, boolean pAllowExternalsOnly)
      throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {

    // A null result clears the value without applying the factor. Otherwise the value is
    // multiplied by the first pattern factor, the inverse of getAdjustedActiveValue. Example:
    // "2,5" with a factor of 1000 is stored as 2500.
    IBODecimal val = createDecimal(pValue);
    
    if (val == null) {
    	setValue(val, pAllowExternalsOnly);
    }else{
	    ArrayList formats =
	      getFactorsFromPattern(getPattern());
	
	    if (formats.size() > 0) {
	      // Only the first format is used.
	      IBODecimal factor = (IBODecimal) formats.get(0);
	      if (factor == null) {
	    	setValue(val, pAllowExternalsOnly);
	      } else {
	        setValue(val.multiply(factor),pAllowExternalsOnly);
	      }
	    } else {
	      // The value node has no valid pattern, so we can use the
	      // parsed value for the operation.
	      setValue(val, pAllowExternalsOnly);
	    }
    }
  }

  /**
   * This method checks whether pStr is a valid number.
   * <P>
   * The following number formats are valid:
   * <ul>
   * <li>optional sign (- or +)
   * <li>zero, one or many decimal separators
   * <li>zero, one or many group separators
   * <li>zero, one or many decimal digits
   * </ul>
   * </P>
   *
   *
   * @param pStr
   *          String to be checked.
   */
  private boolean isValidNumber(String pStr) {
    if (pStr == null) {
      return false;
    }

    String str = pStr.trim();
    if (str.length() == 0)
      return false;

    // A sign is accepted only as the first character, and a lone "+" or "-" is rejected.
    if (!str.startsWith("-") && !str.startsWith("+")) {
      return onlyContainsNumbers(str);
    }

    // at this point the string starts with '-' or '+' and has at
    // least length - 1, so we can truncate the first character.
    if (str.length() == 1)
      return false;

    return onlyContainsNumbers(str.substring(1, str.length()));
  }

  /**
   * Checks whether a string only contains numerical chars, decimal separators
   * and group separators.
   */
  private boolean onlyContainsNumbers(String pStr) {
    // check that all characters are numbers or a decimal or group separator
    for (int i = 0; i < pStr.length(); i++) {
      char c = pStr.charAt(i);
      if (c == getNumberFormat().getDecimalSeparator())
        continue;
      if (c == getNumberFormat().getThousandSeparator())
        continue;
      if (c < '0' || c > '9')
        return false;
    }
    return true;
  }

  /**
   * Numeric ratio node supports getNumericValue().
   *
   * @see com.quadetro.aris.common.bo.cube.ABORatioNode#isNumeric()
   */
  public boolean isNumeric() {
    return true;
  }

  /**
   * The value type of numeric ratio node is numeric.
   *
   * @see com.quadetro.aris.common.bo.cube.ABORatioNode#isNumericType()
   */
  public boolean isNumericType() {
    return true;
  }



  protected IBODecimal calculateValue(boolean temp, boolean pIgnorePattern)
      throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException {
    // The range check runs before the flag is set, so an out-of-range result throws and leaves the
    // flag as it was.
    IBODecimal result = calculate(getCalculationNodes(true), temp, pIgnorePattern);

    if (result != null) {
      this.checkValueRange(result);
    }

    this.setInitialized(result != null, temp);

    return result;
  }

  /**
   * Calculates the value of this value node.
   * @param pCalculateAsTemp true if we want to use/calculate the temp value, false if not
   * @return Returns the IBODecimal value.
   * @throws ABOCannotCalculateException if there are divisions by zero.
   * @throws ABOValueTypeMismatchException if the value type of an operand
   * doesn't match.
   * @throws ABOValueOutOfRangeException when the value is outside the value
   * range specified for this node.
   */
  protected IBODecimal calculateValue(boolean pCalculateAsTemp)
      throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException {
    return calculateValue(pCalculateAsTemp, shouldUseRawValue());
  }

  /**
   * Checks whether a value is within the value type's range specified for this
   * node.
   *
   * @param value
   *          The value to be checked.
   * @throws ABOValueOutOfRangeException
   *           when the value is outside the specified value range.
   */
  private void checkValueRange(final IBODecimal value)
      throws ABOValueOutOfRangeException {

    // Without a value type no range is enforced.
    if( getValueType() == null){
      return;
    }
    if (this.getValueType().hasMaxValue()) {
      int compareResult = value.compareTo(new ABODecimal(getValueType().getMaxValue()));
      if (compareResult > 0) {
        throw new ABOValueOutOfRangeException(value, this.getValueType().getMaxValue(),
            this.getValueType().getMinValue());
      }
    }
    if (this.getValueType().hasMinValue()) {
      int compareResult = value.compareTo(new ABODecimal(this.getValueType()
          .getMinValue()));
      if (compareResult < 0) {
        throw new ABOValueOutOfRangeException(value, this.getValueType().getMaxValue(),
            this.getValueType().getMinValue());
      }
    }
  }

  /**
   * Returns the numeric active value of this nodes
   *
   * @return the stored, temp or internal value
   * @throws ABOCannotCalculateException if the value is not initialized
   */
  private IBODecimal getActiveValue(boolean temp)
      throws ABOCannotCalculateException{
    // Reading an uninitialized slot always throws the exception prepared by initException.
    if (!isInitialized(temp)) {      
      initException();
      throw(m_cannotCalculateException);
    }

    // An active savepoint takes precedence over the temp flag.
    if (isActiveSavepoint()){
      return getStoredValue();
    }else if(temp) {
      return getTempValue();
    } else {
    	return m_nValue;
    }
  }

  private IBODecimal getStoredValue(){
    return m_nStoredValue;
  }

  /**
   * The temp value is filled lazily from the calc value.
   */
  private IBODecimal getTempValue(){
    if (m_nTempValue == null) {
      initializeTempValue();
    }

    return m_nTempValue;
  }

  /**
   * Both writes store the temp value. A non-temp write also stores the calc value and the business
   * layer string, with "" for null, which initializeValue reads back as unset.
   */
  private void setActiveValue(IBODecimal pValue, boolean temp) {
    IBODecimal setPValue = null;

    if (pValue != null) {
      setPValue = pValue.setScale(getCalcAccuracy(), 5);
    }

    // The flags are set before the sync states are adjusted. The savepoint sync state is updated
    // before the dependent states are updated.
    setInitialized(setPValue != null, temp);

    if (!temp) {

      m_nValue = setPValue;
      if (m_nValue != null) {
        getBLRatioNode().m_sValue = m_nValue.toString();
      } else {
        getBLRatioNode().m_sValue = "";
      }
    }

    m_nTempValue = setPValue;

    adjustSavePointInfoSyncStates();

    setDirectlyDependingSyncStates();

    // Note: if adjustSavePointInfoSyncStates changes the sync state, we
    // should make sure that all depending savepoint nodes stay up to date

    setDependingSavePointSyncStates();
  }

  /**
   * Only simple nodes are synchronized. The active value is written back with the temp flag
   * inverted: syncing temp writes the calc value and string, and syncing calc writes only the temp
   * value.
   */
  protected void synchronizeValues(boolean pCalculateAsTemp) {
    if (!isComplex()) {
      try {
        setValue(getActiveValue(pCalculateAsTemp), !pCalculateAsTemp);
      } catch(ABOCannotCalculateException ce) {
        // an uninitialized value is not synchronized
      } catch (Exception e) {
        ADebug.println(e.getMessage());
        // Any other failure marks the written slot as uninitialized.
        setInitialized(false, ! pCalculateAsTemp);
      }
    }
  }

  /**
   * Returns the String representation of the value of this node.
   * 
   * @return a string representation of the value of this node
   */
  public String toString() {
    // This triggers the lazy calculation, so a complex node is initialized before its flag is
    // checked below.
    try {
      this.getNumericValue(false);
    } catch (ABOCannotCalculateException e) {
      // if user-defined KPI is connected to a non-initialized value (for ex. a
      // string)
    } catch (ABOValueTypeMismatchException e) {
      ADebug.printStackTrace(e);
    } catch(ABOValueOutOfRangeException e) {
      ADebug.printStackTrace(e);
    }

    if (this.isInitialized(false)) {
      try {
        IBODecimal value = getActiveValue(false);
        return getNumberFormat().format((Object) value);
      } catch (ABOCannotCalculateException cce) {
        if (this.isComplex()) {
          return cce.getMessage();
        } else {
          return "?";
        }
      }
    } else {
      return "?";
    }
  }

  /*
   * String and boolean ratio nodes come after numeric ratio nodes, all other
   * objects before them
   */
  public int compareTo(Object o) {
    // A node whose own value cannot be read sorts after all others. A node whose other value fails
    // to read sorts before it.
    if (o instanceof ABOStringRatioNode || o instanceof ABOBooleanRatioNode) {
      return -1;
    }
    if (!(o instanceof ABONumericRatioNode)) {
      return 1;
    }

    IBODecimal thisBigDecimal = null;
    IBODecimal otherBigDecimal = null;

    ABONumericRatioNode other = (ABONumericRatioNode) o;

    try {
      thisBigDecimal = getNumericValue(false);
    } catch (ABOCannotCalculateException e1) {
      // just ignore this. In this case we'll use null as the value
    } catch(ABOValueTypeMismatchException ve) {
      ADebug.println(ve.getMessage());
    } catch(ABOValueOutOfRangeException ve) {
      ADebug.println(ve.getMessage());
    }

    try {
      otherBigDecimal = other.getNumericValue(false);
    } catch (ABOCannotCalculateException e) {
      // also ignore this exception. We'll use null as the value
      return ((thisBigDecimal == null) ? 0 : -1);
    } catch(ABOValueTypeMismatchException ve) {
      ADebug.println(ve.getMessage());
      return ((thisBigDecimal == null) ? 0 : -1);
    } catch(ABOValueOutOfRangeException ve) {
      ADebug.println(ve.getMessage());
      return ((thisBigDecimal == null) ? 0 : -1);
    }

    if (thisBigDecimal == null) {
      return 1;
    }

    return thisBigDecimal.compareTo(otherBigDecimal);
  }

  /**
   * @see com.quadetro.aris.common.bo.cube.ABORatioNode#checkForOperationTypeMismatch()
   */
  public void checkForOperationTypeMismatch()
  throws ABOOperationTypeMismatchException {
    if (!this.isComplex()) {
      return;
    }

    if(operation == null) {
      throw new ABOOperationTypeMismatchException(

      		"Complex Numeric RatioNode " + getKPIName() + ": Operation missing");
    }
  }

  public void createOperation() throws ABOOperationTypeMismatchException {
    // check the type
    operation =
      (ABOOperation) (new ABOOperationFactory<ABOAbstractRatioNode>()).createOperation(getOperationCode());
    if (operation == null) {
      throw new ABOOperationTypeMismatchException(
          "Operation code \"" + getBLRatioNode().m_operationCode
              + "\" not supported numeric ratio node \"" + getKPIName() + "\"");
    }

    // At least for basic KPIs, we don't require a type specific operation,
    // so if basic KPI -> empty operation code
    if (operation.isBasicKPI()) {
      // Basic KPIs keep no operation, so calculate throws ABOCannotCalculateException for them.
      operation = null;
    }
  }

  public String getFormattedStringValue(boolean pFullAccuracy, boolean pTemp) {
    String str = "?";

    // Mode 2 gives the value only, mode 1 the value with the range description in parentheses, and
    // mode 3 the range description only. Any other mode gives "?". The range description uses only
    // the first related subject id.
    switch (getRangeMode()) {
    case 2:
      str = getDirectFormattedStringValue(pFullAccuracy, pTemp);
      break;
    case 1:
      return getDirectFormattedStringValue(pFullAccuracy, pTemp)
          + " (" + getRangeDesc(getRelatedSubjectIDs()[0], pTemp) + ")";
    case 3:
      str = getRangeDesc(getRelatedSubjectIDs()[0], pTemp);
      break;
    }
    return str;
  }

  private String getDirectFormattedStringValue(boolean pFullAccuracy, boolean temp) {
    String str = "?";
    getRangeMode();
    try {
      IBODecimal value = this.getNumericValue(temp, false);
      if (value != null) {
        if (pFullAccuracy) {
          // format with the calculation accuracy, then restore the display accuracy
          getNumberFormat().setDispAccuracy(getCalcAccuracy());
          str = getNumberFormat().format(value);
          getNumberFormat().setDispAccuracy(getValueType().getDisplayAccuracy());
        } else {
          str = getNumberFormat().format(value);
        }
      }
    } catch (ABOCannotCalculateException e) {
      // the value stays "?"
    } catch (ABOValueTypeMismatchException e) {
      ADebug.println(e.getMessage());
    } catch (ABOValueOutOfRangeException e) {
      ADebug.println(e.getMessage());
    }
    return str;
  }

  /**
   * As a default, the value returned from calculate is treated as the raw
   * value. If a subclass wants to override calculateValue(boolean), use
   * this method.
   * @return false
   */
  protected boolean shouldUseRawValue() {
    // The result is passed as pIgnorePattern to calculate.
    return false;
  }

  protected Object getValue(boolean pUseTemp) throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    return getNumericValue(pUseTemp);
  }

  /**
   * Returns the operator ID of this KPI.
   *
   * @return The operator ID, or -2 if the node is not complex.
   */
  public int getOperatorID() {
    // A complex node reads its id from the operation created by createOperation.
    if(!isComplex()) {
      return -2;
    }
    return operation.getID();
  }

  /**
   * Calculates the value of the KPI.
   *
   * @param pRatioNodes
   *          The ratio nodes needed for the calculation.
   * @return The resulting value.
   * @throws ABOValueTypeMismatchException
   * @throws ABOCannotCalculateException
   * @throws ABOValueOutOfRangeException
   */
  IBODecimal calculate(List <ABOAbstractRatioNode> pRatioNodes, boolean pCalculateAsTemp,
      boolean pIgnorePattern) throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    if(operation != null) {
      return operation.calculate(pRatioNodes, pCalculateAsTemp, pIgnorePattern,
          getCalcAccuracy());
    }
    throw new ABOCannotCalculateException(

        "Operation missing on ratio node \"" + getKPIName() + "\".");

  }

  /**
   * This ought to be called when a non-lazy, complex node ended up
   * thinking its value isn't ready as of now.
   *
   * @param pTemp true for the temp value
   *
   * @throws ABOCannotCalculateException if there are divisions by zero.
   * @throws ABOValueTypeMismatchException
   */
  protected void updateValue(boolean pTemp)
      throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException {
    // The reset comes first so that getNumericValue recalculates complex nodes instead of
    // returning cached values.
    resetComplexInitializationStateRecursively(pTemp);
    getNumericValue(pTemp);  // re-init if necessary
  }

}
