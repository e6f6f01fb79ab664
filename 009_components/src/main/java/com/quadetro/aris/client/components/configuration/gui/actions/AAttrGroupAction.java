/*
 * Extends AUserTypeDialogAction with two save overloads. Both pass attribute data to the
 * configuration method's saveUserAttribute, return its result and let ServerException propagate.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import javax.swing.Icon;

public abstract class AAttrGroupAction extends AUserTypeDialogAction {

    public AAttrGroupAction(ANodeActionHelper helper, String name, Icon icon) {
        super(helper, name, icon);
    }
    
    /**
     * Chosen at compile time when the argument's static type is IAttrTypeData, so the instanceof
     * check below is skipped.
     */
    protected boolean saveUserTypeToMethod(IAttrTypeData attrGroupData) throws ServerException {
    	return getConfigMethod().saveUserAttribute(attrGroupData);
    }
    
    @Override
    protected boolean saveUserTypeToMethod(IUserTypeInformationData attrGroupData) throws ServerException {
        // Any other implementation returns false without calling saveUserAttribute.
        if (!(attrGroupData instanceof AAttrTypeModel)) {
            return false;
        }
        return getConfigMethod().saveUserAttribute((AAttrTypeModel)attrGroupData);
    }
}
