package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.arisloader.IApplication;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AProgressBar;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.OverlayLayout;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Progress dialog that is built lazily by the first setProgress call whose time estimate reaches
 * m_millisToPopup, and closed once a value reaches the maximum. A cancel shows up as an
 * AFinalizeException from the next setProgress call, not as a callback.
 */
public class AProgressDialog {
	private JDialog m_dialog;

	private AOptionPane m_pane;

	protected AProgressBar m_progressBar;

	private ALabel m_noteLabel;

	private ALabel m_hintLabel;

	private Component m_parentComponent;

	private String m_note;

	private String m_sHint;

	private AButton m_cancelButton;

	private Object m_message;

	private long m_T0;

	private int m_millisToDecideToPopup = 0;

	private int m_millisToPopup = 0;

	private int m_min;

	private int m_max;

	private int m_reportDelta;

	private volatile boolean m_bCanceled = false;

	private boolean m_bModal = false;

	/**
	 * Lock for m_bClosed only; new Boolean gives this instance its own identity, so the lock is
	 * not shared with Boolean.FALSE.
	 */
	private final Boolean m_bClosedSynchronizer = new Boolean(false);

	private boolean m_bClosed = false;

	private ImageIcon m_BackgroundImage = null;

	private ImageIcon m_secondImage = null;

	private int m_progressHeight;

	private int m_progressWidth;

	private boolean m_bDeterminate;

	private boolean m_canBeCancelled;

	private static final Dimension PROGRESS_DIALOG_SIZE = new Dimension(450, 133);

	private String m_title = null;

	/**
	 * progressdialog icon
	 */
	private Image m_icon;

	/**
	 * A Constructor for a dialog which displays a progressbar.
	 * 
	 * @param component
	 *            parent Component
	 * @param title
	 *            title of the dialog window
	 * @param note
	 *            message above progress bar
	 */
	public AProgressDialog(final Component component, final Object title, final String note, final int numberOfSteps) {
		// Range is 0..numberOfSteps, indeterminate, with a cancel button.
		this(component, null, title, note, null, 0, numberOfSteps, false, true);
	}

	/**
	 * A Constructor for a dialog which displays a progressbar.
	 * 
	 * @param component
	 *            parent Component
	 * @param backgroundImage
	 *            background image of the dialog
	 * @param title
	 *            title of the dialog window, or message above the note if a background image is given
	 * @param note
	 *            message above progress bar
	 */
	public AProgressDialog(final Component component, final ImageIcon backgroundImage, final Object title,
			final String note, final int numberOfSteps) {
		this(component, backgroundImage, title, note, null, 0, numberOfSteps, false, true);
	}

	/**
	 * A Constructor for a dialog which displays a progressbar.
	 * 
	 * @param component
	 *            parent Component
	 * @param backgroundImage
	 *            background image of the dialog
	 * @param title
	 *            title of the dialog window, or message above the note if a background image is given
	 * @param note
	 *            message above progress bar
	 * @param hint
	 *            red colored message below the standard message
	 */
	public AProgressDialog(final Component component, final ImageIcon backgroundImage, final Object title,
			final String note, final String hint, final int numberOfSteps, final boolean determinate) {
		this(component, backgroundImage, title, note, hint, 0, numberOfSteps, determinate, true);
	}

	/**
	 * A Constructor for a dialog which displays a progressbar.
	 * 
	 * @param component
	 *            parent Component
	 * @param backgroundImage
	 *            background image of the dialog
	 * @param title
	 *            title of the dialog window, or message above the note if a background image is given
	 * @param note
	 *            message above progress bar
	 * @param hint
	 *            red colored message below the standard message
	 */
	public AProgressDialog(final Component component, final ImageIcon backgroundImage, final Object title,
			final String note, final String hint, final int numberOfSteps, final boolean determinate,
			final boolean canBeCanceled) {
		this(component, backgroundImage, title, note, hint, 0, numberOfSteps, determinate, canBeCanceled);
	}

	/**
	 * A Constructor for a dialog which displays a progressbar.
	 * 
	 * @param component
	 *            parent Component
	 * @param backgroundImage
	 *            background image of the dialog
	 * @param title
	 *            title of the dialog window, or message above the note if a background image is given
	 * @param note
	 *            message above progress bar
	 */
	public AProgressDialog(final Component component, final ImageIcon backgroundImage, final Object title,
			final String note, final int numberOfSteps, final boolean determinate) {
		this(component, backgroundImage, title, note, null, 0, numberOfSteps, determinate, true);
	}

	/**
	 * A Constructor for a dialog which displays a progressbar.
	 * 
	 * @param component
	 *            parent Component
	 * @param backgroundImage
	 *            background image of the dialog
	 * @param title
	 *            title of the dialog window, or message above the note if a background image is given
	 * @param note
	 *            message above progress bar
	 */
	public AProgressDialog(final Component component, final ImageIcon backgroundImage, final Object title,
			final String note, final int numberOfSteps, final boolean determinate, final boolean canBeCanceled) {
		this(component, backgroundImage, title, note, null, 0, numberOfSteps, determinate, canBeCanceled);
	}

	/**
	 * Initializes the attributes used by this dialog.
	 * 
	 * @param component
	 *            parent Component
	 * @param backgroundImage
	 *            background image of the dialog
	 * @param title
	 *            title of the dialog window, or message above the note if a background image is given
	 * @param note
	 *            message above progress bar
	 * @param minVal
	 *            start value of the progressbar
	 * @param maxVal
	 *            end value of the progressbar
	 */
	private AProgressDialog(final Component component, final ImageIcon backgroundImage, final Object title,
			final String note, final String hint, final int minVal, final int maxVal, final boolean determinate,
			final boolean canBeCanceled) {
		m_BackgroundImage = backgroundImage;
		m_bDeterminate = determinate;
		m_canBeCancelled = canBeCanceled;
		m_min = minVal;
		m_max = maxVal;
		m_parentComponent = component;
		m_cancelButton = new AButton(UIManager.getString("OptionPane.cancelButtonText"));
		// When focus reaches the button with no opposite component, the button is disabled for
		// DELAY ms and then enabled again by the timer, so an immediate key press or click on it
		// does not cancel.
		m_cancelButton.addFocusListener(new FocusAdapter() {
			private static final int DELAY = 1500;

			@Override
			public void focusGained(final FocusEvent evt) {
				if (evt.getOppositeComponent() == null) {
					m_cancelButton.setEnabled(false);
					final Timer timer = new Timer(DELAY, new ActionListener() {
						public void actionPerformed(final ActionEvent e) {
							m_cancelButton.setEnabled(!m_bCanceled);
						}
					});
					timer.setRepeats(false);
					timer.start();
				}
			}
		});
		m_cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				setCanceled(true);
			}
		});

		m_reportDelta = (maxVal - minVal) / 100;
		if (m_reportDelta < 1)
			m_reportDelta = 1;
		m_message = title;
		m_note = note;
		m_sHint = hint;
		m_T0 = System.currentTimeMillis();
		// Cleared again by close() or by setProgress after a cancel.
		AFocusManager.setProgressDialogActive(true);
	}

	public void setSecondImage(final ImageIcon icon) {
		m_secondImage = icon;
	}

	public void showCancelButton(final boolean show) {
		m_canBeCancelled = show;
	}

	/**
	 * The flag is kept for a bar created later. An existing bar is changed on the event thread,
	 * and an off-thread caller waits for it; any failure there is swallowed.
	 */
	public void setDeterminate(final boolean bDeterminate) {
		m_bDeterminate = bDeterminate;
		if (m_progressBar != null) {
			if (SwingUtilities.isEventDispatchThread()) {
				m_progressBar.setDeterminate(m_bDeterminate);
			} else {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							m_progressBar.setDeterminate(m_bDeterminate);
						}
					});
				} catch (final Throwable t) {
					;
				}
			}
		}
	}

	protected Component getParentComponent() {
		return m_parentComponent;
	}

	public void setIcon(final Image icon) {
		m_icon = icon;
	}

	public void hide() {
		if (m_dialog != null)
			m_dialog.hide();
	}

	public void show() {
		if (m_dialog != null)
			m_dialog.show();
	}

	/**
	 * The order of checks matters. A cancel is reported before the closed check, so a canceled
	 * caller always gets the exception, even after close. Once closed, calls do nothing. A value
	 * at or above the maximum closes the dialog. Once the bar exists, only its value is set.
	 */
	public void setProgress(final int value) throws AFinalizeException {
		if (m_bCanceled) {
			AFocusManager.setProgressDialogActive(false);
			throw new AFinalizeException();
		} else if (isClosed()) {
			return;
		} else if (value >= m_max) {
			close();
		} else if (m_progressBar != null) {
			m_progressBar.setValue(value);
		} else {
			// decide if the number of milliseconds since the
			// construction of this object is enough to decide to show
			// the dialog.
			final long millis = (int) (System.currentTimeMillis() - m_T0);
			// Example: min 0, max 100, value 20 after 500 ms gives an estimated total of 500 * 100
			// / 20 = 2500 ms. The dialog pops up if that is at least m_millisToPopup. With both
			// delays left at 0, the first call below the maximum shows it.
			if (millis >= m_millisToDecideToPopup) {
				int estimatedTotalMillis = 0;
				// note - if the value is 0, then the reported estimated
				// total time will be 0 as per the logic below,
				// and that might not be what is desired. So instead,
				// we say "there is more time left than the dialog
				// popup time".
				if (value > m_min)
					estimatedTotalMillis = (int) (millis * (m_max - m_min) / (value - m_min));
				else
					estimatedTotalMillis = m_millisToPopup;

				if (estimatedTotalMillis >= m_millisToPopup) {
					m_progressBar = new AProgressBar();
					m_progressBar.setDeterminate(m_bDeterminate);
					m_progressBar.setMinimum(m_min);
					m_progressBar.setMaximum(m_max);
					m_progressBar.setValue(value);
					if (m_note != null) {
						m_noteLabel = new ALabel(m_note);
						// setting missing border problem
						m_noteLabel.setBorder(getNoteLabelBorder());
					}
					if (m_sHint != null) {
						m_hintLabel = new ALabel(m_sHint);
						// setting missing border problem
						m_hintLabel.setBorder(getNoteLabelBorder());
						m_hintLabel.setForeground(Color.RED);
					}

					// Labels for a null note or hint stay null in the message array.
					if (hasBackgroundImage()) {
						m_pane = new ProgressOptionPane(new Object[] {
							m_message, m_noteLabel, m_progressBar, m_hintLabel
						}, JOptionPane.PLAIN_MESSAGE);
						// With a background image, the title object is shown as a message on the
						// pane, and the window title comes from setTitle or defaults to
						// "Progress...".
						m_dialog = m_pane.createDialog(m_parentComponent, m_title == null ? "Progress..." : m_title);
					} else {
						m_pane = new ProgressOptionPane(new Object[] {
							m_noteLabel, m_progressBar, m_hintLabel
						}, JOptionPane.PLAIN_MESSAGE);
						// Without a background image, the title object is cast to String, so it
						// must be a String or null here.
						m_dialog = m_pane.createDialog(m_parentComponent, (String) m_message);
						m_dialog.setResizable(true);
						m_dialog.setSize(PROGRESS_DIALOG_SIZE);
					}

					// The dialog's parent must be a Frame for the icon to be set.
					if (m_icon != null) {
						((Frame) m_dialog.getParent()).setIconImage(m_icon);
					}

					// close() may run on another thread meanwhile. For a modal dialog, show()
					// blocks this caller until the dialog is hidden.
					if (!isClosed() && m_dialog != null) {
						m_dialog.show();
					} else {
						close();
					}
				}
			}
		}
	}

	private EmptyBorder getNoteLabelBorder() {
		return new EmptyBorder(0, 0, 8, 0);
	}

	private boolean hasSecondBackgroundImage() {
		return m_secondImage != null;
	}

	private boolean hasBackgroundImage() {
		return m_BackgroundImage != null;
	}

	public void setTitle(final String title) {
		m_title = title;
		if (m_dialog != null) {
			m_dialog.setTitle(title);
		}
	}

	/**
	 * Can be called more than once. The bar is non-null whenever the dialog is, because both are
	 * created together in setProgress.
	 */
	public void close() {
		synchronized (m_bClosedSynchronizer) {
			AFocusManager.setProgressDialogActive(false);
			m_bClosed = true;
			if (m_dialog != null) {
				m_dialog.setVisible(false);
				m_dialog.dispose();
				m_dialog = null;
				m_pane = null;
				m_progressBar.close();
				m_progressBar = null;
			}
		}
	}

	private boolean isClosed() {
		synchronized (m_bClosedSynchronizer) {
			return m_bClosed;
		}
	}

	public int getMinimum() {
		return m_min;
	}

	public void setMinimum(final int min) {
		m_min = min;
	}

	public int getMaximum() {
		return m_max;
	}

	public void setMaximum(final int max) {
		m_max = max;
	}

	/**
	 * Only records the state and disables the button; the running work learns of it from its next
	 * setProgress call.
	 */
	public void setCanceled(final boolean canceled) {
		m_cancelButton.setEnabled(!canceled);
		m_bCanceled = canceled;
	}

	public boolean isCanceled() {
		return m_bCanceled;
	}

	public void setMillisToDecideToPopup(final int millisToDecideToPopup) {
		m_millisToDecideToPopup = millisToDecideToPopup;
	}

	public int getMillisToDecideToPopup() {
		return m_millisToDecideToPopup;
	}

	public void setMillisToPopup(final int millisToPopup) {
		m_millisToPopup = millisToPopup;
	}

	public int getMillisToPopup() {
		return m_millisToPopup;
	}

	/**
	 * A null or empty note is stored but not pushed to the label. The label exists only if a note
	 * was set when the dialog popped up.
	 */
	public void setNote(final String noteText) {
		m_note = noteText;
		if (m_noteLabel != null && (null != m_note && 0 != m_note.length()))
			m_noteLabel.setText(m_note);
	}

	public String getNote() {
		return m_note;
	}

	public void setModal(final boolean value) {
		m_bModal = value;
	}

	public boolean isModal() {
		return m_bModal;
	}

	public void startTask(final Runnable runnable) {
		new ATask(runnable).start();
	}

	/**
	 * The task runs on a new thread that closes the dialog on the event thread when done. The
	 * modal setProgress(1) then blocks this caller until that close. If the maximum is 1 or less,
	 * setProgress(1) closes at once and this returns without waiting.
	 */
	public void startTaskAndWait(final Runnable task) {
		new Thread(new Runnable() {
			public void run() {
				task.run();
				closeInvokeLater();
			}
		}).start();

		// make sure the dialog opens
		setModal(true);
		try {
			setProgress(1);
		} catch (final AFinalizeException e) {; // dummy
		}
	}

	/**
	 * Posts close() to the event thread rather than closing from the worker thread.
	 */
	private void closeInvokeLater() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				close();
			}
		});
	}

	/**
	 * For work done on the event thread itself: repaints pending regions, then dispatches queued
	 * events by hand. Input events whose source is an IApplication are dropped.
	 */
	public void peekAndPump() {
		if (m_dialog != null) {
			try {
				RepaintManager.currentManager(m_parentComponent).validateInvalidComponents();
				RepaintManager.currentManager(m_parentComponent).paintDirtyRegions();
			} catch (final Exception e) {
				/*
				 * Die Exception wird nicht geloggt, da sie auch geworfen wird, wenn m_dialog von einem anderen
				 * Thread NULL gesetzt wurde.
				 */
				return;
			}
		}

		// process events that are in the queue right now.
		final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
		// Also drains events posted while draining. Exceptions are swallowed so one bad event does
		// not end the loop.
		while (queue.peekEvent() != null) {
			try {
				final AWTEvent event = queue.getNextEvent();
				if (isInputEvent(event) && event.getSource() instanceof IApplication) {
					// while the progress bar is displayed, ignore Input-Events from the application.
					continue;
				}
				dispatchEventImpl(event);
			} catch (final Exception e) {
				; // Exceptions from unpredictable corners of the code base should not stop anyone
			}
		}
	}

	/**
	 * Convencience method to unify the ideas on when to interrupt a progressbar
	 */
	private static boolean isInputEvent(final AWTEvent event) {
		return event instanceof InputEvent;
	}

	/**
	 * dispatching an AWTEvent depending on its kind and its source
	 * 
	 * @param event
	 *            source object of this {@link AWTEvent} is used to recognize the kind of calling this method with the
	 *            AWTEvent.
	 */
	private static void dispatchEventImpl(final AWTEvent event) {
		final Object src = event.getSource();
		if (event instanceof ActiveEvent) {
			((ActiveEvent) event).dispatch();
		} else if (src instanceof Component) {
			((Component) src).dispatchEvent(event);
		} else if (src instanceof MenuComponent) {
			((MenuComponent) src).dispatchEvent(event);
		} else {
			IClientLogger.Logger.severe("unable to dispatch event: " + event);
		}
	}

	/**
	 * Shows the dialog, then runs the task on a second thread and polls it every 500 ms. On cancel
	 * it stops waiting and closes the dialog, but the task thread is not interrupted.
	 */
	private class ATask implements Runnable {
		private Runnable m_task;

		private Thread m_thread;

		private ATask(final Runnable task) {
			m_task = task;
		}

		public void start() {
			new Thread(this).start();
		}

		public void run() {
			// No delay, so the first setProgress can pop up the dialog at once.
			setMillisToDecideToPopup(0);
			try {
				// A modal show blocks, so it is posted to the event thread; otherwise this thread
				// would hang before starting the task.
				if (isModal()) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							try {
								// make sure we get a modal dialog, so that
								// we have events for the shortcut passthru
								// (the counterpart, killing mysterious keystrokes
								// is always active due to focus manager and do not
								// need bothering with modal dialog
								setProgress(1);
							} catch (final AFinalizeException e) {; // dummy
							}
						}
					});
				} else {
					// non-modal
					setProgress(1);
				}
			} catch (final AFinalizeException e) {
				return;
			}
			m_thread = new Thread(m_task);
			m_thread.start();
			try {
				while (m_thread != null && m_thread.isAlive()) {
					if (isCanceled())
						m_thread = null;
					else
						Thread.sleep(500);
				}
			} catch (final InterruptedException ie) {
				ADebug.printStackTrace(ie);
			}
			m_thread = null;
			closeInvokeLater();
		}
	}

	/**
	 * The only option button is the cancel button, and only when cancelling is allowed.
	 */
	private class ProgressOptionPane extends AOptionPane {

		ProgressOptionPane(final Object message, final int messageType) {
			super(message, messageType, JOptionPane.DEFAULT_OPTION, null,
					m_canBeCancelled ? new AButton[] {
						m_cancelButton
					} : new AButton[0], null);
			getOptionPane().setBorder(getOptionPaneBorder());
		}

		private EmptyBorder getOptionPaneBorder() {
			return new EmptyBorder(19, 9, 11, 24);
		}

		public int getMaxCharactersPerLineCount() {
			return 60;
		}

		private void setOpaqueForAll(final JComponent jcomponent) {
			jcomponent.setOpaque(false);
			for (final Component component : jcomponent.getComponents()) if (component instanceof JComponent) {
				setOpaqueForAll((JComponent) component);
			}

		}

		public JDialog createDialog(final Component parentComponent, final String title) {
			final Frame frame = AOptionPane.getFrameForComponent(parentComponent);
			final ADialog dialog = new ADialog(frame, title, m_bModal);
			final Container container = dialog.getContentPane();
			// OverlayLayout stacks the children, and Swing paints the lowest index on top: the
			// option pane first, then the second image, with the background image at the bottom.
			container.setLayout(new OverlayLayout(container));
			container.setBackground(ALookAndFeel.getWhite());
			final IPanel justOptionPanePanel = AGuiFramework.createPanel();
			justOptionPanePanel.setAlignmentX(0.0F);
			justOptionPanePanel.setLayout(new BorderLayout(0, 0));
			container.add(justOptionPanePanel.getJComponent());
			if (hasBackgroundImage()) {
				justOptionPanePanel.add(getOptionPane(), BorderLayout.EAST);
				ILabel ileftSideImagePanelComponent;
				if (hasSecondBackgroundImage()) {
					final ILabel leftSideImageSecondIcon = AGuiFramework.createLabel(null,
							(char) 0, m_secondImage);
					leftSideImageSecondIcon.setAlignmentX(0.0F);
					container.add(leftSideImageSecondIcon.getJComponent());
				}

				ileftSideImagePanelComponent = AGuiFramework.createLabel(null, (char) 0,
						m_BackgroundImage);
				ileftSideImagePanelComponent.setAlignmentX(0.0F);
				container.add(ileftSideImagePanelComponent.getJComponent());

				// The dialog takes the background image's size and cannot be resized.
				container.setPreferredSize(new Dimension(m_BackgroundImage.getIconWidth(),
						m_BackgroundImage.getIconHeight()));
				dialog.setResizable(false);
			} else {
				justOptionPanePanel.add(getOptionPane(), BorderLayout.CENTER);
			}
			// Everything is made non-opaque so the images show through the pane.
			setOpaqueForAll(justOptionPanePanel.getJComponent());
			dialog.pack();
			dialog.setLocationRelativeTo(parentComponent);
			dialog.addWindowListener(new WindowAdapter() {
				boolean gotFocus = false;

				public void windowClosing(final WindowEvent we) {
					if (m_canBeCancelled) {
						setCanceled(true);
					}
				}

				public void windowActivated(final WindowEvent we) {
					if (!gotFocus) {
						selectInitialValue();
						gotFocus = true;
					}
				}
			});

			// Hides and disposes the dialog once the pane's value or input value is set while it
			// is visible.
			addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(final PropertyChangeEvent event) {
					if (dialog.isVisible() && event.getSource() == ProgressOptionPane.this
							&& (event.getPropertyName().equals(JOptionPane.VALUE_PROPERTY) || event.getPropertyName().equals(
									JOptionPane.INPUT_VALUE_PROPERTY))) {
						dialog.setVisible(false);
						dialog.dispose();
					}
				}
			});
			// The window close button does nothing by itself; windowClosing above only marks a
			// cancel when cancelling is allowed.
			dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			return dialog;
		}
	}
}
