/*
 * Draws a classifier as a stack of rectangular compartments, which the constructor adds in a fixed
 * order: an optional template parameter label, the name compartment, an attribute compartment and
 * an operation compartment when the model element offers those features, and finally the tagged
 * values compartment. When the label exists and the classifier is currently a template, the label
 * is drawn as an additional element and widens the drawing rectangle. In that state it also
 * removes the separator line of the name compartment and moves edge anchor points that would fall
 * inside it onto its top or right edge. Subclasses may supply a resource key that replaces the
 * name compartment's pseudo-stereotype text.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.formatter.ClassifierFormatter;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TemplateParameterLabel;
import com.quadetro.aris.common.uml.drawing.structure.label.AttributeCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.OperationCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class RectangularClassifierDrawUtility extends RectangularCompartmentsDrawUtility
{
    protected ClassifierNameCompartment m_NameCompartment;
    
    /**
     * Null when the classifier does not feature template parameters; every use goes through
     * areTemplateParametersVisible, which checks this first.
     */
    private final TemplateParameterLabel m_templateParameterLabel;
    
    protected RectangularClassifierDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement, ClassifierFormatter.getInstance());
        
        // The assertion guards the cast on the next line, and every compartment below is built
        // from that classifier.
        Assertions.assertInstanceOf(presentationElement.getModelElement(), IUmlClassifier.class);
        IUmlClassifier umlClassifier = (IUmlClassifier) presentationElement.getModelElement();
        
        // Added before the name compartment, so the label sits at index 0 of the compartment list
        // and the name compartment at index 1, where it would normally get a separator line.
        if ( umlClassifier instanceof IUmlModelElementFeaturingTemplateParameters )
        {
            m_templateParameterLabel = new TemplateParameterLabel(
                    (IUmlModelElementFeaturingTemplateParameters) umlClassifier, presentationElement);
            addCompartment(m_templateParameterLabel);
        }
        else
        	m_templateParameterLabel = null;
        
        // The anonymous subclass asks the enclosing draw utility for a resource identifier on each
        // call; when one is given, it returns the string for the presentation element's locale,
        // otherwise the default pseudo-stereotype text.
        m_NameCompartment = new ClassifierNameCompartment(umlClassifier, presentationElement)
        	{
                protected String getPseudoStereotypeText() {
                    if  ( RectangularClassifierDrawUtility.this.getPseudoStereotypeTextResourceIdentifier() != null ) {
                        return UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale()).getString(RectangularClassifierDrawUtility.this.getPseudoStereotypeTextResourceIdentifier());
                    }
            		return super.getPseudoStereotypeText();
        		};
        	};
        addCompartment(m_NameCompartment);
        
        if ( umlClassifier instanceof IUmlClassifierFeaturingAttributes )
        	addCompartment( new AttributeCompartment((IUmlClassifierFeaturingAttributes)umlClassifier,
        		                                                                           presentationElement) );
        
        // One operation compartment serves operations, receptions or both.
        if ( umlClassifier instanceof IUmlClassifierFeaturingOperations ||
            umlClassifier instanceof IUmlClassifierFeaturingReceptions )
            addCompartment( new OperationCompartment(umlClassifier, presentationElement) );

        addCompartment( new TaggedValueCompartment(umlClassifier, presentationElement) );
    }

    protected void addSupportedDisplayOptions()
    {
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
        
        // The visibility filters, the parameter option and the tagged values option are only
        // offered when the classifier features attributes, operations or receptions.
        if ( getModelElement() instanceof IUmlClassifierFeaturingAttributes ||
             getModelElement() instanceof IUmlClassifierFeaturingOperations ||
             getModelElement() instanceof IUmlClassifierFeaturingReceptions )
        {
	        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
	        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS);
	        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS);
	        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS);
	        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER);
	        if ( getModelElement() instanceof IUmlClassifierFeaturingAttributes )
	        	addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES);
	        if ( getModelElement() instanceof IUmlClassifierFeaturingOperations )
            	addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS);
	        if ( getModelElement() instanceof IUmlClassifierFeaturingReceptions )
            	addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS);

	        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
        }
    }
    
    /**
     * @return set to null if no special display should be made
     */
    protected String getPseudoStereotypeTextResourceIdentifier() {
        return null;
    }

    protected void drawAdditionalElements(AGraphics graphics, Color foregroundColor)
    {
        // The label is drawn only while it exists and the classifier reports itself as a template.
        if ( areTemplateParametersVisible() )
                m_templateParameterLabel.draw(graphics);
    }
    
    protected boolean canDrawCompartmentSeparator(Label label)
    {
        // While template parameters are shown, no line is drawn along the top edge of the name
        // compartment; every other compartment keeps its separator.
        if(label instanceof ClassifierNameCompartment && areTemplateParametersVisible())
            return false;
        else
            return true;
    }

    private boolean areTemplateParametersVisible()
    {
        // The null check comes first, and isTemplate is asked on every call, so the result follows
        // changes to the model without rebuilding the compartments.
        return m_templateParameterLabel != null &&
        		getModelElement() instanceof IUmlModelElementFeaturingTemplateParameters &&
                ((IUmlModelElementFeaturingTemplateParameters)getModelElement()).isTemplate();
    }
    
    /**
     * The anchor point is first found on the node bounds; if it lands inside the label, it moves
     * to the nearer of the label's top and right edges. Example: a label at x=100, y=0, width 50,
     * height 20 gives minX 100, maxX 149, minY 0, maxY 19. An anchor at (140,10) compares 10 with
     * 9 and goes to the right edge, x=149, with the start point's y clamped to 0..19. An anchor at
     * (110,5) compares 5 with 39 and goes to the top edge, y=0, with the start point's x clamped
     * to 100..149.
     */
    public Point findNearestAnchorPoint(Point startPoint)
    {
        if ( !areTemplateParametersVisible() )
            return super.findNearestAnchorPoint(startPoint);
        
        // Den AnchorPoint dynamisch berechnen
        Point anchorPoint = NodeDrawUtility.findNearestAnchorPoint( getBounds(), startPoint);
        Rectangle tpRect = m_templateParameterLabel.getBounds();
        if ( tpRect.contains(anchorPoint) )
        {
            int minY = tpRect.y;
            int maxY = tpRect.y + tpRect.height - 1;
            int minX = tpRect.x;
            int maxX = tpRect.x + tpRect.width - 1;
            
            // Anchorpoint in TPLabel
            if ( Math.abs(minY - anchorPoint.y) < Math.abs(maxX - anchorPoint.x) )
            {
                // Es muss darauf geachtet werden, dass der AnchorPoint nicht über das
                // Ende des Labels nach rechts hinausgeht!
                anchorPoint.x = Math.min(maxX, Math.max(minX, startPoint.x));
                anchorPoint.y = minY;
            }
            else
            {
                anchorPoint.x = maxX;
                anchorPoint.y = Math.min(maxY, Math.max(startPoint.y, minY));
            }
                
        }
        return anchorPoint;
    }

    protected Rectangle getDrawingRectInternal()
    {
        Rectangle rect = super.getDrawingRectInternal();
        if ( !areTemplateParametersVisible() )
            return rect;
        // The union makes the drawing rectangle also cover the parts of the template parameter
        // label that lie outside the node bounds.
        return rect.union(m_templateParameterLabel.getBounds()); 
    }

}
