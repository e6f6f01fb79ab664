/*
 * Exposes the attribute placements held by the base content as per-port info objects for the port
 * order table. getAttrTypePortInfos filters placements by port identifier and wraps each one in an
 * inner view. The view's getters and setters go straight to the placement's style and port
 * contents, so an edit through a view changes the shared placement object. Names come from an
 * attribute-type-to-name map and fall back to the method's attribute type names. Fonts are
 * resolved through the template meta information, using the style's font style sheet GUID.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable.IAttrTypePortInfo;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.ArrayList;
import java.util.HashMap;

class AAttributePortInfoContent extends AAttributeBaseContent implements IAttrPortInfo
{
  /**
   * Maps an attribute type number to a display name; entries here override the method's names in
   * getName, and this class only reads the map.
   */
  private HashMap<Integer, String>         m_attrToName;
  /**
   * Kept so the inner views can resolve fonts after construction.
   */
  private final ITemplateMetaInformation   m_metaInfo;

  //------------------------------------------------------------------------------------------------------
  public AAttributePortInfoContent( int[]                       selectedTypeNums,
                                    int[]                       availableTypeNums,
                                    ITemplateMetaInformation    tmi,
                                    AAttributesPortAndStylesMap attributePortAndStylesMap,
                                    HashMap<Integer, String>    attrToName )
  //------------------------------------------------------------------------------------------------------
  {
    // The base receives the method taken from tmi, which getName falls back to through getMethod
    // when no mapped name exists.
    super( selectedTypeNums,
           availableTypeNums,
           tmi.getMethod(),
           attributePortAndStylesMap );

    m_metaInfo = tmi;
    m_attrToName = attrToName;
  }

  //------------------------------------------------------------------------------------------------------
  protected ITemplateMetaInformation getMetaInfo()
  //------------------------------------------------------------------------------------------------------
  {
    return m_metaInfo;
  }

  //------------------------------------------------------------------------------------------------------
  public IAttrTypePortInfo[] getAttrTypePortInfos( short shSelectedPort )
  //------------------------------------------------------------------------------------------------------
  {
    // Builds a new array on each call; the views are new, but the placements they wrap are shared.
    ArrayList alInfos = new ArrayList();

    for ( int i = 0; i < getAttrPlacements().length; i++ )
    {
      AAttributePlacementContent apc = getAttrPlacements()[ i ];
      // Only placements whose port identifier equals shSelectedPort are kept, in placement order,
      // so a port with no placements yields an empty array.
      if ( shSelectedPort == apc.getAttributePortContent().getPortIdentifier() )
      {
        alInfos.add( new AAttrTypePortInfo( apc ) );
      }
    }
    // The typed array argument makes toArray return an IAttrTypePortInfo array that the cast
    // accepts.
    return ( IAttrTypePortInfo[] ) alInfos.toArray( new IAttrTypePortInfo[ alInfos.size() ] );
  }

  //------------------------------------------------------------------------------------------------------
  private class AAttrTypePortInfo implements IAttrTypePortInfo
  //------------------------------------------------------------------------------------------------------
  {
    /**
     * The wrapped placement is held by reference, so every setter below writes into the same
     * object the base content holds.
     */
    private AAttributePlacementContent m_apc;

    //----------------------------------------------------------------------------------------------------
    public AAttrTypePortInfo( AAttributePlacementContent apc )
    //----------------------------------------------------------------------------------------------------
    {
      m_apc = apc;
    }

    //----------------------------------------------------------------------------------------------------
    public int getWidth()
    //----------------------------------------------------------------------------------------------------
    {
      return m_apc.getAttributeStyleContent().getWidth();
    }

    //----------------------------------------------------------------------------------------------------
    public int getHeight()
    //----------------------------------------------------------------------------------------------------
    {
      return m_apc.getAttributeStyleContent().getHeight();
    }

    //----------------------------------------------------------------------------------------------------
    public void setXOffset( int nX )
    //----------------------------------------------------------------------------------------------------
    {
      // The offset and size setters change the placement's style content directly, and no value is
      // checked here.
      m_apc.getAttributeStyleContent().setXOffset( nX );
    }

    //----------------------------------------------------------------------------------------------------
    public void setYOffset( int nY )
    //----------------------------------------------------------------------------------------------------
    {
      m_apc.getAttributeStyleContent().setYOffset( nY );
    }

    //----------------------------------------------------------------------------------------------------
    public void setWidth( int nWidth )
    //----------------------------------------------------------------------------------------------------
    {
      m_apc.getAttributeStyleContent().setWidth( nWidth );
    }

    //----------------------------------------------------------------------------------------------------
    public void setHeight( int nHeight )
    //----------------------------------------------------------------------------------------------------
    {
      m_apc.getAttributeStyleContent().setHeight( nHeight );
    }

    //----------------------------------------------------------------------------------------------------
    public int getXOffset()
    //----------------------------------------------------------------------------------------------------
    {
      return m_apc.getAttributeStyleContent().getXOffset();
    }

    //----------------------------------------------------------------------------------------------------
    public int getYOffset()
    //----------------------------------------------------------------------------------------------------
    {
      return m_apc.getAttributeStyleContent().getYOffset();
    }

    //----------------------------------------------------------------------------------------------------
    public AGraphicsFont getFont()
    //----------------------------------------------------------------------------------------------------
    {
      // The font is looked up on each call by the style's font style sheet GUID through the outer
      // meta information, so it follows any change to that GUID.
      return getMetaInfo().getFont( getFontStyleSheetGUID() );
    }

    //------------------------------------------------------------------------------------------------------
    public int getAttrTypeNum()
    //------------------------------------------------------------------------------------------------------
    {
      return m_apc.getAttrTypeNum();
    }

    //------------------------------------------------------------------------------------------------------
    public String getName()
    //------------------------------------------------------------------------------------------------------
    {
      // explicitly mapped names take precedence over the method's attribute type names
      int attrTypeNum = getAttrTypeNum();
      String name;
      // The int is boxed for the lookup, so map keys must be Integer attribute type numbers. With
      // an empty map this always takes the method branch.
      if ( m_attrToName.containsKey( attrTypeNum ) )
      {
        name = m_attrToName.get( attrTypeNum );
      }
      else
      {
        name = getMethod().getAttrTypeName( getAttrTypeNum() );
      }
      return name;
    }

    //------------------------------------------------------------------------------------------------------
    public int getWithAttrName()
    //------------------------------------------------------------------------------------------------------
    {
      // The style's boolean flag is reported as 1 for true and 0 for false.
      if ( m_apc.getAttributeStyleContent().isWithAttrName() )
      {
        return 1;
      }
      else
      {
        return 0;
      }
    }

    //------------------------------------------------------------------------------------------------------
    public AAttributeAlignment getAlignment()
    //------------------------------------------------------------------------------------------------------
    {
      return m_apc.getAttributeStyleContent().getAlignment();
    }

    //------------------------------------------------------------------------------------------------------
    public short getOrderNum()
    //------------------------------------------------------------------------------------------------------
    {
      // The port's order number is narrowed to short, so a value outside the short range would not
      // survive the cast unchanged.
      return ( short ) m_apc.getAttributePortContent().getOrderNum();
    }

    //------------------------------------------------------------------------------------------------------
    public void setOrderNum( short a_nOrderNum )
    //------------------------------------------------------------------------------------------------------
    {
      // Writes straight into the placement's port content, so the new order is seen by every
      // holder of this placement.
      m_apc.getAttributePortContent().setOrderNum( a_nOrderNum );
    }

    //------------------------------------------------------------------------------------------------------
    public IGUID getFontStyleSheetGUID()
    //------------------------------------------------------------------------------------------------------
    {
      return m_apc.getAttributeStyleContent().getFontStyleSheetGUID();
    }

    //------------------------------------------------------------------------------------------------------
    public short getPortNum()
    //------------------------------------------------------------------------------------------------------
    {
      // This is the same identifier getAttrTypePortInfos matched against shSelectedPort, so all
      // views from one call report the same port number.
      return m_apc.getAttributePortContent().getPortIdentifier();
    }
  }
}
