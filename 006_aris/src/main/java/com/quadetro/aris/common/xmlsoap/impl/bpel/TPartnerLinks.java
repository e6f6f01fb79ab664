/*
 * Holds the partner-link declarations as an ordered list, keeping each child's parent set to this
 * object or cleared, and exposes only a read-only live view.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TPartnerLinks extends TExtensibleElements implements BpelPartnerLinks
{
  TPartnerLinks(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelPartnerLinks";
  }

private final ArrayList m_partnerLink = new ArrayList();

public final List getPartnerLink()
{
  return Collections.unmodifiableList(m_partnerLink);
}

/**
 * Argument must be a TElement; the same object added twice appears twice in the list.
 */
public final void addPartnerLink(final BpelPartnerLink pl)
{
  m_partnerLink.add(pl);
  ((TElement)pl).__setParent(this);
}
public final void removePartnerLink(final BpelPartnerLink pl)
{
  m_partnerLink.remove(pl);
  ((TElement)pl).__setParent(null);
}

}
