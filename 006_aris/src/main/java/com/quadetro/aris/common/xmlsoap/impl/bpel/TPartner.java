/*
 * Models a partner element as a name plus an ordered list of nested partner-link children, each
 * given this partner as its parent when added and cleared when removed.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TPartner extends TExtensibleElements implements BpelPartner
{
  TPartner(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelPartner";
  }

/**
 * Nested child that carries only a name; its m_name is a separate field from the enclosing
 * partner's m_name.
 */
static class PartnerLinkImpl extends TExtensibleElements implements BpelPartner.PartnerLink
{
  PartnerLinkImpl(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    // Uses the dollar-separated form, which matches how Java writes the binary name of a nested
    // interface.
    return "BpelPartner$PartnerLink";
  }

private String m_name;

public final String getName()
{
  return m_name;
}

public final void setName(final String name)
{
  m_name = name;
}

}
private final ArrayList m_partnerLink = new ArrayList();

public final List getPartnerLink()
{
  return Collections.unmodifiableList(m_partnerLink);
}

/**
 * Argument must be a TElement; adding the same object twice lists it twice.
 */
public final void addPartnerLink(final BpelPartner.PartnerLink pl)
{
  m_partnerLink.add(pl);
  ((TElement)pl).__setParent(this);
}
public final void removePartnerLink(final BpelPartner.PartnerLink pl)
{
  m_partnerLink.remove(pl);
  ((TElement)pl).__setParent(null);
}

private String m_name;

public final String getName()
{
  return m_name;
}

public final void setName(final String name)
{
  m_name = name;
}

}
