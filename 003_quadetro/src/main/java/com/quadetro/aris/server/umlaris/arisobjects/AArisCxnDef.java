/*
 * Wraps a connection definition from the ARIS layer. It exposes the source and target object
 * definitions as new wrappers, reports the type number and GUID, and tests or clears
 * reorganisation flag bits. Failures are printed and give null, -1 or false.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;

public final class AArisCxnDef extends AArisBaseCxnDef implements IArisCxnDef {

    public AArisCxnDef(ICxnDef arisCxnDef,AArisEnvironment arisEnvironment) {
        super(arisCxnDef, arisEnvironment);
    }
    
    public IArisObjDef getSourceIArisObjDef() {
        try {
            return new AArisObjDef(((ICxnDef)getArisObject()).getSource(), getArisEnvironment());
        } catch (AULException e) {
            e.printStackTrace();
        }
        return null;
    }


    public IArisObjDef getTargetIArisObjDef() {
        try {
            return new AArisObjDef(((ICxnDef)getArisObject()).getTarget(), getArisEnvironment());
        } catch (AULException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Type number of the underlying connection definition, or -1 if it cannot be read.
     */
    @Override
    protected int getArisItemTypeNum() {
        try {
            return ((ICxnDef)getArisObject()).getTypeNum();
        } catch (AULException e) {
            e.printStackTrace();
        }
        return -1;
    }
    
    /**
     * True only when every bit in flags is set: a stored 0b0110 with flags 0b0010 gives true, and
     * with 0b0011 gives false. Flags of 0 always give true when the read succeeds.
     */
    public boolean hasReorgFlags(int flags) {
        try {
            return (((ICxnDef)getArisObject()).getReorgFlags() & flags) == flags;
        } catch (AULException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Clears only the given bits and keeps the rest; for example, stored 0b0111 with flags 0b0010
     * leaves 0b0101. The inherited changed marker is set only after the write returns, so a failed
     * read or write leaves it unchanged.
     */
    public void removeReorgFlags(int flags) {
        try {
            int cflags = ((ICxnDef)getArisObject()).getReorgFlags();
            ((ICxnDef)getArisObject()).setReorgFlags(cflags & ~flags);
            m_bReorgFlagChanged = true;
        } catch (AULException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IGUID getGUID() {
        try {
            return ((ICxnDef)getArisObject()).getGUID();
        } catch (AULException e) {
            e.printStackTrace();
        }
        return null;
    }
}
