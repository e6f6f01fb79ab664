package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.datamodel.IDataModelElementProperty;
import com.quadetro.dialogEditor.datastructure.impl.AUtils;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;

/**
 * The properties of data model elements: whether the value is read only, mandatory, relevant for
 * a vote, and the completion policy of a user chooser (stored as the name of a PolicyProperty).
 */
public enum DataModelElementProperties implements IDataModelElementProperty
{
    readonly, mandatory, voteRelevant, policy;

    public String getLocalizedName()
    {
        return AUtils.toLabel(name());
    }

    public ITableValue getTableValue()
    {
        if (this == policy)
        {
            PolicyProperty[] policies = PolicyProperty.values();
            Object[] labels = new Object[policies.length];
            for (int i = 0; i < policies.length; i++)
            {
                labels[i] = policies[i].getLocalizedLabel();
            }
            return new AListValue(labels);
        }
        return new ATriStateValue(Integer.valueOf(0));
    }

    /**
     * The property with the localized name; null when there is none.
     */
    public static DataModelElementProperties getDataPropertyTypeByLocalizedName(String localizedName)
    {
        for (DataModelElementProperties property : values())
        {
            if (property.getLocalizedName().equals(localizedName))
            {
                return property;
            }
        }
        return null;
    }

    /**
     * The stored policy value of a localized policy label; null when there is none.
     */
    public static String getPolicyValueFromLocalizedLabel(String label)
    {
        for (PolicyProperty policyValue : PolicyProperty.values())
        {
            if (policyValue.getLocalizedLabel().equals(label))
            {
                return policyValue.name();
            }
        }
        return null;
    }

    /**
     * The localized label of a stored policy value; null when there is none.
     */
    public static String getLocalizedPolicyValueFromInternValue(String value)
    {
        for (PolicyProperty policyValue : PolicyProperty.values())
        {
            if (policyValue.name().equals(value))
            {
                return policyValue.getLocalizedLabel();
            }
        }
        return null;
    }
}
