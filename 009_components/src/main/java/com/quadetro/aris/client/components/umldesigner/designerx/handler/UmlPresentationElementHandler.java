package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.utilities.MoveableLabelUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Point;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Handler für die Interaktion mit {@link IUmlPresentationElement Präsentationselementen} des UML-Designers.
 */
public abstract class UmlPresentationElementHandler extends UmlDiagramElementHandler {

    /**
     * Observables this handler is attached to. Null means no observers are set yet: the first draw
     * then registers them, and presentationInUseImpl treats it as nothing to refresh.
     */
    private HashSet<Observable> m_observedElements;
    /** Wird während der Ausführung der {@link #collectElementsToObserve(Collection)} auf <code>true</code> gesetzt. */
    private boolean m_bCollectElementsToObserveCalled;

    /** Gibt an, ob das Element in der Fehlerfarbe dargestellt werden soll. */
    private boolean m_bIsToUseErrorColor = false;

    /** Wird während der Ausführung der <code>presentationElementHandlerUpdateImpl()</code> auf <code>true</code> gesetzt. */
    private boolean m_bPresentationElementHandlerUpdateImplCalled;

    /**
     * Konstruktor
     *
     * @param presentation Die {@link Presentation Basis-Präsentation}, die vom neuen Handler repräsentiert werden soll.
     * @param element Das {@link IUmlPresentationElement UML-Präsentationselement}, das die neue Instanz repräsentieren soll.
     */
    protected UmlPresentationElementHandler(Presentation presentation, IUmlPresentationElement element) {
        super(presentation, element);
        // Starting with null defers observer registration until drawAdditionalDiagramElements runs
        // for the first time.
        m_observedElements = null;
        m_bCollectElementsToObserveCalled = false;
        m_bPresentationElementHandlerUpdateImplCalled = false;
    }

    /**
     * Liefert das {@link IUmlPresentationElement UML-Präsentationselement}, das vom Element repräsentiert wird.
     *
     * @return UML-Präsentationselement
     */
    public final IUmlPresentationElement getPresentationElement() {
        return (IUmlPresentationElement) getDiagramElement();
    }

    /**
     * Liefert das Modellelement, das durch das UML-Element dargestellt wird.
     *
     * @return UML-Element
     *
     * @seealso {@link IUmlPresentationElement#getModelElement()}
     */
    public final IUmlModelElement getModelElement() {
        return getPresentationElement().getModelElement();
    }

    /**
     * Prüft, ob das {@link IUmlPresentationElement UML-Präsentationselement} des Elements das angegebene Modellelement
     * besitzt, das einzige identifizierende Merkmal ist die Objektinstanz.
     *
     * @param modelElement Das {@link IUmlModelElement Modellelement}, das auf die Eigenschaft überprüft werden soll,
     *        das UML-Präsentationselement zu haben.
     * @return <code>true</code>, wenn das Modellement besessen wird, sonst <code>false</code>.
     *
     * @seealso {@link #getModelElement()}
     */
    public boolean isPresentationOfModelElement(IUmlModelElement modelElement) {
        // Identity comparison, so an equal but distinct model element instance yields false.
        return getModelElement() == modelElement;
    }

    /**
     * Gibt an, ob das Diagrammelement wiederhergestellt werden darf. Nicht möglich, wenn das Modellelement ungeeignet ist.
     *
     * @return <code>true</code>, wenn das Diagrammelement wiederhergestellt werden darf.
     */
    @Override
    protected boolean canUndeleteDiagramElement() {
        // Checked before the superclass rules, so a missing or deleted model element always blocks
        // undelete.
        if (isPresentationElementUnsuitable()) {
            return false;
        }
        return super.canUndeleteDiagramElement();
    }

    /**
     * Gibt an, ob das Modellelement sich für eine Präsentation an dieser Stelle nicht eignet.
     * <p>
     * Dies ist der Fall, wenn kein Modellelement vorhanden ist oder es gelöscht wurde.
     *
     * @return <code>true</code>, wenn das Modellelement ungeeignet ist, sonst <code>false</code>.
     */
    protected boolean isPresentationElementUnsuitable() {
        IUmlModelElement modelElement = getModelElement();
        if (modelElement == null) {
            return true;
        }
        if (modelElement.isDeleted()) {
            return true;
        }
        return false;
    }

    /**
     * Gibt an, ob ein Element mit diesem Inhalt als editierbar markiert ist.
     * <p>
     * @return <code>true</code>, wenn ein Element mit diesem Inhalt als editierbar markiert ist.
     */
    @Override
    protected boolean canEditDiagramElement() {
        return getPresentationElement().canAccessModelElement();
    }

    /**
     * Liefert den Tooltip für das zu behandelnde Element.
     *
     * @param point Der Punkt, an dem der Tooltip angezeigt werden soll.
     *
     * @return Der anzuzeigende Tooltip-Text.
     */
    @Override
    protected String getTooltipText(Point point) {
        return UmlDesignerUtilities.getTooltipText(getModelElement(), getLocale());
    }

    /**
     * Liefert den anzuzeigenden Namen für UML-Elemente. Dies ist der Displayname des Modellobjekts.
     *
     * @return Anzuzeigender Name für das UML-Element.
     */
    @Override
    protected final String getElementName() {
        return getModelElement().getDisplayName();
    }

    /**
     * Öffnet die verknüpften Diagramme, wenn das Zuordnungssymbol getroffen wurde, sonst den Eigenschaftsdialog.
     *
     * @param event Das Event, das das Öffnen des Elements ausgelöst hat.
     */
    @Override
    public final void open(EventObject event) {
        UmlDesignerComponent designer = getDesignerComponent();
        if (designer == null) {
            return;
        }

        // ggf. bei der Zuordnung verzweigen
        if (((event instanceof DesignerMouseEvent)
            && UmlUtilities.hittestAssignmentSymbol(getPresentationElement(), ((DesignerMouseEvent) event).getPoint()))) {
            // Die verknüpften Diagramme öffnen
            designer.getElementEditor().openLinkedDiagrams(getModelElement());
            return;
        }

        // PropertiesDialog anzeigen
        IUmlDesignerPresentationItem presentationItem = UmlDesignerUtilities.getPresentationItem(getPresentation());
        designer.getElementEditor().showPropertiesDialog(presentationItem);
    }

    /**
     * Verarbeitet einen Änderungshinweis: entfernt ungeeignete Präsentationen, berechnet das Layout neu und
     * aktualisiert ggf. die Beobachter.
     *
     * @param hint Änderungshinweis (darf nicht <code>null</code> sein).
     */
    @Override
    protected final void updateImpl(UpdateHint hint) {
        super.updateImpl(hint);

        // With a missing or deleted model element the presentation is removed and the method
        // returns. No layout, observer or subclass update follows, so
        // presentationElementHandlerUpdateImpl is not called in this case.
        if (isPresentationElementUnsuitable()) {
            removePresentation();
            return;
        }

        // Layout neu berechnen und unsichtbare bewegliche Labels zurücksetzen
        AGraphics graphics = getDesignerComponent().getDesignerComponent()
                                                   .getDesignerPane()
                                                   .getAGraphics();
        // Layout needs a graphics context. Without one, both layout and label reset are skipped
        // until a later update.
        if (graphics != null) {
            getPresentationElement().recalculateLayout(graphics);
            resetLocationsOfInvisibleMoveableLabels();
        }

        // Bei Änderungen an Modellelementen die Beobachter neu setzen
        if (hint.getOriginator() instanceof IUmlModelElement) {
            // Only hints from a model element rebuild the observer set, because a model change can
            // alter which model elements the presentation displays.
            updateObservers();
        }

        // Reset right before the hook, so a true left over from an earlier update cannot hide an
        // override that skips the super call.
        m_bPresentationElementHandlerUpdateImplCalled = false;
        presentationElementHandlerUpdateImpl(hint);
        ADebug.SoftAssert(m_bPresentationElementHandlerUpdateImplCalled,
                          getClass().toString()
                          + ".presentationElementHandlerUpdateImplCalled() hat "
                          + "super.m_bPresentationElementHandlerUpdateImplCalled nicht aufgerufen!");
    }

    /**
     * Setzt die Position unsichtbarer beweglicher Labels zurück.
     */
    private final void resetLocationsOfInvisibleMoveableLabels() {
        Iterator<IUmlMoveableLabel> moveableLabels = getPresentationElement().getMoveableLabels().iterator();
        while (moveableLabels.hasNext()) {
            IUmlMoveableLabel moveableLabel = moveableLabels.next();
            MoveableLabelUtilities.resetLocationIfInvisible(moveableLabel);
        }
    }

    /**
     * Methode, die zur Überschreibung durch die Unterklassen dient, um spezielle Update-Funktionalitäten zu
     * realisieren. Default-Verhalten: setzt das Flag, an dem geprüft wird, ob die Superimplementierung aufgerufen wurde.
     *
     * @param hint Änderungshinweis (darf nicht <code>null</code> sein).
     */
    protected void presentationElementHandlerUpdateImpl(UpdateHint hint) {
        // Overrides must call super so this flag is set; otherwise updateImpl raises the soft
        // assertion.
        m_bPresentationElementHandlerUpdateImplCalled = true;
    }

    /**
     * Wird aufgerufen, wenn die Präsentation verwendet wird. Aktualisiert bereits gesetzte Beobachter und die Fehlerfarbe.
     */
    @Override
    protected void presentationInUseImpl() {
        super.presentationInUseImpl();
        // Observers are only refreshed if they were registered before. A first registration is
        // left to the next draw.
        if (m_observedElements != null) {
            updateObservers();
        }
        updateIsToUseErrorColor();
    }

    /**
     * Wird aufgerufen, wenn die Präsentation nicht mehr verwendet wird. Meldet die Beobachter ab.
     */
    @Override
    protected void presentationNotInUseImpl() {
        super.presentationNotInUseImpl();
        // detachObservers sets m_observedElements back to null, so the next draw registers the
        // observers again.
        detachObservers();
    }

    /**
     * Lässt zusätzliche untergeordnete Elemente zeichnen.
     *
     * @param graphics Grafikobjekt zum Zeichnen.
     * @param drawOptions Anzuwendende Zeichenoptionen.
     */
    @Override
    protected void drawAdditionalDiagramElements(AGraphics graphics, IDrawOptions drawOptions) {
        super.drawAdditionalDiagramElements(graphics, drawOptions);
        // Die Beobachter sind noch nicht gesetzt
        if (m_observedElements == null) {
            updateObservers();
        }
    }

    /**
     * Gibt die anzuwendende Fehlerfarbe zurück.
     */
    protected final Color getErrorColor() {
        UmlDesignerComponent designerComponent = getDesignerComponent();
        if (designerComponent == null) {
            // Used when the handler has no designer component, so a color is always returned.
            return Color.red;
        }
        return designerComponent.getContainer().getSettingsAccess().getErrorColor();
    }

    /**
     * Prüft, ob die Fehlerfarbe zu verwenden ist.
     *
     * @param drawOptions Gibt die Zeichenattribute vor.
     *
     * @return <code>true</code>, falls die Darstellung in der Fehlerfarbe erfolgen soll, sonst <code>false</code>.
     */
    protected final boolean isToUseDiffrentErrorColor(IDrawOptions drawOptions) {
        // The error color applies only to regular pane redraws. Null options or any other draw
        // cause always give false.
        if ((drawOptions != null) && (drawOptions.getCause() == StandardDrawCause.PANE_REDRAW)) {
            return m_bIsToUseErrorColor;
        }
        return false;
    }

    /**
     * Ermittelt, ob die Fehlerfarbe verwendet werden soll: nur wenn sie in den Einstellungen aktiviert ist, die
     * Konsistenzprüfungen aktiv sind und das Modellelement inkonsistent ist.
     */
    public final void updateIsToUseErrorColor() {
        // Reset first so every early return below leaves the flag false.
        m_bIsToUseErrorColor = false; // Explizit initialisieren

        UmlDesignerComponent designerComponent = getDesignerComponent();
        if (designerComponent == null) {
            return;
        }
        // Die Fehlerfarbe nur anwenden, wenn sie eingestellt und die Konsistenzprüfung aktiviert ist
        if ((designerComponent.getContainer().getSettingsAccess().isToUseErrorColor())
            && (designerComponent.getContainer().getUmlGlobalSettings().areConsistencyChecksEnabled())) {
            IUmlModelElement modelElement = getModelElement();
            if (modelElement == null) {
                return;
            }
            // Without a consistency panel the flag stays false even when both settings are
            // enabled.
            if (designerComponent.getContainer().getConsistencyPanel() != null) {
                m_bIsToUseErrorColor = designerComponent.getContainer().getConsistencyPanel().isInconsistent(modelElement);
            }
        }
    }

    /**
     * Meldet die Beobachter ab und verwirft alle beobachteten Objekte.
     */
    private void detachObservers() {
        if (m_observedElements != null) {
            for (Observable observable : m_observedElements) {
                observable.detachObserver(this);
            }

            m_observedElements.clear();
            m_observedElements = null;
        }
    }

    /**
     * Aktualisiert die beobachteten Objekte.
     */
    private void updateObservers() {
        // Old registrations are dropped first, so elements that are no longer displayed stop
        // notifying this handler.
        detachObservers();
        // The set attaches each observable only once, even if it is collected twice.
        m_observedElements = new HashSet<Observable>();

        // Reset so the soft assertion below catches overrides that do not call super.
        m_bCollectElementsToObserveCalled = false;
        collectElementsToObserve(m_observedElements);
        ADebug.SoftAssert(m_bCollectElementsToObserveCalled,
                          getClass().toString() + ".collectElementsToObserve() hat " + "super.collectElementsToObserve() nicht aufgerufen!");

        // Als Beobachter an den gesammelten Objekten anmelden
        for (Observable observable : m_observedElements) {
            // Attaching happens only after collection has finished, over the complete set.
            observable.attachObserver(this);
        }
    }

    /**
     * <p>
     * Erlaubt es den Unterklassen zu spezifizieren, auf welche Elemente Beobachter verknüpft werden sollen.
     * </p>
     * <p>
     * In der Default-Implementierung werden alle vom {@link #getPresentationElement() Präsentationselement} dieses
     * Handlers angezeigten Modellelemente zu <code>observedElements</code> hinzugefügt. Überschreibende Implementierungen
     * müssen die <code>super.collectElementsToObserve()</code>-Methode aufrufen.
     * </p>
     */
    protected void collectElementsToObserve(Collection<Observable> observedElements) {
        m_bCollectElementsToObserveCalled = true;

        // Die angezeigten Modellelemente merken
        Iterator<IUmlModelElement> displayedElements = getPresentationElement().getAllDisplayedModelElements().iterator();
        while (displayedElements.hasNext()) {
            IUmlModelElement modelElement =  displayedElements.next();
            // Null entries among the displayed model elements are skipped and never observed.
            if (modelElement != null) {
                observedElements.add(modelElement);
            }
        }
    }

    /**
     * <p>
     * Füllt die Schriftart und den UML-Symbolnamen in ACopyFormatProperties.
     * </p>
     *
     * @param copyFormatProperties
     */
    @Override
    protected void fillFormatProperties(ACopyFormatProperties copyFormatProperties) {
        copyFormatProperties.setFontStyleSheet(getPresentationElement().getFontDescriptor().getGUID());
        copyFormatProperties.setUmlSymbolName(UmlDesignerUtilities.getSymbol(getPresentation()).getSymbolName());
    }

    /**
     * Only the font stylesheet is applied; the symbol name recorded by fillFormatProperties is not
     * used here. With a null GUID, or no available descriptor with that GUID, the font stays
     * unchanged. The first matching descriptor wins.
     */
    @Override
    protected void applyFormatProperties(ACopyFormatProperties copyFormatProperties) {
        // Der Font-Descriptor fuer die ID
        IGUID fontSsGUID = copyFormatProperties.getFontStyleSheet();
        if (fontSsGUID != null) {
            Iterator<UmlFontDescriptor> iFontDescriptors = getPresentationElement().getAvailableFontDescriptors().iterator();
            while (iFontDescriptors.hasNext()) {
                UmlFontDescriptor fontDescriptor = iFontDescriptors.next();
                if (fontSsGUID.equals(fontDescriptor.getGUID())) {
                    getPresentationElement().setFontDescriptor(fontDescriptor);
                    break;
                }
            }
        }
    }

}
