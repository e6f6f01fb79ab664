/*
 * Edits a report parameter as free text in one labelled text field. Every insert, removal or
 * attribute change in the field's document notifies the listeners added through addChangeListener,
 * including changes made by setParameterValue itself. An empty or absent stored value is shown as
 * the bundle's not-specified label, and getParameterValue turns that label back into an empty
 * string, so empty values survive a round trip.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ATextParameterEditor implements IParameterEditor {

    /**
     * Kept in registration order with no duplicate check, so a listener added twice is notified
     * twice.
     */
    private LinkedList<IParameterChangeListener> m_listeners = new LinkedList<IParameterChangeListener>();

    protected ATextField m_field;
    protected ALayoutablePanel m_panel;
    protected IResourceBundle m_bundle;

    public ATextParameterEditor(String parameterName, IResourceBundle bundle) {
        m_bundle = bundle;
        m_field = new ATextField();
        m_field.getDocument().addDocumentListener(new DocumentListener() {
            // Listeners are notified after each change to the text, whatever its source.
            public void insertUpdate(DocumentEvent e) {
                // Inserts and removals are routed to changedUpdate, so all three document events
                // share one notification loop.
                changedUpdate(e);
            }

            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
                for (Iterator i = m_listeners.iterator(); i.hasNext();) {
                    IParameterChangeListener listener = (IParameterChangeListener) i.next();
                    listener.valueChanged(ATextParameterEditor.this);
                }
            }
        });

        // create the GUI
        ARow row = new ARow();
        ALabel label = new ALabel(parameterName);
        row.add(label, AResizing.NONE);
        label.setLabelFor(m_field);
        row.add(m_field, AResizing.HORIZONTAL);

        m_panel = new ALayoutablePanel();
        m_panel.add(row, ASpace.NONE, ASpace.NONE);
    }

    public JComponent getComponent() {
        return m_panel;
    }

    public String getParameterValue() {
        // A user who types exactly the not-specified text also gets an empty value back.
        if (m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI").equals(m_field.getText())) {
            // the "not specified" placeholder is exported as an empty value
            return "";
        } else {
            return m_field.getText();
        }
    }

    public void setParameterValue(AAssignedDataElement data, int index) {
        AActualParameter para = data.getParameterValue(index);
        if (para != null) {
            // An empty stored string and a missing parameter both show the placeholder, and each
            // setText here also notifies the listeners.
            if (para.m_sParameterValue.length() > 0) {
                m_field.setText(para.m_sParameterValue);
            } else {
                m_field.setText(m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI"));
            }
        } else {
            // If there is no parameter value, the "not specified" placeholder is shown too
            m_field.setText(m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI"));
        }
    }

    public void addChangeListener(IParameterChangeListener listener) {
        m_listeners.add(listener);
    }

}
