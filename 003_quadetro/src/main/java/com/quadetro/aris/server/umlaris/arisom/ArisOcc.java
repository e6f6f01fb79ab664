/*
 * Base class for occurrence wrappers. It casts the held object to IOcc and reaches through to the
 * definition for the item type. Attribute occurrences are found by attribute type number and
 * wrapped by ArisItemFactory with the shared environment.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;

public abstract class ArisOcc extends ArisModelElement implements IArisOcc {

    protected ArisOcc(IOcc occ, ArisOmEnvironment env) {
        super(occ, env);
    }

    public final IOcc getOcc() {
        return (IOcc) getArisObject();
    }

    @Override
    public final int getItemTypeNum() {
        // The type number belongs to the occurrence's definition, not to the occurrence itself.
        return getOcc().getDefinition().getTypeNum();
    }

    public final void deleteIArisAttrOcc(final IArisAttrOcc attrOcc) {
        // Deletion is delegated to the attribute occurrence itself.
        attrOcc.delete();
    }

    public final IArisAttrOcc getIArisAttrOcc(final int aAttrTypeNum) {
        final IAttrOcc[] attrOccs = getOcc().getAttrOccs();
        // Linear scan that returns the first attribute occurrence with the requested type number,
        // or null if there is none.
        for (int i = 0; i < attrOccs.length; ++i) {
            if (attrOccs[i].getAttrTypeNum() == aAttrTypeNum) {
                return (IArisAttrOcc) ArisItemFactory.create(attrOccs[i], getEnvironment());
            }
        }
        return null;
    }

    public final IArisAttrOcc[] getIArisAttrOccs() {
        IAttrOcc[] attrOccs = getOcc().getAttrOccs();
        IArisAttrOcc[] aarr = new IArisAttrOcc[attrOccs.length];
        // Wrappers keep the order and count of the occurrence's attribute array; an empty array
        // gives an empty result.
        for (int i = 0; i < attrOccs.length; ++i) {
            aarr[i] = (IArisAttrOcc) ArisItemFactory.create(attrOccs[i], getEnvironment());
        }
        return aarr;
    }

    public final IArisDefinition getIArisDefinition() {
        return (IArisDefinition) ArisItemFactory.create(getOcc().getDefinition(), getEnvironment());
    }

    public final void setIArisDefinition(final IArisDefinition newDefinition) {
    }
}
