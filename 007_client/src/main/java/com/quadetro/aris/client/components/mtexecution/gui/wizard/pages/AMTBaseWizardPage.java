/*
 * Base for the MT execution wizard's pages. It builds a label panel topped by an info pane,
 * provides factories for localized controls with mnemonics, and resolves repository data (OIDs,
 * group paths, node names, GUIDs, parent groups, method model types) through the parent wizard's
 * container. Navigation ties checking to saving: canGotoNextPage runs isInValidState and then
 * saveModelData, while deactivate saves without checking. Control changes reach
 * fireStateHasChanged both through this class as an ActionListener and through IPageStateChange.
 * Each repository helper gets a macro designer from the wizard's container, releases it in a
 * finally block, and logs failures instead of throwing.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizard;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

/**
 * Subclasses supply the bundle keys for help and info text and decide in saveModelData whether the
 * page's input can be kept.
 */
public abstract class AMTBaseWizardPage extends ADefaultWizardPage implements
        ActionListener, IPageStateChange
{

    /**
     * Set once in the constructor. It is the source of the resource bundle, the component
     * container, the selected nodes and the wizard data used throughout.
     */
    private AMTExecutionWizard m_parentWizard;
    /**
     * Stays null until createPanel runs, which happens on the first getGuiPanel call.
     */
    private ALabelPanel m_mainPanel;
    private AInfoPane m_subTitleInfoPane;

    public AMTBaseWizardPage(AMTExecutionWizard parentWizard, String pageTitleId)
    {
        // The title is looked up on parentWizard directly because getString reads m_parentWizard,
        // which is assigned only after super returns.
        super(parentWizard.getBundle().getString(pageTitleId), null);
        m_parentWizard = parentWizard;
    }

    protected abstract String getHelpIdentifier();

    /**
     * The boolean result only decides navigation in canGotoNextPage; deactivate discards it.
     */
    public abstract boolean saveModelData();

    protected abstract String getInfoPaneRessourceId();

    /**
     * Both components are kept in fields so getMainPanel and getSubTitleInfoPane return the same
     * instances later. The info pane text comes from the subclass key passed through getString.
     */
    protected ALayoutablePanel createPanel()
    {
        m_mainPanel = new ALabelPanel(getParentWizardDialog().getBundle());
        m_subTitleInfoPane = new AInfoPane(getString(getInfoPaneRessourceId()));

        m_mainPanel.add(new ARow(m_subTitleInfoPane, AResizing.HORIZONTAL));
        return m_mainPanel;
    }

    public APanel getGuiPanel()
    {
        // Builds the panel only once per page; later calls return the cached m_Panel.
        if (null == m_Panel)
            m_Panel = createPanel();

        return m_Panel;
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.BASE;
    }

    public String getHelpId()
    {
        return getString(getHelpIdentifier());
    }

    protected String getString(String key)
    {
        return m_parentWizard.getBundle().getString(key);
    }

    protected char getMnemonic(String key)
    {
        return m_parentWizard.getBundle().getMnemonic(key);
    }

    public void deactivate()
    {
        // Saving happens whenever the page is left, whether or not its state is valid.
        saveModelData();
    }

    public boolean canGotoNextPage()
    {
        // Short-circuit order matters: saveModelData runs only when the page is valid, so an
        // invalid page is never saved by moving forward.
        return isInValidState() && saveModelData();
    }

    protected AComboBox createComboBox(String[] elements)
    {
        return new AComboBox(elements);
    }

    protected ACheckBox createCheckBox(String id)
    {
        ACheckBox checkBox = new ACheckBox(getString(id));
        // The mnemonic is read from the same key as the label text.
        AGuiHelper.setMnemonic(checkBox, getMnemonic(id));

        return checkBox;
    }

    protected AIntField createIntField(int min, int max, String titleId)
    {
        // min and max are passed on as the allowed range, and the title is localized from titleId.
        AIntField field = new AIntField(min, max, getString(titleId));
        return field;
    }

    protected ARadioButton createRadioButton(String id)
    {
        ARadioButton radioButton = new ARadioButton(getString(id));
        AGuiHelper.setMnemonic(radioButton, getMnemonic(id));

        return radioButton;
    }

    /**
     * Each component gets its own row with no spacing above or below and stretches horizontally.
     */
    protected void addComponentToPanel(ALayoutablePanel layoutablePanel, JComponent component)
    {
        ARow currentRow = new ARow();
        currentRow.add(component, AResizing.HORIZONTAL);
        layoutablePanel.add(currentRow, ASpace.NONE, ASpace.NONE);
    }

    protected void addActionListener(AbstractButton button)
    {
        // This listener only forwards the click to fireStateHasChanged, the same effect as the
        // page's own actionPerformed.
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e1)
            {
                fireStateHasChanged();
            }
        });
    }

    /**
     * A null panel leaves the box unplaced and a null listener attaches nothing; the box is
     * returned either way.
     */
    protected ACheckBox createCheckBoxInPanelWithActionListener(String id, ALayoutablePanel panel, ActionListener newListener)
    {
        ACheckBox checkBox = createCheckBox(id);

        if (panel != null)
            addComponentToPanel(panel, checkBox);

        if (newListener != null)
            checkBox.addActionListener(newListener);

        return checkBox;
    }

    /**
     * Same null handling as the check-box variant; adding to the group makes the button mutually
     * exclusive with the group's other members.
     */
    protected ARadioButton createRadioButtonInGroupInPanelWithActionListener(String id, ALayoutablePanel panel,
            ButtonGroup group, ActionListener newListener)
    {
        ARadioButton radioButton = createRadioButton(id);

        if (panel != null)
            addComponentToPanel(panel, radioButton);

        if (group != null)
            group.add(radioButton);

        if (newListener != null)

            radioButton.addActionListener(newListener);

        return radioButton;
    }

    /**
     * Recursive walk. The exception set protects only the listed component itself; if that
     * component is a JPanel, its children are still visited. Only JPanel children are descended
     * into. Example: a panel holding a check box in the set is disabled, the check box keeps its
     * state.
     */
    protected void setEnabled(Component rootElement, boolean enabled, Set exceptionList)
    {
        if (exceptionList == null || !exceptionList.contains(rootElement))
            rootElement.setEnabled(enabled);

        if (rootElement instanceof JPanel)
        {
            Component childs[] = ((JPanel) rootElement).getComponents();
            for (Component child : childs)
                setEnabled(child, enabled, exceptionList);
        }

    }

    protected ALabel createLabelWithMnemonic(String titleId)
    {
        ALabel label = new ALabel(getString(titleId));
        // Labels take a displayed mnemonic, so the key focuses the component this label is
        // attached to.
        AGuiHelper.setDisplayedMnemonic(label, getMnemonic(titleId));

        return label;
    }

    public AMTExecutionWizard getParentWizardDialog()
    {
        return m_parentWizard;
    }

    public ALabelPanel getMainPanel()
    {
        return m_mainPanel;
    }

    public AInfoPane getSubTitleInfoPane()
    {
        return m_subTitleInfoPane;
    }

    /**
     * Every action event, from any control registered with this page, marks the page state as
     * changed.
     */
    public void actionPerformed(ActionEvent e)
    {
        fireStateHasChanged();
    }

    /**
     * Page state changes from nested parts are forwarded the same way.
     */
    public void pageStateHasChanged()
    {
        fireStateHasChanged();
    }

    /**
     * Returns the OID without a server round trip when the node id already carries a local object
     * id; otherwise it asks a macro designer.
     */
    protected IOID determineOIDForNodeId(INodeId nodeId)
    {
        // Model oder Modelartdefinition bereits lokal?
        if (nodeId.getObjectId() instanceof ILocalObjectId)
        {
            return ((ILocalObjectId) nodeId.getObjectId()).getOID();
        }
        else
        {
            // Modelartdefinition vom Server ermitteln
            IOID oid = null;
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
            try
            {
                IGroup nodeIdObject = (IGroup) AMacroObjectFactory.createObject(nodeId);
                // The return inside try still passes through finally, so the designer is released
                // on success as well.
                return AClientRuntime.theInstance().getOIDFactory().createOID(macroDesigner.getOID(nodeIdObject));
            } catch (Throwable t)
            {
                // Any failure is logged and the method falls through to return null.
                IClientLogger.Logger.severe(t, "");
            }
            finally{
                // jetzt freigeben
                AMacroDesignerHelper.destroy(macroDesigner);
            }
            return oid;

        }

    }

    /**
     * Builds a backslash-separated path string starting and ending with a backslash. Entries are
     * appended from the last to the first, so for entries [B, A] the result is "\A\B\". An empty
     * path or an explorer exception yields just "\".
     */
    protected String determinePathToRootForNodeId(INodeId nodeId)
    {
        StringBuffer result = new StringBuffer();
        result.append('\\');
        try
        {
            INodeId[] ids = new INodeId[1];
            ids[0] = nodeId;
            // Only one node id is passed and the second argument is false; just the first returned
            // path is used.
            AGroupPath[] path = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getPathToRoot(ids, false);
            AGroupPath.AGroupPathEntry[] pv = null;
            if (path.length > 0)
            {
                pv = path[0].getPath();
                for (int i = pv.length - 1; i >= 0; --i)
                {
                    AGroupPath.AGroupPathEntry entry = pv[i];
                    result.append(entry.getName());
                    result.append('\\');
                }
            }
        } catch (AExplorerProxyException e)
        {
            IClientLogger.Logger.severe(e, "");
        }

        // substring(0) copies the whole buffer into a String.
        return result.substring(0);
    }

    protected INodeId[] determinePathToTargetForNodeId()
    {
        // Uses the source model stored in the wizard data as the single-element context.
        return determinePathToTargetForNodeId(new INodeId[]
                    {
                        getParentWizardDialog().getWizardData().getSourceModelNodeId()
                    });

    }

    /**
     * Only the first element of sourceContext is read. Returns null for null or empty input, a
     * missing or null-GUID attribute, an unknown target model, or a macro exception; otherwise a
     * single-element array.
     */
    protected INodeId[] determinePathToTargetForNodeId(INodeId[] sourceContext)
    {
        if (sourceContext == null || sourceContext.length == 0)
        {
            return null;
        }

        INodeId targetContext = null;

        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
        // Model lesen

        IModel model = (IModel) AMacroObjectFactory.createObject(sourceContext[0]);

        IGUID guid = null;
        AArisGUIDFactory m_guidFactory = new AArisGUIDFactory();
        try
        {
            // The model is opened first if needed so the attribute can be read from it.
            if (!macroDesigner.isOpen(model))
            {
                macroDesigner.openModel(model, true, false, true);
            }
            // Attribut 3606 enthaelt die GUID des Zielmodells
            IAttribute attr = macroDesigner.getAttribute(model, 3606,
                    macroDesigner.getLanguage(model));
            if (attr == null)
            {
                return null;
            }

            Object o = attr.getValue();
            // Only an array value whose first element is a String produces a GUID; any other value
            // shape leaves guid null.
            if (o instanceof Object[])
            {
                Object[] targetArry = (Object[]) o;
                if (targetArry[0] != null && targetArry[0] instanceof String)
                {
                    guid = m_guidFactory.createGUID(targetArry[0].toString());
                }
            }

            // The factory's null GUID counts as no target.
            if (guid == null || guid.equals(m_guidFactory.getNULLGUID()))
            {
                return null;
            }

            // The target is searched in the database derived from the source node's database
            // context.
            IModel target = macroDesigner.getModelByGUID(getDatabase(sourceContext), guid.toString());
            if (target != null)
            {
                targetContext = AObjectAccessor.getNodeId(target);
            }

        } catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
        finally
        {
            // jetzt freigeben
            AMacroDesignerHelper.destroy(macroDesigner);

        }

        if (targetContext == null)
        {
            return null;

        }
        INodeId[] targetAray = new INodeId[1];
        targetAray[0] = targetContext;
        return targetAray;

    }

    /**
     * Returns an empty string for a null node. Otherwise the helper's node name wins when it is
     * non-empty; only then is the model opened and its name attribute read in the designer's
     * language.
     */
    protected String determineNodeName(INodeId nodeId)
    {
        String name = "";
        if (nodeId == null)
        {
            return name;
        }
        // Namen des Knotens ermitteln
        name = ANodeIdHelper.getNodeName(nodeId);
        if(name!=null && !"".equals(name))
        {
            return name;
        }

        // den macrodesigner holen
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
        // Model laden
        IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
        try
        {
            if (!macroDesigner.isOpen(model))
            {
                macroDesigner.openModel(model, true, false, true);
            }



            // Attribut 1 ist der Name
            IAttribute attr = macroDesigner.getAttribute(model, 1,
                    macroDesigner.getLanguage(model));
            if (attr == null)
            {
                // Returns the helper's result unchanged, which may be empty or null.
                return name;
            }

            Object o = attr.getValue();
            // Non-string attribute values leave the helper's result in place.
            if (o instanceof String)
            {
                name = o.toString();
            }
        } catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
         // jetzt freigeben
        finally
        {
            AMacroDesignerHelper.destroy(macroDesigner);

        }
        return name;
    }

    /**
     * Builds a DATABASE node id from the first node's database context and turns it into a macro
     * object.
     */
    protected IDatabase getDatabase(INodeId[] nodeIds)
    {
        IDatabaseContext databaseContext = getDBContext(nodeIds);
        INodeId pathNodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext);
        IDatabase database = (IDatabase) AMacroObjectFactory.createObject(pathNodeId);
        return database;
    }

    /**
     * Precondition: nodeIds is non-null and non-empty; only its first element is used.
     */
    protected IDatabaseContext getDBContext(INodeId[] nodeIds)
    {
        return nodeIds[0].getDatabaseContext();
    }

    /**
     * The result has one slot per input id. Since i advances only after a slot is filled, a
     * failure stops the loop and leaves that slot and all later ones null; for example, an error
     * on the third id leaves indexes 2 onward null.
     */
    protected IGUID[] determineGUIDsFromNodeIds(INodeId[] ids)
    {
        IGUID[] guidAry = new IGUID[ids.length];
        int i = 0;
        AArisGUIDFactory m_guidFactory = new AArisGUIDFactory();
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
        try
        {
            for (INodeId currId : ids)
            {

                guidAry[i] = m_guidFactory.createGUID(macroDesigner.getGUID((IAttrDefObject) AMacroObjectFactory.createObject(currId)));
                i++;
            }

        } catch (Throwable t)
        {
            IClientLogger.Logger.severe(t, "");

        } finally
        {

            AMacroDesignerHelper.destroy(macroDesigner);
        }

        return guidAry;
    }

    /**
     * Gets the model's parent group through the explorer macro interface. The handler is
     * initialized before the try block, and both the designer and the explorer interface are
     * released in finally, even on the early null return.
     */
    protected INodeId determineGroupFromNodeId(INodeId nodeId)
    {
        INodeId groupNodeId = null;
        // Model

        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
        IModel model = null;

        IMacroExplorer explorer = null;
        IMacroHandler handler = AMacroBase.getMacroComponent(getParentWizardDialog().getComponent().getContainer().getComponentController(),
                AMacroInterfaceId.EXPLORER);
        handler.init();

        try
        {
            model = (IModel) AMacroObjectFactory.createObject(nodeId);


            explorer = (IMacroExplorer) handler.getInterface();

            // A null model returns null; the finally block still releases the designer and
            // explorer.
            if (model == null)
            {
                return null;
            }

            IGroup gr = explorer.getParent(model);
            groupNodeId = AObjectAccessor.getNodeId(gr);
        } catch (Throwable t)
        {
            IClientLogger.Logger.severe(t, "");

        } finally
        {

            AMacroDesignerHelper.destroy(macroDesigner);
            if (handler != null)
            {
                handler.destroy(explorer);
            }

        }
        return groupNodeId;
    }

    /**
     * Scans the method's allowed model type numbers and returns the first entry whose ModelTypeNum
     * equals the requested one, or null if none matches. Entries whose lookup throws are skipped.
     */
    protected ModelTypeTbl getModelTypeTblByNum(int modelTypeNum, IMethod method)
    {

        // durch alle modeltypen gehen
        Set<Integer> modelTypeNums = method.getAllowedModelTypeNums();
        for (Integer currId : modelTypeNums)
        {
            ModelTypeTbl mtEntry;
            try
            {
                mtEntry = method.getModelTypeTblEntry(currId);
            } catch (AMethodException e)
            {
                continue;
            }
            if (mtEntry.ModelTypeNum == modelTypeNum)
            {
                return mtEntry;
            }
        }

        return null;

    }

    protected ModelTypeTbl getModelTypeTblByNum(int modelTypeNum)
    {
        // Asks for the method through getMethod on each call before searching.
        return getModelTypeTblByNum(modelTypeNum, getMethod());
    }

    /**
     * Uses the first selected node's database context and passes the container's method locale and
     * license key to the method proxy.
     */
    protected IMethod getMethod()
    {
        IDatabaseContext dbContext = getParentWizardDialog().getNodes()[0].getDatabaseContext();
        AMethodProxy proxy = (AMethodProxy) dbContext.getServerContext().getProxy(AServerProxyType.METHOD);
        return proxy.getFullMethod(getParentWizardDialog().getComponent().getContainer().getLocaleController().getMethodLocale(),
                getParentWizardDialog().getComponent().getContainer().getLicenseController().getLicenseKey(), dbContext);

    }

    /**
     * Non-model nodes always pass. For a model, each given API name is compared with the
     * user-defined model type's GUID in extended form or with the built-in type's API name; the
     * first match returns true and no match returns false. A thrown error is logged and the method
     * returns true.
     */
    public static boolean isContextModelType(INodeId nodeId, String[] mtapinamesAry)
    {
        if (ANodeKind.MODEL.equals(nodeId.getKind()))
        {
            IMethod method = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
            IModel model = null;
            try
            {
                model = (IModel) AMacroObjectFactory.createObject(nodeId);
                IModelMethod modelPlainMethod = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
                for (String currId : mtapinamesAry)
                {
                    // userdefiniert?

                    if (method.isUserDefinedModel(model.getType()))
                    {// usertype
                        if (method.getUserDefinedModelGUID(model.getType()).toExtendedString().equals(currId))
                        {
                            return true;
                        }
                    } else
                    {

                        ModelTypeTbl modelTypeEntry = modelPlainMethod.getModelTypeTblEntry(model.getType());
                        if (modelTypeEntry.a_APIName.equals(currId))
                        {
                            return true;
                        }
                    }

                }
                return false;


            } catch (Throwable t)
            {
                IClientLogger.Logger.severe(t, "");
            }


            return true;
        } // nur die checks bei modellen durchführen.
        else
        {

            return true;
        }
    }

    protected File chooseFile(String title, ASupportedFileType[] fileTypes, boolean addAllFiles, ATextField initialLocation)
    {
        // The given file types set the chooser's initial filters.
        AFileChooser fc = new AFileChooser(fileTypes);

        if (addAllFiles)
        {
            // The current filters are captured before the accept-all filter is added, then added
            // back.
            FileFilter[] filters = fc.getChoosableFileFilters();
            fc.addChoosableFileFilter(fc.getAcceptAllFileFilter());
            for (FileFilter currentFilter : filters)
            {
                fc.addChoosableFileFilter(currentFilter);
            }
        }
        fc.setDialogTitle(title);
        // Single-file selection only; directories cannot be chosen.
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setMultiSelectionEnabled(false);
        fc.setDialogType(JFileChooser.CUSTOM_DIALOG);

        if (initialLocation != null)
        {
            // A non-empty text field value is used as the starting directory; a null field or
            // empty text leaves the chooser's default.
            if (initialLocation.getText() != null && !initialLocation.getText().equals(""))
            {
                fc.setCurrentDirectory(new File(initialLocation.getText()));
            }
        }

        int returnVal = fc.showDialog(getParentWizardDialog().getComponent().getParentFrame(), getParentWizardDialog().getBundle().getString(
                "ID_MT_WIZARD_CHOOSE_FILE.BTN"));
        // Cancel or error returns null, so callers must check for null before using the file.
        if (returnVal != JFileChooser.APPROVE_OPTION)
        {
            return null;
        }

        return fc.getSelectedFile();
    }

    /**
     * Tries the database language first, then the fallback language with its code appended, for
     * example "Name (EN)" for an English fallback, and finally the bundle's untitled string. The
     * login info comes from the first selected node's database context.
     */
    protected String getNameWithFallback(AMTLocalizableElement m_selectedCommand)
    {
        IArisLoginInfo info = (IArisLoginInfo) getParentWizardDialog().getNodes()[0].getDatabaseContext().getLoginInfo();
        String valName = m_selectedCommand.getName(info.getDbLanguage().m_localeId);
        if (valName != null)
        {
            return valName;
        } else
        {
            valName = m_selectedCommand.getName(info.getFallbackLanguage().m_localeId);
            if (valName != null)
            {
                return valName + " (" + ALocaleConverter.getLocale(info.getFallbackLanguage().m_localeId).getLanguage().toUpperCase() + ")";
            }
        }

        return getParentWizardDialog().getBundle().getString("MT_NODE_UNTITLED.STR");
    }
}
