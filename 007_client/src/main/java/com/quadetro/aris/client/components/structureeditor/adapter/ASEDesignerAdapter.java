/*
 * Keeps a structure-editor tree in step with the model open in the designer, by mapping editor
 * nodes to object occurrences and editor definitions to object definitions in live maps, with a
 * second pair of maps that feeds the undo paths. initAdapter has to run first, because it fetches
 * the selected model, its method and the meta configuration that everything else uses.
 * prepareModelForEdit then deactivates occurrences outside the edited structure and brings the
 * structure into view, and dispose reverses this through finishEditingOnModel. The edit, position
 * and layout methods look up the occurrence for a node and forward to IDesigner. Designer failures
 * are logged by handleException rather than thrown, so failing calls return null or leave things
 * unchanged.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.ASEControlComponent;
import com.quadetro.aris.client.components.structureeditor.ASEDelayedExecutor;
import com.quadetro.aris.client.components.structureeditor.ASELanguageHelper;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.ASEPluginHelper;
import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeNodeFactory;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEConnector;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectDefinition;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEMetaConfig;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Adapter for modifying the smartDesign content for IDesigner.
 */
public class ASEDesignerAdapter implements ISEAdapter
    {
    /**
     * Initialised in initAdapter with the method, bundle locale, model node id and model type;
     * getSmartDesignProfile also resolves profiles from it by GUID.
     */
    private ISEMetaConfig                                  m_metaConfig;
    private ISEComponent                                   m_component;
    /**
     * Set in initAdapter from the selected model; used for attribute type table lookups and handed
     * to the method override handler.
     */
    private IMethod                                        m_method;
    /**
     * The model that was selected in the designer when initAdapter ran; the designer calls in this
     * class target it, so it must be set before they run.
     */
    private IModel                                         m_model;
    /**
     * Only the GUID is kept; getSmartDesignProfile resolves it through the meta configuration on
     * every call, and dispose clears it.
     */
    private String                                         m_selectedSmartDesignGUID;
    /**
     * (key:{@link ISEObjectNode} value:{@link IObjOcc})
     */
    private ASEInternalMap<ISEObjectNode, IBaseObject>        m_objOccMaping                  = new ASEInternalMap<ISEObjectNode, IBaseObject>();
    /**
     * (key:{@link ISEObjectDefinition} value:{@link IObjDef})
     */
    private ASEInternalMap<ISEObjectDefinition, IBaseObject>   m_objDefMaping                  = new ASEInternalMap<ISEObjectDefinition, IBaseObject>();
    /**
     * Receives occurrences removed by deleteObject, keyed by their node, so undoDelete can put the
     * mapping back into the live map.
     */
    private ASEInternalMap<ISEObjectNode, IBaseObject>        m_objOccMapingForUndo           = new ASEInternalMap<ISEObjectNode, IBaseObject>();
    /**
     * Receives the object definition that setNewDefinition replaced, keyed by the editor
     * definition it belonged to, for undoSetNewDefinition.
     */
    private ASEInternalMap<ISEObjectDefinition, IBaseObject>  m_objDefMapingForUndo           = new ASEInternalMap<ISEObjectDefinition, IBaseObject>();
    /**
     * Adapter holding methods needed on control table level
     */
    ISEControlTableAdapter                                 m_controlTableAdapter;
    /**
     * Object occurrences that were already inactive when prepareModelForEdit ran;
     * finishEditingOnModel skips them, so they stay inactive after editing ends.
     */
    private List<IConnectableOcc>                         m_wasDeactivatedBefore          = new ArrayList<IConnectableOcc>();
    /**
     * Created in initAdapter; reconectConnectors delegates to it and dispose disposes it if it
     * exists.
     */
    private ASEConnectorsHandler                           m_connectorsHandler;
    /**
     * Only assigned when the plugin helper enables method override; dispose drops the reference.
     */
    private ASEMethodOverrideHandler                       m_methodOverrideHandler;
    /**
     * Runs delayed selection requests from the control table; initAdapter replaces it and dispose
     * finishes it.
     */
    private ASEDelayedExecutor                             m_selectionExecutor             = new ASEDelayedExecutor();

    /**
     * Delay handed to ASEDelayedExecutor.schedule for selection requests coming from the control
     * table.
     */
    private static final int                               SET_SELECTION_DELAY             = 200;

    /**
     * 
     * Creates new designer adapter.
     * 
     * @param p_metaConfig
     *            meta configuration
     * @param p_component
     *            parent component
     */
    public ASEDesignerAdapter(ISEMetaConfig p_metaConfig, ISEComponent p_component)
        {
        // Only the configuration and component are stored here; model, method and handlers come
        // later from initAdapter. The control table adapter is an inner class so that it reads the
        // outer maps and designer directly.
        m_metaConfig = p_metaConfig;
        m_component = p_component;
        m_controlTableAdapter = new ISEControlTableAdapter()
            {

            @Override
            public void selectNodeDelayed(final ISETreeNode p_node)
                {
                // The selection itself is not done in this call; selectNode runs later on the
                // executor, after SET_SELECTION_DELAY.
                m_selectionExecutor.schedule(new Runnable()
                    {
                        public void run()
                            {
                            selectNode(p_node);
                            }
                    }, SET_SELECTION_DELAY);

                }

                @Override
            public Locale getModelLanguage()
                {
                return ASEDesignerAdapter.this.getModelLanguage();
                }

                @Override
            public Locale getFallbackLanguage()
                {
                return ASEDesignerAdapter.this.getFallbackLanguage();
                }

                @Override
            public ISEObjectDefinition searchObjectDefinition(ISEObjectNode node, String name)
                {
                try
                    {
                    // The search starts from the occurrence mapped to the given node; the cast
                    // assumes the node maps to an object occurrence.
                    IObjOcc objOcc = (IObjOcc) m_objOccMaping.getObject(node);
                    IObjDef searchObjDef = AMacroDesignerHelper.searchObjDefs(getDesigner(), objOcc, name, null);
                    // A null search result means no matching definition exists and is passed on as
                    // null.
                    if (searchObjDef == null)
                        {
                        return null;
                        }
                    else
                        {
                        // Reverse lookup, so that an object definition that is already mapped
                        // keeps returning the same editor definition instead of getting a second
                        // one.
                        ISEObjectDefinition seObjDef = m_objDefMaping.getInternalID(searchObjDef);
                        if (seObjDef != null)
                            {
                            return seObjDef;
                            }
                        else
                            {
                            // The name is read in the model language and in the database fallback
                            // language. Both go into one locale map; when both languages give the
                            // same locale, the fallback value is put second and overwrites the
                            // first.
                            IAttribute nameAttribute = null;
                            IAttribute fallbackAttribute = null;
                            // attribute type 1 is the name attribute
                            nameAttribute = getDesigner().getAttribute(searchObjDef, 1,
                                    getDesigner().getLanguage(m_model));
                            fallbackAttribute = getDesigner().getAttribute(searchObjDef, 1,
                                    getDBFallbackLanguage());
                            HashMap<Locale, String> p = new HashMap<Locale, String>();
                            if (nameAttribute != null)
                                {
                                p.put(getDesigner().toLocale(nameAttribute.getLanguage()), (String) nameAttribute.getValue());
                                }
                            if (fallbackAttribute != null)
                                {
                                p.put(getDesigner().toLocale(fallbackAttribute.getLanguage()), (String) fallbackAttribute.getValue());
                                }
                            // Write access of the new editor definition follows the designer's
                            // write access to the found definition; registering it in
                            // m_objDefMaping makes a later search for the same definition take the
                            // reuse branch above.
                            seObjDef = ASETreeNodeFactory.getObjectDefinition(p, getDesigner().hasWriteAccess(searchObjDef));
                            m_objDefMaping.put(seObjDef, searchObjDef);
                            return seObjDef;
                            }
                        }
                    }
                catch (AMacroException ex)
                    {
                    // A designer failure is logged and reported like "no match", with null.
                    handleException(ex);
                    return null;
                    }
                }
            };
        }

    /**
     * A null node or any node that is not an object node clears the selection. An object node
     * without a mapped occurrence leaves the selection unchanged.
     */
    private void selectNode(ISETreeNode node)
        {
        try
            {
            if (node != null && node instanceof ISEObjectNode)
                {
                IOcc occ = (IOcc) m_objOccMaping.getObject((ISEObjectNode) node);
                if (occ != null)
                    {
                    // The occurrence is selected first and then scrolled into view in the model.
                    getDesigner().setSelection(m_model, new IOcc[] { occ });
                    getDesigner().makeVisible(m_model, new IOcc[] { occ }, false);
                    }
                }
            else
                {
                // no object node given, deselect all
                getDesigner().setSelection(m_model, new IOcc[] {});
                }
            }
        catch (AMacroException e)
            {
            handleException(e);
            }
        }

    public Locale getModelLanguage()
        {
        // Converts the designer language of the model to a Locale; on failure the error is logged
        // and null is returned.
        try
            {
            ILanguage language = getDesigner().getLanguage(m_model);
            return getDesigner().toLocale(language);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            return null;
            }
        }

    public Locale getFallbackLanguage()
        {
        // The fallback is derived from the definition of the first selected occurrence only. With
        // nothing selected the result is null, and errors go to the logger directly instead of
        // through handleException.
        try
            {
            IOcc[] selection = getDesigner().getSelection(m_model);
            if (selection.length > 0)
                {
                IAttrDefObject definition = getDesigner().getDefinition(selection[0]);
                return AMacroDesignerHelper.getFallbackLanguage(getDesigner(), definition);
                }
            return null;
            }
        catch (AMacroException e)
            {
            ASELoggerHelper.getLogger().severe(e.getMessage());
            return null;
            }
        }

    protected ILanguage getDBFallbackLanguage()
        {
        // The database object is built from the database context in the model's node id, so its
        // language list belongs to the model's own database.
        IDatabase database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, AObjectAccessor
                .getNodeId(m_model).getDatabaseContext()));
        ILanguage[] dbLanguages = getDesigner().getAllDBLanguages(database);
        // Returns the first database language whose locale equals the fallback locale. When the
        // fallback is null, equals is false for every language and the result is null.
        Locale fallback = getFallbackLanguage();
        for (ILanguage language : dbLanguages)
            {
            Locale locale = getDesigner().toLocale(language);
            if (locale.equals(fallback))
                {
                return language;
                }
            }
        return null;
        }

    @Override
    public void initAdapter()
        {
        // The order matters: the model is read first because the method, meta configuration and
        // model type below all derive from it.
        m_model = getDesigner().getSelectedModel();
        // A fresh executor is created so that one finished by an earlier dispose is not reused.
        m_selectionExecutor = new ASEDelayedExecutor();
        m_method = AMacroDesignerHelper.getMethod(m_component.getContainer(), m_model);
        m_metaConfig.init(m_method, m_component.getBundle().getLocale(), AObjectAccessor.getNodeId(m_model), m_model.getType());
        m_connectorsHandler = new ASEConnectorsHandler(this);
        // The language helper gets the control table adapter, through which it reaches the model
        // and fallback languages above.
        ASELanguageHelper.initLanguageHelper(m_controlTableAdapter);
        }

    @Override
    public void prepareModelForEdit()
        {
        try
            {
            // Occurrences that are not in m_objOccMaping at this point are treated as outside the
            // edited structure.
            IOcc[] allOccs = getDesigner().getAllOccs(m_model);
            List<IObjOcc> deactivatedOccs = new ArrayList<IObjOcc>();
            for (IOcc occ : allOccs)
                {
                if (occ instanceof IObjOcc)
                    {
                    IObjOcc objOcc = (IObjOcc) occ;
                    // getInternalID is the reverse lookup; null means the occurrence belongs to no
                    // editor node.
                    if (m_objOccMaping.getInternalID(objOcc) == null)
                        {
                        // Already inactive occurrences are only recorded, so finishEditingOnModel
                        // can tell them apart from the ones deactivated here.
                        if (!getDesigner().isActive(m_model, objOcc))
                            {
                            m_wasDeactivatedBefore.add(objOcc);
                            }
                        else
                            {
                            deactivatedOccs.add(objOcc);
                            }
                        }
                    }
                }

            // deactivate occs not belong to edited model
            IObjOcc[] deactivatedOccArray = deactivatedOccs.toArray(new IObjOcc[deactivatedOccs.size()]);
            // The active outside occurrences are deactivated in a single call; an empty array is
            // passed when there are none.
            AMacroDesignerHelper.setActive(m_component.getContainer(), m_model, deactivatedOccArray, false, false);

            // make visible edited structure
            List<IBaseObject> objOccs = m_objOccMaping.getAllObjects();
            List<IOcc> editedOccs = new ArrayList<IOcc>();
            for (IBaseObject baseObject : objOccs)
                {
                if (baseObject instanceof IOcc)
                    {
                    editedOccs.add((IOcc) baseObject);
                    }
                }
            makeVisibleEditedStructure(editedOccs);

            // set method override to model
            if (ASEPluginHelper.useMethodOverride())
                {
                setMethodOverrideToModel();
                }
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    /**
     * Zoom to optimal and move structure to make it visible to user.
     */
    private void makeVisibleEditedStructure(List<IOcc> editedOccs) throws AMacroException
        {
        // Zoom and scroll are wrapped in one designer undo command, so they can be undone as one
        // step.
        getDesigner().beginUndoCommand(m_model);

        IOcc[] editedOccsArray = editedOccs.toArray(new IOcc[editedOccs.size()]);
        Rectangle modelVisibleArea = getDesigner().getVisibleArea(m_model);
        Rectangle structureBounds = null;
        // calculate area occupied by edited structure
        for (IOcc occ : editedOccs)
            {
            Point editedOccPosition = getDesigner().getPosition(m_model, occ);
            Dimension editedOccSize = getDesigner().getSize(m_model, occ);
            // The bounds of the structure are the union of the occurrence rectangles. For example,
            // 100x50 at (0,0) and 100x50 at (200,100) give (0,0) with size 300x150.
            if (structureBounds == null)
                {
                structureBounds = new Rectangle(editedOccPosition, editedOccSize);
                }
            else
                {
                Rectangle occBounds = new Rectangle(editedOccPosition, editedOccSize);
                structureBounds.add(occBounds);
                }
            }
        // With an empty list the bounds stay null and only the empty undo command is recorded.
        if (structureBounds != null)
            {
            // Zooms only when the structure is larger than the visible area in either dimension;
            // with a 250x400 visible area, the 300x150 structure above zooms because of its width.
            if (modelVisibleArea.width < structureBounds.width || modelVisibleArea.height < structureBounds.height)
                {
                getDesigner().setOptimalZoom(m_model, editedOccsArray);
                }
            // Scrolls when the structure is not fully inside the area; this uses the visible area
            // read before any zoom.
            if (!modelVisibleArea.contains(structureBounds))
                {
                getDesigner().makeVisible(m_model, editedOccsArray, false);
                }
            }
        getDesigner().endUndoCommand(m_model);
        }

    /**
     * set method override to selected model
     */
    private void setMethodOverrideToModel()
        {
        // The handler is built from the current smart design profile's first-column and satellite
        // column meta infos, plus the model type, method and container, and is then registered for
        // the model's node id.
        ISETreeTableMetaInfo smartDesignMetaInfo = getSmartDesignProfile();
        ASEMetaConfigAdapter adapter = new ASEMetaConfigAdapter(smartDesignMetaInfo);
        List satelliteColumnItemMetaInfos = adapter.getAllSatelliteColumnItemMetaInfos();
        List columnItemMetaInfosForFirstColumn = adapter.getColumnItemMetaInfosForFirstColumn();
        m_methodOverrideHandler = new ASEMethodOverrideHandler(m_model.getType(), columnItemMetaInfosForFirstColumn,
                satelliteColumnItemMetaInfos, m_method, m_component.getContainer());
        AMacroDesignerHelper.setMethodOverride(m_component.getContainer(), AObjectAccessor.getNodeId(m_model), m_methodOverrideHandler);
        }

    /**
     * Reactivate occs deactivated for editing and remove method override
     */
    private void finishEditingOnModel()
        {
        try
            {
            // The inverse of prepareModelForEdit: each inactive object occurrence that is not in
            // m_wasDeactivatedBefore is reactivated.
            IOcc[] allOccs = getDesigner().getAllOccs(m_model);
            List<IObjOcc> activatedOccs = new ArrayList<IObjOcc>();
            for (IOcc occ : allOccs)
                {
                if (occ instanceof IObjOcc)
                    {
                    IObjOcc objOcc = (IObjOcc) occ;
                    if (!getDesigner().isActive(m_model, objOcc) && !m_wasDeactivatedBefore.contains(objOcc))
                        {
                        activatedOccs.add(objOcc);
                        }
                    }
                }

            // activate occs not belong to edited model
            IObjOcc[] activatedOccsArray = activatedOccs.toArray(new IObjOcc[activatedOccs.size()]);
            AMacroDesignerHelper.setActive(m_component.getContainer(), m_model, activatedOccsArray, true, false);
            // Refreshes the model after reactivation so the designer shows the change.
            getDesigner().refresh(m_model);

            // remove method override
            if (ASEPluginHelper.useMethodOverride())
                {
                // Removed under the same plugin condition under which setMethodOverrideToModel
                // installed it.
                AMacroDesignerHelper.removeMethodOverride(m_component.getContainer(), AObjectAccessor.getNodeId(m_model));
                }
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public ASEStructure analyzeStructure(INodeId p_nodeID)
        {
        // The builder gets this adapter and the current profile; findAllowedStructure has to run
        // on the model and root before buildTree.
        ASEMetaConfigAdapter smartDesign = new ASEMetaConfigAdapter(getSmartDesignProfile());
        ASEDesignerStructureBuilder builder = new ASEDesignerStructureBuilder(this, smartDesign);
        try
            {
            IObjOcc root = ASEControlComponent.getIObjOccFromNode(p_nodeID, getDesigner());
            builder.findAllowedStructure(m_model, root);
            ASEStructure structure = builder.buildTree(root);
            // Three outcomes: roots without embedded objects return the structure; roots with
            // embedded objects show an info dialog and return null; no roots shows a dialog naming
            // the profile and returns null.
            if (!structure.getRoots().isEmpty())
                {
                // The embedded-object check runs over everything held in m_objOccMaping after the
                // build.
                if (!occMapContainsEmbeddedObjects())
                    {
                    return structure;
                    }
                else
                    {
                    String msg = m_component.getBundle().getString("STRUCTURE_EDITOR.CAN_NOT_EDIT_OBJECTS_IN_OBJECTS.Message.INF");
                    String title = m_component.getBundle().getString("STRUCTURE_EDITOR.CAN_NOT_EDIT_OBJECTS_IN_OBJECTS.Title.DBT");
                    AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(), msg, title, JOptionPane.INFORMATION_MESSAGE);
                    return null;
                    }
                }
            else
                {
                String msg = m_component.getBundle().formatString("STRUCTURE_EDITOR.CAN_NOT_EDIT_STRUCTURE.Message.INF",
                        new String[] { getSmartDesignProfile().getName() });
                String title = m_component.getBundle().getString("STRUCTURE_EDITOR.CAN_NOT_EDIT_STRUCTURE.Title.DBT");
                AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(), msg, title, JOptionPane.INFORMATION_MESSAGE);
                return null;
                }
            }
        catch (AMacroException ex)
            {
            // Designer failures also return null, the same as the rejected cases.
            handleException(ex);
            return null;
            }
        }
    
    protected ISEComponent getComponent() 
        {
        return m_component;
        }

    /**
     * Return information if source model contain embedded objects.
     * 
     * @return flag if source model contain embedded objects
     */
    private boolean occMapContainsEmbeddedObjects() throws AMacroException
        {
        // Each mapped value is cast to IObjOcc; the first one with a parent or with any child
        // makes the result true.
        for (IBaseObject baseObject : m_objOccMaping.getAllObjects())
            {
            if (hasParent((IObjOcc) baseObject) || hasChildren((IObjOcc) baseObject))
                {
                // object occ for edited structure cannot have parent or children occ
                return true;
                }
            }
        return false;
        }

    /**
     * Check if object occ has parent object occ.
     * 
     * @param objOcc
     *            examined object occ
     * @return flag if object occ has parent
     */
    private boolean hasParent(IObjOcc objOcc) throws AMacroException
        {
        // Any non-null parent counts, whatever its kind.
        IOcc parent = getDesigner().getParent(m_model, objOcc);
        if (parent != null)
            {
            return true;
            }
        return false;
        }

    /**
     * Check if object occ has children object occ.
     * 
     * @param objOcc
     *            examined object occ
     * @return flag if object occ has children
     */
    private boolean hasChildren(IObjOcc objOcc) throws AMacroException
        {
        IOcc[] children = getDesigner().getChildren(m_model, objOcc);
        // A null children array and an empty one both count as having no children.
        if (children != null && children.length != 0)
            {
            return true;
            }
        return false;
        }

    @Override
    public int getCurrentModelType()
        {
        return m_model.getType();
        }

    @Override
    public void createObject(ISEObjectNode node)
        {
        try
            {
            // The new occurrence takes its symbol from the node's meta info and its name from the
            // node's value. If it and its definition are both present, both maps get entries and
            // the put results go to ADebug.SoftAssert with a consistency message.
            ISEObjectDefinition newDef = node.getDefinition();
            IObjOcc newObject = createObject(node.getMetaInfo().getSymbolNum(), node.getValue());
            IObjDef newObjectDef = (IObjDef) getDesigner().getDefinition(newObject);
            if (newObject != null && newObjectDef != null)
                {
                ADebug.SoftAssert(m_objOccMaping.put(node, newObject), "Map of occurences is not consistent!!!!");
                ADebug.SoftAssert(m_objDefMaping.put(newDef, newObjectDef), "Map of definitions is not consistent!!!!");
                }
            else
                {
                ADebug.println("newObject == NULL!!!"); //$NON-NLS-1$
                }
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public void setAttribute(ISEObjectNode node, ISEAttributeMetaInfo attrInfo, String value)
        {
        try
            {
            // The occurrence comes from the node map and the attribute is written on its
            // definition, in the model language.
            IBaseObject obj = m_objOccMaping.getObject(node);
            IAttrDefObject defObj = getDesigner().getDefinition((IOcc) obj);
            AttrTypeTbl tbl = m_method.getAttrTypeTblEntry(attrInfo.getType());
            // only attribute base types 4, 1 and 17 are supported
            if (tbl.AttrBaseTypeNum == 4 || tbl.AttrBaseTypeNum == 1
                    || tbl.AttrBaseTypeNum == 17)
                {
                getDesigner().setAttribute(m_model, defObj, attrInfo.getType(), value, getDesigner().getLanguage(m_model));
                }
            else
                {
                throw new IllegalArgumentException("Attribute value type is not supported!!!"); //$NON-NLS-1$
                }
            }
        catch (AMethodException ex)
            {
            handleException(ex);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public void rename(ISEObjectNode node, String newName)
        {
        // A node without a mapped object is ignored.
        IBaseObject obj = m_objOccMaping.getObject(node);
        if (obj != null)
            {
            try
                {
                IAttrDefObject defObj = getDesigner().getDefinition((IOcc) obj);
                // attribute type 1 is the name attribute
                AMacroDesignerHelper.setAttribute(getDesigner(), m_model, defObj, 1, newName, getDesigner().getLanguage(
                        m_model), true);
                }
            catch (AMacroException ex)
                {
                handleException(ex);
                }
            }
        }

    @Override
    public void createConnection(ISEObjectNode sourceNode, ISEObjectNode targetNode, ISEConnectionMetaInfo metaInfo)
        {
        IBaseObject source = m_objOccMaping.getObject(sourceNode);
        IBaseObject target = m_objOccMaping.getObject(targetNode);
        try
            {
            // The current positions of both ends serve as the two points of the new connection;
            // the cast assumes both nodes map to object occurrences.
            Point position = getDesigner().getPosition(m_model, (IObjOcc) source);
            Point position2 = getDesigner().getPosition(m_model, (IObjOcc) target);
            Point[] pts = new Point[] { position, position2 };
            // The connection definition and its occurrence are created together in one designer
            // call.
            getDesigner().createCxnOccAndDefinition(m_model, (IObjOcc) source, (IObjOcc) target, metaInfo.getType(), pts, false);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public void deleteObject(ISEObjectNode node)
        {
        IBaseObject objOcc = m_objOccMaping.getObject(node);
        // Only an IOcc is deleted. Its entry moves from the live map to the undo map so undoDelete
        // can restore it; the definition mapping is kept.
        if (objOcc instanceof IOcc)
            {
            removeOcc((IOcc) objOcc);
            m_objOccMaping.remove(node);
            m_objOccMapingForUndo.put(node, objOcc);
            }
        }

    @Override
    public void deleteConnection(ISEObjectNode sourceNode, ISEObjectNode targetNode, ISEConnectionMetaInfo metaInfo)
        {
        IBaseObject sourceObj = m_objOccMaping.getObject(sourceNode);
        IBaseObject targetObj = m_objOccMaping.getObject(targetNode);
        try
            {
            // Matches are the connection occurrences of this type that touch both ends, as
            // collected by getAllCxnOfGivenTypeBetweenOccs.
            List<IBaseCxnOcc> cxnOccsToDelete = getAllCxnOfGivenTypeBetweenOccs((IOcc) sourceObj, (IOcc) targetObj, metaInfo.getType());
            if (cxnOccsToDelete != null)
                {
                // Deletes only when exactly one match exists. With none nothing happens; with
                // several nothing is deleted and the soft assert reports it.
                if (cxnOccsToDelete.size() == 1)
                    {
                    getDesigner().deleteOcc(m_model, cxnOccsToDelete.get(0));
                    }
                ADebug.SoftAssert(cxnOccsToDelete.size() <= 1,
                        "More than one connection of same type and dirrection is not allowed between two objects!"); //$NON-NLS-1$
                }
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public void setNewDefinition(ISEObjectNode objNode, ISEObjectDefinition newDef)
        {
        try
            {
            // getting already existing objOccs and objDef
            IObjOcc objOccToReplace = (IObjOcc) m_objOccMaping.getObject(objNode);
            IObjDef objDefReplaceWith = (IObjDef) m_objDefMaping.getObject(newDef);

            // store the objDef that will be replaced for undo purposes
            ISEObjectDefinition exDef = objNode.getDefinition();
            // The current definition is read and stored before replaceObjOcc runs, while the old
            // occurrence still exists.
            m_objDefMapingForUndo.put(exDef, getDesigner().getDefinition(objOccToReplace));

            // replace in the model
            m_objDefMaping.remove(exDef);
            // replaceObjOcc returns a new occurrence, so the node is re-bound to it below; without
            // that the map would keep the replaced one.
            IObjOcc newObjOcc = getDesigner().replaceObjOcc(m_model, objOccToReplace, objDefReplaceWith);

            // new preparation for adapter maps for undo purposes
            m_objOccMaping.remove(objNode);
            m_objOccMaping.put(objNode, newObjOcc);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public void undoSetNewDefinition(ISEObjectNode objNode,ISEObjectDefinition previousDef, boolean needToUndo)
        {
        try
            {
            // if SE undos something (undo original call)
            if (needToUndo)
                {
                // The designer undo is done first, so the map changes below act on the model as it
                // was before undo.
                getDesigner().undo(m_model);
                }

            // obtaining already existing objOcc and previously used objDefs
            IObjOcc objOccToReplace = (IObjOcc) m_objOccMaping.getObject(objNode);
            // The previous definition comes from the undo map that setNewDefinition filled, so
            // this only works after a matching setNewDefinition call.
            IObjDef objDefReplaceWith = (IObjDef) m_objDefMapingForUndo.getObject(previousDef);

            // replace in the model
            IObjOcc newObjOcc = getDesigner().replaceObjOcc(m_model, objOccToReplace, objDefReplaceWith);

            // new preparation for adapter maps for undo purposes
            m_objDefMapingForUndo.remove(previousDef);
            // The previous definition moves back from the undo map to the live map, and the node
            // is re-bound to the occurrence returned by the replacement.
            m_objDefMaping.put(previousDef, objDefReplaceWith);
            m_objOccMaping.remove(objNode);
            m_objOccMaping.put(objNode, newObjOcc);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public void setSmartDesignProfile(ISETreeTableMetaInfo smartDesignMetaInfo)
        {
        // Stores only the GUID, not the meta info object itself.
        m_selectedSmartDesignGUID = smartDesignMetaInfo.getGuid();
        }

    @Override
    public ISETreeTableMetaInfo getSmartDesignProfile()
        {
        return m_metaConfig.getSmartDesign(m_selectedSmartDesignGUID);
        }

    /**
     * Returns IDesigner wrapper instance.
     * 
     * @return IDesigner wrapper instance
     */
    protected IDesigner getDesigner()
        {
        // The designer is fetched from the helper for the component's container on every call
        // rather than cached.
        return ASEMacroDesignerHelper.getDesigner(m_component.getContainer());
        }

    /**
     * Removes the ocurrence specified
     * 
     * @param p_occ
     *            ocurrence to delete
     */
    protected void removeOcc(IOcc p_occ)
        {
        try
            {
            // Failures are logged and the caller goes on as if the deletion had happened.
            getDesigner().deleteOcc(m_model, p_occ);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }

        }

    /**
     * Create new occurence. If name is set, new name string is used.
     * 
     * @param symbolType
     *            occurence type
     * @param newName
     *            new occurence name string
     * @return new occurence of definition
     */
    protected IObjOcc createObject(int symbolType, String newName)
        {
        try
            {
            // New occurrences are placed at (0,0); handleLayoutOfSingleRoot treats that position
            // as not yet laid out. Returns null on failure.
            IObjOcc occ = getDesigner().createObjOccAndDefinition(m_model, symbolType, new Point(0, 0));
            AMacroDesignerHelper.setInitialName(getDesigner(), occ, newName);

            return occ;
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            return null;
            }

        }

    /**
     * Setting specified attribute type on the specified occurence.
     * 
     * @param p_occID
     *            id of the occurence, which type should be set.
     * @param p_attrtype
     *            the atribute type which should be set.
     * @param p_value
     *            the value of the attribute
     */
    protected void setAttribute(IOID p_occID, int p_attrtype, Object p_value)
        {
        try
            {
            // The occurrence is looked up by the id's string form, and the value is written in the
            // model language.
            IOcc obj = getOcc(p_occID);
            IAttrDefObject defObj = getDesigner().getDefinition(obj);
            ILanguage language = getDesigner().getLanguage(m_model);
            getDesigner().setAttribute(m_model, defObj, p_attrtype, p_value, language);

            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }

        }

    /**
     * Removes connections of specified type between specified objOccs
     * 
     * @param p_occID
     *            the id of the one objOcc
     * @param p_cxnOccID
     *            the id of the other objOcc
     * @param p_cxnType
     *            type of the connection
     */
    protected void removeCxnsBetweenObjOccs(IOID p_occID, IOID p_cxnOccID, int p_cxnType)
        {
        try
            {
            // Unlike deleteConnection, this deletes the connection definition persistently for
            // every matching occurrence, not just the occurrence.
            List<IBaseCxnOcc> allCxnOcc = getAllCxnOfGivenTypeBetweenOccs(getOcc(p_occID), getOcc(p_cxnOccID), p_cxnType);
            for (IBaseCxnOcc cxn : allCxnOcc)
                {
                ICxnDef cxnDef = (ICxnDef) getDesigner().getDefinition(cxn);
                getDesigner().deleteCxnDefPersistent(cxnDef);
                }
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    /**
     * Gets single ocurrence specified by the id. There is always expected single occurence found based on the specified id.
     * 
     * @param p_id
     *            id of teh occurence to found
     * @return instance of the ocurence
     * @throws AMacroException
     */
    private IOcc getOcc(IOID p_id) throws AMacroException
        {
        // method expects one occurence
        IOcc occ = getDesigner().getOcc(m_model, p_id.toString());

        return occ;
        }

    /**
     * Retrieves all connections between the client and server occs of the specified cxn type.for the case that server and client have mutual conenction.
     * 
     * @param p_clientOcc
     *            the client side occurence
     * @param p_serverOcc
     *            the server side occurence
     * @param p_cxnType
     *            type of the connections
     * @return all connection occs of specified type between objects specified
     * @throws AMacroException
     */
    private List<IBaseCxnOcc> getAllCxnOfGivenTypeBetweenOccs(IOcc p_clientOcc, IOcc p_serverOcc, int p_cxnType) throws AMacroException
        {
        // Both ends are queried with the same type filter and flags; the result is the server-side
        // connections whose node id also appears among the client-side ones. For example, client
        // connections A and B and server connections B and C give [B].
        List<IBaseCxnOcc> result = new ArrayList<IBaseCxnOcc>();
        //client side
        IConnectableOcc[] clientOccs = new IConnectableOcc[] { (IConnectableOcc) p_clientOcc };
        int[] cxnTypes = new int[] { p_cxnType };
        IBaseCxnOcc[] allCxnFrom = getDesigner().getConnections(m_model, clientOccs, true, true,cxnTypes);
        //server side
        IConnectableOcc[] somePotentialServerOccs = new IConnectableOcc[] { (IConnectableOcc) p_serverOcc };
        IBaseCxnOcc[] allCxsToOtherServerSide = getDesigner().getConnections(m_model, somePotentialServerOccs, true, true, cxnTypes);
        // get client to server cxns
        List<INodeId> clientCxnIds = new ArrayList<INodeId>(allCxnFrom.length);
        for (IBaseCxnOcc cxnFromClient : allCxnFrom)
            {
            clientCxnIds.add(AObjectAccessor.getNodeId(cxnFromClient));
            }
        for (IBaseCxnOcc cxnToServer : allCxsToOtherServerSide)
            {
            if (clientCxnIds.contains(AObjectAccessor.getNodeId(cxnToServer)))
                {
                result.add(cxnToServer);
                }
            }
        return result;
        }

    /**
     * Handle exception thrown by designer call.
     * 
     * @param ex
     *            exception to log
     */
    protected void handleException(Exception ex)
        {
        // Logs at severe level only; callers keep running and usually return null or leave state
        // unchanged.
        ASELoggerHelper.getLogger().severe(ex, null);
        }

    @Override
    public void endCommand()
        {
        try
            {
            // Closes the undo command opened by startCommand; the two are meant to be used as a
            // pair.
            getDesigner().endUndoCommand(m_model);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }

        }

    @Override
    public void startCommand()
        {
        try
            {
            // Opens a designer undo command for the model, so the edits up to endCommand undo as
            // one step.
            getDesigner().beginUndoCommand(m_model);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }

        }

    public void undo()
        {
        try
            {
            getDesigner().undo(m_model);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    public void undoAdd(ISEObjectNode addedNode, boolean needToUndo)
        {
        try
            {
            // if SE undos something (undo original call)
            if (needToUndo)
                {
                // The designer undo comes first; then the node and its definition are removed from
                // the live maps. Neither entry goes to an undo map.
                getDesigner().undo(m_model);
                }
            m_objOccMaping.remove(addedNode);
            m_objDefMaping.remove(addedNode.getDefinition());
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    public void undoDelete(ISEObjectNode deletedNode, boolean needToUndo)
        {
        try
            {
            // if SE undos something (undo original call)
            if (needToUndo)
                {
                getDesigner().undo(m_model);
                }
            // The occurrence saved by deleteObject moves back from the undo map into the live map
            // under the same node.
            IBaseObject objOcc = m_objOccMapingForUndo.getObject(deletedNode);
            m_objOccMapingForUndo.remove(deletedNode);
            m_objOccMaping.put(deletedNode, objOcc);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    public void redo()
        {
        try
            {
            getDesigner().redo(m_model);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    @Override
    public void dispose(boolean modelIsInAriS)
        {
        // The executor is finished first, so no delayed selection runs while the model is being
        // released.
        m_selectionExecutor.finish();
        // Occurrences are reactivated and the override removed only while the model is still open
        // in the designer.
        if (getDesigner().isOpen(m_model))
            {
            finishEditingOnModel();
            }
        // After the designer is terminated, the maps, handlers and saved deactivation list are
        // cleared, leaving the adapter without any of its editing state.
        ASEMacroDesignerHelper.terminateDesigner();
        m_methodOverrideHandler = null;
        m_selectedSmartDesignGUID = null;
        m_objOccMaping.clear();
        m_objDefMaping.clear();

        if (m_connectorsHandler != null)
            {
            m_connectorsHandler.dispose();
            }
        m_objOccMapingForUndo.clear();
        m_objDefMapingForUndo.clear();
        m_wasDeactivatedBefore.clear();
        }

    public void setPositionsAccordingtoOrder(ISEObjectNode firstNode, ISEObjectNode[] orderedNodes)
        {
        try
            {
            // Needs a first node and at least two ordered nodes, otherwise nothing moves.
            if (firstNode == null || orderedNodes == null || orderedNodes.length <= 1)
                {
                return;
                }
            List<IOcc> occesToLayout = new ArrayList<IOcc>(orderedNodes.length);
            IOcc firstOcc = (IOcc) m_objOccMaping.getObject(firstNode);
            // The first node only gates the work; the start point comes from the first mapped
            // occurrence in the ordered list.
            if (firstOcc != null)
                {
                for (ISEObjectNode node : orderedNodes)
                    {
                    IBaseObject objOcc = m_objOccMaping.getObject(node);
                    if (objOcc != null && objOcc instanceof IOcc)
                        {
                        occesToLayout.add((IOcc) objOcc);
                        }
                    }
                Point p = getDesigner().getPosition(m_model, occesToLayout.get(0));
                // Occurrences are placed diagonally, stepping 10 on both axes from the first one's
                // x plus 1. A first x of 100 gives (101,101), (111,111), (121,121).
                int pos = p.x + 1;
                for (IOcc occ : occesToLayout)
                    {
                    p = new Point(pos, pos);
                    getDesigner().setPosition(m_model, occ, p);
                    pos = pos + 10;
                    }
                }
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    public void switchPositions(ISEObjectNode movedNode, ISEObjectNode atNode)
        {
        IOcc movedOcc = (IOcc) m_objOccMaping.getObject(movedNode);
        IOcc atOcc = (IOcc) m_objOccMaping.getObject(atNode);
        try
            {
            // Both positions are read before either is set, so each occurrence gets the other's
            // original position.
            Point movedPos = getDesigner().getPosition(m_model, movedOcc);
            Point atPos = getDesigner().getPosition(m_model, atOcc);
            getDesigner().setPosition(m_model, movedOcc, atPos);
            getDesigner().setPosition(m_model, atOcc, movedPos);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }

    public void pastePosition(ISEObjectNode sourceNode, ISEObjectNode targetNode)
        {
        IOcc sourceOcc = (IOcc) m_objOccMaping.getObject(sourceNode);
        IOcc targetOcc = (IOcc) m_objOccMaping.getObject(targetNode);
        try
            {
            // The target moves onto the source's position; the source itself is not moved.
            Point sourcePos = getDesigner().getPosition(m_model, sourceOcc);
            getDesigner().setPosition(m_model, targetOcc, sourcePos);
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }

        }

    @Override
    public void reconectConnectors(ISEObjectNode newStartNode, ISEObjectNode newEndNode, List<ISEConnector> affectedConnectors,
            boolean pasteMode)
        {
        // Delegates entirely to the connectors handler, which exists only after initAdapter.
        m_connectorsHandler.reconectConnectors(newStartNode, newEndNode, affectedConnectors, pasteMode);

        }

    public void doLayoutOnRootsAndStructure(ISEObjectNode[] roots)
        {
        try
            {
            // Only roots that map to an occurrence are lined up.
            List<IOcc> occesToLayout = new ArrayList<IOcc>(roots.length);
            for (ISEObjectNode node : roots)
                {
                IBaseObject objOcc = m_objOccMaping.getObject(node);
                if (objOcc != null && objOcc instanceof IOcc)
                    {
                    occesToLayout.add((IOcc) objOcc);
                    }
                }
            // With more than one occurrence in the model, roots are lined up and then each tree is
            // laid out; with exactly one, handleLayoutOfSingleRoot decides; with none, nothing
            // happens.
            if (getDesigner().getOccs(m_model).length > 1)
                {
                orderRootsToOneLine(occesToLayout);
                doLayoutOnStructure(roots);
                }
            else if (getDesigner().getOccs(m_model).length == 1)
                {
                handleLayoutOfSingleRoot(roots);
                }
            } catch (AMacroException ex)
                {
                handleException(ex);
                }
        }

    private void handleLayoutOfSingleRoot(ISEObjectNode[] roots) throws AMacroException
        {
        //do the layout, if position is [0.0]
        if (roots.length == 1)
            {
            // Lays out only when the single root is still at (0,0), where createObject puts new
            // occurrences, so a root the user has already placed stays where it is.
            final IOcc occurence = (IOcc) m_objOccMaping.getObject(roots[0]);
            Point position = getDesigner().getPosition(m_model, occurence);
            if (position.x == 0 && position.y == 0)
                {
                doLayoutOnStructure(roots);
                }
            }
        }

    private void orderRootsToOneLine(List<IOcc> roots) throws AMacroException
        {
        // order roots in the graph to one line by placing them according to right side of their predecessor
        for (int i = 1; i < roots.size(); i++)
            {
            // Each root goes to its predecessor's right edge at the same y, reading the
            // predecessor's position after it was moved. A first root at (10,20) with width 80
            // puts the second at (90,20).
            Point curPos = getDesigner().getPosition(m_model, roots.get(i - 1));
            Dimension size = getDesigner().getSize(m_model, roots.get(i - 1));
            int posX = curPos.x + size.width;
            int posY = curPos.y;
            Point newPos = new Point(posX, posY);
            getDesigner().setPosition(m_model, roots.get(i), newPos);
            }
        }

    public void doLayoutOnStructure(ISEObjectNode[] roots)
        {
        try
            {
            // Breadth-first walk: remove(0) makes the list a queue. The list is empty again after
            // each root, so it can be reused for the next root.
            List<ISEObjectNode> toProcess = new ArrayList<ISEObjectNode>();
            for (ISEObjectNode root : roots)
                {
                List<IOcc> occesToLayout = new ArrayList<IOcc>(roots.length);
                toProcess.add(root);
                while (!toProcess.isEmpty())
                    {
                    //remove first
                    ISEObjectNode current = toProcess.remove(0);
                    IBaseObject objOcc = m_objOccMaping.getObject(current);
                    if (objOcc != null && objOcc instanceof IOcc)
                        {
                        occesToLayout.add((IOcc) objOcc);
                        }
                    ISEObjectNode[] allChildren = current.getAllChildren();
                    if (allChildren != null)
                        {
                        for (ISEObjectNode child : allChildren)
                            {
                            toProcess.add(child);
                            }
                        }
                    }
                // doLayout runs once per root tree with only that tree's mapped occurrences.
                getDesigner().doLayout(m_model, occesToLayout.toArray(new IOcc[occesToLayout.size()]));
                }
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            }
        }   

    public boolean isLayoutNeededAfterRename()
        {
        try
            {
            // A layout is needed when the model's attribute occurrence handling equals 1; on error
            // true is returned so a layout is done anyway.
            return getDesigner().getAttrOccHandling(m_model) == 1;
            }
        catch (AMacroException ex)
            {
            handleException(ex);
            //better to do layout instead of possible corrupted of not updated model, when exception raised
            return true;    
            }
        }

    public ISEControlTableAdapter getControlTableAdapter()
        {
        return m_controlTableAdapter;
        }

    /**
     * Method which returns the method object.
     * 
     * @return IMethod method object
     */
    protected IMethod getMethod()
        {
        return m_method;
        }

    /**
     * Method which returns the meta configuration instance.
     * 
     * @return ISEMetaConfig meta configuration instance
     */
    protected ISEMetaConfig getMetaConfig()
        {
        return m_metaConfig;
        }

    protected ASEInternalMap<ISEObjectNode, IBaseObject> getObjOccIDMap()
        {
        // Returns the live map itself, so changes made through it alter the adapter's own mapping.
        return m_objOccMaping;
        }

    protected ASEInternalMap<ISEObjectDefinition, IBaseObject> getObjDefIDMap()
        {
        // Returns the live definition map itself, not a copy.
        return m_objDefMaping;
        }

    protected IModel getModel()
        {
        return m_model;
        }

    protected ASEConnectorsHandler getConnectorsHandler()
        {
        return m_connectorsHandler;
        }

    }
