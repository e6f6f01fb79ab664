/*
 * Base for connections. It resolves the two ends of the wrapped connectable definition and wraps
 * each end in the matching connectable type. A plain connection has object definitions at both
 * ends, while a relation can point to an object, a connection or another relation. Relation ends
 * are therefore sorted by runtime type into AArisObjDef, AArisCxnDef or AArisExtCxnDef. The source
 * and target lookups follow the same steps and give null when an end cannot be read or has none of
 * these types.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

/**
 * Basisklasse für Verbindungen. Sie erweitert AArisConnectableDef um den
 * Zugriff auf Quelle und Ziel der Verbindung.
 */
public abstract class AArisBaseCxnDef extends AArisConnectableDef implements IArisBaseCxnDef {

    /**
     * Konstruktor
     *
     * @param pArisObject
     *            Die ARIS-Implementierung des Objektes.
     * @param pArisEnvironment
     *            Bezug zum ARIS-Environment.
     */
    protected AArisBaseCxnDef(IConnectableDef pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    /**
     * Liefert die Quelle
     *
     * @return Die Quelle des Objektes in ARIS.
     */

    public IArisConnectableDef getIArisConnectableSource() {
        try {
            IArisConnectableDef lArisConnectableObject = null;

            IConnectableDef lConnectableObject = getIArisObject();

            // ICxnDef is tested first. A wrapped object that is neither an ICxnDef nor an
            // IRelationDef leaves the result null.
            if (lConnectableObject instanceof ICxnDef) {
                IObjDef lArisObject = ((ICxnDef)lConnectableObject).getSource();
                lArisConnectableObject = new AArisObjDef(lArisObject, getArisEnvironment());
            } else if (lConnectableObject instanceof IRelationDef) {
                IConnectableDef lArisObject = null;
                lArisObject = ((IRelationDef)lConnectableObject).getSource();

                // Example: a relation whose source is itself a relation gives an AArisExtCxnDef. A
                // null source fails every instanceof test and gives null.
                if (lArisObject instanceof IObjDef)
                    lArisConnectableObject = new AArisObjDef((IObjDef)lArisObject, getArisEnvironment());
                else if (lArisObject instanceof ICxnDef)
                    lArisConnectableObject = new AArisCxnDef((ICxnDef)lArisObject, getArisEnvironment());
                else if (lArisObject instanceof IRelationDef)
                    lArisConnectableObject = new AArisExtCxnDef((IRelationDef)lArisObject, getArisEnvironment());
                else
                    return null;
            }

            return lArisConnectableObject;
        } catch (AULException e) {
            // Read failures are printed and reported as null, the same result as an unknown end
            // type, so callers cannot tell the two apart.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Liefert das Ziel
     *
     * @return Das Ziel des Objektes in ARIS.
     */

    public IArisConnectableDef getIArisConnectableTarget() {
        try {
            IArisConnectableDef lArisConnectableObject = null;

            IConnectableDef lConnectableObject = getIArisObject();

            // Mirrors the source lookup step for step, with getTarget in place of getSource;
            // changes to either lookup need the same change in the other.
            if (lConnectableObject instanceof ICxnDef) {
                IObjDef lArisObject = ((ICxnDef)lConnectableObject).getTarget();
                lArisConnectableObject = new AArisObjDef(lArisObject, getArisEnvironment());
            } else if (lConnectableObject instanceof IRelationDef) {
                IConnectableDef lArisObject = null;
                lArisObject = ((IRelationDef)lConnectableObject).getTarget();

                if (lArisObject instanceof IObjDef)
                    lArisConnectableObject = new AArisObjDef((IObjDef)lArisObject, getArisEnvironment());
                else if (lArisObject instanceof ICxnDef)
                    lArisConnectableObject = new AArisCxnDef((ICxnDef)lArisObject, getArisEnvironment());
                else if (lArisObject instanceof IRelationDef)
                    lArisConnectableObject = new AArisExtCxnDef((IRelationDef)lArisObject, getArisEnvironment());
                else
                    return null;
            }

            return lArisConnectableObject;
        } catch (AULException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Liefert das zugehörige ARIS-Objekt.
     *
     * @return Das Objekt in ARIS.
     */
    private IConnectableDef getIArisObject() {
        // Relies on the object passed to the constructor, which is typed as IConnectableDef.
        return (IConnectableDef)getArisObject();
    }

    /**
     * Each concrete connection kind supplies its own item type number.
     */
    @Override
    protected abstract int getArisItemTypeNum();
}
