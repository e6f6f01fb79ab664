/*
 * Builds a small popup alert with a bold subject label and a close button on one row, and an HTML
 * text pane below it. The subject and info setters keep the raw text and show it wrapped in fixed
 * HTML style markup. One mouse listener is attached to both the label and the pane, so the two
 * texts change together. On hover it re-wraps the stored raw text in underlined, coloured markup,
 * and it restores the plain markup on exit. A mouse press on either one notifies every registered
 * selection listener. The constructor builds the content panel first and then configures the
 * popup's animations and behaviour.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IAlert;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.listeners.IAlertSelectionListener;
import com.jidesoft.alert.Alert;
import com.jidesoft.animation.CustomAnimation;
import com.jidesoft.swing.JideButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

/**
 * Small popup on any window, displaying a message. Example:
 * {@code
 * 
	IAlert alert = createAlert();
	alert.setSubjectText("Reminder");
	alert.setInfoText("Meeting in 5 minutes");
	alert.setSize(300, 100);
	alert.addAlertSelectionListener(new IAlertSelectionListener() 
	{	
		public void alertWindowClicked() 
		{
			closeAlert(alert);
		}
	});
	showNonBlockingPopup(alert);
 * <code>
 * <p>
 * <b>Note</b>: This class makes use of the {@code JIDE alert} module.
 *
 */
class AAlert extends Alert implements IAlert  
{
	/**
	 * Holds the bold subject text next to the close button; its background and mouse listener are
	 * set up in createAlertPanel.
	 */
	private ILabel m_SubjectLabel;
	private JTextPane m_InfoLabel;
	
	/**
	 * Raw, unwrapped texts; the hover handlers read them back through the getters to re-wrap them,
	 * so no HTML has to be stripped from the displayed text.
	 */
	private String m_subjectString;
	private String m_infoString;
	
	/**
	 * The highlighter receives this same list instance, so listeners added after construction are
	 * still notified on a mouse press.
	 */
	private List<IAlertSelectionListener> m_alertListener = new ArrayList<IAlertSelectionListener>();
	
	/**
	 * Four begin/end markup pairs: the plain pairs are used by the setters and on mouse exit, and
	 * the link pairs add underline and a colour for hover; being static they are reachable from
	 * the static nested highlighter.
	 */
	private static final String m_subjectBegin = "<html><span style=\"font-family:SansSerif; font-size:11; font-weight:bold\">";
	private static final String m_subjectEnd = "</span></html>";
	private static final String m_subjectLinkBegin = "<html><U><span style=\"font-family:SansSerif; font-size:11; font-weight:bold; color:rgb(41,70,132)\">";
	private static final String m_subjectLinkEnd = "</span></U></html>";
	private static final String m_infoBegin = "<html><span style=\"font-family:SansSerif; font-size:11\">";
	private static final String m_infoEnd = "</span></html>";
	private static final String m_infoLinkBegin = "<html><U><span style=\"font-family:SansSerif; font-size:11; color:rgb(41,70,132)\">";
	private static final String m_infoLinkEnd = "</span></U></html>";
	
    AAlert()
    {
    	super();
    	// The content panel is added before the animation and popup settings are applied.
    	createAlertPanel();
    	setUpAlertWindow();
    }
    
	private void createAlertPanel()
    {
    	// The look-and-feel tooltip background is applied to the label, the text pane and the
    	// panel so the three blend into one surface.
    	Color backgroundColor = UIManager.getColor("ToolTip.background");
    	//common style for all alerts
    	setPopupBorder(BorderFactory.createLineBorder(UIManager.getColor("A_PRIMARY1")));
    	
    	final JideButton closeButton =  new JideButton(AControlIcon.CLOSE_UNCHANGED);
    	// The close button hides the popup directly without notifying the selection listeners.
    	closeButton.addActionListener(new ActionListener() 
    	{    				
    		public void actionPerformed(ActionEvent e) 
    		{
    			hidePopupImmediately();
    		}			
    	});
    	closeButton.setButtonStyle(2);
    	
    	m_SubjectLabel = AGuiFramework.createLabel();
    	m_SubjectLabel.setBackground(backgroundColor);
    	final ARow labelRow = new ARow();
    	// The subject label takes the spare horizontal space while the close button keeps its own
    	// size.
    	labelRow.add(m_SubjectLabel.getJComponent(), AResizing.HORIZONTAL); 
    	labelRow.add(closeButton, AResizing.NONE);
    	
    	ALayoutablePanel labelPanel = new ALayoutablePanel();
    	labelPanel.add(labelRow);
    	//Display options (html allowed)	    	
    	m_InfoLabel = new JTextPane();
    	// HTML content type makes the pane render the markup that setInfoText and the highlighter
    	// put around the text.
    	m_InfoLabel.setContentType("text/html");	
    	m_InfoLabel.setBackground(backgroundColor);
    	labelPanel.add(m_InfoLabel);
    	
    	labelPanel.setBackground(backgroundColor);
    	// Gives the content a preferred size of 250 by 100 pixels.
    	labelPanel.getJComponent().setPreferredSize(new Dimension(250,100));

    	add(labelPanel.getJComponent());
    	
    	// A single highlighter on both components, so hovering either one restyles both texts and
    	// pressing either one fires the same listeners.
    	MyMouseOverTextPanelHighlighter highlighter = new MyMouseOverTextPanelHighlighter(m_InfoLabel, m_SubjectLabel, this, m_alertListener);
    	m_InfoLabel.addMouseListener(highlighter);
    	m_SubjectLabel.addMouseListener(highlighter);
    }
	
	/**
	 * Show and hide use two separate animation objects with identical settings; the popup is also
	 * marked transient.
	 */
	private void setUpAlertWindow()
    {
    	// defining a custom animation for this alert
    	CustomAnimation customAnimation = new CustomAnimation();
    	customAnimation.setEffect(100);
    	customAnimation.setSpeed(25);
    	customAnimation.setSmoothness(50);
    	customAnimation.setDirection(1);
    	// for possible call hiding as well
    	CustomAnimation hideAnimation = new CustomAnimation();
    	hideAnimation.setEffect(100);
    	hideAnimation.setSpeed(25);
    	hideAnimation.setSmoothness(50);
    	hideAnimation.setDirection(1);
    	
    	setShowAnimation(customAnimation);
    	setHideAnimation(hideAnimation);
    	setGripperLocation(1);
    	setPopupType(2);
    	setTransient(true);
    }
	
	public void addAlertSelectionListener(IAlertSelectionListener selectionListener) {
		// No duplicate check is made, so a listener added twice is notified twice per press.
		m_alertListener.add(selectionListener);
	}
	
	public final void showPopup()
	{
		// Final, so every caller shows the alert with the same fixed argument passed to the base
		// class.
		super.showPopup(4);
	}
	
	public void setSubjectText(String sSubjectText)
	{
		m_subjectString = sSubjectText;
		// The text is inserted into the markup unescaped, so any HTML in it is rendered rather
		// than shown literally.
		m_SubjectLabel.setText(m_subjectBegin + sSubjectText + m_subjectEnd);
	}
	
	public void setInfoText(String sInfoText)
	{
		m_infoString = sInfoText;
		m_InfoLabel.setText(m_infoBegin + sInfoText + m_infoEnd);
	}

	public String getInfoText()
	{
		return m_infoString;
	}
	
	public String getSubjectText()
	{
		return m_subjectString;
	}
	
	private static final class MyMouseOverTextPanelHighlighter implements MouseListener 
	{
		private JTextComponent m_infoComponent;
		private ILabel m_subjectComponent;
		private IAlert m_alertWindow;
		private List<IAlertSelectionListener> m_alertListener;
		
		private MyMouseOverTextPanelHighlighter(JTextComponent infoLabel, ILabel subjectLabel, IAlert alertWindow, List<IAlertSelectionListener> alertListener)
		{
			m_alertWindow = alertWindow;
			m_infoComponent = infoLabel; 
			m_subjectComponent = subjectLabel;
			m_alertListener = alertListener;
		}

		public void mouseClicked(MouseEvent e) { }

		public void mousePressed(MouseEvent e) 
		{
			for (IAlertSelectionListener iAlertSelectionListener : m_alertListener) {
				iAlertSelectionListener.alertWindowClicked();
			}			
		}

		public void mouseReleased(MouseEvent e) { }
		public void mouseEntered(MouseEvent e) 
		{
			// Both texts are rebuilt from the stored raw strings with the link markup, giving the
			// underlined hover look.
			m_infoComponent.setText(m_infoLinkBegin + m_alertWindow.getInfoText() + m_infoLinkEnd);
			m_subjectComponent.setText(m_subjectLinkBegin + m_alertWindow.getSubjectText() + m_subjectLinkEnd);
		}
		
		public void mouseExited(MouseEvent e) 
		{
			// Rebuilds both texts with the same plain markup the setters use, so the alert looks
			// as it did before the hover.
			m_infoComponent.setText(m_infoBegin + m_alertWindow.getInfoText() + m_infoEnd);
			m_subjectComponent.setText(m_subjectBegin + m_alertWindow.getSubjectText() + m_subjectEnd);
		}    	
	 } 
}
