/*
 * Converts in both directions between the V-prefixed transport types and the application
 * datatypes: object ids, GUIDs, brushes, pens, positions, fonts, dates, times, periods and symbol
 * kinds. Ids and GUIDs may carry a SWCV, where -2 means none is set, and the converters choose the
 * XI variant only when such a value is present. Every date and time conversion goes through
 * getCalendar, which makes a fresh GregorianCalendar in the cached GMT zone. As a result, wire
 * fields are read and written as GMT whatever the JVM default zone is. Null input maps to an empty
 * array, an invalid-flag object or null, depending on the method.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IXIGUID;
import com.quadetro.aris.common.datatypes.IXIGUIDFactory;
import com.quadetro.aris.common.datatypes.IXIOID;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

public class AConvertor
{
  public static final IGUID[] EMPTY_IGUID_ARR = {};
  /**
   * createOIDs returns this one instance for every null input, so all such results share it.
   */
  public static final HashSet<IOID> EMPTY_IOID_SET = new HashSet();
  public static final IOID[] EMPTY_IOID_ARR = {};
  /**
   * The all-zero value that isNull treats as "no date". toVDateAndTime produces it for a null
   * Date, and toATimeStamp turns it back into null.
   */
  public static final VDateAndTime NULL_DATE_AND_TIME = new VDateAndTime( new VDate( (byte) 0, (byte) 0, 0 ),
      new VTime( (byte) 0, (byte) 0, (byte) 0, (short) 0 ) );
  private static final VSOID[] EMPTY_VSOIDARR = new VSOID[0];
  private static TimeZone g_TZ = null ;// cached GMT time zone

  /**
   * A VSXIOID with either SWCV field other than -2 becomes an XI id, and an AXIOIDEnhancement is
   * added only when the original SWCV is set. For example, m_Swcv 5 with m_swcvOriginal -2 calls
   * createOID(l, h, table, 5). Every other VSOID becomes a plain id with SWCV -2. A creation
   * failure is printed and gives null.
   */
  public static IOID toAOID( VSOID vsoid, IOIDFactory oidFactory )
  {
    try
    {
      if(vsoid instanceof com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID &&
         (((com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID)vsoid).m_Swcv != -2 ||
           ((com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID)vsoid).m_swcvOriginal != -2))
      // are an XIOID with set SWCV(s) (at least one of both) -> create XIOID
      {
        com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID xioid = (com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID)vsoid;
        IOID oid;
        if(xioid.m_swcvOriginal != -2)
        {
          oid = oidFactory.createOID(vsoid.m_LVal, vsoid.m_HVal, vsoid.m_TableID, xioid.m_Swcv, new com.quadetro.aris.cscommon.ariscommon.AXIOIDEnhancement(xioid.m_swcvOriginal));
        } else {
          oid = oidFactory.createOID(vsoid.m_LVal, vsoid.m_HVal, vsoid.m_TableID, xioid.m_Swcv);
        }
        return oid;
      } else { // no SWCV set -> create normal OID
        return oidFactory.createOID(vsoid.m_LVal, vsoid.m_HVal, vsoid.m_TableID, (short)-2);
      }
    }
    catch(AOIDCreationException ex)
    {
      ADebug.printStackTrace( ex );
      return null;
    }
  }

  /**
   * Positions stay one-to-one with the input, so a failed conversion leaves a null entry.
   */
  public static IOID[] toIOIDs( VSOID[] vsoid, IOIDFactory factory )
  {
    if( vsoid == null )
      return EMPTY_IOID_ARR;

    IOID[] oidArr = new IOID[vsoid.length];
    int i = 0;
    for( VSOID soid : vsoid )
      oidArr[i++] = toAOID( soid, factory );

    return oidArr;
  }

  /**
   * Unlike toIOIDs, this drops ids that fail to convert and merges duplicates by IOID equality, so
   * the set can be smaller than the input.
   */
  public static java.util.Set<IOID> createOIDs( VSOID[] vsoid, IOIDFactory factory )
  {
    if( vsoid == null )
      return EMPTY_IOID_SET;

    HashSet<IOID> oidSet = new HashSet(vsoid.length);
    for( VSOID soid : vsoid )
    {
      IOID oid = toAOID( soid, factory );
      if( oid != null )
        oidSet.add( oid );
    }
    return oidSet;
  }

  /**
   * Mirrors toAOID. An IXIOID whose SWCV and original SWCV are both -2 becomes a plain VSOID, as
   * does a non-XI id with SWCV -2. Any other IXIOID becomes a VSXIOID that carries both values.
   * The table id is narrowed to short.
   */
  public static VSOID toVSOID( IOID oid )
  {
    VSOID vsoid;

    if (oid.getSwcv() == -2 && !(oid instanceof IXIOID))
    {
        vsoid = new VSOID();
    } else { 
      IXIOID xioid = (IXIOID) oid;
      if (oid.getSwcv() == -2 && xioid.getOriginalSWCV() == -2)
      {
        vsoid = new VSOID();
      } else {
        com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID xvsoid = new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID();
        xvsoid.m_Swcv = oid.getSwcv();
        xvsoid.m_swcvOriginal = xioid.getOriginalSWCV();
        vsoid = xvsoid;
      }
    }
    vsoid.m_HVal = oid.getHVal();
    vsoid.m_LVal = oid.getLVal();
    vsoid.m_TableID = (short) oid.getTableID();
    return vsoid;
  }

  public static VSOID[] toVSOIDs( IOID[] oid )
  {
    if ( oid == null ) return EMPTY_VSOIDARR;
    
    VSOID[] vsoid = new VSOID[oid.length];
    for (int i=0; i<oid.length; ++i)
    {
      vsoid[i] = toVSOID( oid[i] );
    }
    
    return vsoid;
  }
  
  /**
   * A null brush is sent as a VBrush with the valid flag false and zero fields, and toABrush turns
   * that back into null.
   */
  public static VBrush toVBrush( ABrush brush )
  {
    VBrush vbrush;
    if ( brush == null )
      vbrush = new VBrush( false, 0, 0, 0 );
    else
      vbrush = new VBrush( true, brush.getBrushType(), brush.getColor(), brush.getColor2() );
    return vbrush;
  }

  public static ABrush toABrush( VBrush brush )
  {
    ABrush abrush = null;
    // Reads the flag directly, so a null VBrush argument throws NullPointerException.
    if( brush.m_bValid )
      abrush = new ABrush( brush.m_lBrushType, brush.m_lColor, brush.m_lColor2 );
    return abrush;
  }

  public static VDate toVDate( ADate aDate )
  {
    return toVDate2( aDate );
  }

  /**
   * Calendar months are 0-based and wire months are 1-based, hence the +1: Calendar.MONTH 2
   * becomes month 3.
   */
  public static VDate toVDate2( Date date )
  {
    Calendar cal = getCalendar();
    cal.setTime( date );
    return new VDate( (byte) cal.get( Calendar.DAY_OF_MONTH ), (byte) (cal.get( Calendar.MONTH ) + 1), cal.get( Calendar.YEAR ) );
  }

  public static ADate toADate( VDate date )
  {
    // Only the date fields are set, so the result is midnight GMT of that day.
    Calendar cal = getCalendar( date );
    return new ADate( cal.getTime().getTime() );
  }

  public static VTime toVTime( ATime aTime )
  {
    return toVTime2( aTime );
  }

  public static VTime toVTime2( Date date )
  {
    Calendar cal = getCalendar();
    cal.setTime( date );
    return new VTime( (byte) cal.get( Calendar.HOUR_OF_DAY ),
                          (byte) cal.get( Calendar.MINUTE ),
                              (byte) cal.get( Calendar.SECOND ),
                              (short)cal.get( Calendar.MILLISECOND ));
  }

  public static ATime toATime( VTime time )
  {
    // The date part stays at the epoch day, so the millisecond value is the time since midnight
    // GMT. For example, 01:00:00.000 gives 3600000.
    Calendar cal = getCalendar( time );
    return new ATime( cal.getTime().getTime() );
  }

  public static VDateAndTime toVDateAndTime( ATimeStamp timeStamp )
  {
    return toVDateAndTime2( timeStamp );
  }

  /**
   * A null Date maps to NULL_DATE_AND_TIME rather than null. The caller's calendar supplies the
   * time zone, and setTime changes its state.
   */
  public static VDateAndTime toVDateAndTime( Date date, Calendar cal )
  {
    if( date == null )
      return NULL_DATE_AND_TIME;

    cal.setTime( date );
    VDate vDate = new VDate( (byte)cal.get( Calendar.DAY_OF_MONTH ), (byte)(cal.get( Calendar.MONTH ) + 1), cal.get( Calendar.YEAR ));
    VTime vTime = new VTime((byte) cal.get( Calendar.HOUR_OF_DAY ),
                          (byte)cal.get( Calendar.MINUTE ),
                              (byte) cal.get( Calendar.SECOND ),
                              (short)cal.get( Calendar.MILLISECOND ));
    return new VDateAndTime( vDate, vTime );
  }

  public static VDateAndTime toVDateAndTime2( Date date )
  {
    return toVDateAndTime( date, getCalendar() );
  }

  /**
   * Returns null for a null or all-zero value, which matches what toVDateAndTime produces for a
   * null Date.
   */
  public static ATimeStamp toATimeStamp( VDateAndTime dateAndTime )
  {
    Calendar cal = getCalendar( dateAndTime );
    if( cal == null )
      return null;
    return new ATimeStamp( cal.getTime().getTime() );
  }

  private static boolean isNull( VDateAndTime dateAndTime )
  {
    if( dateAndTime == null )
      return true;

    return dateAndTime.m_Date.m_byDay == 0
        && dateAndTime.m_Date.m_byMonth == 0
        && dateAndTime.m_Date.m_lYear == 0
        && dateAndTime.m_Time.m_byHours == 0
        && dateAndTime.m_Time.m_byMinutes == 0
        && dateAndTime.m_Time.m_bySeconds == 0
        && dateAndTime.m_Time.m_shMilliSeconds == 0;
  }


  public static void initCalendar( Calendar cal, VDate date, VTime time )
  {
    // Resets the calendar to the epoch first, so fields not given by date or time come from the
    // epoch rather than from the calendar's earlier state. If date is null, only the time of day
    // changes, and if time is null, only the date changes.
    cal.setTime( new Date( 0 ));
    if(date != null)
    {
      cal.set( Calendar.DAY_OF_MONTH, date.m_byDay );
      cal.set( Calendar.MONTH, date.m_byMonth - 1 );
      cal.set( Calendar.YEAR, date.m_lYear );
    }
    if(time != null)
    {
      cal.set( Calendar.HOUR_OF_DAY, time.m_byHours );
      cal.set( Calendar.MINUTE, time.m_byMinutes );
      cal.set( Calendar.SECOND, time.m_bySeconds );
      cal.set( Calendar.MILLISECOND, time.m_shMilliSeconds );
    }
  }
  
  /**
   * Splits the period's millisecond length into whole days plus a time of day. Because the
   * calendar is in GMT, its hour to millisecond fields equal the remainder after whole days. For
   * example, 90000000 ms gives 1 day and 01:00:00.000.
   */
  public static VPeriod toVPeriod( APeriod aPeriod )
  {
    Calendar cal = getCalendar();
    cal.setTime( aPeriod );

    long periodMilliSeconds = aPeriod.getTime();
    VPeriod vPeriod = new VPeriod();
    vPeriod.m_lDays = (int)(periodMilliSeconds / (60*60*24*1000));

    vPeriod.m_Time = new VTime( (byte)cal.get( Calendar.HOUR_OF_DAY ), (byte)cal.get( Calendar.MINUTE ),
        (byte)cal.get( Calendar.SECOND), (short)cal.get( Calendar.MILLISECOND ));

    return vPeriod;
  }

  public static APeriod toAPeriod( VPeriod vPeriod )
  {
    long period = vPeriod.m_lDays;
    // The long literal keeps the multiplication in long, so large day counts do not overflow int.
    period *= 60l*60*24*1000;

    // Inverse of toVPeriod: the GMT time fields are laid over the whole-day instant, so 1 day and
    // 01:00 gives back 90000000 ms.
    Calendar cal = getCalendar();
    cal.setTime( new Date( period ));
    cal.set( Calendar.HOUR_OF_DAY, vPeriod.m_Time.m_byHours );
    cal.set( Calendar.MINUTE, vPeriod.m_Time.m_byMinutes );
    cal.set( Calendar.SECOND, vPeriod.m_Time.m_bySeconds );
    cal.set( Calendar.MILLISECOND, vPeriod.m_Time.m_shMilliSeconds );
    return new APeriod( cal.getTime().getTime() );
  }
  
  public static long getCurrentLocalTimeMillies()
  {
    return new java.util.Date().getTime();
  }

  /**
   * Uses the same valid-flag convention as toVBrush: a null pen becomes an invalid VPen, and
   * toAPen maps that back to null.
   */
  public static VPen toVPen( APen pen )
  {
    VPen vpen;
    if ( pen == null )
      vpen = new VPen( false, 0, 0, 0 );
    else
      vpen = new VPen( true, pen.getWidth(), pen.getStyle(), pen.getColor() );
    return vpen;
  }

  public static APen toAPen( VPen vpen )
  {
    APen apen = null;
    if( vpen.m_bValid )
      apen = new APen( vpen.m_lWidth, vpen.m_lStyle, vpen.m_lColor );
    return apen;
  }

  public static VPosition toVPosition( APosition pos )
  {
    return new VPosition( pos.getX(), pos.getY() );
  }

  public static APosition toAPosition( VPosition pos )
  {
    return new APosition( pos.m_lX, pos.m_lY );
  }

  public static VPosition[] toVPositionArray( APosition[] aPositions )
  {
    VPosition[] vPositions;

    if( aPositions == null )
      vPositions = new VPosition[0];
    else
    {
      vPositions = new VPosition[aPositions.length];
      for( int i = 0; i < aPositions.length; i++ )
        vPositions[i] = new VPosition( aPositions[i].getX(), aPositions[i].getY() );
    }
    return vPositions;
  }

  public static APosition[] toAPosition( VPosition[] vPositions )
  {
    APosition[] aPositions;
    if( vPositions == null )
      aPositions = new APosition[0];
    else
    {
      aPositions = new APosition[vPositions.length];
      for( int i = 0; i < aPositions.length; i++ )
        aPositions[i] = new APosition( vPositions[i].m_lX, vPositions[i].m_lY );
    }
    return aPositions;
  }

  /**
   * A null face name is sent as an empty string, and each byte cast keeps only the low 8 bits of
   * its field.
   */
  public static VLogFont toVLogFont( ALogfont logfont )
  {
    return new VLogFont( logfont.getHeight(), logfont.getWidth(), logfont.getEscapement(),
                            logfont.getOrientation(), logfont.getWeight(), (byte) logfont.getItalic(),
                            (byte) logfont.getUnderline(), (byte) logfont.getStrikeOut(),
                            (byte) logfont.getCharSet(), (byte) logfont.getOutPrec(), (byte) logfont.getClipPrec(),
                            (byte) logfont.getQuality(), (byte) logfont.getPitchAndFam(), logfont.getColor(),
                            logfont.getFaceName() == null ? "" : logfont.getFaceName() );
  }

  public static ALogfont toALogfont( VLogFont vlogfont )
  {
    // Field-by-field inverse of toVLogFont, widening each byte field to short.
    return new ALogfont( vlogfont.m_lHeight, vlogfont.m_lWidth, vlogfont.m_lEscapement,
                                vlogfont.m_lOrientation, vlogfont.m_lWeight, (short) vlogfont.m_byItalic,
                                (short) vlogfont.m_byUnderline, (short) vlogfont.m_byStrikeOut,
                                (short) vlogfont.m_byCharSet, (short) vlogfont.m_byOutPrec, (short) vlogfont.m_byClipPrec,
                                (short) vlogfont.m_byQuality, (short) vlogfont.m_byPitchAndFam, vlogfont.m_lColor, vlogfont.m_sFaceName );
  }

  public static VGUID[] toVGUIDArray( IGUID[] guidArray )
  {
    if( guidArray == null )
      return new VGUID[0];
    VGUID[] vguidArray = new VGUID[guidArray.length];
    for( int i = 0; i < guidArray.length; i++ )
      vguidArray[i] = toVGUID( guidArray[i] );
    return vguidArray;
  }

  /**
   * An IXIGUID becomes a VXIGUID that carries its SWCV. Any other IGUID becomes a plain VGUID
   * holding all of its toBytes output. Null gives null.
   */
  public static VGUID toVGUID( IGUID guid )
  {
    if( guid == null )
      return null;
    if(guid instanceof IXIGUID)
    {
      IXIGUID xguid = (IXIGUID)guid;

      com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID vxiguid = new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID();
      vxiguid.m_Swcv = xguid.getSwcv();
      byte[] vGuidBytes = xguid.toBytes();
      // only the first 16 bytes form the GUID data
      byte[] guidByteX = new byte[ 16 ];
      System.arraycopy(vGuidBytes, 0, guidByteX, 0, 16);
      vxiguid.m_Data = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID( guidByteX );
      return vxiguid;
    }
    else {
      VGUID vguid = new VGUID();
      vguid.m_Data = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID( guid.toBytes() );
      return vguid;
    }
  }

  public static IGUID toAGUID( VGUID guid, IGUIDFactory factory )
  {
    if (guid == null)
    {
      return null;
    }
    // The SWCV survives only when the value is a VXIGUID and the factory is an IXIGUIDFactory.
    // Otherwise the plain factory method is used and the SWCV is dropped.
    if (guid instanceof com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID && factory instanceof IXIGUIDFactory)
    {
      return ((IXIGUIDFactory) factory).createGUID(guid.m_Data.m_Data, ((com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID) guid).m_Swcv);
    }
    return factory.createGUID(guid.m_Data.m_Data);
  }

  public static Collection<IGUID> toAGUID( VGUID[] guids, IGUIDFactory factory )
  {
    if (null == guids)
      return new ArrayList<IGUID>(0);
    // Null array entries become null elements, because toAGUID maps null to null.
    Collection<IGUID> res = new ArrayList<IGUID>(guids.length);
    for (VGUID guid : guids)
    {
      res.add(toAGUID(guid, factory));
    }
    return res;
  }

  public static IGUID[] toAGUIDArray( VGUID[] guids, IGUIDFactory factory )
  {
    if( guids == null )
      return EMPTY_IGUID_ARR;
    IGUID[] iGuids = new IGUID[guids.length];
    int i = 0;
    for( VGUID guid : guids )
      iGuids[i++] = toAGUID( guid, factory );

    return iGuids;
  }
  
  // Helper function to handle null values
  public static Calendar getCalendar( VDateAndTime dateAndTime )
  {
    // Returns null for a null or all-zero value, so callers can test for a missing date.
    if( isNull( dateAndTime ) )
      return null;

    return getCalendar( dateAndTime.m_Date, dateAndTime.m_Time );
  }
  
  public static Calendar getCalendar( VDate date )
  {
    return getCalendar( date, null );
  }

  public static Calendar getCalendar( VTime time )
  {
    return getCalendar( null, time );
  }
  
  public static TimeZone getStdTimeZone()
  {
    // Creates the GMT zone once and reuses it for every calendar from getCalendar.
    if (g_TZ == null)
      g_TZ = TimeZone.getTimeZone( "GMT+0" );    
    return g_TZ;
  }

  private static Calendar getCalendar()
  {
    // A new calendar is made on each call, so callers may change it freely.
    Calendar cal = new GregorianCalendar();
    cal.setTimeZone( getStdTimeZone() );  // use GMT time zone
    return cal;
  }
  
  private static Calendar getCalendar( VDate date, VTime time )
  {
    Calendar cal = getCalendar();
    initCalendar( cal, date, time );
    return cal;
  }

  // SymbolKind conversions methods
  
  public static ASymbolKind toASymbolKind( VSymbolKind vSymbolKind )
  {
    // Only GRAPHIC and ICON are mapped. Any other value, null included, throws
    // IllegalArgumentException.
    if ( vSymbolKind == VSymbolKind.GRAPHIC )
      return ASymbolKind.GRAPHIC;
    if ( vSymbolKind == VSymbolKind.ICON )
      return ASymbolKind.ICON;
    throw new IllegalArgumentException( "unknown SymbolKind! Code adaption necessary" );
  }
  
  public static VSymbolKind toSymbolKind( ASymbolKind aSymbolKind )
  {
    // Same mapping in reverse: anything other than GRAPHIC or ICON throws.
    if ( aSymbolKind == ASymbolKind.GRAPHIC )
      return VSymbolKind.GRAPHIC;
    if ( aSymbolKind == ASymbolKind.ICON )
      return VSymbolKind.ICON;
    throw new IllegalArgumentException( "unknown SymbolKind! Code adaption necessary" );
  }
}
