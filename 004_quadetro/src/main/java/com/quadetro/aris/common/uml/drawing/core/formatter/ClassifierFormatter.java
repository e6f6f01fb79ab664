package com.quadetro.aris.common.uml.drawing.core.formatter;

import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.core.label.TemplateParameterLabel;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

/**
 * Formatter for the labels of a classifier: an optional template parameter box in the upper
 * right corner and the compartments below it.
 */
public class ClassifierFormatter implements LabelsFormatter{
  /**
   * How far the template box reaches right of and above the classifier bounds.
   */
  private static final int TEMPLATE_BOX_OFFSET_X = 8;
  private static final int TEMPLATE_BOX_OFFSET_Y = 8;
  private static ClassifierFormatter theInstance = null;
  private final LabelsFormatter m_compartmentsFormatter = FilledOutListFormatter.getInstance();
  
  private ClassifierFormatter(){
  }  
  
  /**Returns the singleton instance of the formatter.*/
  public static ClassifierFormatter getInstance(){
    if (theInstance == null) {
      theInstance = new ClassifierFormatter();
    }
    return theInstance;
  }
  
  /**Retrieves the template parameter label from the <i>labels</i> list. Null is returned if 
   * the list contains no labels or if the first label is no instance of the 
   * <code>TemplateParameterLabel</code> class. 
   * @param labels list of labels.
   * @return template parameter label or null.
   */
  private TemplateParameterLabel getTemplateParameterLabel( List labels){
    if (labels.size() == 0) return null;
    
    if (labels.get(0) instanceof TemplateParameterLabel) {
      return (TemplateParameterLabel)labels.get(0);
    }
    
    return null;
  }
  
  /**Returns a boolean value value indicating whether the template parameters of the classifier 
   * should be displayed. If there is no TemplateParameterLabel in the labels list or the modelElement 
   * featuring the template parameters cannot be identified as template, false is returned in any case.
   * @param labels list of labels.
   * @return boolean value indicating whether the template parameter should be displayed.
   */
  private boolean areTemplateParametersVisible(List labels) {
    TemplateParameterLabel templateParameterLabel = getTemplateParameterLabel(labels);
    if (templateParameterLabel == null) return false;
    
    if (!(templateParameterLabel.getModelElement() instanceof IUmlModelElementFeaturingTemplateParameters)) {
      return false;
    }
    
    if (((IUmlModelElementFeaturingTemplateParameters)templateParameterLabel.getModelElement()).isTemplate()) {
      return true;
    }
    else {
      return false;
    }
  }
  
  /**Returns a list of compartments. If the labels list does not contain a TemplateParameterLabel item, 
   * the original list is returned. Otherwise, a sublist of the list spanning from the second item to 
   * the list end is returned.
   * @param labels list of labels.
   * @return list of labels.
   */  
  private List getCompartments( List labels){
    if (labels.size() == 0) return labels;
    if (labels.get(0) instanceof TemplateParameterLabel) {
      // This is a view backed by labels, so the compartment formatter works on the same label
      // objects.
      return labels.subList(1, labels.size());
    }
    return labels;
  }
  
  /**Calculates the prefered size for all the labels. The prefered size is obtained by adding the 
   * prefered heights (less the template box offset) and using the maximum of the prefered widths. 
   * The TemplateParameterLabel is considered in the calculation only if its modelElement extends 
   * <code>IUmlModelElementFeaturingTemplateParameters</code> and <code>isTemplate()</code> returns 
   * true for this element.
   * @param labels List of labels.
   * @param graphics
   * @return the prefered size
   */
  public Dimension calculatePreferedSize(List labels, AGraphics graphics){
    Dimension compartmentSize = m_compartmentsFormatter.calculatePreferedSize( getCompartments(labels), graphics);
    
    // A template label without a template gets no room.
    if (!areTemplateParametersVisible(labels)) return compartmentSize;
    
    Dimension templateParameterSize = calculatePreferedTemplateParameterSize(getTemplateParameterLabel(labels), graphics);
    
    compartmentSize.width = Math.max(compartmentSize.width, templateParameterSize.width);
    // Only the part below the top edge counts. Compartments of 150 x 80 and a template of 40 x 30
    // give 150 x 102.
    compartmentSize.height += templateParameterSize.height - TEMPLATE_BOX_OFFSET_Y;
    return compartmentSize;
  }

  /**Calculates the prefered size of the template parameter label, at least 16 x 16.
   */
  private Dimension calculatePreferedTemplateParameterSize( TemplateParameterLabel templateParameterLabel,
                                                            AGraphics graphics){
    Dimension tmpParamSize = templateParameterLabel.calculatePreferedSize(graphics);
    
    // Keeps the box at least 16 x 16 whatever the label's content.
    if (tmpParamSize.width < 16)
      tmpParamSize.width = 16;
    if (tmpParamSize.height < 16)
      tmpParamSize.height = 16;
    
    return tmpParamSize;
  }
  
  /**Assigns the bounds to the labels. Considers whether the template parameters are visible and their 
   * prefered size.
   * @param labels list of labels to be assigned bounds.
   * @param labelBounds explicitely given bounds.
   */
  public void formatLabels(List labels, Rectangle labelBounds, AGraphics graphics){
    Rectangle compartmentsBounds= null;
    TemplateParameterLabel templateParameterLabel = getTemplateParameterLabel(labels);
    Dimension tmpParamSize = null;
    
    if ( areTemplateParametersVisible(labels)) {
      tmpParamSize = calculatePreferedTemplateParameterSize(templateParameterLabel, graphics);

      int height = tmpParamSize.height - TEMPLATE_BOX_OFFSET_Y;
      
      // The box may take at most half of the bounds' height.
      if (2 * height > labelBounds.height) {
        height = labelBounds.height/2;
      }
      
      // After the 16 x 16 minimum, the height here starts at 8 or more, so only the halving above
      // can push it under the offset. The height then becomes the full bounds height, and the
      // compartments get zero height.
      if (height < TEMPLATE_BOX_OFFSET_Y) {
        height = labelBounds.height;
      }
      
      // The width is also limited to the bounds width less the offset.
      int width = Math.min(tmpParamSize.width - TEMPLATE_BOX_OFFSET_X, labelBounds.width - TEMPLATE_BOX_OFFSET_X);
      
      templateParameterLabel.setVisibility(true);

      // The box sticks out TEMPLATE_BOX_OFFSET_Y above and TEMPLATE_BOX_OFFSET_X to the right of
      // the bounds. Example: a template of 40 x 30 in bounds (0,0,200,100) gives height 22 and
      // width 32. The box is then (168,-8,40,30) and the compartments are (0,22,200,78).
      templateParameterLabel.setBounds(new Rectangle( 
                                        labelBounds.x + labelBounds.width - width, 
                                        labelBounds.y - TEMPLATE_BOX_OFFSET_Y,
                                        width + TEMPLATE_BOX_OFFSET_X, 
                                        height + TEMPLATE_BOX_OFFSET_Y));
      
      compartmentsBounds = new Rectangle( labelBounds.x, 
                                          labelBounds.y + height,
                                          labelBounds.width, 
                                          labelBounds.height - height);
    }
    else {
      if (templateParameterLabel != null){
        // A hidden box gets empty bounds, and the compartments take everything.
        templateParameterLabel.setBounds( new Rectangle());
        templateParameterLabel.setVisibility(false);
      }
      
      compartmentsBounds = new Rectangle( labelBounds.x, 
                                          labelBounds.y,
                                          labelBounds.width, 
                                          labelBounds.height);
     }
    
     // Format compartments already made up of the labels.
     m_compartmentsFormatter.formatLabels( getCompartments(labels), compartmentsBounds, graphics);
  }
}
