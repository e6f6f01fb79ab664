/*
 * Renders one page of a dialog preview and paints editing overlays on top of the page's Swing
 * components: outlines of rows, layoutable panels and label-component containers, a yellow box
 * around the focused component, yellow borders on focused handler buttons, and, in insert mode, a
 * highlighted target container plus a one-shot insert helpline. Paint drives everything: for a
 * limited number of paints it rebuilds the cached list of container rectangles in panel
 * coordinates, and the drawing methods and getContainerLocationByID then read that list. Focus ID,
 * current preview page, insert mode and screenshot mode all come from the shared
 * AEditorStatusManager singleton, so overlays change whenever that state changes and the panel
 * repaints. A pop-up menu with clipboard actions and page actions is built once in the
 * constructor.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ACopyHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ACutHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ADeleteHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.AEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.APasteHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.IPreviewDialogInterpreter;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class PIdialogPanel extends ALayoutablePanel {
  /**
   * Number of paints that have rebuilt the container locations; paint rebuilds only while this is
   * below 10, and updateHelplines resets it to 0.
   */
  private int m_recalculationCounter = 0;

  private IPreviewDialogInterpreter m_previewDialogInterpreter;
  private IResourceBundle m_bundle;

  /**
   * ID of the container highlighted in insert mode; the empty string set by the constructor means
   * nothing is highlighted.
   */
  private String m_actSelectedContainerID;
  /**
   * Cached outline rectangles in panel coordinates, rebuilt in the order rows, layoutable panels,
   * label-component containers, then the page's own base container last.
   */
  private java.util.List<Container_Location> m_containerlocations;
  /**
   * Helpline state written from outside through getInsertHelpLine; paint draws it only while its
   * type is not -1 and then sets the type back to -1.
   */
  private InsertHelpline m_insertLine;
  private String m_pageID;
  private IClientComponent m_previewComponent;
  /**
   * Cursor the panel had at construction, put back on the dialog window whenever insert mode is
   * off.
   */
  private Cursor m_standardCursor;
  private Cursor m_insertCusor;
  private JPopupMenu m_pagemenu;

  /**
   * Static, so the border captured from the first handler button seen is shared by every panel
   * instance and used to undo the yellow focus border.
   */
  private static Border m_standardHandlerButtonBorder = null;

  /**
   * constructor
   */
  public PIdialogPanel(IPreviewDialogInterpreter previewDialogInterpreter, String pageID, IClientComponent previewComp) {
    super();
    m_insertCusor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    // Read before any cursor change so the standard cursor can be restored later.
    m_standardCursor = this.getCursor();
    m_previewComponent = previewComp;
    m_pageID = pageID;
    m_previewDialogInterpreter = previewDialogInterpreter;
    m_containerlocations = new LinkedList<Container_Location>();
    m_actSelectedContainerID = "";
    m_insertLine = new InsertHelpline();
    m_bundle = APreviewBundle.getBundle(ALocale.getInterfaceLocale(this));
    // Needs m_previewComponent and m_bundle, so it must stay after those assignments.
    createPageManagement();
    // The same listener object is registered for both button and motion events.
    ComponentInsertListener listener = new ComponentInsertListener(this, previewDialogInterpreter, this);
    this.addMouseListener(listener);
    this.addMouseMotionListener(listener);
  }

  /**
   * creates a page management with controls like paste, copy, insert at
   */
  private void createPageManagement() {
    // Clipboard and edit actions come first, then a separator, then the page submenu.
    m_pagemenu = new JPopupMenu();

    // Each clipboard action gets the common bundle for the container's interface locale and the
    // handler instance bound to this preview component; the edit handler is the only one obtained
    // without a component.
    final AGuiAction cutguiAction =
        AGuiActionType.DIALOGEDITOR_CUT.createPopupMenuAction(ACommonBundle.getBundle(m_previewComponent.getContainer().getLocaleController()
            .getInterfaceLocale()), ACutHandler.getInstance(m_previewComponent), null);
    m_pagemenu.add(cutguiAction);
    final AGuiAction copyguiAction =
        AGuiActionType.DIALOGEDITOR_COPY.createPopupMenuAction(ACommonBundle.getBundle(m_previewComponent.getContainer().getLocaleController()
            .getInterfaceLocale()), ACopyHandler.getInstance(m_previewComponent), null);
    m_pagemenu.add(copyguiAction);
    final AGuiAction pasteguiAction =
        AGuiActionType.DIALOGEDITOR_PASTE.createPopupMenuAction(ACommonBundle.getBundle(m_previewComponent.getContainer().getLocaleController()
            .getInterfaceLocale()), APasteHandler.getInstance(m_previewComponent), null);
    m_pagemenu.add(pasteguiAction);

    final AGuiAction deleteguiAction =
        AGuiActionType.DIALOGEDITOR_DELETE.createPopupMenuAction(ACommonBundle.getBundle(m_previewComponent.getContainer().getLocaleController()
            .getInterfaceLocale()), ADeleteHandler.getInstance(m_previewComponent), null);
    m_pagemenu.add(deleteguiAction);

    final AGuiAction editguiAction =
        AGuiActionType.DIALOGEDITOR_EDIT.createPopupMenuAction(ACommonBundle.getBundle(m_previewComponent.getContainer().getLocaleController()
            .getInterfaceLocale()), AEditHandler.getInstance(), null);
    m_pagemenu.add(editguiAction);

    // Enabled flags are refreshed each time the menu is about to show, enabling an item only when
    // its handler's getState(null) equals ACTIVE, so they follow the state at that moment rather
    // than at construction.
    m_pagemenu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuCanceled(PopupMenuEvent e) {
      };

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

      };

      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

        boolean cutenabled = ACutHandler.getInstance(m_previewComponent).getState(null).equals(AGuiActionState.ACTIVE);
        cutguiAction.setEnabled(cutenabled);

        boolean copyenabled = ACopyHandler.getInstance(m_previewComponent).getState(null).equals(AGuiActionState.ACTIVE);
        copyguiAction.setEnabled(copyenabled);

        boolean pasteenabled = APasteHandler.getInstance(m_previewComponent).getState(null).equals(AGuiActionState.ACTIVE);
        pasteguiAction.setEnabled(pasteenabled);

        boolean deleteenabled = ADeleteHandler.getInstance(m_previewComponent).getState(null).equals(AGuiActionState.ACTIVE);
        deleteguiAction.setEnabled(deleteenabled);

        boolean editenabled = AEditHandler.getInstance().getState(null).equals(AGuiActionState.ACTIVE);
        editguiAction.setEnabled(editenabled);
      };
    });

    m_pagemenu.addSeparator();

    JMenu pageMenu = new JMenu(m_bundle.getString("PI_DP.PAGE.MNI"));
    // A single listener instance serves every page menu item built below.
    PageContextActions pagepopuplisteners = new PageContextActions(this, m_previewComponent, m_bundle);

    // Dialog type is read once here, so the page menu structure stays fixed for the life of this
    // panel.
    DialogTypes baseType = AEditorStatusManager.getInstance().getDialogType();

    JMenu embeddedMenu = new JMenu(m_bundle.getString("PI_DP.ADD.MNI"));
    JMenuItem item = new JMenuItem(m_bundle.getString("PI_DP.ADD_BEFORE.MNI"));
    item.addActionListener(pagepopuplisteners);
    JMenuItem item2 = new JMenuItem(m_bundle.getString("PI_DP.ADD_AFTER.MNI"));
    item2.addActionListener(pagepopuplisteners);

    // Adding a page as a child is offered only for option dialogs, checked just below.
    JMenuItem item3 = new JMenuItem(m_bundle.getString("PI_DP.ADD_CHILD.MNI"));
    item3.addActionListener(pagepopuplisteners);

    embeddedMenu.add(item);
    embeddedMenu.add(item2);

    if (baseType == DialogTypes.optionDialog) {
      embeddedMenu.add(item3);
    }

    // The "add" submenu is attached only for option dialogs and wizards; for every other type the
    // page menu gets no items.
    if (baseType == DialogTypes.optionDialog || baseType == DialogTypes.wizard) {
      pageMenu.add(embeddedMenu);
    }

    // Hides the page menu when it is empty; for example with an action dialog nothing was added,
    // the count is 0 and the menu becomes invisible, and the block below is skipped for the same
    // types.
    pageMenu.setVisible(pageMenu.getItemCount() == 0 ? false : true);

    if (baseType == DialogTypes.optionDialog || baseType == DialogTypes.wizard) {
      item = new JMenuItem(m_bundle.getString("PI_DP.CUT.MNI"));
      item.addActionListener(pagepopuplisteners);
      item2 = new JMenuItem(m_bundle.getString("PI_DP.COPY.MNI"));
      item2.addActionListener(pagepopuplisteners);

      pageMenu.add(item);
      pageMenu.add(item2);

      // The item variables are reused for the paste submenu; as with adding, paste as child
      // appears only for option dialogs.
      embeddedMenu = new JMenu(m_bundle.getString("PI_DP.PASTE.MNI"));
      item = new JMenuItem(m_bundle.getString("PI_DP.PASTE_BEFORE.MNI"));
      item.addActionListener(pagepopuplisteners);
      item2 = new JMenuItem(m_bundle.getString("PI_DP.PASTE_AFTER.MNI"));
      item2.addActionListener(pagepopuplisteners);
      item3 = new JMenuItem(m_bundle.getString("PI_DP.PASTE_CHILD.MNI"));
      item3.addActionListener(pagepopuplisteners);

      embeddedMenu.add(item);
      embeddedMenu.add(item2);
      if (baseType == DialogTypes.optionDialog) {
        embeddedMenu.add(item3);
      }

      pageMenu.add(embeddedMenu);
    }
    // The page menu is added even when hidden.
    m_pagemenu.add(pageMenu);
  }

  /**
   * @return the pages pop-up-menu
   */
  public JPopupMenu getPagePopUp() {
    return m_pagemenu;
  }

  /**
   * @return the ID of the page that is drawn on this panel
   */
  public String getPageID() {
    return m_pageID;
  }

  /**
   * searches in the current containerlist for a container with the given id returns null if there is no container with this id
   * 
   * @param id
   *          the id of the container
   */
  public final Container_Location getContainerLocationByID(String id) {

    // Linear search returning the first entry whose ID matches in list order; returns null when
    // nothing matches, when the list is still empty before the first paint, or when id is null,
    // since equals on a non-null ID then yields false.
    Container_Location loc = null;
    Iterator<Container_Location> cont = m_containerlocations.iterator();

    while (cont.hasNext()) {
      Container_Location lnew = cont.next();
      if (lnew.containerID.equals(id)) {
        loc = lnew;
        break;
      }
    }
    return loc;
  }

  /**
   * @return the insertline to show where a new component will be inserted
   */
  public InsertHelpline getInsertHelpLine() {
    return m_insertLine;
  }

  /**
   * sets the Container with this ID as highlighted
   * 
   * @param id
   *          the ID of the Container which is highlighted
   */
  public void setHighlightedContainerID(String id) {
    m_actSelectedContainerID = id;
  }

  /**
   * @return the ID of the Container that is highlighted (in case the preview is in insert-modus)
   */
  public String getHighlightedContainerID() {
    return m_actSelectedContainerID;
  }

  public List<Container_Location> getContainerLocations() {
    // Returns the live list, which each rebuild clears and refills during paint.
    return m_containerlocations;
  }

  public void updateHelplines() {
    // Zero lets the next 10 paints recompute container positions again.
    m_recalculationCounter = 0;
    repaint();
  }

  /**
   * paints the preview
   */
  @Override
  public void paint(Graphics gg) {
    // Children are painted first so every overlay below ends up drawn on top of them.
    super.paint(gg);

    // After 10 recalculating paints the cached rectangles are reused, so layout changes show in
    // the outlines only after updateHelplines is called.
    if (m_recalculationCounter < 10) {
      calculateContainerPositions();
      m_recalculationCounter++;
    }

    // Outlines and the focus rectangle are left out in screenshot mode.
    if (!AEditorStatusManager.getInstance().isInScreenshotModus()) {
      drawContainerLines(gg);
      drawComponentHighlight(gg);
    }
    // Handler button borders are updated on every paint, whatever the mode.
    this.paintHandlerButtonFocus();

    if (AEditorStatusManager.getInstance().isInInsertModus()) {
      // The crosshair is set on the whole dialog window, not only this panel.
      m_previewDialogInterpreter.getDialogWindow().setCursor(m_insertCusor);
      // Finds the highlighted container with the same first-match search as
      // getContainerLocationByID.
      if (m_actSelectedContainerID != null && m_actSelectedContainerID.length() != 0) {
        java.util.Iterator<Container_Location> iCon = m_containerlocations.iterator();
        Container_Location loc = null;
        while (iCon.hasNext()) {
          Container_Location actValue = iCon.next();
          if (actValue.containerID.equals(m_actSelectedContainerID)) {
            loc = actValue;
            break;
          }
        }

        // Highlight uses stroke 3 and the same colours as the plain outlines, so it shows as a
        // thicker copy of that container's outline.
        Graphics2D g2d = (Graphics2D) gg;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // when highlighting a layoutable panel
        if (loc.containerType == Container_Location.LAYOUTABLEPANEL_TYPE) {
          g2d.setColor(UIManager.getColor("A_CONTROL_INFO_COLOR"));
          g2d.setStroke(new BasicStroke(3.0f));
          g2d.drawRect(loc.x, loc.y, loc.width, loc.height);
        }
        // when highlighting a row
        else if (loc.containerType == Container_Location.ROW_TYP) {
          g2d.setColor(UIManager.getColor("A_SECONDARY1"));
          g2d.setStroke(new BasicStroke(3.0f));
          g2d.drawRect(loc.x, loc.y, loc.width, loc.height);
        }
        // when highlighting a container with label => white
        else if (loc.containerType == Container_Location.LABEL_COMPONENT_CONTAINER_TYPE) {
          g2d.setColor(ALookAndFeel.getWhite());
          g2d.setStroke(new BasicStroke(3.0f));
          g2d.drawRect(loc.x, loc.y, loc.width, loc.height);
        }
      }

      // draw helpline once, then reset it
      if (m_insertLine.type != -1) {
        // Antialiased width-2 line from start to end point of the helpline.
        Graphics2D g2d = (Graphics2D) gg;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setStroke(new BasicStroke(2));
        // Row and layoutable-panel helplines are both yellow; any other type keeps whatever colour
        // the graphics already had.
        if (m_insertLine.type == InsertHelpline.ROW_TYPE) {
          g2d.setColor(Color.YELLOW);
        }
        else if (m_insertLine.type == InsertHelpline.LAYOUTABLEPANEL_TYPE) {
          g2d.setColor(Color.YELLOW);
        }
        g2d.drawLine(m_insertLine.startX, m_insertLine.startY, m_insertLine.endX, m_insertLine.endY);
        // Resetting the type after drawing makes the line vanish on the next paint unless it is
        // set again first.
        m_insertLine.type = -1;
      }

    } else {
      // The window is null-checked only in this branch; the insert branch above calls setCursor on
      // it directly.
      if (m_previewDialogInterpreter.getDialogWindow() != null) {
        m_previewDialogInterpreter.getDialogWindow().setCursor(m_standardCursor);
      }

      // if current pic is not in screenshotmodus -> draw box around focused container
      if (!AEditorStatusManager.getInstance().isInScreenshotModus()) {
        // Outside insert mode the focused container gets a thicker box on top of its outline.
        this.highlightFocusedContainer(gg);
      }
    }
  }

  private void paintHandlerButtonFocus() {

    // Handler buttons belong to the dialog, not to this panel, so their focus is shown by swapping
    // their borders.
    List<IButton> allHandlerButtons = ((IDialogFrameworkDialog) m_previewDialogInterpreter.getDialog()).getHandlerButtons();
    // because the border is no part of the button or the jpanel.... the panel knows the
    // button border.
    String compID = AEditorStatusManager.getInstance().getFocussedPreviewComponentId();

    // The focused ID is resolved in the editor data model to learn whether a handler button has
    // focus.
    IComponentNode dataComp = EditorDataManager.getInstance().getDialog().getComponentById(compID);
    // if a handler button is focused -> paint its border
    if (dataComp != null && dataComp.getType() == ComponentTypes.handlerButton) {
      IAttributeNode attribute = dataComp.getAttribute(AttributeTypes.text);
      // Buttons are matched to the focused node by comparing each button's text with the value of
      // the node's text attribute.
      for (IButton actHandlerButton : allHandlerButtons) {

        // Only the first button ever seen supplies the saved standard border.
        if (m_standardHandlerButtonBorder == null) {
          m_standardHandlerButtonBorder = actHandlerButton.getBorder();
        }
        // reset button border
        actHandlerButton.setBorder(m_standardHandlerButtonBorder);

        // TODO does it work currently correctly with Multilanguage functions?
        Object buttonText = attribute.getValue();
        if (actHandlerButton.getText().equals(buttonText)) {
          // set button border
          actHandlerButton.setBorder(new APreviewHandlerBorder(Color.yellow, 2));
        }
      }
    }
    // otherwise reset the borders of all handler buttons
    else {
      // No focused handler button: all buttons get the saved border back, but only once one has
      // been captured; until then borders stay untouched.
      for (IButton actHandlerButton : allHandlerButtons) {
        if (m_standardHandlerButtonBorder != null) {
          actHandlerButton.setBorder(m_standardHandlerButtonBorder);
        }
      }
    }

  }

  private void drawComponentHighlight(Graphics gfxC) {
    // Uses the current preview page ID from the status manager, while the rectangle is drawn on
    // this panel.
    String pageID = AEditorStatusManager.getInstance().getCurrentPreviewPageId();
    String focusID = AEditorStatusManager.getInstance().getFocussedPreviewComponentId();
    JComponent actObject = m_previewDialogInterpreter.getComponentByID(focusID, pageID);

    // (if you get a rect-bound exception, check that first the DialogElement is not a row. this should not be marked
    if (actObject == null || actObject.getClass().equals(ALayoutablePanel.class)) {
      // Nothing is drawn when the focused ID has no Swing component or when it is exactly an
      // ALayoutablePanel (subclasses are not excluded); containers are highlighted through the
      // container list instead.
      return;
    } else {
      Graphics2D g2d = (Graphics2D) gfxC;
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.setColor(Color.YELLOW);
      g2d.setStroke(new BasicStroke(3.0f));

      // sometimes update problems dont allow to draw an element here --> dont
      if (actObject.isVisible()) {
        // Converts to panel coordinates by subtracting the two screen positions;
        // getLocationOnScreen works only on a showing component, which the visibility check partly
        // guards.
        double xPos = actObject.getLocationOnScreen().getX() - this.getLocationOnScreen().getX();
        double yPos = actObject.getLocationOnScreen().getY() - this.getLocationOnScreen().getY();

        // The box starts 2 pixels above and left and is 3 larger; a component at (10,20) sized
        // 50x15 gets the rectangle (8,18,53,18).
        g2d.drawRect((int) (xPos - 2), (int) (yPos - 2), actObject.getWidth() + 3, actObject.getHeight() + 3);
      }
    }
  }

  private void highlightFocusedContainer(Graphics gfxC) {

    // Compares the focused component ID against cached container IDs and draws only the first
    // match.
    String id = AEditorStatusManager.getInstance().getFocussedPreviewComponentId();
    Graphics2D g2d = (Graphics2D) gfxC;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    Iterator<Container_Location> iter = m_containerlocations.iterator();

    while (iter.hasNext()) {
      Container_Location loc = iter.next();

      if (loc.containerID.equals(id)) {
        g2d.setStroke(new BasicStroke(3.0f));

        // draw box around row
        if (loc.containerType == Container_Location.ROW_TYP) {
          g2d.setColor(UIManager.getColor("A_SECONDARY1"));
        }
        // draw box around layoutable panel
        else if (loc.containerType == Container_Location.LAYOUTABLEPANEL_TYPE) {
          g2d.setColor(UIManager.getColor("A_CONTROL_INFO_COLOR"));
        }
        else if (loc.containerType == Container_Location.LABEL_COMPONENT_CONTAINER_TYPE) {
          // Label-component containers are boxed in yellow here, while their plain outline is
          // white.
          g2d.setColor(Color.YELLOW);
        }

        // An unknown type keeps the previous colour but is still boxed.
        g2d.drawRect(loc.x, loc.y, loc.width, loc.height);
        break;
      }
    }
  }

  /**
   * calculates the container positions
   */
  private void calculateContainerPositions() {

    // Containers are read from the status manager's current preview page, while Swing components
    // are looked up under this panel's m_pageID.
    m_containerlocations.clear();
    IDialogNode dialog = m_previewDialogInterpreter.getDialogData();
    String pageID = AEditorStatusManager.getInstance().getCurrentPreviewPageId();

    // add rows
    List<IComponentNode> rows = (List<IComponentNode>) (List) dialog.getPageById(pageID).getAllChildrenByType(ContainerTypes.row);
    // The raw cast is unchecked; every element is then cast to IContainerNode before sizing.
    Iterator<IComponentNode> iter = rows.iterator();

    while (iter.hasNext()) {
      IContainerNode c = (IContainerNode) iter.next();
      Rectangle r = calculateRowSize(c);

      // A null rectangle means no size could be computed and the container is left out.
      if (r != null) {
        Container_Location actLocation = new Container_Location();
        // Row rectangles are stored as computed, already widened by their spacing attributes.
        actLocation.x = r.x;
        actLocation.y = r.y;
        actLocation.width = r.width;
        actLocation.height = r.height;
        actLocation.containerType = Container_Location.ROW_TYP;
        actLocation.containerID = c.getId();
        m_containerlocations.add(actLocation);
      }
    }

    // then get all Containers
    List<IComponentNode> containers =
        (List<IComponentNode>) (List) dialog.getPageById(pageID).getAllChildrenByType(ContainerTypes.layoutablePanel);

    iter = containers.iterator();
    while (iter.hasNext()) {

      IComponentNode child = iter.next();
      Rectangle r = calculateLayoutablePanelSize(child);

      if (r != null) {
        Container_Location actLocation = new Container_Location();
        // Panels are enlarged by 1 pixel on each side and 2 on top and bottom; a panel at (10,10)
        // sized 100x50 is stored as (9,8,102,54).
        actLocation.x = r.x - 1;
        actLocation.y = r.y - 2;
        actLocation.width = r.width + 2;
        actLocation.height = r.height + 4;
        actLocation.containerType = Container_Location.LAYOUTABLEPANEL_TYPE;
        actLocation.containerID = child.getId();

        m_containerlocations.add(actLocation);
      }
    }

    // then get all label component containers
    List<IComponentNode> labelComponentContainers =
        (List<IComponentNode>) (List) dialog.getPageById(pageID).getAllChildrenByType(ContainerTypes.labelComponentContainer);

    iter = labelComponentContainers.iterator();
    while (iter.hasNext()) {

      IComponentNode child = iter.next();
      // Label-component containers try their own Swing bounds first and fall back to the row
      // calculation.
      Rectangle r = calculateLabeledContainerSize(child);

      if (r != null) {
        Container_Location actLocation = new Container_Location();
        // Same 1 and 2 pixel enlargement as for layoutable panels.
        actLocation.x = r.x - 1;
        actLocation.y = r.y - 2;
        actLocation.width = r.width + 2;
        actLocation.height = r.height + 4;
        actLocation.containerType = Container_Location.LABEL_COMPONENT_CONTAINER_TYPE;
        actLocation.containerID = child.getId();

        m_containerlocations.add(actLocation);
      }
    }

    // adding the base-Container at the end because of sorting
    Container_Location baseContainerLocation = new Container_Location();
    // The base container covers the whole panel and is stored under m_pageID, last in the list.
    baseContainerLocation.x = 0;
    baseContainerLocation.y = 0;
    if (m_previewDialogInterpreter.getDialogType().getBaseType() == DialogTypes.actionDialog) {
      baseContainerLocation.width = getWidth() - 1;
      baseContainerLocation.height = getHeight() - 1;
    }
    else if (m_previewDialogInterpreter.getDialogType().getBaseType() == DialogTypes.wizard) {
      // Wizards and option dialogs shift the box up 19 pixels and shrink it by 2; a 400x300 panel
      // gives (0,-19,398,298).
      baseContainerLocation.y = baseContainerLocation.y - 19;
      baseContainerLocation.width = getWidth() - 2;
      baseContainerLocation.height = getHeight() - 2;
    }
    else if (m_previewDialogInterpreter.getDialogType().getBaseType() == DialogTypes.optionDialog) {
      baseContainerLocation.y = baseContainerLocation.y - 19;
      baseContainerLocation.width = getWidth() - 2;
      baseContainerLocation.height = getHeight() - 2;
    }
    else if (m_previewDialogInterpreter.getDialogType().getBaseType() == DialogTypes.propertyDialog) {
      // Property dialogs, like action dialogs, shrink by 1; any other base type leaves width and
      // height at 0.
      baseContainerLocation.width = getWidth() - 1;
      baseContainerLocation.height = getHeight() - 1;
    }

    baseContainerLocation.containerType = Container_Location.LAYOUTABLEPANEL_TYPE;
    baseContainerLocation.containerID = m_pageID;
    m_containerlocations.add(baseContainerLocation);

  }

  /**
   * draws the lines for the rows/containers
   */
  private void drawContainerLines(Graphics gg) {

    // Drawn in list order with the default thin stroke, so the base container is painted last.
    Iterator<Container_Location> iter = m_containerlocations.iterator();
    while (iter.hasNext()) {
      Container_Location compLoc = iter.next();
      // when drawing a row
      if (compLoc.containerType == Container_Location.ROW_TYP) {
        gg.setColor(UIManager.getColor("A_SECONDARY1"));
      }
      // when drawing a layoutable panel
      else if (compLoc.containerType == Container_Location.LAYOUTABLEPANEL_TYPE) {
        gg.setColor(UIManager.getColor("A_CONTROL_INFO_COLOR"));
      }
      // when drawing a container with a label => white
      else if (compLoc.containerType == Container_Location.LABEL_COMPONENT_CONTAINER_TYPE) {
        // Label-component containers use plain white here, where the insert highlight uses the
        // look and feel's white.
        gg.setColor(Color.WHITE);
      }

      // A rectangle of unknown type keeps the colour of the previous one.
      gg.drawRect(compLoc.x, compLoc.y, compLoc.width, compLoc.height);
    }
  }

  /**
   * @return the bounds of the component relative to this panel, or null if it is not shown
   */
  private Rectangle calculateLayoutablePanelSize(IComponentNode component) {

    // Returns null when no Swing component exists for the ID on this page.
    Rectangle ret = null;

    String ID = component.getId();
    JComponent comp = m_previewDialogInterpreter.getComponentByID(ID, this.m_pageID);

    if (comp != null) {
      ret = new Rectangle();
      // Each screen coordinate is truncated to int before subtracting.
      ret.x = (int) comp.getLocationOnScreen().getX() - (int) this.getLocationOnScreen().getX();
      ret.y = (int) comp.getLocationOnScreen().getY() - (int) this.getLocationOnScreen().getY();
      ret.width = comp.getWidth();
      ret.height = comp.getHeight();
    }

    return ret;
  }

  private Rectangle calculateLabeledContainerSize(IComponentNode component) {

    Rectangle ret = null;

    // A container with its own Swing component is measured directly; otherwise its bounds are
    // built from its children like a row.
    ret = this.calculateLayoutablePanelSize(component);
    if (ret != null) {
      return ret;
    }

    ret = this.calculateRowSize(component);
    return ret;
  }

  private Rectangle calculateRowSize(IComponentNode component) {

    // Spacing attributes add pixels outside the row box: LINESPACE adds 5 and ICONSPACE adds 13,
    // and any other value adds nothing.
    int POST_SPAN_WIDTH = 5;
    int POST_SPAN_HEIGHT = 5;
    int POST_ICON_WIDTH = 13;
    int POST_ICON_HEIGHT = 13;

    // Position, width and height fill one shared rectangle, and width must follow position because
    // it is measured from ret.x.
    Rectangle ret = calculateRowPosition(component);
    calculateRowWidth(component, ret);
    calculateRowHeight(component, ret);

    // add postspace for space top if set
    IAttributeNode spaceAtt = component.getAttribute(AttributeTypes.spaceTop);
    // Top space moves the origin up as well as adding height; a row at (20,40,200,25) with
    // ICONSPACE top and LINESPACE left becomes (15,27,205,38).
    if (spaceAtt != null && !spaceAtt.getValue().toString().equals("NONE")) {
      if (spaceAtt.getValue().toString().equals("LINESPACE")) {
        ret.y = ret.y - POST_SPAN_HEIGHT;
        ret.height = ret.height + POST_SPAN_HEIGHT;
      }
      else if (spaceAtt.getValue().toString().equals("ICONSPACE")) {
        ret.y = ret.y - POST_ICON_HEIGHT;
        ret.height = ret.height + POST_ICON_HEIGHT;
      }
    }

    // add postspace for space left if set
    spaceAtt = component.getAttribute(AttributeTypes.spaceLeft);
    // Left space likewise moves x left while widening.
    if (spaceAtt != null && !spaceAtt.getValue().toString().equals("NONE")) {
      if (spaceAtt.getValue().toString().equals("LINESPACE")) {
        ret.width = ret.width + POST_SPAN_WIDTH;
        ret.x = ret.x - POST_SPAN_WIDTH;
      }
      else if (spaceAtt.getValue().toString().equals("ICONSPACE")) {
        ret.width = ret.width + POST_ICON_WIDTH;
        ret.x = ret.x - POST_ICON_WIDTH;
      }
    }

    // add postspace for space bottom if set
    spaceAtt = component.getAttribute(AttributeTypes.spaceBottom);
    // Bottom and right space only enlarge the box; the origin stays put.
    if (spaceAtt != null && !spaceAtt.getValue().toString().equals("NONE")) {
      if (spaceAtt.getValue().toString().equals("LINESPACE")) {
        ret.height = ret.height + POST_SPAN_HEIGHT;
      }
      else if (spaceAtt.getValue().toString().equals("ICONSPACE")) {
        ret.height = ret.height + POST_ICON_HEIGHT;
      }
    }

    // add postspace for space right if set
    spaceAtt = component.getAttribute(AttributeTypes.spaceRight);
    if (spaceAtt != null && !spaceAtt.getValue().toString().equals("NONE")) {
      if (spaceAtt.getValue().toString().equals("LINESPACE")) {
        ret.width = ret.width + POST_SPAN_WIDTH;
      }
      else if (spaceAtt.getValue().toString().equals("ICONSPACE")) {
        ret.width = ret.width + POST_ICON_WIDTH;
      }
    }
    return ret;
  }

  private void calculateRowWidth(IComponentNode component, Rectangle ret) {

    // Any node other than a row or label-component container counts as a leaf measured by its own
    // Swing component.
    if (component.getType() != ContainerTypes.row && component.getType() != ContainerTypes.labelComponentContainer) {
      try {
        String ID = component.getId();
        JComponent comp = m_previewDialogInterpreter.getComponentByID(ID, this.m_pageID);
        int xPos = (int) comp.getLocationOnScreen().getX() - (int) this.getLocationOnScreen().getX();
        int width = comp.getWidth();
        // Adds the distance from ret.x to the leaf's right edge; with width 0, ret.x 20 and a leaf
        // at x 50 of width 80, the width becomes 110.
        ret.width = ret.width + (xPos + width - ret.x);
      }
      catch (Exception e) {
      }
    }
    else {

      // Containers take their width from one child, the last one, searched recursively.
      java.util.List<IComponentNode> cc = ((IContainerNode) component).getChildren();
      // find the worst case number of child element
      int maxNrOfObjects = cc.size();

      if (maxNrOfObjects == 0) {
        // An empty container gets a fixed width of 100, whatever its position.
        ret.width = 100;
        return;
      }

      // on a labeledComponent container, if the label is right, then we ignore the last one because it is definitely smaller.
      // (if the label is left, you need the biggest, which is the last component)
      if (component.getType() == ContainerTypes.labelComponentContainer) {
        Object position = component.getAttributeValue(AttributeTypes.labelPosition);

        if (position != null && position instanceof String && ((String) position).equals("RIGHT")) {
          // With the label on the right, the second-to-last child is used instead.
          maxNrOfObjects -= 1;
        }
      }

      calculateRowWidth(((IContainerNode) component).getChildren().get(maxNrOfObjects - 1), ret);
    }
  }

  private Rectangle calculateRowPosition(IComponentNode component) {

    // Starts at (0,0), which stays the result when no position can be found.
    Rectangle ret = new Rectangle();

    String ID = component.getId();
    JComponent comp = m_previewDialogInterpreter.getComponentByID(ID, this.m_pageID);

    if (component.getType() != ContainerTypes.row && component.getType() != ContainerTypes.labelComponentContainer) {
      // Leaves use their Swing component's panel-relative position; any exception, such as a
      // missing or hidden component, leaves (0,0).
      try {
        ret = new Rectangle();
        ret.x = (int) comp.getLocationOnScreen().getX() - (int) this.getLocationOnScreen().getX();
        ret.y = (int) comp.getLocationOnScreen().getY() - (int) this.getLocationOnScreen().getY();
      }
      catch (Exception e) {
      }
    }
    else if (m_previewDialogInterpreter.getComponentByID(component.getId(), this.m_pageID) != null) {
      // A container that has its own Swing component is positioned like a leaf.
      try {
        ret = new Rectangle();
        ret.x = (int) comp.getLocationOnScreen().getX() - (int) this.getLocationOnScreen().getX();
        ret.y = (int) comp.getLocationOnScreen().getY() - (int) this.getLocationOnScreen().getY();
      }
      catch (Exception e) {
      }
    }
    else {
      List<IComponentNode> children = ((IContainerNode) component).getChildren();

      // An empty container has no position of its own and stays at (0,0).
      if (children.isEmpty()) {
        // An empty container with no Swing component yields (0,0).
        return ret;
      }

      if (children.size() == 1) {
        return calculateRowPosition(children.get(0));
      }

      // if there is more than one component, you have to find the highest / leftest one
      Rectangle min = new Rectangle(calculateRowPosition(children.get(0)));
      for (int i = 1; i < children.size(); i++) {
        Rectangle tmp = calculateRowPosition(children.get(i));
        // check y-value
        if (min.y > tmp.y) {
          min.y = tmp.y;
        }
        if (min.x > tmp.x) {
          min.x = tmp.x;
        }
      }

      return min;
    }

    return ret;
  }

  /**
   * calculates the height for a given component
   */
  private void calculateRowHeight(IComponentNode component, Rectangle ret) {

    // Height grows only: each leaf raises it to its own height when taller, so a container ends
    // with its tallest descendant.
    if (component.getType() != ContainerTypes.row && component.getType() != ContainerTypes.labelComponentContainer) {
      try {
        String ID = component.getId();
        JComponent comp = m_previewDialogInterpreter.getComponentByID(ID, this.m_pageID);
        if (comp.getHeight() > ret.height) {
          ret.height = comp.getHeight();
        }
      }
      catch (Exception e) {
        // A failed lookup leaves the height unchanged.
        return;
      }
    }
    else if (m_previewDialogInterpreter.getComponentByID(component.getId(), this.m_pageID) != null) {
      try {
        String ID = component.getId();
        JComponent comp = m_previewDialogInterpreter.getComponentByID(ID, this.m_pageID);
        if (comp.getHeight() > ret.height) {
          ret.height = comp.getHeight();
        }
      }
      catch (Exception e) {
      }
    }
    else {
      List<IComponentNode> cList = ((IContainerNode) component).getChildren();

      if (cList.isEmpty()) {
        // An empty container with no Swing component sets the height to 30, overwriting any larger
        // value gathered so far.
        ret.height = 30;
        return;
      }

      Iterator<IComponentNode> iter = cList.iterator();
      // Every child is visited, unlike the width calculation, which follows only one child.
      while (iter.hasNext()) {
        IComponentNode actComp = iter.next();
        this.calculateRowHeight(actComp, ret);
      }
    }
  }

  public String getHelpId() {
    // Fixed help ID, the same for every page panel.
    return "previewInterpreterHelpID";
  }

}
