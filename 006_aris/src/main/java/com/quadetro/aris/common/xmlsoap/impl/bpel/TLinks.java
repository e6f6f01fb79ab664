/*
 * Keeps an ordered list of link children, setting each link's parent to this object on add and
 * clearing it on remove.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TLinks extends TExtensibleElements implements BpelLinks
{
  TLinks(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelLinks";
  }

private final ArrayList m_link = new ArrayList();

/**
 * Read-only live view; changes must go through addLink and removeLink so parents stay in step.
 */
public final List getLink()
{
  return Collections.unmodifiableList(m_link);
}

public final void addLink(final BpelLink l)
{
  m_link.add(l);
  ((TElement)l).__setParent(this);
}
public final void removeLink(final BpelLink l)
{
  m_link.remove(l);
  ((TElement)l).__setParent(null);
}

}
