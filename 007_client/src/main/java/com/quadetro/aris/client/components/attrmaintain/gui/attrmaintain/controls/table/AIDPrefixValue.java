package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.TableCellEditor;

/**
 * A table value that displays a combo box for the prefix.
 * 
 * 
 */
public class AIDPrefixValue extends AStringValue
{
    private IResourceBundle m_bundle;
    private IPrefixInfo[] m_prefixInfos;

    /**
     * Constructor for the prefix combo box value.
     * @param prefixInfos  the available prefixes
     * @param bundle       the resource bundle for the labels
     */
    public AIDPrefixValue(IPrefixInfo[] prefixInfos, IResourceBundle bundle)
    {
        // Starts with an empty string. The real value comes from the editor's selection.
        super("");

        m_prefixInfos = prefixInfos;
        m_bundle = bundle;
    }

    public TableCellEditor getCellEditor()
    {
        // The editor is created once, on first request, and reused for every later edit.
        if (m_editor == null)
        {
            m_editor = new AIDPrefixEditor(m_prefixInfos, m_bundle);
        }
        return m_editor;
    }


    public Object getValue()
    {
        // Reads the editor's current selection rather than the stored string. Before any edit,
        // this is the default prefix.
        return ((AIDPrefixEditor)getCellEditor()).getIDPrefix();
    }


    public void setValue(Object value)
    {
        // Stores only the text form of the value. A null value throws NullPointerException.
        super.setValue(value.toString());
    }
}
