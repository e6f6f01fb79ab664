/*
 * Port selection model for the attribute order number view. It reuses the placement data of
 * AAttributePortInfoContent, keeps one currently selected port identifier, and answers which ports
 * can be selected and which one is selected. A port counts as selectable when APortStateHelper
 * reports a non-zero state for it among the current placements. setFirstPortFromSelection picks
 * the initial port from the first selected item type, or from the first available one.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;

import java.util.HashMap;

class AAttributeOrderNumContent extends AAttributePortInfoContent implements IAttrPortSelectInfo, IPortSelection
{
  /**
   * Starts at 0 until setPortIdentifier or setFirstPortFromSelection sets it.
   */
  private short m_shActualSelectedPort;

  //------------------------------------------------------------------------------------------------------
  public AAttributeOrderNumContent( int[]                      selectedTypeNums,
                                    int[]                      availableTypeNums,
                                    ITemplateMetaInformation   metaInfo,
                                    AAttributesPortAndStylesMap attributePortAndStylesMap )
  //------------------------------------------------------------------------------------------------------
  {
    // An empty name map is passed, so getName always falls back to the method's attribute type
    // names for this content.
    super( selectedTypeNums,
           availableTypeNums,
           metaInfo,
           attributePortAndStylesMap,
           new HashMap<>() );
  }

  //------------------------------------------------------------------------------------------------------
  public void setPortIdentifier( short id )
  //------------------------------------------------------------------------------------------------------
  {
    m_shActualSelectedPort = id;
  }

  //------------------------------------------------------------------------------------------------------
  public String[] getNames()
  //------------------------------------------------------------------------------------------------------
  {
    // No names are offered; callers get an empty array rather than null.
    return new String[ 0 ];
  }

  //------------------------------------------------------------------------------------------------------
  public short getActualSelectedPort()
  //------------------------------------------------------------------------------------------------------
  {
    // getPortState compares against this value, so only the port last set reports as selected.
    return m_shActualSelectedPort;
  }

  //------------------------------------------------------------------------------------------------------
  public boolean isPortSelectable( short portIdentifier )
  //------------------------------------------------------------------------------------------------------
  {
    int portState = APortStateHelper.getPortState( portIdentifier, getAttrPlacements() );
    // a port state of 0 means the port is not used
    return 0 != portState;
  }

  //------------------------------------------------------------------------------------------------------
  public  int getPortState( short portIdentifier )
  //------------------------------------------------------------------------------------------------------
  {
    // 1 = selected, 0 = deselected
    if ( portIdentifier == getActualSelectedPort() )
    {
      return 1;
    }
    return 0;
  }

  //------------------------------------------------------------------------------------------------------
  public void setFirstPortFromSelection( int[] selectedTypeNums, int[] availableTypeNums )
  //------------------------------------------------------------------------------------------------------
  {
    // With no available types there is nothing to choose from, so the current port stays as it is.
    if ( 0 == availableTypeNums.length )
    {
      return;
    }

    int desiredItemType = 0;
    // The first selected type wins, and the first available type applies only when nothing is
    // selected. For example, selected {} and available {4, 9} gives 4.
    if ( 0 != selectedTypeNums.length )
    {
      desiredItemType = selectedTypeNums[ 0 ];
    }
    else
    {
      desiredItemType = availableTypeNums[ 0 ];
    }

    for ( int i = 0; i < getAttrPlacements().length; i++ )
    {
      AAttributePlacementContent apc = getAttrPlacements()[ i ];
      // The chosen number is compared with each placement's attribute type number, and the first
      // match in placement order decides the port.
      if ( desiredItemType == apc.getAttrTypeNum() )
      {
        setPortIdentifier( apc.getAttributePortContent().getPortIdentifier() );
        // Returning after the first hit keeps later placements with the same number from
        // overriding the port.
        return;
      }
    }

    // Reaching here means no placement matched, which callers see as an IllegalArgumentException
    // with no message.
    throw new IllegalArgumentException();
  }
}
