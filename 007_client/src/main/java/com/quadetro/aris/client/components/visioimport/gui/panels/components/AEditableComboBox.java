/*
 * Combo box that also carries a list of Visio diagrams, kept for callers alongside its items.
 * setVisioDiagrams appends to the existing list rather than replacing it.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components;

import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.framework.gui.AComboBox;

import java.util.ArrayList;
import java.util.List;

public class AEditableComboBox extends AComboBox
{
	private List<AVisioDiagram> m_visioDiagrams = new ArrayList<AVisioDiagram>();

	public List<AVisioDiagram> getVisioDiagrams()
	{
		// Returns the live list, so changes made by callers show up here.
		return m_visioDiagrams;
	}

	public void setVisioDiagrams(List<AVisioDiagram> visioDiagrams)
	{
		// Appends: calling this twice with the same diagrams lists each of them twice.
		m_visioDiagrams.addAll(visioDiagrams);
	}
}
