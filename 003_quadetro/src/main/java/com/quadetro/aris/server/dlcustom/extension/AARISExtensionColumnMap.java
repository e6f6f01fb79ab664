/*
 * Base for ARIS-specific column maps, giving subclasses a way to reach an ARIS visitor through the
 * generic visitor passed to them.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.AColumnMap;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.vschema.IFieldMetadata;

abstract class AARISExtensionColumnMap extends AColumnMap {
   
   protected AARISExtensionColumnMap(IFieldMetadata fieldMetadata) {
      super(fieldMetadata);
   }

   /**
    * Asks the generic visitor for an IARISColumnMapVisitor adapter. A null result means the
    * visitor has no ARIS support and leads to an IllegalStateException naming its class, while a
    * non-null object of another type fails the cast with ClassCastException.
    */
   protected IARISColumnMapVisitor getARISExtensionVisitor(final IVPVisitor vpVisitor){
      final IARISColumnMapVisitor arisColumnMapVisitor =
         (IARISColumnMapVisitor)vpVisitor.getAdapter(IARISColumnMapVisitor.class);
      if (arisColumnMapVisitor != null){
         return arisColumnMapVisitor;
      }
      else{
         throw new IllegalStateException(
            "no ARIS extension visitor available for class: " + vpVisitor.getClass().getName());//$NON-NLS-1$
      }      
   }
}
