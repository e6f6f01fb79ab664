package com.quadetro.aris.client.components.soadesigner.gui.epc2bpel.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base class of all epc2bpel property dialog pages
 */
public abstract class AEPC2BPELSettingsPageBase extends ADefaultPage implements IClientLogger {

   private final IClientComponent component;

   /**
    * Create a new properties page with given component.
    *
    * @param component the soa designer component
    */
   protected AEPC2BPELSettingsPageBase( IClientComponent component ) {
      this.component = component;
   }

   protected IClientComponent getComponent() {
      return component;
   }

   /**
    * The bundle is looked up again on every call from the component's current interface locale, so
    * the component must already belong to a container.
    */
   protected IResourceBundle getBundle() {
      return SoaDesignerResourceBundle.getBundle( getComponent().getContainer().getLocaleController().getInterfaceLocale() );
   }
}
