package com.quadetro.dl.logic.base.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A decimal format that pads its result to a fixed width, for the column output of the trace and
 * debug printers. Align field 1 pads on the left (right-aligned numbers), any other value pads on
 * the right. A result longer than the width is not cut. The width given at creation is not used:
 * each call names its own.
 */
public class APaddedDecimalFormat extends DecimalFormat
{
  private static final long serialVersionUID = 1L;

  private int m_nAlignField = 1;
  private char m_cPad = ' ';

  public static APaddedDecimalFormat getNumberInstance( int nWidth, Locale locale )
  {
    NumberFormat nf = NumberFormat.getNumberInstance( locale );
    String sPattern = nf instanceof DecimalFormat ? ((DecimalFormat) nf).toPattern() : "#,##0.###";
    return new APaddedDecimalFormat( sPattern, DecimalFormatSymbols.getInstance( locale ), nWidth );
  }

  public APaddedDecimalFormat( String sPattern, DecimalFormatSymbols symbols, int nWidth )
  {
    super( sPattern, symbols );
  }

  public void setAlignField( int nAlignField )
  {
    m_nAlignField = nAlignField;
  }

  public void setPadCharacter( char cPad )
  {
    m_cPad = cPad;
  }

  /** Sets both the minimum and the maximum number of fraction digits. */
  public void setFractionDigits( int nDigits )
  {
    setMinimumFractionDigits( nDigits );
    setMaximumFractionDigits( nDigits );
  }

  public String format( long lValue, int nWidth )
  {
    return pad( format( lValue ), nWidth );
  }

  public String format( double dValue, int nWidth )
  {
    return pad( format( dValue ), nWidth );
  }

  private String pad( String s, int nWidth )
  {
    if( s.length() >= nWidth )
      return s;
    StringBuilder sb = new StringBuilder( nWidth );
    if( m_nAlignField != 1 )
      sb.append( s );
    for( int i = s.length(); i < nWidth; i++ )
      sb.append( m_cPad );
    if( m_nAlignField == 1 )
      sb.append( s );
    return sb.toString();
  }
}
