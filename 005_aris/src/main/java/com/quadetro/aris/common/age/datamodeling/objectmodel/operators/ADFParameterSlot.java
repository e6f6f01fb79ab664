/*
 * Models a named input slot of a data-flow operator that holds at most one bound source operant.
 * Binding goes through link or setSource, which ask canLink: the slot must be empty and a
 * pluggable IAcceptOperantHandler must accept the operant. Three factory methods decide whether
 * the slot is fixed or a numbered variable-count slot. StaticTypeAcceptHandler supplies the common
 * type-list check, using the owning model's strict type check flag.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

import java.util.Arrays;
import java.util.Collection;

public class ADFParameterSlot implements IDFParameter {

  private final String m_name;
  private final int indexOfVarArgSlot;
  private final boolean m_isVariableCountParameter;
  /**
   * The bound source, or null when the slot is free; this is the only mutable state, and only
   * setSource changes it.
   */
  private IDFOperant m_boundTo;
  private final AAbstractDesignerDataFlowModel m_model;
  private final IAcceptOperantHandler m_acceptanceHandler;

  
  public interface IAcceptOperantHandler {
    
    public boolean acceptsOperant(ADFParameterSlot slot, IDFOperant operant);
    
  }
  
  /**
   * Builds a fixed slot whose handler accepts operants assignable to any of the given types; the
   * index is set to 0 but is never read for a fixed slot.
   */
  public static ADFParameterSlot createADMParameterSlot(String name,
                                                        ADFElementType[] compatibleDatatypes, AAbstractDesignerDataFlowModel model) {
    return new ADFParameterSlot(name, 0, new StaticTypeAcceptHandler(
      compatibleDatatypes), false, model);
  }
  
  public static ADFParameterSlot createParameterSlot(String name, IAcceptOperantHandler acceptHandler, AAbstractDesignerDataFlowModel model) {
    return new ADFParameterSlot(name, 0, acceptHandler, false, model);
  }
  
  public static ADFParameterSlot createVariableParameterSlot(
          String parameterNamePrefix, int indexOfSlot,IAcceptOperantHandler acceptanceHandler, AAbstractDesignerDataFlowModel model) {
    return new ADFParameterSlot(parameterNamePrefix, indexOfSlot, acceptanceHandler,
      true, model);
  }
  
  private ADFParameterSlot(String name, int indexOfSlot, IAcceptOperantHandler acceptHandler, boolean isVariableCountParameter, AAbstractDesignerDataFlowModel model) {
    this.m_name = name;
    this.m_isVariableCountParameter = isVariableCountParameter;
    this.indexOfVarArgSlot = indexOfSlot;
    this.m_model = model;
    this.m_acceptanceHandler = acceptHandler;
  }
  

  public AAbstractDesignerDataFlowModel getModel() {
    return this.m_model;
  }

  public String getName() {
    // Variable-count slots append their index to the stored prefix, so prefix "arg" at index 2
    // yields "arg2".
    if (isVariableCountParameter()) { return this.m_name + this.indexOfVarArgSlot; }
    return this.m_name;
  }

  public int getIndexOfVarArgSlot() {
    if (!isVariableCountParameter()) { throw new IllegalStateException("not a vararg"); }
    
    return this.indexOfVarArgSlot;
  }

  public boolean isVariableCountParameter() {
    return this.m_isVariableCountParameter;
  }

  /**
   * Null always clears the binding. Any other source must pass canLink, which also fails when a
   * source is already bound, so rebinding an occupied slot throws IllegalArgumentException until
   * the slot is unlinked.
   */
  public void setSource(IDFOperant source) {
    if (source == null) {
      this.m_boundTo = null;
      return;
    } 
    
    if (canLink(source)) {
      this.m_boundTo = source;
    } else { throw new IllegalArgumentException("wrong type"); }
  }

  @Override
  public boolean canLink(IDFOperant outgoing) {
     return getCurrentSource() == null && m_acceptanceHandler.acceptsOperant(this, outgoing);
  }

  @Override
  public void unlink() {
    setSource(null);
  }

  @Override
  public void link(IDFOperant outgoing) {
    setSource(outgoing);
    
  }

  public IDFOperant getCurrentSource() {
    return m_boundTo;
  }

  public boolean acceptsOperant(IDFOperant operant) {
    return canLink(operant);
  }
  
  public static class StaticTypeAcceptHandler implements IAcceptOperantHandler{
    private final Collection<ADFElementType> m_validTypes;

    public StaticTypeAcceptHandler(Collection<ADFElementType> validTypes) {
      this.m_validTypes = validTypes;
    }
    
    public StaticTypeAcceptHandler(ADFElementType[] types) {
      this.m_validTypes = Arrays.asList(types);
    }
    
    public boolean acceptsOperant(ADFParameterSlot parameter, IDFOperant operant) {
      // A null type collection accepts every operant; an empty one accepts none, because the loop
      // finds no match.
      if (m_validTypes == null) {
        //is valid
        return true;
      }
      for (ADFElementType validType : m_validTypes) {
        // Returns on the first type that can take the operant's type under the model's strict type
        // check setting.
        if (validType.canAssignFrom(operant.getType(), parameter.getModel().isStrictTypeCheckActive())) {
          return true;
        }
      }
      
      return false;
    }
  }
}
