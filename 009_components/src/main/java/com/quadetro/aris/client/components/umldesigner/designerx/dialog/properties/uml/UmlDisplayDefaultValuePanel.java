/*
 * Builds a panel of up to two checkboxes that let the user mark the current settings as the
 * diagram default and as the global default. Each checkbox listener copies the box's state into a
 * flag, which isDiagrammDefault and isGlobalDefault report. Both flags start false to match the
 * unchecked boxes. When neither box is requested, the panel stays empty and gets no border.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class UmlDisplayDefaultValuePanel 
{
	private ACheckBox m_globalDefaultCheckBox;
	
	private ACheckBox m_diagramDefaultCheckBox;

	private ALayoutablePanel m_panel;

	private boolean m_isSetAsDiagrammDefault = false;

	private boolean	m_isSetAsGlobalDefault = false;

	{
		// Runs before the constructor body, so getPanel never returns null, even when no checkbox
		// is built.
		m_panel = new ALayoutablePanel();
	}

	public UmlDisplayDefaultValuePanel(IResourceBundle p_bundle, boolean p_isDiagramDefaultDisplay,
		boolean p_isGlobalDefaultDisplay, boolean p_isDiagramDefaultDisabled)
	{
		if (p_isDiagramDefaultDisplay)
		{
			m_diagramDefaultCheckBox = new ACheckBox(p_bundle
				.getString("ID_APROPERTY_DEFAULT_CHECK_BOX.DBI"));
			m_diagramDefaultCheckBox.setSelected(false);
			m_diagramDefaultCheckBox.setEnabled(!p_isDiagramDefaultDisabled);

			m_diagramDefaultCheckBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent p_actionEvent)
				{
					ACheckBox selectionBox = (ACheckBox)p_actionEvent.getSource();
					m_isSetAsDiagrammDefault = selectionBox.isSelected();
				}
			});

			m_panel.add(new ARow(m_diagramDefaultCheckBox, AResizing.HORIZONTAL), ASpace.NONE,
				ASpace.NONE);
		}

		// The global box appears whenever the diagram box does, and can also appear on its own.
		// The titled border is set only in this branch.
		if (p_isDiagramDefaultDisplay || p_isGlobalDefaultDisplay)
		{
			m_globalDefaultCheckBox = new ACheckBox(p_bundle
				.getString("ID_APROPERTY_DEFAULT_GLOBAL_CHECK_BOX.DBI"));
			m_globalDefaultCheckBox.setSelected(false);
			// The global box uses the same disabling flag as the diagram box, so both are enabled
			// or disabled together.
			m_globalDefaultCheckBox.setEnabled(!p_isDiagramDefaultDisabled);

			m_globalDefaultCheckBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent p_actionEvent)
				{
					ACheckBox selectionBox = (ACheckBox)p_actionEvent.getSource();
					m_isSetAsGlobalDefault = selectionBox.isSelected();
				}
			});

			m_panel.add(new ARow(m_globalDefaultCheckBox, AResizing.HORIZONTAL), ASpace.NONE,
				ASpace.NONE);

			m_panel.setBorder(BorderFactory.createTitledBorder(p_bundle
				.getString("ID_APROPERTY_DEFAULT.DBI")));
		}
	}

	public ALayoutablePanel getPanel()
	{
		return m_panel;
	}

	public boolean isDiagrammDefault()
	{
		return m_isSetAsDiagrammDefault;
	}
	
	public boolean isGlobalDefault()
	{
		return m_isSetAsGlobalDefault;
	}
}
