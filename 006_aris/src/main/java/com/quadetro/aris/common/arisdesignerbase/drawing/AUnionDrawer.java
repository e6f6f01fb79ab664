package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Helper class for union handling in the BusinessDesigner.
 */
public class AUnionDrawer {

  /**
   * Private constructor, the class is only used statically.
   */
  private AUnionDrawer() {
  }

  /**
   * Draws all union graphics.
   *
   * @param designerUnion The union to draw.
   * @param gc            The AGraphics context to draw in.
   */
  public static void drawUnion(IDesignerUnion designerUnion, AGraphics gc) {
    drawInfoTip(designerUnion, gc);
  }

  /**
   * Draws a tip using its position rectangle and the string given as a parameter.
   *
   * @param iUnion The union for drawing the tip, used by the getInfoTip, ...
   * @param gc     The AGraphics context for drawing.
   */
  private static void drawInfoTip(IDesignerUnion iUnion, AGraphics gc) {
    String infoTip = iUnion.getInfoTip();
    // A union without tip text draws nothing, and its bounding box is then not queried.
    if (infoTip == null) {
      return;
    }

    final Rectangle rect = iUnion.getBoundingBox();
    AObjOccHelper.drawInfoTipNode(rect, rect, gc, infoTip, iUnion.getInfoTipColor());
  }

  /**
   * Returns a rectangle that encloses the union and its members.
   *
   * @param designerUnion The union to get the bounding box for.
   * @param withExtension If <code>true</code>, all children are taken into account
   * @return A rectangle that encloses the union and its members.
   */
  public static Rectangle getBoundingBox(IDesignerUnion designerUnion, boolean withExtension) {
    // One box per member, in getSortedMembers order; the union's own box is not added, only the
    // boxes of its members.
    IDesignerHasUnion[] members = designerUnion.getSortedMembers();
    Rectangle[] rectangles = new Rectangle[members.length];
    for (int i = 0; i < rectangles.length; ++i) {
      rectangles[i] = getBoundingBox(members[i], withExtension);
    }
    return AGraphicsHelper.createUnion(rectangles);
  }

  /**
   * Returns a rectangle for the object - depending on the specified flag includes the extension
   * ( e.g. group box )
   *
   * @param objOcc The object to get the rectangle for.
   * @param withExtension If <code>true</code>, all children are taken into account
   * @return A bounding box rectangle for the object.
   */
  private static Rectangle getBoundingBox(IDesignerHasUnion objOcc, boolean withExtension) {
    return withExtension ? objOcc.getFullBoundingBox() : objOcc.getBoundingBox();
  }

  /**
   * Returns the outermost union of the hierarchy Member -> InnerUnion -> OuterUnion
   *
   * @param member The member to get the outermost union for.
   * @return The outermost union of the hierarchy Member -> InnerUnion -> OuterUnion and
   * <b>null</b> if the member is not in any union.
   */
  public static IDesignerUnion getOutermostUnion(IDesignerHasUnion member) {
    IDesignerUnion union = member.getDesignerUnion();
    if (union == null) {
      return null;
    }
    // get the outermost union...
    while (union.getDesignerUnion() != null) {
      union = union.getDesignerUnion();
    }
    return union;
  }

  /**
   * Applies the specified template to the union and all its members.
   *
   * @param designerUnion The union to apply the template to.
   * @param template              The template to apply.
   * @param fromPropertiesDialog  <code>true</code> if applied from properties dlg, <code>false</code>
   *                              by painting action.
   */
  public static void applyTemplate(IDesignerUnion designerUnion, IDesignerTemplate template,
      boolean fromPropertiesDialog) {
    IDesignerHasUnion[] children = designerUnion.getSortedMembers();
    for (IDesignerHasUnion child : children) {
      AArisObjectDrawer.applyTemplate(child, template, fromPropertiesDialog);
    }
  }

  /**
   * Return the container of this embedding union, if there is any. {@link #isEmbedding(IDesignerUnion)}
   * must be true to have a container. If not, <code>null</code> will be returned.
   *
   * @param union The union to get the container for.
   * @return The container of this embedding union ...
   */
  public static IDesignerObjOcc getContainer(IDesignerUnion union) {
    if (!isEmbedding(union)) {
      return null;
    }
    // The first member flagged as embedding container wins; only if none is flagged is the largest
    // object occurrence taken.
    IDesignerHasUnion[] members = union.getSortedMembers();
    for (IDesignerHasUnion member : members) {
      if (member instanceof IDesignerObjOcc) {
        IDesignerObjOcc candidate = (IDesignerObjOcc) member;
        if (candidate.isEmbeddingContainer()) {
          return candidate;
        }
      }
    }

    // Returns null when the union has no object occurrence member at all.
    return getLargest(members);
  }

  /**
   * A later candidate replaces the current one only if it is at least as wide and at least as
   * high. The result depends on order: 100x50 then 80x80 keeps 100x50, while 80x80 then 100x50
   * keeps 80x80. On equal sizes the later member wins.
   */
  private static IDesignerObjOcc getLargest(IDesignerHasUnion[] members) {
    IDesignerObjOcc largest = null;
    for (IDesignerHasUnion member : members) {
      if (member instanceof IDesignerObjOcc) {
        IDesignerObjOcc candidate = (IDesignerObjOcc) member;
        if (largest == null) {
          largest = candidate;
          continue;
        }

        Dimension largestSize = largest.getSize();
        Dimension candidateSize = candidate.getSize();
        if (candidateSize.width >= largestSize.width && candidateSize.height >= largestSize.height) {
          largest = candidate;
        }
      }
    }
    return largest;
  }

  /**
   * Check the first bit of the flags to indicate <code>true</code> if embedding is active for this
   * IDesignerUnion
   *
   * @param union The union to check for embedding
   * @return true if the given union is an embedding union, false otherwise..
   */
  public static boolean isEmbedding(IDesignerUnion union) {
    // A null union counts as not embedding, so a member's parent union can be passed in unchecked.
    return union != null && (AFlagHelper.getFlag(union.getFlags(), 1));
  }

  /**
   * Returns the innermost union of this element. If this Object is an inner element of an embedding
   * group, it is removed in the hierarchy, to find the parent union.
   *
   * @param member The member to get the innermost union for.
   * @return Returns the innermost union of this element.
   */
  public static IDesignerUnion getUnion(IDesignerHasUnion member) {
    // Skips every embedding union upward; the result is the first non-embedding ancestor, or null
    // if there is none.
    IDesignerUnion union = member.getDesignerUnion();
    // Bounds the climb to 1000 steps. If the chain is longer or loops back on itself, the union
    // reached at that point is returned, and it is still an embedding one.
    int timeout = 1000;
    while (union != null && isEmbedding(union)) {
      if (timeout-- <= 0) {
        break;
      }
      union = union.getDesignerUnion();
    }
    return union;
  }

  /**
   * Returns the container member of the embedding union ( if there is one ), which contains
   * this object. Will return <code>null</code> if THIS object is the container or no object contains
   * this object
   *
   * @param member The member to get the parent for.
   * @return The container that contains this member ( or <code>null</code>, if no
   * container of this occurrence exists )
   */
  public static IDesignerObjOcc getParent(IDesignerHasUnion member) {
    IDesignerUnion embedding = getEmbedding(member);
    if (embedding == null) {
      return null;
    }

    // A container is itself a member of its embedding union, so its parent is looked up for that
    // union, one level further out.
    if (isContainer(member)) {
      return getParent(embedding);
    }

    IDesignerObjOcc parent = getContainer(embedding);
    // the container is not its own parent
    return AUtilsHelper.safeEquals(parent, member) ? null : parent;

  }

  /**
   * Returns true if this element is an object occurence and the embedding flag is active and it is
   * the container of the union it belongs to.
   *
   * @param member The member to check.
   * @return <b>true</b> if this element is an object occurence and the embedding flag is active and
   * it is the container of the union it belongs to, <b>false</b> otherwise.
   */
  public static boolean isContainer(IDesignerHasUnion member) {
    // Needs both the container flag on the occurrence and an embedding union directly above it;
    // the flag alone is not enough.
    return (member instanceof IDesignerObjOcc) && ((IDesignerObjOcc) member).isEmbeddingContainer()
        && (getEmbedding(member) != null);
  }

  /**
   * Fills the list argument with all children recursively.
   *
   * @param member The member to get the children for.
   * @param list   The list arguments with all children recursively.
   */
  public static void getChildrenRecursive(IDesignerHasUnion member,
      ArrayList<IDesignerHasUnion> list) {
    // All direct children are appended before any grandchildren; recursion descends only into
    // children that are containers.
    Collection<IDesignerHasUnion> children = getChildren(member);
    list.addAll(children);
    for (IDesignerHasUnion child : children) {
      if ((child instanceof IDesignerObjOcc) && isContainer((IDesignerObjOcc) child)) {
        getChildrenRecursive(child, list);
      }
    }
  }

  /**
   * Fills the list argument with all children recursively.
   *
   * @param designerUnion The DesignerUnion to get the children for.
   * @param list   The list arguments with all children recursively.
   */
  public static void getChildrenRecursive(IDesignerUnion designerUnion,
      ArrayList<IDesignerHasUnion> list) {
    // No owner is excluded here, so every member of the union is listed, including its container.
    Collection<IDesignerHasUnion> children = getChildren(null, designerUnion);
    list.addAll(children);
    for (IDesignerHasUnion child : children) {
      if ((child instanceof IDesignerObjOcc) && isContainer((IDesignerObjOcc) child)
          && !AUtilsHelper.safeEquals(child.getDesignerUnion(), designerUnion)) {
        getChildrenRecursive(child, list);
      }
    }
  }

  /**
   * Returns all objects or object occurrences that are embedded in this member.
   *
   * @param member The member to get the children for.
   * @return A collection of all objects or object occurrences that are embedded in this member
   * ( if applicable ). If this is no object occurrence, or is no container, this will be an empty list
   */
  public static Collection<IDesignerHasUnion> getChildren(IDesignerHasUnion member) {
    if (!(member instanceof IDesignerObjOcc)) {
      return Collections.emptyList();
    }

    final IDesignerObjOcc objOcc = (IDesignerObjOcc) member;
    if (!isContainer(objOcc)) {
      return Collections.emptyList();
    }

    return getChildren(objOcc, getEmbedding(objOcc));
  }

  private static Collection<IDesignerHasUnion> getChildren(IDesignerObjOcc owner, IDesignerUnion union) {
    List<IDesignerHasUnion> children = new ArrayList<>();
    for (IDesignerHasUnion member : union.getSortedMembers()) {
      // don't copy container itself
      if (owner != null && member.equals(owner)) {
        continue;
      }
      // an embedding inner union is represented by its container
      if (member instanceof IDesignerUnion) {
        IDesignerUnion innerUnion = (IDesignerUnion) member;
        if (isEmbedding(innerUnion)) {
          // getContainer returns null if this inner union holds no object occurrence member.
          member = getContainer(innerUnion);
        }
      }
      ADebug.Assert(member != null);
      children.add(member);
    }
    return children;
  }

  /**
   * Returns the union of this member if it is an embedding union, or <code>null</code> otherwise.
   *
   * @param member The member to get the embedding union for.
   * @return The embedding union of the member.
   */
  public static IDesignerUnion getEmbedding(IDesignerHasUnion member) {
    // Only the direct parent union is checked; an embedding union further out does not count.
    IDesignerUnion outer = member.getDesignerUnion();
    if (isEmbedding(outer)) {
      return outer;
    }
    return null;
  }
}
