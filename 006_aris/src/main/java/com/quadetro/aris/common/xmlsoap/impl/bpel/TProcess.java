/*
 * Root node of a process model. It holds the main activity and the process-wide compensation,
 * correlation-set, event, fault, partner-link, partner and variable containers, each in a single
 * child slot. Each child setter detaches the previous occupant with __setParent(null), stores the
 * new one, and then sets its parent to this object. Name, namespace, language strings and TBoolean
 * flags are plain fields with defaults and no validation.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLinks;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartners;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TProcess extends TExtensibleElements implements BpelProcess
{
  TProcess(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelProcess";
  }

/**
 * Single top-level activity; setting another replaces it and leaves the old one with no parent.
 */
private BpelActivity m_activity;

public final BpelActivity getActivity()
{
  return m_activity;
}

/**
 * The old activity is detached before the field is overwritten, because the reference is lost
 * afterwards; the new one must be a non-null TElement since its parent is set by a direct cast and
 * call.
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

public final void setCorrelationSets(final BpelCorrelationSets correlationSets)
{
  if(m_correlationSets != null)
    ((TElement)m_correlationSets).__setParent(null);
  m_correlationSets = correlationSets;
  ((TElement)m_correlationSets).__setParent(this);
}

/**
 * Defaults to the XPath 1.0 recommendation URI and is independent of m_expressionLanguage, so
 * setting one leaves the other unchanged.
 */
private String m_queryLanguage = "http://www.w3.org/TR/1999/REC-xpath-19991116";

public final String getQueryLanguage()
{
  return m_queryLanguage;
}

public final void setQueryLanguage(final String queryLanguage)
{
  m_queryLanguage = queryLanguage;
}

private BpelEventHandlers m_eventHandlers;

public final BpelEventHandlers getEventHandlers()
{
  return m_eventHandlers;
}

public final void setEventHandlers(final BpelEventHandlers eventHandlers)
{
  if(m_eventHandlers != null)
    ((TElement)m_eventHandlers).__setParent(null);
  m_eventHandlers = eventHandlers;
  ((TElement)m_eventHandlers).__setParent(this);
}

/**
 * Name and target namespace are stored as given; nothing here checks their format or uniqueness.
 */
private String m_name;

public final String getName()
{
  return m_name;
}

public final void setName(final String name)
{
  m_name = name;
}

private String m_targetNamespace;

public final String getTargetNamespace()
{
  return m_targetNamespace;
}

public final void setTargetNamespace(final String targetNamespace)
{
  m_targetNamespace = targetNamespace;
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
 * Same default as m_queryLanguage but a separate field.
 */
private String m_expressionLanguage = "http://www.w3.org/TR/1999/REC-xpath-19991116";

public final String getExpressionLanguage()
{
  return m_expressionLanguage;
}

public final void setExpressionLanguage(final String expressionLanguage)
{
  m_expressionLanguage = expressionLanguage;
}

/**
 * This flag and the two other TBoolean flags below start as NO, and their setters store any value,
 * null included.
 */
private TBoolean m_suppressJoinFailure = TBoolean.NO;

public final TBoolean getSuppressJoinFailure()
{
  return m_suppressJoinFailure;
}

public final void setSuppressJoinFailure(final TBoolean suppressJoinFailure)
{
  m_suppressJoinFailure = suppressJoinFailure;
}

private BpelPartnerLinks m_partnerLinks;

public final BpelPartnerLinks getPartnerLinks()
{
  return m_partnerLinks;
}

/**
 * Uses the same detach, store, attach order as setActivity. Passing the object already set
 * detaches it and then reattaches it: setParent(null) runs, then setParent(this), so it ends
 * linked to this process.
 */
public final void setPartnerLinks(final BpelPartnerLinks partnerLinks)
{
  if(m_partnerLinks != null)
    ((TElement)m_partnerLinks).__setParent(null);
  m_partnerLinks = partnerLinks;
  ((TElement)m_partnerLinks).__setParent(this);
}

private BpelPartners m_partners;

public final BpelPartners getPartners()
{
  return m_partners;
}

public final void setPartners(final BpelPartners partners)
{
  if(m_partners != null)
    ((TElement)m_partners).__setParent(null);
  m_partners = partners;
  ((TElement)m_partners).__setParent(this);
}

/**
 * Process-level variables container; TScope has its own m_variables slot for scope-level ones.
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

private TBoolean m_enableInstanceCompensation = TBoolean.NO;

public final TBoolean getEnableInstanceCompensation()
{
  return m_enableInstanceCompensation;
}

public final void setEnableInstanceCompensation(final TBoolean enableInstanceCompensation)
{
  m_enableInstanceCompensation = enableInstanceCompensation;
}

private TBoolean m_abstractProcess = TBoolean.NO;

public final TBoolean getAbstractProcess()
{
  return m_abstractProcess;
}

public final void setAbstractProcess(final TBoolean abstractProcess)
{
  m_abstractProcess = abstractProcess;
}

}
