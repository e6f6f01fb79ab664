package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core.UmlClassifierInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

/**
 * Factory class to get editor by the UML model element associated to a presentation.
 */
public final class UmlInlineEditorFactory
{
    private UmlInlineEditorFactory() {}

    /**
     * Get an editor for the model element represented by the given presentation.
     * @return An editor if the model element supports inline editing, null otherwise.
     */
    public static IUmlInlineEditor getInlineEditor( Presentation pres )
    {
        // Only node presentation elements whose model element is a classifier get an editor; every
        // other combination returns null.
        Object element = UmlDesignerUtilities.getPresentationElement( pres );
        if ( !(element instanceof IUmlNodePresentationElement) )
            return null;

        Object modelElement = UmlDesignerUtilities.getModelElement( pres );
        if ( modelElement instanceof IUmlClassifier )
        {
            return new UmlClassifierInlineEditor( pres );
        }

        return null;
    }
}
