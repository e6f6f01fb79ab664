/*
 * Shows a progress dialog that pops up only once a task looks slow enough. The constructor records
 * the start time and marks the focus manager as active. Callers then report progress through
 * setProgress, which builds the option pane and dialog lazily once the elapsed time reaches
 * millisToDecideToPopup and the estimated total time reaches millisToPopup. Reaching the maximum
 * or calling close() disposes the dialog. A cancel, from the button or the window close box, sets
 * a flag, and the next setProgress call then throws AFinalizeException. startTask and
 * startTaskAndWait run a Runnable on a new thread and close the dialog on the event thread
 * afterwards.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AProgressBar;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuComponent;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.OverlayLayout;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class AProgressDialog
{
	private JDialog    m_dialog;
	private AOptionPane  m_pane;
	protected AProgressBar   m_progressBar;
	private ALabel     m_noteLabel;
	private ALabel     m_hintLabel;
	private Component  m_parentComponent;
	private String     m_note;
	private String     m_sHint;
	private AButton    m_cancelButton;
	private Object     m_message;
	private long       m_T0;
	private int        m_millisToDecideToPopup = 0;
	private int        m_millisToPopup = 0;
	private int        m_min;
	private int        m_max;
	private int        m_reportDelta;
	/**
	 * Volatile because it is set on the event thread by the cancel button and read by worker
	 * threads in setProgress and ATask.run.
	 */
	private volatile boolean    m_bCanceled = false;
	private boolean    m_bModal = false;

	/**
	 * Lock object guarding m_bClosed; close and isClosed both synchronize on it.
	 */
	private final Boolean m_bClosedSynchronizer = new Boolean(false);
	private boolean    m_bClosed = false;
	private ImageIcon  m_BackgroundImage = null;
	private ImageIcon m_secondImage = null;
	private int        m_progressHeight;
	private int        m_progressWidth;
	private boolean    m_bDeterminate;
	private boolean    m_canBeCancelled;
	/**
	 * Fixed size used only for dialogs without a background image.
	 */
	private static final Dimension PROGRESS_DIALOG_SIZE = new Dimension(450, 133);
	private String     m_title = null;
	private Image icon;

	public AProgressDialog(Component parentComponent, Object message, String note, int max)
	{
		this(parentComponent, null, message, note, null, 0, max, false, true);
	}	
	
	public AProgressDialog(Component parentComponent, ImageIcon 
			backgroundImage, Object message, String note, int max)
	{
		this(parentComponent, backgroundImage, message, note, null, 0, max, false, true);
	}	

	public AProgressDialog(Component parentComponent, ImageIcon backgroundImage, Object message, 
			String note, String sHint, int max, boolean determinate)
	{
		this(parentComponent, backgroundImage, message, note, sHint, 0, max, determinate, true);
	}	

	public AProgressDialog(Component parentComponent, ImageIcon backgroundImage, Object message, 
			String note, int max, boolean determinate)
	{
		this(parentComponent, backgroundImage, message, note, null, 0, max, determinate, true);
	}
	
	public AProgressDialog(Component parentComponent, ImageIcon backgroundImage, Object message, 
			                                             String note, int max, boolean determinate, boolean canBeCancelled)
	{
		this(parentComponent, backgroundImage, message, note, null, 0, max, determinate, canBeCancelled);
	}

	private AProgressDialog(Component parentComponent, ImageIcon backgroundImage, Object message, String note, 
			                String sHint, int min, int max, boolean determinate, boolean canBeCancelled)
	{
		m_BackgroundImage = backgroundImage;
		m_bDeterminate = determinate;
		m_canBeCancelled = canBeCancelled;
		m_min = min;
		m_max = max;
		m_parentComponent = parentComponent;
		// Created up front so setCanceled can disable it even before any dialog exists.
		m_cancelButton = new AButton(UIManager.getString("OptionPane.cancelButtonText"));
		m_cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				setCanceled(true);
			}
		});
		// Example: with min 0 and max 50, the integer division gives 0, which is raised to 1. With
		// max 1000 it gives 10.
		m_reportDelta = (max - min) / 100;
		if (m_reportDelta < 1)
		{
			m_reportDelta = 1;
		}
		m_message = message;
		m_note = note;
		m_sHint = sHint;
		// The popup delays in setProgress are measured from this moment, not from the first
		// setProgress call.
		m_T0 = System.currentTimeMillis();
		// Reset to false in close(), and also in setProgress when it detects a cancel.
		AFocusManager.setProgressDialogActive(true);
	}

	public void setSecondImage(ImageIcon secondImage) {
		m_secondImage = secondImage;
	}
	
	public void showCancelButton(boolean show) {
		m_canBeCancelled = show;
	}	
	
	public void setDeterminate(boolean showDeterminate) {
		m_bDeterminate = showDeterminate;
	}
	
	protected Component getParentComponent() {
		return m_parentComponent;
	}
	
	public void setIcon(Image icon) {
	 this.icon = icon;	
	}
	
	/**
	 * Does nothing until setProgress has created the dialog.
	 */
	public void hide() {
		if(m_dialog !=null) {
		 m_dialog.hide();	
		}
	}
	
	public void show() {
		if(m_dialog !=null) {
			 m_dialog.show();	
		}
	}
	
	private class ProgressOptionPane extends AOptionPane {

		ProgressOptionPane(Object message, int messageType) {
			// m_canBeCancelled is read here, so calling showCancelButton after the pane exists
			// does not change its buttons.
			super(message, messageType, -1, 
					null, m_canBeCancelled ? new AButton[] { m_cancelButton } : new AButton[] {}, null);
			getOptionPane().setBorder(getOptionPaneBorder());
		}

		private EmptyBorder getOptionPaneBorder() {
			return new EmptyBorder(19, 9, 11, 24);
		}

		public int getMaxCharactersPerLineCount() {
			return 60;
		}
		
		private void setOpaqueForAll(JComponent comp) {
			comp.setOpaque(false);
			for(Component currentComp : comp.getComponents()) {
				if( currentComp instanceof JComponent) {
					setOpaqueForAll((JComponent)currentComp);
				}
			}
		}
		
		/**
		 * OverlayLayout stacks the content panel and the image labels in the same area. The
		 * content panel is added first so it sits above the images added after it.
		 */
		public JDialog createDialog(Component parent, String title) {

			Frame frame = getFrameForComponent(parent);
			final ADialog dialog = new ADialog(frame, title, AProgressDialog.this.m_bModal);
			Container contentPane = dialog.getContentPane();
			contentPane.setLayout(new OverlayLayout(contentPane));
			contentPane.setBackground(UIManager.getColor(
					"A_PROGRESS_DIALOG_BACKGROUND_COLOR"));
			
			IPanel contentPanel = AGuiFramework.createPanel();
			contentPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			BorderLayout layout = new BorderLayout(0, 0);
			contentPanel.setLayout(layout);
			
			contentPane.add(contentPanel.getJComponent());

			if(hasBackgroundImage()) {
				contentPanel.add(getOptionPane(), BorderLayout.EAST);
				if(hasSecondBackgroundImage()) {
					ILabel secondImageLabel = AGuiFramework.createLabel(null, '\0', m_secondImage);
					secondImageLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
					contentPane.add(secondImageLabel.getJComponent());
				}
				ILabel mainImageLabel = 
						AGuiFramework.createLabel(null, '\0', m_BackgroundImage);
				mainImageLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
				contentPane.add(mainImageLabel.getJComponent());
				// The dialog takes the background image's size and cannot be resized, so the image
				// fills the dialog.
				contentPane.setPreferredSize(new Dimension(m_BackgroundImage.getIconWidth(), 
						m_BackgroundImage.getIconHeight()));
				dialog.setResizable(false);
			} else {
				contentPanel.add(getOptionPane(), BorderLayout.CENTER);
			}

			// Clears opacity recursively so the background images show through the pane and its
			// children.
			setOpaqueForAll(contentPanel.getJComponent());

			dialog.pack();
			dialog.setLocationRelativeTo(parent);		
			dialog.addWindowListener(new WindowAdapter() {
				boolean gotFocus = false;

				// Closing the window only sets the cancel flag. DO_NOTHING_ON_CLOSE keeps the
				// window open until close() or the value listener disposes it.
				public void windowClosing(WindowEvent we) {
					if(m_canBeCancelled)
						setCanceled(true);
				}
				
				public void windowActivated(WindowEvent a) {
					// The flag limits selectInitialValue to the first activation.
					if (!gotFocus) {
						selectInitialValue();
						gotFocus = true;
					}
				}
			});   
			// Hides and disposes the dialog when the pane's value or inputValue changes while the
			// dialog is visible.
			addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					if (dialog.isVisible()
							&& e.getSource() == ProgressOptionPane.this 
							&& (e.getPropertyName().equals("value")
									|| e.getPropertyName().equals("inputValue"))) {
						dialog.setVisible(false);
						dialog.dispose();
					}
				}
			});
			dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);			
			return dialog;
		}
	};
	
	/**
	 * Checks run in this order: cancel (throw), already closed (ignore), at or past max (close),
	 * dialog shown (update the bar), and otherwise decide whether to pop up.
	 */
	public void setProgress(int progress) throws AFinalizeException
	{
		if (m_bCanceled)
		{
			AFocusManager.setProgressDialogActive(false);
			throw new AFinalizeException();
		}
        if (isClosed())
        {
            // close() was called, but the dialog is not visible yet
            return;
        }
		// Reaching max closes the dialog even if it was never shown, and that also marks it closed
		// for later calls.
		if (progress >= m_max)
		{
			close();
		}
		else if (m_progressBar != null)
		{
			m_progressBar.setValue(progress);
		}
		else
		{
			// Example: after 200 ms at progress 20 of 0..100, the estimate is 200*100/20 = 1000
			// ms, so with millisToPopup 500 the dialog appears. When progress is at or below min,
			// the estimate equals millisToPopup, so the dialog appears as soon as the decision
			// delay has passed.
			long millis = (int)(System.currentTimeMillis() - m_T0);
			if (millis >= m_millisToDecideToPopup)
			{
				int estimatedMillis = 0;
				if (progress > m_min)
				{
					estimatedMillis = 
						(int)(millis * (m_max - m_min) / (progress - m_min));
				}
				else
				{
					estimatedMillis = m_millisToPopup;
				}
				if (estimatedMillis >= m_millisToPopup)
				{
					m_progressBar = new AProgressBar();
					m_progressBar.setDeterminate(m_bDeterminate);
					m_progressBar.setMinimum(m_min);
					m_progressBar.setMaximum(m_max);
					m_progressBar.setValue(progress);
					if (m_note != null)
					{
						m_noteLabel = new ALabel(m_note);
						m_noteLabel.setBorder(getNoteLabelBorder());
					}
					if (m_sHint != null)
					{
						m_hintLabel = new ALabel(m_sHint);
						m_hintLabel.setBorder(getNoteLabelBorder());
						m_hintLabel.setForeground(Color.RED);
					}
					// With a background image, the message is shown inside the pane and the title
					// is m_title or a default. Without one, the message must be a String, because
					// it becomes the dialog title.
					if (hasBackgroundImage()) {
						m_pane = new ProgressOptionPane(new Object[] {
							m_message, m_noteLabel, m_progressBar, m_hintLabel }, 
							-1);
						m_dialog = m_pane.createDialog(m_parentComponent, 
								                       m_title == null ? "Progress..." : m_title);
					}
					else
					{						
						m_pane = new ProgressOptionPane(new Object[] { m_noteLabel, m_progressBar, m_hintLabel }, 
								-1);
						m_dialog = m_pane.createDialog(m_parentComponent, (String) m_message);
						m_dialog.setResizable(true);
						m_dialog.setSize(PROGRESS_DIALOG_SIZE);
					}
					// Assumes the dialog's parent is a Frame, as the one from getFrameForComponent
					// is.
					if(icon!=null) {
						((Frame)m_dialog.getParent()).setIconImage(icon);
					}
					// Closed is checked again because close() may have run on another thread while
					// the dialog was being built. In that case the new dialog is disposed instead
					// of shown.
					if(!isClosed() && m_dialog != null)
					   m_dialog.show();
					else
					   close();
				}
			}
		}
	};
	
	private EmptyBorder getNoteLabelBorder() {
		return new EmptyBorder(0, 0, 8, 0);
	}

	private boolean hasSecondBackgroundImage() {
		return m_secondImage != null;
	}

	private boolean hasBackgroundImage() {
		return m_BackgroundImage != null;
	}

	
	public void setTitle(String title)
	{
		m_title = title;
		if(m_dialog!=null)
		{
			m_dialog.setTitle(title);
		}
	}
	
	public void close()
	{
		synchronized (m_bClosedSynchronizer)
		{
		    AFocusManager.setProgressDialogActive(false);
			// Set before disposal, so any later setProgress call returns early instead of
			// rebuilding the dialog.
			m_bClosed = true;
			if (m_dialog != null)
			{
				m_dialog.setVisible(false);
				m_dialog.dispose(); 
				m_dialog = null;
				m_pane = null;
				m_progressBar.close();
				m_progressBar = null;
			}
		}
	}
	
	private boolean isClosed()
	{
	    boolean bClosed;
		synchronized (m_bClosedSynchronizer)
		{
	        bClosed = m_bClosed;
		}
		return bClosed;
	}


	public int getMinimum()
	{
		return m_min;
	}

	
	public void setMinimum(int min)
	{
		m_min = min;
	}

	
	public int getMaximum()
	{
		return m_max;
	}


	public void setMaximum(int max)
	{
		m_max = max;
	}

	
	public void setCanceled(boolean bCanceled)
	{
		m_cancelButton.setEnabled(!bCanceled);
		m_bCanceled = bCanceled;
	}

	
	public boolean isCanceled()
	{
		return m_bCanceled;
	}

	
	public void setMillisToDecideToPopup(int millisToDecideToPopup)
	{
		m_millisToDecideToPopup = millisToDecideToPopup;
	}

	
	public int getMillisToDecideToPopup()
	{
		return m_millisToDecideToPopup;
	}

	
	public void setMillisToPopup(int millisToPopup)
	{
		m_millisToPopup = millisToPopup;
	}

	
	public int getMillisToPopup()
	{
		return m_millisToPopup;
	}

	
	/**
	 * The note is always stored, but the label changes only for a non-empty note. The label exists
	 * only if a note was set when the dialog popped up.
	 */
	public void setNote(String note)
	{
		m_note = note;
		if ((m_noteLabel != null) && (null != note ) && (0 != note.length() ))
		{
			m_noteLabel.setText(m_note);
		}
	}

	
	public String getNote()
	{
		return m_note;
	}

	
	public void setModal(boolean bModal)
	{
		m_bModal = bModal;
	}

	
	public boolean isModal()
	{
		return m_bModal;
	}

	
	public void startTask(Runnable task)
	{
		new ATask(task).start();
	}

	
	/**
	 * The worker starts first. The calling thread then makes the dialog modal and calls
	 * setProgress(1), so when the popup conditions hold, the modal show blocks here until the
	 * worker's closeInvokeLater closes it. With max of 1 or less, setProgress(1) closes at once
	 * instead.
	 */
	public void startTaskAndWait(final Runnable task)
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				task.run();
				closeInvokeLater();
			}
		}).start();
		setModal(true);
		try
		{
			setProgress(1);
		}
		catch (AFinalizeException finalizeException)
		{
		}
	}

	private class ATask implements Runnable
	{
		private Runnable m_task;
		private Thread  m_thread;

		
		private ATask(Runnable task)
		{
			m_task = task;
		}

		
		public void start()
		{
			new Thread(this).start();
		}

		
		/**
		 * Drops the decision delay to 0 and triggers the popup before the task starts. For a modal
		 * dialog, setProgress is posted to the event thread so that the blocking show does not
		 * stall this thread.
		 */
		public void run()
		{
			setMillisToDecideToPopup(0);
			try
			{
				if (isModal())
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							try
							{
							    setProgress(1);
							}
							catch (AFinalizeException finalizeException)
	                        {
	                        }
						}
					});
				}
				else
				{
				    setProgress(1);
				}
			}
			catch (AFinalizeException finalizeException)
			{
				// A cancel before start means the task thread is never created.
				return;
			}

			m_thread = new Thread(m_task);
			m_thread.start();
			try
			{
				// Polls every 500 ms. A cancel clears m_thread, which ends the wait, and then the
				// dialog is closed.
				while (m_thread != null && m_thread.isAlive())
				{
					if (isCanceled())
					{
						m_thread = null;
					}
					else
					{
						Thread.sleep(500);
					}
				}
			}
			catch (InterruptedException interruptedException)
			{
				ADebug.printStackTrace(interruptedException);
			}
			m_thread = null;
			closeInvokeLater();
		}
	}
	
	/**
	 * Posts close() to the event thread so the Swing components are disposed there.
	 */
	private void closeInvokeLater()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				close();
			}
		});
	}
		
		
	/**
	 * Repaints pending regions first, then drains the system event queue by hand so the UI keeps
	 * responding while the calling thread works. If repainting throws, the method returns without
	 * pumping any events.
	 */
	public void peekAndPump()
	{
		if (m_dialog != null)
		{
			try
			{
				RepaintManager.currentManager(m_parentComponent).validateInvalidComponents();
				RepaintManager.currentManager(m_parentComponent).paintDirtyRegions();
			}
			catch (Exception exception)
			{
				// ignore exception raised due to invalid context
				return;
			}
		}
		
		EventQueue eventQueue = Toolkit.getDefaultToolkit().getSystemEventQueue();
		while (eventQueue.peekEvent() != null)
		{
			try
			{
				AWTEvent event = eventQueue.getNextEvent();
				// Input events whose source is a JApplet are taken off the queue but never
				// dispatched. All other events are dispatched, and exceptions from each one are
				// swallowed.
				if (!isInputEvent(event) || !(event.getSource() instanceof JApplet))
				{
					dispatchEventImpl(event);
				}
			}
			catch (Exception ex)
			{
				// ignore runtime exceptions
			}
		}
	}

	private static boolean isInputEvent(AWTEvent event)
	{
		return event instanceof InputEvent;
	}
	
	/**
	 * Dispatches an event. The manner in which the event is dispatched depends
	 * upon the type of the event and the type of the event target.
	 *
	 * @param event  the event to dispatch
	 */
	private static void dispatchEventImpl(AWTEvent event)
	{
		Object source = event.getSource();
		if (event instanceof ActiveEvent)
		{
			((ActiveEvent)event).dispatch();
		} else if (source instanceof Component)
		{
			((Component)source).dispatchEvent(event);
		} else if (source instanceof MenuComponent)
		{
			((MenuComponent)source).dispatchEvent(event);
		} else
		{
			IClientLogger.Logger.severe("unable to dispatch event: " + event);
		}
	}

} // class AProgressDialog
