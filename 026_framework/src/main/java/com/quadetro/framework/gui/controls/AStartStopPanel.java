package com.quadetro.framework.gui.controls;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.Icon;

/**
 * Panel containing a start, a pause, a stop and a reset button.
 * 
 */
public class AStartStopPanel extends APanel {

  /** state stopped. */
  public static final int STATE_STOP = 0;
  /** state running. */
  public static final int STATE_RUNNING = 1;
  /** state paused. */
  public static final int STATE_PAUSE = 2;

  /**
   * @uml.property name="m_State"
   * @uml.associationMultiplicity "1"
   */
  private int m_State;

  /**
   * Initial state; in it only Start is enabled.
   */
  public static final int STATE_RESET = 3;
  /**
   * @uml.property name="m_Start"
   * @uml.associationKind "composed"
   */
  private AButton m_Start;
  /**
   * @uml.property name="m_Pause"
   * @uml.associationKind "composed"
   */
  private AButton m_Pause;
  /**
   * @uml.property name="m_Stop"
   * @uml.associationKind "composed"
   */
  private AButton m_Stop;
  /**
   * @uml.property name="m_Reset"
   * @uml.associationKind "composed"
   */
  private AButton m_Reset;

  public AStartStopPanel(Icon startIcon, Icon pauseIcon, Icon stopIcon, Icon resetIcon) {
    m_State = STATE_RESET; // initial state of the state machine
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    m_Start = createButton(startIcon, STATE_RUNNING);
    m_Pause = createButton(pauseIcon, STATE_PAUSE);
    m_Stop = createButton(stopIcon, STATE_STOP);
    m_Reset = createButton(resetIcon, STATE_RESET);
    // The buttons must exist before setState enables or disables them.
    setState(m_State);
  }

  private AButton createButton(Icon icon, final int state) {
    AButton button = new AButton("");
    button.setIcon(icon);
    this.add(button);

    button.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        // Each button moves the panel into its own state; listeners added through the add methods
        // are notified as well.
        setState(state);
      }

    });

    return button;
  }

  /**
   * Set current state of the panel.
   * 
   * @param state
   *          any of STATE_STOP, STATE_RUNNING or STATE_PAUSE or STATE_RESET
   * @uml.property name="m_State"
   */
  public void setState(int state) {
    // Running disables Start, paused disables Pause, reset enables only Start, and stopped enables
    // only Reset.
    switch (state) {
    case STATE_RUNNING:
      m_Start.setEnabled(false);
      m_Stop.setEnabled(true);
      m_Pause.setEnabled(true);
      m_Reset.setEnabled(true);
      break;
    case STATE_PAUSE:
      m_Start.setEnabled(true);
      m_Stop.setEnabled(true);
      m_Pause.setEnabled(false);
      m_Reset.setEnabled(true);
      break;
    case STATE_RESET:
      m_Start.setEnabled(true);
      m_Stop.setEnabled(false);
      m_Pause.setEnabled(false);
      m_Reset.setEnabled(false);
      break;
    case STATE_STOP:
    default:
      m_Start.setEnabled(false);
      m_Stop.setEnabled(false);
      m_Pause.setEnabled(false);
      m_Reset.setEnabled(true);
      break;
    }

    // The value is stored as given, so an unknown state keeps its number while showing the stopped
    // buttons.
    m_State = state;

    invalidate();
  }

  /**
   * Get state.
   * 
   * @return any of STATE_STOP, STATE_RUNNING or STATE_PAUSE or STATE_RESET
   * @uml.property name="m_State"
   */
  public int getState() {
    return m_State;
  }

  public void addStartActionListener(ActionListener listener) {
    m_Start.addActionListener(listener);
  }

  public void addStopActionListener(ActionListener listener) {
    m_Stop.addActionListener(listener);
  }

  public void addPauseActionListener(ActionListener listener) {
    m_Pause.addActionListener(listener);
  }

  public void addResetActionListener(ActionListener listener) {
    m_Reset.addActionListener(listener);
  }
}
