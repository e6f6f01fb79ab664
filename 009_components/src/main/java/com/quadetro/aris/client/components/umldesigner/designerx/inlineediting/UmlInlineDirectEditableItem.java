/*
 * Represents one model element, shown inside a UML node presentation, as the target of inline
 * direct editing. It keeps the presentation and the model element, reads the node presentation
 * element from the presentation afresh on each request, and builds a matching notation object for
 * attributes, operations and receptions. getEditor creates a UmlInlineDirectEditEditorHandler
 * bound to this item and passes both to a UmlInlineEditEditor, so the handler's font and bounds
 * lookups come back through this item's getters. The shown value is the model element's text form,
 * and setValue changes nothing.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.DirectEditTextValue;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.DirectEditableBaseItem;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor.UmlInlineEditEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlAttributeInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlModelElementInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlOperationInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlReceptionInlineEdit;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Ein IUMLDirectEditableItem definiert das zu bearbeitende Element eines IUMLInlineEditors.
 * Für PopupMenüs sind ein IUMLSubItem bzw. ein diesem zugeordnetes IUMLInlineEditor vorgesehen.
 * 
 * 
 */
 
public class UmlInlineDirectEditableItem extends DirectEditableBaseItem {

    private final Presentation m_presentation;
    private final IUmlModelElement m_modelElement;
    
    /**
     * Konstruktor
     * 
     * @param  presentation  Presentation
     * @param  modelElement  Zugeordnetes Model-Element
     */
    public UmlInlineDirectEditableItem(Presentation presentation, IUmlModelElement modelElement) {
        ADebug.Assert(presentation != null, "Parameter darf nicht null sein!");
        // The same instanceof condition is checked again in getPresentationElement, because that
        // getter casts the looked-up element to IUmlNodePresentationElement.
        ADebug.Assert(UmlDesignerUtilities.getPresentationElement(presentation) instanceof IUmlNodePresentationElement, "Presentation muss ein 'IUmlNodePresentationElement' darstellen!");
        ADebug.Assert(modelElement != null, "Parameter darf nicht null sein!");
        
        m_presentation = presentation;
        m_modelElement = modelElement;
    }
    
    /**
     * Liefert die dem IUMLInlineEditor zugeordnete Presentation.
     * 
     * @return Presentation
     */
    public final Presentation getPresentation() {
        return m_presentation;
    }
    
    /**
     * Liefert das IUMLNodePresentationElement der dem IUMLInlineEditor zugeordneten Presentation.
     * 
     * @return IUMLNodePresentationElement
     */
    public final IUmlNodePresentationElement getPresentationElement() {
        // The element is looked up on every call and not cached, so it reflects whatever element
        // the presentation shows at that moment.
        IUmlPresentationElement umlPresenationElement = UmlDesignerUtilities.getPresentationElement(getPresentation());
        ADebug.Assert(umlPresenationElement instanceof IUmlNodePresentationElement, "Presentation muss ein 'IUmlNodePresentationElement' darstellen!");
        
        return (IUmlNodePresentationElement) umlPresenationElement;
    }
    
     /**
     * Liefert das IUMLModelElement.
     * 
     * @return IUMLModelElement
     */
    public final IUmlModelElement getModelElement() {
        return m_modelElement;
    }
    
    public UmlModelElementInlineEdit getIUmlInlineEditNotation() {
        // Stays null unless one of the three type tests below matches, so callers must handle a
        // null notation.
        UmlModelElementInlineEdit notation = null;
        // The tests run in order: attribute, then operation, then reception. An element that
        // passed more than one test would get the first matching notation. Each notation receives
        // the same model element and presentation.
        if (m_modelElement instanceof IUmlAttribute) {
            notation = new UmlAttributeInlineEdit(m_modelElement, m_presentation);
        } else if (m_modelElement instanceof IUmlOperation) {
            notation = new UmlOperationInlineEdit(m_modelElement, m_presentation);
        } else if (m_modelElement instanceof IUmlReception) {
            notation = new UmlReceptionInlineEdit(m_modelElement, m_presentation);
        }
        
        return notation;
    }
    
    /*
     * Override von DirectEditableBaseItem
     */
    
    public final IDirectEditValue getValue() {
        // A fresh DirectEditTextValue is built from the model element's text form on every call,
        // so the value follows the current state of the element.
        return new DirectEditTextValue(getModelElement().toString(false));
    }

    public IHandlerUndoData setValue(IDirectEditValue value ) {
        // The edited value is not written back through this item. No undo data is returned, and
        // undoSetValue below has nothing to revert.
        return null;
    }
    
    public void undoSetValue(IHandlerUndoData undoData ) {
        
    }
    
    public IDirectEditEditor getEditor(boolean isDirectTyping) {
        // Each call creates a new handler and a new editor. The isDirectTyping flag is not used,
        // and the editor always receives false as its third argument.
        UmlInlineDirectEditEditorHandler handler = 
            new UmlInlineDirectEditEditorHandler(this);
        return new UmlInlineEditEditor(getPresentation(), this, false, handler);
    }
}
