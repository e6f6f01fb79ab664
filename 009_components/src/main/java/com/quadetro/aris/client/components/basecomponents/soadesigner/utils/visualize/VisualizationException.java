/*
 * Checked exception whose text is looked up from a resource key and placeholder values each time
 * getMessage runs, using the interface locale.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize;

import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.framework.resource.ALocale;

public class VisualizationException extends Exception {

    private String property;
    private String[] placeHolder;


    /**
     * Package-private, so only code in this package can raise it.
     */
    VisualizationException(String property, String... placeHolder) {
        this.property = property;
        this.placeHolder = placeHolder;
    }


    @Override
    public String getMessage() {
        return ASOADesignerResourceBundle.getBundle(ALocale.getInterfaceLocale(null)).formatString(property, placeHolder);
    }
}
