/*
 * Holds one row linking a KPI definition to a symbol, together with an order number. Both
 * references are kept as IDLOID and converted to and from IOID in their accessors. The reflected
 * field table gives inherited record code 1-based access to the four columns, and each setter
 * calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionSymbolRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionSymbolRec extends AArisRecord implements IKPIDefinitionSymbolRec
{
  public IDLOID m_KPIDefinitionID; // KPIDefinitionID
  public IDLOID m_SymbolID; // SymbolID
  public short m_OrderNum; // Order num

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // Order fixes the getField indices: 2 m_KPIDefinitionID, 3 m_SymbolID, 4 m_OrderNum.
      // getField(5) throws ArrayIndexOutOfBoundsException.
      String []arrayFieldName =  {"ID", "KPIDefinitionID", "SymbolID", "OrderNum" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AKPIDefinitionSymbolRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 57; }

  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }

  public IOID getKPIDefinitionID()
  {
    return ADLOIDConversion.toARIS( m_KPIDefinitionID );
  }

  public void setKPIDefinitionID( IOID id )
  {
    m_KPIDefinitionID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

  public IOID getSymbolID()
  {
    return ADLOIDConversion.toARIS( m_SymbolID );
  }

  public void setSymbolID( IOID id )
  {
    m_SymbolID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

  public short getOrderNum()
  {
    return m_OrderNum;
  }

  /**
   * The short parameter limits the order number to -32768 through 32767, and the value is stored
   * without any check of ordering among rows.
   */
  public void setOrderNum( short value )
  {
    m_OrderNum = value;
    onSetValue();
  }

}
