/*
 * Supplies the shared behaviour of inline-edit actions, each bound to one inline editor and one
 * resource key. The menu text is looked up in the UML designer resource bundle for the locale of
 * the designer component, which is reached through the editor's presentation. The presentation,
 * model element, presentation element and element factory are likewise derived from that editor on
 * every call. By default an action has no accelerator and no checkbox, is unchecked and can always
 * execute. Subclasses must supply getActionConfig and execute.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Locale;

import javax.swing.KeyStroke;

/**
 * Implementierung der Grundfunktionalitäten des IUMLInlineEditAction Interfaces.
 *
 */

public abstract class UmlInlineEditActionBase
        implements IUmlInlineEditAction {

    private final IUmlInlineEditor m_inlineEditor;
    private final String m_strTextKey;

    protected UmlInlineEditActionBase(IUmlInlineEditor inlineEditor, String strTextKey) {
        // The editor is required because every helper below reaches the presentation through it.
        // The text key is stored without a check.
        ADebug.Assert(inlineEditor != null, "Parameter darf nicht null sein!");
        m_inlineEditor = inlineEditor;
        m_strTextKey = strTextKey;
    }

    /**
     * Liefert den Text der IUMLInlineEditAction.
     * 
     * @return Text
     */
    public String getText() {
        // The text is resolved anew on each call, so it follows the designer component's locale at
        // that moment rather than at construction.
        return (UmlDesignerResourceBundle.getBundle(getLocale())).getString(getTextKey());
    }

    public KeyStroke getAccelerator() {
        return null;
    }

    public boolean hasCheckbox() {
        return false;
    }

    public boolean isChecked() {
        return false;
    }

    public boolean canExecute() {
        // Always true here. An action that can become unavailable has to override this method.
        return true;
    }

    protected final Locale getLocale() {
        return getDesignerComponent().getLocale();
    }
    
    protected final UmlDesignerComponent getDesignerComponent() {
        // The locale and the element factory both depend on this lookup, so they follow whichever
        // presentation the editor returns at call time.
        return UmlDesignerUtilities.getDesignerComponent(getInlineEditor().getPresentation());
    }

    /**
     * Liefert die Modelelement-Factory.
     * 
     * @return Modelelement Factory
     */
    protected final UmlElementFactory getElementFactory() {
        return getDesignerComponent().getElementFactory();
    }

     protected final IUmlModelElement getModelElement() {
        // The model element is taken from the presentation, not from any sub-item selection.
        return UmlDesignerUtilities.getModelElement(getPresentation());
    }


    /**
     * Liefert die Presentation des IUMLInlineEditors.
     * 
     * @return Presentation
     */
    protected final Presentation getPresentation() {
        return getInlineEditor().getPresentation();
    }
    
    protected final IUmlPresentationElement getPresentationElement() {
        return UmlDesignerUtilities.getPresentationElement(getPresentation());
    }


    /**
     * Liefert den IUMLInlineEditor.
     * 
     * @return das IUMLInlineEditor
     */
    protected final IUmlInlineEditor getInlineEditor() {
        return m_inlineEditor;
    }


    /**
     * Liefert den Resource-Key für den Text des Menüeintrags.
     * 
     * @return der Resource-Key
     */
    protected final String getTextKey() {
        return m_strTextKey;
    }
}
