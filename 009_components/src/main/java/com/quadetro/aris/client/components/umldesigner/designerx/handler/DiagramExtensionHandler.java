package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;

/**
 * Mittels der DiagramExtensionHandler können in abgeleiteten
 * Designern das Verhalten des entsprechenden Generic-Designers erweitert
 * werden. 
 */
public class DiagramExtensionHandler {

    private final UmlDesignerComponent m_designerComponent;

    public DiagramExtensionHandler(UmlDesignerComponent designerComponent) {
        // Unlike the handlers it creates, this constructor asserts before using the argument.
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
        m_designerComponent = designerComponent;
    }

    /**
     * Erzeugt einen CommandHandler zum evtl. Überschreiben allg. Funktionen von
     * den Komponenten. Von CommandHandler abgeleitete Klassen sollten zurückgeliefert
     * werden.
     * 
     * @return Der CommandHandler
     */
    public CommandHandler createCommandHandler() {
        // Subclasses override this to return a derived handler; the default is the plain
        // CommandHandler.
        return new CommandHandler(getDesignerComponent());
    }
    
    public UmlLaneDiagramHandler createLaneDiagramHandler() {
        return new UmlLaneDiagramHandler(getDesignerComponent());
    }
    
    /**
     * The lifecycle hooks below do nothing by default; subclasses override only the ones they
     * need.
     */
    public void diagramLoading() {
    }
    public void diagramSaving() {
    }
    public void diagramElementDeleted(Presentation presentationElement) {
    }
    public void diagramElementUndeleted(Presentation presentationElement) {
    }
    
    protected final UmlDesignerComponent getDesignerComponent() {
        return m_designerComponent; 
    }
}
