/*
 * Builds the home screen panel from a title row and sub-panels for user actions, next start
 * module, tips and, for designers, login info, arranged in one of two layouts chosen by whether
 * the component is an architect or a designer. The screen size decides whether the title appears
 * and where the gap panels go. After construction, updatePanel forwards history changes to the
 * user actions panel and updateLoginPanel refreshes the login info panel; both work on panels
 * created in the constructor.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.components.home.logic.AHistoryManager;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.help.IHelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.UIManager;

public class AHomeFrame extends ALayoutablePanel implements IHelp
{
  private final AHomeComponent m_component;

  private final AUserActionsPanel m_userActionsPanel;

  /**
   * Assigned only inside createDesignerHomePanel, so it stays null when the architect layout is
   * built; it cannot be final because it is set in a helper method rather than directly in the
   * constructor.
   */
  private ALoginInfoPanel m_loginInfoPanel;

  public AHomeFrame(AHomeComponent component)
  {
    m_component = component;
    setBackground(getBackgroundColor());

    // create panel
    final ALayoutablePanel layout = new ALayoutablePanel();

    // title
    final ARow row = new ARow();
    // The application title comes from the container's GUI pattern controller and is drawn in a
    // fixed grey, 24pt plain SansSerif.
    final ALabel label = new ALabel(m_component.getContainer().getGuiPatternController().getApplicationTitle());
    label.setForeground(new Color(135, 134, 131));
    label.setFont(new Font("SansSerif", Font.PLAIN, 24));
    row.add(label, AResizing.NONE);

    final ALayoutablePanel titelPanel = new ALayoutablePanel();
    // On screens of at most 800x600 the title panel is left empty, and both layout builders also
    // skip adding it, leaving the space to the content.
    if (!isResolution800x600()) {
      titelPanel.add(row);
      titelPanel.setBackground(getBackgroundColor());
    }

    m_userActionsPanel =
        new AUserActionsPanel(getResourceBundle("HOME.USER_ACTION_PANEL.TITLE.STR"), m_component);

    final ANextStartPanel nextStartPanel =
        new ANextStartPanel(getResourceBundle("HOME.NEXT_START_PANEL.TITLE.STR"), m_component);

    final ATipsPanel tipsPanel =
        new ATipsPanel(getResourceBundle("HOME.TIPS_PANEL.TITLE.STR"), m_component);

    // The roles are checked in order, so the architect layout wins if both hold; when neither
    // holds, no builder runs and layout is never added to this panel.
    if (m_component.isArchitect()) {
      createArchitectHomePanel(nextStartPanel, tipsPanel, layout, titelPanel);
    }
    else if (m_component.isDesigner()) {
      createDesignerHomePanel(layout, titelPanel, tipsPanel, nextStartPanel, component);
    }

    // The client settings plugin is looked up from the runtime and adds its powered-by content to
    // layout, after the role layout has already filled it.
    IClientSettingsPlugin plugin = (IClientSettingsPlugin)AClientRuntime.theInstance().getPluginManager().
    getPlugin(IClientSettingsPlugin.class);
    plugin.addPoweredByAris(layout, m_component.getBundle());
    
  }
  
  /**
   * Designer layout: one ARow with user actions, tips and a gap, another with next start, login
   * info and a gap, each gap resized with AResizing.BOTH to take up spare room.
   */
  private void createDesignerHomePanel(final ALayoutablePanel layout, final ALayoutablePanel titelPanel, final ATipsPanel tipsPanel, final ANextStartPanel nextStartPanel, AHomeComponent component){
    if (!isResolution800x600())
      layout.add(new ARow(titelPanel, AResizing.NONE), ASpace.NONE, ASpace.NONE,ASpace.NONE, ASpace.NONE);

    // left column
    final ARow lc = new ARow();
    lc.add(m_userActionsPanel, AResizing.BOTH);
    lc.add(tipsPanel, AResizing.BOTH);
    lc.add(createGapPanel(), AResizing.BOTH);

    // center column
    final ARow cc = new ARow();
    cc.add(nextStartPanel, AResizing.BOTH);
    
    m_loginInfoPanel = new ALoginInfoPanel(getResourceBundle("HOME.LOGIN_INFO_PANEL.TITLE.STR"), component);
    cc.add(m_loginInfoPanel ,AResizing.BOTH);
    
    cc.add(createGapPanel(), AResizing.BOTH);

    layout.add(lc);
    layout.add(cc);

    layout.setBackground(getBackgroundColor());

    // At normal resolution a gap sits beside layout inside cl and another gap is added after cl;
    // at 800x600 or below the single gap is added before cl instead, so the frame holds a gap
    // either way.
    ARow cl = new ARow();
    if (!isResolution800x600()) {
      cl.add(createGapPanel(), AResizing.VERTICAL);
    }
    cl.add(layout, AResizing.BOTH);
    if (isResolution800x600()) {
      add(createGapPanel(), AResizing.HORIZONTAL);
    }
    add(cl);
    if (!isResolution800x600()) {
      add(createGapPanel(), AResizing.HORIZONTAL);
    }
  }
  
  /**
   * Architect layout: user actions and next start go into the left panel with line spacing below
   * each, tips alone into the right panel, and one row holds both panels under the optional title.
   */
  private void createArchitectHomePanel(final ANextStartPanel nextStartPanel, final ATipsPanel tipsPanel, final ALayoutablePanel layout, final ALayoutablePanel titelPanel){
    // left column
    final ALayoutablePanel lc = new ALayoutablePanel();
    // right column
    final ALayoutablePanel rc = new ALayoutablePanel();

    lc.add(new ARow(m_userActionsPanel, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
    lc.add(new ARow(nextStartPanel, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
    rc.add(new ARow(tipsPanel, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

    final ARow leftAndRightColumn = new ARow();
    leftAndRightColumn.add(lc, AResizing.BOTH);
    leftAndRightColumn.add(rc, AResizing.BOTH);

    lc.setBackground(getBackgroundColor());
    rc.setBackground(getBackgroundColor());
    
    if (!isResolution800x600())
      layout.add(new ARow(titelPanel, AResizing.NONE), ASpace.NONE, ASpace.NONE,ASpace.NONE, ASpace.NONE);

    layout.add(leftAndRightColumn);

    layout.setBackground(getBackgroundColor());

    // Unlike the designer layout, cl gets a gap on both sides of layout at normal resolution.
    ARow cl = new ARow();
    if (!isResolution800x600()) {
      cl.add(createGapPanel(), AResizing.VERTICAL);
    }
    cl.add(layout, AResizing.BOTH);
    if (!isResolution800x600()) {
      cl.add(createGapPanel(), AResizing.VERTICAL);
    }

    if (isResolution800x600()) {
      add(createGapPanel(), AResizing.HORIZONTAL);
    }
    add(cl);
    if (!isResolution800x600()) {
      add(createGapPanel(), AResizing.HORIZONTAL);
    }
    
  }

  /**
   * Both screen dimensions must be within the limit: 800x600 or 640x480 gives true, while 1024x768
   * or 1280x600 gives false because one side exceeds it. The size is read from the default toolkit
   * on every call.
   */
  private boolean isResolution800x600()
  {
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

    return dim.getWidth() <= 800 && dim.getHeight()<=600;
  }

  /**
   * Only events whose source is an AHistoryManager are handled; type is passed through unchanged
   * to rebuildHistoryPanel.
   */
  public void updatePanel(Object source, int type)
  {

    if (source instanceof AHistoryManager) {
      m_userActionsPanel.rebuildHistoryPanel(type);
    }

  }

  private APanel createGapPanel()
  {
    APanel gap = new APanel();
    gap.setBackground(getBackgroundColor());
    return gap;
  }

  /**
   * UIManager returns null when the key is not defined, in which case every setBackground call
   * here receives null.
   */
  private Color getBackgroundColor()
  {
    Color color = UIManager.getColor("A_HOME_BACKGROUND_COLOR");

    return color;
  }


  private String getResourceBundle(String key)
  {

    String result = m_component.getBundle().getString(key);

    return result;
  }

  /**
   * IHelp implementation: the component registered for help is this panel itself.
   */
  public Component getComponent()
  {
    return this;
  }

  /**
   * Every help context type maps to the same first-steps help id read from the bundle.
   */
  public String getHelpId(int helpContextType)
  {
    return m_component.getBundle().getString("HID_FIRST_STEPS.HLP");
  }

  public void updateLoginPanel()
  {
    m_loginInfoPanel.updateLoginInfo();
  }

}
