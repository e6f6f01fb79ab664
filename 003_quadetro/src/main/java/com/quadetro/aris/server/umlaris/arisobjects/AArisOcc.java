/*
 * Base for occurrence wrappers. It casts the held object to IOcc to read the occurrence's model,
 * z-order, parent union and attribute occurrences, and wraps each result in a new wrapper that
 * shares this environment. Failures are printed and give null, or -1 for the z-order, and
 * setZOrder then changes nothing. Replacing the definition is unsupported.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IUnion;

public abstract class AArisOcc extends AArisObject implements IArisOcc {

    /**
     * This constructor stores the given ARIS occ in a member variable.
     * 
     * @param arisObject
     *            The ARIS occ to store.
     * @param environment
     *            The ARIS environment.
     */
    protected AArisOcc(IArisObject arisObject, AArisEnvironment environment) {
        super(arisObject, environment);
    }

    public IArisModel getIArisModel() {
        try {
            return new AArisModel(((IOcc) getArisObject()).getModel(), getArisEnvironment());
        } catch (AULException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getZOrder() {
        try {
            return ((IOcc) getArisObject()).getZOrder();
        } catch (AULException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void setIArisDefinition(IArisDefinition iarisdef) {
        throw new UnsupportedOperationException("com.quadetro.aris.server.umlaris.arisobjects.AArisOcc: void setIArisDefinition()");
    }

    public void setZOrder(int zOrder) {
        try {
            ((IOcc) getArisObject()).setZOrder(zOrder);
        } catch (AULException e) {
            e.printStackTrace();
        }
    }

    public IArisUnion getIArisUnion() {
        try {
            IUnion union = ((IOcc) getArisObject()).getParentUnion();
            // An occurrence outside any union yields null without a wrapper being built.
            if (union == null) {
                return null;
            }
            return new AArisUnion(union, getArisEnvironment());
        } catch (AULException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IArisAttrOcc getIArisAttrOcc(int attrType) {
        // Catches any Exception, not only AULException, so every failure in the lookup yields
        // null, just as finding no match does.
        try {
        IAttrOcc[] attrOccArray = ((IOcc) this.getArisObject()).getAttrOccs();
        for (int i = 0; i < attrOccArray.length; i++) {
            // Linear scan in which the first attribute occurrence with the requested type number
            // wins; later ones of the same type are never returned.
            if (attrOccArray[i].getAttrTypeNum() == attrType) {
                return new AArisAttrOcc(attrOccArray[i], getArisEnvironment());
            }
        }
        } catch (Exception e){
            ADebug.printStackTrace(e);
        }
        return null;
    }

    public IArisAttrOcc[] getIArisAttrOccs() {
        try {
        IAttrOcc[] attrOccArray = ((IOcc) this.getArisObject()).getAttrOccs();
        // The result keeps the order and length of the layer's array, so an occurrence without
        // attributes gives an empty array; null only signals a failure.
        IArisAttrOcc[] iattrOccArray = new IArisAttrOcc[attrOccArray.length];
        for (int i = 0; i < attrOccArray.length; i++) {
            iattrOccArray[i] = new AArisAttrOcc(attrOccArray[i], this.getArisEnvironment());
        }
        return iattrOccArray;
        } catch (Exception e){
            ADebug.printStackTrace(e);
        }
            
        return null;
    }

    public void deleteIArisAttrOcc(IArisAttrOcc iAttrOcc) {
        // Delegates fully to the given attribute occurrence's own delete; this occurrence's state
        // is not touched.
        iAttrOcc.delete();
    }

    protected abstract int getArisItemTypeNum();

	

}
