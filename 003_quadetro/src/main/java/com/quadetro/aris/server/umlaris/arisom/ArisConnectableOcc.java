/*
 * Base for occurrences that connections can attach to. It gathers incoming and outgoing connection
 * occurrences and wraps them through ArisItemFactory. Each direction merges the occurrence's
 * base-connection list and its external-connection list. For object occurrences it also scans
 * getCxns, keeping connections whose target or source wrapper equals this object. Results pass
 * through a HashSet, so wrappers equal by equals() appear once and array order is not that of the
 * source lists. The int overloads filter these results by definition item kind or by occurrence
 * item type. Hints are passed straight to the model object.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.HashSet;

public abstract class ArisConnectableOcc extends ArisOcc implements IArisConnectableOcc
{

    protected ArisConnectableOcc(IConnectableOcc boi, ArisOmEnvironment environment)
    {
        super(boi, environment);
    }

    private final IConnectableOcc getConnectableOcc()
    {
        return (IConnectableOcc) getArisObject();
    }

    /**
     * Answers all IArisBaseCxnOcc, which source or target is this ArisConnectableOcc.
     */
    public final IArisBaseCxnOcc[] getAllIArisCxns()
    {
        // Incoming entries come first, then outgoing (2 in and 3 out give 5). An entry present in
        // both arrays is not merged and appears twice.
        IArisBaseCxnOcc[] in = getIncomingIArisCxns();
        IArisBaseCxnOcc[] out = getOutgoingIArisCnxs();
        IArisBaseCxnOcc[] ret = new IArisBaseCxnOcc[in.length + out.length];
        System.arraycopy(in, 0, ret, 0, in.length);
        System.arraycopy(out, 0, ret, in.length, out.length);
        return ret;
    }

    /**
     * Answers all connections starting or ending in this ArisConnectableOcc
     * whose definition has the given item kind.
     */
    public final IArisBaseCxnOcc[] getAllIArisCxns(int itemKindNum)
    {
        // The HashSet collapses entries that the unfiltered concatenation may hold twice. The
        // filter compares the definition's item kind, not the occurrence's item type.
        HashSet result = new HashSet();
        IArisBaseCxnOcc[] allCxns = getAllIArisCxns();
        for (int i = 0; i < getAllIArisCxns().length; i++)
        {
            IArisBaseCxnOcc cxn = allCxns[i];
            if (cxn.getIArisBaseCxnDef().getItemKindNum() == itemKindNum)
            {
                result.add(cxn);
            }
        }
        return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result.size()]);
    }

    /**
     * Returns the hints for the Occ.
     */
    public final int getHints()
    {
        return getConnectableOcc().getHints();
    }

    /**
     * Answers the IArisConnectableDef of this ArisConnectableOcc.
     */
    public final IArisConnectableDef getIArisConnectableDef()
    {
        // Picks the definition wrapper type from the occurrence kind: object, connection or
        // external connection. Any other kind yields null.
        IConnectableOcc iConn = (IConnectableOcc) getArisObject();
        if (iConn instanceof IObjOcc)
        {
            return (IArisObjDef) ArisItemFactory.create(iConn.getDefinition(), getEnvironment());
        }
        else
        {
            if (iConn instanceof ICxnOcc)
            {
                return (IArisCxnDef) ArisItemFactory.create(iConn.getDefinition(), getEnvironment());
            }
            else
            {
                if (iConn instanceof IExtCxnOcc)
                {
                    return (IArisExtCxnDef) ArisItemFactory.create(iConn.getDefinition(), getEnvironment());
                }
            }
        }
        return null;
    }

    /**
     * Answers all incoming IArisBaseCxnOcc of this ArisConnectableOcc.
     */
    public final IArisBaseCxnOcc[] getIncomingIArisCxns()
    {
        ICxnOccBase[] in = getConnectableOcc().getIncomingCxnBases();
        IExtCxnOcc[] inEx = getConnectableOcc().getIncomingExtCxns();
        HashSet result = new HashSet();
        for (int i = 0; i < in.length; i++)
        {
            result.add(ArisItemFactory.create(in[i], getEnvironment()));
        }
        for (int i = 0; i < inEx.length; i++)
        {
            result.add(ArisItemFactory.create(inEx[i], getEnvironment()));
        }

        // Extra pass only for object occurrences, matched by wrapper equality with this instance.
        // The HashSet keeps a connection from appearing twice if it already came from
        // getIncomingCxnBases.
        if ((getArisObject()) instanceof IObjOcc)
        {
            ICxnOcc[] conns = ((IObjOcc) (getArisObject())).getCxns();
            for (int i = 0; i < conns.length; i++)
            {
                IArisBaseCxnOcc iConn = (IArisBaseCxnOcc) ArisItemFactory.create(conns[i], getEnvironment());
                // Each candidate is wrapped first so its target can be resolved through
                // getIArisConnectableTarget.
                if (iConn.getIArisConnectableTarget().equals(this))
                {
                    result.add(iConn);
                }
            }
        }
        return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result.size()]);
    }

    /**
     * Answers all incoming connections of the item type given by the parameter.
     */
    public final IArisBaseCxnOcc[] getIncomingIArisCxns(int itemTypeNum)
    {
        // Filters by the connection occurrence's own item type via getBaseCxns, unlike
        // getAllIArisCxns(int), which checks the definition's item kind.
        return getBaseCxns(getIncomingIArisCxns(), itemTypeNum);
    }

    /**
     * Answers all outgoing IArisBaseCxnOcc of this ArisConnectableOcc.
     */
    public final IArisBaseCxnOcc[] getOutgoingIArisCnxs()
    {
        ICxnOccBase[] out = getConnectableOcc().getOutgoingCxnBases();
        IExtCxnOcc[] outEx = getConnectableOcc().getOutgoingExtCxns();
        HashSet result = new HashSet();
        for (int i = 0; i < out.length; i++)
        {
            result.add(ArisItemFactory.create(out[i], getEnvironment()));
        }
        for (int i = 0; i < outEx.length; i++)
        {
            result.add(ArisItemFactory.create(outEx[i], getEnvironment()));
        }

        // Same extra pass as for incoming, but matching on the source end.
        if ((getArisObject()) instanceof IObjOcc)
        {
            ICxnOcc[] conns = ((IObjOcc) (getArisObject())).getCxns();
            for (int i = 0; i < conns.length; i++)
            {
                IArisBaseCxnOcc iConn = (IArisBaseCxnOcc) ArisItemFactory.create(conns[i], getEnvironment());
                if (iConn.getIArisConnectableSource().equals(this))
                {
                    result.add(iConn);
                }
            }
        }
        return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result.size()]);
    }

    /**
     * Answers all outgoing connections of the item type given by the parameter.
     */
    public final IArisBaseCxnOcc[] getOutgoingIArisCnxs(int itemTypeNum)
    {
        return getBaseCxns(getOutgoingIArisCnxs(), itemTypeNum);
    }

    /**
     * Sets the hints for the Occ.
     */
    public final void setHints(int hints)
    {
        try
        {
            getConnectableOcc().setHints(hints);
        }
        catch (AAOMException e)
        {
            // Unlike the setters in ArisBaseCxnOcc, failures go to handleAAOMException instead of
            // being printed.
            handleAAOMException(e);
        }
    }

    /**
     * Shared filter for both directions; an empty input gives an empty array.
     */
    private IArisBaseCxnOcc[] getBaseCxns(IArisBaseCxnOcc[] cxns, int itemTypeNum)
    {
        HashSet result = new HashSet();
        for (int i = 0; i < cxns.length; i++)
        {
            IArisBaseCxnOcc cxn = cxns[i];
            if (cxn.getItemTypeNum() == itemTypeNum)
            {
                result.add(cxn);
            }
        }
        return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result.size()]);
    }
}
