/*
 * Text cell of a table with column and row span, vertical alignment, width percentage, shading,
 * inserted objects and per-side frame styles.
 */
package com.quadetro.report.output.outputobject.reportdoc;

public interface ITableCell extends IReportText {
   
   /**
    * Side indices passed to GetFrameStyle.
    */
   static final int FRAME_TOP=0;
   static final int FRAME_BOTTOM=1;
   static final int FRAME_LEFT=2;
   static final int FRAME_RIGHT=3;

   IScriptObject[] GetSafeInsertedObjects();

   int GetColSpan();

   int GetVAlign();

   double GetWidthPercent();

   int GetID();

   int GetShading();

   void SetFrameStyle(int p_iStyle, int p_iWidth, int rgb_aRGB);

   int[] GetFrameStyle(int p_nSide);
   public void SetColSpan(int nColSpan);
   
   int GetRowSpan();
   
}
