/*
 * Base class for cube ratio nodes: it keeps a node's value type, the nodes it is calculated from
 * and the nodes that depend on it. Every typed getter and setter here throws a type mismatch
 * unless a subclass overrides it. The constructor reads the value type from the KPI definition,
 * then calls the abstract createOperation, where a subclass may set the operation, condition or
 * string operation that calculate, evaluate and process delegate to. Registering calculation nodes
 * makes each input record this node, so updateDependingNodes can recalculate it. The value type's
 * ranges drive the message flag, cockpit color, color, description and traffic light by comparing
 * the current value with fixed or KPI-derived bounds.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRange;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.condition.ABOCondition;
import com.quadetro.aris.common.bo.cube.operation.ABOOperation;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperation;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.aris.server.bl.logic.bo.cube.IBORatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.utils.ABOTrafficLight;

import java.awt.Color;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public abstract class ABOAbstractRatioNode implements IBORatioNode {
  /**
   * Used to look up KPI definitions and other ratio nodes when a range bound comes from a KPI.
   */
  private ABOCube m_cube = null;
  /**
   * Supplies the sheet ID for those KPI lookups.
   */
  private ABOSheet m_sheet = null;
  protected VBORatioNode m_vBORatioNode = null;
  protected ABOValueType m_valueType = null;
  /**
   * Inputs of the calculation; setCalculationNodes stores the caller's list itself, not a copy.
   */
  private List<ABOAbstractRatioNode> m_calculationRatioNodes = new ArrayList<>();
  /**
   * Nodes that use this one as an input; updateDependingNodes calls recalculate on each. Nothing
   * checks for duplicates.
   */
  private List<ABOAbstractRatioNode> m_dependingRatioNodes = new ArrayList<>();
  /**
   * Read by isValueAvailable and isValueInRange to decide whether the value still has to be
   * computed; only changed through setInitialized.
   */
  private boolean m_isInitialized = false;
  /**
   * These three are set in createOperation by a subclass; calculate, evaluate and process throw
   * ABOCannotCalculateException when the one they need is still null.
   */
  protected ABOOperation<ABOAbstractRatioNode> operation = null;
  protected ABOCondition<ABOAbstractRatioNode> condition = null;
  protected ABOStringOperation<ABOAbstractRatioNode> stringOperation = null;
  
  /**
   * The fields are assigned before init, so createOperation already sees the node, cube and sheet.
   * It runs inside this constructor, before any subclass field initializers have run.
   */
  protected ABOAbstractRatioNode(ABOKPIDefinition kpiDef, VNodeId sheetID, VBORatioNode vBORatioNode, ABOCube cube, ABOSheet sheet) {
    this.m_vBORatioNode = vBORatioNode;
    this.m_cube = cube;
    this.m_sheet = sheet;
    init(kpiDef, sheetID);
  }
  
  /**
   * m_valueType is set first, so createOperation can read the value type.
   */
  void init(ABOKPIDefinition kpiDef, VNodeId sheetID) {
    this.m_valueType = kpiDef.getValueType();
    createOperation();
  }
  
  public ABOValueType getValueType() {
    return this.m_valueType;
  }
  
  public String getPattern() {
    return getValueType().getPattern();
  }
  
  /**
   * This and the other typed getters and setters below always throw ABOValueTypeMismatchException
   * here. A node supports a type only where a subclass overrides the matching method.
   */
  public IBODecimal getNumericValue() throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    throw new ABOValueTypeMismatchException("getNumericValue() called on a non-numeric RatioNode");
  }
  
  /**
   * With the defaults here both branches throw; the choice matters only for subclasses that
   * override the raw or the normal getter.
   */
  public IBODecimal getNumericValue(boolean isRawValue) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    if (isRawValue)
      return getRawNumericValue(); 
    return getNumericValue();
  }

  
  public IBODecimal getRawNumericValue() throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    throw new ABOValueTypeMismatchException("Attempt to get a raw numeric value from non-numeric RatioNode \"");
  }
  
  public boolean getBooleanValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    throw new ABOValueTypeMismatchException("getBooleanValue() called on a non-boolean RatioNode");
  }
  
  public String getStringValue() throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    throw new ABOValueTypeMismatchException("getStringValue() called on a non-String RatioNode");
  }
  
  public ABONumberFormat getNumberFormat() {
    return this.m_valueType.getNumberFormat();
  }
  
  public void setNumericValue(IBODecimal value) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    throw new ABOValueTypeMismatchException("setNumericValue() called on a non-numeric RatioNode");
  }
  
  public void setStringValue(String s) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    throw new ABOValueTypeMismatchException("setStringValue() called on a non-String RatioNode");
  }
  
  public void setBooleanValue(boolean value) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    throw new ABOValueTypeMismatchException("setBooleanValue() called on a non-Boolean RatioNode");
  }
  
  /**
   * Any operation code other than -2 counts as complex; isValueAvailable computes only complex
   * nodes on demand.
   */
  public boolean isComplex() {
    return (this.m_vBORatioNode.m_operationCode != -2);
  }
  
  public boolean isBoolean() {
    return false;
  }
  
  public boolean isNumeric() {
    return false;
  }
  
  public boolean isString() {
    return false;
  }
  
  public boolean isDate() {
    return false;
  }
  
  public boolean isTimespan() {
    return false;
  }
  
  public boolean isNumericType() {
    return false;
  }
  
  public VBORatioNodeID getRatioNodeID() {
    // A null m_ID, or an ID of another type, gives null.
    return (this.m_vBORatioNode.m_ID instanceof VBORatioNodeID) ? this.m_vBORatioNode.m_ID : null;
  }
  
  public VBORatioNode getRatioNode() {
    return this.m_vBORatioNode;
  }
  
  public boolean isInitialized() {
    return this.m_isInitialized;
  }
  
  public void setInitialized(boolean isInitialized) {
    this.m_isInitialized = isInitialized;
  }
  
  /**
   * An uninitialized complex node gets a getValue call to try a computation, and the answer is the
   * flag afterwards. A calculation failure is ignored silently, while type and range errors are
   * only logged. An uninitialized non-complex node gives false without trying.
   */
  public boolean isValueAvailable() {
    if (isInitialized() == false && isComplex()) {
      try {
        getValue();
      } catch (ABOCannotCalculateException e) {
      } catch (ABOValueTypeMismatchException e) {
        ADebug.println(e.getMessage());
      } catch (ABOValueOutOfRangeException e) {
        ADebug.println(e.getMessage());
      } 
    }
    return this.m_isInitialized;
  }
  
  protected VBORatioNode getBLRatioNode() {
    return this.m_vBORatioNode;
  }
  
  /**
   * A null list keeps the current inputs and registers nothing. With addThisToRatioNodes each
   * input records this node as a dependant; calling this twice with true registers it twice, so it
   * is recalculated twice per update.
   */
  void setCalculationNodes(List<ABOAbstractRatioNode> ratioNodes, boolean addThisToRatioNodes) {
    if (ratioNodes == null)
      return; 
    this.m_calculationRatioNodes = ratioNodes;
    if (addThisToRatioNodes)
      for (ABOAbstractRatioNode ratioNode : ratioNodes) {
        ratioNode.addDependingNode(this);
      } 
  }
  
  public List<ABOAbstractRatioNode> getCalculationNodes() {
    return this.m_calculationRatioNodes;
  }
  
  /**
   * The order matters: numeric types return an IBODecimal, booleans a Boolean, and anything else
   * falls to getStringValue, which throws a mismatch unless overridden.
   */
  public Object getValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    if (isNumericType())
      return getNumericValue(); 
    if (isBoolean()) {
      return Boolean.valueOf(getBooleanValue());
    }
    return getStringValue();
  }

  
  private void addDependingNode(ABOAbstractRatioNode ratioNode) {
    this.m_dependingRatioNodes.add(ratioNode);
  }
  
  /**
   * Only direct dependants are called; any further propagation is up to each dependant's
   * recalculate. An exception from one dependant ends the loop, and later dependants are not
   * recalculated.
   */
  public void updateDependingNodes() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    for (ABOAbstractRatioNode dependingNode : this.m_dependingRatioNodes) {
      dependingNode.recalculate();
    }
  }
  
  /**
   * Hook for subclasses after a value change; here it only forwards to updateDependingNodes.
   */
  protected void valueChanged() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    updateDependingNodes();
  }
  
  protected abstract void recalculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
  
  /**
   * Nodes are equal when their m_nodeId values are equal, whatever their subclass. The other
   * node's m_nodeId must not be null, since equals is called on it.
   */
  public boolean equals(Object o) {
    if (!(o instanceof ABOAbstractRatioNode)) {
      return false;
    }
    return ((ABOAbstractRatioNode)o).getBLRatioNode().m_nodeId.equals(getBLRatioNode().m_nodeId);
  }
  
  protected abstract void createOperation();
  
  /**
   * Always passes false as the second flag and the node's m_calcAccuracy as the accuracy.
   */
  public IBODecimal calculate(List<ABOAbstractRatioNode> operands, boolean useRawValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    if (this.operation != null)
      return this.operation.calculate(operands, false, useRawValue, this.m_vBORatioNode.m_calcAccuracy); 
    throw new ABOCannotCalculateException("Operation missing on ratio node.");
  }
  
  public boolean evaluate(List<ABOAbstractRatioNode> operands, boolean useRawValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    if (this.condition != null)
      return this.condition.evaluate(operands, false, useRawValue); 
    throw new ABOCannotCalculateException("Condition missing on ratio node.");
  }

  
  public String process(List<ABOAbstractRatioNode> operands, String text) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    if (this.stringOperation != null) {
      return this.stringOperation.process(operands, false, text);
    }
    throw new ABOCannotCalculateException("String operation missing on ratio node.");
  }

  
  /**
   * The count comes from the first one set of operation, condition and stringOperation, checked in
   * that order; with none set the minimum is 0.
   */
  public int getMinNumOfOperands() {
    if (this.operation != null)
      return this.operation.getMinNumOfOperands(); 
    if (this.condition != null)
      return this.condition.getMinNumOfOperands(); 
    if (this.stringOperation != null)
      return this.stringOperation.getMinNumOfOperands(); 
    return 0;
  }
  
  public abstract void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException;
  
  public ArrayList getUnitStrings() {
    return getUnitStringsFromPattern(getPattern());
  }
  
  public ArrayList getFactors() {
    return getFactorsFromPattern(getPattern());
  }
  
  protected static ArrayList getUnitStringsFromPattern(String pattern) {
    return getElementsFromPattern(pattern, "%u");
  }
  
  protected static ArrayList getFactorsFromPattern(String pattern) {
    return getElementsFromPattern(pattern, "%f");
  }
  
  // Collects the text after each occurrence of the delimiter up to the next '%' (or the end of the pattern).
  private static final ArrayList getElementsFromPattern(String pattern, String delimeter) {
    // Example: for pattern "%u kg%f 1000" and "%u", the match at 0 moves idx to 2, the next '%' is
    // at 5 and " kg" is added, then no further "%u" is found. For "%f" the text " 1000" runs to
    // the end and becomes the decimal 1000.
    ArrayList result = new ArrayList(3);
    if (pattern.length() == 0) {
      return result;
    }
    int idx = 0;
    // When the next '%' sits in the last two characters the loop stops, so in "%ua%u" the final
    // "%u" with no text yields no element.
    while (idx < pattern.length() - 2) {
      idx = pattern.indexOf(delimeter, idx);
      if (idx < 0) {
        return result;
      } 
      idx += 2;
      int start = idx;
      idx = pattern.indexOf('%', idx);
      // indexOf starting from idx of at least 2 returns either -1 or a value of at least 2, so a
      // value below 1 means there is no further '%' and the element runs to the end.
      if (idx < 1) {
        idx = pattern.length();
      }
      String unit = pattern.substring(start, idx);
      
      result.add(getObjectForDelimiter(unit, delimeter));
    } 
    return result;
  }
  
  /**
   * Only %f parts are trimmed and turned into ABODecimal; other parts stay raw substrings, spaces
   * included.
   */
  private static Object getObjectForDelimiter(String patternPart, String delimiter) {
    if (delimiter.equals("%f")) {
      return new ABODecimal(patternPart.trim());
    }
    return patternPart;
  }
  
  public boolean isComposite() {
    return getValueType().isComposite();
  }
  
  public boolean isSavePoint() {
    return this.m_vBORatioNode instanceof VBOSavePointNode;
  }
  
  public boolean isMessage(VNodeId userId, boolean isPlanningData) {
    VBOValueRangeEx ex = getValueRangeEx(userId, isPlanningData);
    return (ex == null) ? false : ex.m_bMsg;
  }
  
  /**
   * -1 when no range matches.
   */
  public int getCockpitColor(VNodeId userId, boolean isPlanningData) {
    VBOValueRangeEx ex = getValueRangeEx(userId, isPlanningData);
    return (ex == null) ? -1 : ex.m_trafficLight;
  }
  
  public Color getColor(VNodeId userId, boolean isPlanningData) {
    VBOValueRange range = getValueRange(userId, isPlanningData);
    return (range != null) ? new Color(range.m_color) : null;
  }
  
  public String getRangeDesc(VNodeId userId, boolean isPlanningData) {
    VBOValueRange range = getValueRange(userId, isPlanningData);
    return (range != null) ? range.m_desc : "";
  }
  
  public int getRangeMode() {
    return getValueType().getRangeMode();
  }
  
  /**
   * Builds one entry per value range, in the value type's order, and sets m_Activ to the index of
   * the first range that contains the value. If none matches, m_Activ keeps whatever the
   * ABOTrafficLight constructor gave it. Each entry's boundary text is "otherwise" for a catch-all
   * range, "error" when the bound can't be computed, and the bound's text otherwise.
   */
  public ABOTrafficLight getTrafficLight(VNodeId userId, boolean isPlanningData) {
    ABOTrafficLight result = new ABOTrafficLight();
    VBOValueRange[] ranges = getValueType().getValueRanges();
    
    result.m_Entries = new ABOTrafficLight.ABOTrafficLightEntry[ranges.length];
    boolean found = false;
    for (int i = 0; i < ranges.length; i++) {
      
      VBOValueRange range = ranges[i];
      
      if (!found && isValueInRange(ranges[i], userId, isPlanningData)) {
        
        result.m_Activ = i;
        found = true;
      } 
      
      result.m_Entries[i] = new ABOTrafficLight.ABOTrafficLightEntry();
      result.m_Entries[i].m_Color = new Color(range.m_color);
      if (isOverwiseRange(range)) {
        result.m_Entries[i].m_UpperBoundary = "otherwise";
      } else {
        IBODecimal upperBoundary = getNumericValue(range, userId, isPlanningData);
        result.m_Entries[i].m_UpperBoundary = (upperBoundary == null) ? "error" : upperBoundary.toString();
      } 
    } 
    return result;
  }

  
  /**
   * The first match wins, so range order sets precedence; a catch-all range matches anything, so
   * ranges after it are never reached.
   */
  private VBOValueRange getValueRange(VNodeId userId, boolean isPlanningData) {
    VBOValueRange[] ranges = getValueType().getValueRanges();
    for (int i = 0; i < ranges.length; i++) {
      if (isValueInRange(ranges[i], userId, isPlanningData))
        return ranges[i]; 
    } 
    return null;
  }
  
  /**
   * The extended array must line up with getValueRanges by index and be at least as long; the
   * extended entry at the first matching index is returned.
   */
  private VBOValueRangeEx getValueRangeEx(VNodeId userId, boolean isPlanningData) {
    VBOValueRange[] ranges = getValueType().getValueRanges();
    VBOValueRangeEx[] valueRangesEx = getValueType().getValueRangesEx();
    for (int i = 0; i < ranges.length; i++) {
      if (isValueInRange(ranges[i], userId, isPlanningData))
        return valueRangesEx[i]; 
    } 
    return null;
  }
  
  /**
   * A range acts as an upper bound. With a bound of 100, the value 80 gives compareTo below 0 and
   * is inside; the value 100 is inside only when m_inclusive. Any calculation exception counts as
   * no match.
   */
  private boolean isValueInRange(VBOValueRange range, VNodeId userId, boolean isPlanningData) {
    if (isOverwiseRange(range)) {
      return true;
    }
    try {
      int result;
      if (isNumeric()) {
        // The value is computed first when the node is not initialized, then read again for the
        // comparison.
        if (!isInitialized()) {
          getNumericValue(false);
        }
        if (getNumericValue(range, userId, isPlanningData) == null) {
          return false;
        }
        result = getNumericValue(false).compareTo(getNumericValue(range, userId, isPlanningData));
      } else if (isTimespan() || isDate()) {
        IBODecimal dateBound = getDateValue(range, userId, isPlanningData);
        if (dateBound == null) {
          return false;
        }
        result = getRawNumericValue().compareTo(dateBound);
      } else {
        return false;
      } 
      return range.m_inclusive ? ((result <= 0)) : ((result < 0));
    } catch (ABOValueTypeMismatchException e) {
      return false;
    } catch (ABOCannotCalculateException e) {
      return false;
    } catch (ABOValueOutOfRangeException e) {
      return false;
    } 
  }
  
  /**
   * A range with both m_value and m_kpiType empty is the catch-all.
   */
  private static boolean isOverwiseRange(VBOValueRange thisRange) {
    return (!isValueStep(thisRange) && !isKPIStep(thisRange));
  }
  
  private static boolean isKPIStep(VBOValueRange thisRange) {
    return !thisRange.m_kpiType.equals("");
  }
  
  private static boolean isValueStep(VBOValueRange thisRange) {
    return !thisRange.m_value.equals("");
  }
  
  /**
   * A fixed m_value takes priority over m_kpiType when both are set.
   */
  private IBODecimal getNumericValue(VBOValueRange thisRange, VNodeId userId, boolean isPlanningData) {
    if (isValueStep(thisRange)) {
      return parseNumericValue(thisRange.m_value);
    }
    return getNumericValueFromKPI(thisRange, userId, isPlanningData);
  }
  
  private IBODecimal getDateValue(VBOValueRange thisRange, VNodeId userId, boolean isPlanningData) {
    if (isValueStep(thisRange)) {
      return parseDateValue(thisRange.m_value);
    }
    return getRawNumericValueFromKPI(thisRange, userId, isPlanningData);
  }
  
  /**
   * Any failure becomes null, which isValueInRange treats as no match and getTrafficLight shows as
   * "error".
   */
  private IBODecimal getNumericValueFromKPI(VBOValueRange thisRange, VNodeId userId, boolean isPlanningData) {
    try {
      return getRatioNodeForRange(thisRange, userId).getNumericValue();
    } catch (ABOValueTypeMismatchException e) {
      return null;
    } catch (ABOCannotCalculateException e) {
      return null;
    } catch (ABOValueOutOfRangeException e) {
      return null;
    } 
  }
  
  private IBODecimal getRawNumericValueFromKPI(VBOValueRange thisRange, VNodeId userId, boolean isPlanningData) {
    try {
      return getRatioNodeForRange(thisRange, userId).getRawNumericValue();
    } catch (ABOValueTypeMismatchException e) {
      return null;
    } catch (ABOCannotCalculateException e) {
      return null;
    } catch (ABOValueOutOfRangeException e) {
      return null;
    } 
  }
  
  /**
   * Asks the cube for the node at this sheet and the range's KPI definition, with the user ID as
   * the only entry of the third list and col1st false. Only the first result is used, so an empty
   * result throws IndexOutOfBoundsException.
   */
  private IBORatioNode getRatioNodeForRange(VBOValueRange thisRange, VNodeId userId) {
    ArrayList sheetIDs = new ArrayList();
    sheetIDs.add(getSheetId());
    ArrayList kpiIdentifier = new ArrayList();
    kpiIdentifier.add(getKPIDefID(thisRange.m_kpiType));
    ArrayList rnodeIds = new ArrayList();
    rnodeIds.add(userId);
    
    ArrayList result = this.m_cube.getRatioNodes(sheetIDs, kpiIdentifier, rnodeIds, false);
    return (IBORatioNode)result.get(0);
  }
  
  private VNodeId getKPIDefID(String kpiId) {
    return this.m_cube.getKPIDefinition(kpiId);
  }
  
  private static IBODecimal parseNumericValue(String valueString) {
    return new ABODecimal(valueString);
  }
  
  /**
   * Parses with the default date-time format of the JVM's default locale, so the text that is
   * accepted depends on that locale. The bound is in epoch milliseconds, and unparsable text gives
   * null, which means no match.
   */
  private static IBODecimal parseDateValue(String valueString) {
    try {
      DateFormat format = DateFormat.getDateTimeInstance();
      return new ABODecimal(format.parse(valueString).getTime());
    } catch (ParseException e) {
      return null;
    } 
  }
  
  /**
   * Gives the only sheet ID used for KPI range lookups; m_sheet must be set.
   */
  public VNodeId getSheetId() {
    return this.m_sheet.getSheetID();
  }
}
