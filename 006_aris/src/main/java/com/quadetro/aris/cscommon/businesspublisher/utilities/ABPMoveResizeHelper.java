package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

public abstract class ABPMoveResizeHelper {

    /**
     * Resize the passed {@link IDesignerHasUnion} members according to the
     * described operation.
     * @param hasUnions the {@link IDesignerHasUnion} members to resize
     * @param oldParentBounds Specifies the old parent's bounds; may not be
     *            <b>null</b>
     * @param newParentBounds Specifies the new parent's bounds; may not be
     *            <b>null</b>
     * @param shrinkOnly if true, the members are never enlarged
     */
    public static void resizeUnionMembers(Collection<IDesignerHasUnion> hasUnions, Rectangle oldParentBounds, Rectangle newParentBounds, boolean shrinkOnly) {

        Point oldLocation = oldParentBounds.getLocation();
        Point newLocation = newParentBounds.getLocation();

        // The ratio for which each member must be multiplied
        double ratioW = newParentBounds.getWidth() / Math.max(oldParentBounds.getWidth(), 1);
        // Dividing by at least 1 avoids division by zero for a zero-sized old parent. An old width
        // of 200 and a new width of 100 give 0.5; an old width of 0 and a new width of 50 give 50.
        double ratioH = newParentBounds.getHeight() / Math.max(oldParentBounds.getHeight(), 1);

        if (shrinkOnly) {
            // Caps both ratios at 1, so members may shrink but never grow. Their offsets scale by
            // the same capped ratio.
            ratioW = Math.min(1, ratioW);
            ratioH = Math.min(1, ratioH);
        }

        // Now resize all members
        for (IDesignerHasUnion hasUnion : hasUnions) {

            // Connections are scaled point by point; all other members are scaled by bounding box.
            if (hasUnion.isCxnOcc()) {
                resizeUnionCxn((IDesignerCxnOcc) hasUnion, oldLocation, newLocation, ratioW, ratioH);
            } else {
                resizeUnionOcc(hasUnion, oldLocation, newLocation, ratioW, ratioH);
            }
        }
    }

    /**
     * Resize the passed member according to the described operation.
     * @param member the member to be resized
     * @param oldLocation Specifies the old parent's location; may not be
     *            <b>null</b>
     * @param newLocation Specifies the new parent's location; may not be
     *            <b>null</b>
     * @param ratioW The horizontal ratio for which each member must be
     *            multiplied
     * @param ratioH The vertical ratio for which each member must be multiplied
     */
    private static void resizeUnionOcc(IDesignerHasUnion member, Point oldLocation, Point newLocation, double ratioW, double ratioH) {

        Rectangle memberRect = member.getBoundingBox();
        // Offsets are measured from the old parent origin, scaled, and then added to the new
        // origin. With an old origin of 100, a new origin of 50 and a ratio of 0.5, x 140 gives
        // offset 40, scaled to 20, so the new x is 70.
        int memberX = memberRect.x - oldLocation.x;
        int memberY = memberRect.y - oldLocation.y;
        // The size scales without the origin shift, and fractions are dropped as doubleToInt
        // documents.
        int memberW = ABPMathHelper.doubleToInt(memberRect.width * ratioW);
        int memberH = ABPMathHelper.doubleToInt(memberRect.height * ratioH);

        memberRect = new Rectangle(newLocation.x + ABPMathHelper.doubleToInt(memberX * ratioW), newLocation.y + ABPMathHelper.doubleToInt(memberY * ratioH), memberW, memberH);
        member.setBoundingBox(memberRect);

    }

    /**
     * Resize the passed {@link IDesignerCxnOcc} member according to the
     * described operation.
     * @param member the {@link IDesignerCxnOcc} member to be resized
     * @param oldLocation Specifies the old parent's location; may not be
     *            <b>null</b>
     * @param newLocation Specifies the new parents location; may not be
     *            <b>null</b>
     * @param ratioW The horizontal ratio for which each member must be
     *            multiplied
     * @param ratioH The vertical ratio for which each member must be multiplied
     */
    private static void resizeUnionCxn(IDesignerCxnOcc member, Point oldLocation, Point newLocation, double ratioW, double ratioH) {

        Point[] points = member.getPoints();
        // The new points go into a fresh array and are handed over in one setPoints call.
        Point[] newPoints = new Point[points.length];
        for (int i = 0, size = points.length; i < size; i++) {
            int memberX = points[i].x - oldLocation.x;
            int memberY = points[i].y - oldLocation.y;
            newPoints[i] = new Point(newLocation.x + ABPMathHelper.doubleToInt(memberX * ratioW), newLocation.y + ABPMathHelper.doubleToInt(memberY * ratioH));
        }
        member.setPoints(newPoints);

    }

    /**
     * Returns the bounding box of the passed {@link IDesignerHasUnion} objects.
     * @param members the {@link IDesignerHasUnion}s to consider
     * @param fullBB true if the full shape bounding box shall be considered;
     *            otherwise false
     * @return the combined bounding box
     */
    public static Rectangle getBoundingBox(IDesignerHasUnion[] members, boolean fullBB) {

        if (members == null || members.length == 0) {
            // Null or empty input returns an empty rectangle at 0,0.
            return new Rectangle();
        }

        // The first box seeds the result, and each union is written back into that same rectangle.
        Rectangle bb = fullBB ? members[0].getFullBoundingBox() : members[0].getBoundingBox();
        for (int i = 1, count = members.length; i < count; i++) {

            Rectangle curr = fullBB ? members[i].getFullBoundingBox() : members[i].getBoundingBox();
            Rectangle.union(bb, curr, bb);
        }

        return bb;
    }

    /**
     * Returns the bounding box of the passed {@link IDesignerHasUnion} objects.
     * @param members the {@link IDesignerHasUnion}s to consider
     * @param fullBB true if the full shape bounding box shall be considered;
     *            otherwise false
     * @return the combined bounding box
     */
    public static Rectangle getBoundingBox(Collection<IDesignerHasUnion> members, boolean fullBB) {

        if (members == null || members.size() == 0) {
            return new Rectangle();
        }

        Iterator it = members.iterator();
        // Only one branch of the conditional runs, so each of these lines advances the iterator by
        // exactly one element.
        Rectangle bb = fullBB ? getNext(it).getFullBoundingBox() : getNext(it).getBoundingBox();
        while (it.hasNext()) {

            Rectangle curr = fullBB ? getNext(it).getFullBoundingBox() : getNext(it).getBoundingBox();
            Rectangle.union(bb, curr, bb);
        }

        return bb;
    }

    /**
     * Moves the passed {@link IDesignerHasUnion} objects by the delta values.
     * @param members the {@link IDesignerHasUnion}s to consider
     * @param deltaX the delta to use for moving the objects horizontally
     * @param deltaY the delta to use for moving the objects vertically
     */
    public static void move(Collection<IDesignerHasUnion> members, int deltaX, int deltaY) {

        // Nothing is done for null input or a zero move.
        if (members == null || (deltaX == 0 && deltaY == 0)) {
            return;
        }

        for (IDesignerHasUnion curr : members) {
            curr.move(deltaX, deltaY);
        }
    }

    private static IDesignerHasUnion getNext(Iterator it) {
        // Returns null once the iterator is exhausted; callers only call it after a size or
        // hasNext check.
        return it.hasNext() ? (IDesignerHasUnion) it.next() : null;
    }
}
