package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.settings.AIconProperties;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Gives an image the proportions of its original again, keeping its width.
 */
public class AResetRatioAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private final AIconComponent m_Icon;

	public AResetRatioAction(IActionHandler actionHandler, AIconComponent icon)
	{
		super("Reset proportions");
		m_ActionHandler = actionHandler;
		m_Icon = icon;
		setEnabled(icon != null && !hasOriginalRatio());
	}

	private boolean hasOriginalRatio()
	{
		AIconProperties p = m_Icon.getProperties();
		Dimension o = p.getOriginalSize();
		Dimension s = p.getSize();
		if (o.width <= 0 || o.height <= 0 || s.width <= 0)
		{
			return true;
		}
		return Math.abs(s.height - (double) s.width * o.height / o.width) < 1.0;
	}

	public void execute()
	{
		if (m_Icon == null)
		{
			return;
		}
		AIconProperties p = m_Icon.getProperties();
		Dimension o = p.getOriginalSize();
		Dimension s = p.getSize();
		if (o.width <= 0 || o.height <= 0)
		{
			return;
		}
		m_ActionHandler.recordEditList();
		p.setKeepRatio(true);
		p.setSize(new Dimension(s.width, (int) Math.round((double) s.width * o.height / o.width)));
		m_Icon.setProperties(p);
		m_ActionHandler.saveEditList();
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}
