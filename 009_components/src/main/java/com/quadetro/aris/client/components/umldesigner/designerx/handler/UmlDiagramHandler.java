package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerDocumentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.SymbolBarHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.client.components.umldesigner.layout.UmlLayoutDriver;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.utilities.MoveableLabelUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;

/**
 * Dokument-Handler des UML-Designers.
 */
public class UmlDiagramHandler  implements IDesignerDocumentHandler, IDocumentMetaInfoHandler, IDocumentPropertyHandler {

	/**
	 * Fixed at construction and never null. Every diagram, metainfo and locale lookup goes through
	 * this component, so the handler always works on the component's current diagram.
	 */
	private final UmlDesignerComponent m_designerComponent;

	private SymbolBarHandler m_symbolBarHandler;


	/**
	 * Erzeugt einen UmlDiagramHandler für den angegebenen UmlDesignerComponent.
	 *
	 * @param designerComponent
	 */
	public UmlDiagramHandler(UmlDesignerComponent designerComponent) {

		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");

		m_designerComponent = designerComponent;

		m_symbolBarHandler = null;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IToolBarHandler getSymbols() {
		// Built on first request and then reused. It captures the metainfo and locale of that
		// moment, so later changes to either do not reach the symbol bar.
		if (m_symbolBarHandler == null) {
			m_symbolBarHandler =  new SymbolBarHandler(getMetainfo(), getDesignerComponent().getLocale());
		}
		return m_symbolBarHandler;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final LaneAvailability getLaneAvailability() {
		// Only vertical lanes are offered. A diagram whose metainfo has no vertical lanes gets no
		// lanes at all.
		if (getMetainfo().hasVerticalLanes()) {
			return LaneAvailability.VERTICAL;
		}
		return LaneAvailability.NONE;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getKey() {
		return "UML-Designer";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getName() {
		return getDiagram().getName();
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTypeName(){
        return getDiagram().getTypeName();
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setName(String name) {
		getDiagram().setName(name);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isNewEdgeOrthogonal(IPresentationMetaInfo sourcePresentation, IEdgeMetaInfo edge,
			IPresentationMetaInfo targetPresentation) {
		// The source, edge and target arguments are ignored. Orthogonality of new edges is one
		// diagram-wide setting.
		return getDiagram().isNewEdgeOrthogonal();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setIsNewEdgeOrthogonal(boolean isOrthogonal) {
		getDiagram().setIsNewEdgeOrthogonal(isOrthogonal);
	}


	/**
	 * Liefert true, wenn auf das Diagramm kein Schreibzugriff besteht.
	 */
	@Override
	public final boolean isReadOnly() {
		return !getDiagram().getElementBase().hasWriteAccess();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void documentInitialized() {
        System.currentTimeMillis();
		UmlDesignerComponent designerComponent = getDesignerComponent();

		AGraphics graphics = designerComponent.getDesignerComponent().getDesignerPane().getAGraphics();

		// Without graphics no sizes can be measured. In that case the whole initialization is
		// skipped, including the layout on open and clearing the undo stack.
		if (graphics == null) {
			return;
		}

		// Document-changed calls stay off while sizes, label positions and layout are adjusted
		// below, so these automatic changes do not fire them.
		designerComponent.disableDocumentChangedCalls();

		//	Die Knotengroessen werden ggf. an ihre Inhalte angepasst.
		UmlUtilities.adaptSizeOfAllPresentations(designerComponent, graphics, false);

		//	Bei Labels, die durch Formatierungen unsichtbar wurden muss die Lage im Diagramm zurueckgesetzt werden,
		//	weil sonst keine Manipulationen mehr moeglich sind. 'Unsichtbar' == Breite == 0 oder Hoehe == 0
		MoveableLabelUtilities.resetLabelLocationsOfInvsiblesMoveableLabels(getDiagram(), graphics);

		// Layout ausführen (wenn noetig)
        layoutOnOpen();

		// Cleared after all adjustments and while change calls are still disabled, so the
		// automatic changes from opening cannot be undone.
		designerComponent.clearUndoStack(false);
		designerComponent.enableDocumentChangedCalls();
	}

    /**
     * Autolayout beim Laden ausführen
     */
    private void layoutOnOpen() {
        IUmlDiagram model = getDiagram();
        // The flag is reset only after the layout has run, so the automatic layout happens once
        // and not on every later initialization.
        if (model.isToLayoutOnOpen()) {
            new UmlLayoutDriver().doLayout(m_designerComponent);
            model.setToLayoutOnOpen(false);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void documentClosing() {
        // nothing to do.
    }

	/**
	 * Liefert den UML-Designer
	 *
	 * @return der UML-Designer
	 */
	private final UmlDesignerComponent getDesignerComponent() {
		return m_designerComponent;
	}


	/**
	 * Liefert das im UML-Designer bearbeitete Diagramm.
	 *
	 * @return das Diagramm
	 */
	private final IUmlDiagram getDiagram() {
		return getDesignerComponent().getDiagram();
	}


	/**
	 * Liefert das MetaInfo des im UML-Designer bearbeiteten Diagramms.
	 *
	 * @return des MetaInfo
	 */
	private final UmlDiagramMetainfo getMetainfo() {
		return getDesignerComponent().getDiagramMetainfo();
	}


	/**
	 * Liefert einen Testzugang zu Funktionalitaeten des {@link UmlDiagramHandler}s.
	 *
	 * @return Ein Testzugang.
	 */
	final Test test() {
		return new Test(this);
	}


	/**
	 * Keine Filterung: die Formatierungs-Eigenschaften werden unveraendert geliefert.
	 */
	@Override
	public ICopyFormatProperties filterTargetForCopyFormat(ICopyFormatProperties copyFormatProperties,
			Presentation[] targetePresentations) {
		// The properties are returned unchanged, whatever the target presentations are.
		return copyFormatProperties;
	}


	static final class Test {

		private final UmlDiagramHandler m_handler;


		private Test(UmlDiagramHandler handler) {
			ADebug.Assert(handler != null);
			m_handler = handler;
		}


		UmlDesignerComponent getDesignerComponent() {
			return m_handler.getDesignerComponent();
		}


		IUmlDiagram getDiagram() {
			return m_handler.getDiagram();
		}


		UmlDiagramMetainfo getMetainfo() {
			return m_handler.getMetainfo();
		}

	}

}
