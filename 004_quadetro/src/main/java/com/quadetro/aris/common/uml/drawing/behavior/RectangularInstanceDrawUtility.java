package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.AttributeValueCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.InstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;

/**
 * Basisklasse für Instance Node elements.
 */
public abstract class RectangularInstanceDrawUtility extends RectangularCompartmentsDrawUtility {

  protected InstanceNameCompartment m_NameCompartment;
  
  /**
   * Erstellt einen neuen DrawUtility, welcher als Inhalt das angegebene {@link IUmlNodePresentationElement}
   * verwendet, das verwendete Modell Element ist in diesem Fall vom Typ {@link IUmlInstance}
   * 
   * @param presentationElement
   */
  protected RectangularInstanceDrawUtility(IUmlNodePresentationElement presentationElement) {
    super(presentationElement);
    
    
    // The model element must be an IUmlInstance. The assertion runs before the cast and before any
    // compartment is built.
    Assertions.assertInstanceOf(presentationElement.getModelElement(), IUmlInstance.class); 
    IUmlInstance instance = (IUmlInstance) presentationElement.getModelElement();
    
    
    // The override asks the outer instance for the resource key each time the text is built, so
    // subclasses change the pseudostereotype only by overriding
    // getPseudoStereotypeTextResourceIdentifier.
    m_NameCompartment = new InstanceNameCompartment(instance, presentationElement) {
      
      // The key is looked up in the bundle for the element's runtime locale. A null key keeps the
      // inherited text.
      @Override
      protected String getPseudoStereotypeText() {

        // Use inherited Pseudostereotype only if not null
        if (RectangularInstanceDrawUtility.this.getPseudoStereotypeTextResourceIdentifier() != null)
          return UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale()).getString(
              RectangularInstanceDrawUtility.this.getPseudoStereotypeTextResourceIdentifier());

        // use default behaviour of ancestor
        else
          return super.getPseudoStereotypeText();
      }
      
    };
    addCompartment(m_NameCompartment);
    addCompartment(new AttributeValueCompartment(instance, presentationElement));
    
    addCompartment(new TaggedValueCompartment(instance, presentationElement));
    
  }
  
  
  /**
   * Returns the resource identifier for adding additional text to the pseudostereotype
   * 
   * @return <code>null</code>, so pseudostereotype uses the default behaviour
   */  
  protected String getPseudoStereotypeTextResourceIdentifier() {
    // Returning null keeps the default pseudostereotype text of InstanceNameCompartment.
    return null;
  }
 
  @Override
  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();
    
    addDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME );
    addDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME );
    
    addDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES );
    
    addDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES );
    addDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES ); 
    
  }
    
}
