/*
 * Shows a settings page in an info panel for one selected model, connection occurrence or object
 * occurrence, and rebuilds it when client events change what is selected. processEvent stores the
 * node in mNodeId, sets mUpdate and usually calls updateContents. updateContents runs only while
 * mUpdate is set, then rebuilds on the Swing event thread. It picks a model or element settings
 * page from the node kind and asks the designer whether the owning model is open and read-only.
 * Edits pending on the current page are saved before the node changes, and a symbol change
 * recorded by event 3001 is passed once into the next element page.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.infoComponent;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.info.logic.AInfoSubComponent;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTDefaultPropertyAndOptionPage;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTElementProperties;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTElementSettingsPropertyAndOptionPage;
import com.quadetro.aris.client.components.mtdesigner.gui.options.pages.AMTModelSettingsPropertyAndOptionPage;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTInfoComponentContainer;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Registers itself as a handler and as a state-change listener of the component it is given.
 */
public class AMTItemSettingsInfoComponent extends AInfoSubComponent
{
    /**
     * Panel from getAPanel; its content is cleared and replaced on every rebuild.
     */
    private JComponent m_componentPanel;
    /**
     * Set only when the given component is an AMTInfoComponentContainer; bundle strings and the
     * container are read through it.
     */
    private AMTInfoComponentContainer mComponent;
    /**
     * Looked up by id 181 from the component controller; updateContents does nothing while it is
     * null.
     */
    private AMTDesignerComponent mDesignerComponent;
    /**
     * Page now shown, or null; processEvent asks it isChanged to save edits before switching
     * nodes.
     */
    private AMTDefaultPropertyAndOptionPage mPage;
    /**
     * Node whose settings are shown; a null value makes the next rebuild hide the component.
     */
    private INodeId mNodeId;
    /**
     * Starts true so the first updateContents call builds a page, and is cleared on entry so later
     * calls do nothing until an event sets it again.
     */
    private boolean mUpdate;
    /**
     * Set by event 3001 and cleared after each completed rebuild; while set, event 3013 does not
     * trigger a refresh.
     */
    private boolean m_bSymbolChanged = false;
    /**
     * Symbol number read in event 3001; stays -1 until then and is never reset.
     */
    private int m_newSymbolNum = -1;

    public AMTItemSettingsInfoComponent(IClientContainer container, IClientComponent component)
    {
        super(container, component);
        if(component instanceof AMTInfoComponentContainer)
            mComponent = (AMTInfoComponentContainer)component;
        mDesignerComponent = (AMTDesignerComponent)container.getComponentController().getClientComponent(181);
        mUpdate = true;
        initPanel();
        registerHandler(this);
        // The help id is set only when a help handler exists; it uses the same key that getHelpID
        // returns.
        if(getHelpHandler() != null)
            getHelpHandler().setHelpId(mComponent.getBundle().getString("HID_MTADMIN_INFO_COMP_SETTINGS.HLP"));
        component.getComponentStateHandler().addChangeStateListener(this);
    }

    protected String getHelpID()
    {
        return mComponent.getBundle().getString("HID_MTADMIN_INFO_COMP_SETTINGS.HLP");
    }

    /**
     * BorderLayout lets the page panel, added under "Center", fill the whole area.
     */
    private void initPanel()
    {
        m_componentPanel = getAPanel();
        m_componentPanel.setLayout(new BorderLayout());
        m_componentPanel.setBorder(BorderFactory.createCompoundBorder());
        m_componentPanel.setAutoscrolls(false);
    }

    public void updateContents()
    {
        if(mDesignerComponent == null || !mUpdate)
            return;
        // Cleared before scheduling, so a second call made before the next event returns at once.
        mUpdate = false;
        setComponentVisible(checkVisibilityOfComponent());
        // The Swing tree is changed only on the event dispatch thread; mNodeId is read when the
        // runnable runs, so a later event's value wins.
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                // The old page is removed first, so any early return below leaves the panel empty
                // and the component hidden.
                m_componentPanel.removeAll();
                if(mNodeId == null)
                {
                    mPage = null;
                    setComponentVisible(false);
                    m_bSymbolChanged = false;
                } else
                {
                    boolean readOnly = false;
                    // The designer is fetched per rebuild and released by
                    // AMacroDesignerHelper.destroy on every branch; the finally blocks cover the
                    // early returns.
                    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());
                    AMacroObject macroObject = AMacroObjectFactory.createObject(mNodeId);
                    if(mNodeId != null && mNodeId.getKind() == ANodeKind.MODEL)
                    {
                        String group = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_TITLE.DBT");
                        AMTElementProperties properties = new AMTElementProperties(mNodeId, mComponent);
                        boolean isOpen = false;
                        try
                        {
                            // A model that is not open hides the component and returns without
                            // building a page or clearing m_bSymbolChanged.
                            isOpen = designer.isOpen((IModel)macroObject);
                            if(!isOpen)
                            {
                                setComponentVisible(false);
                                return;
                            }
                            readOnly = designer.isReadonly((IModel)macroObject);
                        }
                        catch(AMacroException e)
                        {
                            // On a macro failure the error is logged and the page is still built,
                            // with readOnly left false.
                            IClientLogger.Logger.severe(e, "");
                        }
                        finally
                        {
                            AMacroDesignerHelper.destroy(designer);
                        }
                        mPage = new AMTModelSettingsPropertyAndOptionPage(group, mDesignerComponent, mNodeId, properties, readOnly, true);
                        m_componentPanel.add(((AMTModelSettingsPropertyAndOptionPage)mPage).getPanel(), "Center");
                    } else
                    if(mNodeId != null && (mNodeId.getKind() == ANodeKind.CXNOCC || mNodeId.getKind() == ANodeKind.OBJOCC))
                    {
                        String group = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_TITLE.DBT");
                        AMTElementProperties properties = new AMTElementProperties(mNodeId, mComponent);
                        // Only occurrences can be traced to their model; anything else releases
                        // the designer at once and gets an editable page.
                        if(macroObject instanceof IOcc)
                            try
                            {
                                IModel model = designer.getModel((IOcc)macroObject);
                                // A null model leaves readOnly false, and the page is still built.
                                if(model != null)
                                {
                                    if(designer.isOpen(model))
                                    {
                                        readOnly = designer.isReadonly(model);
                                    } else
                                    {
                                        setComponentVisible(false);
                                        return;
                                    }
                                }
                            }
                            catch(AMacroException e)
                            {
                                IClientLogger.Logger.severe(e, "");
                            }
                            finally
                            {
                                AMacroDesignerHelper.destroy(designer);
                            }
                        else
                            AMacroDesignerHelper.destroy(designer);
                        // The recorded symbol change and its number are handed to the element
                        // page.
                        mPage = new AMTElementSettingsPropertyAndOptionPage(group, mDesignerComponent, mNodeId, properties, readOnly, true, m_bSymbolChanged, m_newSymbolNum);
                        m_componentPanel.add(((AMTElementSettingsPropertyAndOptionPage)mPage).getPanel(), "Center");
                    } else
                    {
                        // Any other node kind leaves the panel empty and clears both the page and
                        // the node.
                        AMacroDesignerHelper.destroy(designer);
                        mPage = null;
                        mNodeId = null;
                    }
                    // Cleared here so the symbol change reaches only this one page.
                    m_bSymbolChanged = false;
                    m_componentPanel.repaint();
                }
            }

        });
    }

    /**
     * Returns an empty array.
     */
    public INodeId[] getSelectedNodes()
    {
        return new INodeId[0];
    }

    /**
     * Fetches the panel again; the result of checkVisibilityOfComponent is discarded.
     */
    public void initApp()
        throws AUserCancelException
    {
        m_componentPanel = getAPanel();
        checkVisibilityOfComponent();
    }

    public JComponent getPanel()
    {
        return m_componentPanel;
    }

    public void processEvent(IClientEvent event)
    {
        // Event 3000 is handled only when exactly one node is selected.
        if(event.getID() == 3000 && event.getSelectedNodes().length == 1)
        {
            INodeId node = event.getSelectedNodes()[0];
            // Pattern nodes are ignored, so the current page stays as it is.
            if(node.getKind() == ANodeKind.MT_PATTERN_TRANSFORM || node.getKind() == ANodeKind.MT_PATTERN_SEMCHECK)
                return;
            // An attribute occurrence is traced to the occurrence that carries it in the
            // designer's selected model. If that fails, node stays an attribute occurrence and
            // reaches the hide branch below.
            if(node.getKind() == ANodeKind.ATTROCC)
            {
                IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());
                IAttrOcc attribut = (IAttrOcc)AMacroObjectFactory.createObject(node);
                IModel model = designer.getSelectedModel();
                try
                {
                    IOcc resultattribut = designer.getOcc(model, attribut);
                    node = AObjectAccessor.getNodeId(resultattribut);
                }
                catch(AMacroException e)
                {
                    IClientLogger.Logger.severe(e, "");
                }
                finally
                {
                    AMacroDesignerHelper.destroy(designer);
                }
            }
            if(node.getKind() == ANodeKind.MODEL || node.getKind() == ANodeKind.CXNOCC || node.getKind() == ANodeKind.OBJOCC)
            {
                // The node is accepted if either check passes; the two calls differ only in the
                // order of their boolean flags.
                boolean inModelingPattern = ATransformationHelper.isNodeInModelingPattern(mDesignerComponent, node, true, false);
                boolean notModelingPattern = ATransformationHelper.isNodeInModelingPattern(mDesignerComponent, node, false, true);
                if(inModelingPattern || notModelingPattern)
                {
                    mNodeId = node;
                    // Unsaved edits are saved before the node switches, and the old page is
                    // dropped.
                    if(mPage != null && mPage.isChanged())
                    {
                        mPage.saveTextFieldValues();
                        mPage = null;
                    }
                    mUpdate = true;
                    updateContents();
                } else
                {
                    mNodeId = null;
                    setComponentVisible(false);
                }
            } else
            {
                mNodeId = null;
                setComponentVisible(false);
            }
        } else
        if(event.getID() == 8207 && event.getSelectedNodes().length == 1)
        {
            INodeId node = event.getSelectedNodes()[0];
            if(node == null)
                return;
            mNodeId = node;
            mUpdate = true;
            updateContents();
        } else
        if(event.getID() == 3013)
        {
            // Refreshes the shown node unless a symbol change is recorded; in that case mUpdate,
            // already set by event 3001, is left for the next rebuild.
            if(mNodeId != null)
            {
                if(m_bSymbolChanged)
                    return;
                mUpdate = true;
                updateContents();
            }
        } else
        if(event.getID() == 3008)
            mNodeId = null;
        else
        if(event.getID() == 8205 && event.getSelectedNodes().length == 1)
        {
            mNodeId = null;
            setComponentVisible(false);
        } else
        if(event.getID() == 3001)
        {
            if(event.getSelectedNodes() == null || event.getSelectedNodes().length == 0)
                return;
            INodeId nodeId = event.getSelectedNodes()[0];
            AMacroObject selectedElement = AMacroObjectFactory.createObject(nodeId);
            if(!(selectedElement instanceof IObjOcc))
                return;
            if(mNodeId != null && nodeId.getObjectId().equals(mNodeId.getObjectId()))
            {
                AMacroObject macroObject = AMacroObjectFactory.createObject(mNodeId);
                int newSymbolNum = ((IObjOcc)selectedElement).getSymbolNum();
                if(macroObject instanceof IObjOcc)
                {
                    mNodeId = nodeId;
                    mUpdate = true;
                    m_bSymbolChanged = true;
                    m_newSymbolNum = newSymbolNum;
                }
            }
        }
    }

    /**
     * Null when the component passed in was not an AMTInfoComponentContainer.
     */
    public String getTitle()
    {
        if(mComponent != null)
            return mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_TITLE.DBT");
        else
            return null;
    }

    public String getTooltip()
    {
        return null;
    }

    public Icon getIcon(boolean b)
    {
        return null;
    }

    /**
     * Returns 0 and uses none of its arguments.
     */
    public int getPopupInfo(MouseEvent mouseEvent, int x, INodeId ids[])
    {
        return 0;
    }

    /**
     * Fixed id 230.
     */
    public int getComponentId()
    {
        return 230;
    }
}
