package com.quadetro.aris.client.components.matrixmodeller.macro;

/**
 * isFromRowToCol returns a boxed Boolean, so unboxing it directly fails when it is null.
 */
public interface IMatrixCxnPair {

   int getSourceSymbolTypeNum();

   int getTargetSymbolTypeNum();

   int getCxnTypeNum();

   //from row to col or vice versa
   Boolean isFromRowToCol();

   boolean isVisible();

   void setVisible(boolean visible);

   boolean isDefault();

   void setDefault(boolean def);

}
