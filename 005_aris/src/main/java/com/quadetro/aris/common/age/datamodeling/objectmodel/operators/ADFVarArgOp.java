/*
 * Base for operators that take a growing list of numbered input slots next to the fixed slots
 * inherited from ADFOperator. Variable slots are stored by index, and each new one takes the
 * lowest free index. getInputSlots returns the fixed slots first, then the variable slots in
 * ascending index order. Subclasses supply the accepted base types through getVarArgDatatype,
 * which feeds the default type handler.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class ADFVarArgOp extends ADFOperator {

  private ADFElementType m_outputType;
  /**
   * Variable slots keyed by their index; adding a slot whose index is already present replaces the
   * earlier slot.
   */
  private HashMap<Integer, ADFParameterSlot> m_varArgParameters = new HashMap();
  private final String m_varArgPrefix;
  final int m_maxOperantCount;
  final int m_minOperantCount;

  public ADFVarArgOp(AOperationType type, AAbstractDesignerDataFlowModel model, String varArgPrefix) {
    // Defaults to 0 through Integer.MAX_VALUE operants and a null output type.
    this(type, model, 0, Integer.MAX_VALUE, null, varArgPrefix);
  }

  public ADFVarArgOp(AOperationType type, AAbstractDesignerDataFlowModel model, int minOperantCount, int maxOperantCount, ADFElementType outputType, String varArgPrefix) {
    super(type, model);

    this.m_minOperantCount = minOperantCount;
    this.m_maxOperantCount = maxOperantCount;
    this.m_outputType = outputType;
    this.m_varArgPrefix = varArgPrefix;
  }

  public int getMaxVarArgOperants() {
    return this.m_maxOperantCount;
  }

  public int getMinVarArgsOperants() {
    return this.m_minOperantCount;
  }

  public final void addSlot(ADFParameterSlot slot) {
    if (slot.isVariableCountParameter()) {
      this.m_varArgParameters.put(Integer.valueOf(slot.getIndexOfVarArgSlot()), slot);
    } else { super.addSlot(slot); }
  }

  /**
   * Scans upward from 0 for the first missing key, so with keys 0, 1 and 3 it returns 2. Creating
   * a slot does not store it, so two creations without an addSlot in between receive the same
   * index.
   */
  private int getNextNotExistingVarArgSlot() {
    int index = 0;
    while (this.m_varArgParameters.get(Integer.valueOf(index)) != null) ++index;

    return index;
  }

  public Iterable<ADFParameterSlot> getInputSlots() {
    List generatedSlots = new ArrayList();
    for (ADFParameterSlot slot : super.getInputSlots()) {
      generatedSlots.add(slot);
    }

    Set objectSlots = this.m_varArgParameters.keySet();
    // The keys are sorted so that the order follows slot indexes rather than HashMap iteration
    // order.
    Integer[] values = (Integer[]) objectSlots.toArray(new Integer[objectSlots.size()]);
    Arrays.sort(values);
    for (Integer value : values) {
      generatedSlots.add(this.m_varArgParameters.get(value));
    }
    return generatedSlots;
  }

  public boolean isValid() {
    return true;
  }

  public ADFElementType getOutputType() {
    return this.m_outputType;
  }

  protected abstract ADMPropertyBaseType[] getVarArgDatatype();

  public String getVarArgPrefix() {
    return this.m_varArgPrefix;
  }

  public Object calculateConstantValue() {
    return null;
  }

  public ADFParameterSlot createNewInputVarArgSlot() {
    ADFParameterSlot.IAcceptOperantHandler handler = createVarArgAcceptHandler();
    return ADFParameterSlot.createVariableParameterSlot(getVarArgPrefix(), getNextNotExistingVarArgSlot(), handler, this.m_model);
  }

  /**
   * Turns each base type into a single element type, so a subclass returning BOOLEAN gets a
   * handler that accepts operants assignable to single BOOLEAN.
   */
  protected ADFParameterSlot.IAcceptOperantHandler createVarArgAcceptHandler() {
    ADMPropertyBaseType[] types = getVarArgDatatype();
    ADFElementType[] elementTypes = new ADFElementType[types.length];
    for (int i = 0; i < types.length; ++i) {
      elementTypes[i] = ADFElementType.getSingleElementType(types[i]);
    }
    return new ADFParameterSlot.StaticTypeAcceptHandler(elementTypes);
  }

  protected final ADFParameterSlot createNewInputVarArgSlot(ADFParameterSlot.IAcceptOperantHandler handler) {
    return ADFParameterSlot.createVariableParameterSlot(getVarArgPrefix(), getNextNotExistingVarArgSlot(), handler, this.m_model);
  }

  /**
   * Creates a slot with the default handler and registers it at once, so the next call gets the
   * following free index.
   */
  public ADFParameterSlot createNewVariableSlot() {
    ADFParameterSlot newSlot = createNewInputVarArgSlot();
    addSlot(newSlot);
    return newSlot;
  }
}
