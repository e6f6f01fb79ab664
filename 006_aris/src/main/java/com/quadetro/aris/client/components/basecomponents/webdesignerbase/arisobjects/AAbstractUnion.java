package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ADesignerZOrderComparator;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.cscommon.webactionobject.VUnionActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Union of designer occurrences. Members are kept once each and sorted by z-order, and each
 * member's union points back here. A union can itself be a member of a parent union.
 */
public abstract class AAbstractUnion extends AHasUnion
    implements IDesignerUnion, IArisUnion
{
    private ArrayList<AHasUnion> m_members = new ArrayList<AHasUnion>();
    private AAbstractUnion m_parent;

    public AAbstractUnion(final VUnionActionObject actionObject, ADesignerContext context)
    {
        super(actionObject, context);
    }

    @Override
    protected void initFromActionObject(final AModel model)
    {
        super.initFromActionObject(model);
        VActionObjectId idParent = this.getUnionAO().m_ParentUnionId;
        if (idParent != null)
        {
            // The parent is fetched or created and post-created first, so it exists before this
            // union registers with it. Registering leaves the parent's own z-order unchanged.
            m_parent = (AAbstractUnion) getAndPostCreate(idParent, model);
            m_parent.addOccToUnionWithoutChangeOfZOrder(this);
        }
    }

    protected VUnionActionObject getUnionAO()
    {
        return (VUnionActionObject) getActionObject();
    }

    public AAbstractUnion(AModel model)
    {
        // Starts from a fresh union action object with no ids and no flags set.
        super(new VUnionActionObjectImpl(null, null, 0), model);
    }

    @Override
    public void move(int xMove, int yMove)
    {
        // a union is not moveable by a mouse drag operation
    }

    @Override
    public void setUnion(AAbstractUnion parentUnion)
    {
        this.setParentUnion(parentUnion);
    }

    @Override
    public AAbstractUnion getUnion()
    {
        return this.getParentUnion();
    }

    @Override
    public boolean allowResize(ResizeOperationCause for_whom)
    {
        // Resizing is allowed only if every member allows it. An empty union always allows it.
        for (final AHasUnion member : m_members)
        {
            if (!member.allowResize(for_whom))
                return false;
        }
        return true;
    }

    /**
     * Every element must be an AHasUnion, or the cast fails. Elements already present are skipped.
     * Sorting runs once after all adds rather than per element.
     */
    public void addOccsToUnion(final ArrayList occsToAdd)
    {
        int size = occsToAdd.size();
        for (int i = 0; i < size; i++)
        {
            addOccInternal((AHasUnion) occsToAdd.get(i));
        }
        resort();
    }

    private void addOccInternal(final AHasUnion occToAdd)
    {
        // This check keeps each member in the list only once and leaves its back-pointer untouched
        // on a duplicate add.
        if (!m_members.contains(occToAdd))
        {
            m_members.add(occToAdd);
            occToAdd.setUnion(this);
        }
    }

    public void resort()
    {
        // sort after z-Order
        Collections.sort(m_members, new ADesignerZOrderComparator());
    }

    /**
     * The member's union is cleared even when it was not in the list. The remaining members are
     * re-sorted afterwards.
     */
    public void removeOccFromUnion(final AHasUnion occToRemove)
    {
        this.removeOccInternal(occToRemove);
        occToRemove.setUnion(null);
        resort();
    }


    protected void removeOccInternal(final AHasUnion oldOcc)
    {
        m_members.remove(oldOcc);
    }

    /**
     * Each member's back-pointer is cleared before the list is emptied, so no member still refers
     * to this union. The union's own parent link is kept.
     */
    public void ungroup()
    {
        for (int i = 0, size = this.getMembersNum(); i < size; i++)
        {
            AHasUnion occ = this.getOcc(i);
            occ.setUnion(null); // unset group as union
        }
        m_members.clear();
    }

    public void addOccToUnionWithoutChangeOfZOrder(final IDesignerHasUnion occToAdd)
    {
        // This union's own z-order is saved before the add and restored after it, so adding a
        // member does not move the union in the drawing order.
        int orgPos = this.getZOrder();
        this.addOccToUnion(occToAdd);
        this.setZOrder(orgPos);
    }

    public void addOccToUnion(final IDesignerHasUnion occToAdd)
    {
        // Wraps the single element so it goes through the same duplicate check and re-sort as a
        // bulk add.
        ArrayList list = new ArrayList(1);
        list.add(occToAdd);
        this.addOccsToUnion(list);
    }

    protected AHasUnion getOcc(int index)
    {
        return m_members.get(index);
    }

    public final AHasUnion[] getOccs()
    {
        AHasUnion[] theMembers = new AHasUnion[this.getMembersNum()];
        this.m_members.toArray(theMembers);
        return theMembers;
    }

    /**
     * replaces occurrence with the given embedding.
     */
    public final boolean replaceOccWithEmbedding(final AEmbedding embeddingElem)
    {
        // The embedding takes the exact list position of its container, with no re-sort. The
        // container then belongs to the embedding, not to this union. If the container is not a
        // member, nothing changes and false is returned.
        AObjOcc objectToReplace = embeddingElem.getContainer();
        int pos = m_members.indexOf(objectToReplace);
        if (pos != -1)
        {
            // replace...
            m_members.set(pos, embeddingElem);

            // ...two-way
            objectToReplace.setUnion(embeddingElem);
            embeddingElem.setUnion(this);

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * replaces embedding with containing AObjOcc.
     */
    public final boolean replaceEmbeddingWithOcc(final AEmbedding embeddingElem)
    {
        // This reverses replaceOccWithEmbedding at the same list position. A missing embedding
        // triggers a debug assertion and returns false with nothing changed.
        int pos = m_members.indexOf(embeddingElem);
        if (pos != -1)
        {
            // replace...
            AObjOcc objectToReplace = embeddingElem.getContainer();
            m_members.set(pos, objectToReplace);

            // ...two-way
            objectToReplace.setUnion(this);
            embeddingElem.setUnion(null);
            return true;
        }
        else
        {
            ADebug.Assert(false,
                "Aufruf \"replaceEmbeddingWithOcc()\" muss true zurückliefern!");
            return false;
        }
    }

    /**
     * replaces oldOccElem with newOccElem in the union
     * 
     * @return true if a replacement was made
     */
    protected final boolean replaceOccWithOccInEmbedding(final AHasUnion oldOccElem,
        final AHasUnion newOccElem)
    {
        // The new element takes the old one's list position without a re-sort. The old element
        // loses its union, and the new one gets this union.
        int pos = m_members.indexOf(oldOccElem);
        if (pos != -1)
        {
            // replace...
            m_members.set(pos, newOccElem);

            // ...two-way
            oldOccElem.setUnion(null);
            newOccElem.setUnion(this);
            return true;
        }
        else
        {
            return false;
        }
    }

    public ArrayList<AHasUnion> getOccsAsList()
    {
        // Returns a copy, so changes to the returned list do not alter membership.
        return new ArrayList<AHasUnion>(this.m_members);
    }

    public Iterator getOccsIterator()
    {
        // This is a live iterator over the member list. Removing through it does not clear the
        // removed member's union.
        return m_members.iterator();
    }

    /**
     * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion#getMembersRecursive()
     */
    public IDesignerHasUnion[] getMembersRecursive()
    {
        return AModel.getMembersOfUnionRecursive(this);
    }

    /**
     * sets the parent union and stores its id in the action object.
     */
    private void setParentUnion(AAbstractUnion union)
    {
        // prepareChange runs before any field is touched. The parent id is written to the action
        // object, so the relation is saved. A null parent stores a null id.
        this.prepareChange();
        m_parent = union;
        getUnionAO().m_ParentUnionId = m_parent == null ? null : m_parent.getID();
    }

    public AAbstractUnion getParentUnion()
    {
        return m_parent;
    }

    @Override
    public void updateIDs()
    {
        super.updateIDs();
        if (m_parent != null)
        {
            // Ids can change, for example on save. The stored parent id is copied again so it
            // matches the parent's current id.
            getUnionAO().m_ParentUnionId = m_parent.getID();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addForSave(final ASaveSet objectsToSave)
    {
        if (newlyCreatedAndDeleted())
        {
            // created and deleted again, so there is nothing to save
            return;
        }

        // Members are added after the union itself, and nested unions add their own members
        // recursively.
        super.addForSave(objectsToSave);

        // save all members as well
        for (int i = 0, size = getMembersNum(); i < size; i++)
        {
            getOcc(i).addForSave(objectsToSave);
        }
    }

    public int getMembersNum()
    {
        return m_members.size();
    }

    /**
     * empty implementation
     */
    @Override
    public void paste(Point relativePosition)
    {
        // void
    }

    @Override
    public boolean hitTest(final Point xyPosition)
    {
        // A hit anywhere inside the combined member box counts, including gaps between members.
        return getBoundingBox().contains(xyPosition);
    }

    public boolean containsRecursive(final AHasUnion occ)
    {
        for (int i = 0, size = getMembersNum(); i < size; i++)
        {
            AHasUnion currentMember = getOcc(i);
            // This is a depth-first search through nested unions. The union itself is not counted
            // as containing itself.
            if (currentMember.equals(occ))
                return true;
            if (currentMember.isUnion()
                && ((AAbstractUnion) currentMember).containsRecursive(occ))
                return true;
        }
        return false;
    }

    public abstract boolean isEmbedding();

    @Override
    public boolean mustNotOverlapLaneCell()
    {
        for (int i = 0, size = getMembersNum(); i < size; i++)
        {
            if (getOcc(i).mustNotOverlapLaneCell())
                return true;
        }
        return false;
    }

	/**
	 * Union of the full bounding boxes of all members; embedding
	 * connections are ignored.
	 */
    @Override
    public Rectangle getBoundingBox()
    {
        // One slot per member. Embedding connections get null, so only the other members' full
        // boxes are combined.
        Rectangle[] theBoundingBoxes = new Rectangle[getMembersNum()];

        for (int i = 0; i < theBoundingBoxes.length; i++)
        {
            AHasUnion curObj = getOcc(i);
            if (curObj.isCxnOcc() && ((ACxnOcc) curObj).getIsEmbedding())
            {
                theBoundingBoxes[i] = null;
                continue;
            }
            theBoundingBoxes[i] = curObj.getFullBoundingBox();
        }
        return AGraphicsHelper.createUnion(theBoundingBoxes);
    }

    @Override
    public void setBoundingBox(Rectangle bb)
    {
        // this implementation does not have storage for a bounding box, so
        // there
        // is nothing to do here.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addForAlignToGrid(final AModel alignModel, final ArrayList<AHasUnion> occOrderList,
        final ArrayList<Rectangle> cachedSizes)
    {
        for (int i = 0, size = getMembersNum(); i < size; i++)
        {
            AHasUnion currentMember = getOcc(i);
            // Connections are not aligned to the grid here. Nested unions pass the call on to
            // their own members.
            if (currentMember.isCxnOcc())
            {
                // connections are skipped
                continue;
            }
            currentMember.addForAlignToGrid(alignModel, occOrderList,
                cachedSizes);
        }
    }

    /**
     * returns true if all members can be pasted into the given model.
     */
    @Override
    public boolean isAllowedInModel(AModel model)
    {
        // An empty union is allowed in any model.
        for (int i = 0, size = getMembersNum(); i < size; i++)
        {
            if (!getOcc(i).isAllowedInModel(model))
                return false;
        }
        return true;
    }

    /**
     * returns true if all members can be pasted into the given lane cell.
     */
    @Override
    public boolean isAllowedInLaneCell(ALaneCell laneCell)
    {
        // An empty union is allowed in any lane cell.
        for (int i = 0, size = getMembersNum(); i < size; i++)
        {
            if (!getOcc(i).isAllowedInLaneCell(laneCell))
                return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void collectReachableObjects(Collection reachableContainer)
    {
        super.collectReachableObjects(reachableContainer);
        // Only direct members are added here. Deeper levels depend on each member's own
        // collection.
        reachableContainer.addAll(m_members);
    }

    /**
     * The order depends on every add and remove calling resort. The replace methods keep the
     * previous position instead.
     */
    public IDesignerHasUnion[] getSortedMembers()
    {
        // this looks like cheating : the members are already sorted, because
        // we need to
        // sort them when we add them.
        return this.getOccs();
    }

    public ILayGraphElement[] getLayMembersRecursive()
    {
        return getMembersRecursive();
    }

    public LinkedList<ILayGraphElement> getLayMembers()
    {
        return new LinkedList<ILayGraphElement>(m_members);
    }

    /**
     * Creates a method union depending on the kind of AO at hand.
     * 
     * @param actionObject
     *            The action object to be addressed by the new generated union
     *            instance.
     * @param context
     *            The context the new created object should be used in.
     * @return Either an instance of {@link AEmbedding} or {@link AUnion}
     *         depending on the {@link #getFlags() flags} of the action object
     *         at hand.
     */
    public static AAbstractUnion create(final VUnionActionObject actionObject, ADesignerContext context)
    {
        // flag 1 marks an embedding
        if (AFlagHelper.getFlag(actionObject.m_flags, 1))
        {
            return new AEmbedding(actionObject, context);
        }
        else
        {
            return new AUnion(actionObject, context);
        }
    }

    /**
     * Liefert die Flags, die in der assoziierten
     * {@link VUnionActionObject#m_flags Aktionsobjekt-Instanz} gespeichert
     * werden.
     * 
     * @return eine Bitmaske mit den gesetzten Flags.
     */
    public int getFlags()
    {
        return getUnionAO().m_flags;
    }

    /**
     * Setzt den Wert des angegebenen Flags.
     * 
     * @param aFlag
     *            das gewuenschte Flag
     * @param aValue
     *            der neue Wert des Flags
     */
    protected void changeFlag(final int aFlag, final boolean aValue)
    {
        // prepareChange runs before the flag word in the action object is modified.
        this.prepareChange();

        // Only the given flag bit changes. The other bits are kept from the current value.
        getUnionAO().m_flags = AFlagHelper.changeFlag(getFlags(), aFlag, aValue);
    }

}
