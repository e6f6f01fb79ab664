/*
 * Shows, in an info panel, the condition table of a model, object occurrence or connection
 * occurrence that is selected in the MT designer, with a button below it that opens further
 * condition editing. processEvent turns client events into the current node held in mNodeId, and
 * updateContents rebuilds the panel from that node on the Swing event thread. The designer
 * component is looked up once in the constructor; when it is missing, updateContents does nothing.
 * mPage and mConditionButton are recreated on every rebuild, and the button always acts on the
 * latest page.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.infoComponent;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.components.info.logic.AInfoSubComponent;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTConditionsPropertyAndOptionPage;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTElementProperties;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTInfoComponentContainer;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IHasReadOnlyState;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class AMTConditionsInfoComponent extends AInfoSubComponent
{
    /**
     * Set only when the owning component is an AMTInfoComponentContainer; getTitle returns null
     * otherwise, while the help id lookups and updateContents read it without a check.
     */
    private AMTInfoComponentContainer mComponent;
    private AMTConditionsPropertyAndOptionPage mPage;
    /**
     * The node whose conditions are shown; null means nothing is shown.
     */
    private INodeId mNodeId;
    private boolean mIsVisible;
    private AMTDesignerComponent mDesignerComponent;
    private AButton mConditionButton;
    private JComponent m_componentPanel;

    public AMTConditionsInfoComponent(IClientContainer container, IClientComponent component)
    {
        super(container, component);
        this.mIsVisible = false;
        if (component instanceof AMTInfoComponentContainer)
        {
            this.mComponent = (AMTInfoComponentContainer) component;
        }
        // 181 is the id of the MT designer component
        this.mDesignerComponent = (AMTDesignerComponent) container.getComponentController().getClientComponent(181);
        // The field has no initializer, so the panel is created and given its BorderLayout here on
        // construction.
        if (this.m_componentPanel == null)
        {
            this.m_componentPanel = getAPanel();
            this.m_componentPanel.setLayout(new BorderLayout());
            this.m_componentPanel.setAutoscrolls(true);
        }
        registerHandler(this);
        component.getComponentStateHandler().addChangeStateListener(this);

        if (getHelpHandler() != null)
        {
            getHelpHandler().setHelpId(this.mComponent.getBundle().getString("HID_MTADMIN_INFO_COMP_CONDITIONS.HLP"));
        }
    }

    protected String getHelpID()
    {
        return this.mComponent.getBundle().getString("HID_MTADMIN_INFO_COMP_CONDITIONS.HLP");
    }

    public void updateContents()
    {
        if (this.mDesignerComponent == null)
            return;

        // Visibility is set at once, but the panel content is rebuilt later on the event thread.
        setComponentVisible(checkVisibilityOfComponent());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // The panel is emptied first, so a node of another kind, or a node cleared before
                // this runs, leaves it empty.
                AMTConditionsInfoComponent.this.m_componentPanel.removeAll();
                // mNodeId is read when the runnable runs, not when it was queued, so the latest
                // selection wins.
                if (AMTConditionsInfoComponent.this.mNodeId == null)
                {
                    AMTConditionsInfoComponent.this.mPage = null;
                    AMTConditionsInfoComponent.this.setComponentVisible(false);
                    return;
                }
                // Only these three kinds get a condition page; event 8209 stores nodes unchecked
                // and relies on this filter.
                if ((AMTConditionsInfoComponent.this.mNodeId.getKind() == ANodeKind.CXNOCC) || (AMTConditionsInfoComponent.this.mNodeId.getKind() == ANodeKind.OBJOCC) || (AMTConditionsInfoComponent.this.mNodeId.getKind() == ANodeKind.MODEL))
                {
                    String pageTitle = AMTConditionsInfoComponent.this.mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_TITLE.DBT");
                    AMTElementProperties properties = new AMTElementProperties(AMTConditionsInfoComponent.this.mNodeId, AMTConditionsInfoComponent.this.mComponent);
                    AMTConditionsInfoComponent.this.mPage = new AMTConditionsPropertyAndOptionPage(pageTitle, AMTConditionsInfoComponent.this.mDesignerComponent, AMTConditionsInfoComponent.this.mNodeId, properties, false, true);
                    
                    // The condition table fills the centre and the change button goes to the south
                    // edge below it.
                    AMTConditionsInfoComponent.this.m_componentPanel.add(AMTConditionsInfoComponent.this.mPage.getConditionTable(), "Center");
                    AMTConditionsInfoComponent.this.mIsVisible = true;

                    AMTConditionsInfoComponent.this.mConditionButton = new AButton(AMTConditionsInfoComponent.this.mComponent.getBundle().getString("MTADMIN_INFO_COMPONENT_CONDITIONPAGE_CHANGE.BTN"));
                    AMTConditionsInfoComponent.this.mConditionButton.addActionListener(new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                            // mPage can be reset to null by a later rebuild while this button is
                            // still shown.
                            if (AMTConditionsInfoComponent.this.mPage != null)
                            {
                                AMTConditionsInfoComponent.this.mPage.moreConditionButtonPressed();
                            }
                        }
                    });
                    APanel p = new APanel(ATablePane.createLayout())
                    {
                        // Lists the button as this panel's read-only component, so it follows the
                        // panel's read-only state.
                        public IHasReadOnlyState[] getReadOnlyComponents()
                        {
                            return new IHasReadOnlyState[] { AMTConditionsInfoComponent.this.mConditionButton };
                        }
                    };
                    p.add(AMTConditionsInfoComponent.this.mConditionButton);
                    AMTConditionsInfoComponent.this.m_componentPanel.add(p, "South");
                    AMTConditionsInfoComponent.this.setComponentVisible(AMTConditionsInfoComponent.this.mIsVisible);
                }
            }
        });
    }

    public void processEvent(IClientEvent event)
    {
        if (event.getID() == 3000)
        {
            // Only a single selection is handled; with none or several, the current node and
            // visibility stay unchanged.
            if (event.getSelectedNodes().length != 1)
                return;

            INodeId node = event.getSelectedNodes()[0];
            if ((node.getKind() == ANodeKind.MT_PATTERN_TRANSFORM) || (node.getKind() == ANodeKind.MT_PATTERN_SEMCHECK))
                return;
            // An attribute occurrence is mapped to the occurrence it belongs to in the selected
            // model, so its owner's conditions are shown.
            if (node.getKind() == ANodeKind.ATTROCC)
            {
                IDesigner designer = AMacroDesignerHelper.getMacroDesigner(this.mComponent.getContainer());
                IAttrOcc occ = (IAttrOcc) AMacroObjectFactory.createObject(node);
                IModel model = designer.getSelectedModel();
                try
                {
                    node = AObjectAccessor.getNodeId(designer.getOcc(model, occ));
                }
                catch (AMacroException ex)
                {
                    IClientLogger.Logger.severe(ex, "");
                }
                finally
                {
                    // The macro designer is released whether or not the lookup succeeded.
                    AMacroDesignerHelper.destroy(designer);
                }
            }
            if ((node.getKind() != ANodeKind.MODEL) && (node.getKind() != ANodeKind.CXNOCC) && (node.getKind() != ANodeKind.OBJOCC))
            {
                this.mNodeId = null;
                setComponentVisible(false);
            }
            else if (ATransformationHelper.isNodeInModelingPattern(this.mDesignerComponent, node, true, false))
            {
                this.mNodeId = node;
                updateContents();
            }
            else
            {
                this.mNodeId = null;
                setComponentVisible(false);
            }
        }
        else if (event.getID() == 3013)
        {
            // A refresh is only needed while a node is shown.
            if (this.mNodeId != null)
            {
                updateContents();
            }
        }
        else if (event.getID() == 8209)
        {
            if (event.getSelectedNodes().length != 1)
                return;
            // No kind or pattern check here; a node of another kind is stored but updateContents
            // builds no page for it.
            INodeId node = event.getSelectedNodes()[0];
            if (node == null)
                return;
            this.mNodeId = node;
            updateContents();
        }
        else if (event.getID() == 8205)
        {
            if (event.getSelectedNodes().length != 1)
                return;
            // Clearing the node makes the queued rebuild empty the panel, while it is hidden at
            // once.
            this.mNodeId = null;
            updateContents();
            setComponentVisible(false);
        }
    }

    public JComponent getPanel()
    {
        return this.m_componentPanel;
    }

    /**
     * Always returns 0, whatever the mouse event and selection.
     */
    public int getPopupInfo(MouseEvent e, int x, INodeId[] selectedNodes)
    {
        return 0;
    }

    /**
     * Fixed id of this info component, separate from the designer component id looked up in the
     * constructor.
     */
    public int getComponentId()
    {
        return 231;
    }

    public String getTitle()
    {
        if (this.mComponent != null)
        {
            return this.mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITIONS_TITLE.DBT");
        }
        return null;
    }

    public String getTooltip()
    {
        return null;
    }

    public Icon getIcon(boolean asActive)
    {
        return null;
    }

    public void initApp() throws AUserCancelException
    {
        // Replaces the panel with a new one from getAPanel, without the BorderLayout and
        // autoscroll set in the constructor; the result of checkVisibilityOfComponent is not used
        // here.
        this.m_componentPanel = getAPanel();
        checkVisibilityOfComponent();
    }

    public INodeId[] getSelectedNodes()
    {
        // Always returns a one-element array, whose element is null when no node is shown.
        return new INodeId[] { this.mNodeId };
    }
}
