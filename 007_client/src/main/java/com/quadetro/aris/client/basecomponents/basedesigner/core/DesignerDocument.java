package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICopyFormatController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDesignerDocumentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGraphicExportController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IHitTestController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneCellController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPrintController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISearchController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZOrderController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultCommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultCopyFormatController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEdgeManagerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultGraphicExportController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultGroupingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultHitTestController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLaneCellController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLaneMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultPrintController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultSearchController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultSelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultZOrderController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationState;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDependentPresentationsHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerDocumentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeManagerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGraphicExportHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCellHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IMessageHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteNewNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPlacePatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IResourceHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISearchDocumentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultCommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDependentPresentationsHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeManagerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGraphicExportHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneCellHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultMessageHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPlacePatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultResourceHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultSearchDocumentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListenerNotifyData;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.CommandStack;
import com.quadetro.framework.resource.ALocale;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Diese Klasse definiert die Designer Dokument Datenstruktur.
 * Sie ist die zentrale Klasse des Designers.
 * Die Klasse besteht ausserdem noch aus:
 * Designer Frame (DesignerFrame),
 * Designer Dokument (DesignerDocument),
 * Designer Pane (DesignerPane).
 * </p>
 * 
 * Jede Instanz der Klasse entspricht einem Designer-Fenster und vor Allem einem
 * Designer Dokument.
 * </p>
 * Für jedes Dokument wird jeweils die Definition des Handlers mit dem Symbol benötigt.
 * </p>
 * 
 * @see IDesignerDocumentHandler
 */
public final class DesignerDocument implements IDesignerComponentAccess
{
    /**
     * Both lists hold each listener at most once and never hold null. dispose() sets them to null,
     * so listeners can only be added or removed while the document is valid.
     */
    private ArrayList<IDocumentListener> m_documentListener;
    private ArrayList<IPresentationListener> m_presentationListener;

    /**
     * Enthält den DesignerComponent
     */
    private DesignerComponent m_designerComponent;

    /**
     * Umgebung
     */
    private IEnvironmentController m_environmentController;

    /**
     * Funktionen für Symbole
     */
    private IPresentationController m_presentationController;

    /**
     * Funktionen für Verwaltung von gelöschten Symbolen
     */
    private IDeletedPresentationController m_deletedPresentationController;
    /**
     * Funktionen für das Löschen von Symbolen
     */
    private IDeleteController m_deleteController;

    /**
     * Funktionen für das Übertragen von Formatattributen
     */
    private ICopyFormatController m_copyFormatController;
    /**
     * Funktionen für Symbol-Selektionen
     */
    private ISelectionController m_selectionController;
    /**
     * Funktionen für Hit-Tests
     */
    private IHitTestController m_hitTestController;
    /**
     * Funktionen für das Verändern der Position und Größe von Symbolen
     */
    private IMoveResizeController m_moveResizeController;
    /**
     * Funktionen für die Sichtbarkeit von Symbolen
     */
    private IVisibilityController m_visibilityController;
    /**
     * Funktionen für Druck
     */
    private IPrintController m_printController;
    /**
     * Kept until dispose(), which uses it to save the print settings.
     */
    private IPrintHandler m_printHandler;
    /**
     * Funktionen für Bildexport
     */
    private IGraphicExportController m_graphicExportController;
    private IGraphicExportHandler m_graphicExportHandler;
    
    /**
     * Funktionen für Dokumenteigenschaften
     */
    private IDocumentPropertyHandler m_documentPropertyHandler;

    /**
     * Funktionen für Verbindungslinien
     */
    private IEdgeManagerController m_edgeManagerController;
    /**
     * When replaced through registerHandler, the new handler is also handed to the edge manager
     * controller. dispose() disposes it after the controller.
     */
    private IEdgeManagerHandler m_edgeManagerHandler;
    /**
     * Funktionen für eigenständige Symbole mit Referenz auf andere Symbole
     */
    private IDependentPresentationsHandler m_dependentPresentationsHandler;
    /**
     * Funktionen für Z-Order
     */
    private IZOrderController m_zOrderController;
    /**
     * Funktionen für Kommandos (z.B. Undo)
     */
    private ICommandController m_commandController;
    /**
     * Funktionen für Einbettungen von Symbolen
     */
    private IEmbeddingController m_embeddingController;
    /**
     * Funktionen für Gruppierung von Symbolen
     */
    private IGroupingController m_groupingController;
    /**
     * Funktionen für Edit-Operationen (z.B. Copy)
     */
    private IEditController m_editController;
    /**
     * Funktionen für die Verwaltung von Schwimmbahnen
     */
    private ILaneAdministrationController m_laneAdministrationController;
    private ILaneController m_laneController;
    private ILaneMoveResizeController m_laneMoveResizeController;
    private ILaneCellController m_laneCellController;
    /**
     * No default is registered, so this stays null unless a controller is registered from outside.
     * While it is null, setLaneHeaderControl does nothing.
     */
    private ILaneHeaderController m_laneHeaderController;
    /**
     * Funktionen für die Suche
     */
    private ISearchController m_searchController;


    /**
     * Handler, der die Commandos ausführt.
     */
    private ICommandHandler m_commandHandler;

    /**
     * Handler für die Erstellung von Dokumenten und von Symbolen oder Netzen in Dokumenten.
     */
    private IPresentationCreationHandler m_presentationCreationHandler;

    /**
     * Handler für graphische Daten für das Dokument und die Symbole.
     */
    private IDocumentMetaInfoHandler m_metaInfoHandler;

    /**
     * Handler für das Anzeigen von Meldungen in der StatusBar des Designer
     */
    private IMessageHandler m_messageHandler;

    /**
     * Handler für das Einfügen von Symbolen
     */
    private IPasteHandler m_pasteHandler;
    
    /**
     * Handler für das Einfügen von Symbolen, die noch nicht in der Datenbank existieren
     */
    private IPasteNewNodeHandler m_pasteNewNodeHandler;
    
    /**
     * Handler für das Platzieren von Mustern
     */
    private IPlacePatternHandler m_placePatternHandler;
    
    /**
     * Handler für alle für Muster relevanten Operationen
     */
    private IPatternHandler m_patternHandler;
    
    /**
     * Handler für das Anlegen von Schwimmbahnen
     */
    private ILaneCreationHandler m_laneCreationHandler;

    private ILaneCellHandler m_laneCellHandler;

    private ILaneHandler m_laneHandler;
    /**
     * Handler für das Durchsuchen von Dokumenten, Symbolen, Verbindungen, Attribute etc. ihres
     * Vaterdokuments und ihrer Vaterdokumente
     */
    private ISearchDocumentHandler m_searchDocumentHandler;

    /**
     * Handler für die Verwaltung von Betriebsmitteln
     */
    private IResourceHandler m_resourceHandler;

    /**
     * This member indicates whether this document is being closed.
     * If this is true, the objects in this document do not exist
     * anymore and calls to methods of these objects or their
     * controllers or handlers are not possible anymore.
     */
    private boolean m_disposeCalled;

    /**
     * Legt Modifier für die verschiedenen Presentation Listener Methoden fest
     */
    private static final int NOTIFYKIND_ADDED = 1;
    /**
     * The values only need to be distinct, because they serve as switch labels in
     * firePresentationChanged. -1 must stay unused, since getNotifyKind returns it for an unknown
     * kind.
     */
    private static final int NOTIFYKIND_DELETED = 2;
    private static final int NOTIFYKIND_UNDELETED = 3;
    private static final int NOTIFYKIND_EDGE_ADDED = 4;
    private static final int NOTIFYKIND_EDGE_REMOVED = 5;
    private static final int NOTIFYKIND_EMBEDDED = 6;
    private static final int NOTIFYKIND_UNEMBEDDED = 7;
    private static final int NOTIFYKIND_LANECELL_CHANGED = 8;
    private static final int NOTIFYKIND_DIRECT_EDIT_STARTED = 9;
    private static final int NOTIFYKIND_DIRECT_EDIT_FINISHED = 10;

    /**
     * Konstruktion eines DesignerDocument
     * 
     * @param designerComponent
     *          DesignerComponent welches geöffnet werden soll.
     */
    DesignerDocument( DesignerComponent designerComponent )
    {
        m_designerComponent = designerComponent;
        m_documentListener = new ArrayList<IDocumentListener>();
        m_presentationListener = new ArrayList<IPresentationListener>();

        // Handlers are registered before controllers, so every controller slot is still null while
        // registerDefaultHandler runs. Any handler step that reaches a controller must not go
        // through registerHandler at that point; see the edge manager handler there.
        registerDefaultHandler();
        registerDefaultController();
        // Diese Handler dürfen generell NICHT Default sein
        m_pasteHandler = null;
        m_pasteNewNodeHandler = null;
        m_placePatternHandler = null;
        m_patternHandler = null;

        m_disposeCalled = false;
    }

    /**
     * Removes all references to local objects in order to allow the garbage collector to free these instances faster.
     * Hint for developers: This method shall never be called to change the behaviour of the instance!
     * After this method is being called, the instance may not be functional and may behave randomly.
     */
    final void dispose()
    {
        // The single-call rule is checked before the flag is set. The flag is set first so that
        // isClosing() is true for the whole teardown, and notifyDocumentChanged() returns at once
        // if a controller triggers it while being cleared.
        ADebug.Assert( isObjectValid(), "dispose() darf nur einmal aufgerufen werden!" );
        m_disposeCalled = true;

        // search
        m_searchController.disposeSearch();
        m_searchController = null;
        m_searchDocumentHandler = null;

        // document general
        m_documentPropertyHandler.documentClosing();
        m_documentPropertyHandler = null;

        // presentation
        m_presentationController.clearPresentations();
        m_presentationController = null;

        // environment
        m_environmentController.dispose();
        m_environmentController = null;

        // deleted presentations
        m_deletedPresentationController.clearDeletedPresentations();
        m_deletedPresentationController = null;
        m_deleteController = null;

        m_copyFormatController = null;

        // selections
        m_selectionController.dispose();
        m_selectionController = null;

        m_hitTestController = null;
        m_moveResizeController = null;
        m_visibilityController = null;

        // print
        m_printController = null;
        // The print controller reference is already dropped at this point; only the handler is
        // needed to save the settings.
        m_printHandler.saveSettings();
        m_printHandler = null;

        // image export
        m_graphicExportController = null;
        m_graphicExportHandler = null;

        // edgemanager
        m_edgeManagerController.dispose();
        m_edgeManagerController = null;
        m_edgeManagerHandler.dispose();
        m_edgeManagerHandler = null;

        // undo
        m_zOrderController = null;
        m_commandController = null;
        m_embeddingController = null;
        m_groupingController = null;
        m_editController = null;
        
        // lanes
        m_laneAdministrationController.clearLanes();
        // Deleted lanes are cleared as well as current ones, the same as when a lane
        // administration controller is registered.
        m_laneAdministrationController.clearDeletedLanes();
        m_laneAdministrationController = null;
        m_laneController = null;
        m_laneMoveResizeController = null;
        m_laneCellController = null;
        if ( m_laneHeaderController != null )
        {
            m_laneHeaderController.dispose();
        }
        m_laneHeaderController = null;

        // weitere handler
        m_commandHandler = null;
        m_presentationCreationHandler = null;
        m_metaInfoHandler = null;
        m_messageHandler = null;
        m_pasteHandler = null;
        m_pasteNewNodeHandler = null;
        m_placePatternHandler = null;
        m_patternHandler = null;
        m_laneCreationHandler = null;
        m_laneCellHandler = null;
        m_laneHandler = null;
        m_dependentPresentationsHandler = null;
        m_resourceHandler = null;

        // Listeners are released last. From here on, every getter of this class returns null, and
        // presentationListenerToArray() yields the empty array.
        m_documentListener.clear();
        m_documentListener = null;

        m_presentationListener.clear();
        m_presentationListener = null;

        // After this, getDesignerFrame() and getDesignerPane() can no longer be called.
        m_designerComponent = null;
    }

    /**
     * Prüft, ob das DesignerDocument-Objekt noch benutzt werden darf.<br>
     * Rückgabewert ist nur dann true, wenn DesignerDocument-Objekt gültig ist.<br>
     * DesignerDocument-Objekt ist nicht gültig, wenn seine dispose()-Methode schon aufgrufen wurde.
     * 
     * @see DesignerDocument.dispose()
     */
    public final boolean isObjectValid()
    {
        return !m_disposeCalled;
    }

    /**
     * Gibt an, ob das Dokument gerade geschlossen wird.
     * 
     * @return Flag für das Schliessen des Dokuments.
     */
    public final boolean isClosing()
    {
        // Always the negation of isObjectValid(). Both change only once, when dispose() starts.
        return m_disposeCalled;
    }

    /**
     * Initialisiert die Dokument-Controller.<br>
     * 
     * Die Controller erfüllen unterschiedliche Aufgaben des Dokuments.<br>
     * Die einzelnen Controller sollten in einzelne Assemblies ausgelagert werden, die vom entsprechenden ClientType abhängig sind.
     * 
     */
    private void registerDefaultController()
    {
        // Each controller is built with this document while the slots of the controllers listed
        // below it are still null. A constructor that reads another controller from the document
        // therefore finds only those registered above it. No lane header controller is created
        // here.
        registerController( new DefaultEnvironmentController( this, ALocale.getInterfaceLocale( null ) ) );
        registerController( new DefaultPresentationController( this ) );
        registerController( new DefaultDeletedPresentationController( this ) );
        registerController( new DefaultSelectionController( this ) );
        registerController( new DefaultHitTestController( this ) );
        registerController( new DefaultMoveResizeController( this ) );
        registerController( new DefaultVisibilityController( this ) );
        registerController( new DefaultPrintController( this ) );
        registerController( new DefaultGraphicExportController( this ) );
        registerController( new DefaultEdgeManagerController( this ) );
        registerController( new DefaultDeleteController( this ) );
        registerController( new DefaultCopyFormatController( this ) );
        registerController( new DefaultZOrderController( this ) );
        // Each document owns a fresh command stack, and isModified() and canSave() are derived
        // from it.
        registerController( new DefaultCommandController( this, new CommandStack() ) );
        registerController( new DefaultEmbeddingController( this ) );
        registerController( new DefaultGroupingController( this ) );
        registerController( new DefaultEditController( this ) );
        registerController( new DefaultLaneAdministrationController( this ) );
        registerController( new DefaultLaneController( this ) );
        registerController( new DefaultLaneMoveResizeController( this ) );
        registerController( new DefaultLaneCellController( this ) );
        registerController( new DefaultSearchController( this ) );
    }

    /**
     * Initialisiert die Dokument-Handler.<br>
     * 
     * Die Handler erfüllen unterschiedliche Aufgaben des Dokuments.<br>
     * Die einzelnen Handler sollten in einzelne Assemblies ausgelagert werden, die vom entsprechenden DesignerType abhängig sind.
     * 
     */
    private void registerDefaultHandler()
    {
        registerHandler( new DefaultPrintHandler( new DefaultPrintSetupDocument( this ) ) );
        registerHandler( new DefaultGraphicExportHandler( this ) );
        registerHandler( new DefaultDependentPresentationsHandler( this ) );
        registerHandler( new DefaultCommandHandler( this ) );
        registerHandler( new DefaultPresentationCreationHandler( this ) );
        // This goes through registerMetaInfoHandler, which needs the designer component's frame.
        // Because no lane header controller exists yet, its lane header step returns early.
        registerHandler( new DefaultDocumentMetaInfoHandler( this, null ) );
        registerHandler( new DefaultMessageHandler( this ) );
        registerHandler( new DefaultLaneCreationHandler( this ) );
        registerHandler( new DefaultLaneCellHandler( this ) );
        registerHandler( new DefaultLaneHandler( this ) );
        registerHandler( new DefaultResourceHandler( this ) );

        // NOTE: Diese Handler dürfen generell NICHT Default sein; der Konstruktor setzt sie wieder zurück
        registerHandler( new DefaultPlacePatternHandler() );

        registerHandler( new DefaultSearchDocumentHandler<>() );

        // Both handlers are assigned directly. registerHandler would route the edge manager
        // handler through registerEdgeManagerHandler, which calls getEdgeManagerController(). That
        // controller is still null here, because controllers are registered only after this method
        // returns.
        m_documentPropertyHandler = new DefaultDocumentPropertyHandler( this, false );
        m_edgeManagerHandler = new DefaultEdgeManagerHandler( this );
    }

    /**
     * Liefert DesignerComponent zurück.
     * 
     * @return DesignerComponent
     */
    public final DesignerComponent getDesignerComponent()
    {
        return m_designerComponent;
    }

    /**
     * Liefert den Designer Frame zurück.
     * 
     * @return DesignerFrame.
     */
    public final DesignerFrame getDesignerFrame()
    {
        return m_designerComponent.getDesignerFrame();
    }

    /**
     * Liefert die Designer Pane zurück.
     * 
     * @return DesignerPane.
     */
    public final DesignerPane getDesignerPane()
    {
        return m_designerComponent.getDesignerPane();
    }

    /**
     * Liefert das Symbole-Array, das sich mit dem Dokument verbindet.
     * 
     * @return Array mit Symbol-Objekte.
     */
    public final IToolBarItem[] getSymbolInfo()
    {
        // Returns null rather than an empty array when there is no meta info handler or no symbol
        // toolbar handler, so callers must check for null before reading the length.
        return getSymbolToolBarHandler() != null ? getSymbolToolBarHandler().getToolBarItems() : null;
    }

    /**
     * Liefert true, wenn das Modell nach dem 'letzten Speichern' geändert wurde
     * ---> Änderungen müssen gespeichert werden!
     * 
     * @return booleanischer Wert für die Aussage, ob im Document die Möglichkeit besteht ein 'Änderungs-Flag' ein zusetzen.
     * @see IDocumentListener
     */
    public final boolean isModified()
    {
        // Modifiziert ist es, wenn der Command-Controller ein "Undo" anbietet.
        return getCommandController().canUndo();
    }

    // Toolbar-Handler der Symbole aus dem MetaInfo-Handler
    private IToolBarHandler getSymbolToolBarHandler()
    {
        // The result follows the current m_metaInfoHandler, so it changes when
        // registerMetaInfoHandler swaps the handler.
        return m_metaInfoHandler != null ? m_metaInfoHandler.getSymbols() : null;
    }

    /**
     * Hänge einen neuen Listener an das Modell, so dass dieser über Modell-Änderungen informiert wird, z.B. beim
     * Speichern. Das Modell prüft, ob der anzubindende Listener ungleich null ist und evtl. schon angebunden wurde,
     * sonst np-exception mitten in der Modell-Verteilerschleife
     * 
     * @param listener
     *          Listener, der als Objekt übergeben wird.
     * @see #removePresentationListener(IPresentationListener)
     */
    public final void addDocumentListener( IDocumentListener listener )
    {
        // Duplicates are detected with equals(). A listener added twice is still called only once
        // per change, and null is ignored.
        if ( (listener != null) && !m_documentListener.contains( listener ) )
        {
            m_documentListener.add( listener );
        }
    }

    /**
     * Trennt einen Listener von seiner Verbindung zum Modell.
     * 
     * @param listener
     *          Listener, der als Objekt übergeben wird.
     * @see #addDocumentListener(IDocumentListener)
     * @see #removePresentationListener(IPresentationListener)
     */
    public final void removeDocumentListener( IDocumentListener listener )
    {
        // Removing a null or unknown listener does nothing.
        if ( listener != null && m_documentListener.contains( listener ) )
        {
            m_documentListener.remove( listener );
        }
    }

    /**
     * Verteilt an alle Listener, wenn das Modell geändert wurde
     * 
     * @see IDocumentListener
     */
    public final void notifyDocumentChanged( boolean deleteEdgePoints )
    {
        // Once dispose() has begun, no listener is notified and edge paths are not recalculated.
        if ( isClosing() == true )
        {
            return;
        }

        // Edge paths are recalculated before listeners are told of the change, so they see the
        // updated edges.
        if ( deleteEdgePoints )
        {
            getEdgeManagerController().recalculateEdgePaths();
        }

        INotificationController notificationController = getDesignerComponent().getNotificationController();
        if ( notificationController.getNotificationState( DelayedNotificationKind.DOCUMENT_CHANGED ) == DelayedNotificationState.DELAY_IN_PROGRESS )
        {
            // Annotation bewirkt, dass die IDocumentListener nicht informiert werden. Dadurch werden keine unnötigen Events bei selectionChanged() -events generiert.
            // Wenn kein Pending stattfindet, d.h. "nur" undo ist von außen gewünscht, dann erfolgt die Benachrichtigung unverändert.
            notificationController.setNotifier( DelayedNotificationKind.DOCUMENT_CHANGED, null );
        }
        else
        {
            // The live list is iterated here, so a documentChanged() implementation must not add
            // or remove document listeners; the ArrayList iterator would then throw
            // ConcurrentModificationException on its next step. Presentation listeners, by
            // contrast, are notified from a copy.
            Iterator<IDocumentListener> iterator = m_documentListener.iterator();
            while ( iterator.hasNext() )
            {
                ( iterator.next() ).documentChanged();
            }
        }
    }

    /**
     * Hänge einen neuen Presentation Listener an das Modell, so dass dieser über Änderungen der Symbole informiert
     * wird, z.B. beim Hinzufügen eines Symbols.
     * 
     * @param listener
     *          Listener, der als Objekt übergeben wird.
     * @see #removePresentationListener(IPresentationListener)
     */
    public final void addPresentationListener( IPresentationListener listener )
    {
        if ( (listener != null) && !m_presentationListener.contains( listener ) )
        {
            m_presentationListener.add( listener );
        }
    }

    /**
     * Trennt einen Listener von seiner Verbindung zum Modell
     * 
     * @param listener
     *          Listener, der als Objekt übergeben wird.
     * @see #addPresentationListener(IPresentationListener)
     */
    public final void removePresentationListener( IPresentationListener listener )
    {
        if ( (listener != null) && m_presentationListener.contains( listener ) )
        {
            m_presentationListener.remove( listener );
        }
    }

    /**
     * Verteilt an alle Listener von Symbolen wenn sich das Modell ändert.
     * 
     * @param intDocPresListNotifyData
     */
    public final void firePresentationChanged( IPresentationListenerNotifyData intDocPresListNotifyData )
    {
        // The kind is mapped once, before the loop. A kind that getNotifyKind does not know yields
        // -1, which matches no case, so every listener is passed over without a call. The notify
        // data must not be null.
        int notifyKind = getNotifyKind( intDocPresListNotifyData.getNotifyKind() );

        // This loops over a copy, so a listener may add or remove presentation listeners during
        // its own callback. Such a change applies from the next notification on, and listeners
        // added meanwhile do not receive the current one.
        for ( IPresentationListener currentListener : presentationListenerToArray() )
        {
            switch ( notifyKind )
            {
            case NOTIFYKIND_ADDED:
                currentListener.presentationAdded( intDocPresListNotifyData.getPresentation() );
                break;
            case NOTIFYKIND_DELETED:
                currentListener.presentationDeleted( intDocPresListNotifyData.getPresentation() );
                break;
            case NOTIFYKIND_UNDELETED:
                currentListener.presentationUndeleted( intDocPresListNotifyData.getPresentation() );
                break;
            case NOTIFYKIND_EDGE_ADDED:
                currentListener.edgeAdded( intDocPresListNotifyData.getPresentation(), intDocPresListNotifyData.getEdge() );
                break;
            case NOTIFYKIND_EDGE_REMOVED:
                currentListener.edgeRemoved( intDocPresListNotifyData.getPresentation(), intDocPresListNotifyData.getEdge() );
                break;
            case NOTIFYKIND_EMBEDDED:
                currentListener.presentationEmbedded( intDocPresListNotifyData.getPresentation(), intDocPresListNotifyData.getParent() );
                break;
            case NOTIFYKIND_UNEMBEDDED:
                currentListener.presentationUnembedded( intDocPresListNotifyData.getPresentation(), intDocPresListNotifyData.getParent() );
                break;
            case NOTIFYKIND_LANECELL_CHANGED:
                currentListener.laneCellChanged( intDocPresListNotifyData.getPresentation(), intDocPresListNotifyData.getOldLaneCell(),
                        intDocPresListNotifyData.getNewLaneCell() );
                break;
            case NOTIFYKIND_DIRECT_EDIT_STARTED:
                currentListener.directEditStarted( intDocPresListNotifyData.getPresentation() );
                break;
            case NOTIFYKIND_DIRECT_EDIT_FINISHED:
                currentListener.directEditFinished( intDocPresListNotifyData.getPresentation() );
                break;
            }
        }
    }

    /**
     * @return Kopie der Presentation Listener als Array, bei keinen Listenern ein leeres Array
     */
    private IPresentationListener[] presentationListenerToArray()
    {
        // This also covers the list being null after dispose(), so a late
        // firePresentationChanged() reaches no listener.
        if ( m_presentationListener != null && m_presentationListener.size() != 0 )
        {
            return m_presentationListener.toArray( new IPresentationListener[m_presentationListener.size()] );
        }
        return DefaultValues.NO_PRESENTATION_LISTENERS;
    }

    /**
     * Liefert den NotifyKind zurück, der zur übergebenen MetaModellDocumentPresentationListener Kind korrespondiert.
     * 
     * @param kind
     *          Kind
     * @return NotifyKind.
     */
    private int getNotifyKind( IPresentationListener.PresentationNotifyKind kind )
    {
        // Kinds are compared by identity, and a null kind falls through to -1. A new
        // PresentationNotifyKind needs a constant, a branch here and a case in
        // firePresentationChanged; otherwise it reaches no listener.
        if ( kind == IPresentationListener.PresentationNotifyKind.ADDED )
        {
            return NOTIFYKIND_ADDED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.DELETED )
        {
            return NOTIFYKIND_DELETED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.UNDELETED )
        {
            return NOTIFYKIND_UNDELETED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.EDGE_ADDED )
        {
            return NOTIFYKIND_EDGE_ADDED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.EDGE_REMOVED )
        {
            return NOTIFYKIND_EDGE_REMOVED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.EMBEDDED )
        {
            return NOTIFYKIND_EMBEDDED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.UNEMBEDDED )
        {
            return NOTIFYKIND_UNEMBEDDED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.LANECELL_CHANGED )
        {
            return NOTIFYKIND_LANECELL_CHANGED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.DIRECT_EDIT_STARTED )
        {
            return NOTIFYKIND_DIRECT_EDIT_STARTED;
        }
        if ( kind == IPresentationListener.PresentationNotifyKind.DIRECT_EDIT_FINISHED )
        {
            return NOTIFYKIND_DIRECT_EDIT_FINISHED;
        }
        return -1;
    }

    /**
     * Melde den angegebenen Controller beim Dokument an. Beim Anmelden werden dann die entsprechenden Member
     * initialisiert und der Controller dann auch registriert.
     * 
     * @param controller
     *          Controller
     * @see #registerHandler(IDesignerDocumentHandler)
     */
    public final void registerController( IDesignerDocumentController controller )
    {
        // The checks are independent, not else-if, so one object implementing several controller
        // interfaces fills every matching slot. Registering the instance already held leaves its
        // slot unchanged, and null matches no instanceof and changes nothing. A new controller
        // replaces the old one without disposing it.
        if ( (controller instanceof IEnvironmentController) && (m_environmentController != controller) )
        {
            m_environmentController = (IEnvironmentController) controller;
        }

        if ( (controller instanceof IPresentationController) && (m_presentationController != controller) )
        {
            m_presentationController = (IPresentationController) controller;
        }

        if ( (controller instanceof IDeletedPresentationController) && (m_deletedPresentationController != controller) )
        {
            // This goes through a helper that empties the new controller's deleted presentations
            // before it is stored.
            registerDeletedPresentationController( (IDeletedPresentationController) controller );
        }

        if ( (controller instanceof IDeleteController) && (m_deleteController != controller) )
        {
            m_deleteController = (IDeleteController) controller;
        }

        if ( (controller instanceof ICopyFormatController) && (m_copyFormatController != controller) )
        {
            m_copyFormatController = (ICopyFormatController) controller;
        }

        if ( (controller instanceof ISelectionController) && (m_selectionController != controller) )
        {
            m_selectionController = (ISelectionController) controller;
        }

        if ( (controller instanceof IHitTestController) && (m_hitTestController != controller) )
        {
            m_hitTestController = (IHitTestController) controller;
        }

        if ( (controller instanceof IMoveResizeController) && (m_moveResizeController != controller) )
        {
            m_moveResizeController = (IMoveResizeController) controller;
        }

        if ( (controller instanceof IVisibilityController) && (m_visibilityController != controller) )
        {
            m_visibilityController = (IVisibilityController) controller;
        }

        if ( (controller instanceof IPrintController) && (m_printController != controller) )
        {
            m_printController = (IPrintController) controller;
        }

        if ( (controller instanceof IGraphicExportController) && (m_graphicExportController != controller) )
        {
            m_graphicExportController = (IGraphicExportController) controller;
        }

        if ( (controller instanceof IEdgeManagerController) && (m_edgeManagerController != controller) )
        {
            m_edgeManagerController = (IEdgeManagerController) controller;
        }

        if ( (controller instanceof IZOrderController) && (m_zOrderController != controller) )
        {
            m_zOrderController = (IZOrderController) controller;
        }

        if ( (controller instanceof ICommandController) && (m_commandController != controller) )
        {
            m_commandController = (ICommandController) controller;
        }

        if ( (controller instanceof IEmbeddingController) && (m_embeddingController != controller) )
        {
            m_embeddingController = (IEmbeddingController) controller;
        }

        if ( (controller instanceof IGroupingController) && (m_groupingController != controller) )
        {
            m_groupingController = (IGroupingController) controller;
        }

        if ( (controller instanceof IEditController) && (m_editController != controller) )
        {
            m_editController = (IEditController) controller;
        }

        if ( (controller instanceof ILaneAdministrationController) && (m_laneAdministrationController != controller) )
        {
            // This goes through a helper that empties the new controller's deleted lanes before it
            // is stored.
            registerLaneAdministrationController( (ILaneAdministrationController) controller );
        }
        if ( (controller instanceof ILaneController) && (m_laneController != controller) )
        {
            m_laneController = (ILaneController) controller;
        }
        if ( (controller instanceof ILaneMoveResizeController) && (m_laneMoveResizeController != controller) )
        {
            m_laneMoveResizeController = (ILaneMoveResizeController) controller;
        }
        if ( (controller instanceof ILaneCellController) && (m_laneCellController != controller) )
        {
            m_laneCellController = (ILaneCellController) controller;
        }
        if ( (controller instanceof ILaneHeaderController) && (m_laneHeaderController != controller) )
        {
            m_laneHeaderController = (ILaneHeaderController) controller;
        }

        if ( (controller instanceof ISearchController) && (m_searchController != controller) )
        {
            m_searchController = (ISearchController) controller;
        }        
    }

    /**
     * Melde den angegebenen Handler beim Dokument an. Beim Anmelden werden dann die entsprechenden Member initialisiert
     * und der Handler dann auch registriert.<br>
     * 
     * @param handler
     *          Handler
     * @see #registerController(IDesignerDocumentController)
     */
    public final void registerHandler( IDesignerDocumentHandler handler )
    {
        // Same rules as registerController: every matching slot is filled, the same instance is a
        // no-op, null is ignored, and a replaced handler is not disposed.
        if ( (handler instanceof IPrintHandler) && (m_printHandler != handler) )
        {
            m_printHandler = (IPrintHandler) handler;
        }

        if ( (handler instanceof IGraphicExportHandler) && (m_graphicExportHandler != handler) )
        {
            m_graphicExportHandler = (IGraphicExportHandler) handler;
        }

        if ( (handler instanceof IDocumentPropertyHandler) && (m_documentPropertyHandler != handler) )
        {
            m_documentPropertyHandler = (IDocumentPropertyHandler) handler;
        }

        if ( (handler instanceof IDependentPresentationsHandler) && (m_dependentPresentationsHandler != handler) )
        {
            m_dependentPresentationsHandler = (IDependentPresentationsHandler) handler;
        }

        if ( (handler instanceof IEdgeManagerHandler) && (m_edgeManagerHandler != handler) )
        {
            // The handler is also passed to the current edge manager controller, so an edge
            // manager controller must already be registered when a new edge manager handler
            // arrives.
            registerEdgeManagerHandler( (IEdgeManagerHandler) handler );
        }

        if ( (handler instanceof ICommandHandler) && (m_commandHandler != handler) )
        {
            m_commandHandler = (ICommandHandler) handler;
        }

        if ( (handler instanceof ISearchDocumentHandler) && (m_searchDocumentHandler != handler) )
        {
            m_searchDocumentHandler = (ISearchDocumentHandler) handler;
        }

        if ( (handler instanceof IPresentationCreationHandler) && (m_presentationCreationHandler != handler) )
        {
            m_presentationCreationHandler = (IPresentationCreationHandler) handler;
        }

        if ( (handler instanceof IDocumentMetaInfoHandler) && (m_metaInfoHandler != handler) )
        {
            // Besides storing the handler, this swaps the symbol toolbar on the frame and rebuilds
            // the lane header controls.
            registerMetaInfoHandler( (IDocumentMetaInfoHandler) handler );
        }

        if ( (handler instanceof IMessageHandler) && (m_messageHandler != handler) )
        {
            m_messageHandler = (IMessageHandler) handler;
        }

        // The paste and pattern slots are filled only through this method. The constructor clears
        // whatever the defaults put into them.
        if ( (handler instanceof IPasteNewNodeHandler) && (m_pasteNewNodeHandler != handler) )
        {
            m_pasteNewNodeHandler = (IPasteNewNodeHandler) handler;
        }
        
        if ( (handler instanceof IPasteHandler) && (m_pasteHandler != handler) )
        {
            m_pasteHandler = (IPasteHandler) handler;
        }

        if ( (handler instanceof IPlacePatternHandler) && (m_placePatternHandler!=handler))
        {
            m_placePatternHandler = (IPlacePatternHandler)handler;
        }

        if ( (handler instanceof IPatternHandler) && (m_patternHandler!=handler))
        {
            m_patternHandler = (IPatternHandler)handler;
        }

        if ( (handler instanceof ILaneCreationHandler) && (m_laneCreationHandler != handler) )
        {
            m_laneCreationHandler = (ILaneCreationHandler) handler;
        }

        if ( (handler instanceof ILaneCellHandler) && (m_laneCellHandler != handler) )
        {
            m_laneCellHandler = (ILaneCellHandler) handler;
        }

        if ( (handler instanceof ILaneHandler) && (m_laneHandler != handler) )
        {
            m_laneHandler = (ILaneHandler) handler;
        }

        if ( (handler instanceof IResourceHandler) && (m_resourceHandler != handler) )
        {
            m_resourceHandler = (IResourceHandler) handler;
        }
    }

    private void registerDeletedPresentationController( IDeletedPresentationController deletedPresentationController )
    {
        // es darf nix mehr geloescht sein
        deletedPresentationController.clearDeletedPresentations();
        // The incoming controller is emptied before it becomes current, so no deleted presentation
        // it already held survives registration.
        m_deletedPresentationController = deletedPresentationController;
    }

    private void registerLaneAdministrationController( ILaneAdministrationController laneAdministrationController )
    {
        // es darf nix mehr geloescht sein
        laneAdministrationController.clearDeletedLanes();
        // The same as for deleted presentations: deleted lanes held by the incoming controller are
        // discarded before it is stored.
        m_laneAdministrationController = laneAdministrationController;
    }

    private void registerEdgeManagerHandler( IEdgeManagerHandler edgeManagerHandler )
    {
        m_edgeManagerHandler = edgeManagerHandler;
        // The field is set first, so setEdgeManagerHandler receives the same instance that
        // getEdgeManagerHandler() returns from now on.
        getEdgeManagerController().setEdgeManagerHandler( m_edgeManagerHandler );
    }
    
    private void registerMetaInfoHandler( IDocumentMetaInfoHandler metaInfoHandler )
    {
        // NB: Toolbarhandler sollte weniger ein Document als ein Frame Problem sein...
        DesignerFrame frame = getDesignerFrame();

        // The old toolbar must be looked up before m_metaInfoHandler is replaced, because
        // getSymbolToolBarHandler() reads that field. Looking it up afterwards would unregister
        // the new toolbar instead of the old one.
        IToolBarHandler symbols = getSymbolToolBarHandler();
        if ( symbols != null )
        {
            frame.unregisterToolBar( symbols );
        }

        m_metaInfoHandler = metaInfoHandler;

        // The toolbar is read again for the new handler. It is registered only if it has at least
        // one item. For example, a handler whose toolbar has 0 items leaves no symbol toolbar on
        // the frame, although the old toolbar was still removed above.
        symbols = getSymbolToolBarHandler();
        // zunächst nur die einmal behandeln bei denen auch wirklich Symbole da sind
        if ( symbols != null && 0 < getSymbolInfo().length )
        {
            frame.registerToolBar( symbols );
        }

        // Both orientations are refreshed before createHeaderControls(), so the frame builds its
        // header controls from the state set just here.
        if ( frame != null )
        {
            // Schwimmbahnen Header :) setzen
            setLaneHeaderControl( LaneOrientation.VERTICAL );
            setLaneHeaderControl( LaneOrientation.HORIZONTAL );
            frame.createHeaderControls();
        }
    }

    private void setLaneHeaderControl( LaneOrientation orientation )
    {
        // Nur setzen, wenn der Typ des Dokuments dies erlaubt
        //
        if ( m_laneHeaderController == null )
        {
            return;
        }

        // The check is crosswise: a VERTICAL header is kept when horizontal lanes are available,
        // and a HORIZONTAL header when vertical lanes are.
        boolean documentContainsLanes = orientation == LaneOrientation.VERTICAL ? LaneHelper.areHorizontalLanesAvailable( this )
                : LaneHelper.areVerticalLanesAvailable( this );

        if ( documentContainsLanes )
        {
            // An existing header control is kept rather than recreated, so calling this again on
            // each meta info handler change does not replace it.
            if ( m_laneHeaderController.getHeaderControl( orientation ) == null )
            {
                m_laneHeaderController.setHeaderControl( orientation, LaneHeaderControlHelper.createLaneHeaderControl( this, orientation ) );
            }
        }
        else
        // wenn das Dokument den Laneheader nicht braucht, dann bitte loeschen
        {
            // Setting null removes a header control that an earlier meta info handler may have
            // required.
            m_laneHeaderController.setHeaderControl( orientation, null );
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // Getter für alle Controller
    // -----------------------------------------------------------------------------------------------------
    /**
     * Gibt den Environment Controller zurück.
     * 
     * @return Environment Controller zurück.
     */
    public final IEnvironmentController getEnvironmentController()
    {
        // Like every controller and handler getter here, this returns null once dispose() has run.
        return m_environmentController;
    }

    /**
     * Gibt den Presentation Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Presentation Controller
     * @see #isObjectValid()
     */
    public final IPresentationController getPresentationController()
    {
        return m_presentationController;
    }

    /**
     * Gibt den DeletedPresentation Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return DeletedPresentation Controller
     * @see #isObjectValid()
     */
    public final IDeletedPresentationController getDeletedPresentationController()
    {
        return m_deletedPresentationController;
    }

    /**
     * Gibt den Delete Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Delete Controller
     * @see #isObjectValid()
     */
    public final IDeleteController getDeleteController()
    {
        return m_deleteController;
    }

    /**
     * Gibt den CopyFormat Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return CopyFormat Controller
     * @see #isObjectValid()
     */
    public final ICopyFormatController getCopyFormatController()
    {
        return m_copyFormatController;
    }

    /**
     * Gibt den Selection Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Selection Controller
     * @see #isObjectValid()
     */
    public final ISelectionController getSelectionController()
    {
        return m_selectionController;
    }

    /**
     * Gibt den HitTest Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return HitTest Controller
     * @see #isObjectValid()
     */
    public final IHitTestController getHitTestController()
    {
        return m_hitTestController;
    }

    /**
     * Gibt den MoveResize Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return MoveResize Controller
     * @see #isObjectValid()
     */
    public final IMoveResizeController getMoveResizeController()
    {
        return m_moveResizeController;
    }

    /**
     * Gibt den Visbility Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Visibility Controller
     * @see #isObjectValid()
     */
    public final IVisibilityController getVisibilityController()
    {
        return m_visibilityController;
    }

    /**
     * Gibt den Print Controller zurück.
     * 
     * @return Print Controller
     */
    public final IPrintController getPrintController()
    {
        return m_printController;
    }

    /**
     * Gibt den Print Handler zurück.
     * 
     * @return Print Handler
     */
    public final IPrintHandler getPrintHandler()
    {
        return m_printHandler;
    }

    /**
     * Gibt den GraphicExport Controller zurück.
     * 
     * @return GraphicExport Controller
     */
    public final IGraphicExportController getGraphicExportController()
    {
        return m_graphicExportController;
    }

    /**
     * Gibt den GraphicExport Handler zurück.
     * 
     * @return GraphicExport Handler
     */
    public final IGraphicExportHandler getGraphicExportHandler()
    {
        return m_graphicExportHandler;
    }

    /**
     * Gibt den Document Property Handler zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Document Property Handler
     * @see #isObjectValid()
     */
    public final IDocumentPropertyHandler getDocumentPropertyHandler()
    {
        return m_documentPropertyHandler;
    }

    /**
     * the readonly flag of the document
     * 
     * @return true if current document is marked as readonly, otherwise false
     * 
     */
    public final boolean isReadOnly()
    {
        // Only callable while the document is valid, because the property handler is null after
        // dispose().
        return getDocumentPropertyHandler().isReadOnly();
    }

    /**
     * Gibt den Dependent Presentations Handler zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Dependent Presentations Handler
     * @see #isObjectValid()
     */
    public final IDependentPresentationsHandler getDependentPresentationsHandler()
    {
        return m_dependentPresentationsHandler;
    }

    /**
     * Gibt den EdgeManager Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return EdgeManager Controller
     * @see #isObjectValid()
     */
    public final IEdgeManagerController getEdgeManagerController()
    {
        return m_edgeManagerController;
    }

    /**
     * Gibt den EdgeManager Handler zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return EdgeManager Handler
     * @see #isObjectValid()
     */
    public final IEdgeManagerHandler getEdgeManagerHandler()
    {
        return m_edgeManagerHandler;
    }

    /**
     * Gibt den ZOrder Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return ZOrder Controller
     * @see #isObjectValid()
     */
    public final IZOrderController getZOrderController()
    {
        return m_zOrderController;
    }

    /**
     * Gibt den Command Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Command Controller
     * @see #isObjectValid()
     */
    public final ICommandController getCommandController()
    {
        return m_commandController;
    }

    /**
     * Gibt den Embedding Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Embedding Controller
     * @see #isObjectValid()
     */
    public final IEmbeddingController getEmbeddingController()
    {
        return m_embeddingController;
    }

    /**
     * Gibt den Grouping Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Grouping Controller
     * @see #isObjectValid()
     */
    public final IGroupingController getGroupingController()
    {
        return m_groupingController;
    }

    /**
     * Gibt den Edit Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Edit Controller
     * @see #isObjectValid()
     */
    public final IEditController getEditController()
    {
        return m_editController;
    }

    /**
     * Gibt den Lane Administration Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Lane Administration Controller
     * @see #isObjectValid()
     */
    public final ILaneAdministrationController getLaneAdministrationController()
    {
        return m_laneAdministrationController;
    }

    /**
     * Gibt den Lane Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Lane Controller
     * @see #isObjectValid()
     */
    public final ILaneController getLaneController()
    {
        return m_laneController;
    }

    /**
     * Gibt den Lane Move Resize Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Lane Move Resize Controller
     * @see #isObjectValid()
     */
    public final ILaneMoveResizeController getLaneMoveResizeController()
    {
        return m_laneMoveResizeController;
    }

    /**
     * Gibt den Lane Cell Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Lane Cell Controller
     * @see #isObjectValid()
     */
    public final ILaneCellController getLaneCellController()
    {
        return m_laneCellController;
    }

    /**
     * Gibt den Lane Header Controller zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Lane Header Controller
     * @see #isObjectValid()
     */
    public final ILaneHeaderController getLaneHeaderController()
    {
        // Null unless a lane header controller was registered from outside, since
        // registerDefaultController creates none.
        return m_laneHeaderController;
    }

    /**
     * @return Search Controller, falls das DesignerDocument noch existiert; null, sonst
     * @see #isObjectValid()
     */
    public final ISearchController getSearchController()
    {
        return m_searchController;
    }
    
    // -----------------------------------------------------------------------------------------------------
    // Getter fuer alle Handler
    // -----------------------------------------------------------------------------------------------------
    /**
     * @return Kommandohandler
     * @see IDesignerDocumentHandler
     */
    public final ICommandHandler getCommandHandler()
    {
        return m_commandHandler;
    }

    /**
     * Gibt den Search Handler zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return Search Document Handler
     * @see #isObjectValid()
     */
    public final ISearchDocumentHandler getSearchDocumentHandler()
    {
        return m_searchDocumentHandler;
    }

    /**
     * @return PresentationCreation-Handler
     * @see IDesignerDocumentHandler
     */
    public final IPresentationCreationHandler getPresentationCreationHandler()
    {
        return m_presentationCreationHandler;
    }

    /**
     * Gibt den MetaInfo Handler zurück, falls das Dokument noch nicht geschlossen wurde.
     * 
     * @return MetaInfo Handler
     * @see #isObjectValid()
     * @see IDesignerDocumentHandler
     */
    public final IDocumentMetaInfoHandler getMetaInfoHandler()
    {
        return m_metaInfoHandler;
    }

    public final IMessageHandler getMessageHandler()
    {
        return m_messageHandler;
    }

    public final IPasteHandler getPasteHandler()
    {
        // Null until a paste handler is registered, because the constructor clears this slot.
        return m_pasteHandler;
    }
    
    public final IPasteNewNodeHandler getPasteNewNodeHandler()
    {
        // Null until a handler is registered, because the constructor clears this slot.
        return m_pasteNewNodeHandler;
    }
    
    public final IPlacePatternHandler getPlacePatternHandler()
    {
        // Null until a handler is registered. The default registered in registerDefaultHandler is
        // cleared by the constructor.
        return m_placePatternHandler;
    }
    
    public final IPatternHandler getPatternHandler()
    {
        // Null until a pattern handler is registered, because the constructor clears this slot.
        return m_patternHandler;
    }

    public final ILaneCreationHandler getLaneCreationHandler()
    {
        return m_laneCreationHandler;
    }

    public final ILaneCellHandler getLaneCellHandler()
    {
        return m_laneCellHandler;
    }

    public final ILaneHandler getLaneHandler()
    {
        return m_laneHandler;
    }
    
    /**
     * @return resource-Handler
     * @see IDesignerDocumentHandler
     */
    public final IResourceHandler getResourceHandler()
    {
        return m_resourceHandler;
    }

    /**
     * Gibt an, ob das Dokument gespeichert werden kann.
     * 
     * @return Gespeichert werden kann.
     */
    public final boolean canSave()
    {
        DesignerDocument doc = this;
        // All three must hold. For example, a writable document with one undoable command gives
        // true, but it gives false while a multiple command is active on the stack, even though it
        // is modified. Only callable while the document is valid.
        return !doc.isReadOnly() && doc.isModified() && !doc.getCommandController().getCommandStack().isMultipleCommandActive();
    }
}
