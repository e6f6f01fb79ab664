/*
 * Exports a UML realization as its abstraction superclass does, except that its predefined tagged
 * values come from this class's override, which adds a single boolean tag marking the element as a
 * realization.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlRealizationWrapper;

import java.util.List;

public class AUmlRealizationWrapper extends AUmlAbstractionWrapper implements IUmlRealizationWrapper
{
  public AUmlRealizationWrapper(IUmlElement oUmlElement, IInterfaceProvider oIFProvider,
      AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
  {
    super(oUmlElement, oIFProvider, oExporterSetProvider, oExportConfiguration);
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#getPredefinedTaggedValues(java.util.List)
   */
  protected void getPredefinedTaggedValues(List lTaggedValue)
  {
    // The superclass list is not consulted here, so this tag is the only predefined tagged value
    // this override adds; its value is "true", typed with the boolean tag type.
    AUmlPredefinedTaggedValueWrapper oTaggedValue = new AUmlPredefinedTaggedValueWrapper(
        getUmlElement(), getInterfaceProvider(), getExporterSetProvider(),
        getExportConfiguration());
    oTaggedValue.setName("realization");
    oTaggedValue.setDataValue(Boolean.toString(true));
    oTaggedValue.setTagType(UmlTagType.BOOLEAN.getQualifiedName());
    lTaggedValue.add(oTaggedValue);    
  }
}
