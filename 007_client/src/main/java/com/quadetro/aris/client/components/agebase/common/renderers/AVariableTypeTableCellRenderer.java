/*
 * Table renderer that shows AVariableType values by their display name, resolved with the common
 * bundle for the given interface locale. Any other value shows as an empty cell.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.table.DefaultTableCellRenderer;

public class AVariableTypeTableCellRenderer extends DefaultTableCellRenderer {
    
    private final IResourceBundle m_bundle;
    
    public AVariableTypeTableCellRenderer(Locale uiLocale) {
        m_bundle = AGEBundleProvider.getCommonBundle(uiLocale);
    }
    
    @Override
    protected void setValue(Object value) {
        String content;
        if (value instanceof AVariableType) {
            AVariableType varType = (AVariableType) value;
            content = varType.getDisplayName(m_bundle);
        } else {
            content = "";
        }
        // The resolved text, or the empty string, goes through the base setValue, which sets it as
        // the label text.
        super.setValue(content);
    }

}
