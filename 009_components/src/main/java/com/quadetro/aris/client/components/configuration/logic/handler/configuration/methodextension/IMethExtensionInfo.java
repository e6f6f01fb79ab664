/*
 * Per-node extension info: item kind, type number, cell texts and the several names under which a
 * type is shown.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

public interface IMethExtensionInfo extends IMethExtensionInfoBase {
   short getItemKindNum();

   int getTypeNum();

   ITableCellText getNameCellText();

   ITableCellText getOriginalNameCellText();

   String getTypNumber();

   String getAPITypeName();

   String getMethodTypeName();

   String getConfiguredTypeName();
}
