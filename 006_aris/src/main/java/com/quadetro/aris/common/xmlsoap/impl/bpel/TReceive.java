/*
 * Models a receive activity. The partner link, port type, operation and target variable names are
 * plain strings, and a create-instance flag starts at NO. One optional correlations child is the
 * only slot whose setter manages a parent link, detaching the old child before attaching the new
 * one.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReceive;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TReceive extends TActivity implements BpelReceive
{
  TReceive(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelReceive";
  }

private TBoolean m_createInstance = TBoolean.NO;

public final TBoolean getCreateInstance()
{
  return m_createInstance;
}

public final void setCreateInstance(final TBoolean createInstance)
{
  m_createInstance = createInstance;
}

/**
 * Holds plain BpelCorrelations, not the with-pattern variant that TInvoke uses.
 */
private BpelCorrelations m_correlations;

public final BpelCorrelations getCorrelations()
{
  return m_correlations;
}

/**
 * New value must be a non-null TElement; the old child is unlinked before the field changes.
 */
public final void setCorrelations(final BpelCorrelations correlations)
{
  if(m_correlations != null)
    ((TElement)m_correlations).__setParent(null);
  m_correlations = correlations;
  ((TElement)m_correlations).__setParent(this);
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

/**
 * A receive keeps one variable name, where TInvoke keeps separate input and output names.
 */
private String m_variable;

public final String getVariable()
{
  return m_variable;
}

public final void setVariable(final String variable)
{
  m_variable = variable;
}

}
