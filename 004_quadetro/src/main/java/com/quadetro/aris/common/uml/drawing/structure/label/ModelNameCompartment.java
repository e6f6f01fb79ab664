package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Name compartment label of a model. 
 * <p>
 * The difference between that class and the default name compartment label
 * lies in the symbol which is used.
 * The model symbol, if it is not specified with a stereotype icon, 
 * is drawn as a triangle.
 */
public class ModelNameCompartment extends NameCompartment {    
    
    public ModelNameCompartment(IUmlModel modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.core.label.NameCompartment#createSymbolLabel()
     */
    protected SymbolLabel createSymbolLabel() {
        // The inherited symbol is used whenever one is returned. Only a null result falls back to
        // the model symbol.
        SymbolLabel symbolLabel = super.createSymbolLabel();
        if (symbolLabel != null) {
            // stereotype icon is displayed, use it
            return symbolLabel;
        } else {
            // no stereotype icon is specified,
            // use model symbol to display next to the name of the model
            return new ModelSymbolLabel(getModelElement(), getPresentationElement());
        }
    }  
    
}
