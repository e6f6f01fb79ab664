/*
 * Copies VConfChartDef between the CORBA class in this package and the core configcommon class, in
 * both directions. The GUID goes through VGUIDConvertor and the info list through
 * VConfInfoConvertor, while the int array, the string and the primitives are assigned directly.
 * The array overloads delegate per element and per row to the single-value form, so a null outer
 * array becomes empty, and a null element stays null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

// IDL:configcommon/VConfChartDef:1.0
public class VConfChartDefConvertor {

  /**
   * A null source returns null. The result shares m_lstAttrTypeNum with the source, because the
   * array reference is assigned, not copied, so a later change to that array's contents shows in
   * both objects.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef convert(VConfChartDef src){
      if(src==null){
          return null;
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef trg=new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef();
      trg.m_Guid=VGUIDConvertor.convert(src.m_Guid);
      trg.m_lstInfo=VConfInfoConvertor.convert(src.m_lstInfo);
      trg.m_lstAttrTypeNum=src.m_lstAttrTypeNum;
      trg.m_lObjTypeNum=src.m_lObjTypeNum;
      trg.m_lSortAttribut=src.m_lSortAttribut;
      trg.m_shSorting=src.m_shSorting;
      trg.m_lChartType=src.m_lChartType;
      trg.m_sChartTemplate=src.m_sChartTemplate;
      return trg;
  }

  /**
   * Mirror of the method above. The attribute-type array is shared here too, and the template
   * string is passed by reference.
   */
  public static VConfChartDef convert(com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef src){
      if(src==null){
          return null;
      }
      VConfChartDef trg=new VConfChartDef();
      trg.m_Guid=VGUIDConvertor.convert(src.m_Guid);
      trg.m_lstInfo=VConfInfoConvertor.convert(src.m_lstInfo);
      trg.m_lstAttrTypeNum=src.m_lstAttrTypeNum;
      trg.m_lObjTypeNum=src.m_lObjTypeNum;
      trg.m_lSortAttribut=src.m_lSortAttribut;
      trg.m_shSorting=src.m_shSorting;
      trg.m_lChartType=src.m_lChartType;
      trg.m_sChartTemplate=src.m_sChartTemplate;
      return trg;
  }

  /**
   * The output has the same length as the input. A null input gives length zero instead of null.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[] convert(VConfChartDef src[]){
      if(src==null){
          return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[0];
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef trg[]=new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[src.length];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * Rows are converted by the one-dimensional overload, so a null row becomes a zero-length row.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[][] convert(VConfChartDef src[][]){
      if(src==null){
          return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[0][];
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef trg[][]=new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[src.length][];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * Core-to-CORBA array form with the same null and length rules.
   */
  public static VConfChartDef[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef src[]){
      if(src==null){
          return new VConfChartDef[0];
      }
      VConfChartDef trg[]=new VConfChartDef[src.length];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * For example, {{c}, null} becomes {{c'}, {}}, and a null outer array becomes a zero-length
   * array.
   */
  public static VConfChartDef[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef src[][]){
      if(src==null){
          return new VConfChartDef[0][];
      }
      VConfChartDef trg[][]=new VConfChartDef[src.length][];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

}
