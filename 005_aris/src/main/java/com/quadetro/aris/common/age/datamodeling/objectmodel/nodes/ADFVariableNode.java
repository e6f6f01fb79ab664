package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.age.df.AVariableScope;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.ADFPropertyFilledState;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;

import java.awt.Rectangle;
import java.util.ArrayList;

import javax.xml.namespace.QName;

public class ADFVariableNode extends ADFNodeWithType {
  
  /**
   * Maps each scope to the engine's AVariableScope; SYSTEM maps to ENGINE and TASK to NEST.
   */
  public enum VariableScope {
    PROCESS_INSTANCE(AVariableScope.INSTANCE),
    PROCESS(AVariableScope.PROCESS),
    SYSTEM(AVariableScope.ENGINE),
    TASK(AVariableScope.NEST);

    private AVariableScope m_ageScope;

    VariableScope(AVariableScope variableScope) {
      m_ageScope = variableScope;
    }
    
    public AVariableScope getAgeScope() {
      return m_ageScope;
    }
  };

  private final VariableScope m_scope;

  private Object m_defaultValue = null;

  public ADFVariableNode(ADataFlowModel model, String taxPath, ADFElementType type, Rectangle constraint, VariableScope scope, final Object defaultValue) {
    // Variables are always writeable, and taxPath becomes a single QName without a namespace.
    super(model, new QName(taxPath), constraint, type,  true);
    m_defaultValue = defaultValue;
    m_scope = scope;
  }

  @Override
  public ArrayList<ADFNode> getDependantChildren() {
    // Variables never have dependent children.
    return new ArrayList<ADFNode>();
  }

  public Object getDefaultValue() {
    return m_defaultValue;
  }
  public Object calculateConstantValue() {
    // The constant value is the default value, which may be null.
    return m_defaultValue;
  }

  @Override
  public boolean isReadable() {
    return true;
  }

  /**
   * Defines how this node is wired to other nodes. We override this to ensure that when a variable
   * is assigned in at least one script, we are not "FREE" anymore, but "INDIRECT_DISABLED" so this
   * node cannot be assigned anymore, or mapped as a predecessor
   */
  @Override 
  public ADFPropertyFilledState isFilled() {
    ADFPropertyFilledState filled = super.isFilled();
    // Only this variable being assigned in a script disables it.
    if (filled == ADFPropertyFilledState.FREE_AND_MAPPABLE && getModel().getAssignedVariables().contains(this)) {
      return ADFPropertyFilledState.INDIRECT_DISABLED;
    }
    return filled;
  }

  public boolean isMoveable() {
    return true;
  }
  
  public VariableScope getScope() {
    return m_scope;
  }
  
  public void accept(IDFElementVisitor visitor) {
    visitor.visit(this);
  }
}
