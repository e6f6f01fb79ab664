/*
 * Serializable set of default model settings carried inside VMergeImportOptions: connection, grid,
 * print and scale numbers, a background colour as an int, and attribute handling as both a number
 * and a string.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelDefaults implements Serializable, ICLObject {
   static final long serialVersionUID = 2618567767316792678L;
   public short m_nOrthoCxn;
   public boolean m_bUseGrid;
   public short m_nGridSize;
   public short m_nPrintScale;
   public short m_nScale;
   public int m_lBackColor;
   public short m_nAttrHandling;
   public String m_sAttrHandling;

   public VModelDefaults() {
   }

   /**
    * Copies each argument into its field as given, with no checks; attrHandlingNum fills
    * m_nAttrHandling.
    */
   public VModelDefaults(short orthoCxn, boolean useGrid, short gridSize, short printScale, short scale, int backColor, short attrHandlingNum, String attrHandling) {
      this.m_nOrthoCxn = orthoCxn;
      this.m_bUseGrid = useGrid;
      this.m_nGridSize = gridSize;
      this.m_nPrintScale = printScale;
      this.m_nScale = scale;
      this.m_lBackColor = backColor;
      this.m_nAttrHandling = attrHandlingNum;
      this.m_sAttrHandling = attrHandling;
   }

   public String _getCLID() {
      return "IDL:merge/VModelDefaults:1.0";
   }
}
