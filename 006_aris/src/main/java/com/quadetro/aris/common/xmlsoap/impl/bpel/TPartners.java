/*
 * Holds an ordered list of partner children, linking each to this object as parent on add and
 * unlinking it on remove.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartner;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TPartners extends TExtensibleElements implements BpelPartners
{
  TPartners(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelPartners";
  }

private final ArrayList m_partner = new ArrayList();

public final List getPartner()
{
  return Collections.unmodifiableList(m_partner);
}

public final void addPartner(final BpelPartner p)
{
  m_partner.add(p);
  ((TElement)p).__setParent(this);
}
/**
 * Removes only the first equal entry, and clears the parent whether or not it was found.
 */
public final void removePartner(final BpelPartner p)
{
  m_partner.remove(p);
  ((TElement)p).__setParent(null);
}

}
