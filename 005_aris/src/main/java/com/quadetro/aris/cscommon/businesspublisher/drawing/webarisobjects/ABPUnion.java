/*
 * Groups drawing occurrences into a union whose members are kept sorted by z-order. The union's
 * bounding box is cached as the union of the member boxes. The cache is reset whenever membership
 * or geometry changes, so the next getBoundingBox rebuilds it. Moving or resizing the union is
 * applied to each member, with connections moved through their point lists. The embedding setting
 * is copied from the parent union at construction.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerUnion;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPGroupable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPHasUnionHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMoveResizeHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class ABPUnion extends ABPHasUnion implements IBPDesignerUnion {

  //
  // members
  //

  private List<IDesignerHasUnion> m_sortedMembers;

  private int m_flags;

  /**
   * True for a union without a parent; a nested union copies its parent's value in the
   * constructor.
   */
  private boolean m_isEmbedding = true;

  //
  // constructor
  //

  public ABPUnion(final long lID,
                  final IBPDesignerModel model,
                  final IBPViewSource viewSource,
                  final String GUID,
                  final IDesignerUnion parentUnion,
                  final int zOrder,
                  final Rectangle rectangle,
                  final int flags,
                  final boolean hidden) {

    super(lID, model, viewSource, ABPCommonUtils.UNION_TYPE, GUID, parentUnion, zOrder, rectangle, hidden);

    if (parentUnion != null) {
      m_isEmbedding = parentUnion.isEmbedding();
    }
    setFlags(flags);
    m_sortedMembers = new ArrayList<IDesignerHasUnion>(0);

    // reset bounding box

    resetBoundingBoxData();
  }

  /**
   * Returns a new array on each call, so callers cannot reorder the internal list through it.
   */
  public final IDesignerHasUnion[] getSortedMembers() {
    return m_sortedMembers.toArray(new IDesignerHasUnion[m_sortedMembers.size()]);
  }

  /**
   * Points each groupable member at this union, then stores the passed list itself, not a copy,
   * and sorts it by z-order. Later addOccToUnion calls add to that same list, so it must accept
   * additions.
   */
  public final void setSortedMembers(final List<IDesignerHasUnion> sortedMCOs) {

    ABPLoggerProvider.getLogger().assureIf(null, CollectionHelper.isValid(sortedMCOs), "Parameter sortedMembers must not be null or empty!");

    // set list of sorted members respecting z-Order

    for (IDesignerHasUnion member : sortedMCOs) {
      if(member instanceof IBPGroupable) {
          ((IBPGroupable) member).setDesignerUnion(this);
      }
    }
    m_sortedMembers = sortedMCOs;
    ABPHasUnionHelper.sortHasUnionsByZOrder(m_sortedMembers);

    resetBoundingBoxData();
  }


  public final IDesignerHasUnion[] getMembersRecursive() {
    return AModelHelper.getMembersOfUnionRecursive(this);
  }

  public final ILayGraphElement[] getLayMembersRecursive() {
    return getMembersRecursive();
  }


  /**
   * Builds a fresh linked list in the current z-order on each call.
   */
  public final LinkedList<ILayGraphElement> getLayMembers() {

    LinkedList<ILayGraphElement> theMembers = new LinkedList<ILayGraphElement>();
    for(IDesignerHasUnion member : m_sortedMembers) {
      theMembers.add(member);
    }

    return theMembers;
  }

  /**
   * Duplicates are skipped; the list is re-sorted by z-order and the bounding box is reset. The
   * occurrence's union is not set here.
   */
  public final void addOccToUnion(final IDesignerHasUnion occ) {

      if(!m_sortedMembers.contains(occ)) {
         m_sortedMembers.add(occ);
         ABPHasUnionHelper.sortHasUnionsByZOrder(m_sortedMembers);
         resetBoundingBoxData();
      }
  }


  public final int getFlags() {
    return m_flags;
  }

  protected final void setFlags(final int iFlags) {
    m_flags = iFlags;
  }

  public final void move(final int moveX, final int moveY) {

    // iterate members and move all members

    for (IDesignerHasUnion member : m_sortedMembers) {
      // Connection members are shifted through their point lists rather than their own move
      // method.
      if (member.isCxnOcc()) {
        GeometryHelper.moveLine(((IDesignerCxnOcc) member).getPoints(), moveX, moveY, false);
      }
      else {
        member.move(moveX, moveY);
      }
    }

    // reset bounding box

    resetBoundingBoxData();
  }


  public final Rectangle getBoundingBox() {
     if(getBoundingBoxData() == null) {
        // Embedding connections are entered as null so they are left out of the union box; with no
        // members the array is empty.
        Rectangle[] theData = new Rectangle[m_sortedMembers.size()];
        int i = 0;
        for (IDesignerHasUnion member : m_sortedMembers) {
           theData[i++] = ABPHasUnionHelper.isEmbeddingCxn(member) ? null : member.getBoundingBox();
        }
        setBoundingBoxData(GeometryHelper.unionOfRects(theData));
     }
     return super.getBoundingBox();
  }


  public final void setBoundingBox(final Rectangle boundingbox) {

    ABPLoggerProvider.getLogger().assureIf(null, boundingbox != null, "Parameter p_rectangle must not be null!");

    // An equal rectangle changes nothing. Otherwise members are scaled from the current box,
    // computed first if needed, to the new one. The cache is then dropped, so the box is rebuilt
    // from the resized members rather than stored as given.
    if (!boundingbox.equals(this.getBoundingBoxData())) {

      // resize all members if size of union changes

        ABPMoveResizeHelper.resizeUnionMembers(m_sortedMembers, this.getBoundingBox(), boundingbox, false);

      // reset bounding box

      resetBoundingBoxData();
    }
  }

  public final boolean isEmbedding() {
    return m_isEmbedding;
  }

  /**
   * Delegates to the union drawer with its flag set to true, separately from the cached
   * member-based box.
   */
  public final Rectangle getFullBoundingBox() {
    return AUnionDrawer.getBoundingBox(this, true);
  }

}
