package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A dialog: its type, pages (sub pages follow their parent; as a container its children are its
 * pages), handler with its buttons, data model and languages.
 */
public interface IDialogNode extends IContainerNode
{
    List<IPageNode> getPages();

    IPageNode getPageById(String id);

    IHandlerNode getHandler();

    IDialogDataModel getDataModel();

    void setDataModel(IDialogDataModel dataModel);

    Locale getDefaultLocale();

    void setDefaultLocale(Locale locale);

    /**
     * The language whose values are shown when a value is missing in the default language.
     */
    Locale getFallbackLocale();

    void setFallbackLocale(Locale locale);

    /**
     * The node with the id: the dialog, a page, the handler or a component of them; null when
     * there is none.
     */
    IComponentNode getComponentById(String id);

    /**
     * The node with the id on the page; null when there is none.
     */
    IComponentNode getComponentById(String componentId, String pageId);

    /**
     * A new node of the type with a new id, not yet inserted.
     */
    IComponentNode createComponent(INodeType type);

    /**
     * Creates a page with the name and inserts it at the position.
     */
    IPageNode createPage(int position, String name);

    /**
     * Creates a page with the attributes (names of attribute types to texts) and inserts it.
     */
    IPageNode createPage(int position, Map<String, String> attributes);

    IPageNode createSubPage(String name, String parentPageId, int position);

    IPageNode createSubPage(String parentPageId, int position, Map<String, String> attributes);

    /**
     * Inserts a page at the position among the pages.
     */
    void insertComponent(IComponentNode page, int position);

    /**
     * Removes the page with its sub pages; returns it, or null when there is none.
     */
    IPageNode removePage(String id);

    /**
     * Creates the handler, replacing any handler before.
     */
    IHandlerNode createHandler(String stepText, Boolean treeExpandedAtStart);
}
