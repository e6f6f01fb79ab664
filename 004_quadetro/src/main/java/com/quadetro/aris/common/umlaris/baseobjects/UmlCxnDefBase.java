/*
 * Wraps an ARIS connection definition, either a plain CxnDef between two object definitions or an
 * ExtCxnDef with other connectable ends, and is itself connectable, so connections can end on
 * connections. The static create checks the requested type against the connection method, reuses
 * an existing connection where the type allows only one, and otherwise creates a new ARIS
 * connection. Endpoints are re-wrapped from ARIS on every call. REORG flags spread from a
 * connection to its endpoints, and UML relevance needs the connection's own flag plus relevance of
 * both ends.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.utils.container.AIntegerFactory;

public abstract class UmlCxnDefBase extends UmlConnectableDef
{
    //Erzeugung
    protected UmlCxnDefBase(IArisBaseCxnDef def, IArisEnvironment enviromnent)
    {
        super(def, enviromnent);
    }

    /**
     * Prüft die Parameter auf Gültigkeit entsprechend der Methode und liefert ein entsprechendes ARIS-Objekt zurück.
     * 
     * @param s
     *            die Quelle der erzeugten Kante
     * @param t
     *            das Ziel der erzeugten Kante
     * @param type
     *            der Typ der erzeugten Kante
     * @return das erzeugte AConnectableDef
     */
    public static UmlCxnDefBase create(UmlConnectableDef s, UmlConnectableDef t, int type)
    {
        // The environment and method rules come from the source; the target only supplies kind and
        // type numbers.
        IArisEnvironment environment = s.getEnvironment();
        IConnectionMethod m = environment.getIConnectionMethod();
        // The type is boxed through AIntegerFactory so it can be looked up in the set of allowed
        // type numbers; a disallowed type is logged and the caller gets null.
        if (!m.getValidCxnBaseTypeNums(s.getKindNum(), s.getTypeNum(), t.getKindNum(), t.getTypeNum()).contains(
                AIntegerFactory.create(type)))
        {
            ADebug.println("UmlCxnDefBase::create: Unerlaubte Kante: CxnTypeNum=" + type + " SourceType="
                    + s.getTypeNum() + " TargetType=" + t.getTypeNum());
            return null;
        }
        // If the type-table lookup throws, unique stays false and a new connection is created
        // rather than reusing one.
        boolean unique = false;
        try
        {
            unique = m.getCxnBaseTypeTblEntry(type).UniqueStyle;
        } catch (AMethodException e1)
        {
            ADebug.printStackTrace(e1);
        }
        if (unique)
        {
            // All outgoing connections are searched, including ones whose REORG flag was removed,
            // so a logically deleted match gets its flag back instead of a duplicate being
            // created.
            UmlCxnDefBase connections_type[] = s.getAllOutCxnBaseDefs();
            for (int i = 0; i < connections_type.length; i++)
                if (connections_type[i].getConnectableTarget().equals(t) && connections_type[i].getTypeNum() == type)
                {
                    connections_type[i].addReorgFlags();
                    return connections_type[i];
                }

        }
        // Two object definitions get a plain CxnDef; any other pair goes through createBaseCxnDef,
        // whose result is cast to an ExtCxnDef.
        if (s instanceof UmlObjDef && t instanceof UmlObjDef)
        {
            IArisCxnDef arisCxnDef = environment.createCxnDef(((UmlObjDef) s).getObjDef(), ((UmlObjDef) t)
                    .getObjDef(), type);
            UmlCxnDef ucxnDef = new UmlCxnDef(arisCxnDef, environment);
            // addReorgFlags here also flags source and target if they lack the flag.
            ucxnDef.addReorgFlags();
            return ucxnDef;
        }
        IArisBaseCxnDef arisCxnDef = environment.createBaseCxnDef(s.getArisConnectableDef(), t.getArisConnectableDef(),
                type);
        if (arisCxnDef == null)
            return null;
        UmlExtCxnDef ucxnDef = new UmlExtCxnDef((IArisExtCxnDef) arisCxnDef, environment);
        ucxnDef.addReorgFlags();
        return ucxnDef;
    }

    /**
     * Liefert das umhüllte ARIS-Objekt
     * 
     * @return das umhüllte ARIS-Objekt
     */
    public IArisBaseCxnDef getCxnDefBase()
    {
        return (IArisBaseCxnDef) getArisItem();
    }

    /**
     * Liefert das Quell-Objekt
     * 
     * @return das Quell-Objekt
     */
    public UmlConnectableDef getConnectableSource()
    {
        // A new wrapper is built on each call; the instanceof order picks ObjDef, then CxnDef,
        // then ExtCxnDef, and any other kind is logged and yields null.
        IArisConnectableDef arisConnectableDef = getCxnDefBase().getIArisConnectableSource();
        if (arisConnectableDef instanceof IArisObjDef)
            return new UmlObjDef((IArisObjDef) arisConnectableDef, getEnvironment());
        if (arisConnectableDef instanceof IArisCxnDef)
            return new UmlCxnDef((IArisCxnDef) arisConnectableDef, getEnvironment());
        if (arisConnectableDef instanceof IArisExtCxnDef)
            return new UmlExtCxnDef((IArisExtCxnDef) arisConnectableDef, getEnvironment());
        ADebug
                .println("UmlCxnDefBase::getConnectableSource: AConnectableDef, die weder ObjDef, CxnDef noch ExtCxnDef ist!");
        return null;
    }

    /**
     * Liefert für bestimmte Kantentypen das Ziel, sonst die Quelle der Kante.
     */
    private UmlConnectableDef getLogicalSource()
    {
        // For the listed type numbers the target counts as the logical source, which
        // hasWriteAccess checks.
        switch (getTypeNum())
        {
        case 456:
        case 415:
        case 554:
        case 200:
        case 366:
        case 419:
            return getConnectableTarget();
        }
        return getConnectableSource();
    }

    /**
     * Liefert das Ziel-Objekt
     * 
     * @return das Ziel-Objekt
     */
    public UmlConnectableDef getConnectableTarget()
    {
        IArisConnectableDef arisConnectableDef = getCxnDefBase().getIArisConnectableTarget();
        if (arisConnectableDef instanceof IArisObjDef)
            return new UmlObjDef((IArisObjDef) arisConnectableDef, getEnvironment());
        if (arisConnectableDef instanceof IArisCxnDef)
            return new UmlCxnDef((IArisCxnDef) arisConnectableDef, getEnvironment());
        if (arisConnectableDef instanceof IArisExtCxnDef)
            return new UmlExtCxnDef((IArisExtCxnDef) arisConnectableDef, getEnvironment());
        ADebug
                .println("UmlCxnDefBase::getConnectableTarget: AConnectableDef, die weder ObjDef, CxnDef noch ExtCxnDef ist!");
        return null;
    }

    /**
     * Fügt die REORG-Flags hinzu und setzt sie auch für Quelle und Ziel der Kante, falls sie dort fehlen.
     */
    public void addReorgFlags()
    {
        // The inherited step sets this connection's flag, restores the connections it removed
        // earlier and notifies the namespace hierarchy; endpoints are flagged only when missing,
        // so already-flagged ends are not notified again.
        super.addReorgFlags();
        if (!getConnectableSource().hasReorgFlags())
            getConnectableSource().addReorgFlags();
        if (!getConnectableTarget().hasReorgFlags())
            getConnectableTarget().addReorgFlags();
    }

    /**
     * Gibt an, ob Schreibzugriff auf die Kante und auf ihre logische Quelle besteht.
     */
    public boolean hasWriteAccess()
    {
        // Write access needs rights on both the connection itself and its logical source.
        if (!getCxnDefBase().hasWriteAccess())
            return false;
        return getLogicalSource().hasWriteAccess();
    }

    public boolean hasReadAccess()
    {
        return getCxnDefBase().hasReadAccess();
    }

    public void delete()
    {
        // The inherited delete removes the REORG flag, which also removes and remembers flags on
        // connections attached to this connection.
        super.delete();
        // For type 418, the source is reported to the namespace hierarchy as removed.
        if (getTypeNum() == 418)
            UmlArisNamespaceHierarchy.namespaceRemoved(getConnectableSource());
    }

    public void undelete()
    {
        // Restores the ARIS item if it was deleted and adds the REORG flags back, which also flags
        // the endpoints.
        super.undelete();
        if (getTypeNum() == 418)
            UmlArisNamespaceHierarchy.removeRootElementAttribute(getConnectableSource());
    }

    public boolean isUmlRelevant()
    {
        if (!hasReorgFlags())
            return false;
        // Both endpoints must be relevant themselves; a flagged connection with an unflagged end
        // is not relevant.
        if (getConnectableSource().isUmlRelevant() && getConnectableTarget().isUmlRelevant())
            return true;
        return false;
    }
}
