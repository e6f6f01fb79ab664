/*
 * Rescales and repositions the members of a union when its bounding box changes, or shifts them
 * all by a fixed offset. resizeUnionMembers derives one width and one height scale factor from the
 * old and new boxes. It then sends connections to resizeUnionCxn, which maps each point, and other
 * members to resizeUnionOcc, which maps the bounding box. Both take each offset from the old
 * origin, scale it and add it to the new origin.
 */
package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;

public abstract class ABPMoveResizeHelper {
    public static void resizeUnionMembers(Collection<IDesignerHasUnion> members, Rectangle oldBoundingBox, Rectangle newBoundingBox, boolean limitToNoEnlarge) {
        Point oldLocation = oldBoundingBox.getLocation();
        Point newLocation = newBoundingBox.getLocation();
        // Dividing by at least 1 avoids division by zero for an empty old box; for example, an old
        // width of 200 and a new width of 100 give a scale of 0.5.
        double widthScale = newBoundingBox.getWidth() / Math.max(oldBoundingBox.getWidth(), 1);
        double heightScale = newBoundingBox.getHeight() / Math.max(oldBoundingBox.getHeight(), 1);

        // With this flag the scales are capped at 1, so members can shrink but never grow, while
        // their positions still follow the new origin.
        if (limitToNoEnlarge) {
            if (widthScale > 1) {
                widthScale = 1;
            }
            if (heightScale > 1) {
                heightScale = 1;
            }
        }

        for (IDesignerHasUnion member : members) {
            // Connections are cast and resized point by point, because their shape is given by
            // points rather than by a bounding box.
            if (member.isCxnOcc()) {
                resizeUnionCxn((IDesignerCxnOcc)member, oldLocation, newLocation, widthScale, heightScale);
            } else {
                resizeUnionOcc(member, oldLocation, newLocation, widthScale, heightScale);
            }
        }
    }

    private static void resizeUnionOcc(IDesignerHasUnion member, Point oldLocation, Point newLocation, double widthScale, double heightScale) {
        Rectangle memberBoundingBox = member.getBoundingBox();

        // Offset from the old union origin; at scale 0.5 an offset of 40 becomes 20, added to the
        // new origin's x.
        int disposalX = memberBoundingBox.x - oldLocation.x;
        int disposalY = memberBoundingBox.y - oldLocation.y;

        // Conversions go through ABPMathHelper, which logs range or fraction loss only when
        // number-conversion logging is enabled.
        int newWidth = ABPMathHelper.doubleToInt( memberBoundingBox.width * widthScale );
        int newHeight = ABPMathHelper.doubleToInt( memberBoundingBox.height * heightScale );

        // The order of multiplication and addition is very important! Otherwise
        // small (absolute) differences caused by rounding errors will add up.
        Rectangle newBounds = new Rectangle(newLocation.x + ABPMathHelper.doubleToInt( disposalX * widthScale ),
                                            newLocation.y + ABPMathHelper.doubleToInt( disposalY * heightScale ),
                                            newWidth, newHeight);
        member.setBoundingBox(newBounds);
    }

    private static void resizeUnionCxn(IDesignerCxnOcc member, Point oldLocation, Point newLocation, double widthScale, double heightScale) {
        Point[] oldPoints = member.getPoints();
        Point[] newPoints = new Point[oldPoints.length];

        for (int i = 0, ii = oldPoints.length; i < ii; ++i) {
            int disposalX = oldPoints[i].x - oldLocation.x;
            int disposalY = oldPoints[i].y - oldLocation.y;
            // The order of multiplication and addition is very important! Otherwise
            // small (absolute) differences caused by rounding errors will add up.
            newPoints[i] = new Point(newLocation.x + ABPMathHelper.doubleToInt( disposalX * widthScale ),
                                     newLocation.y + ABPMathHelper.doubleToInt( disposalY * heightScale ) );
        }
        member.setPoints(newPoints);
    }

    public static void move(Collection<IDesignerHasUnion> members, int disposalX, int disposalY) {
        // A null collection or a zero offset returns without touching any member.
        if ((members == null) || ((disposalX == 0) && (disposalY == 0))) {
            return;
        }

        for (IDesignerHasUnion member : members) {
             member.move(disposalX, disposalY);
        }
    }
}
