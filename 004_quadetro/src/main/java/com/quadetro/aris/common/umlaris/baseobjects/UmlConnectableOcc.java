package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Encapsuliert ein ARIS-ConnectableOcc (IArisConnectableOcc)
 */
public abstract class UmlConnectableOcc extends UmlOcc
{
    //Erzeugung
    protected UmlConnectableOcc(IArisConnectableOcc occ, IArisEnvironment environment)
    {
        super(occ, environment);
    }

    public abstract UmlConnectableDef getConnectableDef();

    /**
     * liefert alle ausgehenden Kantenvorkommen
     * 
     * @return alle ausgehenden Kantenvorkommen
     */
    public List getOutgoingCxnOccs()
    {
        return makeUmlCxnOccBaseList(getArisConnectableOcc().getOutgoingIArisCnxs());
    }

    /**
     * liefert alle ausgehenden Kantenvorkommen zu einem bestimmten Kantentyp
     * 
     * @param cxnTypeNum
     *            der Kantentyp
     * @return alle ausgehenden Kantenvorkommen zu einem bestimmten Kantentyp
     */
    public List getOutgoingCxnOccs(int cxnTypeNum)
    {
        return makeUmlCxnOccBaseList(getArisConnectableOcc().getOutgoingIArisCnxs(cxnTypeNum));
    }

    /**
     * liefert alle ausgehenden Kantenvorkommen zu einer Liste von Kantentypen
     * 
     * @param cxnTypeNums
     *            die Kantentypen
     * @return alle ausgehenden Kantenvorkommen zu einer Liste von Kantentypen
     */
    public List getOutgoingCxnOccs(int cxnTypeNums[])
    {
        // An empty type array returns the shared immutable empty list. Otherwise the caller gets a
        // new mutable list, so callers must not add to the result without checking.
        if (cxnTypeNums.length == 0)
            return Collections.EMPTY_LIST;
        List ucxnOccs = new ArrayList();
        // Results are concatenated per type in array order. A type number given twice yields its
        // connections twice.
        for (int i = 0; i < cxnTypeNums.length; i++)
            ucxnOccs.addAll(makeUmlCxnOccBaseList(getArisConnectableOcc().getOutgoingIArisCnxs(cxnTypeNums[i])));

        return ucxnOccs;
    }

    /**
     * liefert alle eingehenden Kantenvorkommen
     * 
     * @return alle eingehenden Kantenvorkommen
     */
    public List getIncomingCxnOccs()
    {
        return makeUmlCxnOccBaseList(getArisConnectableOcc().getIncomingIArisCxns());
    }

    /**
     * liefert alle eingehenden Kantenvorkommen zu einem bestimmten Kantentyp
     * 
     * @param cxnTypeNum
     *            der Kantentyp
     * @return alle eingehenden Kantenvorkommen zu einem bestimmten Kantentyp
     */
    public List getIncomingCxnOccs(int cxnTypeNum)
    {
        return makeUmlCxnOccBaseList(getArisConnectableOcc().getIncomingIArisCxns(cxnTypeNum));
    }

    /**
     * liefert alle eingehenden Kantenvorkommen zu einer Liste von Kantentypen
     * 
     * @param cxnTypeNums
     *            die Kantentypen
     * @return alle eingehenden Kantenvorkommen zu einer Liste von Kantentypen
     */
    public List getIncomingCxnOccs(int cxnTypeNums[])
    {
        // Same contract as the outgoing variant: the shared immutable empty list for an empty
        // array, otherwise a new list concatenated in array order.
        if (cxnTypeNums.length == 0)
            return Collections.EMPTY_LIST;
        List ucxnOccs = new ArrayList();
        for (int i = 0; i < cxnTypeNums.length; i++)
            ucxnOccs.addAll(makeUmlCxnOccBaseList(getArisConnectableOcc().getIncomingIArisCxns(cxnTypeNums[i])));

        return ucxnOccs;
    }

    /**
     * Gibt an, ob dieses Vorkommen in der zugewiesenen ARIS-DB gezeichnet ist.
     * 
     * @return true, wenn dieses Vorkommen in der ARIS-DB gezeichnet ist
     */
    public boolean getIsVisible()
    {
        return getArisConnectableOcc().getIsVisible();
    }

    /**
     * Legt fest, ob dieses Vorkommen in der ARIS-DB gezeichnet ist. Hinweis: Nicht zu verwechseln mit 'enthalten in
     * Gruppe'! D.h. das Vorkommen kann enthalten sein, aber nicht gezeichnet!
     * 
     * @param isVisible
     *            true, wenn das Vorkommen gezeichnet sein soll
     */
    public void setIsVisible(boolean isVisible)
    {
        getArisConnectableOcc().setIsVisible(isVisible);
    }

    /**
     * Setzt taktische Attribute dieses Vorkommens entsprechend den angebenen Bit-Flags.
     * 
     * @param hints
     *            ein Bitmuster, das taktische Attribute angibt
     */
    public void setHints(int hints)
    {
        getArisConnectableOcc().setHints(hints);
    }

    /**
     * Liefert taktische Attribute dieses Vorkommens als Bitmuster zurück.
     * 
     * @return taktische Attribute dieses Vorkommens als Bitmuster
     */
    public int getHints()
    {
        return getArisConnectableOcc().getHints();
    }

    /**
     * Liefert das umhüllte ARIS-Objekt
     * 
     * @return das umhüllte ARIS-Objekt
     */
    IArisConnectableOcc getArisConnectableOcc()
    {
        return (IArisConnectableOcc) getArisItem();
    }

    /**
     * Every entry is wrapped as a plain UmlCxnOccBase, with a new wrapper on each call, so
     * identity comparison between calls does not work.
     */
    private List makeUmlCxnOccBaseList(IArisBaseCxnOcc occs[])
    {
        IArisEnvironment environment = getEnvironment();
        ArrayList list = new ArrayList();
        for (int i = 0; i < occs.length; i++)
        {
            UmlCxnOccBase uumlCxnOccBase = new UmlCxnOccBase(occs[i], environment);
            list.add(uumlCxnOccBase);
        }
        return list;
    }

    /**
     * Runs only on a deleted occurrence. The occurrence is restored first, then the connections
     * that its own delete removed. Connections already restored elsewhere are skipped, and the
     * list is cleared so a second undelete does nothing more.
     */
    public void undelete()
    {
        if (isDeleted())
        {
            super.undelete();
            if (m_deletedConnections != null && !m_deletedConnections.isEmpty())
            {
                for (Iterator iterator = m_deletedConnections.iterator(); iterator.hasNext();)
                {
                    UmlCxnOccBase connection = (UmlCxnOccBase) iterator.next();
                    if (connection.isDeleted())
                        connection.undelete();
                }

                m_deletedConnections.clear();
            }
        }
    }

    /**
     * Löscht (logisch) dieses Objekt. Auch verbundene Kantenvorkommen werden gelöscht.
     */
    public void delete()
    {
        // Incoming and outgoing connections are deleted before the occurrence itself. Only those
        // not already deleted are recorded, so undelete does not revive connections deleted
        // independently.
        if (!isDeleted())
        {
            for (Iterator iterator = getIncomingCxnOccs().iterator(); iterator.hasNext();)
            {
                // The list is created lazily, only when there is at least one connection to
                // iterate.
                if (m_deletedConnections == null)
                    m_deletedConnections = new ArrayList();
                UmlCxnOccBase connection = (UmlCxnOccBase) iterator.next();
                if (!connection.isDeleted())
                {
                    connection.delete();
                    m_deletedConnections.add(connection);
                }
            }

            for (Iterator iterator1 = getOutgoingCxnOccs().iterator(); iterator1.hasNext();)
            {
                if (m_deletedConnections == null)
                    m_deletedConnections = new ArrayList();
                UmlCxnOccBase connection = (UmlCxnOccBase) iterator1.next();
                if (!connection.isDeleted())
                {
                    connection.delete();
                    m_deletedConnections.add(connection);
                }
            }

            super.delete();
        }
    }

    /**
     * Stays null until a delete meets a connection. Shared by delete and undelete of this wrapper
     * instance only.
     */
    private Collection m_deletedConnections = null;
}
