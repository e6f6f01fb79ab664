/*
 * Extends the abstraction-based generalization mapping and keeps its child and parent from the
 * dependency's client and supplier. It adds one predefined tagged value named realization, holding
 * the boolean text true, so the exported generalization carries that marker.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlPredefinedTaggedValueWrapper;

import java.util.List;

public class AUmlGeneralizationByRealizationWrapper extends AUmlGeneralizationByAbstractionWrapper
      implements IUmlGeneralizationWrapper
{

   public AUmlGeneralizationByRealizationWrapper( final IUmlElement p_oUmlElement, final IInterfaceProvider p_oInterfaceProvider,
         final AXMIExporterSetProvider p_oExporterSetProvider, final AWrapperConfiguration p_oExportConfiguration )
   {
      super( p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration );
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#getPredefinedTaggedValues(java.util.List)
    */
   protected void getPredefinedTaggedValues( final List p_oRetval )
   {

      // The tagged value wrapper is built on the same element, providers and configuration as this
      // wrapper, so it shares this wrapper's export settings.
      AUmlPredefinedTaggedValueWrapper oUmlWrapper = new AUmlPredefinedTaggedValueWrapper( getUmlElement(), getInterfaceProvider(),
            getExporterSetProvider(), getExportConfiguration() );

      oUmlWrapper.setName( "realization" );
      oUmlWrapper.setDataValue( Boolean.toString( true ) );
      oUmlWrapper.setTagType( UmlTagType.BOOLEAN.getQualifiedName() );

      // The value is appended to the caller's list. This override does not call the superclass
      // version, so the list receives only this one entry from here.
      p_oRetval.add( oUmlWrapper );
   }
}
