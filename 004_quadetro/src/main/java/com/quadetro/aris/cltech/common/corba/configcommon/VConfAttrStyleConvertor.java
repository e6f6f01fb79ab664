/*
 * Copies VConfAttrStyle values field by field between the CORBA-side class in this package and the
 * class of the same name in the core configcommon package, in both directions. Each array overload
 * delegates element by element to the single-value overload, and each two-dimensional overload
 * delegates row by row to the one-dimensional overload. The font style sheet GUID goes through
 * VGUIDConvertor, and every other field is a primitive copied as is.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

// IDL:configcommon/VConfAttrStyle:1.0
public class VConfAttrStyleConvertor {

  /**
   * Converts a CORBA struct to its core twin. A null argument returns null, so a null inside an
   * array stays null in the result.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle convert(VConfAttrStyle src){
      if(src==null){
          return null;
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle trg=new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle();
      trg.m_lAttrType=src.m_lAttrType;
      trg.m_FontStyleSheetGuid=VGUIDConvertor.convert(src.m_FontStyleSheetGuid);
      trg.m_bAsIcon=src.m_bAsIcon;
      trg.m_bWithName=src.m_bWithName;
      trg.m_lAlign=src.m_lAlign;
      trg.m_lXOffset=src.m_lXOffset;
      trg.m_lYOffset=src.m_lYOffset;
      trg.m_lWidth=src.m_lWidth;
      trg.m_lHeight=src.m_lHeight;
      trg.m_bPreferFontStyleSheet=src.m_bPreferFontStyleSheet;
      return trg;
  }

  /**
   * Reverse of the method above, with the same field list and the same null rule.
   */
  public static VConfAttrStyle convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle src){
      if(src==null){
          return null;
      }
      VConfAttrStyle trg=new VConfAttrStyle();
      trg.m_lAttrType=src.m_lAttrType;
      trg.m_FontStyleSheetGuid=VGUIDConvertor.convert(src.m_FontStyleSheetGuid);
      trg.m_bAsIcon=src.m_bAsIcon;
      trg.m_bWithName=src.m_bWithName;
      trg.m_lAlign=src.m_lAlign;
      trg.m_lXOffset=src.m_lXOffset;
      trg.m_lYOffset=src.m_lYOffset;
      trg.m_lWidth=src.m_lWidth;
      trg.m_lHeight=src.m_lHeight;
      trg.m_bPreferFontStyleSheet=src.m_bPreferFontStyleSheet;
      return trg;
  }

  /**
   * A null array yields an empty array of length zero, not null. Otherwise the result has the same
   * length, and a null element stays null at its index.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[] convert(VConfAttrStyle src[]){
      if(src==null){
          return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[0];
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle trg[]=new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[src.length];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row comes back as an empty row.
   * For example, {{a}, null} becomes {{a'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[][] convert(VConfAttrStyle src[][]){
      if(src==null){
          return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[0][];
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle trg[][]=new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[src.length][];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * Mirror of the core-to-CORBA array overload: a null input gives length zero, and a null element
   * stays null.
   */
  public static VConfAttrStyle[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle src[]){
      if(src==null){
          return new VConfAttrStyle[0];
      }
      VConfAttrStyle trg[]=new VConfAttrStyle[src.length];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * Rows are converted independently, so a jagged input stays jagged and a null row becomes a
   * zero-length row.
   */
  public static VConfAttrStyle[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle src[][]){
      if(src==null){
          return new VConfAttrStyle[0][];
      }
      VConfAttrStyle trg[][]=new VConfAttrStyle[src.length][];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

}
