/*
 * Wraps a union (a grouping) from the ARIS object model. addOccsToUnion attaches the underlying
 * object of each given wrapper to this union, and getOccsIterator wraps the current members
 * through ArisItemFactory. ungroup detaches every member and then deletes the union. An
 * AAOMException in either operation is printed rather than rethrown, which leaves any changes
 * already made in place.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.umlaris.arisobjects.AArisObject;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ArisUnion extends ArisModelElement implements IArisUnion {
    public ArisUnion(IUnion union, ArisOmEnvironment environment) {
        super(union, environment);
    }

    @Override
    public int getItemTypeNum() {
        return 0;
    }

    public void addOccsToUnion(ArrayList occs) {
        IUnion union = (IUnion) getArisObject();
        try {
            // The instanceof checks run in order, so a wrapper matching several interfaces is
            // handled by the first branch that matches. An element of an unknown kind throws a
            // RuntimeException that ends the loop, and an AAOMException also ends it. In both
            // cases the elements before it stay assigned to the union.
            for (Iterator i = occs.iterator(); i.hasNext();) {
                AArisObject occ = (AArisObject) i.next();
                // A nested union becomes a member by having its own union set to this one.
                if (occ instanceof IArisUnion) {
                    IUnion occUnion = (IUnion) occ.getArisObject();
                    occUnion.setUnion(union);
                } else if (occ instanceof IArisGfxOcc) {
                    IGfxObj occGfxObj = (IGfxObj) occ.getArisObject();
                    occGfxObj.setUnion(union);
                } else if (occ instanceof IArisComOcc) {
                    IComObjOcc occComObjOcc = (IComObjOcc) occ.getArisObject();
                    occComObjOcc.setUnion(union);
                } else if (occ instanceof IArisObjOcc) {
                    IObjOcc occObjOcc = (IObjOcc) occ.getArisObject();
                    occObjOcc.setUnion(union);
                } else if (occ instanceof IArisTextOcc) {
                    ITextOcc occTextOcc = (ITextOcc) occ.getArisObject();
                    occTextOcc.setUnion(union);
                } else {
                    throw new RuntimeException("ArisUnion.addOccsToUnion(): Invalid Type!");
                }
            }
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty dummy rectangle.
     */
    @Override
    public Rectangle getBoundingBox() {
        return new Rectangle(0, 0, 0, 0);
    }

    @Override
    public Iterator getOccsIterator() {
        IUnion union = (IUnion) getArisObject();
        // A HashSet drops wrappers that are equal and gives no fixed order. Each call creates
        // fresh wrappers from the members current at that moment.
        HashSet result = new HashSet();
        IUnionMember[] members = union.getMembers();
        for (int i = 0; i < members.length; i++) {
            result.add(ArisItemFactory.create(members[i], getEnvironment()));
        }
        return result.iterator();
    }

    /**
     * This method does nothing.
     */
    @Override
    public void resort() {
        return;
    }

    /**
     * Ungroups this union, by setting all {@link com.quadetro.aris.server.arisom.aris.IUnionMember}s
     * to an union of value null and finally delete the union.
     */
    @Override
    public void ungroup() {
        IUnion union = (IUnion) getArisObject();
        IUnionMember[] members = union.getMembers();
        try {
            for (int i = 0; i < members.length; i++) {
                // Members are detached before the union is deleted. If one setUnion fails, the
                // exception is printed, delete is skipped, and the members already handled stay
                // detached.
                members[i].setUnion(null);
            }
            delete();
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }
}
