/*
 * Subsystem instance element that adds nothing to the inherited instance behavior except reporting
 * its own metaclass, looked up from the IUmlSubsystemInstance runtime interface.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlSubsystemInstance extends UmlInstance
    implements IUmlSubsystemInstance
{

    public UmlSubsystemInstance(UmlElementDescriptor descriptor)
    {
        super(descriptor);
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class);
    }
}
