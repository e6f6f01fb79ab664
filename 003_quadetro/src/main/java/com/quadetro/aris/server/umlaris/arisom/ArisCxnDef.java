/*
 * Wraps a connection definition and returns its source and target object definitions as
 * IArisObjDef wrappers built by ArisItemFactory.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;

public class ArisCxnDef extends ArisBaseCxnDef implements IArisCxnDef
{

    public ArisCxnDef(ICxnDef objConnectDef, ArisOmEnvironment environment)
    {
        super(objConnectDef, environment);
    }

    /**
     * Answers the source IArisObjDef.
     */
    public IArisObjDef getSourceIArisObjDef()
    {
        // The cast to ICxnDef matches the type the constructor accepts.
        return (IArisObjDef) ArisItemFactory.create(((ICxnDef) (getConnectableDef())).getSource(), getEnvironment());
    }

    /**
     * Answers the target IArisObjDef.
     */
    public IArisObjDef getTargetIArisObjDef()
    {
        return (IArisObjDef) ArisItemFactory.create(((ICxnDef) (getConnectableDef())).getTarget(), getEnvironment());
    }
}
