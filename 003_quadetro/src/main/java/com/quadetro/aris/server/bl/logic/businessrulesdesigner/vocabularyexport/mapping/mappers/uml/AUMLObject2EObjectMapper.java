/*
 * Base for mappers that turn a UML element into an Ecore object. It holds the element, its parent
 * mapper and a visibility flag. Its mapping GUID string is the element's UUID string.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;

public abstract class AUMLObject2EObjectMapper extends AArisObject2EObjectMapper
{
    protected IUmlElement mUmlElement;

    protected boolean mVisible;

    protected AUMLObject2EObjectMapper(BaseMapper baseMapper, IUmlElement umlElement, AArisObject2EObjectMapper parent)
    {
        super(baseMapper);
        mUmlElement = umlElement;
        // With a null element no GUID string is set here; the class mapper treats a null element
        // as nothing to map.
        if (null != umlElement)
            mArisObjectGUIDString = umlElement.getElementBase().getUuidString();
        mParent = parent;
    }

    public IUmlElement getUmlElement()
    {
        return mUmlElement;
    }

    public boolean isVisible()
    {
        return mVisible;
    }

    public void setVisible(boolean visible)
    {
        mVisible = visible;
    }
}
