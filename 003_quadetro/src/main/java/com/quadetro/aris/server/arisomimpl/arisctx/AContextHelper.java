/*
 * Converts raw object-model objects into this context's wrappers through the context's object
 * factory, and drops any that come back null.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.ArrayList;
import java.util.List;

final class AContextHelper
{

    // Objects the factory does not wrap are left out of the result.
    @SuppressWarnings("unchecked")
	static <T> List<T> createFilteredWrapper(AArisContext pContext, IArisObject pArisObjects[])
    {
        // A null array gives an empty list. Given three inputs of which one is null, the result
        // has two entries, so positions in the result need not match positions in the input.
        if(pArisObjects == null)
            return new ArrayList<T>(0);
        List<IArisObject> wrappedobjects = new ArrayList<IArisObject>(pArisObjects.length);
        for(IArisObject arisObject : pArisObjects)
        {
            AArisObject wrappedobject = createFilteredWrapper(pContext, arisObject);
            if(wrappedobject != null)
                wrappedobjects.add(wrappedobject);
        }

        // This cast is unchecked, so callers must request the type the factory actually produces,
        // or a ClassCastException appears where the elements are used.
        return (List<T>) wrappedobjects;
    }

    static AArisObject createFilteredWrapper(AArisContext pContext, IArisObject pArisObject)
    {
        if(pArisObject == null)
            return null;
        AArisObject wrappedobject = (AArisObject)pContext.getObjectFactory().create(pArisObject, pContext);
        if(wrappedobject != null)
            return wrappedobject;
        else
            return null;
    }
}
