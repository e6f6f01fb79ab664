/*
 * Lets an editor set and query how the Enter key produces a new line. ANewlineType pairs each
 * option with a key-stroke string: NO_NEWLINE uses the string of plain Enter, PRESSED_CTRL_ENTER
 * uses the platform control mask plus Enter, and the last two use fixed strings. The getter takes
 * a flag for multi-line interpretation.
 */
package com.quadetro.framework.gui.controls;

import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * interface for handle the attitude of new line when pressing ENTER
 */
public interface INewLineHandler {
  public enum ANewlineType {
    NO_NEWLINE(KeyStroke.getKeyStroke("pressed ENTER").toString()), PRESSED_CTRL_ENTER(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,
      OperatingSystemHelper.getInputEventCtrlMask()).toString()), PRESSED_ENTER("pressed ENTER"), UNDEFINED_ENTER("undefined ENTER");

    private final String m_stringRep;

    private ANewlineType(String stringRep) {
      this.m_stringRep = stringRep;
    }

    @Override
    public String toString() {
      return m_stringRep;
    }
  }

  public void setNewLineType(ANewlineType newLineType);

  public ANewlineType getNewLineType(boolean interpreteAsMultiLineEditor);
}
