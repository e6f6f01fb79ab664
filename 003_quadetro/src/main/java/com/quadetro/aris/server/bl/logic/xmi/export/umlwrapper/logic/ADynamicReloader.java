/*
 * Replaces a UML element with a freshly loaded one when its backing ARIS object is not complete,
 * and otherwise returns the element unchanged. The reload happens only when three nested checks
 * all pass. The element base must be an ArisElementBase, its ARIS item must be an
 * IArisConnectableDef, and UmlCustomData.isComplete must return false for the item's ARIS object.
 * The data loader is then asked for the element by its id string.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic;

import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.datainfoprovider.logic.UmlCustomData;
import com.quadetro.aris.server.umlaris.arisom.ArisItem;

import java.util.HashSet;
import java.util.Set;

public class ADynamicReloader
{
    public static IUmlElement dynamicReload(IUmlElement p_oElement, IInterfaceProvider p_oInterfaceProvider)
    {
        if( p_oElement.getElementBase() instanceof ArisElementBase )
        {
            if( ((ArisElementBase)p_oElement.getElementBase()).getArisItem() instanceof IArisConnectableDef )
            {
                // The cast assumes the connectable item is an ArisItem; any other implementation
                // throws ClassCastException here.
                if( !UmlCustomData.isComplete(((ArisItem)((ArisElementBase)p_oElement.getElementBase()).getArisItem()).getArisObject()) )
                {
                    String theIdString = p_oElement.getElementBase().getIdString();

                    HashSet<String> idSet = new HashSet<String>();
                    idSet.add(theIdString);

                    Set<IUmlElement> elementset = p_oInterfaceProvider.getDataLoader().getIdRefsAsUmlElements(idSet.iterator());
                    IUmlElement[] elementArray = elementset.toArray(new IUmlElement[elementset.size()]);

                    // The loader must return at least one element, because an empty set makes this
                    // index throw ArrayIndexOutOfBoundsException. With several elements, the one
                    // taken follows the set's iteration order.
                    p_oElement = elementArray[0];
                }
            }
        }

        return p_oElement;
    }
}
