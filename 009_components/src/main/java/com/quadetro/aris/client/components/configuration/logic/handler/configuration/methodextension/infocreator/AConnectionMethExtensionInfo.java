/*
 * Represents one connection type row that has an active and a passive direction. The active side
 * reuses the inherited fields: name, original name, item kind and method type name. The passive
 * side keeps its own item kind, cell texts and method type name. Passive cell texts are built once
 * in the constructor, while the configured names of both directions are read from the method on
 * each call.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IConnectionMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ITableCellText;

public class AConnectionMethExtensionInfo
    extends
        AMethExtensionInfo
    implements
        IConnectionMethExtensionInfo {
    private short m_shItemKindPassive;

    private String m_sMethodTypePassiveName;

    private ITableCellText m_PassiveNameCellText;

    private ITableCellText m_PassiveOrgNameCellText;

    /**
     * @see #getPassiveNameCellText()
     * @see #getPassiveOriginalNameCellText()
     */
    public AConnectionMethExtensionInfo(IMethExtInput actionInput,
        short itemKindNumActive,
        short itemKindNumPassive, int typeNum,
        String activeName,
        String activeOriginalName,
        String passiveName,
        String passiveOriginalName,
        String sApiTypeName, String sMethodTypeName,
        String sMethodTypePassiveName) {
        super(actionInput, itemKindNumActive, typeNum, activeName,
            activeOriginalName,
            sApiTypeName, sMethodTypeName);
        m_shItemKindPassive = itemKindNumPassive;

        // Passive texts go through the same createTableCellText as the active ones, so both
        // directions are built with the method locale.
        m_PassiveNameCellText = createTableCellText(
            passiveName);
        m_PassiveOrgNameCellText = createTableCellText(
            passiveOriginalName);

        m_sMethodTypePassiveName = sMethodTypePassiveName;
    }

    /**
     * The active getters delegate to the inherited ones, so an override of getNameCellText or
     * getOriginalNameCellText in a subclass also changes the active column.
     */
    public ITableCellText getActiveNameCellText() {
        return getNameCellText();
    }

    public ITableCellText getActiveOriginalNameCellText() {
        return getOriginalNameCellText();
    }

    public short getItemKindActive() {
        return getItemKindNum();
    }

    public short getItemKindPassive() {
        return m_shItemKindPassive;
    }

    public ITableCellText getPassiveNameCellText() {
        return m_PassiveNameCellText;
    }

    public ITableCellText getPassiveOriginalNameCellText() {
        return m_PassiveOrgNameCellText;
    }

    public String getMethodTypeActiveName() {
        return getMethodTypeName();
    }

    public String getMethodTypePassiveName() {
        return m_sMethodTypePassiveName;
    }

    /**
     * Both configured names are looked up with the same type number, because one connection base
     * type number covers both directions.
     */
    public String getConfiguredTypeActiveName(){
        return getMethod().getCxnBaseTypeActiveName(getTypeNum());
    }

    public String getConfiguredTypePassiveName(){
        return getMethod().getCxnBaseTypePassiveName(getTypeNum());
    }
}
