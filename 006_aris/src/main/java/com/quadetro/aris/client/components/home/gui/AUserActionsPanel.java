/*
 * Builds a home-screen panel of user actions: a row that starts the new-model wizard, a row that
 * opens help, a dashed separator, and link lists of recently used models and, for architects only,
 * recently used databases. Each history list shows up to four links inline and passes the
 * remaining links to AHistoryPanel as an extra panel. Each list sits in its own container, so
 * rebuildHistoryPanel can replace that list's content later. A model link connects to its server
 * and database and then opens the model; a database link connects and then navigates the explorer
 * to it. If the database connection fails, the entry is removed from its history manager and that
 * history is updated.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ANewModelWizard;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.components.home.logic.ADatabaseHistoryEntry;
import com.quadetro.aris.client.components.home.logic.AHistoryEntry;
import com.quadetro.aris.client.components.home.logic.AModelHistoryEntry;
import com.quadetro.aris.client.components.home.testid.AHomeToolBarItemID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Oval panel whose content is assembled once in the constructor. Only the two history containers
 * are rebuilt afterwards.
 */
class AUserActionsPanel extends AOvalPanel
{
  /**
   * Home component that supplies the role checks, history lists, resource bundle, container and
   * history managers used throughout.
   */
  private final AHomeComponent m_component;
  /**
   * Holds the model history list. It is kept as a field so rebuildHistoryPanel can empty and
   * refill it without rebuilding the header row.
   */
  private final APanel m_modelHistoryPanelContainer =
      new APanel(new BorderLayout());
  /**
   * Same role as the model container, but for the database history. Its list is only shown to
   * architects.
   */
  private final APanel m_DatabaseHistoryPanelContainer =
      new APanel(new BorderLayout());

  /**
   * Each history list shows at most this many links inline. Entries from this index on go to the
   * panel built by createMoreElementsPanel.
   */
  private static final int NUMBER_OF_ELEMENTS_TO_SHOW = 4;

  public AUserActionsPanel(final String p_title,
      final AHomeComponent p_component)
  {
    super(p_title);
    m_component = p_component;
    // The content must exist before the preferred size is applied.
    setPanel(createPanel());
    // Architects get 100 extra pixels of height because createPanel adds the database history list
    // for them.
    setPreferredSize(m_component.isArchitect()
        ? new Dimension(340, 360) : new Dimension(340, 260));
  }

  /**
   * Stacks the rows top to bottom: actions, dashed line, model history, the architect-only
   * database history, then a gap panel.
   */
  private ALayoutablePanel createPanel()
  {
    ALayoutablePanel layoutPanel = new ALayoutablePanel();

    // add actions panel
    layoutPanel.add(new ARow(createActionsPanel(), AResizing.NONE), ASpace.NONE,
        ASpace.NONE);
    // add dashed separator line
    layoutPanel.add(new ARow(new ADashedLine(), AResizing.HORIZONTAL),
        ASpace.NONE, ASpace.NONE);
    // add models history panel
    layoutPanel.add(
        new ARow(createHistoryPanel(0), AResizing.HORIZONTAL),
        ASpace.NONE, ASpace.NONE);
    // Must test the same role as the preferred-size choice in the constructor, or the panel height
    // will not match its content.
    if (m_component.isArchitect())
    {
      // add databases history panel
      layoutPanel.add(new ARow(createHistoryPanel(1),
          AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
    }
    // consistent color
    layoutPanel.setBackground(getBackgroundColor());
    // add gap panel
    layoutPanel.add(createGapPanel());
    return layoutPanel;
  }

  /**
   * Two link rows, new model and first steps, each spaced by a line space, followed by a gap
   * panel.
   */
  private ALayoutablePanel createActionsPanel()
  {
    ALayoutablePanel layoutPanel = new ALayoutablePanel();
    // add new model row
    layoutPanel.add(createNewModelRow(), ASpace.LINESPACE,
        ASpace.NONE);

    // add go to steps row
    layoutPanel.add(createStepsRow(), ASpace.LINESPACE, ASpace.NONE);
    layoutPanel.setBackground(getBackgroundColor());
    // add gap panel
    layoutPanel.add(createGapPanel());
    return layoutPanel;
  }

  /**
   * The icon button and the text link each get their own listener, and both open the same help.
   * The link is passed to help as the component it is called from.
   */
  private ARow createStepsRow()
  {
    final AToolBarButton toolBarButton =
        new AToolBarButton(AIconType.HOME_STEPS.getIcon());
    final AHomeLinkButton linkButton = new AHomeLinkButton(
        getResourceString("HOME.USER_ACTION_PANEL.FIRST_STEPS.STR"),
        m_component.getBundle());
    linkButton.addActionListener(new AStepsListener(linkButton));
    toolBarButton.addActionListener(new AStepsListener(linkButton));
    return createButtonLinkRow(toolBarButton, linkButton);

  }

  /**
   * Both the icon and the link start the new-model wizard through separate listener instances.
   */
  private ARow createNewModelRow()
  {
    final AToolBarButton toolBarButton =
        new AToolBarButton(AIconType.HOME_NEW.getIcon());
    final AHomeLinkButton linkButton = new AHomeLinkButton(
        getResourceString("HOME.USER_ACTION_PANEL.NEW_MODEL.STR"),
        m_component.getBundle());
    // Gives the link a fixed component name taken from the tool bar item id, so it can be found by
    // that name.
    linkButton.setName(AHomeToolBarItemID.TB_NEW_MODEL_ID.toString());
    linkButton.addActionListener(new ANewModelListener());
    toolBarButton.addActionListener(new ANewModelListener());
    return createButtonLinkRow(toolBarButton, linkButton);
  }

  /**
   * The icon keeps its size while the link may stretch vertically, which lines the link text up
   * with the icon.
   */
  private ARow createButtonLinkRow(final AToolBarButton p_toolBarButton,
      final AHomeLinkButton p_linkButton)
  {
    ARow row = new ARow();
    row.add(p_toolBarButton, AResizing.NONE);
    row.add(p_linkButton, AResizing.VERTICAL);
    return row;
  }

  /**
   * Inner class because it reads the enclosing panel's component to reach the container's client
   * components.
   */
  private class ANewModelListener implements ActionListener
  {
    @Override
    public void actionPerformed(final ActionEvent e)
    {
      // client component 15 is the explorer provider component
      final AExplorerProviderComponent provComp =
          (AExplorerProviderComponent) m_component.getContainer()
              .getComponentController()
              .getClientComponent(15);
      ANewModelWizard.startWizard(provComp, null);
    }
  }

  /**
   * Static because it needs only the link, which it passes to help as the calling component.
   */
  private static class AStepsListener implements ActionListener
  {
    private final AHomeLinkButton m_link;

    public AStepsListener(final AHomeLinkButton p_link)
    {
      m_link = p_link;
    }

    @Override
    public void actionPerformed(final ActionEvent e)
    {
      final AHelp help = AHelp.getInstance();
      help.callHelp(AHelpSetType.HOME, m_link);
    }
  }

  /**
   * Throws away the current history panel of the chosen type and builds a new one from the
   * component's current entries. validate() relays out the container so the new rows show up.
   */
  public void rebuildHistoryPanel(final int p_type)
  {
    final APanel container = isModelHistoryType(p_type)
        ? m_modelHistoryPanelContainer : m_DatabaseHistoryPanelContainer;
    container.removeAll();
    // Java evaluates the arguments left to right, so getRows, which may drop entries, runs before
    // createMoreElementsPanel reads the list.
    container.add(
        new AHistoryPanel(m_component, p_type, getRows(p_type),
            createMoreElementsPanel(p_type)),
        BorderLayout.CENTER);
    container.validate();
  }

  // type 0 is the model history, any other type the database history
  private boolean isModelHistoryType(final int p_type)
  {
    return p_type == 0;
  }

  /**
   * Adds a header label (models for type 0, databases otherwise) above the type's container, then
   * fills the container the same way rebuildHistoryPanel does.
   */
  private ALayoutablePanel createHistoryPanel(final int p_type)
  {
    final ALayoutablePanel histPanel = new ALayoutablePanel();
    histPanel.setBackground(getBackgroundColor());
    final ARow headerRow = new ARow();
    String historyHeader =
        isModelHistoryType(p_type) ? "HOME.USER_ACTION_PANEL.MODELS.STR"
            : "HOME.USER_ACTION_PANEL.DATABASES.STR";
    headerRow.add(new ALabel(getResourceString(historyHeader)),
        AResizing.HORIZONTAL);
    histPanel.add(headerRow, ASpace.NONE, ASpace.NONE);
    final APanel container = isModelHistoryType(p_type)
        ? m_modelHistoryPanelContainer : m_DatabaseHistoryPanelContainer;
    container.add(
        new AHistoryPanel(m_component, p_type, getRows(p_type),
            createMoreElementsPanel(p_type)),
        BorderLayout.CENTER);
    histPanel.add(new ARow(container, AResizing.NONE));
    return histPanel;
  }

  /**
   * Turns the first entries of the type's history into link buttons. Any entry for which
   * createLink returns null is removed from the list the component returned.
   */
  private JComponent[] getRows(final int p_type)
  {
    final LinkedList entries = isModelHistoryType(p_type)
        ? m_component.getHistoryEntries() : m_component.getDBHistoryEntries();
    final ArrayList rows = new ArrayList();

    // The bound is recomputed on every pass, because removals shrink the list and pull later
    // entries forward into the visible range.
    for (int i = 0;
         i < Math.min(entries.size(), NUMBER_OF_ELEMENTS_TO_SHOW);
         i++)
    {
      // Example with entries A, B, C, D, E where B gets no link: i=0 adds A; i=1 removes B and
      // steps i back, so C, now at index 1, is read next. The rows become A, C, D, E.
      final AHistoryEntry entry = (AHistoryEntry) entries.get(i);
      AHomeLinkButton link = createLink(entry);
      if (link != null)
      {
        rows.add(link);
      }
      else
      {
        // drop entries that cannot be opened from the history
        entries.remove(i--);
      }
    }

    // Copies the raw list into a typed array for AHistoryPanel. An empty history gives an empty
    // array.
    return (JComponent[]) rows.toArray(new JComponent[rows.size()]);
  }

  /**
   * Returns a clickable link for an entry, or null when it cannot be opened here. Model entries
   * need a locale matching the interface locale. Database entries need the architect role. Any
   * other entry type always gets null.
   */
  private AHomeLinkButton createLink(final AHistoryEntry p_entry)
  {
    // Model links show only the node name; other entries append the server in brackets, e.g.
    // "Sales [srv1]".
    final String label = p_entry instanceof AModelHistoryEntry
        ? p_entry.getNodeName() : p_entry.getNodeName() + " [" +
            p_entry.getServerName() + "]";
    final AHomeLinkButton entry = new AHomeLinkButton(label,
        m_component.getBundle());
    final String toolTip = getTooltip(p_entry);
    AToolTipManager.setToolTipText(entry, toolTip);
    // Compared case-insensitively with the entry's locale string, so "en_us" matches "en_US".
    String locale = m_component.getInterfaceLocale().toString();
    if (p_entry instanceof AModelHistoryEntry)
    {
      AModelHistoryEntry mEntry = (AModelHistoryEntry) p_entry;
      if (mEntry.getLocale().equalsIgnoreCase(locale))
      {
        // Each listener gets a one-element array and keeps only its first node.
        entry.addActionListener(new AOpenModelActionListener(
            new INodeId[] {mEntry}, entry));
        return entry;
      }
      return null;
    }
    else if (p_entry instanceof ADatabaseHistoryEntry &&
        m_component.isArchitect())
    {
      ADatabaseHistoryEntry dbEntry = (ADatabaseHistoryEntry) p_entry;
      entry.addActionListener(new ALoginDBActionListener(
          new INodeId[] {dbEntry}, entry));
      return entry;
    }
    else
    {
      return null;
    }
  }

  /**
   * Model entries get four tooltip rows: name, model type, server and database. Database entries
   * get only the server and database rows, reusing the model key texts. Other entries get an empty
   * tooltip.
   */
  private String getTooltip(final AHistoryEntry p_entry)
  {
    if (p_entry instanceof AModelHistoryEntry)
    {
      return ATooltipHelper.createTooltip(new String[][] {
          {getResourceString("HOME.USER_ACTION_PANEL.MODELS_NAME.TTP"),
           ANodeIdHelper.getNodeName(p_entry)},
          {getResourceString("HOME.USER_ACTION_PANEL.MODELS_TYPE.TTP"),
           ((AModelHistoryEntry) p_entry).getModelTypeName()},
          {getResourceString("HOME.USER_ACTION_PANEL.MODELS_SERVER.TTP"),
           p_entry.getServerName()},
          {getResourceString("HOME.USER_ACTION_PANEL.MODELS_DATABASE.TTP"),
           p_entry.getDatabaseName()},
      });
    }
    else if (p_entry instanceof ADatabaseHistoryEntry)
    {
      return ATooltipHelper.createTooltip(new String[][] {
          {getResourceString("HOME.USER_ACTION_PANEL.MODELS_SERVER.TTP"),
           p_entry.getServerName()},
          {getResourceString("HOME.USER_ACTION_PANEL.MODELS_DATABASE.TTP"),
           p_entry.getDatabaseName()},
      });
    }
    else
    {
      return "";
    }
  }

  /**
   * Opens the model behind a model history link. The casts to AModelHistoryEntry hold because
   * createLink attaches this listener only to model entries.
   */
  private class AOpenModelActionListener implements ActionListener
  {
    private final INodeId m_node;
    private final AHomeLinkButton m_button;

    private AOpenModelActionListener(final INodeId[] p_nodes,
        final AHomeLinkButton p_button)
    {
      m_node = p_nodes[0];
      m_button = p_button;
    }

    @Override
    public void actionPerformed(final ActionEvent e)
    {
      // For designers, the access manager can refuse the model. In that case a warning is shown
      // and nothing is hidden or connected.
      if (m_component.isDesigner() &&
          !m_component.getGuiAccessManager()
          .isModelAllowed((AModelHistoryEntry)
            m_node))
      {
        m_component.getGuiAccessManager()
        .showOpenModelWarning((AModelHistoryEntry)
            m_node);
        return;
      }
      // Closes any dialog that contains the link before connecting.
      hideDialog(m_button);
      final String server = ((AModelHistoryEntry)
          m_node).getServerName();
      if (AHomeGuiHelper.connectServer(m_component, server))
      {
        final String database = ((AModelHistoryEntry)
            m_node).getDatabaseName();
        try
        {
          // May throw AUserCancelException, which is caught below and ends the action silently.
          if (AHomeGuiHelper.connectDatabase(m_component, server, database))
          {

            try
            {
              // Rebuilds the node id inside the freshly connected database context, keeping the
              // node type when the stored entry carries one.
              final IDatabaseContext dbContext =
                  m_node.getServerContext().
                  getDatabaseContext(ADatabaseType.ARIS,
                  database);
              final INodeId node;
              if (m_node instanceof IHasNodeType)
              {
                node =
                    ANodeIdFactory.createNodeId(
                    m_node.getObjectId(),
                    m_node.getKind(),
                    ((IHasNodeType) m_node).getNodeType(),
                    dbContext);
              }
              else
              {
                node =
                    ANodeIdFactory.createNodeId(
                    m_node.getObjectId(),
                    m_node.getKind(),
                    dbContext);
              }
              AContainerHelper.openModel(m_component, node);
            }
            catch (final AServerAccessException ex)
            {
              // Switches the wait cursor off before showing the error text from the server access
              // failure.
              ADebug.printStackTrace(ex);
              AGuiHelper.setWaitCursor(
                  m_component.getContainer().getParentFrame(),
                  false);
              AOptionPane.showMessageDialog(
                  m_component.getParentFrame(),
                  ex.getLocalizedMessage(),
                  getResourceString(
                  "HOME.USER_ACTION_PANEL.OPEN_MODEL.DBT"),
                  JOptionPane.ERROR_MESSAGE);
            }
          }
          else
          {
            AGuiHelper.setWaitCursor(
                    m_component.getContainer().getParentFrame(),
                    false);
            // The database could not be connected. The message is filled with the model name and
            // database name, then the entry is dropped from the model history and the displayed
            // history is refreshed.
            final String msg =
                ATextHelper.FormatString(
                getResourceString(
                    "HOME.USER_ACTION_PANEL.OPEN_MODEL_DELETED.ERR"),
                ((AModelHistoryEntry)
                m_node).getNodeName(),
                database);
            AOptionPane.showMessageDialog(
                m_component.getParentFrame(),
                msg,
                getResourceString(
                "HOME.USER_ACTION_PANEL.OPEN_MODEL.DBT"),
                JOptionPane.ERROR_MESSAGE);
            m_component.getModelHistoryManager().remove(m_node);
            m_component.updateModelHistory();
          }
        }
        catch (final AUserCancelException ex)
        {
          // NOPMD: No exceptions
        }
      }
    }
  }

  /**
   * Opens the database behind a database history link. It turns the wait cursor on at the start
   * and off at the end, on the success, failure and cancel paths alike.
   */
  private class ALoginDBActionListener
      implements ActionListener
  {
    private final INodeId m_node;
    private final AHomeLinkButton m_button;

    private ALoginDBActionListener(final INodeId[] nodes,
        final AHomeLinkButton p_button)
    {
      m_node = nodes[0];
      m_button = p_button;
    }

    @Override
    public void actionPerformed(final ActionEvent e)
    {
      AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(),
          true);
      final ADatabaseHistoryEntry node = (ADatabaseHistoryEntry) m_node;
      final String server = node.getServerName();
      // The server connection is attempted before the containing dialog is hidden, unlike the
      // model listener.
      final boolean connectedServer =
          AHomeGuiHelper.connectServer(m_component, server);
      hideDialog(m_button);
      if (connectedServer)
      {
        final String database = node.getDatabaseName();
        // The stored database version is passed on, so the connection targets the version recorded
        // in the history.
        final int dbVersion = node.getVersion();
        try
        {
          if (AHomeGuiHelper.connectDatabase(
              m_component, server, database, dbVersion))
          {
            // Switches to the explorer module first. The navigation is then queued with
            // invokeLater, so it runs in a later event after the module switch has been handled.
            m_component.getContainer()
                .getModuleController()
                .setSelectedModule(AModuleType.EXPLORER);
            SwingUtilities.invokeLater(new Runnable()
            {
              @Override
              public void run()
              {
                m_component.getContainer().getCommandController()
                    .gotoNode(m_node, true);
              }
            });
          }
          else
          {
            // The message is filled with database then server. After it is shown, the entry is
            // dropped from the database history and the history is refreshed.
            final String msg =
                ATextHelper.FormatString(
                    getResourceString(
                    "HOME.USER_ACTION_PANEL.OPEN_DATABASE.ERR"), database,
                    server);
            AOptionPane.showMessageDialog(m_component.getParentFrame(),
                msg,
                getResourceString(
                    "HOME.USER_ACTION_PANEL.OPEN_DATABASE.DBT"),
                JOptionPane.ERROR_MESSAGE);
            m_component.getDatabaseHistoryManager().remove(m_node);
            m_component.updateDatabaseHistory();

          }
        }
        catch (final AUserCancelException ex)
        {
          // NOPMD: No exceptions

        }
      }
      AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(),
          false);
    }
  }

  /**
   * Walks up the parent chain and returns the nearest ancestor that is a JDialog. It returns null
   * for a null component, or when the top is reached without finding one. The component itself is
   * never checked, only its parents.
   */
  private JDialog getDialog(final Component component)
  {
    if (component == null || component.getParent() == null)
    {
      return null;
    }
    else if (component.getParent() instanceof JDialog)
    {
      return (JDialog) component.getParent();
    }
    else
    {
      return getDialog(component.getParent());
    }
  }

  /**
   * Hides the enclosing dialog if there is one. With no dialog ancestor this does nothing.
   */
  private void hideDialog(final AHomeLinkButton p_button)
  {
    final Component dlg = getDialog(p_button);
    if (dlg == null)
    {
      return;
    }
    if (dlg instanceof JDialog)
    {
      ((JDialog) dlg).setVisible(false);
    }
  }

  /**
   * Builds links for the entries from index 4 to the end. Entries that get no link are skipped
   * here but, unlike in getRows, not removed. With four or fewer entries the panel is empty.
   */
  private ALayoutablePanel createMoreElementsPanel(
      final int p_type)
  {
    final ALayoutablePanel panel = new ALayoutablePanel();
    final LinkedList entries = isModelHistoryType(p_type)
        ? m_component.getHistoryEntries() : m_component.getDBHistoryEntries();
    for (int i = NUMBER_OF_ELEMENTS_TO_SHOW; i < entries.size(); i++)
    {
      final AHistoryEntry entry = (AHistoryEntry) entries.get(i);
      final AHomeLinkButton link = createLink(entry);
      if (link != null)
      {
        panel.add(new ARow(link, AResizing.NONE), ASpace.NONE, ASpace.NONE);
      }
    }
    return panel;
  }

  /**
   * Looks up keys in the home component's bundle, so a missing key fails in whatever way that
   * bundle's getString does.
   */
  private String getResourceString(final String p_key)
  {
    return m_component.getBundle().getString(p_key);
  }

  /**
   * One-pixel dashed rule across the panel's top edge, using 7-pixel dashes and 7-pixel gaps.
   */
  private static class ADashedLine extends APanel
  {
    private static final int DASH_LENGTH = 7;
    private static final int DASH_SPACE_LENGTH = 7;

    private final Color LINE_COLOR = new Color(176, 175,
        171);

    @Override
    public void paint(final Graphics p_g)
    {
      p_g.setColor(LINE_COLOR);
      // Draws from the left edge to the full current width at y = 0, so the dashes follow the
      // panel's width when it is resized.
      drawDashedLine(p_g, 0, 0, getWidth(), 0,
          DASH_LENGTH, DASH_SPACE_LENGTH);
    }

    /**
     * Works for any direction. It splits the segment into steps of dash plus gap along the line,
     * draws a dash at the start of each step, and then finishes with a shorter final piece.
     */
    public void drawDashedLine(final Graphics p_g, int p_x1,
        int p_y1, int p_x2,
        int p_y2, final double p_dashLength,
        final double p_spaceLength)
    {
      // A zero-length segment would give a zero step count and divide by it below, so a single
      // point is drawn instead.
      if (p_x1 == p_x2 && p_y1 == p_y2)
      {
        p_g.drawLine(p_x1, p_y1, p_x2, p_y2);
        return;
      }

      final double d =
          Math.sqrt(
          (p_x2 - p_x1) * (p_x2 - p_x1) +
              (p_y2 - p_y1) * (p_y2 - p_y1));
      // The a-values move from one dash start to the next; the b-values are one dash length along
      // the line. Example with width 100: d=100, aStepCount≈7.14, so aDx=14 and bDx=7.
      final double aStepCount = d /
          (p_dashLength + p_spaceLength);
      final double aDx =
          (p_x2 - p_x1) / aStepCount;
      final double aDy =
          (p_y2 - p_y1) / aStepCount;
      final double bStepCount =
          d / p_dashLength;
      final double bDx =
          (p_x2 - p_x1) / bStepCount;
      final double bDy =
          (p_y2 - p_y1) / bStepCount;
      int i = 0;
      // The loop stops while a full dash still fits. For d=100 it runs with n = 0, 14, …, 84,
      // drawing seven dashes from x=0–7 up to x=84–91 and leaving i=7.
      for (double n = 0; n < d - p_dashLength; n +=
          (p_dashLength + p_spaceLength))
      {
        p_g.drawLine((int) (p_x1 + aDx * i),
            (int) (p_y1 + aDy * i), (int) (p_x1 + aDx * i + bDx),
            (int) (p_y1 + aDy * i + bDy));
        i++;
      }
      // For d=100, 14·7=98 ≤ 100, so a last short piece is drawn from x=98 to the end point at
      // 100.
      if ((p_dashLength + p_spaceLength) * i <= d)
      {
        p_g.drawLine((int) (p_x1 + aDx * i),
            (int) (p_y1 + aDy * i), p_x2, p_y2);
      }
    }
  }
}
