package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.datainfoprovider.logic.UmlCustomData;

import java.util.List;

/**
 * Base for connectable definitions. It exposes their connections, reorg flags, UML load mark and
 * assigned models.
 */
public abstract class ArisConnectableDef extends ArisDefinition implements IArisConnectableDef
{

    ArisConnectableDef(IConnectableDef boi, ArisOmEnvironment environment)
    {
        super(boi, environment);
    }

    /**
     * Answers the underlying IConnectableDef.
     */
    public final IConnectableDef getConnectableDef()
    {
        return (IConnectableDef) getArisObject();
    }

    /**
     * Answers all IArisExtCxnDef of this ArisConnectableDef.
     */
    public final IArisExtCxnDef[] getIArisExtCxnDefs()
    {
        List result = ArisItemFactory.create(getConnectableDef().getExtCxns(), getEnvironment());
        // The typed, exact-size array makes the result carry the element type. An element of
        // another type from the factory throws ArrayStoreException.
        return (IArisExtCxnDef[]) result.toArray(new IArisExtCxnDef[result.size()]);
    }

    /**
     * Answers all incoming IArisExtCxnDef of this ArisConnectableDef.
     */
    public final IArisExtCxnDef[] getInIArisExtCxnDefs()
    {
        List result = ArisItemFactory.create(getConnectableDef().getIncomingExtCxns(), getEnvironment());
        return (IArisExtCxnDef[]) result.toArray(new IArisExtCxnDef[result.size()]);
    }

    /**
     * Answers all outgoing IArisExtCxnDef of this ArisConnectableDef.
     */
    public final IArisExtCxnDef[] getOutIArisExtCxnDefs()
    {
        List result = ArisItemFactory.create(getConnectableDef().getOutgoingExtCxns(), getEnvironment());
        return (IArisExtCxnDef[]) result.toArray(new IArisExtCxnDef[result.size()]);
    }

    /**
     * Answers all IArisBaseCxnDef of this ArisConnectableDef.
     */
    public final IArisBaseCxnDef[] getIArisBaseCxnDefs()
    {
        List result = ArisItemFactory.create(getConnectableDef().getCxnBases(), getEnvironment());
        return (IArisBaseCxnDef[]) result.toArray(new IArisBaseCxnDef[result.size()]);
    }

    /**
     * Answers all incoming IArisBaseCxnDef of this ArisConnectableDef.
     */
    public final IArisBaseCxnDef[] getInIArisBaseCxnDefs()
    {
        List result = ArisItemFactory.create(getConnectableDef().getIncomingCxnBases(), getEnvironment());
        return (IArisBaseCxnDef[]) result.toArray(new IArisBaseCxnDef[result.size()]);
    }

    /**
     * Answers all outgoing IArisBaseCxnDef of this ArisConnectableDef.
     */
    public final IArisBaseCxnDef[] getOutIArisBaseCxnDefs()
    {
        List result = ArisItemFactory.create(getConnectableDef().getOutgoingCxnBases(), getEnvironment());
        return (IArisBaseCxnDef[]) result.toArray(new IArisBaseCxnDef[result.size()]);
    }

    public final boolean hasWriteAccess()
    {
        // Access checks always succeed for these definitions.
        return true;
    }

    public final boolean hasReadAccess()
    {
        return true;
    }

    /**
     * Return if the reorgflag was set(1) or not set(0).
     */
    public final boolean hasReorgFlags(int flag)
    {
        // True if any bit of flag is set. Example: stored 5 with flag 4 gives true, and with flag
        // 2 gives false. Flag 6 against stored 4 gives true.
        return (getConnectableDef().getReorgFlag() & flag) != 0;
    }

    /**
     * Add the reorgflag to the current existing reorgflag(old reorg flag OR
     * param flag).
     */
    public final void addReorgFlags(int flag)
    {
        try
        {
            // Bits already set stay set. Example: stored 1 with flag 4 becomes 5.
            int newFlag = getConnectableDef().getReorgFlag() | flag;

            getConnectableDef().setReorgFlag(newFlag);
        }
        catch (AAOMException e)
        {
            handleAAOMException(e);
        }
    }

    /**
     * Remove the reorgflag to the current existing reorgflag(old reorg flag
     * AND (NOT param flag)).
     */
    public final void removeReorgFlags(int flag)
    {
        try
        {
            // Only the given bits are cleared. Example: stored 5 with flag 4 becomes 1. Clearing
            // bits that are not set leaves the value unchanged.
            int newFlag = getConnectableDef().getReorgFlag() & (~flag);

            getConnectableDef().setReorgFlag(newFlag);
        }
        catch (AAOMException e)
        {
            handleAAOMException(e);
        }
    }

    /**
     * Return true if the reorg flag was changed. i.e. not supported yet.
     */
    public final boolean reorgFlagWasChanged()
    {
        // Always false, so callers never see a change reported.
        return false;
    }

    /**
     * Answer whether this def is marked as completely UML loaded.
     */
    public final boolean isCompletelyUmlLoaded()
    {
        return UmlCustomData.isComplete(getConnectableDef());
    }

    /**
     * Passing false leaves the mark as it is. Once set, the mark cannot be cleared through this
     * method.
     */
    public final void setIsCompletelyUmlLoaded(boolean b)
    {
        if (b)
        { // only allow adding to the set, not removing!
            UmlCustomData.setComplete(getConnectableDef());
        }
    }

    public final boolean isNew()
    {
        // Always false for these definitions.
        return false;
    }

    /**
     * Answers true if there are assigned models other than the given one.
     */
    public boolean isOtherModelAssigned(IArisModelInfo modelInfo)
    {
        IModel[] modelInclIncluded = getConnectableDef().getAssignedModels();
        // False when exactly the given model is assigned, and also when none is. True when any
        // other model is assigned. The model id is compared only when one model is assigned.
        if ((modelInclIncluded.length == 1) && (modelInclIncluded[0].getID().equals(modelInfo.getModelIOID())))
        {
            return false;
        }
        else
        {
            return (modelInclIncluded.length > 0);
        }
    }

    /**
     * Answers all assigned models.
     */
    public final IArisModelInfo[] getAssignedArisModels()
    {
        List result = ArisItemFactory.create(getConnectableDef().getAssignedModels(), getEnvironment());
        return (IArisModelInfo[]) result.toArray(new IArisModelInfo[result.size()]);
    }
}
