/*
 * Supplies pages built on ServicePageBase with a resource bundle looked up for their owning
 * component, so subclasses fetch every UI string through getBundle().
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServicePageBase;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AWSDLXMLPageBase extends ServicePageBase {

    protected AWSDLXMLPageBase(IClientComponent component) {
        super(component);
    }

    protected IResourceBundle getBundle() {
        // Looked up again on each call rather than cached in a field.
        return AWSDLResourceBundle.getBundle(getComponent());
    }
}
