/*
 * Holds the attributes and child elements of an invoke activity in an in-memory model tree. The
 * catch list and the single catch-all, compensation-handler and correlations slots are filled
 * through add and set methods. Those methods call __setParent on the child with this object, and
 * removal calls it with null, so each child's parent link follows the slot it sits in. Plain
 * string attributes such as operation, partner link, port type and the two variable names are
 * stored as given, with no checks.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationsWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelInvoke;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TInvoke extends TActivity implements BpelInvoke
{
  TInvoke(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelInvoke";
  }

/**
 * Catch handlers in insertion order; duplicates are kept because addCatch does not check
 * membership.
 */
private final ArrayList m_catch = new ArrayList();

/**
 * Returns a read-only view over the live list, so later adds and removes show through, and callers
 * must go through addCatch and removeCatch to keep parent links in step.
 */
public final List getCatch()
{
  return Collections.unmodifiableList(m_catch);
}

/**
 * The argument must be a TElement, or the cast throws ClassCastException after the element is
 * already in the list.
 */
public final void addCatch(final BpelCatch c)
{
  m_catch.add(c);
  ((TElement)c).__setParent(this);
}
/**
 * ArrayList.remove drops only the first equal entry, and the parent is cleared even when the
 * element was not in the list.
 */
public final void removeCatch(final BpelCatch c)
{
  m_catch.remove(c);
  ((TElement)c).__setParent(null);
}

private BpelActivityOrCompensateContainer m_catchAll;

public final BpelActivityOrCompensateContainer getCatchAll()
{
  return m_catchAll;
}

/**
 * Detaches the old catch-all before overwriting the field, since its reference is lost afterwards;
 * the new value must be a non-null TElement because its parent is set by a direct cast and call.
 */
public final void setCatchAll(final BpelActivityOrCompensateContainer catchAll)
{
  if(m_catchAll != null)
    ((TElement)m_catchAll).__setParent(null);
  m_catchAll = catchAll;
  ((TElement)m_catchAll).__setParent(this);
}

private BpelCompensationHandler m_compensationHandler;

public final BpelCompensationHandler getCompensationHandler()
{
  return m_compensationHandler;
}

/**
 * Follows the same detach, store, attach order as setCatchAll.
 */
public final void setCompensationHandler(final BpelCompensationHandler compensationHandler)
{
  if(m_compensationHandler != null)
    ((TElement)m_compensationHandler).__setParent(null);
  m_compensationHandler = compensationHandler;
  ((TElement)m_compensationHandler).__setParent(this);
}

private BpelCorrelationsWithPattern m_correlations;

public final BpelCorrelationsWithPattern getCorrelations()
{
  return m_correlations;
}

/**
 * Same order as the other setters; the child type is the with-pattern correlations variant, unlike
 * the plain one in TReceive.
 */
public final void setCorrelations(final BpelCorrelationsWithPattern correlations)
{
  if(m_correlations != null)
    ((TElement)m_correlations).__setParent(null);
  m_correlations = correlations;
  ((TElement)m_correlations).__setParent(this);
}

private String m_inputVariable;

public final String getInputVariable()
{
  return m_inputVariable;
}

/**
 * Stored as given; nothing here checks that the name refers to anything.
 */
public final void setInputVariable(final String inputVariable)
{
  m_inputVariable = inputVariable;
}

private String m_operation;

public final String getOperation()
{
  return m_operation;
}

public final void setOperation(final String operation)
{
  m_operation = operation;
}

private String m_outputVariable;

public final String getOutputVariable()
{
  return m_outputVariable;
}

public final void setOutputVariable(final String outputVariable)
{
  m_outputVariable = outputVariable;
}

private String m_partnerLink;

public final String getPartnerLink()
{
  return m_partnerLink;
}

public final void setPartnerLink(final String partnerLink)
{
  m_partnerLink = partnerLink;
}

private String m_portType;

public final String getPortType()
{
  return m_portType;
}

public final void setPortType(final String portType)
{
  m_portType = portType;
}

}
