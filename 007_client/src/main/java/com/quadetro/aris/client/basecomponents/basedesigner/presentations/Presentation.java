package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.PresentationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICopyFormatHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGroupingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISearchPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ExtensionHandlerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultSelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.PresentationZOrderComparator;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.enumerations.EdgeDirection;
import com.quadetro.utils.container.ASmallHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Basisklasse aller Presentations.<br>
 * Eine Presentation ist die Darstellung einer Kante oder eines Knotens.<br>
 * Alle grafischen Operationen werden von diesem Objekt durch die registrierten<br>
 * Handler durchgef&uuml;hrt. 
 */
public abstract class Presentation implements IDesignerComponentAccess, IDisposable {

	/* 
	 * Instanz des IDrawHandler, der für Anmalen der Presentation verantwortlich ist.  
	 * @serial 
	 */
	private IDrawHandler m_drawHandler;
	
	/* 
	 * Instanz des ISelectionHandler, der für Selektion der Presentation verantwortlich ist. 
	 * @serial 
	 */
	private ISelectionHandler m_selectionHandler;
	
	/* 
	 * Instanz des IHitTestHandler, der für Koolisionabehandlung verantwortlich ist. 
	 * @serial 
	 */
	private IHitTestHandler m_hitTestHandler;
	
	/* 
	 * Instanz des ISelectionDrawHandler, der für das Anmalen der Selektionsmarkierungen verantwortlich ist. 
	 * @serial 
	 */
	private ISelectionDrawHandler m_selectionDrawHandler;
	
	/* 
	 * Instanz des IVisibilityHandler, der für Sichtbarkeitabehandlung verantwortlich ist. 
	 * @serial 
	 */
	private IVisibilityHandler m_visibilityHandler;
	
	/* 
	 * Instanz des IToolTipHandler, der für Tooltipbehandlung verantwortlich ist.  
	 * @serial 
	 */
	private IToolTipHandler m_toolTipHandler;
	
	/* 
	 * Instanz des IDeleteHandler, der für Löschenaktionen verantwortlich ist.  
	 * @serial 
	 */
	private IDeleteHandler m_deleteHandler;	

	/* 
	 * Instanz des ICopyFormatHandler, der für Kopierenaktionen verantwortlich ist.  
	 * @serial 
	 */
	private ICopyFormatHandler m_copyFormatHandler;	
	
	/* 
	 * Instanz des IPresentationPropertyHandler, der für Abarbeitung der Attributhandling verantwortlich ist. 
	 * @serial 
	 */
	private IPresentationPropertyHandler m_propertyHandler;
	
	/* 
	 * Instanz des IPresentationMetaInfoHandler, der für Abarbeitung des MetaInfo-Handlings verantwortlich ist.  
	 * @serial 
	 */
	private IPresentationMetaInfoHandler m_metaInfoHandler;
	
	/* 
	 * Instanz des ILifecycleHandler, der für Abarbeitung der Lebenszyklusbehandlung verantwortlich ist.  
	 * @serial 
	 */
	private ILifecycleHandler m_lifecycleHandler;
	
	/* 
	 * Instanz des IZOrderHandler, der für die ZOrder der Presentation verantwortlich ist.  
	 * @serial 
	 */
	private IZOrderHandler m_zOrderHandler;
	
	/* 
	 * Instanz des INativeDataHandler, der für die Natives-Attribute Behandlung verantwortlich ist.  
	 * @serial 
	 */
	private INativeDataHandler m_nativeDataHandler;
	
	/* 
	 * Instanz des IDirectEditHandler, der für "Direct-Edit"-Behandlung verantwortlich ist.  
	 * @serial 
	 */
	private IDirectEditHandler m_directEditHandler;

	/* 
	 * Instanz des IEditHandler, der für "Edit"-Behandlung verantwortlich ist.  
	 * @serial 
	 */
	private IEditHandler m_editHandler;

	/* 
	 * Instanz des IEmbeddingActionHandler, der für Embedding Aktionen verantwortlich ist.  
	 * @serial 
	 */
	private IEmbeddingActionHandler m_embeddingActionHandler;

	/*
	 * Instanz des IEmbeddingLocationHandler, der für HitTest für Embedding verantwortlich ist. 
	 * @serial 
	 */
	private IEmbeddingLocationHandler m_embeddingLocationHandler;

	/* 
	 * Instanz des IGroupingActionHandler, der für Group Aktionen verantwortlich ist.  
	 * @serial 
	 */
	private IGroupingActionHandler m_groupingActionHandler;

	/* 
	 * Instanz des Search-Handler, der für das Suchen innerhalb eines Modells verantwortlich ist. 
	 * @serial 
	 */
	private ISearchPresentationHandler m_searchHandler;

	/*
     * reference to DesignerDocument.
     */
	private DesignerDocument m_designerDocument = null;

	/* 
	 * speichert ob disposeImpl() in jeder derived Presentation als super.disposeImpl() aufgerufen wurde 
	 */
    private boolean m_disposeImplCalled = false;
	
	/*
	 * Gesammte ankommende Kanten einer Presentation.
	 * @serial
	 */
	private ArrayList<EdgePresentation> m_incomingEdges;

	/*
	 * Gesammte ausgehende Kanten einer Presentation.
	 * @serial
	 */
	private ArrayList<EdgePresentation> m_outgoingEdges;

	/*
	 * Handler für Extensions an Presentation.
	 * Als Key wird der Name der Extension gewählt.
	 * Als Wert wird die eigentliche Instanz eines IExtensionPresentationHandler gespeichert
	 * @serial
	 */
	private Map<String, IExtensionPresentationHandler> m_extensionHandlers;
	
    /*
     * Elternobjekt, wenn Presentations in andere Presentations eingebettet sind.
     * Default is <code>null<code>.
     * @serial
     */
    private Presentation m_parentPresentation;
    
    /*
     * eingebettete Presentations
     * Default is an empty list.
     * 
     * @serial
     */
    private ArrayList<Presentation> m_embeddedPresentations;

	/*
	 * Indizes in m_instanceNum, das für jede Presentationart die Anzahl der erzeugten Instanzen zählt.
	 */
    private static int NODE_IDX = 0;
    /**
     * Each index is derived from the previous one, and the array is sized from TEST_IDX. A new
     * kind must therefore be inserted before TEST_IDX to keep the array large enough.
     */
    private static int GROUPING_IDX = NODE_IDX+1;
    private static int EDGE_IDX = GROUPING_IDX+1;
    private static int TEST_IDX = EDGE_IDX+1;
    /**
     * These static counters are shared by all presentations: index 0 for nodes, 1 for groupings, 2
     * for edges, 3 for everything else. They only ever grow; dispose does not decrement them, and
     * nothing here resets them.
     */
    private static long[] m_instanceNum = new long[TEST_IDX + 1];	

    /**
     * Konstruktor.
     */
	protected Presentation() {
		m_designerDocument = null;

		m_incomingEdges = new ArrayList<EdgePresentation>(4);	// average estimated capacity is 4
		m_outgoingEdges = new ArrayList<EdgePresentation>(4);	// average estimated capacity is 4
	
		m_parentPresentation = null;							// no parent as default
		m_embeddedPresentations = new ArrayList<Presentation>(1);	//average estimated capacity is 1
	
		m_extensionHandlers = new ASmallHashMap();
		
		// registriere die DefaultHandler
		registerDefaultHandler();
		
		// Each construction is counted once, including presentations that are later disposed. A
		// grouping is counted here as a node and again in the grouping slot through
		// incrementGroupingNum.
		incrementInstanceNum();
	}
	
	/**
	 * registriert alle Default-Handler
	 */
	private void registerDefaultHandler() {
		// Each slot keeps only the last handler registered, so every default here can later be
		// replaced through registerHandler. The lifecycle handler must stay non-null, because
		// setDesignerDocument, addEdge, removeEdge and disposeImpl call it without a check. No
		// draw, hit-test, delete, metainfo or selection-draw handler is registered by default, so
		// those getters return null until a subclass registers one. This runs inside the base
		// constructor, so an override of registerHandler executes before the subclass's own fields
		// are initialized.
		registerHandler(new DefaultPresentationPropertyHandler(this));
		registerHandler(new DefaultNativeDataHandler(this, null));
		registerHandler(new DefaultLifecycleHandler(this));
		registerHandler(new DefaultSelectionHandler(this));
		registerHandler(new DefaultToolTipHandler(this));
		registerHandler(new DefaultVisibilityHandler(this));
		registerHandler(new DefaultZOrderHandler(this));
		registerHandler(new DefaultDirectEditHandler(this));
		registerHandler(new DefaultEditHandler(this));
		registerHandler(new DefaultEmbeddingActionHandler(this));
	}

	/**
	 * Ruft die Methode disposeImpl() auf und prüft, ob abgeleitete Klassen 
	 * dabei super.disposeImpl() aufgerufen haben.
	 */
	public final void dispose() {
        // The flag is reset first so that a value left from an earlier call cannot satisfy the
        // assertion. Only a disposeImpl chain that reaches this class sets it again.
        m_disposeImplCalled = false;
        disposeImpl();
        ADebug.Assert(m_disposeImplCalled, this.getClass().toString() + "hat in 'disposeImpl()' nicht 'super.disposeImpl()' aufgerufen!");
	}
	
	/**
	 * Stellt den Speicher der Presentation frei.<br>
	 * Nach dem Aufruf ist die Presentation für immer ungültig.
	 */
    protected void disposeImpl() {
        // This runs once only. The lists and the map are set to null below, so a second dispose
        // fails on the first clear call. After this, any accessor that uses the document, the
        // handlers or the edge lists fails as well.
        m_disposeImplCalled = true;
        
        // Only the list is emptied; embedded presentations are not disposed and keep their parent
        // reference.
        m_embeddedPresentations.clear();
		m_embeddedPresentations = null;
		// The lifecycle handler is the only handler disposed here, and this must happen before its
		// reference is dropped.
		m_lifecycleHandler.dispose();
		m_lifecycleHandler = null;
		m_drawHandler = null;
		m_selectionHandler = null;
		m_hitTestHandler = null;
		m_selectionDrawHandler = null;
		m_visibilityHandler = null;
		m_toolTipHandler = null;
		m_deleteHandler = null;
		m_copyFormatHandler = null;
		m_propertyHandler = null;
		m_metaInfoHandler = null;
		m_zOrderHandler = null;
		m_nativeDataHandler = null;
		m_directEditHandler = null;
		m_editHandler = null;
		m_embeddingActionHandler = null;
		m_embeddingLocationHandler = null;
		m_groupingActionHandler = null;
		m_searchHandler = null;
		
		m_designerDocument = null;

		m_parentPresentation = null;
		m_extensionHandlers.clear();
		m_extensionHandlers = null;
		
		// Edges are dropped directly, without the edgeRemoved notifications that removeEdge sends.
		m_incomingEdges.clear();
		m_incomingEdges = null;
		m_outgoingEdges.clear();
		m_outgoingEdges = null;
	}
    
	/**
	 * Registriert ein Handler-Objekt in Abhängigkeit vom Handler-Typ.
	 * 
	 * @param handler Handler, der regstriert werden soll.
	 */
	public void registerHandler(IDesignerPresentationHandler handler) {
		// The checks are independent, not else-if, so one object implementing several interfaces
		// fills every matching slot. A null handler matches no instanceof test and changes
		// nothing. Registering the same instance again has no effect.
		if (handler instanceof IDrawHandler)
			if (m_drawHandler != handler)
				m_drawHandler = (IDrawHandler)handler;
	
		if (handler instanceof ISelectionHandler)
			if (m_selectionHandler != handler)
				m_selectionHandler = (ISelectionHandler)handler;
	
		if (handler instanceof IHitTestHandler)
			if (m_hitTestHandler != handler)
				m_hitTestHandler = (IHitTestHandler)handler;
	
		if (handler instanceof ISelectionDrawHandler)
			if (m_selectionDrawHandler != handler)
				m_selectionDrawHandler = (ISelectionDrawHandler)handler;
	
		if (handler instanceof IVisibilityHandler)
			if (m_visibilityHandler != handler)
				m_visibilityHandler = (IVisibilityHandler)handler;
	
		if (handler instanceof IToolTipHandler)
			if (m_toolTipHandler != handler)
				m_toolTipHandler = (IToolTipHandler)handler;
	
		if (handler instanceof IDeleteHandler)
			if (m_deleteHandler != handler)
				m_deleteHandler = (IDeleteHandler)handler;

		if (handler instanceof ICopyFormatHandler)
			if (m_copyFormatHandler != handler)
				m_copyFormatHandler = (ICopyFormatHandler)handler;
		
		if (handler instanceof IPresentationPropertyHandler)
			if (m_propertyHandler != handler)
				m_propertyHandler = (IPresentationPropertyHandler)handler;
	
		if (handler instanceof IPresentationMetaInfoHandler)
			if (m_metaInfoHandler != handler)
				m_metaInfoHandler = (IPresentationMetaInfoHandler)handler;
	
		if (handler instanceof ILifecycleHandler)
			if (m_lifecycleHandler != handler)
				m_lifecycleHandler = (ILifecycleHandler)handler;
	
		if (handler instanceof IZOrderHandler)
			if (m_zOrderHandler != handler)
				m_zOrderHandler = (IZOrderHandler)handler;
	
		if (handler instanceof INativeDataHandler)
			if (m_nativeDataHandler != handler)
				m_nativeDataHandler = (INativeDataHandler)handler;
		
		if (handler instanceof IDirectEditHandler)
			if (m_directEditHandler != handler)
				m_directEditHandler = (IDirectEditHandler)handler;

		if (handler instanceof IEditHandler)
			if (m_editHandler != handler)
				m_editHandler = (IEditHandler)handler;

		if (handler instanceof IEmbeddingActionHandler)
			if (m_embeddingActionHandler != handler)
				m_embeddingActionHandler = (IEmbeddingActionHandler)handler;
			
		if (handler instanceof IEmbeddingLocationHandler)
			if (m_embeddingLocationHandler != handler)
				m_embeddingLocationHandler = (IEmbeddingLocationHandler)handler;
	
		if (handler instanceof IGroupingActionHandler)
			if (m_groupingActionHandler != handler)
				m_groupingActionHandler = (IGroupingActionHandler)handler;

		if (handler instanceof ISearchPresentationHandler)
			if (m_searchHandler != handler)
				m_searchHandler = (ISearchPresentationHandler) handler;
	}
	
	/**
	 * liefert den registrierten DrawHandler
	 * 
	 * @return der registrierte DrawHandler (kann null sein)
	 */
	public final IDrawHandler getDrawHandler() {
		return m_drawHandler;
	}
	
	/**
	 * liefert den registrierten SelectionHandler
	 * 
	 * @return der registrierte SelectionHandler (kann null sein)
	 */
	public final ISelectionHandler getSelectionHandler() {
		return m_selectionHandler;
	}

	/**
	 * liefert den registrierten HitTestHandler
	 * 
	 * @return der registrierte HitTestHandler (kann null sein)
	 */
	public final IHitTestHandler getHitTestHandler() {
		return m_hitTestHandler;
	}

	/**
	 * liefert den registrierten SelectionDrawHandler
	 * 
	 * @return der registrierte SelectionDrawHandler (kann null sein)
	 */
	public final ISelectionDrawHandler getSelectionDrawHandler() {
		return m_selectionDrawHandler;
	}

	/**
	 * liefert den registrierten Visibility-Handler
	 * 
	 * @return der registrierte Visibility-Handler (kann null sein)
	 */
	public final IVisibilityHandler getVisibilityHandler() {
		return m_visibilityHandler;
	}

	/**
	 * liefert den registrierten Tooltip-Handler
	 * 
	 * @return der registrierte Tooltip-Handler (kann null sein)
	 */
	public final IToolTipHandler getToolTipHandler() {
		return m_toolTipHandler;
	}

	/**
	 * liefert den registrierten Delete-Handler
	 * 
	 * @return der registrierte Delete-Handler (kann null sein)
	 */
	public final IDeleteHandler getDeleteHandler() {
		return m_deleteHandler;
	}

	/**
	 * liefert den registrierten Copy-Handler
	 * 
	 * @return der registrierte Copy-Handler (kann null sein)
	 */
	public final ICopyFormatHandler getCopyFormatHandler() {
		return m_copyFormatHandler;
	}
	
	/**
	 * liefert den registrierten Property-Handler
	 * 
	 * @return der registrierte Property-Handler (kann null sein)
	 */
	public final IPresentationPropertyHandler getPropertyHandler() {
		return m_propertyHandler;
	}

	/**
	 * liefert den registrierten MetaInfo-Handler
	 * 
	 * @return der registrierte MetaInfo-Handler (kann null sein)
	 */
	public final IPresentationMetaInfoHandler getMetaInfoHandler() {
		return m_metaInfoHandler;
	}

	/**
	 * liefert den registrierten LifeCycle-Handler
	 * 
	 * @return der registrierte LifeCycle-Handler (kann null sein)
	 */
	public final ILifecycleHandler getLifecycleHandler() {
		return m_lifecycleHandler;
	}

	/**
	 * liefert den registrierten ZOrder-Handler
	 * 
	 * @return der registrierte ZOrder-Handler (kann null sein)
	 */
	public final IZOrderHandler getZOrderHandler() {
		return m_zOrderHandler;
	}

	/**
	 * liefert den registrierten NativeAttributes-Handler
	 * 
	 * @return der registrierte NativeAttributes-Handler (kann null sein)
	 */
	public final INativeDataHandler getNativeDataHandler() {
		return m_nativeDataHandler;
	}

	/**
	 * liefert den registrierten DirectEditHandler
	 * 
	 * @return der registrierte DirectEditHandler (kann null sein)
	 */
	public final IDirectEditHandler getDirectEditHandler() {
		return m_directEditHandler;
	}

	/**
	 * liefert den registrierten EditHandler
	 * 
	 * @return der registrierte EditHandler (kann null sein)
	 */
	public final IEditHandler getEditHandler() {
		return m_editHandler;
	}
	
	/**
	 * liefert den registrierten EmbeddingActionHandler
	 * 
	 * @return der registrierte EmbeddingActionHandler (kann null sein)
	 */
	public IEmbeddingActionHandler getEmbeddingActionHandler() {
		return m_embeddingActionHandler;
	}

	/**
	 * liefert den registrierten EmbeddingLocationHandler
	 * 
	 * @return der registrierte EmbeddingLocationHandler (kann null sein)
	 */
	public IEmbeddingLocationHandler getEmbeddingLocationHandler() {
		return m_embeddingLocationHandler;
	}

	/**
	 * liefert den registrierten GroupingActionHandler
	 * 
	 * @return der registrierte GroupingActionHandler (kann null sein)
	 */
	public final IGroupingActionHandler getGroupingActionHandler() {
		return m_groupingActionHandler;
	}

	/**
	 * liefert den registrierten SearchHandler
	 * 
	 * @return der registrierte SearchHandler (kann null sein)
	 */
	public ISearchPresentationHandler getSearchHandler() {
		return m_searchHandler;
	}

	/**
	 * liefert den registrierten Connector Handler
	 * 
	 * @return der registrierte Connector Handler (kann null sein)
	 */
	public abstract IConnectorHandler getConnectorHandler();
		
	/**
	 * @return the designerDocument
	 */
	public final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}

	/**
	 * returns the designer frame
	 * 
	 * @return the DesignerFrame of the document
	 */
	public final DesignerFrame getDesignerFrame() {
		// This requires setDesignerDocument to have been called. Before that, and after dispose,
		// the document is null and this throws NullPointerException. The same holds for
		// getDesignerPane, getDesignerComponent, isDeleted, isSelected, isVisible and
		// resortEmbeddedPresentations.
		return m_designerDocument.getDesignerFrame();
	}
	
	/**
	 * returns the designer pane
	 * 
	 * @return the DesignerPane of the document
	 */
	public final DesignerPane getDesignerPane() {
		return m_designerDocument.getDesignerPane();
	}
	
	/**
	 * returns the designer component
	 * 
	 * @return the DesignerComponent instance
	 */
	public final DesignerComponent getDesignerComponent() {
		return m_designerDocument.getDesignerComponent();
	}


    /**
	 * @param document the designerDocument to set
	 */
	public final void setDesignerDocument(DesignerDocument document) {
		// Each call notifies the lifecycle handler again, even when the same document is set
		// twice.
		ADebug.Assert(document != null, "Parameter \"document\" darf nicht null sein!");
		m_designerDocument = document;
		
	    // Lifecycle-Handler über die Initialisierung informieren
		m_lifecycleHandler.presentationInitialized();
	}
	
	/**
	 * Fügt eine ausgehende oder eine ankommende Kante in die Liste der Presentation.
	 * 
	 * @param edge Kante, die an die Presentation angehängt werden soll
	 * @return true, wenn die Verbindung an die Presentation angehängt werden konnte,
	 * 		 false, wenn Objekt von der Liste schon enthalten ist
	 */
	public final boolean addEdge(EdgePresentation edge) {
		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
		// The edge must already have a source whose document is set, because source is
		// dereferenced without a null check.
		Presentation source = edge.getSource();
		Presentation target = edge.getTarget();
		ADebug.Assert(source.getDesignerDocument() != null, "\"source.getDesignerDocument()\" darf nicht null sein!");

		boolean result = false;
		
		//ausgehende Kanten
		if (source == this) {
			// An edge is added to a list only if the list does not already hold it (compared by
			// equals). A self-loop, with source and target both this, lands in both lists and
			// triggers two edgeAdded calls. An edge touching neither end leaves both lists
			// unchanged and returns false.
			if (!m_outgoingEdges.contains(edge)) {
				m_outgoingEdges.add(edge);
				m_lifecycleHandler.edgeAdded(edge, true);

				result = true;
			}
		}
		
		//eingehende Kanten
		if (target == this) {
			if (!m_incomingEdges.contains(edge)) {
				m_incomingEdges.add(edge);
				m_lifecycleHandler.edgeAdded(edge, false);
				
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Entfernt eine Kante von einer Presentation.
	 * 
	 * @param edge
	 *            die Kante, die entfernt werden soll
	 * @return true: die Kante war in der Liste enthalten und wurde entfernt
	 */
	public final boolean removeEdge(EdgePresentation edge) {
		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");

		boolean result = false;

		//ausgehende Kanten entfernen
		if (m_outgoingEdges.remove(edge)) {
			// The two lists are checked independently, so a self-loop is removed from both and
			// reported twice, once as outgoing and once as incoming.
			m_lifecycleHandler.edgeRemoved(edge, true);
			result = true;
		}
		
		//eingehende Kanten entfernen
		if (m_incomingEdges.remove(edge)) {
			m_lifecycleHandler.edgeRemoved(edge, false);
			result = true;
		}

		return result;
	}

	
	/**
	 * Gibt alle eingehenden Kanten einer Presentation zurück.
	 * 
	 * @return Alle ankommenden Kannten einer Presentation. Falls Presentation keine hat wird ein Array
	 * der Länge 0 zurückgegeben
	 */
	public final EdgePresentation[] getIncomingEdges() {
		return PresentationHelper.toEdgeArray(m_incomingEdges);
	}

	/**
	 * Gibt alle ausgehenden Kanten einer Presentation zurück.
	 * 
	 * @return Alle ausgehende Kannten einer Presentation. Falls Presentation keine hat wird ein Array
	 * der Länge 0 zurückgegeben
	 */
	public final EdgePresentation[] getOutgoingEdges() {
		return PresentationHelper.toEdgeArray(m_outgoingEdges);
	}

	/**
	 * Geht alle angehängte Kanten durch und checkt, ob Kante mit dem Knoten über die Kante verbunden ist (zwischen beiden Knoten sind die Kanten).
	 * 
	 * @param node Knoten, zu dem die Kannten geprüft werden, ob sie zwischen beiden sind
	 * @param edgeDirection Richtung der Kante: EdgeDirection.NONE gibt leere Liste zurück
	 * @param presentationFilter optionaler Filter für die gefundenen Kanten (kann null sein)
	 * @param filterArgument Argument, das an den Filter übergeben wird
	 * @return Liste aller Kanten zum Presentation, die eine Verbindung zu "node" haben
	 */
	public final EdgePresentation[] getEdgesBetween(Presentation node, EdgeDirection edgeDirection, IPresentationFilter presentationFilter, Object filterArgument) {
		// A null node, a null direction or NONE returns the constant
		// DefaultValues.NO_EDGE_PRESENTATIONS instead of a new array.
		if (node != null && edgeDirection != null && edgeDirection != EdgeDirection.NONE) {
			// Incoming matches are collected before outgoing ones. If node is this and a self-loop
			// exists, asking for both directions yields that edge twice.
			ArrayList<EdgePresentation> result = new ArrayList<EdgePresentation>();
			
			//zuerst den EingangKanten betrachten
			if (edgeDirection.isIncoming())
				getEdgesBetween(node, result, true);
			
			//dann den Ausgangkanten
			if (edgeDirection.isOutgoing())
				getEdgesBetween(node, result, false);
			
			//und auf Filter prüfen
			if (presentationFilter != null) {
				result = filterEdgesToCollection(result, presentationFilter, filterArgument);
			}
			return PresentationHelper.toEdgeArray(result);
		}
		return DefaultValues.NO_EDGE_PRESENTATIONS;
	}

	/**
	 * füllt die ArrayList mit den Kanten
	 * 
	 * @param presentation
	 *            Knoten, zu dem die Kannten geprüft werden, ob sie zwischen beiden sind
	 * @param result
	 *            Ausgangsliste zum Sammeln aller Kannten mit Verbindung zum presentation
	 * @param incoming
	 *            isIncoming ? liegen die Kanten der m_inComingEdges vor, oder nicht ?
	 */
	private void getEdgesBetween(Presentation presentation, ArrayList<EdgePresentation> result, boolean incoming) {
		if (incoming) {
			//suche in den eingehenden Kanten
			EdgePresentation[] edges = getIncomingEdges();
			for (int i = 0, e = edges.length; i < e; ++i) {
				// Endpoints are compared by identity, not by equals.
				if (edges[i].getSource() == presentation) {
					result.add(edges[i]);
				}
			}
		} else {
			//suche in den ausgehenden Kanten
			EdgePresentation[] edges = getOutgoingEdges();
			for (int i = 0, e = edges.length; i < e; ++i) {
				if (edges[i].getTarget() == presentation) {
					result.add(edges[i]);
				}
			}
		}
	}

	/**
	 * filtert die Liste der Kanten, mittels des filters
	 * 
	 * @param edgeList
	 * 			die zu filternden Kanten
	 * @param presentationFilter
	 * 			der anzuwendende Filter
	 * @param argument
	 * 			Argument, das an den Filter übergeben wird
	 * @return neue Liste mit den Kanten, die der Filter akzeptiert
	 */
	private ArrayList<EdgePresentation> filterEdgesToCollection(ArrayList<EdgePresentation> edgeList, IPresentationFilter presentationFilter, Object argument) {
		// The list is presized to the input length, which is the most the filter can keep.
		ArrayList<EdgePresentation> resultList = new ArrayList<EdgePresentation>(edgeList.size());
		EdgePresentation resultEdge = null;
		for (EdgePresentation edgePresentation : edgeList ) {
			// Edges for which isFiltered returns true are kept, and all others are dropped. The
			// input list is left unchanged.
			if (presentationFilter.isFiltered(edgePresentation, argument)) {
				resultList.add(edgePresentation);
			}
		}
		return resultList;
	}
	
	/**
	 * liefert, ob es zwischen den beiden Knoten verbindende Kanten existieren
	 * 
	 * @param node Knoten, zu dem die Kannten geprüft werden, ob sie zwischen beiden Presentation sind
	 * @param edgeDirection Richtung der Kante
	 * @return true, wenn mindestens eine Verbindung gefunden wurde, sonst false
	 */
	public final boolean existEdgesBetween(Presentation node, EdgeDirection edgeDirection) {
		// The search returns at the first match, and incoming edges are searched first.
		if (node != null && edgeDirection != null && edgeDirection != EdgeDirection.NONE) {
			//zuerst den EingangKanten betrachten
			if (edgeDirection.isIncoming() && existEdgesBetween(node, true))
				return true;
			
			//dann den Ausgangkanten
			if (edgeDirection.isOutgoing() && existEdgesBetween(node, false))
				return true;
		}
		return false;
	}

	/**
	 * liefert, ob es zwischen den beiden Knoten verbindende Kanten existieren
	 * 
	 * @param presentation
	 *            Knoten, zu dem die Kannten geprüft werden, ob sie zwischen beiden Presentation sind
	 * @param incoming
	 *            isIncoming ? liegen die Kanten der m_inComingEdges vor, oder nicht ?
	 * @return true, wenn mindestens eine Verbindung gefunden wurde, sonst false
	 */
	private boolean existEdgesBetween(Presentation presentation, boolean incoming) {
		if (incoming) {
			//suche in den eingehenden Kanten
			EdgePresentation[] edges = getIncomingEdges();
			for (EdgePresentation edge : edges) {
				if (edge.getSource() == presentation)
					return true;
			}
		}
		else {
			//suche in den ausgehenden Kanten
			EdgePresentation[] edges = getOutgoingEdges();
			for (EdgePresentation edge : edges) {
				if (edge.getTarget() == presentation)
					return true;
			}
		}
		return false;
	}

	/**
	 * liefert true, wenn die Presenation als gelöscht markiert ist
	 * 
	 * @return true, wenn die Presenation als gelöscht markiert ist
	 */
	public final boolean isDeleted() {
		return getDesignerDocument().getDeletedPresentationController().isDeleted(this);
	}
	
	/**
	 * liefert true, wenn die Presenation als selektiert markiert ist
	 * 
	 * @return true, wenn die Presenation als selektiert markiert ist
	 */
	public final boolean isSelected() {
		return getDesignerDocument().getSelectionController().isPresentationSelected(this);
	}
	
	/**
	 * liefert true, wenn die Presenation als sichtbar markiert ist
	 * 
	 * @return true, wenn die Presenation als sichtbar markiert ist
	 */
	public final boolean isVisible() {
		return getDesignerDocument().getVisibilityController().isVisible(this);
	}
	
	/**
	 * Holt eine ID für die Darstellung eines Texts im ToolTip.
	 * 
	 * @return ID für ToolTip-Text
	 */
	public final String getTooltipID() {
		// The ID is built from the runtime class name and the hash code in hex; for example, a
		// hash code of 255 gives a suffix of "@ff". Distinct presentations with equal hash codes
		// get the same ID.
		return getClass().getName() + "@" + Integer.toHexString(hashCode());
	}
	
	/**
	 * Liefert die ZOrder des Elements.
	 * 
	 * @return die ZOrder des Elements
	 */
	public final int getZOrder() {
		// There is no null check on the handler. A default z-order handler is registered in the
		// constructor, and registering null cannot clear it, so this fails only after dispose.
		return getZOrderHandler().getZOrder();
	}
	
	/**
	 * Holt den Namen der Presentation
	 * 
	 * @return Name der Presentation
	 */
	public final String getName() {
		// The default property handler keeps this working from construction until dispose.
		return getPropertyHandler().getName();
	}
	
	/**
	 * Setzt den Namen der Presentation
	 * 
	 * @param name Name der Presentation
	 */
	public final void setName(String name) {
		getPropertyHandler().setName(name);
	}
	
	/**
	 * registriert einen Handler für eine explizite Behandlung von Presentations.
	 * Handler werden über dieinen String Namen identifiziert
	 * 
	 * @param name 	Name des Extension Handlers
	 * @param handler	Der Handler der regstriert werden soll.
	 */
	public final void registerExtensionHandler(String name, IExtensionPresentationHandler handler) {
		// An invalid name or a null handler is ignored silently. A second handler under the same
		// name replaces the first.
		if (ExtensionHandlerHelper.isExtensionHandlerNameValid(name))
			if (null != handler)
				m_extensionHandlers.put(name, handler);
	}

	/**
	 * Deregistriert den Handler für eine explizite Behandlung von Presentations.
	 * 
	 * @param name 	Name des Extension Handlers, der deregstriert werden soll.
	 */
	public final void unregisterExtensionHandler(String name) {
		if (ExtensionHandlerHelper.isExtensionHandlerNameValid(name))
			m_extensionHandlers.remove(name);
	}

	/**
	 * liefert einen registrierten Handler für eine explizite Behandlung von Presentations.
	 * 
	 * @param extensionName 	Name des ExtensionHandlers, der angefordert wird.
	 * @return	Der Handler der registriert wurde. (kann null sein!)
	 */
	public final IExtensionPresentationHandler getExtensionHandler(String extensionName) {
		// An invalid name yields null, the same result as a name that was never registered.
		if (ExtensionHandlerHelper.isExtensionHandlerNameValid(extensionName))
			return m_extensionHandlers.get(extensionName);
		
		return null;
	}

    /**
     * Provides the unique parent of this presentation.
     *  
     * @return A presentation where this object is embedded in. Is <code>null<code> if no
     * support of embedding is implemented or no parent is set.
     */
    public final Presentation getParentPresentation() {
    	return m_parentPresentation;
    }
	
	/**
	 * Sets the unique parent of this presentation (if embedded in another presentation). 
	 * <br><b>INFO:</b> Use only in following exclusive cases:
	 * <ul>
	 * <li> from <code>addEmbeddedPresentation</code> method (internal usage) </li>
	 * <li> from <code>removeEmbeddedPresentation</code> method (internal usage) </li>
	 * </ul> 
	 * @param parentPresentation The parent presentation to be set.
	 */
    protected final void setParentPresentation (Presentation parentPresentation) {
    	// Only the reference changes; the parent's list is not updated. Both sides stay consistent
    	// only when this is called through addEmbeddedPresentation and removeEmbeddedPresentation.
    	m_parentPresentation = parentPresentation;
    }
    
    /**
     * Provides the embedded presentations of this object, if available.
     * Supports also recursive access. 
     * 
     * @param recursive Indicates whether only direct embedded or (recursively) all embedded
     * presentations should be provided.
     * 
     * @return An array of this object´s embedded presentations, if no embedded
     * presentations available an empty array will return.
     */
    public final Presentation[] getEmbeddedPresentations (final boolean recursive) {
    	if (recursive) {
    		return PresentationHelper.toArray(getAllEmbeddedPresentations());
    	}
    	
    	// provide only direct embedded (first stage) presentations
    	return PresentationHelper.toArray(m_embeddedPresentations);
    }
    
    /**
     * Recursively provides all embedded presentations of this object.
     * 
     * @return List of embedded presentations (may be empty, not null).
     */
    private ArrayList<Presentation> getAllEmbeddedPresentations () {
    	// The walk is depth-first, with each child followed by its own descendants. Example: A
    	// embeds B and C, and B embeds D; A yields [B, D, C].
    	ArrayList<Presentation> embeddedPresentations = new ArrayList<Presentation>();
    	
    	// store all direct embedded presentations
    	for (Presentation pres : m_embeddedPresentations) {
    		embeddedPresentations.add(pres);
    		// recursive call for the sub presentations
    		embeddedPresentations.addAll(pres.getAllEmbeddedPresentations());
    	}
    	
    	return embeddedPresentations;
    }
    
    /**
     * Indicates if this presentation is embedded in another presentation.
     * This is the case always if a parent presentation reference is notNull.   
     * 
     * @return True if embedded, false if not (done by the parent presentation). 
     */
    public final boolean isEmbedded () {
    	// This reflects only the parent reference, which is kept in step with the parent's list by
    	// addEmbeddedPresentation and removeEmbeddedPresentation.
    	return m_parentPresentation != null;
    }
    
    /**
     * Indicates whether this presentation is embedded in different presentation.
     * This is the case if the presentation, which should be checked for a parent-child
     * relationship matches the references parent presentation OR any other parent
     * presentation of the parent (not NULL) matches that presentation. 
     * 
     * @param parentPresentation Presentation, which should be checked for parent-child relationship.
     * 
     * @return <code>true</code> if marked presentation is in (recursive) child tree, or <code>false</code> if not.
     */
    public final boolean isEmbeddedIn (final Presentation parentPresentation) {
    	// The null guard is needed: for a presentation without a parent, isEmbeddedInImpl would
    	// compare null with null and report true.
    	if (parentPresentation == null) {
    		return false;
    	}
    	
    	return isEmbeddedInImpl(parentPresentation);
    }
    
    /**
     * Implementation of embedding check. Used by {@link #isEmbeddedIn(Presentation)}.
     * 
     * @param parentPresentation Presentation, which should be checked for parent-child relationship. 
     * @return <code>true</code> if marked presentation is in (recursive) child tree, or <code>false</code> if not.
     * 
     * @see #isEmbeddedIn(Presentation)
     */
    private boolean isEmbeddedInImpl (final Presentation parentPresentation) {
    	// check the first stage parent
    	if (m_parentPresentation == parentPresentation) {
    		// Parents are compared by identity. The walk moves up one level per call until it
    		// finds a match or reaches the top.
    		return true;
    	}
    	
    	// check recursive (child struct) -> (only if necessary)
    	return m_parentPresentation != null && m_parentPresentation.isEmbeddedInImpl(parentPresentation);
    }
 
    /**
	 * Counts the embedded presentations of this object.
	 * Support of recursive access.
	 * @param recursive Indicates if only direct embedded (one hierarchy stage) or all
	 * recursive embedded presentations should be counted.
     * 
	 * @return The amount of embedded presentations. Note: Default value is 0.   
	 */
    public final int getEmbeddedPresentationsNum (final boolean recursive) {
		// The non-recursive count covers direct children only; the recursive count covers the
		// whole subtree below this presentation.
		return recursive ? getAllEmbeddedPresentationsNum() : m_embeddedPresentations.size();
	}
 
    /**
     * Counts all embedded presentations of this object. Provides also embedded presentations
     * of all embedded sub presentations (recursively).
     * 
     * @return Sum of all embedded presentations across the whole tree. Value may be 0.
     */
	private int getAllEmbeddedPresentationsNum () {
		// count all direct embedded presentations
    	int embeddedPresNum = m_embeddedPresentations.size();
    	
    	// count children recursive
    	for (Presentation pres : m_embeddedPresentations) {
    		// With the same tree, A counts 2 direct children plus 1 below B, giving 3. The
    		// presentation itself is never counted.
    		embeddedPresNum += pres.getAllEmbeddedPresentationsNum();    		
    	}
    	
    	return embeddedPresNum;
	}
	
	/**
	 * Checks whether embedded presentations exists for this presentation or not.
	 * 
	 * @return True if exist. False if not.   
	 */
	public final boolean hasEmbeddedPresentations() {
		// consider direct embedded objects only
		return 0 < getEmbeddedPresentationsNum(false);
	}
    
    /**
     * Adds marked presentation to the amount of this object´s embedded presentations
     * and sets this object as its parent.
     * 
     * @param presentation Presentation which should be set as embedded in this object. 
     * @return <code>true<code> if added, <code>false<code> if not (i.e. already embedded)
     */
    public final boolean addEmbeddedPresentation (Presentation presentation) {
    	// Embedding must form a tree. Nothing here checks for cycles. If a presentation became its
    	// own ancestor, the recursive walks in getAllEmbeddedPresentations,
    	// getAllEmbeddedPresentationsNum and isEmbeddedInImpl would never end. The presentation is
    	// not taken out of a previous parent's list; only its parent reference is overwritten, so
    	// callers remove it from the old parent first. A null argument is added to the list and
    	// then fails on setParentPresentation.
    	boolean added = false;
    	// only add if not already embedded (within this presentation)
    	if (!m_embeddedPresentations.contains(presentation)) {
    		// ArrayList.add always returns true, so once the contains check passes, the parent is
    		// always set.
    		added = m_embeddedPresentations.add(presentation);
    		if (added) {
	    		presentation.setParentPresentation(this);
    		}
    	}

    	return added;
    }
    
    /**
     * Removes marked presentation from the amount of embedded presentations of 
     * this object and resets its parent.
     * 
     * @param presentation Presentation to remove as embedded in this object.
     * @return <code>true<code> if removed, <code>false<code> if not (i.e. was not embedded).
     */
    public final boolean removeEmbeddedPresentation (Presentation presentation) {
    	// Removal uses equals and removes only the first occurrence. The parent is reset only when
    	// the presentation was in this list.
    	boolean removed = m_embeddedPresentations.remove(presentation);
    	if (removed) {
    		presentation.setParentPresentation(null);
    	}
    	
    	return removed;
    }

    /**
     * re-sorts the embedded presentations.
     */
    public final void resortEmbeddedPresentations () {
    	// sort only if there are embedded presentations
    	if (hasEmbeddedPresentations()) {
    		// This sorts the direct list in place by z-order, so later calls to
    		// getEmbeddedPresentations return this order. The comparator is obtained for the
    		// current document, which must be set.
    		Collections.sort(m_embeddedPresentations, 
    						 PresentationZOrderComparator.getInstance(getDesignerDocument()));
    	}
    }
	
	/**
	 * liefert den Meta-Info Inhalt, der die EntityClass bzw. RelationshipClass der Presentation enthält.
	 * 
	 * @return der Meta-Info Inhalt mit den Meta-Informationen des registrierten MetaInfo-Handlers
	 */
	public final IPresentationMetaInfo getPresentationMetaInfo() {
		// No metainfo handler is registered by default, so this throws NullPointerException until
		// a subclass registers one.
		return getMetaInfoHandler().getMetaInfo();
	}

	/**
	 * gibt den List der registrierten Handler zurück
	 * 
	 * @return Liste der registrierten Handler
	 */
	protected final ArrayList<IPresentationHandler> getPresentationHandler() {
		// The list follows the fixed slot order, then the extension handlers in map iteration
		// order. The copy-format and search slots are not collected here.
		ArrayList<IPresentationHandler> handler = new ArrayList<IPresentationHandler>();
		
		addHandler(handler, getDrawHandler());
		addHandler(handler, getSelectionHandler());
		addHandler(handler, getHitTestHandler());
		addHandler(handler, getSelectionDrawHandler());
		addHandler(handler, getVisibilityHandler());
		addHandler(handler, getToolTipHandler());
		addHandler(handler, getDeleteHandler());
		addHandler(handler, getPropertyHandler());
		addHandler(handler, getMetaInfoHandler());
		addHandler(handler, getLifecycleHandler());
		addHandler(handler, getZOrderHandler());
		addHandler(handler, getNativeDataHandler());
		addHandler(handler, getDirectEditHandler());
		addHandler(handler, getEditHandler());
		addHandler(handler, getEmbeddingActionHandler());
		addHandler(handler, getEmbeddingLocationHandler());
		addHandler(handler, getGroupingActionHandler());
	
		Iterator<String> itr = m_extensionHandlers.keySet().iterator();
		while (itr.hasNext()) {
			addHandler(handler, m_extensionHandlers.get(itr.next()));
		}
		
		return handler;
	}

	/**
	 * Hilfsfunktion um den Presentation-Handler-List zu füllen
	 * 
	 * @param 	handlerList		Liste der Handler, die um "handler" eventuell erweitert wird
	 * @param	handler			Handler, der hinzugefügt wird
	 */
	protected final void addHandler(ArrayList<IPresentationHandler> handlerList, IPresentationHandler handler) {
		// Duplicates are detected with equals, so a handler filling several slots appears only
		// once.
		if (handler != null && !handlerList.contains(handler)) 
			handlerList.add(handler);
	}
	
	/**
	 * Erhöht die gesamte Anzahl der internen ID-Objekte der jeweiligen Presentationart. 
	 * Wird im Konstruktor aufgerufen.
	 */
	private void incrementInstanceNum() {
		// instanceof tests the runtime class, so the right slot is chosen even though this runs
		// inside the base constructor, before subclass fields exist.
		if ( this instanceof NodePresentation ){
			m_instanceNum[NODE_IDX]++;
		} else if ( this instanceof EdgePresentation ) {			
			m_instanceNum[EDGE_IDX]++;
		} else
			m_instanceNum[TEST_IDX]++;
	}
	
	/**
	 * Erhöht die Anzahl der Groups.
	 * Darf nur aufgerufen werden, wenn es sich bei der Presentation um eine Group handelt.
	 */
	protected final void incrementGroupingNum () {
		// Only grouping nodes may call this. The grouping counter is separate from the node
		// counter this presentation was already counted in at construction.
		ADebug.Assert(this instanceof NodePresentation && ((NodePresentation)this).isGrouping());		
		m_instanceNum[GROUPING_IDX]++;
	}

	/**
	 * Gibt die laufende Nummer der PresentationsArt wieder, die benutzt wird, damit IDs ueber die Zeit hinweg eindeutig sind.
	 * @return interne Nummer
	 */
	public static long getInstanceNum(PresentationKind kind) {
		// A null kind reads the counter of presentations that are neither nodes nor edges. Every
		// non-null kind other than NODE reads the edge counter.
		if (kind == null)
			return m_instanceNum[TEST_IDX];
		
		return  (kind == PresentationKind.NODE) ? m_instanceNum[NODE_IDX] : m_instanceNum[EDGE_IDX];
	}
	
	/**
	 * Gibt die Anzahl der Groups zurück.
	 * @return	Anzahl der Groups.
	 */
	protected static long getGroupingInstanceNum() {
		return m_instanceNum[GROUPING_IDX];
	}
}
