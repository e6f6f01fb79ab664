/*
 * Adds transformation property pages to the global selection properties dialog.
 * isCommonPageAvailable passes only when the first client container has the MODELTRANSFORMATION
 * module selected and the event carries exactly one non-null node. The dialog type must also be
 * GLOBAL_SELECTION_PROPERTIES and the node kind an element or model kind. That method also stores
 * the node in m_selectedNodeId, which the kind checks and the page builders read.
 * addToCommonDialog therefore calls it before anything else. When the node lies in the modeling
 * pattern, it attaches either the element page tree or the model page tree.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTConditionsPropertyAndOptionPage;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTElementProperties;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTElementSettingsPropertyAndOptionPage;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTModelSettingsPropertyAndOptionPage;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTPropetyTransformationInfoPage;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * Adds option pages for properties to the common dialog.
 * 
 */
public class AMTCommonDialogsHandler extends ACommonDialogsHandler

{
    /**
     * Selection target of designer
     * */
    private INodeId m_selectedNodeId = null;

    /**
     * Main ARISDesigner
     */

    private AMTDesignerComponent m_component = null;

    /**
     * Default constructor
     * 
     * @param component
     */
    public AMTCommonDialogsHandler(AMTDesignerComponent component)
    {
        // The component is kept in addition to the base class so that the page builders can use
        // its resource bundle and pass it to the pages.
        super(component);
        this.m_component = component;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCommonPageAvailable(
            ICommonDialogsHandler.ICommonDialogType type,
            IClientEvent event)
    {
        // Stays false unless every check below passes.
        boolean test = false;
        INodeId[] tempSelectedNodesId = null;
        // With a null event the node array stays null, so the method returns false.
        if (event != null)
        {
            tempSelectedNodesId = event.getSelectedNodes();
        }

        // Only container index 0 is consulted. A null container, or one without the model
        // transformation module selected, gives false.
        IClientContainer container = AARISClientContainer.getContainer(0);
        if (container != null && container.getModuleController().isModuleSelected(AModuleType.MODELTRANSFORMATION))
        {
            // Multiple or empty selections, or a single null entry, give no transformation pages.
            if (tempSelectedNodesId != null && tempSelectedNodesId.length == 1 && tempSelectedNodesId[0] != null)
            {
                // Every other dialog type returns false here.
                if (type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
                {
                    int ia;
                    if (event.getSelectedNodes().length == 1)
                    {
                        ia = 0;
                    }
                    else
                    {
                        ia = 0;
                    }
                    // Side effect: the selected node is stored for getCorrectElementType,
                    // getCorrectModelType and the page builders, even when the kind check below
                    // fails.
                    m_selectedNodeId = event.getSelectedNodes()[ia];
                    // Element kinds are tried first. For example, a CXNOCC node passes through the
                    // element check, and a MODELTYPES node through the model check.
                    test = getCorrectElementType() || getCorrectModelType();
                }
            }
        }
        return test;
    }

    /**
     * True for object occurrences, definitions and shortcuts and for connection occurrences and
     * definitions. Reads m_selectedNodeId, so it must run after isCommonPageAvailable has set it;
     * on a null field it would throw NullPointerException.
     */
    private boolean getCorrectElementType()
    {

        return m_selectedNodeId.getKind() == ANodeKind.OBJOCC ||
                m_selectedNodeId.getKind() == ANodeKind.OBJDEF ||
                m_selectedNodeId.getKind() == ANodeKind.OBJDEFSHORTCUT ||
                m_selectedNodeId.getKind() == ANodeKind.CXNOCC ||
                m_selectedNodeId.getKind() == ANodeKind.CXNDEF;
    }

    /**
     * True for models, model shortcuts and model types. It has the same dependence on
     * m_selectedNodeId as the element check; its kinds do not overlap with that check.
     */
    private boolean getCorrectModelType()
    {
        return m_selectedNodeId.getKind() == ANodeKind.MODEL ||
                m_selectedNodeId.getKind() == ANodeKind.MODELSHORTCUT ||
                m_selectedNodeId.getKind() == ANodeKind.MODELTYPES;
    }

    /**
     * Checks read permission.
     * 
     * @param nodeId
     * @return
     */
    private boolean hasReadAccess(INodeId nodeId)
    {
        // Returns false when the factory gives null or an object that is not an IAttrDefObject. It
        // also returns false when the designer check throws, after logging the exception.
        AMacroObject macroObject = null;

        macroObject = AMacroObjectFactory.createObject(nodeId);
        if (macroObject == null) return false;
        boolean access = false;
        if (macroObject instanceof IAttrDefObject)
        {
            // A macro designer is obtained for each check and released in the finally block,
            // whether or not the permission call throws.
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getClientComponent().getContainer());
            try
            {
                access = designer.hasReadAccess((IAttrDefObject) macroObject);
            }
            catch (Exception e)
            {
                IClientLogger.Logger.severe(
                        e,
                        "");
            }
            finally
            {
                AMacroDesignerHelper.destroy(designer);
            }
        }
        return access;
    }

    /**
     * Checks write permission.
     * 
     * @param nodeId
     * @return
     */
    private boolean hasWriteAccess(INodeId nodeId)
    {
        // Same steps as hasReadAccess, but asks the designer for write permission instead.
        AMacroObject macroObject = null;
        macroObject = AMacroObjectFactory.createObject(nodeId);
        if (macroObject == null) return false;
        boolean access = false;
        if (macroObject instanceof IAttrDefObject)
        {
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getClientComponent().getContainer());
            try
            {
                access = designer.hasWriteAccess((IAttrDefObject) macroObject);
            }
            catch (Exception e)
            {
                IClientLogger.Logger.severe(
                        e,
                        "");
            }
            finally
            {
                AMacroDesignerHelper.destroy(designer);
            }
        }
        return access;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addToCommonDialog(
            ICommonDialogsHandler.ICommonDialogType type,
            IExternalTreeNode node,
            IClientEvent event,
            boolean edit,
            Object optionsPageTreeNode)
    {

        // The base class contributes its pages first, so the transformation pages are added after
        // them.
        super.addToCommonDialog(type,
                                node,
                                event,
                                edit,
                                optionsPageTreeNode);
        if (type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
        {
            // Runs the availability check again for this event. This refreshes m_selectedNodeId
            // before the pattern and kind tests below read it.
            if (isCommonPageAvailable(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event))
            {
                //Check if the selected object is part of the pattern
                if (ATransformationHelper.isNodeInModelingPattern(m_component, m_selectedNodeId, true, true))
                {
                    // The element kinds are tested first and the two kind sets do not overlap, so
                    // one page tree at most is added.
                    if (getCorrectElementType())
                    {
                        node.addChildNode(getElementTransformationPropertyPages(edit));
                    }
                    else if (getCorrectModelType())
                    {
                        node.addChildNode(getModelTransformationPropertyPages(edit));
                    }
                }
            }
        }
    }

    /**
     * Returns available option pages of transformation properties.
     * 
     * @return
     */
    private ADefaultOptionTreeNode getElementTransformationPropertyPages(boolean edit)
    {
        // Properties, when Transformation Node
        String titleData = "";
        // One properties object is shared by the conditions page and the element settings page, so
        // both work on the same data.
        AMTElementProperties arisProps = new AMTElementProperties(m_selectedNodeId, m_component);
        titleData = m_component.getBundle().getString("MTADMIN_PROPERTIES_PAGE_DEFAULT_TITLE.DBT");
        // The root node carries the default title and the transformation info page; the other
        // pages become its children.
        ADefaultOptionTreeNode treeNode =
                new ADefaultOptionTreeNode(titleData, new AMTPropetyTransformationInfoPage(titleData, m_component));
        // The conditions page is added only when the helper returns true with the last flag false.
        // This call differs from the one in addToCommonDialog only in that flag.
        if (ATransformationHelper.isNodeInModelingPattern(m_component, m_selectedNodeId, true, false))
        {
            titleData = m_component.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITIONS_TITLE.DBT");
            treeNode.addChildNode(titleData,
                                  new AMTConditionsPropertyAndOptionPage(titleData,
                                                                           m_component,
                                                                           m_selectedNodeId,
                                                                           arisProps,
                                                                           edit,
                                                                           false));
        }
        // The element settings page is always added, after the optional conditions page. The edit
        // flag controls whether the page is editable.
        titleData = m_component.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_TITLE.DBT");
        treeNode.addChildNode(titleData,
                              new AMTElementSettingsPropertyAndOptionPage(titleData,
                                                                           m_component,
                                                                           m_selectedNodeId,
                                                                           arisProps,
                                                                           edit,
                                                                           false,
                                                                           false,
                                                                           -1));
        return treeNode;
    }

    /**
     * Same as getElementTransformationPropertyPages(), only model specific.
     * 
     * @return
     */
    private ADefaultOptionTreeNode getModelTransformationPropertyPages(boolean edit)
    {
        // Properties, when Model Node
        String titleData = "";
        // Mirrors the element builder: a shared properties object, the info root page and the
        // optional conditions page. It differs only in the last child page.
        AMTElementProperties arisProps = new AMTElementProperties(m_selectedNodeId, m_component);
        titleData = m_component.getBundle().getString("MTADMIN_PROPERTIES_PAGE_DEFAULT_TITLE.DBT");
        ADefaultOptionTreeNode treeNode =
                new ADefaultOptionTreeNode(titleData, new AMTPropetyTransformationInfoPage(titleData, m_component));
        if (ATransformationHelper.isNodeInModelingPattern(m_component, m_selectedNodeId, true, false))
        {
            titleData = m_component.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITIONS_TITLE.DBT");
            treeNode.addChildNode(titleData,
                                  new AMTConditionsPropertyAndOptionPage(titleData,
                                                                           m_component,
                                                                           m_selectedNodeId,
                                                                           arisProps,
                                                                           edit,
                                                                           false));
        }
        // Model Setting Property page.
        titleData = m_component.getBundle().getString("MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_TITLE.DBT");
        // Model settings take the place of element settings; the edit flag is passed through in
        // the same way.
        treeNode.addChildNode(titleData,
                              new AMTModelSettingsPropertyAndOptionPage(titleData,
                                                                           m_component,
                                                                           m_selectedNodeId,
                                                                           arisProps,
                                                                           edit,
                                                                           false));
        return treeNode;
    }
}
