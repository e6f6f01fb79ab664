/*
 * Use case diagram that reports its metaclass from IUmlUseCaseDiagram. It builds its display
 * options from the inherited ones, plus the classifier, association and instance option groups,
 * plus single options for extension points and discriminators. getHelpId returns a constant help
 * identifier.
 */
package com.quadetro.aris.common.uml.presentation.behavior;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;

public class UmlUseCaseDiagram extends UmlDiagram implements IUmlUseCaseDiagram {

   public UmlUseCaseDiagram(UmlElementDescriptor descriptor) {
      super(descriptor);
   }

   @Override
   public UmlMetaclass getMetaclass() {
      return UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class);
   }

   @Override
   protected void addSupportedDisplayOptions() {
      super.addSupportedDisplayOptions();
      // These group helpers are inherited from UmlDiagram and are added after the base options.
      this.addClassifierDisplayOptions();
      this.addAssociationDisplayOptions();
      this.addInstanceDisplayOptions();
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_EXTENSION_POINTS);
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DISCRIMINATOR);
   }

   public String getHelpId() {
      return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_USE.HLP";
   }

}
