/*
 * Runs a 4x4 memory game of eight image pairs on a Swing panel and, once every card is revealed,
 * asks for a user name and can submit the time and click count as a high score. The constructor
 * builds and shuffles the cards and registers this panel as each card's mouse listener. A press
 * reveals a card and a release compares the two open cards. Matched cards stop listening, while a
 * mismatch is turned back by a one-shot timer that blocks presses until it fires. Card status 0
 * means hidden, and the game ends when no card has status 0.
 */
package com.quadetro.aris.client.container.gui.game;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

public class AGameManager extends JPanel implements MouseListener
{
    /**
     * Preferred size of the score-submission dialog page built in getHandler.
     */
    public static final int        DEFAULT_WIDTH          = 350;
    public static final int        DEFAULT_HEIGHT           = 100;

	private AGameCard[] m_CardSet;
	private Vector<AGameCard> m_Mix;
	private AARISGame m_Parent = null;

	private AGameCard m_FirstClickedCard = null;
	private AGameCard m_SecondClickedCard = null;
	private Timer m_HideTimer = null;

	/**
	 * Start time of the running game; null means no game is timed yet, so the next press starts
	 * the clock and resets the click counter.
	 */
	Long  m_longStart = null;
	int   m_nClick;
	
	public AGameManager(AARISGame parent, String[] imagePath)
	{
		m_Parent = parent;
		// Sixteen cards fill the 4x4 grid set up below; loadImages and initField both depend on
		// this length.
		m_CardSet = new AGameCard[16];
		m_Mix = new Vector<AGameCard>(0);
		m_FirstClickedCard = null;
		m_SecondClickedCard = null;
		setLayout(new GridLayout(4, 4, 0, 0));
		// Order matters: cards must exist before initField shuffles them and before listeners are
		// attached.
		loadImages(imagePath);
		initField();
		addMouseListenerToButtons();
	}
	
	private void loadImages(String[] imagePath)
	{
		int sid;
		for (int i = 0; i < m_CardSet.length; i++)
		{
			// Position i gets image ID i % 8, so positions 0 and 8 share ID 0 and every ID appears
			// exactly twice; imagePath needs at least nine entries, index 0 shared by all cards
			// and indices 1 to 8 one per pair.
			sid = i % 8;
			m_CardSet[i] = new AGameCard(imagePath[sid + 1], imagePath[0], sid);
		}
	}
	
	protected void initField()
	{
		// Draws every card once without replacement: all sixteen go into the pool, then each grid
		// position takes a random remaining card, so the panel's add order is the shuffled order.
		for (int i = 0; i < m_CardSet.length; i++)
		{
			m_Mix.addElement(m_CardSet[i]);
		}
		for (int i = 0; i < m_CardSet.length; i++)
		{
			setCard(i);
			add(m_CardSet[i]);
			m_CardSet[i].setStatus(0);
			m_CardSet[i].setBorder(BorderFactory.createEtchedBorder());
		}
	}
	
    private void setCard(int position)
    {
        // Picks a uniform index in 0 to size-1; with 16 cards left the range is 0 to 15, then 0 to
        // 14 and so on, until the pool is empty.
        int cardID = (int)(Math.random() * m_Mix.size());
        m_CardSet[position] = m_Mix.elementAt(cardID);
        m_Mix.removeElementAt(cardID);
    }
    
    private void addMouseListenerToButtons()
    {
        for (int i = 0; i < m_CardSet.length; i++)
            m_CardSet[i].addMouseListener(this);
    }

    public void mousePressed(MouseEvent EventMouse)
    {
        // Presses are ignored while a mismatched pair waits to be turned back, so a third card
        // cannot open during that second.
        if (m_HideTimer != null)
            return;
    	if(m_longStart == null)
    	{
    		m_longStart = System.currentTimeMillis();
    		m_nClick = 0;
    	}
    	// Counts every accepted press, including presses on a card that is already open.
    	m_nClick++;

        AGameCard singleCard = (AGameCard)EventMouse.getSource();
        singleCard.setIcon(singleCard.getForegroundIcon());
        singleCard.setStatus(1);
                
        /* set first clicked button */
        if (m_FirstClickedCard == null)
        {
            m_FirstClickedCard = singleCard;
            return;
        }
        
        /* ignore a second click on the same button */
        if (m_FirstClickedCard == singleCard)
            return;
        
        /* set second clicked button */
        m_SecondClickedCard = singleCard;
    }
    
    public void mouseReleased(MouseEvent EventMouse)
    {
    	// Comparison happens on release, after mousePressed has recorded the second card.
    	compareImages();
    }

    private void compareImages()
    {
        if (m_SecondClickedCard == null || m_FirstClickedCard == null)
            return;
        
        // Matching IDs come from the i % 8 assignment, so two cards match only if they are the two
        // copies of one image.
        if (m_SecondClickedCard.getID() == m_FirstClickedCard.getID())
        {
            /* set fixed flag for these two buttons and remove the mouse listener */
            m_SecondClickedCard.setStatus(1);
            m_FirstClickedCard.setStatus(1);
            m_SecondClickedCard.removeMouseListener(this);	
            m_FirstClickedCard.removeMouseListener(this);
            
            /* release button desired value */
            m_FirstClickedCard = null;
            m_SecondClickedCard = null;
        }
        else
        {
            // A pending timer already owns the two open cards, so a second timer is not created.
            if (m_HideTimer != null)
                return;
            /* wait one second and turn the images  */
            m_HideTimer = new Timer(1000, new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Cleared first so presses are accepted again after the cards turn back.
                    m_HideTimer = null;
                    m_FirstClickedCard.setIcon(m_FirstClickedCard.getBackgroundIcon());
                    m_SecondClickedCard.setIcon(m_SecondClickedCard.getBackgroundIcon());
                    
                    m_FirstClickedCard.setStatus(0);
                    m_SecondClickedCard.setStatus(0);
                    
                    /* release button desired value */
                    m_FirstClickedCard = null;
                    m_SecondClickedCard = null;
                }
            });
            m_HideTimer.setRepeats(false);
            m_HideTimer.start();
        }
        // Checked after every comparison; a mismatched pair sets status back to 0 only when the
        // timer fires.
        if (checkVisibility())
        	gameFinished();
    }
    
    private boolean checkVisibility()
    {
		for (int i = 0; i < m_CardSet.length; i++)
		{
			if (m_CardSet[i].getStatus() == 0)
			{
				return false;
			}
		}
    	return true;
    }

    private void gameFinished(){
    	// Integer division of elapsed milliseconds by 1000 gives whole seconds, for example 83450
    	// ms becomes 83.
    	int millisecondNeeded = (int) ((System.currentTimeMillis() - m_longStart) / 1000);
    	// Resetting the start time lets the next press begin a new timing.
    	m_longStart = null;
    	AGetUserNamePage page = new AGetUserNamePage(millisecondNeeded, m_Parent.getBundle(), m_Parent.getContainer());
        AMyDialog dlg = new AMyDialog(m_Parent.getParent(), getHandler(page));

        // The page's key listener calls this dialog, so it must be attached before the dialog
        // starts.
        page.setMyDialog(dlg);
    	// submit the high score only if posting to the community is allowed
    	if(dlg.startDialog())
    	{
    		if (!AGetUserNamePage.isPostingToCommunityForbiddenInExpressCase())
    		{
    			// The user name field exists only when posting is allowed, which this check
    			// guarantees.
    			sendToCommunity(page.getUserName(), millisecondNeeded, m_nClick);
    		}
    	}
    }
    
    private void sendToCommunity(String userName, int time, int clicks)
    {
    	Throwable error = null;
    	try
    	{
            AGuiHelper.setWaitCursor(m_Parent.getParent(), true);
    		// Clicks are passed before time, both as decimal strings.
    		AARISGameHighscoreSender.sendHighscore(userName, Integer.toString(clicks), Integer.toString(time));
    	}
        catch (Throwable thrb)
        {
            error = thrb;
        }
        finally
        {
        	// Runs in finally so the wait cursor is cleared whether the send succeeds or throws.
        	AGuiHelper.setWaitCursor(m_Parent.getParent(), false);
    	}

    	// Any Throwable from the send ends here as an error dialog plus a debug trace; only a send
    	// without an exception shows the high score list.
    	if(error != null)
    	{
            AMessageDialog.showErrorComponent(m_Parent.getParent(), m_Parent.getBundle().getString("UnableToSubmitData.DBI"),
            			m_Parent.getBundle().getString("ID_AARISGAME_DIALOG_TITLE.DBT"));
    		AClientDebug.print("Unable to submit high score");
    		AClientDebug.printStackTrace(error);
    	} else
    	{
    		AMyDialog.showHighScrore(m_Parent.getBundle(), m_Parent.getContainer());
    	}
    }
    
    private IInputDialogHandler getHandler(final AGetUserNamePage page)
    {
        // Wraps the page in a dialog handler that hides the help button and asks for the fixed 350
        // by 100 page size.
        return new ADefaultInputDialogHandler(m_Parent.getBundle().getString("ID_AARISGAME_DIALOG_TITLE.DBT"), "ARISGAME.SUBMITSCORE", page) {

            /* (non-Javadoc)
             * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler#hideHelpButton()
             */
            public boolean hideHelpButton() {
                return true;
            }

            /* (non-Javadoc)
             * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler#getPreferredPageSize()
             */
            public ADialogPageSize getPreferredPageSize() {
            	return new ADialogPageSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
            }
            
        };
    }
    
    /**
     * These three are empty because the class needs only MouseListener's press and release events.
     */
    public void mouseClicked(MouseEvent event)
    {
    }
    
    public void mouseEntered(MouseEvent event)
    {
    }
    
    public void mouseExited(MouseEvent event)
    {
    }
}
