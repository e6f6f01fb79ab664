/*
 * Makes an icon label behave like a flat button: mouse events swap between an empty, a raised and
 * a lowered border, and a click sends an ActionEvent to every registered listener in the order
 * they were added. All mouse handlers do nothing while the label is disabled.
 */
package com.quadetro.aris.client.components.oracle.gui.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class AOracleButton extends JLabel implements MouseListener {
	final Vector<ActionListener> m_actionListeners = new Vector<ActionListener>();
	
	final BevelBorder m_beveledBorder = new BevelBorder(BevelBorder.RAISED);
	final BevelBorder m_loweredBorder = new BevelBorder(BevelBorder.LOWERED);
	/**
	 * Built from the raised border's insets so the label keeps the same size whatever border is
	 * shown; it must stay declared after m_beveledBorder, which would otherwise still be null
	 * here.
	 */
	final EmptyBorder m_emptyBorder = new EmptyBorder(m_beveledBorder.getBorderInsets(this));
	
	public AOracleButton(final Icon aIcon) {
		super(aIcon);
		
		addMouseListener(this);
                setBorder(m_emptyBorder);
	}
        
	@Override
	public void mouseClicked(MouseEvent aEvent) {
		if(isEnabled() == false)
			return;
		
		
		for (ActionListener lActionListener : m_actionListeners) {
			if(lActionListener == null)
				continue;
			// Fires for any mouse button, with id 0 and an empty command string.
			lActionListener.actionPerformed(new ActionEvent(this, 0, ""));
		}
	}

	@Override
	public void mousePressed(MouseEvent aEvent) {
		if(isEnabled() == false)
			return;
		
		if(aEvent.getButton() == MouseEvent.BUTTON1)
			setBorder(m_loweredBorder);
			
	}

	@Override
	public void mouseReleased(MouseEvent aEvent) {
		if(isEnabled() == false)
			return;
		
		// Released inside the label, it goes back to the hover look; released outside, it goes
		// flat.
		setBorder(contains(aEvent.getPoint()) ? m_beveledBorder : m_emptyBorder);
	}

	@Override
	public void mouseEntered(MouseEvent aEvent) {
		if(isEnabled() == false)
			return;
		
		setBorder(m_beveledBorder);
	}

	@Override
	public void mouseExited(MouseEvent aEvent) {
		if(isEnabled() == false)
			return;
		
		setBorder(m_emptyBorder);
	}

	public void addActionListener(final ActionListener aActionListener) {
		if(aActionListener == null || m_actionListeners.contains(aActionListener))
			return;
		
		m_actionListeners.add(aActionListener);
	}
	
	public void removeActionListener(final ActionListener aActionListener) {
		if(aActionListener == null)
			return;
		
		m_actionListeners.remove(aActionListener);
	}
	
	public void removeAllActionListeners() {
		m_actionListeners.clear();
	}
	
}
