package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierPropertiesLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PropertiesLabel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Name compartment label for a subsystem.
 * <p>
 * The difference between a subsystem and a class name compartment lies in 
 * the symbol of a subsystem (subsystem symbol) 
 * that redefines the default one (class symbol)
 * and properties label which differs in stereotype / language detection
 */
public class SubsystemNameCompartment extends ClassifierNameCompartment {

    public SubsystemNameCompartment(IUmlSubsystem subsystem, IUmlPresentationElement element) {
        super(subsystem, element);
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.core.label.NameCompartment#createSymbolLabel()
     */
    protected SymbolLabel createSymbolLabel() {
        // A non-null inherited symbol is kept. Only null falls back to the subsystem symbol.
        SymbolLabel symbolLabel = super.createSymbolLabel();
        if (symbolLabel != null) {
            // stereotype icon is displayed
            return symbolLabel;
        } else {
            // no stereotype icon is specified,
            // display subsystem symbol
            return new SubsystemSymbolLabel(getModelElement(), getPresentationElement());
        }
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment#createPropertiesLabel()
     */
    protected PropertiesLabel createPropertiesLabel() {
        // The properties label is built for the subsystem rather than the default classifier
        // properties label.
        return new ClassifierPropertiesLabel((IUmlSubsystem)getModelElement(), getPresentationElement());
    }    
}
