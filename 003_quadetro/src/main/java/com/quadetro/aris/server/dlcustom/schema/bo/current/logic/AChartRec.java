/*
 * Holds one chart row: the owning analysis instance reference, kept as IDLOID and converted to and
 * from IOID, two APosition values, a short order number and a name. The reflected field table
 * gives inherited record code 1-based access to all six columns, including m_ID, which is not
 * declared here. Each setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IChartRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartRec extends AArisRecord implements IChartRec
{
  public IDLOID m_AnalysisInstanceID; // AnalysisInstanceID
  public APosition m_StartPosition; // StartPosition
  public APosition m_EndPosition; // EndPosition
  public short m_OrderNum; // Order num
  public String m_Name; // Name

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // Index through getField follows this order, so getField(3) returns m_StartPosition and
      // getField(6) returns m_Name. getField(0) asks for slot -1 and throws
      // ArrayIndexOutOfBoundsException.
      String []arrayFieldName =  {"ID", "AnalysisInstanceID", "StartPosition", "EndPosition", "OrderNum", "Name" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AChartRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 95; }

  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }

  public IOID getAnalysisInstanceID()
  {
    return ADLOIDConversion.toARIS( m_AnalysisInstanceID );
  }

  public void setAnalysisInstanceID( IOID id )
  {
    m_AnalysisInstanceID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

  public APosition getStartPosition()
  {
    // Stored and returned as given with no conversion, unlike the ID columns, which pass through
    // ADLOIDConversion.
    return m_StartPosition;
  }

  public void setStartPosition( APosition position )
  {
    m_StartPosition = position;
    onSetValue();
  }

  public APosition getEndPosition()
  {
    return m_EndPosition;
  }

  public void setEndPosition( APosition position )
  {
    m_EndPosition = position;
    onSetValue();
  }

  public short getOrderNum()
  {
    return m_OrderNum;
  }

  public void setOrderNum( short value )
  {
    // A short holds -32768 to 32767, so callers narrowing a larger int must cast first.
    m_OrderNum = value;
    onSetValue();
  }

  public String getName()
  {
    return m_Name;
  }

  public void setName( String value )
  {
    m_Name = value;
    onSetValue();
  }

}
