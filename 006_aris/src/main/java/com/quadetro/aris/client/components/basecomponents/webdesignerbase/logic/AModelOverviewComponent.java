/*
 * Info sub-component that shows an overview of the model selected in the designer inside a
 * ModelOverviewPanel. initApp creates that panel and must run before processEvent or
 * updateContents, since both use it. On each client event the component hides itself when no tab
 * item is selected; otherwise it points the overview at that item's designer pane and makes the
 * model its context. updateContents re-reads the selected pane through the designer frame. Texts
 * come from the designer bundle in the interface locale, with English as the fallback.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.overview.ModelOverviewPanel;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.info.logic.AInfoSubComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.Icon;

public class AModelOverviewComponent extends AInfoSubComponent {

    private ModelOverviewPanel m_newModelOverviewPanel;

    public AModelOverviewComponent(IClientContainer container, IClientComponent client) {
        super(container, client);
    }

    public int getComponentId() {
        return 72;
    }

    @Override
    public void processEvent(IClientEvent clientEvent) {
        // The selection is read before the module check, but it is only used once the designer
        // module is known to be selected.
        ADesignerComponent designer = getDesigner();
        IDesignerTabItem tabitem = null;
        if (designer != null) {
            tabitem = designer.getSelectedModelingPanel();
        }

        // Events that arrive while the designer module is not selected leave visibility, pane and
        // context unchanged.
        if (!m_container.getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
            return;
        }

        if (tabitem == null) {
            setComponentVisible(false);
            return;
        }
        // show the pane of the selected tab item in the overview
        DesignerComponent modelingPanel = tabitem.getDesignerComponent();
        if (modelingPanel != null) {
            // This takes the pane straight from the designer component, whereas getSelectedPane
            // goes through its frame.
            m_newModelOverviewPanel.setPane(modelingPanel.getDesignerPane());
        }
        AModel model = tabitem.getModel();
        // Without a model the pane is still updated, but the context and visibility stay as they
        // were.
        if (model != null) {
            setContext(new AArisObject[]{model});
            setComponentVisible(true);
        }
    }

    /**
     * Returns null as soon as any link in the designer, tab item, component and frame chain is
     * missing.
     */
    private DesignerPane getSelectedPane() {
        DesignerPane currentPane = null;
        ADesignerComponent designer = getDesigner();
        if (designer != null) {
            IDesignerTabItem tabItem = designer.getSelectedModelingPanel();
            if (tabItem != null) {
                DesignerComponent modelingPanel = tabItem.getDesignerComponent();
                if (modelingPanel != null) {
                    DesignerFrame frame = modelingPanel.getDesignerFrame();
                    if (frame != null) {
                        currentPane = frame.getDesignerPane();
                    }
                }
            }
        }
        return currentPane;
    }
    public void initApp() {
        m_newModelOverviewPanel = new ModelOverviewPanel(null);
        getPanel().setLayout(new BorderLayout());
        getPanel().add( m_newModelOverviewPanel, BorderLayout.CENTER );

        getHelpHandler().setHelpId(getBundle().getString("HID_MODOVERVTAB.HLP"));
        // Visibility is checked only after the overview panel has been added.
        checkVisibilityOfComponent();
    }

    /**
     * The start, stop and destroy lifecycle hooks do nothing for this component.
     */
    public void stopApp() {
    }

    public void startApp() {
    }

    public void destroyApp() {
    }


    @Override
    protected IResourceBundle getBundle() {
        // Falls back to the English bundle when there is no container or no locale controller.
        IClientContainer container = getContainer();
        if (container != null) {
            ILocaleController localeController = container.getLocaleController();
            if (localeController != null) {
                return ADesignerBundle.getBundle(localeController.getInterfaceLocale());
            }
        }
        return ADesignerBundle.getBundle(Locale.ENGLISH);
    }


    /**
     * The selection flag is ignored; the same normal icon is returned either way.
     */
    public Icon getIcon(boolean bSelected) {
        return getIconFactory().getIconNormal("model_overv");
    }

    public String getTitle() {
        return getBundle().getString("MODELOVERVIEW.Title.TAB");
    }

    public String getTooltip() {
        return getBundle().getString("MODELOVERVIEW.Title.TTP");
    }

    /**
     * The overview never reports any selected nodes.
     */
    public INodeId[] getSelectedNodes() {
        return new INodeId[0];
    }

    @Override
    public int getPopupInfo(MouseEvent event, int controlModifier, INodeId[] nodeIds) {
        // Returns 0 for every popup request, whatever the event or nodes.
        return 0;
    }

    @Override
    public void updateContents() {
        // Passes null to the panel when nothing is selected.
        m_newModelOverviewPanel.paneChanged(getSelectedPane());
    }
}
