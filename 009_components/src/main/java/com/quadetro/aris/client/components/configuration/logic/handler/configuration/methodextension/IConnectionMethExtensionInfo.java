/*
 * Extension info for connection types, adding item kinds, names and table cell texts for both the
 * active and the passive side.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

public interface IConnectionMethExtensionInfo extends IMethExtensionInfo {
   short getItemKindActive();

   short getItemKindPassive();

   String getConfiguredTypeActiveName();

   String getConfiguredTypePassiveName();

   String getMethodTypeActiveName();

   String getMethodTypePassiveName();

   ITableCellText getActiveNameCellText();

   ITableCellText getActiveOriginalNameCellText();

   ITableCellText getPassiveNameCellText();

   ITableCellText getPassiveOriginalNameCellText();
}
