/*
 * Edits a parameter limited to a list of constants, as a labelled combo whose value is the
 * selected constant's name. The constructor builds the combo and a single-row panel with a fixed
 * label and a horizontally resizing combo; each combo action is forwarded to all listeners.
 * setParameterValue selects the constant whose name matches the stored value, or else the first
 * entry.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AConstantValue;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JComponent;

public class AComboParameterEditor implements IParameterEditor
{
    private LinkedList<IParameterChangeListener> m_listeners = new LinkedList<IParameterChangeListener>();
    AComboBox m_combo;
    AConstantValue []m_aValues;
    ALayoutablePanel m_panel;

    public AComboParameterEditor(String sName, final AConstantValue[] aValues)
    {
        m_aValues = aValues;

        // The combo lists aValues in array order, so index 0, the fallback selection in
        // setParameterValue, is aValues[0].
        m_combo = new AComboBox(aValues);
        m_combo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                for (Iterator<IParameterChangeListener> i = m_listeners.iterator(); i.hasNext();)
                {
                    IParameterChangeListener listener = i.next();
                    listener.valueChanged(AComboParameterEditor.this);
                }
            }
        });

        ARow paramRow = new ARow();
        ALabel label = new ALabel(sName);
        paramRow.add(label, AResizing.NONE);
        // Ties the label to the combo it describes.
        label.setLabelFor(m_combo);
        paramRow.add(m_combo, AResizing.HORIZONTAL);

        m_panel = new ALayoutablePanel();
        m_panel.add(paramRow, ASpace.NONE, ASpace.NONE);
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#getComponent()
     */
    public JComponent getComponent()
    {
        return m_panel;
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#getParameterValue()
     */
    public String getParameterValue()
    {
        AConstantValue selection = (AConstantValue)m_combo.getSelectedItem();
        if(selection != null)
            return selection.getName();
        return "";
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#setParameterValue
     *      (com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement, int)
     */
    public void setParameterValue(AAssignedDataElement dataElement, int nParameterPosition)
    {
        AActualParameter parameterValue = dataElement.getParameterValue(nParameterPosition);
        // A missing or empty stored value skips the search and goes straight to the fallback.
        if (parameterValue!=null && parameterValue.m_sParameterValue.length() > 0)
        {
            int itemCount = m_combo.getItemCount();
            for(int i=0; i<itemCount; ++i)
            {
                // The match is exact and case-sensitive on the constant's name, and the first
                // match wins.
                if(parameterValue.m_sParameterValue.equals(((AConstantValue)m_combo.getItemAt(i)).getName()))
                {
                    m_combo.setSelectedIndex(i);
                    return;
                }
            }
        }
        // Fallback: a stored "Foo" that names no constant, a missing value and an empty value all
        // select the first constant.
        m_combo.setSelectedIndex(0);
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#addChangeListener
     *      (com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener)
     */
    public void addChangeListener(IParameterChangeListener listener)
    {
        // Unlike the boolean editor, adding a listener never notifies it right away; listeners
        // hear only later combo actions.
        m_listeners.add(listener);
    }
}
