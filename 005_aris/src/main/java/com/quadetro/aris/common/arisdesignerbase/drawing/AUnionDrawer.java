package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides functionality for drawing an IDesignerUnion.
 */
public class AUnionDrawer {

    /**
     * Private constructor : This class should only be accessed by the static methods.
     */
    private AUnionDrawer() {
    }

    /**
     * Draw union.
     * @param graphics ... Graphics interface
     */
    public static void drawUnion(IDesignerUnion union, AGraphics graphics) {
        drawInfoTip(union, graphics);
    }

    /**
     * Draw the Info Tip of the union. Info tip exists if getInfoTip() returns other than null.
     * This method is (only) called by method: drawUnion(IDesignerUnion)
     * This method uses the Icons supplied by IDesignerUnion.getInfoTipIcon()
     * This method uses the text supplied by IDesignerUnion.getInfoTip()
     * This method uses the color supplied by IDesignerUnion.getInfoTipColor()
     * @param graphics ... Graphics interface
     */
    private static void drawInfoTip(IDesignerUnion union, AGraphics graphics) {
        String infoTipOld = union.getInfoTip();
        if (infoTipOld == null)
            return;

        Rectangle bounds = union.getBoundingBox();
        DrawHelper.drawInfoTipNode(union.getInfoTipIcon(), bounds, bounds, graphics, infoTipOld, union.getInfoTipColor());
    }

    /**
     * Calculates the bounding box of the given union.
     * Invisible connections are ignored.
     * @param full full or plain bounding box of the members
     * @return the bounding box (virtual coordinates)
     */
    public static Rectangle getBoundingBox(IDesignerUnion union, boolean full) {
        // Entries stay null for invisible connections, so the array handed to createUnion can
        // contain nulls.
        IDesignerHasUnion[] members = union.getSortedMembers();
        Rectangle[] rectArray = new Rectangle[members.length];
        for (int i = 0; i < rectArray.length; i++) {
            rectArray[i] = getBoundingBox(members[i], full);
        }
        return AGraphicsHelper.createUnion(rectArray);
    }

    /**
     * Null marks an invisible connection, which adds nothing to the union's bounding box.
     */
    private static Rectangle getBoundingBox(IDesignerHasUnion hasUnion, boolean full) {
        if (AArisObjectDrawer.isInvisibleCxn(hasUnion))
            return null;

        return (full) ? hasUnion.getFullBoundingBox() : hasUnion.getBoundingBox();
    }

    /**
     * Returns the outermost union in the union chain of the object occ
     * Returns null as long as no union is found.
     * @param hasUnion
     * @return the outermost union in the union chain or null
     */
    public static IDesignerUnion getOutermostUnion(IDesignerHasUnion hasUnion) {
        // A member with no union has no chain to climb.
        IDesignerUnion union = hasUnion.getDesignerUnion();
        if (union == null)
            return null;

        // Follows the parent unions until one has no union of its own; that last one is the
        // outermost.
        while (union.getDesignerUnion() != null)
            union = union.getDesignerUnion();

        return union;
    }

    /**
     * Applies template with or without children
     */
    public static void applyTemplate(IDesignerUnion union, IDesignerTemplate template, boolean singleOnly) {
        IDesignerHasUnion[] members = union.getSortedMembers();
        for (int i = 0; i < members.length; i++) {
            IDesignerHasUnion hasUnion = members[i];
            AArisObjectDrawer.applyTemplate(hasUnion, template, singleOnly);
        }
    }

    /**
     * Returns the container of an embedding object or null if object isn't embedding.
     * This method returns the first member that is marked as container and then (if no other is found) the largest
     * object in the list of members.
     * @return the container of this object or null
     */
    public static IDesignerObjOcc getContainer(IDesignerUnion union) {
        // Only embedding unions have a container; ordinary unions always yield null.
        if (!isEmbedding(union))
            return null;

        // Members are searched in sorted order, so the first one flagged as the embedding
        // container wins even if others are larger.
        IDesignerHasUnion[] members = union.getSortedMembers();
        for (int i = 0; i < members.length; i++) {
            IDesignerHasUnion member = members[i];
            if (member instanceof IDesignerObjOcc) {
                IDesignerObjOcc contentObject = (IDesignerObjOcc) member;
                if (contentObject.isEmbeddingContainer())
                    return contentObject;
            }
        }
        // No member is flagged, so the largest object occurrence is used. This is null if the
        // union has no object occurrence members.
        return getLargest(members);
    }

    /**
     * A later member replaces the current result only if it is at least as wide and at least as
     * tall. With 100x50 held, 80x60 is skipped; 100x50 and then 100x50 picks the later one.
     */
    private static IDesignerObjOcc getLargest(IDesignerHasUnion[] members) {
        IDesignerObjOcc result = null;

        for (int i = 0; i < members.length; i++) {
            IDesignerHasUnion checkMember = members[i];
            if (checkMember instanceof IDesignerObjOcc) {
                IDesignerObjOcc checkOcc = (IDesignerObjOcc) checkMember;
                if (result == null)
                    result = checkOcc;
                else {
                    Dimension dimensionResult = result.getSize();
                    Dimension dimensionCheck = checkOcc.getSize();
                    if (dimensionCheck.width >= dimensionResult.width && dimensionCheck.height >= dimensionResult.height) {
                        result = checkOcc;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Indicates whether independent object or embedding object
     */
    public static boolean isEmbedding(IDesignerUnion union) {
        // A null union counts as not embedding. Otherwise flag 1 of the union's flags decides.
        return union != null && AFlagHelper.getFlag(union.getFlags(), 1);
    }

    /**
     * Returns the first union in the union chain that isn't Embedding
     * Returns null as long as no union is found.
     * Counter is used to catch infinite chains.
     * @param hasUnion
     * @return the first union in the union chain or null
     */
    public static IDesignerUnion getUnion(IDesignerHasUnion hasUnion) {
        IDesignerUnion result = hasUnion.getDesignerUnion();

        // Caps the walk at 1000 steps. If the cap is hit, the union reached so far is returned
        // even though it is still an embedding.
        int checkCount = 1000;
        while (result != null && isEmbedding(result)) {
            if (checkCount-- <= 0)
                break; //prevent infinite cycle
            result = result.getDesignerUnion();
        }

        return result;
    }

    /**
     * Returns the object occurrence that embeds occ, or null if occ is not part of an embedding.
     */
    public static IDesignerObjOcc getParent(IDesignerHasUnion occ) {
        IDesignerUnion union = getEmbedding(occ);
        if (union == null) {
            return null;
        }

        // A container's own embedding is the one it heads, so its parent is looked up from that
        // embedding union one level up.
        if (isContainer(occ)) {
            return getParent(union);
        }

        // determine parent
        IDesignerObjOcc parent = getContainer(union);
        // Null when occ itself is chosen as container, for example as the largest member without
        // the container flag.
        if (AUtilsHelper.safeEquals(parent, occ)) {
            return null;
        }

        return parent;
    }

    /**
     * @param objOcc
     * @return true if container and part of an embedding
     */
    public static boolean isContainer(IDesignerHasUnion objOcc) {
        // The soft assert only reports a flagged occurrence outside any embedding. Such an
        // occurrence is still not treated as a container.
        if (objOcc instanceof IDesignerObjOcc && ((IDesignerObjOcc) objOcc).isEmbeddingContainer()) {
            ADebug.SoftAssert(getEmbedding(objOcc) != null, "Inconsistence in embedding!!!");
            return getEmbedding(objOcc) != null;
        }
        return false;
    }

    /**
     * fills a list of all children of the given container recursive
     *
     * @param result
     */
    public static void getChildrenRecursive(IDesignerHasUnion designerOcc, ArrayList<IDesignerHasUnion> result) {
        // All direct children are added first; then each child that is a container is descended
        // depth-first.
        Collection<IDesignerHasUnion> children = getChildren(designerOcc);
        result.addAll(children);
        for (Iterator<IDesignerHasUnion> iterator = children.iterator(); iterator.hasNext();) {
            IDesignerHasUnion obj = iterator.next();
            if (obj instanceof IDesignerObjOcc && isContainer(obj)) {
                getChildrenRecursive(obj, result);
            }
        }
    }

    /**
     * fills a list of all children of the given union recursive
     * (works for ordinary unions too)
     *
     * @param result
     */
    public static void getChildrenRecursive(IDesignerUnion designerUnion, ArrayList<IDesignerHasUnion> result) {
        // A null container excludes no member, so every member of the union is listed.
        Collection<IDesignerHasUnion> children = getChildren(null, designerUnion);
        result.addAll(children);
        for (Iterator<IDesignerHasUnion> iterator = children.iterator(); iterator.hasNext();) {
            IDesignerHasUnion obj = iterator.next();
            if (obj instanceof IDesignerObjOcc && isContainer(obj)
                    && !AUtilsHelper.safeEquals(obj.getDesignerUnion(), designerUnion)) {
                getChildrenRecursive(obj, result);
            }
        }
    }

    /**
     * @param obj
     * @return all children of this container
     */
    public static Collection<IDesignerHasUnion> getChildren(IDesignerHasUnion obj) {
        if (!(obj instanceof IDesignerObjOcc))
            return Collections.emptyList();
        IDesignerObjOcc container = (IDesignerObjOcc) obj;
        if (!isContainer(container))
            return Collections.emptyList();
        IDesignerUnion embedding = getEmbedding(container);
        return getChildren(container, embedding);
    }

    /**
     * Lists the embedding's members except the container itself. A member that is a nested
     * embedding union is represented by that union's container.
     */
    private static Collection<IDesignerHasUnion> getChildren(IDesignerObjOcc container, IDesignerUnion embedding) {
        List<IDesignerHasUnion> children = new ArrayList<IDesignerHasUnion>();
        IDesignerHasUnion[] entries = embedding.getSortedMembers();
        for (int i = 0; i < entries.length; i++) {
            IDesignerHasUnion designerObjOcc = entries[i];
            // Exclusion uses equals, so a member equal to the container is skipped as well.
            if (container == null || !designerObjOcc.equals(container)) {

                if (designerObjOcc instanceof IDesignerUnion) {
                    IDesignerUnion designerUnion = (IDesignerUnion) designerObjOcc;
                    if (isEmbedding(designerUnion)) {
                        designerObjOcc = getContainer(designerUnion);
                    }
                }
                // getContainer returns null for a nested embedding without object occurrences,
                // which this assert reports.
                ADebug.Assert(designerObjOcc != null);
                children.add(designerObjOcc);
            }
        }
        return children;
    }

    /**
     * Returns the first union in the union chain if it is an embedding
     * Returns null as long as no embedding is found.
     * @param hasUnion
     * @return the first enbedding in the union chain or null
     */
    public static IDesignerUnion getEmbedding(IDesignerHasUnion hasUnion) {
        // Only the direct union is checked; embeddings further up the chain are not found.
        IDesignerUnion union = hasUnion.getDesignerUnion();
        return isEmbedding(union) ? union : null;
    }
}
