/*
 * Draws dependency edges, excluding realizations and bindings, with an open arrow head and one
 * name label placed near the edge's middle. The label is an anonymous NameCompartment subclass
 * that asks this utility for its pseudo-stereotype text. As a result, a usage dependency without
 * stereotypes shows a localized usage pseudo stereotype in front of its name. Usage dependencies
 * also have their arrow drawn with a pen of style 0 that keeps the width and colour of the given
 * pen.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

/**
 * <p>Concrete draw utility for rendering dependency relationships.</p>
 * 
 */
public class UmlDependencyDrawUtility extends EdgeDrawUtility 
{
    public UmlDependencyDrawUtility(IUmlEdgePresentationElement presentationElement)
    {
        super(presentationElement);

        Assertions.assertTrue(UmlDependencyDrawUtility.canDraw(presentationElement), "");

        addLabel(new EdgeLabel(
            new NameCompartment(presentationElement.getModelElement(), presentationElement) {
                    
                    /**
                     * Returns the pseudo stereotype to display in front of the name
                     * 
                     * @return The pseudo stereotype
                     */
                    @Override
                    protected String getPseudoStereotypeText() {
                        // The inner class calls back into the enclosing instance, so the text is
                        // computed on every call and follows stereotype changes made after
                        // construction.
                        return UmlDependencyDrawUtility.this.getPseudoStereotype(); 
                    }
                }, new EdgeLabelNearMiddleLocationCalculator()));

    }

    /**
     * {@inheritDoc}
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if ( !(presentationElement instanceof IUmlEdgePresentationElement))
        {
            return Boolean.FALSE;
        }
        // Anything that is not an IUmlDependency is rejected first; the two tests below then
        // reject realizations and bindings, even though they pass this one.
        if ( !(presentationElement.getModelElement() instanceof IUmlDependency))
        {
            return Boolean.FALSE;
        }

        // Realizations are dependencies too, but this utility returns FALSE for them.
        if ( presentationElement.getModelElement() instanceof IUmlRealization)
        {
            return Boolean.FALSE;
        }

        // Bindings aren't drawn by this utility.
        if ( presentationElement.getModelElement() instanceof IUmlBinding)
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    // Usage dependencies draw the arrow head with pen style 0 instead of the given pen's style.
    protected final void drawAdditionalParts(AGraphics g, AGraphicsPen pen)
    {
        // By default the caller's pen is used unchanged.
        AGraphicsPen usagePen = pen;
        if(getModelElement() instanceof IUmlUsage) 
        {
            // Only the style changes to 0; the width and colour are copied from the given pen.
            usagePen = new AGraphicsPen(0, pen.getWidth(), pen.getColor());
        }
        drawOpenArrow(g, false, usagePen);
    }

    public final int getLineStyle()
    {
        return 1;
    }

    private String getPseudoStereotype()
    {
        // The result stays empty unless the element is a usage with no stereotypes. So a usage
        // with one stereotype, or any non-usage dependency, gets "".
        String pseudoStereotype = "";
        
        if(getModelElement() instanceof IUmlUsage) {
            if(getModelElement().getStereotypes().isEmpty()) {
                // The text comes from the resource bundle for the locale of the presentation
                // element's runtime environment.
                pseudoStereotype = UmlResourceBundle
                    .getBundle(getPresentationElement().getRuntimeEnvironment().getLocale())
                    .getString("PSEUDOSTEREOTYPE_USAGE.ZZZ");
            }
        }
        return pseudoStereotype; 
    }

    public String getHelpId() 
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_IMPREL.HLP";
    }
}
