package com.quadetro.spellchecker.engine.impl.rapidspellchecker.gui;

import com.quadetro.framework.gui.ADialog;
import com.ralvanix.rapidSpell.RapidSpellChecker;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * This is the action to open a spell checker dialog.
 *
 * @see com.quadetro.spellchecker.engine.ASpellCheckerController
 */

public class ARapidSpellCheckerDialogAction extends AbstractAction {

  /** The text component to check on action performed */
  private JTextComponent m_actualTextComponent;

  /** The spell checker engine to show in the dialog */
  private RapidSpellChecker m_spellCheckerEngine;

  /**
   * Constructor.
   *
   * @param textComponent The text component to check on action performed.
   * @param spellCheckerEngine The spell checker engine to show in the dialog.
   */
  public ARapidSpellCheckerDialogAction(JTextComponent textComponent, RapidSpellChecker spellCheckerEngine) {
    super();

    m_actualTextComponent = textComponent;
    m_spellCheckerEngine = spellCheckerEngine;
  }


  /**
   * @see AbstractAction#actionPerformed(ActionEvent)
   */

  public void actionPerformed(ActionEvent e) {
    // An enclosing ADialog is preferred as owner so the modal spell dialog stays above it. Only
    // when there is none does the root frame become the owner.
    JDialog dialog = findDialog(m_actualTextComponent);
    ARapidSpellDialog spellDialog;

    if (dialog != null) {
      spellDialog = new ARapidSpellDialog(dialog, m_spellCheckerEngine);
    }
    else {
      JFrame rootFrame = findFrame(m_actualTextComponent);
      spellDialog = new ARapidSpellDialog(rootFrame, m_spellCheckerEngine);
    }
    // The dialog is modal, so this call returns only after it is hidden.
    spellDialog.check(m_actualTextComponent);
  }

  /**
   * Walks up the window ancestors of the given component until an
   * <code>ADialog</code> is found.
   *
   * @param component The component that is embedded into a dialog or it is independent from it.
   *
   * @return The parent dialog <code>JDialog</code> or <code>null</code>, if none is there.
   */

  private JDialog findDialog(Component component) {
    Window window = SwingUtilities.getWindowAncestor(component);

    if (window == null) {
      return null;
    }
    if (window instanceof ADialog) {
      return (ADialog)window;
    }
    // For a window, the ancestor is its owner, so the search climbs owner windows. It returns null
    // once no owner is left. A JDialog that is not an ADialog is passed over.
    return findDialog(window);
  }


  /**
   * Look for its root frame. This frame is also the parent,
   * this dialog will block.
   *
   * @param component The component in the frame.
   * @return The found root frame.
   */

  private JFrame findFrame(Component component) {
    Window window = SwingUtilities.getWindowAncestor(component);

    if (window == null) {
      return null;
    }
    if (window instanceof JFrame) {
      return (JFrame)window;
    }
    // Climbs owner windows the same way until the first JFrame.
    return findFrame((Component)window);
  }


}
