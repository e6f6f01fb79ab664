/*
 * Owns an ordered list of link nodes. It sets each node's parent to this container on add and
 * clears it on remove, and exposes the list only as a read-only live view.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TLinks extends TExtensibleElements implements BpelLinks {
  private final ArrayList m_link = new ArrayList();

  TLinks(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelLinks";
  }

  public final List getLink() {
    return Collections.unmodifiableList(m_link);
  }

  public final void addLink(BpelLink link) {
    // Appending is unchecked, so adding the same link twice stores it twice while its parent is
    // simply set again.
    m_link.add(link);
    ((TElement)link).__setParent(this);
  }

  public final void removeLink(BpelLink link) {
    m_link.remove(link);
    ((TElement)link).__setParent(null);
  }
}
