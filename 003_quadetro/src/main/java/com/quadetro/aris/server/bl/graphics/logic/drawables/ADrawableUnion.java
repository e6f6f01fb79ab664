/*
 * Groups designer elements into a union whose members are kept sorted by z-order. Bounding boxes
 * and embedding are computed by AUnionDrawer, while moving or resizing the union itself has no
 * effect. Adding a member also points that member back at this union. For layout, the members are
 * exposed as an array copy or a new linked list.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ADesignerZOrderComparator;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.server.arisom.aris.IUnion;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

public class ADrawableUnion extends ADrawableHasUnion implements IDesignerUnion {

    /**
     * Re-sorted with ADesignerZOrderComparator after every addition; duplicates are not rejected.
     */
    private final ArrayList<IDesignerHasUnion> m_members = new ArrayList<IDesignerHasUnion>();

	public ADrawableUnion(IUnion union, ADrawableModel model) {
		super(union, model);
	}

    /**
     * Returns a fresh array in the z-order kept by addOccToUnion, so callers cannot reorder the
     * internal list.
     */
    public IDesignerHasUnion[] getSortedMembers() {
        IDesignerHasUnion[] ret = new IDesignerHasUnion[m_members.size()];
        m_members.toArray(ret);
        return ret;
    }

	protected IUnion getUnion() {
		return (IUnion) getArisObject();
	}

    /**
     * The member must be an ADrawableHasUnion, or the cast throws before anything is added; the
     * whole list is re-sorted on every call.
     */
    public void addOccToUnion(IDesignerHasUnion hasUnion) {
        ((ADrawableHasUnion) hasUnion).setUnion(this);
        m_members.add(hasUnion);
        Collections.sort(m_members, new ADesignerZOrderComparator());
    }

	 public Rectangle getBoundingBox() {
        return AUnionDrawer.getBoundingBox(this, false);
    }

    @Override
    public Rectangle getFullBoundingBox() {
        return AUnionDrawer.getBoundingBox(this, true);
    }

    public void setBoundingBox(Rectangle newBB) {
        // do nothing, a union doesn't change its own position
    }

	public IDesignerHasUnion[] getMembersRecursive() {
		return AModelHelper.getMembersOfUnionRecursive(this);
	}

    public void move(int deltaX, int deltaY) {
        return; //no implementation
    }

	public ILayGraphElement[] getLayMembersRecursive() {
		return getMembersRecursive();
	}

    public LinkedList<ILayGraphElement> getLayMembers() {
        // Copies only the direct members; getLayMembersRecursive goes through AModelHelper
        // instead.
        return new LinkedList<ILayGraphElement>(m_members);
    }

    public boolean isEmbedding() {
        return AUnionDrawer.isEmbedding(this);
    }

    public int getFlags() {
	    return ((IUnion) getOcc()).getFlags();
    }


}
