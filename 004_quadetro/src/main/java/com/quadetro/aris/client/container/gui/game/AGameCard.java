/*
 * A button that holds one game card: a pair ID, a face icon and a back icon, and a hide/visible
 * status that the game manager sets and reads.
 */
package com.quadetro.aris.client.container.gui.game;

import com.quadetro.aris.client.container.gui.game.images.AGameIcon;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class AGameCard extends JButton {
	public static final int HIDE = 0;
	public static final int VISIBLE = 1;

	private int m_iStatus = HIDE;
	private int m_iID;
	private final ImageIcon m_Foreground;
	private final ImageIcon m_Background;

	public AGameCard() {
		m_iID = 0;
		m_Foreground = null;
		m_Background = null;
	}

	public AGameCard( String sForeground, String sBackground, int cardID ) {
		m_iID = cardID;

		ImageIcon temp1 = null;
		ImageIcon temp2 = null;
		try {
			temp1 = new AGameIcon( sForeground ).getImageIcon();
			temp2 = new AGameIcon( sBackground ).getImageIcon();
		} catch ( Exception e ) {
			temp1 = null;
			temp2 = null;
		}
		m_Foreground = temp1;
		m_Background = temp2;
		// Cards start face down.
		setIcon( m_Background );
	}

	public int getStatus() {
		return m_iStatus;
	}

	public void setStatus( int i ) {
		m_iStatus = i;
	}

	public int getID() {
		return m_iID;
	}

	public ImageIcon getForegroundIcon() {
		return m_Foreground;
	}

	public ImageIcon getBackgroundIcon() {
		return m_Background;
	}

}
