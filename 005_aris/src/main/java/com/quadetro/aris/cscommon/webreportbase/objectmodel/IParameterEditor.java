/*
 * Contract for a Swing editor of one parameter: it supplies its component, reads the value as
 * text, fills it from a data element column and notifies listeners.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;

import javax.swing.JComponent;

public interface IParameterEditor
{
	JComponent getComponent();

	String getParameterValue();
	
	void setParameterValue(AAssignedDataElement element, int iColIndex);
	
	void addChangeListener(IParameterChangeListener listener);
}
