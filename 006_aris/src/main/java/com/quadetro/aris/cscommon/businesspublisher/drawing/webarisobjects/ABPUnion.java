package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerUnion;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPGroupable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPHasUnionHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMoveResizeHelper;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * <p/>
 * The business publisher layer of an ARIS union.<br/>
 * A union is a set of other&nbsp;current objects or connection occurrences.
 */
public class ABPUnion extends ABPHasUnion implements IBPDesignerUnion {
   /**
    * Bit flags of this union, taken from the constructor argument or from the represented union in
    * init(IDesignerObject, ...).
    */
   private int m_flags;

   /**
    * Re-sorted by z-order whenever it is replaced as a whole. It is never null until dispose()
    * sets it to null.
    */
   private List<IDesignerHasUnion> m_SortedMembers;

   /**
    * Stays true when the union is built without a represented ARIS union.
    */
   private boolean m_isEmbedding=true;
   /**
    * Creates a new instance of {@code ABPUnion}.
    *
    * @param p_owner
    *        The web model.
    * @param p_web
    *        The web.
    * @param p_name
    *        The name.
    * @param p_representedUnion
    *        The represented ARIS union. May be {@code null}
    * @param p_id
    *        The web id.
    * @param p_bbox
    *        The bounding box.
    * @param p_flags
    *        The flags.
    * @param p_modified
    *        {@code true}, if the union is a new, non-persistent element.
    */
   public ABPUnion(IBPDesignerModel p_owner, IBPViewSource p_web, String p_name,
         IDesignerUnion p_representedUnion, int p_id, Rectangle p_bbox, int p_flags, boolean p_modified) {

      super(p_owner, p_web, ABPCommonUtils.UNION_TYPE, p_name, p_representedUnion, p_id, p_bbox, p_modified);
      // The represented union may be null; the embedding default is kept then.
      if(p_representedUnion != null) {
         m_isEmbedding = p_representedUnion.isEmbedding();
      }
      init(p_flags);
   }

   /**
    * Creates a new instance of {@code ABPUnion}.
    */
   ABPUnion() {
      super();
      init(0);
   }

   private ArrayList<IDesignerHasUnion> createList(int p_initialCapacity) {
      return new ArrayList<IDesignerHasUnion>(p_initialCapacity);
   }

   private void init(int p_flags) {
      setFlags(p_flags);
      // Starts as an empty list rather than null, so move, getBoundingBox and getSortedMembers
      // work before any members are set.
      m_SortedMembers = createList(0);

      resetBoundingBoxData();
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // The cached box is cleared before writing so no stale box goes into the stream. The
         // finally block writes the object even if the reset throws.
         resetBoundingBoxData();
      }
      finally {
         out.defaultWriteObject();
      }
   }

   private void readObject(ObjectInputStream aStream) throws IOException, ClassNotFoundException {
      aStream.defaultReadObject();
      // After reading, the first getBoundingBox call recomputes the box from the members.
      resetBoundingBoxData();
   }

   /**
    * Delegates to {@code super.dispose()} and removes all references to members.
    */
   @Override
   public void dispose() {
      // A second dispose returns here. After dispose the member list is null, so member operations
      // throw NullPointerException.
      if(!isObjectValid())
         return;
      super.dispose();
      m_SortedMembers = null;
   }

   /**
    * Initializes this union with the data of {@code obj}.
    */
   @Override
   protected void init(IDesignerObject obj, ABPArisObjectFactory factory) {
      IDesignerUnion union = (IDesignerUnion)obj;
      super.init(union, factory);

      setFlags(union.getFlags());
      copySortedMembers(union, factory);
   }

   private void copySortedMembers(IDesignerUnion p_union, ABPArisObjectFactory p_factory) {
      IDesignerHasUnion[] members = p_union.getSortedMembers();
      m_SortedMembers = createList(members.length);
      for(IDesignerHasUnion member : members) {
         IDesignerHasUnion abpUnlimitedMember = (IDesignerHasUnion)p_factory.getOrCreateArisObject(member);
         m_SortedMembers.add(abpUnlimitedMember);
      }
      // Sorting happens once, after all members are mapped.
      sortMembersByZOrder();
      m_isEmbedding = p_union.isEmbedding();
   }

   /**
    * Returns the members of this union. Neither for the returned objects nor for the order the elements are returned
    * is there any guarantee.
    *
    * @return The members.
    */
   public final IDesignerHasUnion[] getSortedMembers() {
      // The array is new, so changing it does not change the union's membership.
      IDesignerHasUnion[] sortedMembers = m_SortedMembers
      .toArray(new IDesignerHasUnion[m_SortedMembers.size()]);
      return sortedMembers;
   }

   /**
    * Sets the members of this union. This method wires the new members to this container.
    *
    * @param p_sortedMembers
    *        The members.
    */
   public final void setSortedMembers(List<IDesignerHasUnion> p_sortedMembers) {
      ABPLogger.assure(p_sortedMembers != null && 0 < p_sortedMembers.size(), "Parameter sortedMembers must not be null or empty!");
      if(p_sortedMembers != null) {
         for(IDesignerHasUnion member : p_sortedMembers) {
            // Only members implementing IBPGroupable get a back-reference to this union.
            if(member instanceof IBPGroupable) {
               ((IBPGroupable)member).setDesignerUnion(this);
            }
         }
      }
      // The caller's list itself is kept and sorted, not a copy. Later changes by the caller show
      // up in this union.
      this.m_SortedMembers = p_sortedMembers;
      sortMembersByZOrder();
      // The members changed, so the cached box is stale.
      resetBoundingBoxData();
   }

   private void sortMembersByZOrder() {
      if(CollectionHelper.isValid(m_SortedMembers)) {
         ABPHasUnionHelper.sortHasUnionsByZOrder(m_SortedMembers);
      }
   }

   /**
    * Recursively resolves all unions and returns their members, even the subunions' members.
    *
    * @return The members.
    */
   public final IDesignerHasUnion[] getMembersRecursive() {
      return AModelHelper.getMembersOfUnionRecursive(this);
   }

   public final ILayGraphElement[] getLayMembersRecursive() {
      return getMembersRecursive();
   }

   public LinkedList<ILayGraphElement> getLayMembers() {
      final LinkedList<ILayGraphElement> res = new LinkedList<ILayGraphElement>();
      // A fresh list, so edits by the caller do not change membership.
      for(IDesignerHasUnion n: this.m_SortedMembers)
         res.add(n);
      return res;
   }

   public final void addOccToUnion(IDesignerHasUnion p_hasUnion) {
      // Duplicates are ignored. A new member is added, the members are re-sorted by z-order and
      // the cached bounding box is cleared.
      if(!m_SortedMembers.contains(p_hasUnion)) {
         m_SortedMembers.add(p_hasUnion);
         sortMembersByZOrder();
         resetBoundingBoxData();
      }
   }

   /**
    * Returns the flags.
    *
    * @return The flags.
    */
   @Override
   public final int getFlags() {
      return m_flags;
   }

   /**
    * Sets the flags.
    *
    * @param p_flags
    *        The flags.
    */
   @Override
   protected final void setFlags(int p_flags) {
      m_flags = p_flags;
   }

   /**
    * Moves the union by the given coordinates. This method recursively moves all sub-elements too.
    *
    * @param p_deltaX
    *        delta x
    * @param p_deltaY
    *        delta y
    */
   @Override
   public final void move(int p_deltaX, int p_deltaY) {
      for(IDesignerHasUnion memberOcc : m_SortedMembers) {
         // Connections are shifted point by point; every other member moves itself.
         if(memberOcc.isCxnOcc()) {
            GeometryHelper.moveLine(((IDesignerCxnOcc)memberOcc).getPoints(), p_deltaX, p_deltaY, false);
         }
         else {
            memberOcc.move(p_deltaX, p_deltaY);
         }
      }
      // Members moved, so the cached box must be recomputed on next access.
      resetBoundingBoxData();
   }

   /**
    * Returns the bounding box.
    *
    * @return The bounding box.
    */
   @Override
   public final Rectangle getBoundingBox() {
      // A null cache means stale; the box is rebuilt lazily from the members.
      if(getBoundingBoxData() == null) {
         Rectangle[] bounds = new Rectangle[m_SortedMembers.size()];
         int counter = 0;
         for(IDesignerHasUnion memberOcc : m_SortedMembers) {
            // Embedding connections get a null entry instead of their own box.
            bounds[counter++] = ABPHasUnionHelper.isEmbeddingCxn(memberOcc) ? null : memberOcc.getBoundingBox();
         }
         setBoundingBoxData(GeometryHelper.unionOfRects(bounds));
      }
      return super.getBoundingBox();
   }

   /**
    * Sets the bounding box.
    *
    * @param p_rectangle
    *        The bounding box.
    */
   @Override
   public final void setBoundingBox(Rectangle p_rectangle) {
      ABPLogger.assure(p_rectangle != null, "Parameter p_rectangle must not be null!");
      // A null cache never equals the rectangle, so the members are resized then.
      if(!p_rectangle.equals(getBoundingBoxData())) {
         // getBoundingBox here supplies the old box, recomputing it first if the cache was
         // cleared.
         ABPMoveResizeHelper.resizeUnionMembers(m_SortedMembers,getBoundingBox(), p_rectangle, false);
         resetBoundingBoxData();
      }
   }

   public final boolean isEmbedding() {
      return m_isEmbedding;
   }
}
