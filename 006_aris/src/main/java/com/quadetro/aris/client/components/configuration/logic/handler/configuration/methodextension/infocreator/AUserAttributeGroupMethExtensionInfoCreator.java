/*
 * Feeds the configured method's user attribute numbers, filtered by the inherited
 * isAttributeTypeAllowed check, into the inherited attribute-group info creation, and resolves
 * each group's display name under its original attribute number.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.Collection;

public class AUserAttributeGroupMethExtensionInfoCreator extends AAttributeGroupMethExtensionInfoCreator
{

    public AUserAttributeGroupMethExtensionInfoCreator(IMethExtInput methExtInput, AAttributePathCache attributePathCache)
    {
        super(methExtInput, attributePathCache);
    }

    @Override
    protected int[] getMethodTypeNums()
    {
        return AArrayConverter.convertIntegerCollection(getUserAttrGroups());
    }

    /**
     * Keeps input order and drops rejected numbers; an empty user attribute array gives an empty
     * list, so getMethodTypeNums returns a zero-length array.
     */
    protected Collection getUserAttrGroups()
    {
        int[] userAttributes = getConfigMethod().getUserAttributes();
        ArrayList list = new ArrayList();

        for (int i = 0; i < userAttributes.length; i++)
            if (isAttributeTypeAllowed(userAttributes[i]))
                list.add(new Integer(userAttributes[i]));

        return list;
    }


    @Override
    protected String getTypeName(int i)
    {
        // The number is first translated by getOrgAttrNum, so the superclass looks up the original
        // attribute's name.
        return super.getTypeName(getOriginalAttrGroupTypeNum(i));
    }

    private int getOriginalAttrGroupTypeNum(int i)
    {
        return getConfigMethod().getMethod().getOrgAttrNum(i);
    }
}
