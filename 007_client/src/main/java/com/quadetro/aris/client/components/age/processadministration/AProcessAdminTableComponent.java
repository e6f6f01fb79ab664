/*
 * Hosts the process administration table and other views in one card-layout panel and switches
 * between them as the selection changes. getPanel lazily creates the card panel and adds the
 * inherited table as the standard card. startApp then adds a view component's panel as the
 * process-view card and registers an event handler. That handler first delegates each event to the
 * standard handler and then picks the card to show. getPanel must run before showPanel,
 * addPanelForPanelType or startApp, because only getPanel creates m_panel.
 */
package com.quadetro.aris.client.components.age.processadministration;

import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.explorerpool.administration.AAdministrationTableComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

import java.awt.CardLayout;

import javax.swing.JComponent;

import org.apache.commons.lang.ArrayUtils;

public class AProcessAdminTableComponent extends AAdministrationTableComponent {

  private APanel m_panel;
  private AProcessViewComponent m_processViewComponent;
  /**
   * Card most recently shown by showPanel, starting at the standard table; it is shown again when
   * a selection event carries no nodes.
   */
  private PanelType m_lastShown = PanelType.STANDARD_ADMIN_TABLE;

  /**
   * Each constant's toString() is the card name under which its panel is added and later looked up
   * in the CardLayout.
   */
  public enum PanelType {
    STANDARD_ADMIN_TABLE, PROCESS_VIEW, UMC_UI_VIEW
  }

  /**
   * Constructor.
   *
   * @param container is the enclosing container; never null
   */
  public AProcessAdminTableComponent(final IClientContainer container) {
    super(container);
  }

  /**
   * The name must match one used when a card was added; UMC_UI_VIEW has a card only after
   * addPanelForPanelType adds one for it.
   */
  public void showPanel(final PanelType panelType) {
    ((CardLayout) m_panel.getLayout()).show(m_panel, panelType.toString());
    m_lastShown = panelType;
  }

  /**
   * Returns the panel for this component.
   * @return the current panel
   */
  @Override
  public JComponent getPanel() {
    // The card panel is built once, so later calls return the same instance with the inherited
    // table still registered as the standard card.
    if (m_panel == null) {
      m_panel = new APanel(new CardLayout());
      JComponent panel = super.getPanel();
      m_panel.add(panel, PanelType.STANDARD_ADMIN_TABLE.toString());
    }
    return m_panel;
  }

  /**
   * Registers an extra card under the type's name so that showPanel can switch to it later.
   */
  public void addPanelForPanelType(final PanelType type, JComponent component) {
    m_panel.add(component, type.toString());
  }

  @Override
  public int getComponentId() {
    return 220;
  }

  @Override
  public void startApp() {
    super.startApp();
    // get the view component and add its panel to the panel
    IClientComponent clientComponent = m_container.getComponentController().getClientComponent(214);
    // The process-view card is added only when the fetched component is an AProcessViewComponent;
    // otherwise that card does not exist and m_processViewComponent stays null.
    if (clientComponent instanceof AProcessViewComponent) {
      m_processViewComponent = ((AProcessViewComponent) clientComponent);
      m_panel.add(m_processViewComponent.getPanel(), PanelType.PROCESS_VIEW.toString());
    }

    // Event registrieren
    IEventHandler eventHandler = getEventHandler();
    registerHandler(new EventHandler(eventHandler));
  }

  /**
   * @return the processViewComponent
   */
  public AProcessViewComponent getProcessViewComponent() {
    return m_processViewComponent;
  }


  private class EventHandler implements IEventHandler {

    private final IEventHandler m_standardHandler;

    public EventHandler(IEventHandler a_standardHandler) {
      super();
      m_standardHandler = a_standardHandler;
    }

    @Override
    public void processEvent(IClientEvent event) {
      // The standard handling always runs first, so switching cards only adds to the inherited
      // behaviour and does not replace it.
      m_standardHandler.processEvent(event);

      switch (event.getID()) {
        // selection changed
        case 6411:
          INodeId[] selectedNodes = event.getSelectedNodes();
          if (!ArrayUtils.isEmpty(selectedNodes)) {
            // Only the first selected node decides the card: if its object id is an
            // AProcessObjectId, the process view is shown, otherwise the standard table.
            if (isProcessNodeId(selectedNodes[0])) {
              showPanel(PanelType.PROCESS_VIEW);
            }
            else {
              showPanel(PanelType.STANDARD_ADMIN_TABLE);
            }
          }
          else {
            // An empty or null selection keeps the view unchanged by showing the last card again.
            showPanel(m_lastShown);
          }
          break;

      }
    }

    private boolean isProcessNodeId(INodeId id) {
      if (id != null && id.getObjectId() instanceof AProcessObjectId) {
        return true;
      }
      return false;
    }

  }

  /**
   * Liefert alle Namen der Packages, aus denen nach implementierten Properties,
   * Klassen, ... gesucht wird.
   *
   * @return String-Array; niemals null
   */
  public String[] getPackageIdentifiers() {
    return new String[] { "Pb", "ag" };
  }

}
