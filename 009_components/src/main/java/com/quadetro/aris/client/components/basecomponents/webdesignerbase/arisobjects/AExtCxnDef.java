/*
 * Represents a connection definition between two connectable definitions, built either from a
 * remote action object or locally through create. create reuses a matching definition from the
 * object pool when the connection type is unique for the connection method. Otherwise, or when no
 * match is found, it builds a new one whose action object has no ID yet. The source and target
 * accessors expose the connectable ends through the IArisExtCxnDef interface.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.cscommon.webactionobject.VExtCxnDefActionObjectImpl;

/**
 * Zulässige Kombination zweier Objektdefinitionen, 
 * für die noch kein Datum in der Cluster-Datenbank gehalten wird.
 */
public class AExtCxnDef extends ACxnDefBase implements IArisExtCxnDef
{
    /** Remote-Konstruktor */
    public AExtCxnDef(VExtCxnDefActionObject synchCxnDef, ADesignerContext context)
    {
        super(synchCxnDef, context);
    }

    private AExtCxnDef(AConnectableDef source, AConnectableDef target, int cxnAttrTypeId)
    {
        // The new action object carries a null ID, the attribute type ID and the IDs of both
        // definitions.
        super(source, target,
            new VExtCxnDefActionObjectImpl(null, /* id */
                    cxnAttrTypeId, source.getID(), target.getID(), 7));
    }

    public static AExtCxnDef create(AConnectableDef source, AConnectableDef target, int cxnAttrTypeId)
    {
        // make shure to have only one cxn def for a given connection context
        AExtCxnDef cxnDef = null;
        // Only unique connection types are searched in the pool; for other types every call builds
        // a new definition.
        if (ADesignerMethod.isUniqueCxn(source.getContext().getIConnectionMethod(), cxnAttrTypeId))
        {
            ACxnDefBase result = source.getDesignerComponent().getArisObjectPool().searchCxnDef(source, target, cxnAttrTypeId);
            if (result instanceof AExtCxnDef)
            {
                cxnDef = (AExtCxnDef)result;
                // populate link types etc. defined by mimimum model
                cxnDef.updateAttachedObjDefs();
            }
            else if (result != null)
            {
                // A pool hit of a different definition type is only logged, and a new AExtCxnDef
                // is built below.
                ADebug.println("*** warning: AExtCxnDef expected but got ACxnDef");
            }
        }

        if (cxnDef == null)
        {
            cxnDef = new AExtCxnDef(source, target, cxnAttrTypeId);
        }

        return cxnDef;
    }


    public IArisConnectableDef getSourceIArisConnectableDef()
    {
        return this.getConnectableSource();
    }


    public IArisConnectableDef getTargetIArisConnectableDef()
    {
        return this.getConnectableTarget();
    }
}
