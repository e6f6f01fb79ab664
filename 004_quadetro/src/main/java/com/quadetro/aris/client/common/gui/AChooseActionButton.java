/*
 * Builds a split button from two parts: a wide button that runs the current action and a small
 * arrow button that opens a popup listing every action. Both parts report the owner's action id
 * and an index into the actions array to the IChooseActionListener. Picking a menu item reports
 * that index and also makes it the current action, unless the listener called setDefaultAction
 * during its callback. m_bIsMenuVisible tracks the popup, so the arrow button and Escape can close
 * it.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.images.ADialogIcon;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class AChooseActionButton extends JPanel implements ActionListener
{
  private int m_nDefaultAction = 0;
  private int m_nChoosedAction = 0;
  private int m_nActionId = 0;
  private String[] m_actions = null;
  private boolean[] m_enabled = null;
  private IChooseActionListener m_listener = null;
  protected JButton m_buttonChoose = null;
  protected JButton m_buttonDoAction = null;
  protected JPopupMenu m_menu = null;
  /**
   * Set by setDefaultAction so that actionPerformed can tell the listener already replaced the
   * current action.
   */
  private boolean m_bChoosedActionChanged;
  protected boolean m_bIsMenuVisible;
  /**
   * Index of the action that stays usable when the component is disabled; a negative value turns
   * this off.
   */
  private int m_propertiesActionIndex;

  public AChooseActionButton(int actionId, String[] actions, IChooseActionListener listener, int propertiesActionIndex)
  {
    this.m_bIsMenuVisible = false;

    this.m_actions = actions;
    // All actions start enabled. The constructor reads m_actions[0] below, so the array must hold
    // at least one entry.
    this.m_enabled = new boolean[this.m_actions.length];
    for (int i = 0; i < this.m_enabled.length; i++) {
      this.m_enabled[i] = true;
    }
    this.m_nActionId = actionId;
    this.m_listener = listener;
    this.m_propertiesActionIndex = propertiesActionIndex;

    // Measures a throwaway button for each label so the main button gets the widest width and
    // keeps its size when its text changes; labels measuring 60 and 85 pixels give 85.
    int maxButtonWidth = 0;
    for (int i = 0; i < actions.length; i++) {
      JButton testButton = new JButton(actions[i]);
      if (maxButtonWidth < testButton.getPreferredSize().getWidth())
      {
        maxButtonWidth = (int)testButton.getPreferredSize().getWidth();
      }

    }

    this.m_menu = new JPopupMenu();
    this.m_menu
      .addPopupMenuListener(new PopupMenuListener()
      {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e)
        {
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
        {
        }

        // Only a cancel, such as a click outside the popup, clears the flag here; a picked item
        // clears it in actionPerformed.
        public void popupMenuCanceled(PopupMenuEvent e)
        {
          AChooseActionButton.this.m_bIsMenuVisible = false;
        }
      });
    this.m_buttonDoAction = new JButton(this.m_actions[this.m_nChoosedAction]);
    this.m_buttonDoAction.setPreferredSize(new Dimension(maxButtonWidth, 21));
    this.m_buttonDoAction.setMinimumSize(new Dimension(maxButtonWidth, 21));
    this.m_buttonDoAction.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        AChooseActionButton.this.m_listener.actionChoosed(AChooseActionButton.this.m_nActionId, AChooseActionButton.this.m_nChoosedAction);
      }
    });
    ADialogIcon icon = null;
    try {
      icon = new ADialogIcon("choose.gif");
    }
    catch (IOException ioe)
    {
    }

    this.m_buttonChoose = new JButton(icon);
    this.m_buttonChoose.setPreferredSize(new Dimension(21, 21));
    this.m_buttonChoose.setMaximumSize(new Dimension(21, 21));
    this.m_buttonChoose.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        if (AChooseActionButton.this.m_bIsMenuVisible) {
          AChooseActionButton.this.m_menu.setVisible(false);
          AChooseActionButton.this.m_bIsMenuVisible = false;
          return;
        }

        AChooseActionButton.this.createMenu();
        AChooseActionButton.this.showMenu();
      }
    });
    // Key code 27 is Escape, and condition 1 (WHEN_ANCESTOR_OF_FOCUSED_COMPONENT) fires it while
    // focus is inside this panel.
    registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        if (AChooseActionButton.this.m_bIsMenuVisible) {
          AChooseActionButton.this.m_menu.setVisible(false);
          AChooseActionButton.this.m_bIsMenuVisible = false;
        }
      }
    }
    , 
      KeyStroke.getKeyStroke(27, 0), 
      1);

    setLayout(new GridBagLayout());

    // Anchor 17 (WEST) with horizontal fill and a large weight lets the action button take the
    // spare width; the arrow button (13, EAST, no fill) stays 21 pixels wide.
    add(this.m_buttonDoAction, new GridBagConstraints(0, 0, 1, 1, 1000.0D, 0.0D, 17, 2, 
      new Insets(0, 0, 0, 0), 0, 0));
    add(this.m_buttonChoose, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Rebuilt on every opening so the items show the latest enableAction calls; each item carries
   * its array index.
   */
  protected void createMenu()
  {
    this.m_menu.removeAll();
    for (int i = 0; i < this.m_actions.length; i++) {
      ActionMenuItem item = new ActionMenuItem(this.m_actions[i], i);
      item.setBackground(this.m_buttonDoAction.getBackground());
      item.setForeground(this.m_buttonDoAction.getForeground());
      item.addActionListener(this);
      item.setEnabled(this.m_enabled[i]);
      this.m_menu.add(item);
    }
  }

  protected void showMenu()
  {
    // Widens the popup to at least both buttons together, so a 90-pixel menu under buttons of 120
    // and 21 becomes 141. It then opens just below the buttons, moved by fitOnScreen if needed.
    Dimension size = this.m_menu.getPreferredSize();
    if (size.width < this.m_buttonDoAction.getWidth() + this.m_buttonChoose.getWidth()) {
      size.width = (this.m_buttonDoAction.getWidth() + this.m_buttonChoose.getWidth());
    }
    this.m_menu.setPreferredSize(size);

    Point point = AGuiHelper.fitOnScreen(this.m_buttonDoAction, this.m_menu, new Point(0, this.m_buttonChoose.getHeight()));
    this.m_bIsMenuVisible = true;
    this.m_menu.show(this.m_buttonDoAction, point.x, point.y);
  }

  /**
   * The argument is an index into the actions array, not m_nActionId. The change shows when the
   * popup next opens and leaves the current action alone.
   */
  public void enableAction(int actionId, boolean bEnabled) {
    this.m_enabled[actionId] = bEnabled;
  }

  /**
   * The listener runs first with the picked index. If it did not call setDefaultAction, an enabled
   * pick becomes current and relabels the main button, and a disabled pick falls back to the
   * default. For example, with current 0 and an enabled pick of 2, the current action becomes 2.
   */
  public void actionPerformed(ActionEvent e) {
    this.m_bIsMenuVisible = false;
    ActionMenuItem source = (ActionMenuItem)e.getSource();

    this.m_bChoosedActionChanged = false;
    this.m_listener.actionChoosed(this.m_nActionId, source.m_nId);
    if (this.m_bChoosedActionChanged) {
      return;
    }

    if (this.m_nChoosedAction != source.m_nId)
    {
      if (!this.m_enabled[source.m_nId])
      {
        if (this.m_nChoosedAction == this.m_nDefaultAction) {
          return;
        }

        this.m_nChoosedAction = this.m_nDefaultAction;
      }
      else
      {
        this.m_nChoosedAction = source.m_nId;
      }
      this.m_buttonDoAction.setText(this.m_actions[this.m_nChoosedAction]);
      revalidate(); repaint();
    }
  }

  /**
   * Also makes the default the current action and raises the flag that tells actionPerformed to
   * keep this choice.
   */
  public void setDefaultAction(int nActionId) {
    this.m_nDefaultAction = nActionId;

    this.m_bChoosedActionChanged = true;
    if (this.m_nChoosedAction != this.m_nDefaultAction) {
      this.m_nChoosedAction = this.m_nDefaultAction;
      this.m_buttonDoAction.setText(this.m_actions[this.m_nChoosedAction]);
      revalidate(); repaint();
    }
  }

  /**
   * Disabling with a valid, still enabled properties index leaves both buttons enabled. Every
   * other action is disabled instead, and the properties action becomes default and current: three
   * actions with index 2 leave only action 2 usable. Otherwise both buttons follow bEnabled.
   */
  public void setEnabled(boolean bEnabled) {
    if ((!bEnabled) && (this.m_propertiesActionIndex >= 0) && (this.m_enabled[this.m_propertiesActionIndex] != false))
    {
      for (int i = 0; i < this.m_enabled.length; i++) {
        if ((i == this.m_propertiesActionIndex) || 
          (this.m_enabled[i] == false)) continue;
        enableAction(i, false);
      }

      setDefaultAction(this.m_propertiesActionIndex);

      return;
    }

    this.m_buttonDoAction.setEnabled(bEnabled);
    this.m_buttonChoose.setEnabled(bEnabled);
  }

  public void requestFocus() {
    this.m_buttonDoAction.requestFocus();
  }

  public int getChoosedAction() {
    return this.m_nChoosedAction;
  }

  private static class ActionMenuItem extends JMenuItem
  {
    public int m_nId;

    public ActionMenuItem(String text, int actionId)
    {
      super(text);
      this.m_nId = actionId;
    }
  }
}
