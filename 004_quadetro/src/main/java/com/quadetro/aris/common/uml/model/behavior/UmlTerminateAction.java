/*
 * Terminate action whose textual form is a localized string read from the resource bundle for the
 * element's locale under a fixed key. The legacySyntax flag is not consulted, so both syntaxes
 * produce the same text.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;

public class UmlTerminateAction extends UmlAction
    implements IUmlTerminateAction
{

    public UmlTerminateAction(UmlElementDescriptor descriptor)
    {
        super(descriptor);
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class);
    }

    protected String getActionString(boolean legacySyntax)
    {
        return UmlResourceBundle.getBundle(getLocale()).getString("TERMINATE.ZZZ");
    }
}
