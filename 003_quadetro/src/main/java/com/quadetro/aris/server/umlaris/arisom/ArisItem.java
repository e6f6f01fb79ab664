/*
 * Base wrapper that pairs one AOM object with its environment and forwards identity, deletion and
 * GUID queries to that object. Identity is the wrapped object's: equals, hashCode and the GC pool
 * key all use it, so separate wrappers of the same AOM object count as one. AOM failures in delete
 * and undelete are not thrown to callers but passed to the environment's handler.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.Collection;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public abstract class ArisItem implements IArisItem
{
    private final IArisObject m_arisObject;
    private final ArisOmEnvironment m_environment;

    /**
     * Reachability flag for the GC pool. It starts false and changes only through
     * setMarkedReachable.
     */
    private boolean m_GCMark = false;

    ArisItem(IArisObject arisObject, ArisOmEnvironment environment)
    {
        // Both arguments are checked once here, so every getter below can use the fields without
        // null checks.
        if (arisObject == null)
            throw new NullPointerException("Parameter 'arisObject' darf nicht null sein!");

        if (environment == null)
            throw new NullPointerException("Parameter 'environment' darf nicht null sein!");

        m_environment = environment;
        m_arisObject = arisObject;
    }

    public final IArisObject getArisObject()
    {
        return m_arisObject;
    }

    final ArisOmEnvironment getEnvironment()
    {
        return m_environment;
    }

    public final int getItemKindNum()
    {
        return m_arisObject.getItemKind();
    }

    public abstract int getItemTypeNum();

    public final void delete()
    {
        try
        {
            m_arisObject.delete();
        }
        catch (AAOMException e)
        {
            // The AAOMException is handed to the environment rather than rethrown, so what the
            // caller then sees depends on that handler.
            handleAAOMException(e);
        }
    }

    public final void undelete()
    {
        try
        {
            m_arisObject.undelete();
        }
        catch (AAOMException e)
        {
            handleAAOMException(e);
        }
    }

    public final boolean isDeleted()
    {
        return m_arisObject.isDeleted();
    }

    public final boolean hasOID(IOID oid)
    {
        return getArisOID().equals(oid);
    }

    public final IOID getArisOID()
    {
        return m_arisObject.getID();
    }

    public final IGUID getGUID()
    {
        // Only objects implementing IHasGUID carry a GUID, and for any other kind the method
        // returns null.
        if (m_arisObject instanceof IHasGUID)
        {
            return ((IHasGUID)m_arisObject).getGUID();
        }

        return null;
    }

    public final IArisEnvironment getIArisEnvironment()
    {
        return m_environment;
    }

    public final boolean isMarkedReachable()
    {
        return m_GCMark;
    }

    public final void setMarkedReachable(boolean b)
    {
        m_GCMark = b;
    }

    public final void collectReachableObjects(Collection coll)
    {
    }

    public final void garbageCollected()
    {
    }

    public final Object getKeyForGCPool()
    {
        return m_arisObject;
    }

    /**
     * Hashfunktion mit der AOM-Objekt Identity vergleichen!
     */
    public final int hashCode()
    {
        return m_arisObject.hashCode();
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        // A wrapper equals only another ArisItem whose wrapped object is equal, regardless of the
        // wrapper subclass.
        if (!(obj instanceof ArisItem))
            return false;

        ArisItem other = (ArisItem)obj;
        return m_arisObject.equals(other.getArisObject());
    }

    protected final void handleAAOMException(AAOMException e)
    {
        m_environment.handleAAOMException(e);
    }
}
