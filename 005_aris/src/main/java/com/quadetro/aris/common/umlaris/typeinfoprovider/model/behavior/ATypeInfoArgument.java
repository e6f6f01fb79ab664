/*
 * Type info for arguments: it adds no connection triples beyond those of ATypeInfoModelElement and
 * only reports IUmlArgument as the runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

public class ATypeInfoArgument
    extends
        ATypeInfoModelElement
{

    protected Class getUmlRuntimeInterface()
    {
        return IUmlArgument.class;
    }

}
