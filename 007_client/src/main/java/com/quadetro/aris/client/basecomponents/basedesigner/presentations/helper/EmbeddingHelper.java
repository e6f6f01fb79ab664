package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.PresentationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Provides support methods for the embedding principle ({@link Presentation}).
 */
@SuppressWarnings("deprecation")
public abstract class EmbeddingHelper {

    /**
     * @param p The {@link Presentation} object.
     * @return The top parent of the given {@link Presentation} object. If the given {@link Presentation}
     * has no parent, this method returns the given <code>p</code> back.
     * @see Presentation#getParentPresentation()
     */
    public static Presentation getTopParentPresentation(Presentation p) {
        // p must not be null. The loop ends only when it reaches a presentation without a parent.
        while (true) {
            Presentation parent = p.getParentPresentation();
            if (parent == null) {
                break;
            }
            p = parent;
        }

        return p;
    }

    /**
     * Determines whether the given {@link Presentation} is allowed to have embedded presentations
     * or not. A {@link Presentation} object can have embedded presentations if it is not
     * deleted and not a grouping.
     *
     * @param presentation The {@link Presentation} object.
     * @return True, if the given {@link Presentation} object can have embedded presentations.
     */
    public static boolean canBeParent(Presentation presentation) {
        // A null presentation yields false, so callers may pass a parent that might be missing.
        return ((presentation != null) && !presentation.isDeleted() && !GroupingHelper
                .isGrouping(presentation));
    }

    /**
     * Determines whether a {@link Presentation} can be embedded into the given parent {@link Presentation}
     * or not. It can be embedded i.e. if the following conditions are met:
     * <ol>
     * <li>{@link EmbeddingHelper#canBeParent(Presentation)} for the parent</li>
     * <li>Both {@link Presentation} objects are not the same</li>
     * <li>The {@link Presentation} object is not deleted</li>
     * <li>The {@link Presentation} object is not already a direct child of the parent presentation</li>
     * <li>The parent {@link Presentation} object is not embedded in the {@link Presentation} object</li>
     * </ol>
     *
     * @param parent The potential parent of the given {@link Presentation} object.
     * @param p      The {@link Presentation} object.
     * @return True, if the {@link Presentation} object can be embedded in the parent {@link Presentation}.
     */
    public static boolean canBeEmbeddedIn(Presentation parent, Presentation p) {
        // canBeParent rejects a null parent before parent.isEmbeddedIn(p) dereferences it. The
        // last check refuses to embed p into its own descendant, which would close a loop in the
        // parent chain.
        return ((p != null)
                && canBeParent(parent)
                && (p != parent)
                && !p.isDeleted()
                && (p.getParentPresentation() != parent)
                && !parent.isEmbeddedIn(p));

    }

    /**
     * A {@link Presentation} can be unembedded from a parent {@link Presentation}
     * if the following conditions are met:
     *
     * <ol>
     * <li>Both objects are different</li>
     * <li>Neither the {@link Presentation} object, nor its parent are marked as deleted</li>
     * <li>The parent {@link Presentation} is the real parent of the presentation object</li>
     * </ol>
     *
     * @param parent The potential parent presentation
     * @param p      The potential embedded presentation of the given parent.
     * @return True, if the given presentation can be unembedded from the parent presentation.
     */
    public static boolean canBeUnembedded(Presentation parent, Presentation p) {
        // The null checks come first, so the later calls never dereference null.
        return ((p != null) && (parent != null)
                && (p != parent)
                && !parent.isDeleted()
                && !p.isDeleted()
                && (p.getParentPresentation() == parent));

    }

    /**
     * @param p    The {@link Presentation} object.
     * @param list An array of {@link Presentation} objects.
     * @return True, if the given {@link Presentation} object is embedded in
     * one of the presentations of the given list of {@link Presentation} objects.
     */
    public static boolean isEmbeddedInAny(Presentation p, Presentation[] list) {
        // Neither p nor list may be null; an empty list yields false.
        for (Presentation candidate : list) {
            if (p.isEmbeddedIn(candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param p The {@link Presentation} object with embedded presentations.
     * @return The bounding rectangle of all embedded presentations of the given
     * {@link Presentation} object.
     * @see PresentationHelper#getBoundingRect(Presentation[])
     */
    public static Rectangle getEmbeddedBoundingRect(Presentation p) {
        // Passing true takes the whole embedded subtree, while false in moveEmbeddedPresentations
        // takes only the direct children.
        return PresentationHelper.getBoundingRect(p.getEmbeddedPresentations(true));
    }

    /**
     * Helper method to detect whether the parent of the given {@link NodePresentation}
     * should be changed or not. The result is a {@link Pair} of two {@link Boolean}
     * values. The first element tells whether the node should be removed from its current parent,
     * whereas the second element tells whether the node should be added to the candidate.
     *
     * @param p         The {@link NodePresentation} with potentially a new parent.
     * @param b         The new bounds of <code>p</code>.
     * @param candidate The new parent presentation.
     * @return A {@link Pair} of two {@link Boolean} values.
     * @see IEmbeddingController
     */
    public static Pair detectParentChange(NodePresentation p, Rectangle b, Presentation candidate) {
        IEmbeddingController controller = p.getDesignerDocument().getEmbeddingController();

        // Prepare
        Pair result = new Pair(false, false);
        Presentation parent = p.getParentPresentation();

        // Compare parents
        if ((parent != candidate) && (p != candidate)) {

            // The node was separated from its parent
            if ((parent != null) && controller.canRemoveEmbeddedPresentation(p)) {
                // Removal is flagged only when the new bounds no longer intersect the old parent
                // at all. Any overlap keeps the node, and rectangles that share just an edge count
                // as not intersecting.
                if (!b.intersects(PresentationHelper.getBoundingRect(parent))) {
                    result.setFirst(true);
                }
            }

            // The node is inside the new parent
            if (controller.canAddEmbeddedPresentation(candidate, p)) {
                result.setSecond(true);

                // If the parent presentation was not separated then check
                // if moving between two parents is possible or
                // if keeping the current parent should not be changed
                if (result.getFirst().equals(false) && (parent != null)) {
                    if (controller.canRemoveEmbeddedPresentation(p)) {
                        result.setFirst(true);
                    } else {
                        result.setSecond(false);
                    }
                }
            }
        }

        // Outcomes: (false, false) keeps the parent, (true, false) only detaches, (false, true)
        // adds a node that had no parent, and (true, true) moves it. A candidate equal to the
        // current parent or to p itself always yields (false, false).
        return result;
    }

    /**
     * Adds every {@link Presentation} of the given array as an embedded
     * presentation to the given parent {@link Presentation}.
     *
     * @param parent The new parent of the given children.
     * @param list   The list of presentations for that the given parent should
     *               become a parent.
     */
    public static void addEmbeddedPresentations(Presentation parent, Presentation[] list) {
        // A null parent or list is a no-op; the elements of the list are passed on unchecked.
        if ((parent == null) || (list == null)) {
            return;
        }

        for (Presentation childToAdd : list) {
            parent.addEmbeddedPresentation(childToAdd);
        }
    }

    /**
     * The {@link Presentation} from the given list lose their parent.
     *
     * @param parent The former parent presentation.
     * @param list   The former child presentations.
     */
    public static void removeEmbeddedPresentations(Presentation parent, Presentation[] list) {
        if ((parent == null) || (list == null)) {
            return;
        }

        for (Presentation childToRemove : list) {
            parent.removeEmbeddedPresentation(childToRemove);
        }
    }

    /**
     * @return An array of {@link Presentation} objects of the whole tree structure
     * of {@link Presentation} objects within the given array of {@link Presentation} objects.
     * These sub-trees contains the given {@link Presentation} array. Depending from
     * the param <code>
     * includeRoots</code> these roots are be contained within the result.
     * @param roots        An array of {@link Presentation} objects.
     * @param includeRoots True, if the resulting array should contain the given array of
     *                     {@link Presentation} objects.
     */
    public static Presentation[] getPresentations(Presentation[] roots, boolean includeRoots) {
        // Null or empty input returns DefaultValues.NO_PRESENTATIONS instead of null.
        if ((roots == null) || (roots.length == 0)) {
            return DefaultValues.NO_PRESENTATIONS;
        }

        // Duplicates are not removed. With roots A and B, B embedded in A and includeRoots true, B
        // appears once as a root and again in A's subtree.
        ArrayList result = new ArrayList();

        if (includeRoots) {
            for (Presentation root : roots) {
                result.add(root);
            }
        }

        for (Presentation root : roots) {
            Presentation[] embedded = root.getEmbeddedPresentations(true);
            for (Presentation p : embedded) {
                result.add(p);
            }
        }

        return PresentationHelper.toArray(result);
    }

    /**
     * Each given {@link Presentation} that has no parent presentation within the given array
     * will be part of the result array, otherwise not.
     *
     * @param list The array of {@link Presentation} objects.
     * @param kind The presentation kind (all, nodes only, edges only) for the result array.
     * @return An array of presentation that have no parent presentation.
     */
    public static Presentation[] getPresentationsWithoutParent(Presentation[] list, PresentationKind kind) {
        // list must not be null. The set gives constant-time membership checks for each ancestor
        // visited.
        HashSet elementsInList = (HashSet) PresentationHelper.toCollection(list, new HashSet(list.length));
        ArrayList result = new ArrayList();

        // Compare
        Presentation parent = null;
        Class clazz = (kind == null) ? null : kind.getPresentationClass();
        // This walks the whole ancestor chain, not only the direct parent. With A containing B
        // containing C and list {A, C}, C is dropped because its ancestor A is in the list, even
        // though B is not.
        for (int i = 0, length = list.length; i < length; i++) {

            // Iterate up to the null presentation reference or a contained parent
            for (parent = list[i].getParentPresentation(); (parent != null) && (!elementsInList.contains(parent));
                 parent = parent.getParentPresentation()) {
            }

            // Element is part of the result
            if (parent == null) {
                if (kind == null) {
                    result.add(list[i]);
                } else if (list[i].getClass() == clazz) {
                    result.add(list[i]);
                }
            }
        }

        // Result
        if (kind == PresentationKind.NODE) {
            return PresentationHelper.toNodeArray(result);
        }
        if (kind == PresentationKind.EDGE) {
            return PresentationHelper.toEdgeArray(result);
        }
        return PresentationHelper.toArray(result);
    }

    /**
     * Invokes an embed command if the given {@link Presentation} objects
     * are not <code>null</code>.
     *
     * @param parentPresentation The new parent presentation.
     * @param presentation       The new child presentation.
     * @return True, if the given {@link Presentation} objects are not <code>null</code>.
     */
    public static boolean embedPresentation(Presentation parentPresentation, Presentation presentation) {
        // Returns false only for null arguments; otherwise it returns true whether or not the
        // embed changed anything.
        if ((presentation == null) || (parentPresentation == null)) {
            return false;
        }

        // Helper
        DesignerDocument doc = presentation.getDesignerDocument();
        ICommandController cc = doc.getCommandController();
        // Groups the z-order reassignment and the embed command into one multiple command.
        cc.beginMultipleCommand();

        Presentation[] update = null;

        // Reassign the z order if the element to embed lies below the new parent
        int zOrderParent = parentPresentation.getZOrder();
        // Reassignment happens only when the child's z-order is lower than the parent's. For child
        // 3 and parent 7 it starts at 8; an equal or higher child z-order is left untouched.
        if (presentation.getZOrder() < zOrderParent) {

            update = new Presentation[]{parentPresentation};

            // Elements that are not bellow the element to embed
            Presentation[] notUpdate = null;

            // If an element beneath the element to embed exists
            Presentation ebelow = ZOrderHelper.getPreviousPresentation(doc, presentation);
            // With nothing beneath the child, every presentation of the document is passed as the
            // set not to update.
            if (ebelow != null) {
                notUpdate = ZOrderHelper.getUpperPresentations(doc, ebelow);
            } else {
                notUpdate = doc.getPresentationController().getPresentations(true);
            }

            ZOrderHelper.reassignZOrder(doc, notUpdate, update, zOrderParent + 1);
        }

        // Embed
        doc.getCommandHandler()
                .embedPresentations(new EmbedCommandCreateData(parentPresentation, new Presentation[]{presentation}));
        cc.finishMultipleCommand();

        return true;
    }

    /**
     * This method finds the embedding that encloses the given {@link Presentation} objects.
     * If <code>groupingsOnly</code> is set to <code>true</code>, then a grouping
     * will be searched that embeds the given {@link Presentation} objects.
     *
     * @param p1            A {@link Presentation} object.
     * @param p2            A {@link Presentation} object.
     * @param includeEqual  Indicates, whether the given {@link Presentation} objects
     *                      should be part of the embedding search. This is <code>true</code> if the given
     *                      {@link Presentation} objects should be part of the returned embedding.
     * @param groupingsOnly Indicates, whether only groupings should be considered or not.
     * @return The {@link Presentation} that embeds the first and second {@link Presentation} object
     * whereas <code>includeEqual</code> defines which {@link Presentation} object should be part of the
     * embedding or not.
     */
    public static Presentation getEnclosingEmbedding(Presentation p1, Presentation p2, boolean includeEqual,
                                                     boolean groupingsOnly) {
        if ((p1 == null) || (p2 == null)) {
            return null;
        }

        // Helper
        NodePresentation node = null;
        HashSet fst = new HashSet();

        // Collect parents
        Presentation cursor = getStartPresentation(p1, includeEqual);
        while (cursor != null) {

            // Non-grouping ancestors are skipped, but the walk continues above them, so an outer
            // grouping is still found.
            if (groupingsOnly) {
                if (GroupingHelper.isGrouping(cursor)) {
                    fst.add(cursor);
                }
            } else {
                fst.add(cursor);
            }

            cursor = cursor.getParentPresentation();
        }

        // If p1 has no qualifying ancestor, the search ends before p2 is walked.
        if (fst.isEmpty()) {
            return null;
        }

        // Iterate
        cursor = getStartPresentation(p2, includeEqual);
        // The first ancestor of p2 found in the set is the nearest common one. With A above B
        // above p1, and B above C above p2, the result is B.
        while (cursor != null) {
            if (fst.contains(cursor)) {
                // Under groupingsOnly every set member passed isGrouping and is therefore a
                // NodePresentation. Otherwise an ancestor of another type would throw
                // ClassCastException here.
                node = (NodePresentation) cursor;
                break;
            }
            cursor = cursor.getParentPresentation();
        }

        return node;
    }

    /**
     * Moves all the {@link Presentation} objects that are embedded in the first parameter
     * to a new parent.
     *
     * @return True, if a move operation was executed.
     */
    public static boolean moveEmbeddedPresentations(Presentation source, Presentation target) {
        // Only direct children move; deeper levels stay attached to them and so follow along.
        if ((source == target) || (source == null) || (target == null)) {
            return false;
        }

        // Move the directly embedded presentations
        Presentation[] topLevel = source.getEmbeddedPresentations(false);
        int totalMoved = 0;
        for (int i = 0, length = topLevel.length; i < length; i++) {
            Presentation next = topLevel[i];
            source.removeEmbeddedPresentation(next);
            target.addEmbeddedPresentation(next);
            totalMoved++;
        }

        // Resort if nodes were moved
        if (0 < totalMoved) {
            // Resorting runs only if something moved. A source without children returns false and
            // leaves the target untouched.
            target.resortEmbeddedPresentations();
            return true;
        }
        return false;
    }

    /**
     * Private helper method to simplify navigation inside a hierarchy of
     * {@link Presentation} objects.
     *
     * @param p            The start hierarchy.
     * @param includeEqual If <code>true</code> then the same {@link Presentation} object
     *                     will be used for the navigation inside the hierarchy, otherwise
     *                     its parent {@link Presentation} is assumed for navigation.
     * @return The start presentation for iteration.
     */
    private static Presentation getStartPresentation(Presentation p, boolean includeEqual) {
        // Without includeEqual the start can be null for a top-level presentation, in which case
        // the caller's walk does not run.
        return (includeEqual) ? p : p.getParentPresentation();
    }
}
