/*
 * Runs a 4-by-4 pair-matching card game inside the game dialog: sixteen cards carrying eight IDs
 * are built, shuffled into a grid and given mouse listeners. A press turns a card face up and
 * records it as the first or second pick. The following release compares the two picks: a matching
 * pair stays face up and is detached, while a mismatched pair starts a one-second timer that turns
 * it back, and presses are ignored until that timer fires. When no card is hidden any more, the
 * parent dialog is asked to show a document named in its resource bundle.
 */
package com.quadetro.aris.client.container.gui.game;

import com.quadetro.aris.common.ADebug;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

public class AGameManager extends JPanel implements MouseListener {
	/**
	 * Shuffled into random order by initField; array order is grid order, since GridLayout fills
	 * row by row.
	 */
	private AGameCard[] m_CardSet;
	private Vector m_Mix;

	private AARISGame m_Parent = null;

	/**
	 * Set while a pick is pending; both picks are cleared after a match or when the hide timer
	 * fires.
	 */
	private AGameCard m_FirstClickedCard = null;
	private AGameCard m_SecondClickedCard = null;

	/**
	 * Non-null only while a mismatched pair is waiting to be turned back.
	 */
	private Timer m_HideTimer = null;

	public AGameManager( AARISGame parent, String[] sPictureList ) {
		m_Parent = parent; // association between the manager and the game dialog
		m_CardSet = new AGameCard[16];
		m_Mix = new Vector( 0 );
		m_FirstClickedCard = null;
		m_SecondClickedCard = null;

		setLayout( new GridLayout( 4, 4, 0, 0 ) );
		loadImages( sPictureList );
		initField();
		addMouseListenerToButtons();
	}

	private void loadImages( String[] sPictureList ) {
		int tmpInt = 0;

		for ( int iC = 0; iC < m_CardSet.length; iC++ ) {
			// IDs cycle 0 to 7, so each appears twice, and sPictureList needs at least nine
			// entries. For example, iC 11 gives ID 3 with face sPictureList[4] and back
			// sPictureList[0].
			tmpInt = iC % 8;
			m_CardSet[iC] = new AGameCard( sPictureList[tmpInt + 1], sPictureList[0], tmpInt );
		}
	}

	protected void initField() {
		for ( int iA = 0; iA < m_CardSet.length; iA++ )
			m_Mix.addElement( m_CardSet[iA] );

		for ( int i = 0; i < m_CardSet.length; i++ ) {
			setCard( i );
			add( m_CardSet[i] );

			m_CardSet[i].setStatus( AGameCard.HIDE );
			m_CardSet[i].setBorder( BorderFactory.createEtchedBorder() );
		}
	}

	private void setCard( int i ) {
		// Math.random() is below 1, so the index stays inside the shrinking list; for example, 0.5
		// with 16 cards left picks index 8.
		int iIndex = (int) ( Math.random() * m_Mix.size() );
		m_CardSet[i] = (AGameCard) m_Mix.elementAt( iIndex );
		m_Mix.removeElementAt( iIndex );
	}

	private void addMouseListenerToButtons() {
		for ( int i = 0; i < m_CardSet.length; i++ )
			m_CardSet[i].addMouseListener( this );
	}

	public void mousePressed( MouseEvent event ) {
		if ( m_HideTimer != null )
			return;
		AGameCard tmpButton = (AGameCard) event.getSource();
		tmpButton.setIcon( tmpButton.getForegroundIcon() );
		tmpButton.setStatus( AGameCard.VISIBLE );

		if ( m_FirstClickedCard == null ) {
			m_FirstClickedCard = tmpButton;
			return;
		} else if ( m_FirstClickedCard == tmpButton ) {
			return;
		} else
			m_SecondClickedCard = tmpButton;
	}

	public void mouseReleased( MouseEvent event ) {
		compareImages();
	}

	private void compareImages() {
		if ( m_SecondClickedCard != null && m_FirstClickedCard != null ) {
			if ( m_SecondClickedCard.getID() == m_FirstClickedCard.getID() ) {
				m_SecondClickedCard.setStatus( AGameCard.VISIBLE );
				m_FirstClickedCard.setStatus( AGameCard.VISIBLE );
				// Detaching the listener keeps a solved pair from being picked again.
				m_SecondClickedCard.removeMouseListener( this );
				m_FirstClickedCard.removeMouseListener( this );
				m_FirstClickedCard = null;
				m_SecondClickedCard = null;
			} else {
				// delay is created here
				if ( m_HideTimer != null )
					return;
				// A one-shot 1000 ms timer keeps the mismatched faces visible before turning back,
				// without blocking the event thread.
				m_HideTimer = new Timer( 1000, new ActionListener() {
					public void actionPerformed( ActionEvent e ) {
						// Clearing the timer field first lets presses resume.
						m_HideTimer = null;
						m_FirstClickedCard.setIcon( m_FirstClickedCard.getBackgroundIcon() );
						m_SecondClickedCard.setIcon( m_SecondClickedCard.getBackgroundIcon() );
						m_FirstClickedCard.setStatus( AGameCard.HIDE );
						m_SecondClickedCard.setStatus( AGameCard.HIDE );
						m_FirstClickedCard = null;
						m_SecondClickedCard = null;
					}
				} );
				m_HideTimer.setRepeats( false );
				m_HideTimer.start();
			}
			// check visibility. If all pairs are visible, the game is finished
			if ( checkVisibility() )
				gameFinished();
		}

		return;
	}

	private boolean checkVisibility() {
		for ( int i = 0; i < m_CardSet.length; i++ ) {
			if ( m_CardSet[i].getStatus() == AGameCard.HIDE )
				return false;
		}
		return true;
	}

	private void gameFinished() {
		try {
			URL tmpURL = new URL( m_Parent.getBundle().getString( "ID_AARISGAME_IDS_HOMEPAGE_ADDRESS.STR" ) );
			m_Parent.getContainer().showDocument( tmpURL );
		} catch ( Exception e ) {
			ADebug.printStackTrace( e );
		}
	}

	public void mouseClicked( MouseEvent event ) {
	}

	public void mouseEntered( MouseEvent event ) {
	}

	public void mouseExited( MouseEvent event ) {
	}
}
