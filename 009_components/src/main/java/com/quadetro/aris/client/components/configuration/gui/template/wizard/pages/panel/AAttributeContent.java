/*
 * Exposes the base attribute content as a port selection: APortStateHelper computes a port's state
 * from the current attribute placements, while whether a port can be selected depends only on its
 * ID.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.common.method.IMethod;

abstract class AAttributeContent extends AAttributeBaseContent implements IPortSelection
{
  public AAttributeContent( int[] attrs,
          int[] fixHAttrs, IMethod method, AAttributesPortAndStylesMap details)
  {
    super( attrs, fixHAttrs, method, details);
  }

  public int getPortState( short portID)
  {
    return APortStateHelper.getPortState( portID, getAttrPlacements());
  }

  public boolean isPortSelectable( short portID)
  {
    return APortStateHelper.isPortSelectable( portID);
  }
}
