/*
 * Takes over all connection rules of ATypeInfoAction without change and adds no triples of its
 * own. It only reports IUmlReturnAction as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;

/**
 * Type info for <code>ArisMetaReturnAction</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoReturnAction extends ATypeInfoAction {
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlReturnAction.class;
    }
}
