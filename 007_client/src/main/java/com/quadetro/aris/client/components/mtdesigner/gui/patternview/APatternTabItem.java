/*
 * Shows one model-transformation pattern as a tab: it loads the pattern's info from the admin
 * server proxy, builds designer tab items for the pattern's models through a model visualizer, and
 * keeps both current by reacting to client events. The constructor registers the tab with the
 * visualizer and as an event handler on the action handler, and close undoes both, so every
 * constructed tab must be closed to stop receiving events. processEvent is the main entry:
 * depending on the event id it reloads the pattern info and calls updateAssignments, focuses a
 * tab, or refreshes attribute occurrences of objects. Membership of a model in the pattern is
 * decided by comparing its node id against the source and target model node ids.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.patternview;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IDesignerTabbedPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IGeneralizedDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IModelVisualization;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IModuleWithOpenModels;
import com.quadetro.aris.client.components.mtdesigner.exception.AMTOpenElementException;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTElementProperties;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTElementProperty;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMacroHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

public abstract class APatternTabItem extends AMTDesignerTabItem implements IPatternTabItem, IEventHandler, IModuleWithOpenModels {

    /**
     * Replaced on each successful server reload; when getPattern throws a ServerException the
     * assignment is skipped, so the previous info stays in place.
     */
    protected AMTPatternInfo            m_PatternInfo; 
    
    /**
     * Created once per tab from the action handler's component; it builds the per-model tab items
     * and the tabbed pane, and it is unregistered from in close.
     */
    protected IModelVisualization       m_Visualizer;
    
    /**
     * Collects node ids of pattern models that fillMapPatternTabs could not show as ordinary tabs;
     * this class only adds to it, so entries build up over repeated fills.
     */
    protected HashSet<INodeId>          m_SetUmlModelNodeIds = new HashSet<INodeId>();

    /**
     * Status codes returned by fillMapPatternTabs, each derived from the previous one so they stay
     * distinct: FILL_FINE is 1, READONLY is 2 and UML_DESIGNER_MODEL is 3.
     */
    protected static int                FILL_FINE = 1;
    protected static int                READONLY = FILL_FINE + 1;
    protected static int                UML_DESIGNER_MODEL = READONLY + 1;
    
    public APatternTabItem(INodeId nodeId, AMTPatternInfo PatternInfo, AMTDesignerActionHandler actionHandler) {
        // The node id is cast to ATransformationNodeId, so passing any other INodeId type fails
        // here with a ClassCastException.
        super((ATransformationNodeId)nodeId, actionHandler);
        
        m_PatternInfo = PatternInfo;
        m_Visualizer = AMacroDesignerHelper.createModelVisualisation(m_actionHandler.getComponent());
        // Registration here and the event handler registration below are paired with the two
        // unregister calls in close.
        m_Visualizer.registerModule(this);
        
        // Statt GUIDs Namen der Elemente/Pattern o. d. anzeigen
        setNameWithFallback(m_PatternInfo);
        
        // hinzufuegen als EventHandler fuer die Aenderung von Attributen
        m_actionHandler.addEventHandler(this);
    }

    /**
     * Wenn Attribute von Elementen editiert wurden, muss diese Musterinfo neu erstellt werden.
     */
    public void processEvent(IClientEvent clientEvent) {
        // Events are ignored while the action handler is inactive or when no node is selected, so
        // every branch below can safely read the first selected node.
        if (getActionHandler().isActive() && clientEvent.getSelectedNodes().length > 0) {
            if (clientEvent.getID() == 3035) {
                // Oeffnen des Modells per Veto verhindern und stattdessen den passenden Tab fokussieren
                ((AVetoableClientEvent)clientEvent).reject(null);
                setFocussedTabItem(clientEvent.getSelectedNodes()[0]);
            } else if ((clientEvent.getID() == 2015) || (clientEvent.getID() == 2013)) {
                // Musterinfo neu laden
                try {
                    // A failed reload is only logged; updateAssignments still runs afterwards,
                    // against the old pattern info.
                    m_PatternInfo = AServerProxyFactory.getMTAdminProxy(m_NodeId.getServerContext())
                    .getPattern(m_NodeId.getDatabaseContext(), ((AGlobalObjectId)m_NodeId.getObjectId()).getGUID());
                } catch (ServerException e) {
                    IClientLogger.Logger.severe(e, e.getLocalizedMessage());
                }
                updateAssignments();
            } else if (clientEvent.getID() == 3026) {
                // Event 3026 reloads only when at least one selected element belongs to a model of
                // the source or target pattern, so edits in unrelated models cost no server call.
                if(checkElementsInSourceOrTargetPattern(clientEvent.getSelectedNodes()) == true) {
                    try {
                        m_PatternInfo = AServerProxyFactory.getMTAdminProxy(m_NodeId.getServerContext())
                        .getPattern(m_NodeId.getDatabaseContext(), ((AGlobalObjectId)m_NodeId.getObjectId()).getGUID());
                    } catch (ServerException e) {
                        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
                    }
                    updateAssignments();                    
                }
            } else if (clientEvent.getID() == 2028) {
                INodeId[] ids = clientEvent.getSelectedNodes();
                for (INodeId nodeId : ids) {                        
                    // Each selected node is handled on its own; nodes whose object no longer
                    // exists or lies outside the pattern's models are skipped inside
                    // updateObjectsAttrOccs.
                    updateObjectsAttrOccs(nodeId);
                }                                 
            } else if(clientEvent.getID() == 8207) {
                INodeId[] nodeIdsToUpdate = clientEvent.getSelectedNodes();
                int len = nodeIdsToUpdate.length;
                for(int i = 0; i < len; i++) { 
                    // Wir holen uns alle Auspraegungen des Knotens
                    INodeId[] allOccIds = AMTMacroHelper.getAllOccs(nodeIdsToUpdate[i], getActionHandler().getContainer());
                    for(INodeId allOccId : allOccIds) { 
                    }            
                }
            }
        }
    }
         
    public IGUID getGUID() {
        return m_PatternInfo.getGuid();
    }
    
    public AMTPatternInfo getPatternInfo() {
        return m_PatternInfo;
    }
    
    /**
     * Reloads the pattern info from the server and, when it is non-null, rebuilds the whole edit
     * pane. If the server call throws, the old non-null info is kept and the pane is still rebuilt
     * from it.
     */
    public void reload() {
        try {
            m_PatternInfo = AServerProxyFactory.getMTAdminProxy(m_NodeId.getServerContext())
                    .getPattern(m_NodeId.getDatabaseContext(), ((AGlobalObjectId)m_NodeId.getObjectId()).getGUID());
        } catch (ServerException e) {
            IClientLogger.Logger.severe(e, e.getLocalizedMessage());
        }
        if (m_PatternInfo != null) {
            setName(m_PatternInfo.getName());
            // Removing all children first keeps the previous edit pane from remaining next to the
            // new one.
            removeAll();
            try {
                m_panel = createEditPane();
            } catch (AMTOpenElementException e) {
                IClientLogger.Logger.severe(e, e.getLocalizedMessage());
            }
            add(m_panel, BorderLayout.WEST);
            // The component tree changed after display, so revalidate relays it out and repaint
            // redraws it.
            revalidate();
            repaint();
        }
    }
    
    /**
     * Returns false only when the user picks Cancel in the save prompt, which appears only if
     * canCancel is false and hasBeenModified is true. Yes saves and then closes; No, or dismissing
     * the dialog (neither YES_OPTION nor CANCEL_OPTION), closes without saving.
     */
    public boolean close(boolean canCancel) {
        // Bei Aenderungen nachfragen, ob gespeichert werden soll
        if (canCancel == false && hasBeenModified()) {
            int selection = mustSaveChanges();
            if (selection == JOptionPane.YES_OPTION) {
                save();
            } else if (selection == JOptionPane.CANCEL_OPTION) {
                return false;
            }
        }
        // Handler deregistrieren
        getActionHandler().removeEventHandler(this);
        // Visualizer deregistrieren
        m_Visualizer.unregisterModule(this);
        // Tab darf geschlossen werden
        return true;
    }
 
    /**
     * Only SAVE is mapped, to INACTIVE; every other operation id yields null.
     */
    public AGuiActionState getActionState(IModuleWithOpenModels.IDesignerOperations id) {
        AGuiActionState state = null;
        switch (id) {
            case SAVE:
                state = AGuiActionState.INACTIVE;
                break;
            default:
        }
        return state;
    }
    
    protected int mustSaveChanges() {
        // The result is the JOptionPane option constant of a Yes/No/Cancel dialog whose message
        // and title come from the handler's resource bundle.
        int selectedOption = AOptionPane.showConfirmDialog(m_actionHandler.getParentFrame(), 
                m_actionHandler.getBundle().getString("MTADMIN_PATTERNVIEW_DIALOG_SAVE.DBI"), 
                m_actionHandler.getBundle().getString("MTADMIN_PATTERNVIEW_DIALOG_SAVE_TITLE.DBT"), JOptionPane.YES_NO_CANCEL_OPTION);
        return selectedOption;
    }

    /**
     * Liefert den uebergebenen Identifier unveraendert zurueck
     * 
     * @return Identifier
     */
    protected String createUniqueIdForDockableContainer(String strId) {
        return strId;
    }
    
    /**
     * Prüft, ob ein geladenes Modell geändert wurde
     * @param modelId
     * @return true, wenn das Modell geändert wurde, false, wenn nicht
     */
    protected boolean hasModelChanged(INodeId modelId) {
        boolean isModified = false;
        // The designer obtained here is released in the finally block, so it is freed on normal
        // return, on the early false return and on unchecked exceptions alike.
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
        try {
            // The node is cast to IModel, so this expects a model node id; a macro failure is
            // logged and reported as unmodified.
            isModified = designer.isModified((IModel)AMacroObjectFactory.createObject(modelId));
        } catch (AMacroException e) {
            IClientLogger.Logger.severe(e, e.getLocalizedMessage());
            return false;
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
        return isModified;
    }

    /**
     * For an object occurrence lying in a source or target model, creates an occurrence of
     * attribute 3554 on it; if that property had no current value, the value 5 is saved
     * persistently and event 8207 is broadcast with the object id. Example: an occurrence in a
     * source model with 3554 unset gets the occurrence, the saved value and the event; with 3554
     * already set it only gets the occurrence. Non-occurrence objects leave nameProperty null, so
     * nothing is saved.
     */
    private void updateObjectsAttrOccs(INodeId objectId) {
        boolean bUpdatePropertys = true;
        AMTDesignerComponent amtComponent = (AMTDesignerComponent) m_actionHandler.getComponent();
        AMTElementProperties properties = new AMTElementProperties(objectId, amtComponent);

        AMacroObject object = AMacroObjectFactory.createObject(objectId);
        // Returning before the designer is acquired means no destroy call is needed on this path.
        if (object == null) {    // nur wenn occurence, kann es vorher geloescht worden sein
            return;
        }
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
        AMTElementProperty nameProperty = null;
        // Testen ob das Objekt im Quell- oder Zielmuster liegt
        if (object instanceof IObjOcc) {
            INodeId modelId = null;
            try {
                // If the model lookup throws, modelId stays null and the check below ends the
                // method.
                modelId = AObjectAccessor.getNodeId(designer.getModel((IObjOcc)object));
            } catch (AMacroException e) {
                IClientLogger.Logger.severe(e, e.getLocalizedMessage());
                } 
            
            if (modelId == null || !isModelInSourceOrTargetPattern(modelId)) {
                // The designer was already acquired, so each early return must destroy it first.
                AMacroDesignerHelper.destroy(designer);
                return;
            }
            
            AMTElementProperty property = properties.getElementProperty(3554); 
            if( property != null && property.getCurrentValue() != null) {
                bUpdatePropertys = false;
            }
            nameProperty = properties.getOrCreateElementProperty(3554);
            nameProperty.createAttributeOcc(amtComponent.getContainer(), objectId, 1, 0, 1);
        }
        
        AMacroDesignerHelper.destroy(designer);
        
        if (bUpdatePropertys && nameProperty != null) {
            // The 8207 event goes through the container's event controller, which reaches the 8207
            // branch of processEvent in registered tabs.
            saveProperty(nameProperty, 5);
            // trigger updating of elements with this id in containers of all models
            m_actionHandler.getComponent().getContainer().getEventController().sendEvent(
                    AClientEventFactory.createEvent(8207, m_actionHandler.getComponent(), new INodeId[] {objectId}));
        }
    }
    
    /**
     * Returns true at the first selected node whose containing model is in the source or target
     * pattern; nodes without a resolvable model are skipped, and an empty array gives false.
     */
    private boolean checkElementsInSourceOrTargetPattern(INodeId[] selectedNodes) {
        boolean inSourceOrTargetPattern = false;
        for (INodeId nodeId : selectedNodes) {
            INodeId modelId = AMTMacroHelper.getModelNodeIdForElementNodeId(nodeId, getActionHandler().getContainer());
            if (modelId != null) {
                if (isModelInSourceOrTargetPattern(modelId)) {
                    inSourceOrTargetPattern = true;
                    break;
                }
            }
        }
        return inSourceOrTargetPattern;
    }
    
    /**
     * Source models are checked before target models; a null id is rejected up front because
     * equals is called on it.
     */
    private boolean isModelInSourceOrTargetPattern(INodeId modelId) {
        if( modelId == null) {
            return false;
        }
        INodeId[] sourceModelNodeIds = getSourceModelNodeIds();
        for (INodeId id : sourceModelNodeIds) {
            if (modelId.equals(id)) {
                // Model uses the same object id -> is in source pattern
                return true;
            }
        }
        INodeId[] targetModelNodeIds = getTargetModelNodeIds();
        for (INodeId id : targetModelNodeIds) {
            if (modelId.equals(id)) {
                // Model uses the same object id -> is in target pattern
                return true;
            }
        }
        return false;
    }
    
    /**
     * Erzeugt fuer das Element die Attributauspraegungen der automatisch gesetzten Eigenschaften
     * @param objectId Id des Modell-Objekt-Knoten
     */
    private void updateObjectProperties(INodeId objectId) {
        // For an object occurrence in a source or target model, creates attribute occurrences for
        // several element properties whose current value equals 5, skipping 3517, 3711 and 3602
        // when the model is a target model; 3511 gets an occurrence when its value is non-empty
        // and is removed otherwise.
        AMTDesignerComponent amtComponent = (AMTDesignerComponent) m_actionHandler.getComponent();
        IClientContainer container = amtComponent.getContainer();
        AMTElementProperties properties = new AMTElementProperties(objectId, amtComponent);

        AMacroObject object = AMacroObjectFactory.createObject(objectId);
        if (object == null) {    // nur wenn occurence, kann es vorher geloescht worden sein
            return;
        }
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
        // Testen ob das Objekt im Quell- oder Zielmuster liegt
        if (object instanceof IObjOcc) {
            INodeId modelId = null;
            try {
                modelId = AObjectAccessor.getNodeId(designer.getModel((IObjOcc)object));
            } catch (AMacroException e) {
                IClientLogger.Logger.severe(e, e.getLocalizedMessage());
                }
            
            if (modelId == null || !isModelInSourceOrTargetPattern(modelId)) {
                AMacroDesignerHelper.destroy(designer);
                return;
            }

            boolean bIsTargetModel = false;
            // Repeats the target part of isModelInSourceOrTargetPattern to learn which side the
            // model is on, since that method only reports membership.
            INodeId[] targetModelNodeIds = getTargetModelNodeIds();
            for (INodeId id : targetModelNodeIds) {
                if (modelId.equals(id)) {
                    // Model uses the same object id -> is in target pattern
                    bIsTargetModel = true;
                    break;
                }
            }
            AMTElementProperty property = properties.getElementProperty(3554); 
            // equals(5) compares against a boxed Integer 5, so only an Integer value matches; a
            // Long 5 or the string "5" does not.
            if( property != null && property.getCurrentValue().equals(5)) {
                property.createAttributeOcc(container, objectId, 1, 0, 1 );
            }
            property = properties.getElementProperty(3518);
            if( property != null && property.getCurrentValue().equals(5)) {
                property.createAttributeOcc(container, objectId, 9, 0, 1 );
            }
            
            property = properties.getElementProperty(3517);
            if( property != null && bIsTargetModel == false && property.getCurrentValue().equals(5)) {
                property.createAttributeOcc(container, objectId, 4, 0, 1);
            }
            
            property = properties.getElementProperty(3510);
            if( property != null && property.getCurrentValue().equals(5)) {
                property.createAttributeOcc( container, objectId, 7, 0, 1 );
            }
            

            property = properties.getElementProperty(3711);
            if (property != null && bIsTargetModel == false && property.getCurrentValue().equals(5)) {
                property.createAttributeOcc(container, objectId, 3, 0, 2);
            }
            
            property = properties.getElementProperty(3602);
            if (property != null && bIsTargetModel == false && property.getCurrentValue().equals(5)) {
                property.createAttributeOcc(container, objectId, 6, 0, 2);
            }

            property = properties.getElementProperty(3511);
            if (property != null) {
                // A null value and a value whose string form is empty are treated alike: the
                // property is removed instead of getting an occurrence.
                if (property.getCurrentValue() != null && !"".equals(property.getCurrentValue().toString())) {
                    property.createAttributeOcc(container, objectId, 2, 0, 2);
                } else {
                    // remove the attribute occurrence when attribute became empty
                    properties.removeElementProperty(property.getAttrTypeNum());
                }
            }
        }
        AMacroDesignerHelper.destroy(designer);
    }

    /**
     * Erzeugt fuer alle Modelle des Musters die Tabs und traegt sie in Map und Liste ein
     * 
     * @param guids
     * @return Status des Oeffnens
     */
    protected int fillMapPatternTabs(HashMap<INodeId, IGeneralizedDesignerTabItem> o_mapPatternIdToTabItem, 
                                     ArrayList<IGeneralizedDesignerTabItem> o_tabItems, 
                                     IGUID[] guids) throws AMTOpenElementException {
        
        // Opens a tab per pattern model guid; guids with no model node are logged and skipped. A
        // model without a tab item, or a UML designer model, sets UML_DESIGNER_MODEL and is
        // recorded in m_SetUmlModelNodeIds. Example: for guids A, B, C where A opens, B is a UML
        // designer model and C is not writable, the status becomes 3 at B, C is still added to the
        // map and list, and then READONLY (2) is returned at once.
        int openStatus = FILL_FINE;
        
        // Anzeige der Modelle im Pattern
        for (IGUID guid : guids) {
            INodeId modelNodeId = AMTMacroHelper.getModelNodeId(guid, m_actionHandler.getContainer(), m_NodeId.getDatabaseContext());
            if (modelNodeId != null) { 
                // Tab items are editable only when this tab is not read-only.
                IGeneralizedDesignerTabItem tabItem = m_Visualizer.createTabItemForModel(modelNodeId, isReadonly() == false, false, true);

                if (tabItem == null) {
                    openStatus = UML_DESIGNER_MODEL;
                    m_SetUmlModelNodeIds.add(modelNodeId);
                } else if (AMTMacroHelper.isUMLDesignerModel(modelNodeId, m_actionHandler.getContainer())){
                    openStatus = UML_DESIGNER_MODEL;
                    m_SetUmlModelNodeIds.add(modelNodeId);
                } else {
                    o_mapPatternIdToTabItem.put(modelNodeId, tabItem);
                    o_tabItems.add(tabItem);
                    
                    AMTMacroHelper.setReadonlyFlag(modelNodeId, false, false, m_actionHandler.getContainer());
                    // The writability check runs only for editable tabs, and returning here skips
                    // all remaining guids.
                    if(isReadonly() == false) {
                        // ein nicht beschreibbares Modell beendet das Fuellen mit READONLY
                        if (AMTMacroHelper.isWritableModel(modelNodeId, m_actionHandler.getContainer()) == false) {
                            return READONLY;
                            }
                        }
                }
            } else {
                IClientLogger.Logger.warning("pattern model with ID "+guid.toString()+" could not be found!");
            }
        }
        return openStatus;
    }


    /**
     * Entfernt bei allen Modellen dieser Menge das Force-Save Flag
     * @param allModelNodeIds Knoten der Modelle
     */
    protected void unsetForceSave(Set<INodeId> allModelNodeIds) {
        // Null ids and ids for which no model object can be created are skipped without error.
        for (INodeId id : allModelNodeIds) {
            if (id != null) {
                IModel model;
                model = (IModel)AMacroObjectFactory.createObject(id);
                if (model != null) {
                    // ForceSave Flag zuruecksetzen
                    AMacroDesignerHelper.setForceSave(m_actionHandler.getContainer(), model, false);
                }
            }
        }
    }
    
    /**
     * Tabs are added in list order with indices 0 to n-1 and the first is selected; an empty list
     * gives an empty pane with no selection.
     */
    protected IDesignerTabbedPane createTabbedPane(ArrayList<IGeneralizedDesignerTabItem> tabs) {
        IDesignerTabbedPane tabbedPane = m_Visualizer.createTabbedPane(false, AModuleType.MODELTRANSFORMATION);
        int i=0;
        for (IGeneralizedDesignerTabItem tabItem : tabs) {
            tabbedPane.addTabItem(tabItem, i++);
        }
        if (tabs.size()>0) {
            tabbedPane.setSelectedTabItem(tabs.get(0));
        }
        return tabbedPane;
    }
    
    /**
     * The in-memory value is set before the persistent write, so if the write throws, the property
     * keeps the new value while only the log records the failure; the designer is released in
     * finally.
     */
    private void saveProperty(AMTElementProperty property, Object value) {
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());

        try {
            property.setCurrentValue(value);
            designer.setAttributePersistent(property.getDefinition(), property.getAttrTypeNum(), value, null);
        } catch (AMacroException e) {
            IClientLogger.Logger.severe(e, "");
            } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }
}
