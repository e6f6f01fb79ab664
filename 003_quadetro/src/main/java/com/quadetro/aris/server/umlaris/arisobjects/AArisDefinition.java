/*
 * Abstract base for definition wrappers that passes construction to its parent and requires each
 * concrete subclass to supply its item type number.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.server.ul.aris.IArisObject;

public abstract class AArisDefinition extends AArisAttrDefObject implements IArisDefinition{

    protected AArisDefinition(IArisObject arisObject, AArisEnvironment arisEnvironment) {
        super(arisObject, arisEnvironment);
    }
       
    @Override
    protected abstract int getArisItemTypeNum();
}
