package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IHandlerNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * A dialog: its pages in order (a sub page follows the pages before it), its handler, its data
 * model and its languages.
 */
public class ADialogNode extends AComponentNode implements IDialogNode
{
    private final List<APageNode> m_pages = new ArrayList<APageNode>();
    private AHandlerNode m_handler;
    private IDialogDataModel m_dataModel;
    private Locale m_defaultLocale = Locale.getDefault();
    private Locale m_fallbackLocale;

    public ADialogNode(DialogTypes type, String id)
    {
        super(type, id, null);
        setDialog(this);
    }

    /**
     * A new id of a node.
     */
    public static String newId()
    {
        return UUID.randomUUID().toString();
    }

    public List<IPageNode> getPages()
    {
        return new ArrayList<IPageNode>(m_pages);
    }

    public IPageNode getPageById(String id)
    {
        for (APageNode page : m_pages)
        {
            if (page.getId().equals(id))
            {
                return page;
            }
        }
        return null;
    }

    public IHandlerNode getHandler()
    {
        return m_handler;
    }

    /**
     * Sets the handler as read from XML.
     */
    public void setHandler(AHandlerNode handler)
    {
        m_handler = handler;
    }

    @Override
    public IDialogDataModel getDataModel()
    {
        return m_dataModel;
    }

    public void setDataModel(IDialogDataModel dataModel)
    {
        m_dataModel = dataModel;
    }

    @Override
    public void setDataModel(IBaseDataModel dataModel)
    {
        setDataModel((IDialogDataModel) dataModel);
    }

    @Override
    public Locale getDefaultLocale()
    {
        return m_defaultLocale;
    }

    public void setDefaultLocale(Locale locale)
    {
        m_defaultLocale = locale;
    }

    @Override
    public Locale getFallbackLocale()
    {
        return m_fallbackLocale;
    }

    public void setFallbackLocale(Locale locale)
    {
        m_fallbackLocale = locale;
    }

    public IComponentNode getComponentById(String id)
    {
        if (getId().equals(id))
        {
            return this;
        }
        for (APageNode page : m_pages)
        {
            IComponentNode found = page.getComponentById(id);
            if (found != null)
            {
                return found;
            }
        }
        return m_handler == null ? null : m_handler.getComponentById(id);
    }

    public IComponentNode getComponentById(String componentId, String pageId)
    {
        IContainerNode page = getPageById(pageId);
        if (page == null && m_handler != null && m_handler.getId().equals(pageId))
        {
            page = m_handler;
        }
        return page == null ? null : page.getComponentById(componentId);
    }

    public IComponentNode createComponent(INodeType type)
    {
        String id = newId();
        if (type == ContainerTypes.page)
        {
            return new APageNode(id, this);
        }
        if (type == ContainerTypes.handler)
        {
            return new AHandlerNode(id, this);
        }
        if (type == ContainerTypes.labelComponentContainer)
        {
            return new ALabeledComponentNode(id, this);
        }
        if (type instanceof ContainerTypes)
        {
            return new AContainerNode(type, id, this);
        }
        if (type instanceof ComponentTypes && ((ComponentTypes) type).isListComponent())
        {
            return new AListComponentNode((ComponentTypes) type, id, this);
        }
        return new AComponentNode(type, id, this);
    }

    public IPageNode createPage(int position, String name)
    {
        APageNode page = new APageNode(newId(), this);
        page.setAttribute(AttributeTypes.name, name);
        insertComponent(page, position);
        return page;
    }

    public IPageNode createPage(int position, Map<String, String> attributes)
    {
        APageNode page = new APageNode(newId(), this);
        setAttributes(page, attributes);
        insertComponent(page, position);
        return page;
    }

    public IPageNode createSubPage(String name, String parentPageId, int position)
    {
        APageNode page = new APageNode(newId(), this);
        page.setAttribute(AttributeTypes.name, name);
        insertSubPage(page, parentPageId, position);
        return page;
    }

    public IPageNode createSubPage(String parentPageId, int position, Map<String, String> attributes)
    {
        APageNode page = new APageNode(newId(), this);
        setAttributes(page, attributes);
        insertSubPage(page, parentPageId, position);
        return page;
    }

    private static void setAttributes(APageNode page, Map<String, String> attributes)
    {
        for (Map.Entry<String, String> entry : attributes.entrySet())
        {
            page.setAttribute(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Inserts the sub page at the position among the sub pages of its parent page.
     */
    private void insertSubPage(APageNode page, String parentPageId, int position)
    {
        APageNode parent = (APageNode) getPageById(parentPageId);
        page.setParentPage(parent);
        int index = m_pages.indexOf(parent) + 1;
        int count = 0;
        while (index < m_pages.size() && isBelow(m_pages.get(index), parent))
        {
            if (m_pages.get(index).getParentPage() == parent && count++ == position)
            {
                break;
            }
            index++;
        }
        m_pages.add(index, page);
    }

    private static boolean isBelow(APageNode page, APageNode ancestor)
    {
        for (IPageNode parent = page.getParentPage(); parent != null; parent = parent.getParentPage())
        {
            if (parent == ancestor)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts a page at the position among the pages (a sub page among the pages of its level).
     */
    public void insertComponent(IComponentNode page, int position)
    {
        APageNode node = (APageNode) page;
        node.setDialog(this);
        if (node.getParentPage() != null)
        {
            insertSubPage(node, node.getParentPage().getId(), position);
        }
        else
        {
            int index = 0;
            int count = 0;
            while (index < m_pages.size() && (m_pages.get(index).getParentPage() != null || count++ < position))
            {
                index++;
            }
            m_pages.add(index, node);
        }
        reinsertChildren(node);
    }

    /**
     * Registers the data model elements of the page's components with the dialog's data model.
     */
    private void reinsertChildren(APageNode page)
    {
        List<IComponentNode> children = new ArrayList<IComponentNode>(page.getChildren());
        page.getChildren().clear();
        for (int i = 0; i < children.size(); i++)
        {
            page.insertComponent(children.get(i), i);
        }
    }

    /**
     * Adds a page read from XML after the pages (its sub pages must follow it).
     */
    public void appendPage(IPageNode page, String parentPageId)
    {
        APageNode node = (APageNode) page;
        node.setParentPage(parentPageId == null ? null : (APageNode) getPageById(parentPageId));
        node.setDialog(this);
        m_pages.add(node);
        reinsertChildren(node);
    }

    /**
     * Gives a node the id that it was stored with.
     */
    public static void setNodeId(IComponentNode node, String id)
    {
        ((AGUINode) node).setId(id);
    }

    public IPageNode removePage(String id)
    {
        APageNode page = (APageNode) getPageById(id);
        if (page == null)
        {
            return null;
        }
        List<APageNode> removed = new ArrayList<APageNode>();
        for (APageNode candidate : m_pages)
        {
            if (candidate == page || isBelow(candidate, page))
            {
                removed.add(candidate);
            }
        }
        m_pages.removeAll(removed);
        return page;
    }

    public IHandlerNode createHandler(String stepText, Boolean treeExpandedAtStart)
    {
        AHandlerNode handler = new AHandlerNode(newId(), this);
        handler.setStepText(stepText);
        handler.setTreeExpandedAtStart(treeExpandedAtStart);
        m_handler = handler;
        return handler;
    }

    @Override
    public boolean isContainerNode()
    {
        return true;
    }

    /**
     * The pages (a new list).
     */
    public List<IComponentNode> getChildren()
    {
        return new ArrayList<IComponentNode>(m_pages);
    }

    public IComponentNode remove(String id)
    {
        return removePage(id);
    }

    /**
     * The nodes of the type on the pages and in the handler, depth first.
     */
    public List<IComponentNode> getAllChildrenByType(INodeType type)
    {
        List<IComponentNode> result = new ArrayList<IComponentNode>();
        for (APageNode page : m_pages)
        {
            if (page.getType() == type)
            {
                result.add(page);
            }
            result.addAll(page.getAllChildrenByType(type));
        }
        if (m_handler != null)
        {
            result.addAll(m_handler.getAllChildrenByType(type));
        }
        return result;
    }

    /**
     * Creates a page and inserts it at the position.
     */
    public IComponentNode createAndInsertComponent(INodeType type, int position)
    {
        IComponentNode node = createComponent(type);
        insertComponent(node, position);
        return node;
    }

    public boolean canInsertOrRemoveComponent()
    {
        return true;
    }

    public void setInsertOrRemoveComponentAllowed(boolean allowed)
    {
    }

    /**
     * A copy of the whole dialog under the same ids.
     */
    @Override
    public IComponentNode createCopy()
    {
        ADialogNode copy = new ADialogNode((DialogTypes) getType(), getId());
        copyAttributesTo(copy);
        copy.m_defaultLocale = m_defaultLocale;
        copy.m_fallbackLocale = m_fallbackLocale;
        if (m_dataModel != null)
        {
            copy.m_dataModel = (IDialogDataModel) m_dataModel.createCopy();
            copy.m_dataModel.getDataModelElements().clear();
        }
        for (APageNode page : m_pages)
        {
            APageNode pageCopy = (APageNode) page.createCopy();
            pageCopy.setId(page.getId());
            pageCopy.setParentPage(page.getParentPage() == null ? null : (APageNode) copy.getPageById(page.getParentPage().getId()));
            pageCopy.setDialog(copy);
            copy.m_pages.add(pageCopy);
            copy.reinsertChildren(pageCopy);
        }
        if (m_handler != null)
        {
            AHandlerNode handlerCopy = (AHandlerNode) m_handler.createCopy();
            handlerCopy.setId(m_handler.getId());
            handlerCopy.setDialog(copy);
            copy.m_handler = handlerCopy;
        }
        return copy;
    }
}
