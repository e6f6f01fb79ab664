/*
 * Groups designer occurrences into a union whose members are kept in an ordered list and re-sorted
 * by z-order after adds and removes. Every membership change clears a cached member array and sets
 * the member's back-reference through setUnion. The parent union is mirrored into the backing
 * action object's parent id. Bounds, permission and resize answers are derived from the members,
 * while move, paste and setBoundingBox do nothing. create chooses an embedding or a plain union
 * from the action object's flags.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ADesignerZOrderComparator;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.cscommon.webactionobject.VUnionActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class AAbstractUnion extends AHasUnion implements IDesignerUnion, IArisUnion
{
    /**
     * Holds members without duplicates, in z-order after each resort; replacements keep a member's
     * position.
     */
    private ArrayList<AHasUnion> m_members;

    private AAbstractUnion       m_parent;

    /**
     * Lazily built copy of m_members, set to null by membersChanged whenever the list changes.
     */
    private AHasUnion[]          m_cachedOccs = null;


    public AAbstractUnion(final VUnionActionObject ao,
                          final ADesignerContext context)
    {
        super(ao, context);
        m_members = new ArrayList<AHasUnion>();
    }


    protected void initFromActionObject(final AModel model)
    {
        super.initFromActionObject(model);

        final VActionObjectId parentUnion = getUnionAO().m_ParentUnionId;
        if (parentUnion != null)
        {
            // The parent is resolved through its id and then registers this union without changing
            // its own z-order.
            m_parent = (AAbstractUnion) getAndPostCreate(parentUnion, model);
            m_parent.addOccToUnionWithoutChangeOfZOrder(this);
        }
    }


    protected VUnionActionObject getUnionAO()
    {
        return (VUnionActionObject) getActionObject();
    }


    public AAbstractUnion(final AModel model)
    {
        // A blank action object is created here, so this union starts with no parent id and zero
        // flags.
        super(new VUnionActionObjectImpl(null, null, 0), model);
        m_members = new ArrayList<AHasUnion>();
    }


    public void move(final int deltaX, final int deltaY)
    {
        // empty
    }


    public void setUnion(final AAbstractUnion union)
    {
        setParentUnion(union);
    }


    public AAbstractUnion getUnion()
    {
        return getParentUnion();
    }


    public boolean allowResize(final ResizeOperationCause cause)
    {
        // Every member must allow the resize, so an empty union always allows it.
        for (AHasUnion member : m_members)
        {
            if (!member.allowResize(cause))
            {
                return false;
            }
        }

        return true;
    }


    /**
      * Adds the given occs to this union; connections of added object occs
      * that belong to a union are moved into that union.
      * The assembly is resorted afterwards.
      */
    public void addOccsToUnion(final ArrayList newOccs)
    {
        final int size = newOccs.size();
        for (int i = 0; i < size; i++)
        {
            final AHasUnion occ = (AHasUnion) newOccs.get(i);
            // Adding an occurrence that is already a member changes nothing, but its connections
            // are still examined below.
            addOccInternal(occ);
            if (occ instanceof AObjOcc)
            {
                for (IArisBaseCxnOcc cxn : ((AObjOcc) occ).getAllIArisCxns())
                {
                    if (!(cxn instanceof ACxnOcc))
                    {
                        continue;
                    }

                    ACxnOcc cxnOcc = (ACxnOcc) cxn;
                    // A connection is moved only when checkForUnion finds a union for it. The
                    // connection is first removed from its model's embedding so that it is not
                    // held in two places.
                    AAbstractUnion parentUnion = AModel.checkForUnion(cxnOcc);
                    if (parentUnion != null)
                    {
                        cxnOcc.getModel_2().removeOccOnEmbedding(cxnOcc);
                        parentUnion.addOccToUnion(cxnOcc);
                    }
                }
            }
        }
        // The sort runs once after the whole batch rather than once per added occurrence.
        resort();
    }


    public void addOccDumbForPasteActionOnly(final AHasUnion childOcc)
    {
        addOccInternal(childOcc);
    }


    private void addOccInternal(final AHasUnion occ)
    {
        // contains keeps duplicates out, so setUnion runs only the first time an occurrence joins.
        if (!m_members.contains(occ))
        {
            m_members.add(occ);
            membersChanged();
            occ.setUnion(this);
        }
    }


    public void resort()
    {
        Collections.sort(m_members, new ADesignerZOrderComparator());
        membersChanged();
    }


    public void removeOccFromUnion(final AHasUnion occ)
    {
        if (occ instanceof AObjOcc)
        {
            // Connections of the object that belong to this union leave first, through the same
            // method, so no connection stays in the union without its object.
            for (IArisBaseCxnOcc occTemp : ((AObjOcc) occ).getAllIArisCxns())
            {
                if (occTemp instanceof ACxnOcc)
                {
                    ACxnOcc cxnOcc = (ACxnOcc) occTemp;
                    if (AUtilsHelper.safeEquals(cxnOcc.getUnion(), this))
                    {
                        removeOccFromUnion(cxnOcc);
                    }
                }
            }
        }
        removeOccInternal(occ);
        occ.setUnion(null);
        // Removing a non-member still clears its union reference and resorts the list.
        resort();
    }


    protected void removeOccInternal(final AHasUnion occ)
    {
        m_members.remove(occ);
        membersChanged();
    }


    public void ungroup()
    {
        // Each member's back-reference is cleared before the list is emptied; the union's own
        // parent link is left unchanged.
        int numMembers = getMembersNum();
        for (int i = 0; i < numMembers; ++i)
        {
            AHasUnion member = getOcc(i);
            member.setUnion(null);
        }
        m_members.clear();
        membersChanged();
    }


    public void addOccToUnionWithoutChangeOfZOrder(final IDesignerHasUnion occ)
    {
        // The union's own z-order is saved before the add and restored afterwards, so this path
        // leaves it as it was.
        final int zOrder = getZOrder();
        addOccToUnion(occ);
        setZOrder(zOrder);
    }


    public void addOccToUnion(final IDesignerHasUnion occ)
    {
        // Wrapping the single occurrence in a list routes it through the same connection handling
        // and resort as a batch.
        ArrayList list = new ArrayList(1);
        list.add(occ);
        addOccsToUnion(list);
    }


    protected AHasUnion getOcc(final int pos)
    {
        return m_members.get(pos);
    }


    public final AHasUnion[] getOccs()
    {
        // The array is rebuilt only after a change. The same instance is returned to every caller
        // until the next change, so callers must not write into it.
        if (m_cachedOccs == null)
        {
            m_cachedOccs = new AHasUnion[getMembersNum()];
            m_members.toArray(m_cachedOccs);
        }
        return m_cachedOccs;
    }


    /**
     * replaces an occurrence with an embedding in this assembly;
     * if the occurrence is not in the assembly, nothing happens;
     * does not alter the members' Z-orders
     */
    public final boolean replaceOccWithEmbedding(final AEmbedding emb)
    {
        final AObjOcc occ = emb.getContainer();
        // indexOf uses equals. Example: members [a, occ, b] become [a, emb, b], occ's union
        // becomes emb, and emb's union becomes this union, so positions and z-orders stay
        // unchanged.
        final int pos = m_members.indexOf(occ);
        if (pos != -1)
        {
            m_members.set(pos, emb);
            membersChanged();
            occ.setUnion(emb);
            emb.setUnion(this);
            return true;
        }
        return false;
    }


    /**
     * replaces an embedding with its occurrence in this assembly;
     * if the embedding is not in the assembly, false is returned;
     * does not alter the members' Z-orders;
     * throws an assertation error, if aggregation fails;
     * @return true if the embedding whas found and replaced
     */
    public final boolean replaceEmbeddingWithOcc(final AEmbedding emb)
    {
        // This is the reverse of replaceOccWithEmbedding: emb's slot gets its container occurrence
        // back, which rejoins this union, and emb loses its union.
        final int pos = m_members.indexOf(emb);
        if (pos != -1)
        {
            final AObjOcc occ = emb.getContainer();
            m_members.set(pos, occ);
            membersChanged();
            occ.setUnion(this);
            emb.setUnion(null);
            return true;
        }
        else
        {
            ADebug.Assert(false, "Aufruf \"replaceEmbeddingWithOcc()\" muss true zur\u00fcckliefern!");
        }
        return false;
    }


    protected final boolean replaceOccWithOccInEmbedding(final AHasUnion oldOcc, final AHasUnion newOcc)
    {
        // The new occurrence takes the old one's slot, so list order is kept without a resort.
        final int pos = m_members.indexOf(oldOcc);
        if (pos != -1)
        {
            m_members.set(pos, newOcc);
            membersChanged();
            oldOcc.setUnion(null);
            newOcc.setUnion(this);
            return true;
        }
        return false;
    }


    private void membersChanged()
    {
        m_cachedOccs = null;
    }


    public ArrayList<AHasUnion> getOccsAsList()
    {
        // Returns a copy, so callers can change it without affecting membership.
        return new ArrayList<AHasUnion>(m_members);
    }


    public Iterator getOccsIterator()
    {
        // This iterator runs over the live list, so adding or removing members while using it
        // makes ArrayList's iterator fail.
        return m_members.iterator();
    }


    /**
     * @return a direct and indirect members of the union; more precicely, this method returns
     * <code>members and subassemblies and their members and ... </code>
     */
    public IDesignerHasUnion[] getMembersRecursive()
    {
        return AModel.getMembersOfUnionRecursive(this);
    }


    private void setParentUnion(final AAbstractUnion union)
    {
        // prepareChange is called before m_parent and the action object are changed.
        prepareChange();
        m_parent = union;
        // A null parent stores a null parent id, which initFromActionObject treats as having no
        // parent.
        getUnionAO().m_ParentUnionId = (m_parent == null) ? null : m_parent.getID();
    }


    public AAbstractUnion getParentUnion()
    {
        return m_parent;
    }


    public void updateIDs()
    {
        super.updateIDs();
        if (m_parent != null)
        {
            // The parent id is copied again after the base class updates ids, so the stored
            // reference follows the parent's current ID.
            getUnionAO().m_ParentUnionId = m_parent.getID();
        }
    }


    protected void addForSave(final ASaveSet saveSet,
                              final boolean isCopy)
    {
        // An object that was created and deleted before saving is skipped together with all its
        // members.
        if (newlyCreatedAndDeleted())
        {
            return;
        }

        super.addForSave(saveSet, isCopy);

        final int occsNum = getMembersNum();
        for (int i = 0; i < occsNum; i++)
        {
            final AHasUnion occ = getOcc(i);
            // Members are saved after the union itself; nested unions save their own members the
            // same way.
            occ.addForSave(saveSet, isCopy);
        }
    }


    public int getMembersNum()
    {
        return m_members.size();
    }


    public void paste(final Point offset)
    {
        // do nothing
    }


    public boolean hitTest(final Point mDown)
    {
        return getBoundingBox().contains(mDown);
    }


    /**
     * @return true if the union is contained in this union (recursively including child unions)
     */

    public boolean containsRecursive(final AHasUnion newMember)
    {
        // The search goes depth-first through nested unions. Example: if this union holds union U
        // and U holds x, asking for x returns true through U.
        for (int i = 0, anz = getMembersNum(); i < anz; i++)
        {
            final AHasUnion occ = getOcc(i);
            if (occ.equals(newMember))
            {
                return true;
            }
            if (occ.isUnion() && ((AAbstractUnion) occ).containsRecursive(newMember))
            {
                return true;
            }
        }
        return false;
    }


    public boolean mustNotOverlapLaneCell()
    {
        // One member that must not overlap is enough to make this return true; an empty union
        // returns false.
        for (int i = 0; i < getMembersNum(); i++)
        {
            final AHasUnion occ = getOcc(i);
            if (occ.mustNotOverlapLaneCell())
            {
                return true;
            }
        }
        return false;
    }


    public Rectangle getFullBoundingBox()
    {
        return getBoundingBox(true);
    }


    public Rectangle getBoundingBox()
    {
        return getBoundingBox(false);
    }


    private Rectangle getBoundingBox(final boolean includeConnections)
    {
        final Rectangle[] boxes = new Rectangle[getMembersNum()];
        for (int i = 0; i < boxes.length; i++)
        {
            final AHasUnion member = getOcc(i);
            // Connection occurrences flagged as embedding add no box and appear as null entries in
            // the array passed to createUnion.
            if (member.isCxnOcc() && ((ACxnOcc) member).getIsEmbedding())
            {
                boxes[i] = null;
            }
            else
            {
                boxes[i] = includeConnections ? member.getFullBoundingBox() : member.getBoundingBox();
            }
        }
        return AGraphicsHelper.createUnion(boxes);
    }


    /**
     * Bounds come only from the members, so setting them is ignored.
     */
    public void setBoundingBox(final Rectangle value)
    {
        // ein Union kann nicht veraendert werden
    }


    public void addForAlignToGrid(final AModel diagram, final ArrayList<AHasUnion> elements, final ArrayList<Rectangle> changedList)
    {
        int numMembers = getMembersNum();
        for (int i = 0; i < numMembers; ++i)
        {
            AHasUnion member = getOcc(i);
            // Connections are skipped; only non-connection members are collected for grid
            // alignment.
            if (!member.isCxnOcc())
            {
                member.addForAlignToGrid(diagram, elements, changedList);
            }
        }
    }


    public boolean isAllowedInModel(final AModel newModel)
    {
        // All members must accept the new model; an empty union is accepted.
        int numMembers = getMembersNum();
        for (int i = 0; i < numMembers; ++i)
        {
            AHasUnion m = getOcc(i);
            if (!m.isAllowedInModel(newModel))
            {
                return false;
            }
        }
        return true;
    }


    public boolean isAllowedInLaneCell(final ALaneCell cell)
    {
        // The rule is the same as for models: one refusing member rejects the whole union for the
        // lane cell.
        int numMembers = getMembersNum();
        for (int i = 0; i < numMembers; ++i)
        {
            AHasUnion m = getOcc(i);
            if (!m.isAllowedInLaneCell(cell))
            {
                return false;
            }
        }
        return true;
    }


    public void collectReachableObjects(final Collection result)
    {
        super.collectReachableObjects(result);
        // Members are added after whatever the base class collects.
        result.addAll(m_members);
    }


    public abstract boolean isEmbedding();


    // Bridging
    public IDesignerHasUnion[] getSortedMembers()
    {
        return getOccs();
    }


    public ILayGraphElement[] getLayMembersRecursive()
    {
        // This cast succeeds only if the array from getMembersOfUnionRecursive is really an
        // ILayGraphElement array.
        return (ILayGraphElement[]) getMembersRecursive();
    }


    public LinkedList<ILayGraphElement> getLayMembers()
    {
        return new LinkedList<ILayGraphElement>(m_members);
    }


    public static AAbstractUnion create(final VUnionActionObject ao,
                                        final ADesignerContext context)
    {
        // When AFlagHelper reports flag 1 set in the action object's flags, an AEmbedding is
        // built; otherwise an AUnion is built.
        if (AFlagHelper.getFlag(ao.m_flags, 1))
        {
            return new AEmbedding(ao, context);
        }
        else
        {
            return new AUnion(ao, context);
        }
    }




    public int getFlags()
    {
        return getUnionAO().m_flags;
    }


    protected void changeFlag(final int flag, final boolean value)
    {
        // prepareChange runs before the flags are rewritten, and only the requested flag is
        // changed.
        prepareChange();
        setFlags(AFlagHelper.changeFlag(getFlags(), flag, value));
    }


    private void setFlags(final int flags)
    {
        getUnionAO().m_flags = flags;
    }


    protected void fillFormattings(final AArisCopyFormatProperties props)
    {
        super.fillFormattings(props);
        props.setUnionIsEmbedding(isEmbedding());
        props.setFlags(getFlags());
    }


    public void applyCopyFormattings(final ACopyFormatProperties props,
                                     final boolean applyAll)
    {
        super.applyCopyFormattings(props, applyAll);
        if (applyAll)
        {
            // Flags are copied from the source only when all formattings are applied.
            setFlags(((AArisCopyFormatProperties) props).getFlags());
        }
    }
}
