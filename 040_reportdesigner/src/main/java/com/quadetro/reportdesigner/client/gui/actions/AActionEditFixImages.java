package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Edits the images of the current text that have a place on the page: the user picks one and
 * edits its size and place.
 */
public class AActionEditFixImages extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public AActionEditFixImages(IActionHandler actionHandler)
	{
		super("Edit placed images...");
		m_ActionHandler = actionHandler;
	}

	private List<AIconComponent> getFixImages()
	{
		List<AIconComponent> images = new ArrayList<AIconComponent>();
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		if (pane != null)
		{
			for (Component c : pane.getReportComponents())
			{
				if (c instanceof AIconComponent && ((AIconComponent) c).getLocationMM() != null)
				{
					images.add((AIconComponent) c);
				}
			}
		}
		return images;
	}

	public void configureAction()
	{
		setEnabled(!getFixImages().isEmpty());
	}

	public void actionPerformed(ActionEvent e)
	{
		List<AIconComponent> images = getFixImages();
		if (images.isEmpty())
		{
			return;
		}
		AIconComponent icon = images.get(0);
		if (images.size() > 1)
		{
			String[] names = new String[images.size()];
			for (int i = 0; i < names.length; i++)
			{
				names[i] = (i + 1) + ": " + images.get(i).getModel().getName();
			}
			Object choice = JOptionPane.showInputDialog(m_ActionHandler.getParentFrame(), "Image:", (String) getValue(NAME), JOptionPane.PLAIN_MESSAGE,
					null, names, names[0]);
			if (choice == null)
			{
				return;
			}
			for (int i = 0; i < names.length; i++)
			{
				if (names[i].equals(choice))
				{
					icon = images.get(i);
				}
			}
		}
		new AEditImageAction(m_ActionHandler, icon, m_ActionHandler.getActivTextPane()).execute();
	}
}
