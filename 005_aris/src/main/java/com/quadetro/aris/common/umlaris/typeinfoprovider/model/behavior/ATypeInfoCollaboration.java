/*
 * Type info for collaborations: it inherits every connection triple from ATypeInfoNameSpace
 * unchanged and only reports IUmlCollaboration as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoNameSpace;

public class ATypeInfoCollaboration
    extends
        ATypeInfoNameSpace
{

    protected Class getUmlRuntimeInterface()
    {
        return IUmlCollaboration.class;
    }
}
