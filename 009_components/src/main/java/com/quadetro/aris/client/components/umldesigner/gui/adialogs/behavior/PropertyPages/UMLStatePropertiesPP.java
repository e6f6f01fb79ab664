/*
 * Edits the entry, exit and do actions and the submachine of one UML state on a property page, and
 * shows its concurrency flag. createElements builds a label, a text field and a choose-action
 * button for each slot, with button group IDs 7 (entry), 8 (exit), 9 (do) and 10 (submachine).
 * addElements lays these rows out, and computeSizes feeds their labels into width matching. update
 * reloads the text fields from the state and sets which menu entries are enabled. actionChoosed
 * turns a menu pick (0 new or choose, 1 delete, 2 properties) into changes on the shared state
 * object and the matching widgets.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlActionEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.model.behavior.UmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlState;
import com.quadetro.aris.common.uml.model.behavior.UmlStateMachine;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>UMLStatePropertiesPP</code> stellt eine PropertyPage für einen State dar.
  */
public class UMLStatePropertiesPP extends UMLModelElementPropertiesPP
{
    /**
     * The state passed to the constructor; every read and change made by this page goes through
     * this reference.
     */
    private UmlState           m_state;
    /**
     * When false, the exit and do widgets are never created and stay null, so every use of them is
     * guarded by this flag. It must keep the same value across createElements, update, addElements
     * and computeSizes.
     */
    protected boolean          m_bHasDoAndExitAction = true;

    /**
     * Each slot uses a label, a text field showing the current element and a choose-action button
     * whose group ID routes its menu picks through actionChoosed.
     */
    private ALabel                m_labelEntryAction;
    private UMLTextField          m_editEntryAction;
    private AChooseActionButton   m_chooseEntry;
    private ALabel             m_labelExitAction;
    private UMLTextField          m_editExitAction;
    private AChooseActionButton   m_chooseExit;
    private ALabel             m_labelDoAction;
    private UMLTextField          m_editDoAction;
    private AChooseActionButton   m_chooseDoAction;
    private ALabel             m_labelSubMachine;
    private UMLTextField          m_editSubMachine;
    private AChooseActionButton   m_chooseSubMachine;
    /**
     * Mirrors isConcurrent(); it is disabled in createElements and nothing here enables it again,
     * so it is display-only.
     */
    private ACheckBox      m_checkConcurrent;

    /**
     * Accessors for subclasses that need to reach the entry widgets directly.
     */
    protected UMLTextField getEntryAction()
    { return m_editEntryAction;   }

    protected AChooseActionButton getChooseEntry()
    { return m_chooseEntry;   }

    /**
     * Erzeuge einen neuen <code>UMLStatePropertiesPP</code> für den folgenden
     * Modell-Knoten.
     *
     * @param ctx der <code>UMLDesignerContext</code>.
     * @param modelElement der State, für den die Eigenschaften
     *  dargestellt werden.
     * @param bAutoDisplay wenn <code>false</code>, wird <code>init()</code> im Konstruktor aufgerufen.
     * @param handler <code>UMLBasePropertyDialogHandler</code> für das Modell, dessen
     * Eigenschaften angezeigt werden sollen.
     */
    public UMLStatePropertiesPP(final UmlDesignerContext ctx, final UmlState modelElement,
                                final boolean bAutoDisplay, final UMLBasePropertyDialogHandler handler)
    {
        // Passes true as the third argument whatever bAutoDisplay is; m_state is only assigned
        // after the super constructor returns.
        super(ctx, modelElement,true,handler);

        m_state = modelElement;

        // With bAutoDisplay true the page is not initialised here, so the caller must trigger
        // initialisation later.
        if (!bAutoDisplay)
            init();
    }

    /**
     * Erzeuge die Gui-Elemente für diese <code>APropertyPage</code>.
     */
    protected void createElements()
    {
        // Base elements are created first, before the state-specific widgets.
        super.createElements();

        // Entry action
        m_labelEntryAction = new ALabel(m_Res.getString("ID_PROPERTY_DLG_ENTRYACTION_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelEntryAction, m_Res.getMnemonic("ID_PROPERTY_DLG_ENTRYACTION_LABEL.DBI"));

        // May be null when the state has no entry action; the text field is built either way and
        // update later refreshes it.
        final IUmlAction entry = m_state.getEntry();

        m_editEntryAction = new UMLTextField(entry,m_Res.getString("ID_APROPERTY_DIALOG_STATE_NO_ENTRYACTION.STR"), m_baseHandler);
        m_editEntryAction.setUseToStringAsName(true);

        final String actionType = m_Res.getString("ID_UML_OBJTYPE_ACTION.STR");
        // The position in this array is the action index used by update and actionChoosed: 0 new,
        // 1 delete, 2 properties. The entry, exit and do buttons share this one array.
        final String menuItems[]  = { m_Res.formatString("NEWELEMENT.BTN",        new String[] {actionType}),
                m_Res.formatString("DELETEELEMENT2.BTN",       new String[] {actionType}),
                m_Res.formatString("ELEMENTPROPERTIES.BTN",    new String[] {actionType}) };

        // Button-ID 7: Entry action
        m_chooseEntry = new AChooseActionButton(7, menuItems, this, 2);
        // Ties the label to the button, so the label's mnemonic targets the button rather than the
        // text field.
        m_labelEntryAction.setLabelFor(m_chooseEntry);

        if (m_bHasDoAndExitAction)
        {
            // Exit action
            m_labelExitAction = new ALabel(m_Res.getString("ID_PROPERTY_DLG_EXITACTION_LABEL.DBI"));
            AGuiHelper.setDisplayedMnemonic(m_labelExitAction, m_Res.getMnemonic("ID_PROPERTY_DLG_EXITACTION_LABEL.DBI"));

            final IUmlAction exit = m_state.getExit();

            m_editExitAction = new UMLTextField(exit,m_Res.getString("ID_APROPERTY_DIALOG_STATE_NO_EXITACTION.STR"), m_baseHandler);
            m_editExitAction.setUseToStringAsName(true);

            // Button-ID 8: Exit action
            m_chooseExit = new AChooseActionButton(8, menuItems, this, 2);
            m_labelExitAction.setLabelFor(m_chooseExit);

            // Do action
            m_labelDoAction = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DOACTION_LABEL.DBI"));
            AGuiHelper.setDisplayedMnemonic(m_labelDoAction, m_Res.getMnemonic("ID_PROPERTY_DLG_DOACTION_LABEL.DBI"));

            final IUmlAction doActivity = m_state.getDoActivity();

            m_editDoAction = new UMLTextField(doActivity, m_Res.getString("ID_APROPERTY_DIALOG_STATE_NO_DOACTION.STR"), m_baseHandler);
            m_editDoAction.setUseToStringAsName(true);

            // Button-ID 9: Do action
            m_chooseDoAction = new AChooseActionButton(9, menuItems, this, 2);
            m_labelDoAction.setLabelFor(m_chooseDoAction);
        }


        // Submaschine
        m_labelSubMachine = new ALabel(m_Res.getString("ID_PROPERTY_DLG_SUBMACHINE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelSubMachine, m_Res.getMnemonic("ID_PROPERTY_DLG_SUBMACHINE_LABEL.DBI"));

        final IUmlStateMachine subMachine = m_state.getSubMachine();

        m_editSubMachine = new UMLTextField(subMachine, m_Res.getString("ID_APROPERTY_DIALOG_STATE_NO_SUBMACHINE.STR"), m_baseHandler);

        final String machineTypeStr = m_Res.getString("ID_UML_OBJTYPE_STATE_MACHINE.STR");
        // Same three indices as for actions, but index 0 picks an existing state machine instead
        // of creating one.
        final String subMachineMenuItems[] = { m_Res.formatString("CHOOSEUMLCONFORMELEMENT.BTN", new String[] {machineTypeStr}),
                m_Res.formatString("DELETEELEMENT.BTN",         new String[] {machineTypeStr}),
                m_Res.formatString("ELEMENTPROPERTIES.BTN",     new String[] {machineTypeStr}) };

        // Button-ID 10: Submaschine
        m_chooseSubMachine = new AChooseActionButton(10, subMachineMenuItems, this, 2);
        m_labelSubMachine.setLabelFor(m_chooseSubMachine);

        //  Concurrent ?
        m_checkConcurrent = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_CONCURRENT.DBI"));
        m_checkConcurrent.setSelected(m_state.isConcurrent());
        AGuiHelper.setMnemonic(m_checkConcurrent, m_Res.getMnemonic("ID_PROPERTY_DLG_CONCURRENT.DBI"));
        // The checkbox is filled from the state but cannot be edited on this page.
        m_checkConcurrent.setEnabled(false);
    }

    /**
     * Wird aufgerufen, um die Gui mit dem aktuellen Modellstand zu synchronisieren
     */
    protected void update()
    {
        super.update();

        // Read-only mode disables whole buttons. The per-entry enabling and default actions below
        // still run, so the buttons stay correctly configured even while disabled.
        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            // The exit and do buttons exist only when this flag is set.
            if (m_bHasDoAndExitAction)
            {
                m_chooseDoAction.setEnabled(false);
                m_chooseExit.setEnabled(false);
            }

            m_chooseEntry.setEnabled(false);
            m_chooseSubMachine.setEnabled(false);
        }

        // Aktionen: 0 = neu, 1 = löschen, 2 = Eigenschaften
        if (m_bHasDoAndExitAction)
        {
            // Exit action
            final IUmlAction exit = m_state.getExit();

            m_editExitAction.setModelElement(exit);

            // Without an exit action only "new" makes sense, so delete and properties are disabled
            // and new becomes the default. update never re-enables entries 1 and 2; only the
            // create and choose paths in actionChoosed do that.
            if (exit == null)
            {
                m_chooseExit.enableAction(1, false);
                m_chooseExit.enableAction(2, false);
                m_chooseExit.setDefaultAction(0);
            }
            else
                m_chooseExit.setDefaultAction(2);

            // Do action
            final IUmlAction doActivity = m_state.getDoActivity();

            m_editDoAction.setModelElement(doActivity);

            // Same rule as for the exit action: no element means only index 0 stays usable.
            if (doActivity == null)
            {
                m_chooseDoAction.enableAction(1, false);
                m_chooseDoAction.enableAction(2, false);
                m_chooseDoAction.setDefaultAction(0);
            }
            else
                m_chooseDoAction.setDefaultAction(2);
        }

        // Entry action
        final IUmlAction entry = m_state.getEntry();

        m_editEntryAction.setModelElement(entry);

        // Same rule for the entry action, which is always present regardless of the flag.
        if (entry == null)
        {
            m_chooseEntry.enableAction(1, false);
            m_chooseEntry.enableAction(2, false);
            m_chooseEntry.setDefaultAction(0);
        }
        else
            m_chooseEntry.setDefaultAction(2);


        final IUmlStateMachine subMachine = m_state.getSubMachine();

        // SubMachine
        m_editSubMachine.setModelElement(subMachine);

        // A null submachine disables delete and properties; otherwise properties becomes the
        // default pick.
        if (subMachine == null)
        {
            m_chooseSubMachine.enableAction(1, false);
            m_chooseSubMachine.enableAction(2, false);
            m_chooseSubMachine.setDefaultAction(0);
        }
        else
            m_chooseSubMachine.setDefaultAction(2);


        // Konkurrency Flag
        m_checkConcurrent.setSelected(m_state.isConcurrent());
    }

    /**
     * Erzeuge das Layout für diese <code>APropertyPage</code>.
     */
    protected void addElements()
    {
        super.addElements();

        // Row order on the page is entry, exit, do, submachine, then the concurrency checkbox.
        // Exit and do are omitted when the flag is false.
        addBrowseRow(m_labelEntryAction,m_editEntryAction,m_chooseEntry);
        if (m_bHasDoAndExitAction)
        {
            addBrowseRow(m_labelExitAction,m_editExitAction,m_chooseExit);
            addBrowseRow(m_labelDoAction,m_editDoAction, m_chooseDoAction);
        }

        addBrowseRow(m_labelSubMachine,m_editSubMachine, m_chooseSubMachine);

        addCheckRow(m_checkConcurrent);
    }

    /**
     * Es werden die Größen entsprechend eines entsprechenden Layouts berechnet.
     * @param objs Stelle, über die gleiche Breiten für unterschiedliche <code>APropertyPage</code>-Objekte
     *             geschaffen werden können
     */
    public void computeSizes(final ArrayList objs)
    {
        // A null argument gets a fresh list. Otherwise the caller's list is extended in place,
        // which lets several pages collect their labels into one list for equal widths.
        ArrayList compareObjs = objs;
        if (compareObjs==null)
        {
            compareObjs = new ArrayList();
        }
        // Management-Objekte der Elemente hinzufügen, deren Text nicht gekürzt werden darf.
        compareObjs.add(m_labelEntryAction);
        // Only labels that were actually created are added. This matches the null exit and do
        // labels when the flag is false.
        if (m_bHasDoAndExitAction)
        {
            compareObjs.add(m_labelExitAction);
            compareObjs.add(m_labelDoAction);
        }
        compareObjs.add(m_labelSubMachine);

        super.computeSizes(compareObjs);
    }

    /**
     * Builds a new action from every available action entry. A null result leaves the state and
     * widgets unchanged. Otherwise it stores the action as the entry, enables delete and
     * properties, and then calls actionChoosed(groupID, 2) so the new action's properties dialog
     * opens at once. actionChoosed passes 7 as groupID.
     */
    protected void createEntryAction(final int groupID)
    {
        final IUmlAction action = UmlActionEntry.createNewAction(m_context, UmlActionEntry.getAllActionEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent());

        if (action == null)
            return;

        m_state.setEntry(action);
        m_editEntryAction.setModelElement(action);

        m_chooseEntry.enableAction(1, true);
        m_chooseEntry.enableAction(2, true);
        m_chooseEntry.setDefaultAction(2);

        actionChoosed(groupID, 2); // Open properties...
    }


    /**
     * Führe eine Aktion aus, die von einem <code>AChooseActionButton</code> ausgelöst
     * wurde.
     *
     * @param groupID ID des <code>AChooseActionButton</code>.
     * @param action ID der auszuführenden Aktion.
     */
    public void actionChoosed(final int groupID, final int action)
    {
        IUmlAction activity;
        // The outer switch selects the button by group ID and the inner switch selects the menu
        // index. Every handled pair returns. An unmatched index for groups 7 to 10 breaks out to
        // the super call at the end, and unknown groups go to super directly.
        switch(groupID)
        {
            case 7: // Entry action
                switch (action)
                {
                    case 0: // neu
                        createEntryAction(groupID);
                        return;

                    // Delete detaches the action from the state before deleting the element
                    // itself. oldEntry is used without a null check, which depends on index 1
                    // being disabled whenever no entry exists.
                    case 1: // löschen

                        // Altes Element merken
                        final IUmlAction oldEntry = m_state.getEntry();

                        m_state.setEntry(null);

                        oldEntry.delete();

                        m_editEntryAction.setModelElement(null);

                        m_chooseEntry.enableAction(1, false);
                        m_chooseEntry.enableAction(2, false);
                        m_chooseEntry.setDefaultAction(0);
                        return;
                    case 2: // Eigenschaften
                        // Call actions get the owning state as an extra argument to showDialog;
                        // any other action type is shown alone.
                        if( m_state.getEntry() instanceof UmlCallAction )
                            showDialog(m_state.getEntry(), m_state);
                        else
                            showDialog (m_state.getEntry());
                        return;
                }

                break;
            case 8: // Exit action
                switch (action)
                {
                    case 0 :
                        // Same flow as createEntryAction, written inline for the exit slot:
                        // create, assign, enable entries 1 and 2, then open properties.
                        activity = UmlActionEntry.createNewAction(
                                m_context, UmlActionEntry.getAllActionEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent());

                        if (activity == null)
                            return;

                        m_state.setExit(activity);
                        m_editExitAction.setModelElement(activity);
                        m_chooseExit.enableAction(1, true);
                        m_chooseExit.enableAction(2, true);
                        m_chooseExit.setDefaultAction(2);

                        // Re-enters this method with index 2 to show the new exit action's
                        // properties.
                        actionChoosed(groupID, 2); // Open properties...
                        return;

                    case 1:

                        // Altes Element merken
                        final IUmlAction oldExit = m_state.getExit();

                        m_state.setExit(null);

                        // The old exit action is deleted after being unlinked, mirroring the entry
                        // case; index 1 must only be reachable when an exit action exists.
                        oldExit.delete();

                        m_editExitAction.setModelElement(null);

                        m_chooseExit.enableAction(1, false);
                        m_chooseExit.enableAction(2, false);
                        m_chooseExit.setDefaultAction(0);
                        return;
                    case 2:
                        if( m_state.getExit() instanceof UmlCallAction )
                            showDialog(m_state.getExit(), m_state);
                        else
                            showDialog (m_state.getExit());
                        return;
                }
                break;

            case 9: // Do action
                switch (action)
                {
                    case 0 :
                        // Do-activity creation follows the same steps as the exit case, ending
                        // with the properties dialog through index 2.
                        activity = UmlActionEntry.createNewAction(m_context, UmlActionEntry.getAllActionEntries(m_Res, m_context.getRuntimeEnvironment()),m_baseHandler.getComponent());

                        if (activity== null)
                            return;

                        m_state.setDoActivity(activity);
                        m_editDoAction.setModelElement(activity);
                        m_chooseDoAction.enableAction(1, true);
                        m_chooseDoAction.enableAction(2, true);
                        m_chooseDoAction.setDefaultAction(2);

                        actionChoosed(groupID, 2); // Open properties...
                        return;

                    case 1:

                        // Altes Element merken
                        final IUmlAction oldDoActivity = m_state.getDoActivity();

                        m_state.setDoActivity(null);

                        // Deletes the former do activity after clearing it on the state; it is
                        // called without a null check, like the entry and exit cases.
                        oldDoActivity.delete();

                        m_editDoAction.setModelElement(null);

                        m_chooseDoAction.enableAction(1, false);
                        m_chooseDoAction.enableAction(2, false);
                        m_chooseDoAction.setDefaultAction(0);
                        return;
                    case 2:
                        if( m_state.getDoActivity() instanceof UmlCallAction )
                            showDialog(m_state.getDoActivity(), m_state);
                        else
                            showDialog (m_state.getDoActivity());
                        return;
                }
                break;


            case 10: // Submaschine
                switch (action)
                {
                    case 0 :
                        // Alle State-Machines zum State ermitteln
                        List availableRefs = getStateMachinesByState(m_state);

                        // With no candidate machines an information dialog is shown and nothing
                        // changes.
                        if(availableRefs.size() == 0)
                        {
                            AMessageDialog.showInformation(m_context.getParentFrame(), m_Res.getString("NOSTATEMACHINEDIALOG.Text.STR"),
                                    m_Res.getString("NOSTATEMACHINEDIALOG.Title.DBT"));
                            return;
                        }

                        Object elements[] = availableRefs.toArray();
                        // Each candidate is wrapped so the selection dialog lists its text form.
                        // The cast requires every element returned for the state to be a
                        // UmlStateMachine.
                        final UmlStateMachineViewHelper helper[] = new UmlStateMachineViewHelper[elements.length];

                        for (int i=0;i<elements.length;i++)
                        {
                            helper[i] = new UmlStateMachineViewHelper((UmlStateMachine) elements[i]);
                        }
                        // Anzeige des StateMachine choose menus
                        final String dialogMessage  = m_Res.getString("SELECTSTATEMACHINEDIALOG.Text.STR");
                        final String dialogTitle = m_Res.getString("SELECTSTATEMACHINEDIALOG.Title.DBT");

                        // helper[0] is the preselected entry, which exists because the list was
                        // checked to be non-empty. A null return leaves everything unchanged.
                        final Object newSelected = AOptionPane.showInputDialog(m_context.getParentFrame(),dialogMessage,dialogTitle,helper,helper[0]);

                        if (newSelected == null)
                            return;

                        final UmlStateMachine subMachine = ((UmlStateMachineViewHelper)newSelected).getStateMachine();

                        // Identity comparison: picking the machine already set returns without
                        // touching the state or widgets.
                        if (m_state.getSubMachine() == subMachine)
                            return;

                        m_state.setSubMachine(subMachine);
                        m_editSubMachine.setModelElement(subMachine);
                        m_chooseSubMachine.enableAction(1, true);
                        m_chooseSubMachine.enableAction(2, true);
                        m_chooseSubMachine.setDefaultAction(2);
                        return;
                    case 1:
                        // Unlike the action slots, removing the submachine only unlinks it; the
                        // machine itself is not deleted.
                        m_state.setSubMachine(null);
                        m_editSubMachine.setModelElement(null);

                        m_chooseSubMachine.enableAction(1, false);
                        m_chooseSubMachine.enableAction(2, false);
                        m_chooseSubMachine.setDefaultAction(0);
                        return;
                    case 2:
                        // The submachine opens its properties dialog without the state argument
                        // used for call actions.
                        showDialog (m_state.getSubMachine());
                        return;
                }
                break;

            default:
                super.actionChoosed(groupID, action);
                return;
        }

        // Reached only when groups 7 to 10 got an action index their inner switch does not handle.
        super.actionChoosed(groupID, action);
    }

    /**
     * Hilfsklasse, um DialogEinträge richtig anzuzeigen.
     */
    static class UmlStateMachineViewHelper
    {
        /**
         * The machine chosen in the dialog; getStateMachine hands it back after selection.
         */
        private UmlStateMachine m_stateMachine = null;

        UmlStateMachineViewHelper (final UmlStateMachine stateMachine)
        {
            m_stateMachine = stateMachine;
        }

        UmlStateMachine getStateMachine ()
        {
            return (m_stateMachine);
        }

        /**
         * Provides the text the selection dialog shows for each entry.
         */
        public String toString()
        {
            // Passes the machine's own text form through ATextHelper.removeCrLf before it is
            // displayed.
            return (ATextHelper.removeCrLf(m_stateMachine.toString()));
        }
    }

}
