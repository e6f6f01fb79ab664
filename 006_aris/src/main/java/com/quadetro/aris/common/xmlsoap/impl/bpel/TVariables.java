/*
 * Holds the variable declarations of a variables element in insertion order and keeps each
 * variable's parent link set to this element while it is in the list.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.metamodel.bpel.BpelMetaModel;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariable;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TVariables extends TExtensibleElements implements BpelVariables {

  TVariables(XmlSoapRuntimeEnvironmentImpl env) {
    super(env);
  }

  public String __getType() {
    return BpelMetaModel.BPEL_VARIABLES;
  }

  private final ArrayList m_variable = new ArrayList();

  public final List getVariable() {
    return Collections.unmodifiableList(m_variable);
  }

  public final void addVariable(BpelVariable val) {
    m_variable.add(val);
    ((TElement)val).__setParent(this);
  }

  /**
   * List.remove drops only the first equal entry, but the parent link is cleared even when the
   * variable was not in the list.
   */
  public final void removeVariable(BpelVariable val) {
    m_variable.remove(val);
    ((TElement)val).__setParent(null);
  }
}
