/*
 * Holds one attribute type or attribute group row and replaces the displayed name with the
 * user-defined name stored in the configuration for the method's locale, falling back to the name
 * given at construction. It also carries the attribute group path cache handed in by the attribute
 * creators, so path building can reach that cache through the row itself.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IAttributeMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ITableCellText;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;

/**
 * Repraesentiert einen Attributtyp bzw. eine Attributgruppe in Tabellendarstellung.
 * @see AAttributeTypeMethExtensionInfoCreator
 * @see AAttributeGroupMethExtensionInfoCreator
 */
public class AAttributeMethExtensionInfo
    extends
        AMethExtensionInfo
    implements
        IAttributeMethExtensionInfo {
    /**
     * Cache fuer die Pfade der Attributgruppen.
     */
    private AAttributePathCache m_attrGroupPathCache;

    /**
     * Erzeugt eine neue Instanz dieser Klasse.
     */
    public AAttributeMethExtensionInfo(IMethExtInput actionInput,
        short itemKindNum, int typeNum,
        String name, String orgName, String apiName, String methodTypeName,
        AAttributePathCache attrGroupPathCache) {
        super(actionInput,  itemKindNum, typeNum, name, orgName, apiName,
            methodTypeName);
        m_attrGroupPathCache = attrGroupPathCache;
    }

    /**
     * AAttributePathCreator.getPath reads this cache, together with the type number and the
     * configuration method, from the row to build the group path text.
     */
    public AAttributePathCache getAttributePathCache(){
        return m_attrGroupPathCache;
    }

    /**
     * Each call builds a fresh model and input around the configured attribute data just to read
     * the user type information map. Nothing is stored, so every call reads the configuration
     * again, and a name changed there shows up on the next call.
     */
    public ITableCellText getNameCellText() {
        /*
         * Benutzerdefinierten Namen aus der Konfiguration verwenden, falls vorhanden.
         */
        final IAttrTypeData attrInformation =
            getConfigMethod().getAttributeData(getTypeNum());
        if(null != attrInformation){
            AAttrTypeModel attrModel = new AAttrTypeModel(
                attrInformation,
                getMethod());
            AAttrTypeInput tmpInput = new AAttrTypeInput(getActionInput(), attrModel, getMethodTypeName());
            AInformation atInform = tmpInput.getAttrTypeModel().getUserTypeInformationMap().get(getMethod().getLocale());
            // An empty stored name counts as missing, so a user type with a blank name in the
            // method locale still shows the name passed to the constructor.
            if(null != atInform && !"".equals(atInform.getName())){
                return createTableCellText(atInform.getName());
            }
        }

        /*
         * Standardverhalten ohne benutzerdefinierten Namen.
         */
        return super.getNameCellText();
    }
}
