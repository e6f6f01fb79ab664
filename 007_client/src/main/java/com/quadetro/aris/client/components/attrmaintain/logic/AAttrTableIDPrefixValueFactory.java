/*
 * Supplies the table cell value used to edit one attribute during attribute maintenance. Attribute
 * type 55 gets an AIDPrefixValue built over the prefix infos read from the model at construction,
 * any other attribute in group type 2 starts as a boolean false, and the rest fall back to the
 * inherited factory.
 */
package com.quadetro.aris.client.components.attrmaintain.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAttrTableValueFactory;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table.AIDPrefixValue;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Attribute Table Value Factory for ID Prefixes Attribute
 */
public class AAttrTableIDPrefixValueFactory extends AAttrTableValueFactory
{

    /** localization information */
    private IResourceBundle m_bundle;

    /** handled prefix infos */
    private IPrefixInfo[] m_prefixInfos;
    
    /**
     * Constructor
     * @param input the AAttrMaintainInput
     */
    public AAttrTableIDPrefixValueFactory(AAttrMaintainInput input)
    {
        super(input.getIClientContainer().getParentFrame(), 
                input.getInterfaceLocale(), 
                input.getMethod(),
                input.getIClientContainer());
        m_bundle = input.getBundle();
        // The cast requires the input's model to be an AAttrMaintainModel, or construction fails
        // with a ClassCastException; the array obtained here is reused by every later call.
        m_prefixInfos = ((AAttrMaintainModel)input.getModel()).getPrefixInfos();
    }
    
    /**
     * {@inheritDoc}
     */
    public AAbstractTableValue getTableValueForAttribute(int groupType,
            int attrType) throws AMethodException
    {
        AAbstractTableValue ret;
        // 55: ID prefixes attribute type
        if (attrType == 55)
        {
            // The attribute type is tested first, so type 55 gets the prefix value even when its
            // group type is 2.
            ret = new AIDPrefixValue(m_prefixInfos, m_bundle);
        }
        else
        {
            // group type 2 is shown as a boolean value
            if (groupType == 2)
            {
                ret = new ABooleanValue(Boolean.FALSE);
            }
            else
            {
                // For example, group type 1 with attribute type 10 matches neither test and
                // reaches this call.
                ret = super.getTableValueForAttribute(groupType, attrType);
            }
        }
        return ret;
    }
}
