package com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SpecialAlignment;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ZOrderOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui.BeautifyAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.AlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ArrangeAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.DistributionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.SpecialAlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ZOrderAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.CopyFormatAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.SpaceAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport.GraphicExportAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grouping.CreateGroupingAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grouping.DissolveGroupingAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintPreviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.search.DesignerSearchAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectAllPresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectionInvertAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.DecrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.IncrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactor100Action;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactorFitAction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ACopyFormatAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ADeleteAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AGridOffAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AGridOnAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ARenameAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AToggleCxnModeAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.IOperations;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBaseModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.plugins.IAbstractTabItemPlugin;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Abstrakte Basisklasse für die Tab-Items der aris-Designer.
 */
public abstract class AAbstractTabItem implements
    IDesignerTabItem, IArisHelp, IOperations, IDesignerComponentAccess {

    /* Icon für den Tab */
    private Icon m_iconForTab;
    
    /**
     * DEBUG-Flag, ob bei der Synchronisation der Presentations auch die
     * Objekte synchronisiert werden dürfen (bei Erzeugung durch
     * AAbstractTabItem immer auf true).
     */
    public boolean debugFlagAllowSynchronizePresentations = true;

    /**
     * Both fields are set to null in dispose. After that getModel returns null and every method
     * that uses the model fails.
     */
    private AModel m_model;
    private Map<Integer, StandardActionBase> m_operationToAction;
    
    
    
    
    
    /**
     * Konstruktor
     * @param model Modell, auf das sich das Tab bezieht
     */
    public AAbstractTabItem(AModel model) {
        // The action map must exist before initActions or addAction is called.
        m_operationToAction = new HashMap<Integer, StandardActionBase>();

        m_model = model;
        
        // The model is marked as opened as soon as a tab is built for it. A null model therefore
        // fails here.
        model.markOpened();
    }

    /**
     * Registriert das AAbstractTabItem als ein IArisHelp Helpprovider, so daß
     * spaeter der Kontexthelpaufruf klappt <br>
     * (Fehler werden auf der Konsole ausgegeben (zum Debuggen), aber nicht ans
     * Programm weitergereicht, Kontexthilfe ist halt nicht moeglich...)
     */
    protected void init() {
        // Failing help registration is only printed. The tab stays usable, only without context
        // help.
        try {
            AHelp.registerHelp(AHelpSetType.DESIGNER, this);
        }
        catch(Exception e) {
            ADebug.printStackTrace(e);
        }
    }
    
    /**
     * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem#getDesignerComponent()
     * @return DesignerComponent
     */
    public abstract DesignerComponent getDesignerComponent();

    /**
     * {@inheritDoc}
     */
    public AModel getModel() {
        return m_model;
    }

    /** 
     * @see IDesignerTabItem#dispose()
     */
    public void dispose() {
        m_model = null;
        // After this, opEnabled reports every operation as disabled.
        m_operationToAction = null;
    }
    
    /** {@inheritDoc} */
    public AArisObject[] getGCRootObjects() {
        // Only the model is reported as a root. Objects reachable from it are not listed
        // separately.
        return new AArisObject[] {getModel()};
    }

    /**
     * {@inheritDoc}
     */
    public String getName() {
        // The title comes from the plugin, which gets the model's container and a macro wrapper
        // around the model's node id. This needs a live model, so it cannot be used after dispose.
        return AClientRuntime.getPlugin(IAbstractTabItemPlugin.class).getTabTitle(getModel().getDesignerComponent().getContainer(), (IModel) AMacroObjectFactory.createObject(getModel().getNodeId()));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isReadonly() {
        return !getModel().isWritable();
    }
    
    
    /**
     * {@inheritDoc}
     */
    public boolean isModified() {
        // Modified means the model needs saving under a locking transaction, with either undoable
        // commands or a forced save. A change of the model properties alone also counts, even
        // without a locking transaction.
        return (getModel().hasLockingTransaction() &&
            (getCommandController().canUndo() ||
            getModel().getForceSave()) && getModel().modelNeedsSave()) ||
            getModel().getModelPropertiesChnaged();
    }

    /**
     * {@inheritDoc}
     */
    public boolean popupCreating(IPopupAccess popupAccess, IClientEvent clientEvent) {
        return true;
    }

    /**
     *
     * {@inheritDoc}
     */
    public void handleArisEvent(IClientEvent e) {
        switch (e.getID()) {
            // Only event ID 6800 is handled. All other IDs are ignored.
            case 6800 :
                // Icons des geänderten Kontexts neu laden und Designer neu zeichnen
                INodeId context = e.getSelectedNodes()[0];
                // Only the first selected node is used, so the event must carry at least one.
                getModel().getDesignerComponent().getContextFromINodeId(context).reloadIcons();
                getDesignerComponent().getDesignerFrame().repaint();
                break;
        }                
    }

    public DesignerPane getPane() {
        DesignerComponent comp = getDesignerComponent();
        // Null when there is no designer component yet, so focus and shortcut lookups get null
        // instead of failing.
        return comp != null ? comp.getDesignerPane() : null;
    }
    
    /**
     * Zeichenebene der DesignerComponent
     * @see IDesignerTabItem#getJComponent()
     * @return Zeichenebene der übergeordneten Komponente
     */
    public JComponent getJComponent() {
        JComponent comp = null;
        DesignerComponent dComp = getDesignerComponent();
        if(dComp != null) {
            comp = dComp.getJComponent();
        }
        return comp;
    }

    /**
     * {@inheritDoc}
     */
    public Component getComponent() {
        return getJComponent();
    }
    
    /**
     * {@inheritDoc}
     */
    public JComponent getComponentForKeyboardShortcuts() {
        // Shortcuts go to the drawing pane, not to the outer component from getJComponent.
        return getPane();
    }


    /**
     * Sollte das Tab-Item sichtbar oder unsichtbar geworden sein, so wird die
     * Designerkomponente entsprechend aktiviert bzw. deaktiviert.
     * @see IDesignerTabItem#visibilityChanged(boolean)
     * @param visible Gibt an, ob das Tab gerade aktiviert (sichtbar) wurde (da somit true übergeben wird).
     */
    public void visibilityChanged(boolean visible) {

        // Needs a designer component. This method has no null check, unlike getPane.
        if (visible) {
            getDesignerComponent().activate();
        } else {
            getDesignerComponent().deactivate();
        }
    }

    private ICommandController getCommandController() {
        return getDesignerComponent().getDesignerDocument().getCommandController();
    }

    /**
     * Setzt den Fokus auf dieses Tab-Item. Hierbei wird nur das eigentliche
     * Zeichenfenster mit dem Fokus angesprochen.
     */
    public void requestFocus() {
        // Focus goes to the drawing pane only, not to the surrounding component.
        AFocusManager.requestFocus(getPane());
    }    
    
    /**
     * Berechnet aus einem Occ die passende Presentation (ohne Handles)
     * @param occObj occObj
     * @return Presentation
     */
    public abstract Presentation occToPresentation(AHasUnion occObj);

    /**
     * Erzeugt aus Presentations die entsprechenden Objects.
     * @param presentation Presentation-Objekt
     * @param forStorage erzeugte Objekte sind fuer die Speicherung bestimmt (false=Kopie).
     * @return IDesignerArisPresentation
     */
    public abstract IDesignerArisPresentation presentationToOcc(
            Presentation presentation,
            boolean forStorage);
    
    /**
     * Liefert das für den Tab bestimmte Icon.
     * @return Icon des Tabs
     */
    public Icon getIconForTab() {
        return m_iconForTab;
    }
    
    /**
     * Setzt das Icon, das für den Tab bestimmt ist.
     * @param iconForTab Icon, das verwendet werden soll
     */
    public void setIconForTab(Icon iconForTab) {
        m_iconForTab = iconForTab;
    }

    /**
     * Erzeugt ein Makromodell.
     * @param macroDesigner MacroDesigner
     * @return AMacroBaseModel
     */
    public abstract AMacroBaseModel createMacroModel(AMacroDesigner macroDesigner);

    /**
     * Synchronisiert alle Presentations.
     */
    public abstract void synchronizePresentations();
    
    /**
     * Synchronisiert die Presentationen von Occs
     * @param usedOccs Liste der zu synchronisierenden Occs
     */
    public abstract void synchronizePresentations(Collection<AHasUnion> usedOccs);
    
    /**
     * Synchronisiert die Presentation entsprechend einer Änderung (für Drag&Drop)
     * @param drangAndDropPositionUpdate auszuführender Move
     */
    public abstract void synchronizePresentations(SetBoundsCause drangAndDropPositionUpdate);
    
    /**
     * Synchronisiere Presentations bzw. herangezogene Objekte der umgebenden
     * Druckausgabe nach Verschiebung des Inhalts.
     * @param needUpdateConnections muss Cxn aktualisiert werden wg. Verschiebung
     */
    public abstract void synchronizePresentations(boolean needUpdateConnections);
    
    /**
     * Initialisiert intern die action und fügt diese über addAction dem Hash für opCode to action zu.
     */
    protected void initActions() {


        // Needs a designer component with a document. Call this only after the component has been
        // created and before dispose.
        DesignerDocument designerDocument = getDesignerComponent().getDesignerDocument();

        // All standard actions share one bundle for the environment locale. The beautify action
        // below uses the extensions bundle for the same locale.
        IResourceBundle resBundle = BaseDesignerResourceBundle.getBundle(
                designerDocument.getEnvironmentController().getLocale());
        // Each op code is a map key, so the order of registration has no effect and codes need not
        // come in order. Each code may be registered only once.
        addAction(5, new IncrementZoomFactorAction(this, resBundle));
        addAction(6, new DecrementZoomFactorAction(this, resBundle));
        addAction(8, new ZoomFactor100Action(this, resBundle));
        addAction(7, new ZoomFactorFitAction(this, resBundle));

        // The four z-order operations share one action class and differ only by the enum value.
        addAction(10, new ZOrderAction(this, resBundle, ZOrderOperation.TO_BACK));
        addAction(9, new ZOrderAction(this, resBundle, ZOrderOperation.TO_FRONT));
        addAction(12, new ZOrderAction(this, resBundle, ZOrderOperation.BACKWARDS));
        addAction(11, new ZOrderAction(this, resBundle, ZOrderOperation.FORWARDS));

        addAction(37, new SelectAllPresentationsAction(this, resBundle));
        addAction(38, new SelectionInvertAction(this, resBundle));

        addAction(113, new BeautifyAction(this, 
                BaseDesignerExtensionsResourceBundle.getBundle(
                        designerDocument.getEnvironmentController().getLocale())));

        addAction(81, new PrintPreviewAction(this, resBundle));

        addAction(92, new GraphicExportAction(this, resBundle));
        // the search field's next and previous result
        addAction(172, new DesignerSearchAction(this, true, resBundle));
        addAction(173, new DesignerSearchAction(this, false, resBundle));

        // The delete action is given this tab twice. The copy-format action below wraps a standard
        // CopyFormatAction.
        addAction(2, new ADeleteAction(this, this, resBundle));
        // Copy format
        addAction(166, new ACopyFormatAction(this,
                resBundle, new CopyFormatAction(this, resBundle)));        

        
        // alignment actions 
        addAction(50, new AlignmentAction(this, resBundle, Alignment.LEFT));
        // Six alignment directions, each under its own op code.
        addAction(49, new AlignmentAction(this, resBundle, Alignment.TOP));
        addAction(51, new AlignmentAction(this, resBundle, Alignment.RIGHT));
        addAction(52, new AlignmentAction(this, resBundle, Alignment.BOTTOM));
        addAction(54, new AlignmentAction(this, resBundle, Alignment.HORIZONTAL));
        addAction(53, new AlignmentAction(this, resBundle, Alignment.VERTICAL));

        // arrange actions
        addAction(109, new ArrangeAction(this, resBundle, Arrange.SIZE_MIN_HEIGHT));
        addAction(110, new ArrangeAction(this, resBundle, Arrange.SIZE_MAX_HEIGHT));
        addAction(111, new ArrangeAction(this, resBundle, Arrange.SIZE_MIN_WIDTH));
        addAction(112, new ArrangeAction(this, resBundle, Arrange.SIZE_MAX_WIDTH));

        // distribution actions
        addAction(56, new DistributionAction(this, resBundle, Distribution.HORIZONTAL));
        addAction(55, new DistributionAction(this, resBundle, Distribution.VERTICAL));

        // special alignment actions
        addAction(44, new SpecialAlignmentAction(this, resBundle, SpecialAlignment.ALIGN_TO_GRID, false));

        addAction(27, new SpecialAlignmentAction(this, resBundle, SpecialAlignment.REALIGN_EDGES, false));
        
        // model grouping actions
        addAction(18, new CreateGroupingAction(this, resBundle));
        addAction(19, new DissolveGroupingAction(this, resBundle));

        
        // SpaceAction
        addAction(66, new SpaceAction(this, resBundle, false));
        addAction(65, new SpaceAction(this, resBundle, true));
        
        //Action-Instanzen von Grid On/Off werden der Action-Hash-Map hinzugefügt.
        addAction(107, new AGridOnAction(this));
        // Grid on and grid off are two separate actions with their own codes, not one toggle.
        addAction(108, new AGridOffAction(this));
        //Rename Action
        addAction(31, new ARenameAction(this));
        //Verbindungsmodus-Action
        addAction(70, new AToggleCxnModeAction(this));
    }

    /**
     * Fügt einer ActionMap für die Verwendung von Operations die
     * übergebene Action unter dem entsprechenden Oparationcode hinzu.
     * Action darf nicht NULL sein!
     *
     * @param opCode       Operationscode
     * @param action   auszuführende Action
     */
    protected void addAction(int opCode, final StandardActionBase action) {
        // A duplicate code trips the debug assertion. The put below would then replace the earlier
        // action. A null action would make the code look unregistered, since lookups treat null as
        // missing.
        Integer integer = Integer.valueOf(opCode);
        ADebug.Assert(!m_operationToAction.containsKey(integer));
        m_operationToAction.put(integer, action);
    }

    /**
     * Ermittelt die Action für einen Operationscode
     *
     * @param opCode Operationscode
     * @return Action oder null
     */
    public StandardActionBase getAction(int opCode) {
        // The int is boxed for the lookup. Codes never registered give null.
        return m_operationToAction.get(opCode);
    }

    /**
     * Ermittelt die Action für einen Operationscode
     *
     * @param opCode Operationscode
     * @return Action oder null
     */
    public Action getActionForOperation(int opCode) {
        // Returns the same instance as getAction, typed as a Swing Action.
        return getAction(opCode);
    }
    
    /**
     * Liefert den Status einer Operation
     *
     * @param operation Operationscode
     * @param arisObjs  die zu verarbeitenden Objekte oder null
     * @return Status vom Typ
     * @see AGuiActionState
     */
    public AGuiActionState getOperationState(int operation, Object[] arisObjs) {

        // Only ENABLED maps to ACTIVE. DISABLED and any other state both give INACTIVE.
        ActionState state = opEnabled(operation, arisObjs);
        if (state == ActionState.ENABLED) {
            return AGuiActionState.ACTIVE;
        }
        if (state == ActionState.DISABLED) {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }
    
    /**
     * Pr&uuml;ft die Ausf&uuml;hrbarkeit einer Operation
     *
     * @param operation Operationscode
     * @param arisObjs  die zu verarbeitenden Objekte oder null
     * @return Status vom Typ
     */
    private ActionState opEnabled(int operation, Object[] arisObjs) {
        // The map is null after dispose, so state queries on a disposed tab answer DISABLED.
        if (m_operationToAction == null) {
            return ActionState.DISABLED;
        }
        StandardActionBase action = m_operationToAction.get(Integer.valueOf(operation));

        if (action == null) {
            return ActionState.DISABLED;
        }
        return getState(action, arisObjs);
    }
    
    /**
     * Führt eine Operation aus
     *
     * @param operation Operationscode
     * @param arisObjs  die zu verarbeitenden Objekte oder null
     */
    public void executeOperation(int operation, Object[] arisObjs) {
        // An unknown op code does nothing and reports nothing.
        StandardActionBase action = m_operationToAction.get(operation);
        if (action != null) {
            // The action runs only while its state is ENABLED. ActionEvent rejects a null source,
            // so with no objects the action gets a null event. Otherwise the object array is the
            // source, with ID 0 and an empty command.
            if (getState(action, arisObjs) == ActionState.ENABLED) {
                // ActionEvent auf normale Gui-Aktion simulieren
                action.actionPerformed(arisObjs == null ? null : new ActionEvent(arisObjs, 0, ""));
                // Called only after an enabled action has run, never for skipped or unknown
                // operations.
                operationExecuted(action);
            }
        }
    }

    /**
     * Von den Tabitems entsprechend zu ueberschreibende Methode. Wird im executeOperation 
     * zusaetzlich zum actionPerformed aufgerufen (sinnvoll fuer spezielle Behandlungen 
     * nach bspw. Undo/Redo)
     * @param action Action, die ausgeführt werden soll
     */
    protected abstract void operationExecuted(StandardActionBase action);
    
    /**
     * Ermittelt den Status einer Operation bzw. holt sich diesen lediglich aus der uebergebenen action
     *
     * @param action
     *            Operation
     * @param arisObjs
     *            die zu verarbeitenden Objekte oder null
     * @return Status
     */
    protected ActionState getState(StandardActionBase action, Object[] arisObjs) {
        // The default ignores arisObjs and takes the action's own state. Subclasses can override
        // this to judge by the objects.
        return action.getState();
    }
    
    /**
     * {@inheritDoc}
     */
    public void setStandardMode() {
    }

    /**
     * Repariert den Command-Stack des Command-Controllers.
     * @see IDesignerTabItem#repairCommandStack()
     */
    public void repairCommandStack() {
        // The command controller is reached through the designer component, so a designer
        // component must exist.
        getDesignerComponent().getDesignerDocument().getCommandController().repairCommandStack(false);
    }
}
