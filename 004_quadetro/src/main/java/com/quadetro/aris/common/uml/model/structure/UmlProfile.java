/*
 * A package that differs only in reporting the profile metaclass, which also changes the result of
 * the inherited getPossibleNamespaceClasses, since that method looks up getMetaclass.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlProfile extends UmlPackage implements IUmlProfile
{
    public UmlProfile(UmlElementDescriptor dataDecs)
    {
        super(dataDecs);
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlProfile.class);        
    }
}
