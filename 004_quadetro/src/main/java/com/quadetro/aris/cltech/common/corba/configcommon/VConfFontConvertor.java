package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

/**
 * Converter class for VConfFont struct.
 */
public class VConfFontConvertor {

  /**
   * Converts VConfFont to corresponding data type in new RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in RMI-IIOP layer or null if input value is null
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFont
    convert( VConfFont that )
  {
    // A null font maps to null.
    if ( that == null )
      return null;
      
    com.quadetro.aris.cltech.common.core.configcommon.VConfFont font = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFont();
      
    // The GUID goes through VGUIDConvertor, so its null handling is whatever that convertor does.
    font.m_Guid = VGUIDConvertor.convert( that.m_Guid );
    // Styles go through the array overload, so a null style list becomes a zero-length array,
    // never null.
    font.m_Styles = VConfFontStyleConvertor.convert( that.m_Styles );
    return font;
  }


  /**
   * Converts VConfFont to corresponding data type in old CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in CORBA layer or null if input value is null
   */
  public static VConfFont
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFont that )
  {
    // Mirror of the other direction, with the same null handling for the fields.
    if ( that == null )
      return null;
      
    VConfFont font = new VConfFont();
      
    font.m_Guid = VGUIDConvertor.convert( that.m_Guid );
    font.m_Styles = VConfFontStyleConvertor.convert( that.m_Styles );
    return font;
  }


  /**
   * Converts array of VConfFont to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFont[]
    convert( VConfFont[] that )
  {    
    // A null array becomes a zero-length array rather than null.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfFont[] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[that.length];

    // Null elements stay null at the same index.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFont to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFont[][]
    convert( VConfFont[][] that )
  {
    // A null outer array gives a zero-length array.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[0][];

    com.quadetro.aris.cltech.common.core.configcommon.VConfFont[][] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[that.length][];

    // A null row becomes an empty row through the one-dimensional overload.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }  


  /**
   * Converts array of VConfFont to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFont[]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFont[] that )
  {
    // A null array becomes a zero-length array rather than null.
    if ( that == null )
      return new VConfFont[0];
    
    VConfFont[] res = new VConfFont[that.length];

    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFont to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFont[][]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFont[][] that )
  {
    // A null outer array gives a zero-length array. Null rows become empty rows.
    if ( that == null )
      return new VConfFont[0][];

    VConfFont[][] res = new VConfFont[that.length][];

    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }
}
