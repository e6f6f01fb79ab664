/*
 * Base wrapper for connectable definitions that gathers the connections of a definition and sorts
 * them by direction. Relation definitions are read from any IConnectableDef and connection
 * definitions only from an IObjDef; the direction filters compare each connection's endpoint with
 * this wrapper through equals. Per-instance flags for new and completely loaded definitions,
 * together with the environment's list of complete items, decide isCompletelyUmlLoaded. The static
 * create method picks the wrapper class from the runtime type, and model assignments and access
 * rights are read from the underlying definition with failures mapped to empty results or false.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Diese Klasse entspricht einer Verbindung von UML-Objekten untereinander
 */
public abstract class AArisConnectableDef extends AArisDefinition implements IArisConnectableDef
{
    /**
     * Flag, ob sich der Reorganisations-Status geaendert hat.
     */
    protected boolean m_bReorgFlagChanged = false;

    /**
     * Flag, ob die Definition neu ist
     */
    protected boolean m_bIsNew = false;

    /**
     * Flag, ob die Definitions bereits komplett vom UML-Loader geladen wurde
     */
    private boolean m_bIsCompletelyUmlLoaded = false;

    /**
     * Konstruktor.
     * 
     * @param aArisObject  ein ARIS-Objekt
     * @param aAArisEnvironment  ein ArisEnvironment
     */
    protected AArisConnectableDef(IConnectableDef aArisObject, AArisEnvironment aAArisEnvironment)
    {
        super(aArisObject, aAArisEnvironment);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected abstract int getArisItemTypeNum();

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisConnectableDef#addReorgFlags(int)
     */
    public void addReorgFlags(int flags)
    {
        try
        {
            // Merges by bitwise OR, so this call can only add bits and never clears any: current
            // flags 1 with flags 4 stores 5.
            int currentFlags = ((IConnectableDef)getArisObject()).getReorgFlags();
            ((IConnectableDef)getArisObject()).setReorgFlags(currentFlags | flags);
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisConnectableDef#getIArisBaseCxnDefs()
     */
    public IArisBaseCxnDef[] getIArisBaseCxnDefs()
    {
        // Relation definitions come first and connection definitions after them: 2 relations and 3
        // connections give a 5-element array with relations at 0 to 1 and connections at 2 to 4.
        IArisExtCxnDef[] extCxns = getIArisExtCxnDefs();
        IArisCxnDef[] cxns = getIArisCxnDefs();

        IArisBaseCxnDef[] result = new IArisBaseCxnDef[extCxns.length + cxns.length];

        System.arraycopy(extCxns, 0, result, 0, extCxns.length);
        System.arraycopy(cxns, 0, result, extCxns.length, cxns.length);
        return result;
    }

    private IArisCxnDef[] getIArisCxnDefs()
    {
        IArisCxnDef[] result = new IArisCxnDef[0];
        IArisObject obj = getArisObject();

        try
        {
            // Only object definitions supply connection definitions here; any other kind, or a
            // failed read, leaves the empty array.
            if (obj instanceof IObjDef)
            {
                IObjDef objDef = (IObjDef)obj;
                ICxnDef[] cxnDefs = objDef.getCxnDefs();
                int length = cxnDefs.length;
                result = new IArisCxnDef[length];

                for (int i = 0; i < length; i++)
                {
                    ICxnDef cxnDef = cxnDefs[i];
                    result[i] = new AArisCxnDef(cxnDef, getArisEnvironment());
                }
            }
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return result;

    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisConnectableDef#getInIArisBaseCxnDefs()
     */
    public IArisBaseCxnDef[] getInIArisBaseCxnDefs()
    {
        IArisBaseCxnDef[] result = getIArisBaseCxnDefs();

        // A connection is kept when its target equals this wrapper, so the test relies on the
        // wrappers' equals; the HashSet drops duplicates and does not keep the order of
        // getIArisBaseCxnDefs.
        HashSet baseCxnDefs = new HashSet();
        
        for (int i = 0; i < result.length; i++)
        {
            IArisBaseCxnDef baseCxnDef = result[i];
            
            if (baseCxnDef.getIArisConnectableTarget().equals(this))
            {
                baseCxnDefs.add(baseCxnDef);
            }           
        }
        
        return (IArisBaseCxnDef[]) baseCxnDefs.toArray(new IArisBaseCxnDef[baseCxnDefs.size()]);
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisConnectableDef#getOutIArisBaseCxnDefs()
     */
    public IArisBaseCxnDef[] getOutIArisBaseCxnDefs()
    {
        IArisBaseCxnDef[] result = getIArisBaseCxnDefs();
        
        // Same filter on the source end; a connection whose source and target are both this
        // appears in the incoming and the outgoing result.
        HashSet baseCxnDefs = new HashSet();
        
        for (int i = 0; i < result.length; i++)
        {
            IArisBaseCxnDef baseCxnDef = result[i];
            
            if (baseCxnDef.getIArisConnectableSource().equals(this))
            {
                baseCxnDefs.add(baseCxnDef);
            }           
        }
        
        return (IArisBaseCxnDef[]) baseCxnDefs.toArray(new IArisBaseCxnDef[baseCxnDefs.size()]);
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisConnectableDef#getIArisExtCxnDefs()
     */
    public IArisExtCxnDef[] getIArisExtCxnDefs()
    {
        IArisExtCxnDef[] result = new IArisExtCxnDef[0];
        try
        {
            // Each relation definition goes through create, which builds an AArisExtCxnDef for an
            // IRelationDef, so the cast to IArisExtCxnDef holds.
            IConnectableDef objDef = (IConnectableDef)getArisObject();
            IRelationDef[] results = objDef.getRelationDefs();
            int length = results.length;
            result = new IArisExtCxnDef[length];

            for (int i = 0; i < length; i++)
            {
                IRelationDef rel = results[i];
                result[i] = (IArisExtCxnDef)AArisConnectableDef.create(rel, getArisEnvironment());
            }
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisConnectableDef#getInIArisExtCxnDefs()
     */
    public IArisExtCxnDef[] getInIArisExtCxnDefs()
    {
        IArisExtCxnDef[] result = getIArisExtCxnDefs();
        
        // Restricted to relation definitions and compared through their target-definition accessor
        // instead of the base endpoint accessor.
        HashSet baseCxnDefs = new HashSet();
        
        for (int i = 0; i < result.length; i++)
        {
            IArisExtCxnDef baseCxnDef = result[i];
            
            if (baseCxnDef.getTargetIArisConnectableDef().equals(this))
            {
                baseCxnDefs.add(baseCxnDef);
            }           
        }
        
        return (IArisExtCxnDef[]) baseCxnDefs.toArray(new IArisExtCxnDef[baseCxnDefs.size()]);
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisConnectableDef#getOutIArisExtCxnDefs()
     */
    public IArisExtCxnDef[] getOutIArisExtCxnDefs()
    {
        IArisExtCxnDef[] result = getIArisExtCxnDefs();
        
        HashSet baseCxnDefs = new HashSet();
        
        for (int i = 0; i < result.length; i++)
        {
            IArisExtCxnDef baseCxnDef = result[i];
            
            if (baseCxnDef.getSourceIArisConnectableDef().equals(this))
            {
                baseCxnDefs.add(baseCxnDef);
            }           
        }
        
        return (IArisExtCxnDef[]) baseCxnDefs.toArray(new IArisExtCxnDef[baseCxnDefs.size()]);
    }

    public boolean reorgFlagWasChanged()
    {
        return m_bReorgFlagChanged;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isCompletelyUmlLoaded()
    {
        // neue Definitionen sind immer komplett!
        if (isNew())
            return true;
        
        // Laden von Zusatzdaten nicht aktiv
        if (!getArisEnvironment().loadAdditionalData())
            return true;
        
        // Definition bereits vollstaendig geladen?
        Iterator iterCompleteItems = getArisEnvironment().getContext().getCompleteItems().iterator();
        // A definition listed among the context's complete items counts as loaded even when its
        // own flag is false; each entry is compared with this definition's OID through equals.
        if (iterCompleteItems != null)
        {
            while (iterCompleteItems.hasNext())
            {
                IOID completeItem = (IOID)iterCompleteItems.next();
                if (completeItem.equals(getArisOID()))
                    return true;
            }
        }
        // Otherwise the flag set through setIsCompletelyUmlLoaded decides, which is false until
        // set.
        return m_bIsCompletelyUmlLoaded;
    }

    public void setIsCompletelyUmlLoaded(boolean isCompletelyUmlLoaded)
    {
        m_bIsCompletelyUmlLoaded = isCompletelyUmlLoaded;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isNew()
    {
        return m_bIsNew;
    }

    /**
     * {@inheritDoc}
     */
    public void setIsNew(boolean isNew)
    {
        m_bIsNew = isNew;
    }
    
    /**
     * The order of the instanceof tests decides the wrapper class; an unrecognised type is
     * reported through a failed ADebug assertion and, if execution continues, null is returned.
     */
    public static IArisConnectableDef create(IConnectableDef def, AArisEnvironment env)
    {
        IArisConnectableDef def2use = null;
        
        if (def instanceof IRelationDef)
            def2use = new AArisExtCxnDef((IRelationDef)def, env);
        
        else if (def instanceof ICxnDef)
            def2use = new AArisCxnDef((ICxnDef)def, env);
        
        else if (def instanceof IObjDef)
            def2use = new AArisObjDef((IObjDef)def, env);
        
        else 
            ADebug.Assert(false, "Unbekannter Typ von Connection"); //$NON-NLS-1$            
        
        return def2use;
    }

    /**
     * Liefert zurueck, ob das Objekt einem anderen Modell zugeordnet ist, als die {@link IArisModelInfo}, die uebergeben wurde
     * 
     * @param aInfo Modell-Info mit dem abgeglichen werden soll
     * @return <code>true</code>, wenn das Objekt irgendeinem Modell zugeordnet ist, ausser wenn die einzige Zuordnung das <u>uebergebene</u> Modell ist
     */
    public final boolean isOtherModelAssigned(IArisModelInfo aInfo)
    {
        IArisModelInfo[] linkedModels = getAssignedArisModels();
        
        // Assigned only to model A and asked about A gives false; assigned to A and B gives true
        // even when asked about A; no assignment gives false.
        if (linkedModels.length == 1 && linkedModels[0].getModelIOID().equals(aInfo.getModelIOID()))
            return false;
        
        if (linkedModels.length > 0)
            return true;
        
        return false;
    }
    
    /**
     * Liefert alle Modelle zurueck, bei denen das Objekt zugeordnet ist
     * 
     * @return alle Modelle, bei denen das Objekt zugeordnet ist
     */
    public IArisModelInfo[] getAssignedArisModels()
    {
        IConnectableDef cDef = (IConnectableDef)getArisObject();
        try
        {
            IModel[] linkedModels = cDef.getLinkedModels();
            IArisModelInfo[] retval = new IArisModelInfo[linkedModels.length];
            
            for (int i = 0; i < linkedModels.length; i++)
            {
                IModel model = linkedModels[i];
                // Each linked model is wrapped as an AArisModel inside an AArisAssignment; a
                // failed read gives an empty array rather than null.
                retval[i] = new AArisAssignment(new AArisModel(model, getArisEnvironment()));
            }
            return retval;
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        return new IArisModelInfo[0];
    }
    
    /**
     * Liefert zurueck, ob die Definition editierbar ist
     * 
     * @return True, wenn sie editierbar ist
     */
    public boolean hasWriteAccess()
    {
        IConnectableDef cDef = (IConnectableDef)getArisObject();
        try 
        {
            return cDef.isWriteAllowed();
        } 
        catch (AULException e) 
        {
            // A failed permission check is treated as no write access.
            e.printStackTrace();
            return false;
        }
    }

    public boolean hasReadAccess()
    {
        IConnectableDef cDef = (IConnectableDef)getArisObject();
        try 
        {
            return cDef.isReadAllowed();
        } 
        catch (AULException e) 
        {
            // Read access is likewise reported as denied when the check fails.
            e.printStackTrace();
            return false;
        }
    }
}
