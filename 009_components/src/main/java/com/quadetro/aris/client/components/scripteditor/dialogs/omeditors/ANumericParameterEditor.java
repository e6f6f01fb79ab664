/*
 * Shows a numeric text field next to a caption in a one-row panel, and exposes the field's raw
 * text as the parameter value. Every insertion or removal in the field's document calls
 * fireValueChanged, which notifies each registered listener with this editor. Text set through
 * setParameterValue therefore also produces notifications.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A single-line numeric editor that notifies listeners when its text changes.
 */
public class ANumericParameterEditor implements IParameterEditor
{	
	private LinkedList<IParameterChangeListener> m_listeners;
	private ANumericField                        m_field;
	private ALayoutablePanel                     m_panel;
	
	public ANumericParameterEditor(String caption, boolean allowNegative)
	{
		m_listeners = new LinkedList<IParameterChangeListener>();
		
		m_field = new ANumericField(allowNegative, 1000);		
		
		// Listeners are notified after each change to the field's text, whatever its source.
		m_field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e)
			{
				fireValueChanged();
			}
		
			public void removeUpdate(DocumentEvent e)
			{
				fireValueChanged();
			}
			// Attribute changes leave the text as it is, so they are not reported.
			public void changedUpdate(DocumentEvent e) {}		
		});
		
		ARow  row   = new ARow();		
		ALabel panelLabel  = new ALabel(caption);
		row.add(panelLabel, AResizing.NONE);
		// Ties the caption to the field, so Swing's label focus and accessibility point at it.
		panelLabel.setLabelFor(m_field);		
		row.add(m_field, AResizing.HORIZONTAL);
		m_panel = new ALayoutablePanel();		
		
		m_panel.add(row, ASpace.NONE, ASpace.NONE);
	}

	public JComponent getComponent()
	{	
		return m_panel;
	}

	public String getParameterValue()
	{	
		// Returns the text unparsed; it may be empty.
		return m_field.getText();
	}

	public void setParameterValue(AAssignedDataElement element,
								  int				   index)
	{
		AActualParameter value = element.getParameterValue(index);
		
		// A missing value at the index leaves the current text unchanged.
		if (value != null)
		{	
			m_field.setText(value.m_sParameterValue);
		}
	}

	public void addChangeListener(IParameterChangeListener listener)
	{
		// Duplicates are kept, so a listener added twice is called twice for each change.
		m_listeners.add(listener);
	}

	private void fireValueChanged()
	{
		// Listeners are called in the order they were added.
		for (Iterator it = m_listeners.iterator(); it.hasNext(); ) {
			IParameterChangeListener listener = (IParameterChangeListener) it.next();
			listener.valueChanged(ANumericParameterEditor.this);
		}
	}
}
