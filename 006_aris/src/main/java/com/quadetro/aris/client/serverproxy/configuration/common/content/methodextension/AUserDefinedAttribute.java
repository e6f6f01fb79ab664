/*
 * Holds the data of a user-defined attribute type. On top of the type number, reference type
 * number, GUID and information map handed to AMethExtUserType, it keeps the attribute group type
 * number, the allowed values, the highest value index and an icon mapping. Every constructor
 * funnels into the seven-argument one. The icon mapping is set only through setIconAttrStruct and
 * stays null until then.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * user defined attribute type data.
 *
 **/
public class AUserDefinedAttribute extends AMethExtUserType implements IAttrTypeData {

    private int m_GroupTypeNum;
    private IAttrTypeValueData[] m_Values;
    private int m_nMaxValueIndex;
    private AIconAttrStruct m_iconMapping;

    /**
     * Copies everything that IAttrTypeData exposes from another instance; the icon mapping is not
     * part of that interface, so it starts out null here.
     */
    public AUserDefinedAttribute(IAttrTypeData attrTypeData) {
        this(attrTypeData.getUserTypeNum(), attrTypeData.getRefTypeNum(), attrTypeData.getAttrGroupTypeNum(),
                attrTypeData.getMaxValueIndex(), attrTypeData.getGUID(), attrTypeData.getAttrValues(), attrTypeData.getUserTypeInformationMap());
    }

    /**
     * Leaves the value array and the information map null, so getAttrValues returns null until
     * setAttrValues is called.
     */
    public AUserDefinedAttribute(int TypeNum, int RefTypeNum, int GroupTypeNum, int nMaxValueIndex, IGUID GUID) {
        this(TypeNum, RefTypeNum, GroupTypeNum, nMaxValueIndex, GUID, null, null);
    }

    public AUserDefinedAttribute(int TypeNum, int RefTypeNum, int GroupTypeNum, int nMaxValueIndex, IGUID GUID, IAttrTypeValueData[] Values, AInformationMap Map) {
        super(TypeNum, RefTypeNum, GUID, Map);

        m_nMaxValueIndex = nMaxValueIndex;
        m_GroupTypeNum = GroupTypeNum;
        // The array is stored as given, without copying, so later changes the caller makes to it
        // show through getAttrValues.
        m_Values = Values;
    }

    @Override
    public int getAttrGroupTypeNum() {
        return m_GroupTypeNum;
    }

    public void setAttrGroupTypeNum(int i) {
        m_GroupTypeNum = i;
    }

    public void setAttrValues(IAttrTypeValueData[] values) {
        m_Values = values;
    }

    @Override
    public IAttrTypeValueData[] getAttrValues() {
        return m_Values;
    }

    @Override
    public int getMaxValueIndex() {
        return m_nMaxValueIndex;
    }

    public void setMaxValueIndex(int nMaxValueIndex) {
        m_nMaxValueIndex = nMaxValueIndex;
    }

    public void setIconAttrStruct(AIconAttrStruct iconMapping) {
        m_iconMapping = iconMapping;
    }

    public AIconAttrStruct getIconMapping() {
        return m_iconMapping;
    }
}
