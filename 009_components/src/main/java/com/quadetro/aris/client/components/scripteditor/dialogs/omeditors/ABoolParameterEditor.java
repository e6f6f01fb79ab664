/*
 * Edits a boolean parameter as a checkbox whose value is the text "true" or "false".
 * setParameterValue loads the stored value and notes whether it needs rewriting; addChangeListener
 * then notifies each new listener at once while that note is set, so the corrected value gets
 * reported. Every checkbox action notifies all registered listeners with this editor.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.framework.gui.ACheckBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JComponent;

public class ABoolParameterEditor implements IParameterEditor
{
    private LinkedList<IParameterChangeListener> m_listeners = new LinkedList<IParameterChangeListener>();

    private ACheckBox m_checkBox;

    /**
     * Set when the stored value is missing or is not true/false in any letter case; nothing resets
     * it, so every later listener also gets an immediate notification.
     */
    private boolean m_bNeedCorrectValue = false;

    public ABoolParameterEditor(AParameterDefinition paramDef)
    {
        // The checkbox text is the parameter definition's name.
        m_checkBox = new ACheckBox(paramDef.getName());
        m_checkBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                for (Iterator<IParameterChangeListener> i = m_listeners.iterator(); i.hasNext();)
                {
                    IParameterChangeListener listener = i.next();
                    listener.valueChanged(ABoolParameterEditor.this);
                }
            }
        });
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#getComponent()
     */
    public JComponent getComponent()
    {
        return m_checkBox;
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#getParameterValue()
     */
    public String getParameterValue()
    {
        return m_checkBox.isSelected() ? "true" : "false";
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#setParameterValue
     *      (com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement, int)
     */
    public void setParameterValue(AAssignedDataElement dataElement, int nParameterPosition)
    {
        AActualParameter parameterValue = dataElement.getParameterValue(nParameterPosition);
        if (parameterValue == null)
        {
            m_checkBox.setSelected(false); // default false
            m_bNeedCorrectValue = true;
        }
        else
        {
            // Boolean.valueOf ignores case, so "TRUE" checks the box; "yes" unchecks it and also
            // sets the correction flag below.
            m_checkBox.setSelected(Boolean.valueOf(parameterValue.m_sParameterValue).booleanValue());
            if (!"true".equalsIgnoreCase(parameterValue.m_sParameterValue)
                    && !"false".equalsIgnoreCase(parameterValue.m_sParameterValue))
            {
                // any value other than true/false => value needs correction
                m_bNeedCorrectValue = true;
            }
        }
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor#addChangeListener
     *      (com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener)
     */
    public void addChangeListener(IParameterChangeListener listener)
    {
        m_listeners.add(listener);
        // Only takes effect when setParameterValue ran before the listener was added.
        if (m_bNeedCorrectValue)
            listener.valueChanged(this); // report the corrected value right away
    }
}
