/*
 * Base for business-object components that act as containers for sub-components and have no pane
 * of their own. The constructor hands the client container to AClientComponentContainer along with
 * a fixed true flag. The lifecycle hooks are empty. The profile always reports the BO help set,
 * the STANDARD server mode and no system filters.
 */
package com.quadetro.aris.client.common.bo;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponentContainer;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Basisklasse für BO-Komonenten vom Typ IClientMainComponent ohne eigenes GUI (keine Pane-Komponente)
 */
public abstract class ABOSubComponentContainer extends AClientComponentContainer
                                               implements IComponentHandler,
                                                          IComponentProfile
{
    /**
     * A single shared zero-length array is enough, because an empty array cannot be modified.
     */
    private final static INodeId[] EMPTY_NODE_IDS = new INodeId[0];

    // Konstruktoren
    // ****************************************************************************

    protected ABOSubComponentContainer(IClientContainer aClientContainer)
    {
        // The true argument is fixed for every subclass, so no subclass can choose a different
        // value here.
        super(aClientContainer, true);
    }

    /**
     * The lifecycle hooks here and below are empty defaults; subclasses override only what they
     * need.
     */
    @Override
    public void initApp() throws AUserCancelException
    {
    }

    @Override
    public void destroyApp()
    {
    }

    // IComponentProfile
    // ****************************************************************************

    @Override
    public AHelpSetType[] getUsedHelpSets()
    {
        // Builds a new one-element array on every call, so callers each get their own copy.
        return new AHelpSetType[] { AHelpSetType.BO };
    }

    @Override
    public AServerMode[] getServerModes()
    {
        return new AServerMode[]{ AServerMode.STANDARD };
    }

    @Override
    public INodeId[] getSystemFilters()
    {
        return EMPTY_NODE_IDS;
    }

    // IComponentHandler
    // ****************************************************************************

    private String getCompName()
    {
        // The substring starts at the last dot and keeps it, so a class named x.y.Bar yields
        // ".Bar".
        String className = getClass().getName();
        return className.substring(className.lastIndexOf("."));
    }

    @Override
    public void startApp()
    {
    }

    @Override
    public void stopApp()
    {
    }
}
