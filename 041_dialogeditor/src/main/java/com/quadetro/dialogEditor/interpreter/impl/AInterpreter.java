package com.quadetro.dialogEditor.interpreter.impl;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IDialogType;
import com.quadetro.dialogEditor.datastructure.IHandlerNode;
import com.quadetro.dialogEditor.datastructure.ILabeledComponentNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.interpreter.IDialogInterpreter;
import com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider;
import com.quadetro.dialogEditor.interpreter.IInterpreterPages;
import com.quadetro.dialogEditor.interpreter.IPageChangeHandler;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IComponentCreater;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IButtonDefinition;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Shows a dialog of the dialog editor as a Swing dialog of its base type. For every page it lays
 * out the page's rows, panels, labelled components and components on the page's panel; the Swing
 * component of a node of type "xy" is made by the creator class "xy_Interpreter" of the first
 * component package that has one, else by the standard creator. Subclasses are told when a page
 * and the handler are made (and register the page change handlers and the handler information
 * there) and may make the dialog themselves.
 */
public abstract class AInterpreter implements IDialogInterpreter
{
    /** The border of every page panel. */
    protected Border m_standardPageBorder = BorderFactory.createEmptyBorder(8, 8, 8, 8);

    private final Component m_parent;
    private final List<String> m_componentPaths = new ArrayList<String>();
    private IDialogNode m_dialogData;
    private ABaseDialog m_dialog;
    private final List<AInterpreterPage> m_pages = new ArrayList<AInterpreterPage>();
    private final Map<String, Map<String, JComponent>> m_components = new HashMap<String, Map<String, JComponent>>();
    private AInterpreterPage m_pageInCreation;
    private IHandlerInformationProvider m_handlerInformer;

    protected AInterpreter(Component parent, String[] componentPaths)
    {
        m_parent = parent;
        for (String path : componentPaths)
        {
            m_componentPaths.add(path);
        }
    }

    /**
     * Adds a package in which creators are looked for, after those before.
     */
    public void addAdditionalComponentPath(String path)
    {
        m_componentPaths.add(path);
    }

    public Component getParent()
    {
        return m_parent;
    }

    public IDialogNode getDialogData()
    {
        return m_dialogData;
    }

    public DialogTypes getDialogType()
    {
        return (DialogTypes) m_dialogData.getType();
    }

    public ABaseDialog getDialog()
    {
        return m_dialog;
    }

    public IInterpreterPages[] getDialogPages()
    {
        IInterpreterPages[] pages = new IInterpreterPages[m_pages.size()];
        for (int i = 0; i < pages.length; i++)
        {
            pages[i] = m_pages.get(i).getAccess();
        }
        return pages;
    }

    public IInterpreterPages getPageById(String pageId)
    {
        for (AInterpreterPage page : m_pages)
        {
            if (page.getPageId().equals(pageId))
            {
                return page.getAccess();
            }
        }
        return null;
    }

    public JComponent getComponentByID(String componentId, String pageId)
    {
        Map<String, JComponent> components = m_components.get(pageId);
        return components == null ? null : components.get(componentId);
    }

    public String getComponentId(String pageId, JComponent component)
    {
        Map<String, JComponent> components = m_components.get(pageId);
        if (components != null)
        {
            for (Map.Entry<String, JComponent> entry : components.entrySet())
            {
                if (entry.getValue() == component)
                {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Builds the pages with their components, the handler and the dialog. A dialog that cannot
     * be built is reported and left out, so that show returns false.
     */
    public void initInterpreter(IDialogNode dialog)
    {
        m_dialogData = dialog;
        m_pages.clear();
        m_components.clear();
        m_handlerInformer = null;
        for (IPageNode pageNode : dialog.getPages())
        {
            AInterpreterPage page = new AInterpreterPage(pageNode);
            m_pages.add(page);
            m_pageInCreation = page;
            pageCreated(page.getAccess());
            m_pageInCreation = null;
            layoutPage(page);
        }
        IDialogHandler handler = createHandler();
        handlerCreated(getDialogType(), handler);
        try
        {
            m_dialog = createDialog(handler);
        }
        catch (AInterpreterException e)
        {
            e.printStackTrace();
            m_dialog = null;
        }
    }

    /**
     * Shows the dialog; false when it was not built or was cancelled.
     */
    public boolean show()
    {
        return m_dialog != null && m_dialog.startDialog();
    }

    /**
     * Called when a page is made, before its components are laid out.
     */
    protected void pageCreated(IInterpreterPages page)
    {
    }

    /**
     * Called when the handler is made, before the dialog.
     */
    protected void handlerCreated(IDialogType type, IDialogHandler handler)
    {
    }

    /**
     * Gives the page that is being made its change handler.
     */
    protected void registerPageChangedHandler(IPageChangeHandler handler)
    {
        if (m_pageInCreation != null)
        {
            m_pageInCreation.setChangeHandler(handler);
        }
    }

    /**
     * Gives the handler the information that it asks (title, buttons, navigation).
     */
    protected void registerHandlerInformer(IHandlerInformationProvider informer)
    {
        m_handlerInformer = informer;
    }

    /**
     * Whether the dialog shows a page's panel in a scroll pane.
     */
    protected boolean useScrollPaneForPage()
    {
        return false;
    }

    /**
     * Called for every made Swing component of a node with the creator that made it.
     */
    protected void addListenerToComponent(IComponentCreater creator, JComponent component, IInterpreterPages page)
    {
    }

    /**
     * Makes the Swing component of a node with the creator and the node's own property
     * accessor.
     */
    protected JComponent callCreateComponent(IComponentCreater creator, IComponentNode node)
    {
        try
        {
            creator.setPropertyAccessor(ADynamicInterpreterClasses.createInternalPropertyAccessor(node, getParent()));
            return creator.createComponent();
        }
        catch (AInterpreterException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Where the label of a labelled component stands: its labelPosition attribute, else LEFT.
     */
    protected String getLabelPosition(IContainerNode containerNode)
    {
        Object position = containerNode.getAttributeValue(AttributeTypes.labelPosition);
        return position == null ? "LEFT" : position.toString();
    }

    /**
     * The dialog of the base type with the handler.
     */
    protected ABaseDialog createDialog(IDialogHandler handler) throws AInterpreterException
    {
        switch (getDialogType().getBaseType())
        {
            case wizard:
                return new AWizard(getParent(), (IWizardHandler) handler);
            case optionDialog:
                return new AOptionsDialog(getParent(), (IOptionsDialogHandler) handler);
            case propertyDialog:
                return new APropertyDialog(getParent(), (IPropertyDialogHandler) handler);
            case actionDialog:
                return new AActionDialog(getParent(), (IActionDialogHandler) handler);
            default:
                throw new AInterpreterException("no dialog of the type " + getDialogType());
        }
    }

    private String title()
    {
        if (m_handlerInformer != null)
        {
            return m_handlerInformer.getDialogTitle();
        }
        Object title = m_dialogData.getAttributeValue(AttributeTypes.title);
        return title == null ? "" : title.toString();
    }

    private String dialogId()
    {
        Object id = m_dialogData.getAttributeValue(AttributeTypes.id);
        return id == null ? m_dialogData.getId() : id.toString();
    }

    private IPage[] framePages()
    {
        return m_pages.toArray(new IPage[m_pages.size()]);
    }

    /**
     * The handler of the base type; what it asks is answered by the handler information
     * registered when it was made, as far as there is one.
     */
    private IDialogHandler createHandler()
    {
        IHandlerNode handlerNode = m_dialogData.getHandler();
        DialogTypes base = getDialogType().getBaseType();
        if (base == DialogTypes.wizard)
        {
            String stepText = handlerNode == null || handlerNode.getStepText() == null ? "" : handlerNode.getStepText();
            return new AWizardHandler(framePages(), stepText);
        }
        if (base == DialogTypes.optionDialog)
        {
            boolean expanded = handlerNode == null || handlerNode.getTreeExpandedAtStart() == null || handlerNode.getTreeExpandedAtStart();
            AOptionsHandler handler = new AOptionsHandler(expanded);
            Map<String, ADefaultOptionTreeNode> nodes = new LinkedHashMap<String, ADefaultOptionTreeNode>();
            for (AInterpreterPage page : m_pages)
            {
                ADefaultOptionTreeNode node = new ADefaultOptionTreeNode(page.getTitle(), page);
                nodes.put(page.getPageId(), node);
                IPageNode parent = page.getPageNode().getParentPage();
                if (parent != null && nodes.containsKey(parent.getId()))
                {
                    nodes.get(parent.getId()).addChildNode(node);
                }
                else
                {
                    handler.root().addChildNode(node);
                }
            }
            return handler;
        }
        if (base == DialogTypes.propertyDialog)
        {
            return new APropertyHandler(m_pages.isEmpty() ? null : m_pages.get(0));
        }
        return new AActionHandler(m_pages.isEmpty() ? null : m_pages.get(0));
    }

    private final class AWizardHandler extends ADefaultWizardHandler implements IButtonDefinition
    {
        AWizardHandler(IPage[] pages, String stepText)
        {
            super("", pages, stepText);
        }

        @Override
        public String getDialogTitle()
        {
            return title();
        }

        @Override
        public boolean isModal()
        {
            return m_handlerInformer == null || m_handlerInformer.isModal();
        }

        @Override
        public boolean isResizeable()
        {
            return m_handlerInformer == null || m_handlerInformer.isResizeable();
        }

        @Override
        public boolean canGotoNextPage(IPage currentPage)
        {
            return m_handlerInformer == null ? super.canGotoNextPage(currentPage) : m_handlerInformer.canGotoNextPage(currentPage);
        }

        @Override
        public boolean canGotoPreviousPage(IPage currentPage)
        {
            return m_handlerInformer == null ? super.canGotoPreviousPage(currentPage) : m_handlerInformer.canGotoPreviousPage(currentPage);
        }

        @Override
        public boolean handleFinish()
        {
            return m_handlerInformer == null ? super.handleFinish() : m_handlerInformer.handleFinish();
        }

        @Override
        public boolean handleCancel()
        {
            return m_handlerInformer == null ? super.handleCancel() : m_handlerInformer.handleCancel();
        }

        public IActionButton[] getButtons()
        {
            return m_handlerInformer == null ? new IActionButton[0] : m_handlerInformer.getButtons();
        }
    }

    private final class AOptionsHandler extends ADefaultOptionsDialogHandler implements IButtonDefinition
    {
        AOptionsHandler(boolean expanded)
        {
            super("", dialogId(), expanded);
        }

        ADefaultOptionTreeNode root()
        {
            return m_Root;
        }

        @Override
        public String getDialogTitle()
        {
            return title();
        }

        @Override
        public boolean isModal()
        {
            return m_handlerInformer == null || m_handlerInformer.isModal();
        }

        @Override
        public boolean isResizeable()
        {
            return m_handlerInformer == null || m_handlerInformer.isResizeable();
        }

        @Override
        public boolean isTreeExpandedAtStart()
        {
            return m_handlerInformer == null ? super.isTreeExpandedAtStart() : m_handlerInformer.isTreeExpandedAtStart();
        }

        @Override
        public void saveLastActivePage(IPropertyAndOptionPage page)
        {
            if (m_handlerInformer != null)
            {
                m_handlerInformer.saveLastActivePage(page);
            }
        }

        @Override
        public boolean handleFinish()
        {
            return m_handlerInformer == null ? super.handleFinish() : m_handlerInformer.handleFinish();
        }

        @Override
        public boolean handleCancel()
        {
            return m_handlerInformer == null ? super.handleCancel() : m_handlerInformer.handleCancel();
        }

        public IActionButton[] getButtons()
        {
            return m_handlerInformer == null ? new IActionButton[0] : m_handlerInformer.getButtons();
        }
    }

    private final class APropertyHandler extends ADefaultPropertyDialogHandler implements IButtonDefinition
    {
        APropertyHandler(AInterpreterPage page)
        {
            super("", dialogId(), page);
        }

        @Override
        public String getDialogTitle()
        {
            return title();
        }

        @Override
        public boolean isModal()
        {
            return m_handlerInformer == null || m_handlerInformer.isModal();
        }

        @Override
        public boolean isResizeable()
        {
            return m_handlerInformer == null || m_handlerInformer.isResizeable();
        }

        @Override
        public boolean handleFinish()
        {
            return m_handlerInformer == null ? super.handleFinish() : m_handlerInformer.handleFinish();
        }

        @Override
        public boolean handleCancel()
        {
            return m_handlerInformer == null ? super.handleCancel() : m_handlerInformer.handleCancel();
        }

        public IActionButton[] getButtons()
        {
            return m_handlerInformer == null ? new IActionButton[0] : m_handlerInformer.getButtons();
        }
    }

    private final class AActionHandler extends ADefaultActionDialogHandler
    {
        AActionHandler(AInterpreterPage page)
        {
            super("", dialogId(), page);
        }

        @Override
        public String getDialogTitle()
        {
            return title();
        }

        @Override
        public boolean isModal()
        {
            return m_handlerInformer == null || m_handlerInformer.isModal();
        }

        @Override
        public boolean isResizeable()
        {
            return m_handlerInformer == null || m_handlerInformer.isResizeable();
        }

        @Override
        public boolean handleFinish()
        {
            return m_handlerInformer == null ? super.handleFinish() : m_handlerInformer.handleFinish();
        }

        @Override
        public boolean handleCancel()
        {
            return m_handlerInformer == null ? super.handleCancel() : m_handlerInformer.handleCancel();
        }

        @Override
        public IActionButton[] getButtons()
        {
            return m_handlerInformer == null ? super.getButtons() : m_handlerInformer.getButtons();
        }
    }

    /**
     * Lays out the page's children on its panel and wraps the panel for the dialog.
     */
    private void layoutPage(AInterpreterPage page)
    {
        ALayoutablePanel panel = page.getLayoutPanel();
        panel.setBorder(m_standardPageBorder);
        Map<String, JComponent> components = new HashMap<String, JComponent>();
        m_components.put(page.getPageId(), components);
        components.put(page.getPageId(), panel);
        for (IComponentNode child : page.getPageNode().getChildren())
        {
            JComponent component = createNodeComponent(child, page, components);
            if (component != null)
            {
                panel.add(component, resizing(child));
            }
        }
        page.finishLayout(useScrollPaneForPage());
    }

    private static AResizing resizing(IComponentNode node)
    {
        Object value = node.getAttributeValue(AttributeTypes.resizable);
        if ("BOTH".equals(value))
        {
            return AResizing.BOTH;
        }
        if ("VERTICAL".equals(value))
        {
            return AResizing.VERTICAL;
        }
        if ("NONE".equals(value))
        {
            return AResizing.NONE;
        }
        return AResizing.HORIZONTAL;
    }

    /**
     * The Swing component of a node: a panel for a row, a panel or a labelled component, with
     * their children laid out on it, else the component that its creator makes.
     */
    private JComponent createNodeComponent(IComponentNode node, AInterpreterPage page, Map<String, JComponent> components)
    {
        INodeType type = node.getType();
        JComponent result;
        if (type == ContainerTypes.row)
        {
            ALayoutablePanel rowPanel = new ALayoutablePanel();
            ARow row = new ARow();
            for (IComponentNode child : ((IContainerNode) node).getChildren())
            {
                JComponent component = createNodeComponent(child, page, components);
                if (component != null)
                {
                    row.add(component, resizing(child));
                }
            }
            rowPanel.add(row);
            result = rowPanel;
        }
        else if (type == ContainerTypes.layoutablePanel)
        {
            ALayoutablePanel panel = new ALayoutablePanel();
            Object borderTitle = node.getAttributeValue(AttributeTypes.borderTitle);
            if (borderTitle != null)
            {
                panel.setBorder(BorderFactory.createTitledBorder(borderTitle.toString()));
            }
            else if (Boolean.TRUE.equals(node.getAttributeValue(AttributeTypes.hasBorder)))
            {
                panel.setBorder(BorderFactory.createEtchedBorder());
            }
            for (IComponentNode child : ((IContainerNode) node).getChildren())
            {
                JComponent component = createNodeComponent(child, page, components);
                if (component != null)
                {
                    panel.add(component, resizing(child));
                }
            }
            result = panel;
        }
        else if (type == ContainerTypes.labelComponentContainer && node instanceof ILabeledComponentNode)
        {
            ILabeledComponentNode labelled = (ILabeledComponentNode) node;
            ALayoutablePanel panel = new ALayoutablePanel();
            IComponentNode labelNode = labelled.getLabel();
            IComponentNode componentNode = labelled.getLabledComponent();
            JComponent label = labelNode == null ? null : createNodeComponent(labelNode, page, components);
            JComponent component = componentNode == null ? null : createNodeComponent(componentNode, page, components);
            if (label instanceof ALabel && component != null)
            {
                ((ALabel) label).setLabelFor(component);
            }
            String position = getLabelPosition(labelled);
            if ("TOP".equals(position) || "BOTTOM".equals(position))
            {
                JComponent first = "TOP".equals(position) ? label : component;
                JComponent second = "TOP".equals(position) ? component : label;
                if (first != null)
                {
                    panel.add(first, AResizing.HORIZONTAL);
                }
                if (second != null)
                {
                    panel.add(second, AResizing.HORIZONTAL);
                }
            }
            else
            {
                ARow row = new ARow();
                JComponent first = "RIGHT".equals(position) ? component : label;
                JComponent second = "RIGHT".equals(position) ? label : component;
                if (first != null)
                {
                    row.add(first, first == component ? resizing(componentNode) : AResizing.NONE);
                }
                if (second != null)
                {
                    row.add(second, second == component ? resizing(componentNode) : AResizing.NONE);
                }
                panel.add(row);
            }
            result = panel;
        }
        else
        {
            IComponentCreater creator = findCreator(type);
            result = callCreateComponent(creator, node);
            if (result != null)
            {
                addListenerToComponent(creator, result, page.getAccess());
            }
        }
        if (result != null)
        {
            components.put(node.getId(), result);
        }
        return result;
    }

    /**
     * The creator "xy_Interpreter" of the node type in the component packages, else the standard
     * creator.
     */
    private IComponentCreater findCreator(INodeType type)
    {
        for (String path : m_componentPaths)
        {
            try
            {
                Class<?> creatorClass = Class.forName(path + "." + type.getInternalXmlName() + "_Interpreter");
                if (IComponentCreater.class.isAssignableFrom(creatorClass))
                {
                    return (IComponentCreater) creatorClass.getDeclaredConstructor().newInstance();
                }
            }
            catch (ClassNotFoundException e)
            {
                // not in this package
            }
            catch (ReflectiveOperationException e)
            {
                e.printStackTrace();
            }
        }
        return new AStandardComponentCreater(type instanceof ComponentTypes ? type : ComponentTypes.panel);
    }
}
