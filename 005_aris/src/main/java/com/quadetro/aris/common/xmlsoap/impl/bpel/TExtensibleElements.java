/*
 * Gives subclasses one slot for an ExtensionData value, null until set. The accessors are final,
 * so every subclass shares this plain store-and-return behaviour.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtensibleElements;
import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;

abstract class TExtensibleElements extends TElement implements BpelExtensibleElements
{

   TExtensibleElements(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      super(runtimeEnvironment);
   }
   
   /**
    * The setter replaces this value outright; nothing merges an old value with a new one.
    */
   private ExtensionData extensionData = null;

   public final ExtensionData __getExtensionData()
   {
      return extensionData;
   }

   public final void __setExtensionData(ExtensionData extensionData)
   {
      this.extensionData = extensionData;
   }

}
