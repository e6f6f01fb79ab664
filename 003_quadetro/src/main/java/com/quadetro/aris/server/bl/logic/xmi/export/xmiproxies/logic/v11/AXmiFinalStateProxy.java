/*
 * Represents a final state with a proxy that adds no attributes of its own. The constructor only
 * forwards its arguments, so the output comes from AXmiStateProxy and its ancestors.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiFinalStateProxy;

public class AXmiFinalStateProxy extends AXmiStateProxy implements IXmiFinalStateProxy {

  public AXmiFinalStateProxy(IUmlElementWrapper a_item, String a_lineseperator, IInterfaceProvider a_ip, boolean a_referenceonly) {
    super(a_item, a_lineseperator, a_ip, a_referenceonly);
  }
}
