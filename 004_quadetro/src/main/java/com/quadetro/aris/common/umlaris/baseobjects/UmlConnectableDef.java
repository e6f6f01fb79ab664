package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Encapsuliert ein ARIS-ConnectableDef (IArisConnectableDef)
 */
public abstract class UmlConnectableDef extends UmlDefinition 
{
    /**
     * Connections whose reorg flags removeReorgFlags took away, kept so addReorgFlags can give
     * them back. The list belongs to this wrapper instance only. A second wrapper for the same
     * ARIS item starts empty, so connections come back only when undelete runs on the instance
     * that ran delete.
     */
    private final ArrayList m_deletedCxns = new ArrayList();

    //Erzeugung
    protected UmlConnectableDef(IArisConnectableDef def, IArisEnvironment enviromnent)
    {
        super(def, enviromnent);
        // A freshly created definition has nothing left to load, so it is marked as completely
        // loaded straight away.
        if (def.isNew())
            def.setIsCompletelyUmlLoaded(true);
    }

    /**
     * liefert das umhüllte ARIS-Objekt
     * 
     * @return das umhüllte ARIS-Objekt
     */
    public IArisConnectableDef getArisConnectableDef()
    {
        return (IArisConnectableDef) getArisItem();
    }

    /**
     * liefert alle ExtCxnDefs dieses ConnectableDefs mit UML-Relevanz
     * 
     * @return alle ExtCxnDefs dieses ConnectableDefs mit UML-Relevanz
     */
    public UmlExtCxnDef[] getExtCxnDefs()
    {
        // Each ARIS item gets a new wrapper, and only UML-relevant ones are kept, in source order.
        // An empty source array gives an empty result array, never null.
        IArisExtCxnDef arisextCxnDefs[] = getArisConnectableDef().getIArisExtCxnDefs();
        ArrayList uextCxnDefList = new ArrayList(arisextCxnDefs.length);
        for (int i = 0; i < arisextCxnDefs.length; i++)
        {
            UmlExtCxnDef uextCxnDef = new UmlExtCxnDef(arisextCxnDefs[i], getEnvironment());
            if (uextCxnDef.isUmlRelevant())
                uextCxnDefList.add(uextCxnDef);
        }
        return (UmlExtCxnDef[]) uextCxnDefList.toArray(new UmlExtCxnDef[uextCxnDefList.size()]);
    }

    /**
     * liefert alle ExtCxnDefs, die auf dieses ConnectableDef zeigen
     * 
     * @return alle ExtCxnDefs, die auf dieses ConnectableDef zeigen
     */
    public UmlExtCxnDef[] getInExtCxnDefs()
    {
        IArisExtCxnDef arisInExtCxnDefs[] = getArisConnectableDef().getInIArisExtCxnDefs();
        ArrayList uextCxnDefList = new ArrayList(arisInExtCxnDefs.length);
        for (int i = 0; i < arisInExtCxnDefs.length; i++)
        {
            UmlExtCxnDef uextCxnDef = new UmlExtCxnDef(arisInExtCxnDefs[i], getEnvironment());
            if (uextCxnDef.isUmlRelevant())
                uextCxnDefList.add(uextCxnDef);
        }
        return (UmlExtCxnDef[]) uextCxnDefList.toArray(new UmlExtCxnDef[uextCxnDefList.size()]);
    }

    /**
     * liefert alle ExtCxnDefs, die von diesem ConnectableDef wegzeigen
     * 
     * @return alle ExtCxnDefs, die von diesem ConnectableDef wegzeigen
     */
    public UmlExtCxnDef[] getOutExtCxnDefs()
    {
        IArisExtCxnDef arisOutExtCxnDefs[] = getArisConnectableDef().getOutIArisExtCxnDefs();
        ArrayList uextCxnDefList = new ArrayList(arisOutExtCxnDefs.length);
        for (int i = 0; i < arisOutExtCxnDefs.length; i++)
        {
            UmlExtCxnDef uextCxnDef = new UmlExtCxnDef(arisOutExtCxnDefs[i], getEnvironment());
            if (uextCxnDef.isUmlRelevant())
                uextCxnDefList.add(uextCxnDef);
        }
        return (UmlExtCxnDef[]) uextCxnDefList.toArray(new UmlExtCxnDef[uextCxnDefList.size()]);
    }

    /**
     * liefert alle CxnDefs und ExtCxnDefs die zu oder von diesem Objekt Zeigen mit UML-Relevanz
     * 
     * @return alle CxnDefs und ExtCxnDefs die zu oder von diesem Objekt Zeigen
     */
    public UmlCxnDefBase[] getCxnBaseDefs()
    {
        // Items that are neither CxnDef nor ExtCxnDef are logged and left out. Connections that
        // are not UML-relevant are dropped.
        IArisBaseCxnDef arisCxns[] = getArisConnectableDef().getIArisBaseCxnDefs();
        ArrayList ucxnList = new ArrayList(arisCxns.length);
        for (int i = 0; i < arisCxns.length; i++)
        {
            UmlCxnDefBase ucxn = null;
            if (arisCxns[i] instanceof IArisCxnDef)
            {
                ucxn = new UmlCxnDef((IArisCxnDef) arisCxns[i], getEnvironment());
                if (ucxn.isUmlRelevant())
                    ucxnList.add(ucxn);
            } else if (arisCxns[i] instanceof IArisExtCxnDef)
            {
                ucxn = new UmlExtCxnDef((IArisExtCxnDef) arisCxns[i], getEnvironment());
                if (ucxn.isUmlRelevant())
                    ucxnList.add(ucxn);
            } else
            {
                ADebug.println("UmlConnectableDef::getCxnBaseDefs: ACxnDefBase, die weder CxnDef noch ExtCxnDef ist!");
            }
        }
        return (UmlCxnDefBase[]) ucxnList.toArray(new UmlCxnDefBase[ucxnList.size()]);
    }

    /**
     * liefert alle CxnDefs und ExtCxnDefs die zu oder von diesem Objekt Zeigen
     * 
     * @return alle CxnDefs und ExtCxnDefs die zu oder von diesem Objekt Zeigen
     */
    public UmlCxnDefBase[] getAllCxnBaseDefs()
    {
        // Unfiltered variant: every CxnDef and ExtCxnDef is returned whether or not it carries
        // reorg flags. removeReorgFlags and create rely on this.
        IArisBaseCxnDef arisCxns[] = getArisConnectableDef().getIArisBaseCxnDefs();
        ArrayList ucxnList = new ArrayList(arisCxns.length);
        for (int i = 0; i < arisCxns.length; i++)
        {
            if (arisCxns[i] instanceof IArisCxnDef)
            {
                ucxnList.add(new UmlCxnDef((IArisCxnDef) arisCxns[i], getEnvironment()));
            } else if (arisCxns[i] instanceof IArisExtCxnDef)
            {
                ucxnList.add(new UmlExtCxnDef((IArisExtCxnDef) arisCxns[i], getEnvironment()));
            } else
            {
                ADebug.println("UmlConnectableDef::getCxnBaseDefs: ACxnDefBase, die weder CxnDef noch ExtCxnDef ist!");
            }
        }
        return (UmlCxnDefBase[]) ucxnList.toArray(new UmlCxnDefBase[ucxnList.size()]);
    }

    /**
     * liefert alle CxnDefs und ExtCxnDefs die auf dieses Objekt zeigen (incoming) und relevant für UML sind
     * 
     * @return alle CxnDefs und ExtCxnDefs die auf dieses Objekt zeigen (incoming)
     */
    public UmlCxnDefBase[] getInCxnBaseDefs()
    {
        IArisBaseCxnDef arisCxns[] = getArisConnectableDef().getInIArisBaseCxnDefs();
        ArrayList ucxnList = new ArrayList(arisCxns.length);
        for (int i = 0; i < arisCxns.length; i++)
        {
            UmlCxnDefBase ucxn = null;
            if (arisCxns[i] instanceof IArisCxnDef)
            {
                ucxn = new UmlCxnDef((IArisCxnDef) arisCxns[i], getEnvironment());
                if (ucxn.isUmlRelevant())
                    ucxnList.add(ucxn);
            } else if (arisCxns[i] instanceof IArisExtCxnDef)
            {
                ucxn = new UmlExtCxnDef((IArisExtCxnDef) arisCxns[i], getEnvironment());
                if (ucxn.isUmlRelevant())
                    ucxnList.add(ucxn);
            } else
            {
                ADebug.println("UmlConnectableDef::getCxnBaseDefs: ACxnDefBase, die weder CxnDef noch ExtCxnDef ist!");
            }
        }
        return (UmlCxnDefBase[]) ucxnList.toArray(new UmlCxnDefBase[ucxnList.size()]);
    }

    /**
     * liefert alle CxnDefs und ExtCxnDefs die auf dieses Objekt zeigen (incoming)
     * 
     * @return alle CxnDefs und ExtCxnDefs die auf dieses Objekt zeigen (incoming)
     */
    public UmlCxnDefBase[] getAllInCxnBaseDefs()
    {
        IArisBaseCxnDef arisCxns[] = getArisConnectableDef().getInIArisBaseCxnDefs();
        ArrayList ucxnList = new ArrayList(arisCxns.length);
        for (int i = 0; i < arisCxns.length; i++)
        {
            if (arisCxns[i] instanceof IArisCxnDef)
            {
                ucxnList.add(new UmlCxnDef((IArisCxnDef) arisCxns[i], getEnvironment()));
            } else if (arisCxns[i] instanceof IArisExtCxnDef)
            {
                ucxnList.add(new UmlExtCxnDef((IArisExtCxnDef) arisCxns[i], getEnvironment()));
            } else
            {
                ADebug.println("UmlConnectableDef::getCxnBaseDefs: ACxnDefBase, die weder CxnDef noch ExtCxnDef ist!");
            }
        }
        return (UmlCxnDefBase[]) ucxnList.toArray(new UmlCxnDefBase[ucxnList.size()]);
    }

    /**
     * liefert alle CxnDefs und ExtCxnDefs die von diesem Objekt zeigen (outgoing) und relevant für UML sind
     * 
     * @return alle CxnDefs und ExtCxnDefs die von diesem Objekt zeigen (outgoing)
     */
    public UmlCxnDefBase[] getOutCxnBaseDefs()
    {
        IArisBaseCxnDef arisCxns[] = getArisConnectableDef().getOutIArisBaseCxnDefs();
        ArrayList ucxnList = new ArrayList(arisCxns.length);
        for (int i = 0; i < arisCxns.length; i++)
        {
            UmlCxnDefBase ucxn = null;
            if (arisCxns[i] instanceof IArisCxnDef)
            {
                ucxn = new UmlCxnDef((IArisCxnDef) arisCxns[i], getEnvironment());
                if (ucxn.isUmlRelevant())
                    ucxnList.add(ucxn);
            } else if (arisCxns[i] instanceof IArisExtCxnDef)
            {
                ucxn = new UmlExtCxnDef((IArisExtCxnDef) arisCxns[i], getEnvironment());
                if (ucxn.isUmlRelevant())
                    ucxnList.add(ucxn);
            } else
            {
                ADebug.println("UmlConnectableDef::getCxnBaseDefs: ACxnDefBase, die weder CxnDef noch ExtCxnDef ist!");
            }
        }
        return (UmlCxnDefBase[]) ucxnList.toArray(new UmlCxnDefBase[ucxnList.size()]);
    }

    /**
     * liefert alle CxnDefs und ExtCxnDefs die von diesem Objekt zeigen (outgoing)
     * 
     * @return alle CxnDefs und ExtCxnDefs die von diesem Objekt zeigen (outgoing)
     */
    public UmlCxnDefBase[] getAllOutCxnBaseDefs()
    {
        IArisBaseCxnDef arisCxns[] = getArisConnectableDef().getOutIArisBaseCxnDefs();
        ArrayList ucxnList = new ArrayList(arisCxns.length);
        for (int i = 0; i < arisCxns.length; i++)
        {
            if (arisCxns[i] instanceof IArisCxnDef)
            {
                ucxnList.add(new UmlCxnDef((IArisCxnDef) arisCxns[i], getEnvironment()));
            } else if (arisCxns[i] instanceof IArisExtCxnDef)
            {
                ucxnList.add(new UmlExtCxnDef((IArisExtCxnDef) arisCxns[i], getEnvironment()));
            } else
            {
                ADebug.println("UmlConnectableDef::getCxnBaseDefs: ACxnDefBase, die weder CxnDef noch ExtCxnDef ist!");
            }
        }
        return (UmlCxnDefBase[]) ucxnList.toArray(new UmlCxnDefBase[ucxnList.size()]);
    }

    /**
     * Stellt das ARIS-Objekt wieder her, falls es gelöscht ist, und setzt die REORG-Flags für dieses ConnectableDef
     * 
     * @see #addReorgFlags()
     */
    public void undelete()
    {
        // The ARIS item is restored only if it is really deleted. The reorg flags are added in
        // either case.
        if (getArisItem().isDeleted())
            getArisItem().undelete();
        addReorgFlags();
    }

    public void delete()
    {
        // Logical delete only: the ARIS item stays and just loses its reorg flags, which makes
        // isDeleted return true.
        removeReorgFlags();
    }

    public boolean isDeleted()
    {
        // An item without reorg flag 1 counts as deleted even if the ARIS item itself still
        // exists.
        return super.isDeleted() || !hasReorgFlags();
    }

    public final boolean hasReorgFlags()
    {
        // Flag value 1 is the same value that addReorgFlags and removeReorgFlags use. All three
        // must stay in step.
        return getArisConnectableDef().hasReorgFlags(1);
    }

    public void addReorgFlags()
    {
        // The own flag is set before the connections are restored. A connection's addReorgFlags
        // also flags its endpoints when they lack flags, and this item then already has them, so
        // that does not loop back here.
        getArisConnectableDef().addReorgFlags(1);
        for (Iterator iterator = m_deletedCxns.iterator(); iterator.hasNext();)
        {
            UmlCxnDefBase ucxn = (UmlCxnDefBase) iterator.next();
            if (!ucxn.hasReorgFlags())
                ucxn.addReorgFlags();
        }
        // Cleared so a later addReorgFlags does not handle the same connections again.
        m_deletedCxns.clear();
        UmlArisNamespaceHierarchy.reorgFlagsAdded(this);
    }

    public void removeReorgFlags()
    {
        // The own flag is removed first, so the filtered getCxnBaseDefs could already drop
        // connections to this item. The unfiltered list is used so that every connection is found.
        getArisConnectableDef().removeReorgFlags(1);
        // After this the list holds only the connections removed by this call.
        m_deletedCxns.clear();
        UmlCxnDefBase connections[] = getAllCxnBaseDefs();
        for (int i = 0; i < connections.length; i++)
        {
            UmlCxnDefBase umlCxnDefBase = connections[i];
            // Only connections that still had flags are recorded. Ones deleted independently
            // before are therefore not revived by a later undelete.
            if (umlCxnDefBase.hasReorgFlags())
            {
                umlCxnDefBase.removeReorgFlags();
                m_deletedCxns.add(umlCxnDefBase);
            }
        }
        if (UmlArisNamespaceHierarchy.hasRootElementAttribute(this))
            UmlArisNamespaceHierarchy.removeRootElementAttribute(this);
    }

    public boolean isCompletelyUmlLoaded()
    {
        return getArisConnectableDef().isCompletelyUmlLoaded();
    }

    /**
     * For a plain connectable definition, UML relevance means exactly that reorg flag 1 is set.
     */
    public boolean isUmlRelevant()
    {
        return hasReorgFlags();
    }

    /**
     * Gibt an, ob dieses Objekt einem anderen ARIS-Modell zugewiesen ist.
     * 
     * @param modelInfo
     *            das Modell, für das die Zuweisung auf dieses Objekt geprüft werden soll
     * @return true, wenn das Objekt dem angegebenen Modell zugewiesen ist
     */
    public boolean hasAssignments(IArisModelInfo modelInfo)
    {
        // Delegates to isOtherModelAssigned for the given model.
        return getArisConnectableDef().isOtherModelAssigned(modelInfo);
    }

    /**
     * Gibt die Modelle zurück, denen dieses Objekt zugewiesen ist.
     * 
     * @return die Modelle, denen dieses Objekt zugewiesen ist
     */
    public IArisModelInfo[] getAssignedArisModels()
    {
        return getArisConnectableDef().getAssignedArisModels();
    }

    public boolean isCompletelyLoaded()
    {
        return isCompletelyUmlLoaded();
    }
}
