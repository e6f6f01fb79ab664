/*
 * Creator for diagrams that carries the name from construction to initialization. The constructor
 * asserts that the name is not null. initializeElement runs the parent initialization first and
 * then names the element, so the created element must be a UmlDiagram.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.model.core.UmlElementCreator;
import com.quadetro.utils.Assertions;

public class UmlDiagramCreator extends UmlElementCreator {

   private String name;

   public UmlDiagramCreator(String name, Class elementClass,
         UmlRuntimeEnvironmentImpl runtimeEnviroment) {
      super(elementClass, runtimeEnviroment);

      Assertions.assertNotNull(name, "Der Parameter 'sName' darf nicht null sein!");
      
      this.name = name;
   }
   
   @Override
   protected void initializeElement(IUmlElement element) {
      super.initializeElement(element);
      ((UmlDiagram) element).setName(this.name);
   }

}
