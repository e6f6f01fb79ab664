package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;

/**
 * Encapsuliert ein ARIS-CxnDef (IArisCxnDef)
 */
public class UmlCxnDef extends UmlCxnDefBase
{
    //Erzeugung
    public UmlCxnDef(IArisCxnDef def, IArisEnvironment environment)
    {
        super(def, environment);
    }

    /**
     * Liefert das umhüllte ARIS-Objekt als CxnDef
     * 
     * @return das umhüllte ARIS-Objekt als CxnDef
     */
    IArisCxnDef getCxnDef()
    {
        // The cast holds because the only constructor accepts an IArisCxnDef.
        return (IArisCxnDef) getArisItem();
    }
}
