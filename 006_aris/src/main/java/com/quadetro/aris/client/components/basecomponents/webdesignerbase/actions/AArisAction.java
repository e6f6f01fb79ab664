/*
 * Gives designer actions bound to one tab item a common base. The tab item is fixed at
 * construction, and the model, its designer component and the resource bundle are all reached
 * through it; the selection and command controller come from the designer document of the
 * inherited base. Subclasses decide enablement in getState, usually by passing a condition to
 * booleanToState. They change the model either directly or through runWithSyncOfPresentations,
 * which wraps a change in one multiple command so that undo and redo keep the presentations in
 * step.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Basisklasse für allg. Acions im aris client
 */
public abstract class AArisAction extends StandardActionBase {
    private final AAbstractTabItem m_tabItem;

    public AArisAction(final AAbstractTabItem tabItem) {
        // The bundle is looked up through the tab item's model, so tabItem and its model must be
        // non-null when the action is built.
        super(tabItem, tabItem.getModel().getDesignerComponent().getBundle(),
                "darf nicht null sein");
        m_tabItem = tabItem;
    }

    protected IResourceBundle getBundle() {
        return getTabItem().getModel().getDesignerComponent().getBundle();
    }

    protected AAbstractTabItem getTabItem() {
        return m_tabItem;
    }

    protected static ActionState booleanToState(final boolean state) {
        return state ? ActionState.ENABLED : ActionState.DISABLED;
    }

    /**
     * Ignores the given selection and answers from the no-argument getState, so subclasses only
     * need to override that one.
     */
    public ActionState getState(Object[] selection) {
        return getState();
    }

    protected AModel getModel() {
        return getTabItem().getModel();
    }

    protected Presentation[] getSelection() {
        return getDesignerDocument().getSelectionController().getSelectedPresentations();
    }

    protected void beginMultipleCommand() {
        getDesignerDocument().getCommandController().beginMultipleCommand();
    }

    protected void finishMultipleCommand() {
        getDesignerDocument().getCommandController().finishMultipleCommand();
    }

    /**
     * Führt ein Runnable aus und synchronisiert vorher und nachher den State der Presentations
     * des Modelles, innerhalb eines gemeinsamen Multiple-Commands.
     * 
     * Zweck ist, im Rahmen eines Commands einen Zustand zu ändern, der nicht über
     * Presentations dargestellt wird, und anschliessend die das Model widerspiegelnden
     * Presentations zu synchronisieren.
     *      
     * @param rawRunnable
     */    
    protected void runWithSyncOfPresentations(Runnable rawRunnable) {
        final ICommandController cc = getDesignerDocument().getCommandController();
        beginMultipleCommand();

        // The leading command does nothing when executed but resynchronizes on undo. The trailing
        // command resynchronizes on execute and does nothing on undo. Undo runs backwards through
        // the group, so the presentations are resynchronized after the runnable's change is
        // applied, redone or reverted.
        cc.executeCommand(new SingleCommand() {            
            public boolean execute() throws Exception {                
                return true;
            }
            public void undo() throws Exception {
                getTabItem().synchronizePresentations();            
            }
        });     
        
        rawRunnable.run();
        
        cc.executeCommand(new SingleCommand() {            
            public boolean execute() throws Exception {                
                getTabItem().synchronizePresentations();
                return true;
            }
            public void undo() throws Exception {                
            }
        });

        finishMultipleCommand();
    }

    protected ADesignerComponent getADesignerComponent() {
        return getModel().getDesignerComponent();
    }


}
