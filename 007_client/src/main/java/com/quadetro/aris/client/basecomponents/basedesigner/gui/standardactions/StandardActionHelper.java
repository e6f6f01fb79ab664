package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SpecialAlignment;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ZOrderOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.AlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ArrangeAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.DistributionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.SpecialAlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ZOrderAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.DeleteEdgePointAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.DeletePresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.RedoAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.RenamePresentationAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.ShowPresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.SpaceAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.TogglePlaceEdgeModeAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.UndoAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport.GraphicExportAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grid.ToggleGridAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes.CreateLaneAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes.DeleteLanesAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes.OpenLaneAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.overview.DisplayOverviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintPreviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.ShowPrintPageSetupAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.TogglePrintPageBoundsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectAllPresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectionInvertAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SetAllLanesSelectionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.tooltips.ToggleLaneToolTipsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.tooltips.TogglePresentationToolTipsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.visibility.SetInvisibleAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.DecrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.IncrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactor100Action;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactorFitAction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.actions.DeletePatternAction;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.actions.MaintainPatternAction;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.aris.common.basedesigner.enumerations.Position;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.EventListener;

/**
 * Holds only static helpers; being abstract, the class cannot be instantiated directly.
 */
public abstract class StandardActionHelper {
    /**
     * Instantiates all standard actions and returns them.
     * 
     * @param designerComponentAccess the designer component access to be
     *            encapsulated by the actions
     * @param resourceBundle the resource bundle to be used for the actions
     * @return the instantiated action, never <code>null</code>
     */
    public static StandardActionBase[] getStandardActions(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle) {

        // Each call builds new action instances, so two callers never get the same action objects
        // from this method. The returned array keeps this insertion order, and nothing here sorts
        // it or removes duplicates. With the adds below, the result holds 63 actions.
        ArrayList actions = new ArrayList();
        // The six alignment variants differ only in their Alignment constant. The same pattern of
        // one class with several constants repeats below for arrange, distribution, z-order and
        // lane actions.
        actions.add(new AlignmentAction(designerComponentAccess, resourceBundle, Alignment.BOTTOM));
        actions.add(new AlignmentAction(designerComponentAccess, resourceBundle, Alignment.HORIZONTAL));
        actions.add(new AlignmentAction(designerComponentAccess, resourceBundle, Alignment.LEFT));
        actions.add(new AlignmentAction(designerComponentAccess, resourceBundle, Alignment.RIGHT));
        actions.add(new AlignmentAction(designerComponentAccess, resourceBundle, Alignment.TOP));
        actions.add(new AlignmentAction(designerComponentAccess, resourceBundle, Alignment.VERTICAL));
        actions.add(new ArrangeAction(designerComponentAccess, resourceBundle, Arrange.SIZE_MAX_HEIGHT));
        actions.add(new ArrangeAction(designerComponentAccess, resourceBundle, Arrange.SIZE_MAX_WIDTH));
        actions.add(new ArrangeAction(designerComponentAccess, resourceBundle, Arrange.SIZE_MIN_HEIGHT));
        actions.add(new ArrangeAction(designerComponentAccess, resourceBundle, Arrange.SIZE_MIN_WIDTH));
        actions.add(new DecrementZoomFactorAction(designerComponentAccess, resourceBundle));
        actions.add(new DeleteEdgePointAction(designerComponentAccess, resourceBundle));
        actions.add(new DeletePresentationsAction(designerComponentAccess, resourceBundle));
        actions.add(new DisplayOverviewAction(designerComponentAccess, resourceBundle));
        actions.add(new DistributionAction(designerComponentAccess, resourceBundle, Distribution.HORIZONTAL));
        actions.add(new DistributionAction(designerComponentAccess, resourceBundle, Distribution.VERTICAL));
        actions.add(new GraphicExportAction(designerComponentAccess, resourceBundle));
        actions.add(new IncrementZoomFactorAction(designerComponentAccess, resourceBundle));
        actions.add(new PrintAction(designerComponentAccess, resourceBundle));
        actions.add(new PrintPreviewAction(designerComponentAccess, resourceBundle));
        actions.add(new ShowPrintPageSetupAction(designerComponentAccess, resourceBundle));
        actions.add(new TogglePrintPageBoundsAction(designerComponentAccess, resourceBundle));
        actions.add(new RenamePresentationAction(designerComponentAccess, resourceBundle));
        actions.add(new RedoAction(designerComponentAccess, resourceBundle));
        actions.add(new SelectAllPresentationsAction(designerComponentAccess, resourceBundle));
        actions.add(new SelectionInvertAction(designerComponentAccess, resourceBundle));
        actions.add(new SetInvisibleAction(designerComponentAccess, resourceBundle));
        actions.add(new ShowPresentationsAction(designerComponentAccess, resourceBundle));
        // Two SpaceAction instances that differ only in the boolean argument; both are registered.
        actions.add(new SpaceAction(designerComponentAccess, resourceBundle, false));
        actions.add(new SpaceAction(designerComponentAccess, resourceBundle, true));
        actions.add(new SpecialAlignmentAction(designerComponentAccess, resourceBundle, SpecialAlignment.ALIGN_TO_GRID));
        actions.add(new SpecialAlignmentAction(designerComponentAccess, resourceBundle, SpecialAlignment.REALIGN_EDGES));
        actions.add(new ToggleGridAction(designerComponentAccess, resourceBundle));
        actions.add(new TogglePresentationToolTipsAction(designerComponentAccess, resourceBundle));
        actions.add(new TogglePlaceEdgeModeAction(designerComponentAccess, resourceBundle));
        actions.add(new UndoAction(designerComponentAccess, resourceBundle));
        actions.add(new ZoomFactor100Action(designerComponentAccess, resourceBundle));
        actions.add(new ZoomFactorFitAction(designerComponentAccess, resourceBundle));
        actions.add(new ZOrderAction(designerComponentAccess, resourceBundle, ZOrderOperation.BACKWARDS));
        actions.add(new ZOrderAction(designerComponentAccess, resourceBundle, ZOrderOperation.FORWARDS));
        actions.add(new ZOrderAction(designerComponentAccess, resourceBundle, ZOrderOperation.TO_BACK));
        actions.add(new ZOrderAction(designerComponentAccess, resourceBundle, ZOrderOperation.TO_FRONT));
        // These two use the constructor without a Position. The eight that follow add one per
        // orientation for START, BEFORE, AFTER and END, giving ten CreateLaneAction instances in
        // all.
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL, Position.START));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL, Position.BEFORE));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL, Position.AFTER));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL, Position.END));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL, Position.START));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL, Position.BEFORE));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL, Position.AFTER));
        actions.add(new CreateLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL, Position.END));
        // Delete and open lane actions come as one instance per orientation.
        actions.add(new DeleteLanesAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL));
        actions.add(new DeleteLanesAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL));
        actions.add(new OpenLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL));
        actions.add(new OpenLaneAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL));
        // Four instances: each orientation combined with false and with true.
        actions.add(new SetAllLanesSelectionAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL, false));
        actions.add(new SetAllLanesSelectionAction(designerComponentAccess, resourceBundle, LaneOrientation.HORIZONTAL, true));
        actions.add(new SetAllLanesSelectionAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL, false));
        actions.add(new SetAllLanesSelectionAction(designerComponentAccess, resourceBundle, LaneOrientation.VERTICAL, true));
        actions.add(new ToggleLaneToolTipsAction(designerComponentAccess, resourceBundle));

        // Pattern actions are appended last, after all lane actions.
        actions.add(new MaintainPatternAction(designerComponentAccess, resourceBundle));
        actions.add(new DeletePatternAction(designerComponentAccess, resourceBundle));

        // An array of exactly the list size makes toArray fill and return that same array. The
        // cast is needed because the raw ArrayList's toArray is typed Object[].
        StandardActionBase[] stakes = new StandardActionBase[actions.size()];
        return (StandardActionBase[])actions.toArray(stakes);
    }

    /**
     * Creates and returns a new <code>AMenuItem</code> with values of the
     * given action. <br>
     * <br>
     * The item will be disabled if the given action is disabled.
     * 
     * @param action the action the menu item shall be created for
     * @param hookListener <code>true</code> if the item shall hook the given
     *            action as listener, <br>
     *            <code>false</code> otherwise. if the given action is already
     *            a listener, it will never be hooked twice
     */
    public static AMenuItem getMenuItem(StandardActionBase action, boolean hookListener) {
        // There is no null check, so a null action throws NullPointerException here. The action's
        // state is read only once; this method does not carry later changes to the action over to
        // the item.
        AMenuItem menuItem = new AMenuItem(action.getName());
        menuItem.setIcon(action.getIcon());
        menuItem.setToolTipText(action.getToolTip());
        // Unlike the button helpers, the mnemonic is applied whether or not the name is a valid
        // resource string.
        AGuiHelper.setMnemonic(menuItem, action.getMnemonic());
        menuItem.setAccelerator(action.getAccelerator());
        menuItem.setEnabled(action.isEnabled());
        // The reference check keeps one action from being registered twice, which would run it
        // twice per click.
        if (hookListener && !isListener(menuItem, action, ActionListener.class)) {
            menuItem.addActionListener(action);
        }
        return menuItem;
    }

    /**
     * Creates and returns a new <code>AButton</code> for the given action.
     * 
     * @param action the action the button shall be created for
     * @param textActive <code>true</code> if the button shall show the
     *            action's name as text
     * @param hookListener <code>true</code> if the button shall hook the
     *            given action as listener, <br>
     *            <code>false</code> otherwise. if the given action is already
     *            a listener, it will never be hooked twice
     * @see #update(AButton, StandardActionBase, boolean)
     */
    public static AButton getButton(StandardActionBase action, boolean textActive, boolean hookListener) {
        AButton button = new AButton();
        // This update overload never registers listeners, so hooking is done here instead.
        update(button, action, textActive);
        if (hookListener && !isListener(button, action, ActionListener.class)) {
            button.addActionListener(action);
        }
        return button;
    }

    /**
     * Updates the given buttons values according to the given action. <br>
     * <br>
     * The button will either have no text or a valid resource string at all. If
     * the button text will be set, the current given action's mnemonic will
     * also be applied.
     * 
     * @param button the button to be updated
     * @param action the action to gain the new values from
     * @param setText <code>true</code> if the buttons text shall be set as
     *            well, <br>
     *            <code>false</code> otherwise
     */
    public static void update(AButton button, StandardActionBase action, boolean setText) {
        String name = action.getName();
        // Text is shown only when it is requested and the name is a valid resource string. The
        // mnemonic is applied only together with that text.
        if (setText && BaseDesignerResourceBundle.isResourceStringValid(name)) {
            button.setText(name);
            AGuiHelper.setMnemonic(button, action.getMnemonic());
        } else {
            // Clearing to null means a later update with setText false, or with an invalid name,
            // removes text set by an earlier call.
            button.setText(null);
        }
        // Tooltip, icon and enabled state are refreshed on every call, whatever the value of
        // setText.
        button.setToolTipText(action.getToolTip());
        button.setIcon(action.getIcon());
        button.setEnabled(action.isEnabled());
    }

    /**
     * Creates and returns a new <code>AToolBarButton</code> for the given
     * action.
     * 
     * @param action the action the button shall be created for
     * @param textActive <code>true</code> if the button shall show the
     *            action's name as text
     * @param hookListener <code>true</code> if the button shall hook the
     *            given action as listener, <br>
     *            <code>false</code> otherwise. if the given action is already
     *            a listener, it will never be hooked twice
     * @see #update(AToolBarButton, StandardActionBase, boolean, boolean)
     */
    public static AToolBarButton getToolBarButton(StandardActionBase action, boolean textActive, boolean hookListener) {
        // The icon passed here is set again by update, so both take it from the same action.
        AToolBarButton button = new AToolBarButton(action.getIcon());
        // Unlike getButton, the tool bar overload of update hooks the listener itself.
        update(button, action, textActive, hookListener);
        return button;
    }

    /**
     * Updates the given buttons values according to the given action. <br>
     * <br>
     * The button will either have no text or a valid resource string at all. If
     * the button text will be set, the current given action's mnemonic will
     * also be applied.
     * 
     * @param button the button to be updated
     * @param action the action to gain the new values from
     * @param setText <code>true</code> if the buttons text shall be set as
     *            well, <br>
     *            <code>false</code> otherwise
     * @param hookListener <code>true</code> if the button shall hook the
     *            given action as listener, <br>
     *            <code>false</code> otherwise. if the given action is already
     *            a listener, it will never be hooked twice
     */
    public static void update(AToolBarButton button, StandardActionBase action, boolean setText, boolean hookListener) {
        String name = action.getName();
        if (setText && BaseDesignerResourceBundle.isResourceStringValid(name)) {
            button.setText(name);
            AGuiHelper.setMnemonic(button, action.getMnemonic());
        } else {
            button.setText(null);
        }
        button.setToolTipText(action.getToolTip());
        button.setIcon(action.getIcon());
        button.setEnabled(action.isEnabled());
        // Because of this check, repeated update calls with hookListener true register the action
        // at most once.
        if (hookListener && !isListener(button, action, ActionListener.class)) {
            button.addActionListener(action);
        }
    }

    /**
     * Checks if the given object is already listening as specified listener
     * type at the specified menu item.
     * 
     * @param menuItem the menu item to be tested
     * @param listener the listener to be tested for
     * @param type the type of the listener to be tested for
     * @return <code>true</code> if there is already one of the given
     *         listener's type listening at the menu item, <br>
     *         <code>false</code> otherwise
     */
    public static boolean isListener(AMenuItem menuItem, Object listener, Class type) {
        // Matching is by reference, not equals, so a distinct but equal listener counts as absent.
        // An empty array yields false.
        EventListener listeners[] = menuItem.getListeners(type);
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == listener) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the given object is already listening as specified listener
     * type at the specified button.
     * 
     * @param button the button to be tested
     * @param listener the listener to be tested for
     * @param type the type of the listener to be tested for
     * @return <code>true</code> if there is already one of the given
     *         listener's type listening at the button, <br>
     *         <code>false</code> otherwise
     */
    public static boolean isListener(AButton button, Object listener, Class type) {
        // The same reference check as the menu item overload, applied to an AButton.
        EventListener listeners[] = button.getListeners(type);
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == listener) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the given object is already listening as specified listener
     * type at the specified tool bar button.
     * 
     * @param button the tool bar button to be tested
     * @param listener the listener to be tested for
     * @param type the type of the listener to be tested for
     * @return <code>true</code> if there is already one of the given
     *         listener's type listening at the button, <br>
     *         <code>false</code> otherwise
     */
    public static boolean isListener(AToolBarButton button, Object listener, Class type) {
        // The same reference check, applied to an AToolBarButton.
        EventListener listeners[] = button.getListeners(type);
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == listener) {
                return true;
            }
        }
        return false;
    }
}
