/*
 * Stores the fixed data of one table row (item kind, type number, displayed and original name, API
 * name and method type name) and wraps both names in cell texts that use the method locale.
 * Subclasses override getNameCellText or add fields for further columns. getConfiguredTypeName
 * asks the configuration on every call instead of keeping a stored value.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ITableCellText;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellText;

/**
 * Datenhaltendes Objekt fuer eine Zeile der Methodenerweiterungstabelle.
 */
public class AMethExtensionInfo
    extends AMethExtensionInfoBase
    implements IMethExtensionInfo {

    /**
     * Item-Art des Typs.
     */
    private short m_shItemKindNum;

    /**
     * Typnummer des Elements.
     */
    private int m_nTypeNum;

    /**
     * Anzuzeigender Name.
     */
    private ITableCellText m_nameCellText;

    /**
     * Anzuzeigender Originalname.
     */
    private ITableCellText m_orgCellText;

    /**
     * API-Name des Typs.
     */
    private String m_strApiName;

    /**
     * Name des Typs in der Methode.
     */
    private String m_strMethodTypeName;

    /**
     * @param metExtInput
     * @param itemKindNum
     * @param typeNum
     * @param sName
     * @param sOriginalName
     * @param sApiTypeName
     * @param sMethodTypeName
     */
    public AMethExtensionInfo(IMethExtInput metExtInput,
        short itemKindNum, int typeNum, String sName,
        String sOriginalName, String sApiTypeName, String sMethodTypeName) {
       super(metExtInput);

        m_shItemKindNum = itemKindNum;
        m_nTypeNum = typeNum;
        // The cell texts are built in the constructor through the overridable createTableCellText,
        // which reads the method locale from the base class, so the super constructor must run
        // first.
        m_nameCellText = createTableCellText(sName);
        m_orgCellText = createTableCellText(sOriginalName);

        m_strApiName = sApiTypeName;
        m_strMethodTypeName = sMethodTypeName;
    }

    public short getItemKindNum(){
        return m_shItemKindNum;
    }

    public int getTypeNum(){
        return m_nTypeNum;
    }

    public ITableCellText getNameCellText(){
        return m_nameCellText;
    }

    public ITableCellText getOriginalNameCellText(){
        return m_orgCellText;
    }

    /**
     * Typnummer als Text.
     */
    public String getTypNumber(){
        // For example, type number 42 yields "42".
        return "" + m_nTypeNum;
    }

    public String getAPITypeName(){
        return m_strApiName;
    }

    public String getMethodTypeName(){
        return m_strMethodTypeName;
    }

    /**
     * The lookup depends on the item kind given at construction, for example 2 from the attribute
     * creators or 6 for connection types, so the same type number can resolve to different names
     * for different kinds.
     */
    public String getConfiguredTypeName() {
        return getConfigMethod().getConfiguredName(
            getItemKindNum(), getTypeNum(), getMethodLocaleId());
    }

    /**
     * Erzeugt den Zellentext in der Sprache der Methode.
     */
    protected ITableCellText createTableCellText(String sName){
        // Every cell text of a row is built here with the method locale, including the passive
        // texts in AConnectionMethExtensionInfo.
        return new ATableCellText(sName, getMethodLocaleId());
    }
}
