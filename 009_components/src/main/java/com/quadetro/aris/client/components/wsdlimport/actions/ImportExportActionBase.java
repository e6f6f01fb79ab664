package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Basisklasse für die Aktionen WSDLImport, WSDLExport, XMLSchemaImport und XMLSchemaExport.
 */
public abstract class ImportExportActionBase extends AGuiAction {

    private final AWSDLImportComponent m_wsdlImportComponent;
    /**
     * The selection starts as an empty array, but the constructors and updateState may replace it
     * with null, so getSelectedNode checks for both.
     */
    private INodeId[] m_selectedNodes = new INodeId[0];   
    private int m_SourceCompId;

    /**
     * Konstruktor für den Fall, dass die Quell-Komponente zusätzlich gegeben ist.
     * @param wsdlImportComponent Die Import-Komponent
     * @param titleKey Key im Resource-File, anhand dessen der Aktion-Text gesetzt wird.
     * @param config Konfuguration für ein AGuiAction-Objekt.
     * @param nodes Liste der ausgewählten INodeIds.
     * @param sourceCompId Id einer Komponente.
     */
    protected ImportExportActionBase(AWSDLImportComponent wsdlImportComponent, String titleKey, AGuiActionConfig config, 
                               INodeId[] nodes, int sourceCompId) {
        // The four-argument constructor sets title, tooltip, mnemonic and selection. Only the
        // source component id is added here; without it the id stays 0 until the first
        // updateState.
        this(wsdlImportComponent,titleKey,config,nodes);
        m_SourceCompId = sourceCompId;
    }
    
    /**
     * Standard-Konstruktor.
     * @param wsdlImportComponent Die Import-Komponente
     * @param titleKey Key im Resource-File, anhand dessen der Aktion-Text gesetzt wird.
     * @param config Konfuguration für ein AGuiAction-Objekt.
     * @param nodes Liste der ausgewählten INodeIds
     */
    protected ImportExportActionBase(AWSDLImportComponent wsdlImportComponent, String titleKey, AGuiActionConfig config, INodeId[] nodes) {
        // Menu text and mnemonic both come from titleKey + ".Designer.Menu.MNI", and the tooltip
        // comes from ".Designer.Menu.TTP". For example, titleKey "X" reads "X.Designer.Menu.MNI"
        // and "X.Designer.Menu.TTP".
        super(wsdlImportComponent.getBundle().getString(titleKey+".Designer.Menu.MNI"),
              null /* kein Icon */, 
              wsdlImportComponent.getBundle().getString(titleKey+".Designer.Menu.TTP"), 
              config);
        this.setMnemonic(wsdlImportComponent.getBundle().getMnemonic(titleKey + ".Designer.Menu.MNI"));
        m_wsdlImportComponent = wsdlImportComponent;
        m_selectedNodes = nodes;
    }
    
    /**
     * Template Method: Die Validierung wird in dieser Klasse ausgeführt. Hat sie keinen Fehler ergeben, dann wird in der 
     * abgeleiteten Klasse "startAction()" aufgerufen.
     */
    protected void execute() {
        // Subclasses decide this through isProfileCheckNeeded. When it is false, startAction runs
        // without any check.
        boolean isProfileCheckNeeded = isProfileCheckNeeded();
        if (isProfileCheckNeeded) {
            // Validierung: ist das SOA-Profil importiert worden?
            ISOAProfileCheckAndImport profileChecker = AInterfaceRegistry.getInstance(ISOAProfileCheckAndImport.class);
            // If no profile checker is registered, or the check on the first selected node fails,
            // the action ends silently and startAction is never called.
            if (profileChecker == null) {
                return; //$JL-RETURN_SIMPLE$
            }
            if (!profileChecker.checkSOAProfile(m_selectedNodes[0]).isSuccessful()){
                return; //$JL-RETURN_SIMPLE$
            }
        }
        startAction();
    }
    
    /**
     * Template Method: Hier wird die eigentliche Aktion gestartet (Import, Export, XMLSchema-Import/-Export)
     */
    protected abstract void startAction();
    
    protected final AWSDLImportComponent getWSDLImportComponent(){
        return m_wsdlImportComponent;
    }
    
    /**
     * Returns the first node of any non-empty selection, and null for a null or empty array.
     */
    protected final INodeId getSelectedNode() {
        return (m_selectedNodes == null || m_selectedNodes.length==0) ? null : m_selectedNodes[0];
    }

    public int getSourceCompId(){
        return m_SourceCompId;
    }
    
    protected final INodeId[] getSelectedNodes() {
        return m_selectedNodes;
    }
    
    /**
     * The state is recomputed for these two event ids; ImportProfileActionBase registers the same
     * pair.
     */
    public final int[] getEventsForUpdate() {
        // Events, bei denen der Zustand der Aktion neu berechnet wird
        return new int[] { 3000, 6218 };
    }

    /**
     * Selection and source component id are taken from the event before the state is recomputed,
     * so getState sees the newest values.
     */
    public final void updateState(IClientEvent event) {
        m_selectedNodes = event.getSelectedNodes();
        m_SourceCompId = event.getSourceCompId();
        setState(getState());
    }

    /**
     * Order of checks is visibility first, then read-only, then selection and module. A read-only
     * selected node makes the action inactive unless the subclass's getReadOnlyState returns true.
     */
    public final AGuiActionState getState() {
        if(!canBeVisible()) {
            return AGuiActionState.INVISIBLE; 
        } else if (!getReadOnlyState() 
                    && AContainerHelper.isReadOnlyNode(getSelectedNode())) {
            return AGuiActionState.INACTIVE;
        } else if (hasValidSelection() && isValidModuleActive()) {
            return AGuiActionState.ACTIVE;
        } else { 
            return AGuiActionState.INACTIVE;
        } 
    }

    /**
     * Darf die Aktion auch bei schreibgeschützten Knoten aktiv sein?
     * @return true, wenn schreibgeschützte Knoten die Aktion nicht inaktiv machen
     */
    protected boolean getReadOnlyState() {
        return false;
    }

    /**
     * Hat die ausgewählte Node gewisse Mindestanforderungen?
     * @return true, wenn das Menüitem hilfreich ist.
     */
    protected abstract boolean hasValidSelection();

    /**
     * True while the explorer, designer or matrix modeller module is selected.
     */
    private boolean isValidModuleActive() {
        IModuleController moduleController = m_wsdlImportComponent.getContainer().getModuleController();
        return (moduleController.isModuleSelected(AModuleType.EXPLORER) 
                || moduleController.isModuleSelected(AModuleType.DESIGNER)
                || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER));
    }
    
    /**
     * Muss vor der Aktion das SOA-Profil geprüft werden?
     * @return pauschal "false". Wird in abgeleiteter Klasse überschrieben.
     */
    public boolean isProfileCheckNeeded() {
        return false; 
    }
    
    /**
     * Hole IDesigner-Instanz von der WSDL-Import-Komponente.
     */
    protected IDesigner getMacroDesigner(){
        // WSDLImportGuiAction releases the returned designer with AMacroDesignerHelper.destroy
        // after use.
        return Utils.getMacroDesigner(getWSDLImportComponent());
    }

}
