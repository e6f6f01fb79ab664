/*
 * Builds an error text from the localized message stored under the given resource key, followed by
 * the exception's message.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.utils;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.utils.resource.IResourceBundle;

public class SOAExceptionUtil {

    public static String createErrorString(IResourceBundle resBundle, String baseMsgKey, SOAException ex) {
        StringBuffer sb = new StringBuffer(resBundle.getString(baseMsgKey));
        // Puts the exception's message on its own line below the localized text.
        sb.append("\n");
        sb.append(ex.getMessage());
        return sb.toString();
    }
}
