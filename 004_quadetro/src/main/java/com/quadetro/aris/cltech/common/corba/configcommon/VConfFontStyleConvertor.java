package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor;

/**
 * Converter class for VConfFontStyle struct.
 */
public class VConfFontStyleConvertor {

  /**
   * Converts VConfFontStyle to corresponding data type in new RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in RMI-IIOP layer or null if input value is null
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle
    convert( VConfFontStyle that )
  {
    // A null style maps to null.
    if ( that == null )
      return null;
      
    com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle style = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle();
      
    // The locale id and colour are plain ints copied unchanged. The name string is shared by
    // reference, and String is immutable.
    style.m_lLocaleId = that.m_lLocaleId;
    // The log font is the only field that needs its own convertor.
    style.m_LogFont = VLogFontConvertor.convert( that.m_LogFont );
    style.m_lColor = that.m_lColor;
    style.m_sName = that.m_sName;
    return style;
  }


  /**
   * Converts VConfFontStyle to corresponding data type in old CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in CORBA layer or null if input value is null
   */
  public static VConfFontStyle
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle that )
  {
    // Mirror of the other direction.
    if ( that == null )
      return null;
      
    VConfFontStyle style = new VConfFontStyle();
      
    style.m_lLocaleId = that.m_lLocaleId;
    style.m_LogFont = VLogFontConvertor.convert( that.m_LogFont );
    style.m_lColor = that.m_lColor;
    style.m_sName = that.m_sName;
    return style;
  }


  /**
   * Converts array of VConfFontStyle to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[]
    convert( VConfFontStyle[] that )
  {    
    // A null array becomes a zero-length array rather than null.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[that.length];

    // Null elements stay null at the same index.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFontStyle to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[][]
    convert( VConfFontStyle[][] that )
  {
    // A null outer array gives a zero-length array.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[0][];

    com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[][] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[that.length][];

    // A null row becomes an empty row through the one-dimensional overload.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }  


  /**
   * Converts array of VConfFontStyle to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFontStyle[]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[] that )
  {
    // A null array becomes a zero-length array rather than null.
    if ( that == null )
      return new VConfFontStyle[0];
    
    VConfFontStyle[] res = new VConfFontStyle[that.length];

    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFontStyle to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFontStyle[][]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[][] that )
  {
    // A null outer array gives a zero-length array. Null rows become empty rows.
    if ( that == null )
      return new VConfFontStyle[0][];

    VConfFontStyle[][] res = new VConfFontStyle[that.length][];

    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }
}
