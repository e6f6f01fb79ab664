/*
 * Feeds the configured method's user attribute numbers, filtered by the inherited
 * isAttributeTypeAllowed check, into the inherited attribute-type info creation. Each entry's type
 * name is resolved under its original attribute number, and each API name is the inherited
 * m_noapiName.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public class AUserAttributeTypeMethExtensionInfoCreator extends AAttributeTypeMethExtensionInfoCreator
{

    public AUserAttributeTypeMethExtensionInfoCreator(IMethExtInput methExtInput, AAttributePathCache attributePathCache, Locale locale)
    {
        super(methExtInput, attributePathCache, locale);
    }

    @Override
    protected int[] getMethodTypeNums()
    {
        return AArrayConverter.convertIntegerCollection(getUserAttrTypes());
    }

    /**
     * Keeps the order of getUserAttributes and skips numbers that are not allowed; no user
     * attributes gives an empty list and a zero-length type number array.
     */
    protected Collection getUserAttrTypes()
    {
        int[] userAttributes = getConfigMethod().getUserAttributes();
        ArrayList list = new ArrayList();

        for (int i = 0; i < userAttributes.length; i++)
            if (isAttributeTypeAllowed(userAttributes[i]))
                list.add(new Integer(userAttributes[i]));

        return list;
    }


    @Override
    protected String getAPIName(int i)
    {
        // The same inherited value is returned whatever i is.
        return m_noapiName;
    }

    @Override
    protected String getTypeName(int i)
    {
        // Delegates with the number mapped through getOrgAttrNum, so the superclass sees the
        // original attribute type.
        return super.getTypeName(getOriginalAttrTypeNum(i));
    }

    private int getOriginalAttrTypeNum(int i)
    {
        return getConfigMethod().getMethod().getOrgAttrNum(i);
    }
}
