/*
 * Builds UmlArisGuiAction wrappers from lists of designer actions and places them in gui bars or
 * popup menus. UmlDesignerPopupAction groups are flattened into nested menu paths. canUseAction
 * skips shape placement, clipboard, alignment, arrangement, distribution and zoom actions, and
 * keeps a group only if at least one of its sub-actions passes. Wrappers added through addToGuiBar
 * are kept in a list, so updateState can later refresh them all on the Swing event thread with the
 * current working set. Popup wrappers are neither kept nor given a working set when created.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.AlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ArrangeAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.DistributionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.DecrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.IncrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactor100Action;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactorFitAction;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.components.umldesigner.actions.ActionUsage;
import com.quadetro.aris.client.components.umldesigner.actions.BaseDesignerGuiAction;
import com.quadetro.aris.client.components.umldesigner.actions.CopyPresentationsAction;
import com.quadetro.aris.client.components.umldesigner.actions.CutPresentationsAction;
import com.quadetro.aris.client.components.umldesigner.actions.IDesignerAction;
import com.quadetro.aris.client.components.umldesigner.actions.PastePresentationsAction;
import com.quadetro.aris.client.components.umldesigner.actions.PlaceCircleElementAction;
import com.quadetro.aris.client.components.umldesigner.actions.PlaceRectangularElementAction;
import com.quadetro.aris.client.components.umldesigner.actions.PlaceRoundedRectangularElementAction;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerBaseAction;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerPopupAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.NullComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Klasse {@link UmlArisGuiActionManager}
 * 
 */
public final class UmlArisGuiActionManager {

    /**
     * Guarded by this instance's monitor; it is true from the moment an update is queued until the
     * queued run has finished.
     */
    private boolean m_updateScheduled = false;

    /**
     * Raw list of the UmlArisGuiAction wrappers added through addToGuiBar. Nothing here ever
     * removes from it, and updateStateImpl loops over a copy of it.
     */
    private final ArrayList m_listActions;
    private final UmlArisDesignerComponent m_designerComponent;

    /**
     * Konstruktor UmlArisGuiActionManager
     * 
     */
    public UmlArisGuiActionManager (UmlArisDesignerComponent designerComponent)
    {
        ADebug.Assert (designerComponent != null, "Parameter darf nicht null sein!");

        m_designerComponent = designerComponent;
        m_listActions = new ArrayList ();
    }

    /**
     * addToGuiBar UmlArisGuiActionManager
     * 
     */
    public void addToGuiBar (IClientContainer container, IGuiBarAccess guiBarAccess, ActionUsage usage, List actions)
    {
        // The access object shares m_listActions, so every wrapper it adds is also registered for
        // later state updates.
        GuiBarAccess access = new GuiBarAccess (guiBarAccess, m_listActions);
        // The working set is fetched once for the whole batch, so all the new wrappers start from
        // the same set.
        UmlDesignerWorkingSet workingSet = getWorkingSet ();
        addActions (container, access, usage, null, actions, workingSet);
    }

    /**
     * Status UmlArisGuiActionManager
     * 
     */
    public synchronized void updateState ()
    {
        // Calls made before the queued run starts collapse into one update on the event thread.
        // The flag is cleared only after the update, so calls made during it on the event thread are dropped.
        if (m_updateScheduled)
        {
            return;
        }

        m_updateScheduled = true;

        SwingUtilities.invokeLater (
            new Runnable () {
                public void run () {
                    // Taking the lock here makes this run and the reset of the flag wait for any
                    // updateState call that is running on another thread.
                    synchronized (UmlArisGuiActionManager.this)
                    {
                        updateStateImpl ();
                        m_updateScheduled = false;
                    }
                }
            });
    }

    /**
     * updateStateImpl UmlArisGuiActionManager
     * 
     */
    private synchronized void updateStateImpl ()
    {
        // Once the application has been destroyed, no wrapper is touched.
        if (m_designerComponent.isAppDestroyed ())
        {
            return;
        }
        
        UmlDesignerWorkingSet workingSet = getWorkingSet ();

        // Looping over a copy means that wrappers added to the list during the loop cannot break
        // the iterator; they are picked up on the next update.
        for (Iterator iter = new ArrayList (m_listActions).iterator (); iter.hasNext(); )
        {
            UmlArisGuiAction action = (UmlArisGuiAction)iter.next ();
            action.updateState (workingSet);
        }
    }

    /**
     * getWorkingSet UmlArisGuiActionManager
     * 
     */
    private UmlDesignerWorkingSet getWorkingSet ()
    {
        UmlDesignerWorkingSet workingSet = DataAccessUtilities.getCurrentWorkingSet (m_designerComponent);

        if (workingSet == null)
        {
            // The method never returns null: when there is no current set, an empty set on a
            // NullComponent is used instead, so wrappers always get a non-null working set.
            workingSet = new UmlDesignerWorkingSet (new NullComponent (m_designerComponent), Collections.EMPTY_LIST);
        }

        return workingSet;
    }

    /**
     * addToPopupMenu UmlArisGuiActionManager
     * 
     */
    public static void addToPopupMenu (IClientContainer container, IPopupAccess popupAccess, List actions)
    {
        PopupAccess access = new PopupAccess (popupAccess);
        // Passing null as the working set means each popup wrapper computes its state from
        // whatever set its action already holds.
        addActions (container, access, ActionUsage.ContextMenu, null, actions, null);
    }

    private static boolean canUseAction (UmlDesignerBaseAction action)
    {
        if (action instanceof IDesignerAction)
        {
            return canUseDesignerAction (action);
        }
        if (action instanceof UmlDesignerPopupAction)
        {
            UmlDesignerPopupAction popupAction = (UmlDesignerPopupAction)action;
            // Recursive: a group is usable if any sub-action at any depth is usable, and a group
            // with no sub-actions is rejected.
            for (Iterator iter = popupAction.getSubActions ().iterator (); iter.hasNext(); )
            {
                UmlDesignerBaseAction subAction = (UmlDesignerBaseAction)iter.next ();
                if (canUseAction (subAction))
                    return true;
            }
            return false;
        }

        // Actions that are neither designer actions nor popup groups are always accepted.
        return true;
    }

    private static boolean canUseDesignerAction (UmlDesignerBaseAction action)
    {
        // These designer action classes are rejected outright, whatever their state.
        if (action instanceof PlaceRectangularElementAction)
            return false;
        if (action instanceof PlaceRoundedRectangularElementAction)
            return false;
        if (action instanceof PlaceCircleElementAction)
            return false;
        
        if (action instanceof CopyPresentationsAction)
            return false;
        if (action instanceof CutPresentationsAction)
            return false;
        if (action instanceof PastePresentationsAction)
            return false;
        
        // For wrapped base designer actions, the check looks at the inner StandardActionBase
        // instead of the wrapper class.
        if (action instanceof BaseDesignerGuiAction)
        {
            BaseDesignerGuiAction baseDesignerGuiAction = (BaseDesignerGuiAction)action;
            StandardActionBase baseDesignerAction = baseDesignerGuiAction.getBaseDesignerAction ();
            if (baseDesignerAction instanceof AlignmentAction)
                return false;
            if (baseDesignerAction instanceof ArrangeAction)
                return false;
            if (baseDesignerAction instanceof DistributionAction)
                return false;
            if (baseDesignerAction instanceof DecrementZoomFactorAction)
                return false;
            if (baseDesignerAction instanceof IncrementZoomFactorAction)
                return false;
            if (baseDesignerAction instanceof ZoomFactor100Action)
                return false;
            if (baseDesignerAction instanceof ZoomFactorFitAction)
                return false;
        }

        return true;
    }

    /**
     * addActions UmlArisGuiActionManager
     * 
     */
    private static void addActions (IClientContainer container,
                                    GuiAccess guiAccess,
                                    ActionUsage usage,
                                    APathItem[] path,
                                    List umlDesignerActions,
                                    UmlDesignerWorkingSet workingSet)
    {
        for (Iterator iter = umlDesignerActions.iterator (); iter.hasNext(); )
        {
            UmlDesignerBaseAction action = (UmlDesignerBaseAction)iter.next ();

            // Rejected actions get no wrapper at all, so they never appear, not even as INVISIBLE
            // entries.
            if (!canUseAction (action))
                continue;
            
            // A group is not wrapped itself; its children are added under a path that is one level
            // longer.
            if (action instanceof UmlDesignerPopupAction)
            {
                UmlDesignerPopupAction popupAction = (UmlDesignerPopupAction)action;
                addPopupAction (container, guiAccess, usage, path, popupAction, workingSet);
            }
            else
            {
                // Each wrapper computes its state against the working set while it is being
                // constructed.
                UmlArisGuiAction actionWrapper = new UmlArisGuiAction (action, container, usage, workingSet);
                guiAccess.addAction (path, actionWrapper);
            }
        }
    }

    /**
     * addPopupAction UmlArisGuiActionManager
     * 
     */
    private static void addPopupAction (IClientContainer container,
                                        GuiAccess guiAccess,
                                        ActionUsage usage,
                                        APathItem[] path,
                                        UmlDesignerPopupAction popupAction,
                                        UmlDesignerWorkingSet workingSet)
    {
        // A new list is built for each level, so the caller's path array stays unchanged for the
        // sibling actions that follow.
        ArrayList pathList = new ArrayList ();
        if (path != null)
        {
            for (int i = 0; i < path.length; i++)
            {
                pathList.add (path [i]);
            }
        }

        pathList.add (createPathItem (popupAction));

        // Example: the path [File] and a group titled Export give [File, Export] for every child
        // of that group.
        APathItem[] newPath = (APathItem[])pathList.toArray (new APathItem [pathList.size ()]);
        addActions (container, guiAccess, usage, newPath, popupAction.getSubActions (), workingSet);
    }

    private static APathItem createPathItem (UmlDesignerPopupAction action)
    {
        APathItem pathItem = action.getLastPathItem ();
        if (pathItem != null)
            return pathItem;

        // If the group has no preset last path item, one is built from its text and mnemonic.
        return new APathItem (action.getText (), action.getMnemonic ());
    }

    /**
     * Lets addActions fill popups and gui bars through the same single call.
     */
    private static abstract class GuiAccess
    {
        public abstract void addAction (APathItem[] path, UmlArisGuiAction action);
    }

    private static class PopupAccess extends GuiAccess
    {
        private final IPopupAccess m_popupAccess;

        PopupAccess (IPopupAccess popupAccess)
        {
            m_popupAccess = popupAccess;
        }

        public void addAction (APathItem[] path, UmlArisGuiAction action)
        {
            m_popupAccess.addPopupAction (path, action);
        }
    }

    private static class GuiBarAccess extends GuiAccess
    {
        private final IGuiBarAccess m_guiBarAccess;
        private final List m_listActions;

        GuiBarAccess (IGuiBarAccess guiBarAccess, List listActions)
        {
            m_guiBarAccess = guiBarAccess;
            m_listActions = listActions;
        }

        public void addAction (APathItem[] path, UmlArisGuiAction action)
        {
            m_guiBarAccess.addGuiAction (path, action);
            // Registering the wrapper here is the only way updateState can reach it later.
            m_listActions.add (action);
        }
    }
}
