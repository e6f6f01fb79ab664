package com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AFormattingAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Contract for one designer tab. It extends IArisHelp so a tab can be registered as a context-help
 * provider.
 */
public interface IDesignerTabItem extends IArisHelp {

	/**
	 * Values for the saveNeeded argument of close(int): save without asking, discard, or ask with
	 * yes/no or with yes/no/cancel.
	 */
	public static final int SAVEONCLOSE_SAVE = 0;
	public static final int SAVEONCLOSE_DONT_SAVE = 1;
	public static final int SAVEONCLOSE_ASK_YES_NO = 2;
	public static final int SAVEONCLOSE_ASK_YES_NO_CANCEL = 3;

	/**
	 * Title shown on the tab.
	 */
	public String getName();
	
	/**
	 * True when the tab's content must not be edited.
	 */
	public boolean isReadonly();

	public JComponent getJComponent();
	/**
	 * Component on which keyboard shortcuts are bound. It may differ from getJComponent, so
	 * shortcuts can target the drawing pane while the whole component is laid out.
	 */
	public JComponent getComponentForKeyboardShortcuts();
	/**
	 * Model shown by this tab. Implementations may clear it in dispose, so callers should not
	 * expect it afterwards.
	 */
	public AModel getModel();

    /**
     * Liefert die DesignerComponent des Tabs
     * @return DesignerComponent
     */
    public DesignerComponent getDesignerComponent();
    
    /**
     * Info, ob das Tab aktuell sichtbar oder unsichtbar geworden ist
     * @param visibility true bei Aktivierung, false bei Deaktivierung des Tab's
     */
    public void visibilityChanged(boolean visibility);
	
	/**
	 * Schliesst das Tab.
	 * @param saveNeeded Wert, der angibt, ob und wie die vor dem Schließen noch nicht gespeicherten Daten behandelt werden sollen
	 * @return true : kann geschlossen werden
	 */
    public boolean close(int saveNeeded);
        /**
	 * Methode, die gerufen wird, wenn das Tab entfernt wird 
	 */
    public void dispose();
	
    /** Turns on the standard mode operational mode */
    public void setStandardMode();
    
    /** execute an operation */
    public void executeOperation(int opCode, Object[] selectedObject);
    
    /** check if a operation is enabled */
    public AGuiActionState getOperationState(int opCode, Object[] selectedObject);

    /**
     * Ermittelt die Action für den betreffenden Operationscode.
     *
     * @param opCode Operationscode
     * @return Action oder null
     */
    public Action getActionForOperation(final int opCode);
    /**
     * Formatting operations are looked up here rather than through the integer op codes of
     * getActionForOperation.
     */
    public AFormattingAction getActionForFormatingOperation(AFormatingOperation formatOp);
	
    /**
     * Behandelt ein Client-Ereignis
     *
     * @param clientEvent das zu behandelnde Ereignis
     */
    public void handleArisEvent(IClientEvent clientEvent);

    /**
     * @return aktuelle Selektion im Zeicheneditor als INodeId-Array
     */
    public INodeId[] getSelectionAsNodes();
    
    /**
     * Objects this tab reports as roots. AAbstractTabItem reports only its model.
     */
    public AArisObject[] getGCRootObjects();
    
    /**
     * Return value tells the caller whether popup creation may go ahead. AAbstractTabItem always
     * answers true.
     */
    public boolean popupCreating(IPopupAccess popupAccess, IClientEvent clientEvent);
    
    /*
     * Methoden, die von/für Drag&Drop aufgerufen werden
     */

    /**
     * Führt einen Drop durch
     * @param sourceCtx Context des Wurfs
     * @param targetCtx  Context des Aufnehmers
     * @param options des dragDrops
     * @return Erfolgsmeldung
     */
    public boolean drop(ITransferSourceContext sourceCtx, ITransferTargetContext targetCtx, ADragDropOptions options);

    /**
     * Check made before drop with the same contexts and options. Return false to refuse the drop.
     */
    public boolean canDrop(ITransferSourceContext sourceCtx, ITransferTargetContext targetCtx, ADragDropOptions options);


    /**
     * Erzeugt die Objekt-Property-Pages
     *
     */
    public void createObjectPropertyPages(IExternalTreeNode parent,
    									  IClientEvent clientEvent,
                                     	  Object            object, 
                                     	  boolean           propertyPageMode);
    
    /**
     * Callers ask this before createObjectPropertyPages.
     */
    public boolean isObjectPropertyPageAvailable(IClientEvent clientEvent);
    
    /**
     * pagesOk tells whether the property pages were closed by confirming rather than cancelling.
     */
    public void objectPropertyPagesClosed(boolean pagesOk);
        
    /**
     * Setzt den Command Controller zurueck
     */
    public void repairCommandStack();


    /**
     * Erzeugt fuer ein Occ ein Presentations-Objekt
     * @param occ Occ
     * @return Presentation
     */
    public Presentation occToPresentation(AHasUnion occ);
    
    /**
     * Erzeugt aus Presentations die entsprechenden Occs.
     * @param presentation Präsentation, aus welcher Occs erzeugt werden sollen
     * @param forStorage erzeugte Occs sind für die Speicherung bestimmt (false=Kopie).
     * @return IDesignerArisPresentation
     */
    public IDesignerArisPresentation presentationToOcc(Presentation presentation, boolean forStorage);
    
    /**
    * Diese Methode liefert den textuellen Namen des übergebenen Presentation-Objektes. Dieser Name
    * variiert je nach Typ der Instanz.
    * @param presentation für das der Name bestimmt werden soll.
    * @return Name des übergebenen Objektes. 
    */
    public String getDisplayName(Presentation presentation);
    
    /**
    * Symbol zu einem übergebenen Presentation.
    * @param presentation für das das Symbol bestimmt werden soll.
    * @param dpi Auflösung
    * @return Icon des übergebenen Presentations.
    */
    public Icon getSymbolIcon(Presentation presentation, Dimension dpi);
    
    /**
    * Liefert die lokalisierte Typangabe eines Presentations
    * Der lokalisierte Name des Objekttypes.
    * @param presentation selektiertes Presentation
    * @param locale Sprache der Typbezeichnung
    * @return lokalisierte Typbezeichnung
    */
    public String getTypeName(Presentation presentation, Locale locale);

    /**
     * Wird beim Speichern aller Modelle aufgerufen
     */
    public void onSaveAll();    
    
    /**
     * Liefert das für den Tab bestimmte Icon.
     * @return Icon des Tabs
     */
    public Icon getIconForTab();
    
    /**
     * Setzt das Icon, das für den Tab bestimmt ist.
     * @param iconForTab Icon, das anstatt des normalen Symbols angezeigt werden soll.
     */
    public void setIconForTab(Icon iconForTab);
    
}
