/*
 * Hides a text editor holding a fixed value: the field is preset to "0", both field and panel are
 * hidden, and setParameterValue ignores stored values, so loading never overwrites that preset.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.utils.resource.IResourceBundle;

public class AFixedTextParameterEditor extends ATextParameterEditor
{
    public AFixedTextParameterEditor(String sName, IResourceBundle bundle)
    {
        super(sName, bundle);
        m_field.setText("0");
        m_field.setVisible(false);
        m_panel.setVisible(false);
    }

    public void setParameterValue(AAssignedDataElement dataElement, int nParameterPosition)
    {
        // do nothing
    }
}
