/*
 * Models a scope activity that owns a nested activity and its own compensation, correlation-set,
 * event, fault and variable containers. Like TProcess, it keeps each child in a single slot, and
 * its setter detaches the previous child, stores the new one and reparents it to this scope.
 * Unlike TProcess, it extends TActivity rather than TExtensibleElements and has no partner,
 * language or name fields. Its only plain attribute is the variable-access flag.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TScope extends TActivity implements BpelScope
{
  TScope(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelScope";
  }

/**
 * Only one activity per scope; setting a second one replaces the first and leaves it with no
 * parent.
 */
private BpelActivity m_activity;

public final BpelActivity getActivity()
{
  return m_activity;
}

/**
 * The old child must be detached before the field is overwritten, since its reference is lost
 * afterwards.
 */
public final void setActivity(final BpelActivity activity)
{
  if(m_activity != null)
    ((TElement)m_activity).__setParent(null);
  m_activity = activity;
  ((TElement)m_activity).__setParent(this);
}

private BpelCompensationHandler m_compensationHandler;

public final BpelCompensationHandler getCompensationHandler()
{
  return m_compensationHandler;
}

public final void setCompensationHandler(final BpelCompensationHandler compensationHandler)
{
  if(m_compensationHandler != null)
    ((TElement)m_compensationHandler).__setParent(null);
  m_compensationHandler = compensationHandler;
  ((TElement)m_compensationHandler).__setParent(this);
}

private BpelCorrelationSets m_correlationSets;

public final BpelCorrelationSets getCorrelationSets()
{
  return m_correlationSets;
}

/**
 * Same detach, store, attach order; the new value must be a non-null TElement because its parent
 * is set by a direct cast.
 */
public final void setCorrelationSets(final BpelCorrelationSets correlationSets)
{
  if(m_correlationSets != null)
    ((TElement)m_correlationSets).__setParent(null);
  m_correlationSets = correlationSets;
  ((TElement)m_correlationSets).__setParent(this);
}

private BpelEventHandlers m_eventHandlers;

public final BpelEventHandlers getEventHandlers()
{
  return m_eventHandlers;
}

/**
 * Setting the object already held detaches it and then reattaches it, so it ends with this scope
 * as parent.
 */
public final void setEventHandlers(final BpelEventHandlers eventHandlers)
{
  if(m_eventHandlers != null)
    ((TElement)m_eventHandlers).__setParent(null);
  m_eventHandlers = eventHandlers;
  ((TElement)m_eventHandlers).__setParent(this);
}

private BpelFaultHandlers m_faultHandlers;

public final BpelFaultHandlers getFaultHandlers()
{
  return m_faultHandlers;
}

public final void setFaultHandlers(final BpelFaultHandlers faultHandlers)
{
  if(m_faultHandlers != null)
    ((TElement)m_faultHandlers).__setParent(null);
  m_faultHandlers = faultHandlers;
  ((TElement)m_faultHandlers).__setParent(this);
}

/**
 * Scope-level variables, held apart from the process-level container in TProcess.
 */
private BpelVariables m_variables;

public final BpelVariables getVariables()
{
  return m_variables;
}

/**
 * If the cast fails, the field has already been replaced and the old container already detached.
 */
public final void setVariables(final BpelVariables variables)
{
  if(m_variables != null)
    ((TElement)m_variables).__setParent(null);
  m_variables = variables;
  ((TElement)m_variables).__setParent(this);
}

/**
 * Starts as NO; the setter stores any value, null included, without checks.
 */
private TBoolean m_variableAccessSerializable = TBoolean.NO;

public final TBoolean getVariableAccessSerializable()
{
  return m_variableAccessSerializable;
}

public final void setVariableAccessSerializable(final TBoolean variableAccessSerializable)
{
  m_variableAccessSerializable = variableAccessSerializable;
}

}
