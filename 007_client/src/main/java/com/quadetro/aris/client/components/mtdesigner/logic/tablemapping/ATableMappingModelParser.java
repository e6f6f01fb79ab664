/*
 * Converts a mapping model into table rows and back. Reading, parseTableMappingModelToObjects
 * loads the model named by the node id and opens it invisibly. It then finds the root occurrence,
 * an object occurrence with no incoming connections, and follows each root connection to a source
 * occurrence and from there to a target occurrence, turning each chain into an ATableMappingRow
 * sorted by the connection's order attribute. Writing, parseTableMappingObjectsToModel deletes
 * every occurrence except the root and rebuilds one root-source-target chain per row. Writing,
 * getModel and closeModel depend on mMappingModel, which only loadModel sets, so a read must come
 * first; each method obtains its own designer and destroys it in finally.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.tablemapping;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMethodProvider;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.awt.Point;
import java.util.ArrayList;

public class ATableMappingModelParser
{
    /**
     * Used only to obtain a designer and the component controller for each operation.
     */
    IClientContainer mContainer;
    /**
     * Set by loadModel; null until parseTableMappingModelToObjects runs, and stays null if the
     * lookup fails.
     */
    IModel mMappingModel;
    
    /**
     * loadModel takes the model GUID from its object id and the database from its database
     * context.
     */
    ATransformationNodeId mNodeId;
    
    /**
     * Database in which row GUIDs are resolved to object definitions when writing; reading uses
     * the database built from the node id instead.
     */
    IDatabase mDatabase;
    
    /**
     * Turns API names into display names when rows are built.
     */
    AMTMethodProvider m_MethodProvider;
    
    public ATableMappingModelParser(IClientContainer in_container, INodeId in_nodeId, IDatabase in_objordatabase, AMTMethodProvider in_methodProvider)
    {
        mContainer = in_container;
        // The node id must be an ATransformationNodeId, otherwise this cast throws
        // ClassCastException.
        mNodeId = (ATransformationNodeId)in_nodeId;
        mDatabase = in_objordatabase;
        
        m_MethodProvider = in_methodProvider;
    }
        
    /**
     * Create objects/connection from the model, called to fill the table
     * @return array of objects for displaying in table
     */
    public ArrayList<ATableMappingRow> parseTableMappingModelToObjects()
    {
        // Always reassigns mMappingModel, so a repeated call looks the model up and opens it
        // again.
        loadModel();
    
        // No model was found or the node id was missing, so nothing was opened and nothing needs
        // closing.
        if (mMappingModel == null)
            return new ArrayList<ATableMappingRow>();
        
        IObjOcc rootNode = getRootNode(mMappingModel);
        if (rootNode != null)
        {
            ArrayList<ATableMappingRow> tableRows = createTableMappingObjects((IConnectableOcc)rootNode);
            
            // An empty list counts as a result and leaves the model open for later use; only a
            // null result, from missing outgoing connections or an exception, falls through to
            // closing.
            if (tableRows != null)
                return tableRows;
        }

        // no rows could be read, close the model
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        // Closes the model loadModel opened, since no table will use it.
        try
        {
            if (designer.isOpen(mMappingModel))
                designer.closeModel(mMappingModel);
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }

        
        return new ArrayList<ATableMappingRow>();
    }
    
    /**
     * Rewrites the model from the given rows and returns true only if every row was written. The
     * model is saved and closed whenever no exception occurs, even if deleting or creating failed;
     * an exception skips both. Needs mMappingModel from a previous read.
     */
    public boolean parseTableMappingObjectsToModel(ArrayList<ATableMappingRow> in_rows)
    {
        boolean saved = false;
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        
        try
        {
            // open model and delete all occurences/connections so a clean model can be created
            AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mContainer, designer, mMappingModel, true, true);
            
            IObjOcc rootNode = getRootNode(mMappingModel);
            
            // The model must be writable for the deletions and creations that follow.
            designer.setReadonlyFlag(mMappingModel, false);
            
            AMacroDesignerHelper.setLayoutOnOpen((AMacroDesigner)designer, mMappingModel, true);
            
            // Rows are written only when a root exists and it alone is left after clearing;
            // otherwise saved stays false.
            if (rootNode != null && deleteOccs(mMappingModel, rootNode))
            {
                saved = createMappingModel(in_rows, rootNode);
            }
            
            designer.save(mMappingModel);
            designer.closeModel(mMappingModel);
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        
        return saved;
    }
    
    /**
     * Deletes every occurrence except the root and reports success only when exactly one
     * occurrence is left afterwards. The loop runs over the array fetched before any deletion.
     * Returns false on an exception.
     */
    private boolean deleteOccs(IModel model, IObjOcc rootNode)
    {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        try
        {
            for (IOcc occ : designer.getOccs(model))
            {
                if (!rootNode.equals(occ))
                    designer.deleteOcc(model, occ);
            }
            
            // check if successful
            IOcc[] occs = designer.getOccs(model);
            if (occs.length != 1)
                return false;
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
            return false;
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        
        return true;
    }
    
    /**
     * Builds one chain from root to source to target per row and returns false if any row could
     * not be completed or an exception occurred. A failed row does not stop the loop, but an
     * exception skips all remaining rows.
     */
    private boolean createMappingModel(ArrayList<ATableMappingRow> in_rows, IObjOcc rootNode)
    {
        IMacroHandler macroHandler = null;
        IMacroExplorer macroExplorer = null;
        
        boolean successful = true;
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        try
        {
            // get macro interface
            macroHandler = AMacroBase.getMacroComponent(mContainer.getComponentController(), AMacroInterfaceId.EXPLORER);
            // The explorer interface creates definitions for rows without a GUID; finally releases
            // it only if both handler and interface were obtained.
            macroHandler.init();
            macroExplorer = (IMacroExplorer) macroHandler.getInterface();
            
            ILanguage language = designer.getLanguage(mMappingModel);
            
            // Counts rows from 1 so each pair gets its own column.
            int i = 0;
            // create symbols + objects
            for (ATableMappingRow row : in_rows)
            {
                i++;
                String sourceGuid = row.getSourceGUID();
                String targetGuid = row.getTargetGUID();
                
                IObjDef source = null;
                IObjDef target = null;
                
                // A non-empty GUID reuses an existing definition from mDatabase and writes the API
                // name into attribute 1; otherwise a new definition named after the API name is
                // created under the parent of the root's definition, with the values 381 and 1286.
                if (sourceGuid != null && !"".equals(sourceGuid))
                {
                    source = designer.getObjDefByGUID(mDatabase, sourceGuid);
                    designer.setAttribute(mMappingModel, source, 1, row.getSourceAPIName(), language);
                }
                else
                    source = macroExplorer.createObjDef(macroExplorer.getParent(designer.getDefinition(rootNode)), row.getSourceAPIName(), 381, 1286);
                // getMappingApiName reads attribute 3504 first and getCondition reads attribute
                // 3519, so these writes are what the next read returns.
                designer.setAttribute(mMappingModel, source, 3504, row.getSourceAPIName(), language);
                // A null condition writes nothing, so a reused definition keeps any condition it
                // already had.
                if (row.getCondition() != null)
                    designer.setAttribute(mMappingModel, source, 3519, row.getCondition(), language);

                if (targetGuid != null && !"".equals(targetGuid))
                {
                    target = designer.getObjDefByGUID(mDatabase, targetGuid);
                    designer.setAttribute(mMappingModel, target, 1, row.getTargetAPIName(), language);
                }
                else
                    target = macroExplorer.createObjDef(macroExplorer.getParent(designer.getDefinition(rootNode)), row.getTargetAPIName(), 381, 1286);
                
                designer.setAttribute(mMappingModel, target, 3504, row.getTargetAPIName(), language);
                
                if (source != null && target != null)
                {
                    // Example: the third row (i = 3) puts its source at (300, 100) and its target
                    // at (300, 350). Symbol 1286 is also the value getTargetOcc requires when
                    // reading the target back.
                    IObjOcc sourceOcc = designer.createObjOcc(mMappingModel, source, 1286, new Point(100 * i, 100));
                    IObjOcc targetOcc = designer.createObjOcc(mMappingModel, target, 1286, new Point(100 * i, 350));
                    
                    if (sourceOcc != null && targetOcc != null)
                    {
                        // The current positions serve as the end points of the two connections.
                        Point pos1 = designer.getPosition(mMappingModel, rootNode);
                        Point pos2 = designer.getPosition(mMappingModel, sourceOcc);
                        Point pos3 = designer.getPosition(mMappingModel, targetOcc);

                        // create CONNECTIONS
                        ICxnOcc cxnSource = designer.createCxnOccAndDefinition(mMappingModel, rootNode, sourceOcc, 718, new Point[] { pos1, pos2 }, true);
                        designer.createCxnOccAndDefinition(mMappingModel, sourceOcc, targetOcc, 718, new Point[] { pos2, pos3 }, true);
                        
                        // Only the root-to-source connection carries the order number in attribute
                        // 1500; createMappingObject reads it there and sortConnBySeqNum sorts by
                        // it.
                        if (cxnSource != null)
                        {
                            IAttrDefObject cxnDef = designer.getDefinition(cxnSource);
                            designer.setAttribute(mMappingModel, cxnDef, 1500, row.getOrderNum(), language);
                        }
                        else
                        {
                            successful = false;   
                        }
                    }
                    else
                    {
                        successful = false;
                    }
                }
                else
                {
                    successful = false;
                }
            }
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
            successful = false;
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
            
            if (macroHandler != null && macroExplorer != null)
                macroHandler.destroy(macroExplorer);
        }
        
        return successful;
    }
    
    /**
     * Looks up the model by the node id's GUID in the database of its context, opens it invisibly
     * and stores it in mMappingModel, which is also returned. Returns null without a lookup when
     * the container or node id is missing; if opening throws, the model found stays stored.
     */
    private IModel loadModel()
    {
        // Reset first so a failed lookup does not leave the previous model in place.
        mMappingModel = null;
        if (mContainer != null && mNodeId != null)
        {   
            AGlobalObjectId globalObjectID = (AGlobalObjectId) mNodeId.getObjectId();
            String mappingModelID = globalObjectID.getGUID().toExtendedString();
            
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);

            try
            {
                IDatabase db = (IDatabase) AMacroObjectFactory.createObject(
                                    ANodeIdFactory.createNodeId(
                                            ANodeKind.DATABASE,
                                            mNodeId.getDatabaseContext()
                                            ));
                mMappingModel = designer.getModelByGUID(db, mappingModelID);
    
                AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mContainer, designer, mMappingModel, true, true);
            }
            catch (AMacroException e)
            {
                IClientLogger.Logger.severe(e, "");
            }
            finally
            {
                AMacroDesignerHelper.destroy(designer);
            }
            
            return mMappingModel;
        }
        
        return null;
    }
    
    /**
     * Closes the model in the designer if it is open
     */
    public boolean closeModel()
    {
        // Returns true also when no model was loaded or it was already closed; false only on an
        // exception.
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        try
        {
            if (mMappingModel != null)
            {
                if (designer.isOpen(mMappingModel))
                {
                    designer.closeModel(mMappingModel);
                }
            }
            
            return true;
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
            return false;
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
    }
    
    /**
     * Returns the root Node of the mapping model
     */
    private IObjOcc getRootNode(IModel model)
    {
        if (model == null)
            return null;
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        
        try
        {
            IObjOcc objOcc = null;
            IOcc[] occs = designer.getAllOccs(model);
    
            if (occs == null)
                return null;
            
            // The first object occurrence with an empty incoming array wins, and one whose
            // incoming array is null is skipped. In a model written by createMappingModel every
            // source and target is the end of a connection, so only the root qualifies.
            for (IOcc occ : occs)
            {
                if (occ instanceof IObjOcc)
                {
                    IBaseCxnOcc[] incomingCxns = designer.getIncomingCxns(model, (IConnectableOcc)occ);
                    if (incomingCxns != null && incomingCxns.length == 0)
                    {
                        objOcc = (IObjOcc)occ;
                        break;
                    }
                }
            }
            
            return objOcc;
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        
        return null;
    }
    
    /**
     * Fills an array with the connections that are starting from the root node
     * @param rootNodeOccForLeadsToConnections
     */
    private ArrayList<ATableMappingRow> createTableMappingObjects(IConnectableOcc rootNodeOccForLeadsToConnections)
    {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        
        try
        {
            // get all outgoing connections from root node
            IBaseCxnOcc[] outgoingCxns = designer.getOutgoingCxns(mMappingModel, rootNodeOccForLeadsToConnections);
            
            // A null array is passed on as null so the caller closes the model; an empty one
            // yields an empty list.
            if (outgoingCxns == null)
                return null; // error
                
            // create mapping object for each connection
            ArrayList<ATableMappingRow> rows = new ArrayList<ATableMappingRow>(outgoingCxns.length);

            // sort connections by sequence number
            ArrayList<IBaseCxnOcc> cxnsSorted =  sortConnBySeqNum(outgoingCxns);
            
            if (cxnsSorted == null)
                return rows;
        
            ILanguage language = designer.getLanguage(mMappingModel);
            
            for (IBaseCxnOcc cxnOcc : cxnsSorted)
            {
                // Slots left null by sortConnBySeqNum are gaps between order numbers.
                if (cxnOcc == null)
                    continue;
                
                // Example chain: the root leads to occurrence A by this connection and A leads to
                // occurrence B; A becomes the row's source and B its target.
                IConnectableOcc sourceOcc = getSourceOcc(cxnOcc);
                IConnectableOcc targetOcc = getTargetOcc(sourceOcc);
                
                // The condition comes from attribute 3519 of the source definition.
                String condition = getCondition(sourceOcc, language);
           
                // Chains without a usable target are dropped, as are connections without an order
                // number, for which createMappingObject returns null.
                if (sourceOcc != null && targetOcc != null)
                {
                    ATableMappingRow mappingObject = createMappingObject(sourceOcc, targetOcc, cxnOcc, condition);
                    if (mappingObject != null)
                    {
                        rows.add(mappingObject);
                    }
                }
                
            }
            
            return rows;
        }
        catch(AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        
        return null;
    }
    
    /**
     * Sorts all IBaseCxnOcc's by their sequence number
     * @param cxns
     */
    private ArrayList<IBaseCxnOcc> sortConnBySeqNum(IBaseCxnOcc[] cxns)
    {
        if (cxns == null)
            return null;
        
        // Each connection is placed at its order number in a list prefilled with one null per
        // connection. The list is padded with nulls when the number lies beyond its size, and a
        // connection whose slot is already taken is inserted before the occupant. Connections
        // without an order number are appended, and the caller skips nulls. A negative order
        // number ends in an IndexOutOfBoundsException, which is not caught here.
        ArrayList<IBaseCxnOcc> l = new ArrayList<IBaseCxnOcc>(cxns.length);
        for (IBaseCxnOcc cxn : cxns)
            l.add(null); // placeholder, connections are inserted at their sequence number
        
        ArrayList<IBaseCxnOcc> notSetList = new ArrayList<IBaseCxnOcc>();
        
        // Example with A (order 2), B (order 0) and C (none): start [null, null, null], A gives
        // [null, null, A], B gives [B, null, A], C goes to notSetList, result [B, null, A, C]. X
        // then Y both at order 1 give [null, Y, X].
        for (IBaseCxnOcc cxn : cxns)
        {
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
            
            try
            {
                IAttrDefObject cxnDef = designer.getDefinition(cxn);
                IAttribute attr = designer.getAttribute(cxnDef, 1500, designer.getLanguage(mMappingModel));
                if (attr != null)
                {
                    // The attribute value must be an Integer, otherwise the cast throws
                    // ClassCastException, which is not caught here.
                    Integer seqNum = (Integer)attr.getValue();
                    if (seqNum != null)
                    {
                        int idx = seqNum.intValue();
                        while (l.size() <= idx)
                            l.add(null);
                        if (l.get(idx) == null)
                            l.set(idx, cxn);
                        else
                            l.add(idx, cxn);
                        continue;
                    }
                }
                
                // no id set
                notSetList.add(cxn);
            }
            catch (AMacroException e)
            {
                // A connection whose attribute read fails is left out of the result entirely.
                IClientLogger.Logger.severe(e, "");
            }
            finally
            {
                AMacroDesignerHelper.destroy(designer);
            }
        }
        
        // put connections without sequence number at the end of the array
        l.addAll(notSetList);
        
        return l;
    }
    
    /**
     * Returns the source occurrence, which is the target of a connection from the root node
     * @param cxnOcc
     */
    private IConnectableOcc getSourceOcc(IBaseCxnOcc cxnOcc)
    {
        if (cxnOcc == null)
            return null;
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        
        try
        {
            // The end of the root connection is the row's source occurrence.
            return designer.getTarget(mMappingModel, cxnOcc);
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }

        return null;
    }
        
    /**
     * Returns the target 
     * @param sourceOcc
     */
    private IConnectableOcc getTargetOcc(IConnectableOcc sourceOcc)
    {
        if (sourceOcc == null)
            return null;
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        
        try
        {
            // get outgoing connections
            IBaseCxnOcc[] cxns = designer.getOutgoingCxns(mMappingModel, sourceOcc);
            
            if (cxns != null)
            {
                for (IBaseCxnOcc cxn : cxns)
                {
                    IConnectableOcc target = designer.getTarget(mMappingModel, cxn);
                    
                    // Skips connections that loop back to the source.
                    if (!target.equals(sourceOcc))
                    {
                        IAttrDefObject sourceDef = designer.getDefinition(target);
                        if (sourceDef != null) // there is a definition/is not only a symbol 
                        {
                            long type = designer.getSymbol(mMappingModel, (IObjOcc)target);
                            if (type == 1286)
                            {
                                return target;
                            }
                        }
                    }
                }
            }
            
            return null;
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        
        return null;
    }
    
    
    /**
     * Creates a mapping object for a connection
     * @param source
     * @param target
     * @param connection
     * @param condition
     */
    private ATableMappingRow createMappingObject(IConnectableOcc source, IConnectableOcc target, IBaseCxnOcc connection, String condition)
    {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        
        try
        {
            // A row needs the order number in attribute 1500 of the root connection; without it
            // the connection yields no row.
            IAttrDefObject cxnDef = designer.getDefinition(connection);
            IAttribute attr = designer.getAttribute(cxnDef, 1500, designer.getLanguage(mMappingModel));
            if (attr == null)
                return null;// execution sequence not set
            
            Integer seqNum = (Integer)attr.getValue();
            if (seqNum == null)
                return null; // execution sequence not set
            
            // Each API name comes from attribute 3504, then 55, then 1 with language fallback.
            String sourceAPIName = getMappingApiName(designer.getDefinition(source), designer);
            String targetAPIName = getMappingApiName(designer.getDefinition(target), designer);
            
            if (sourceAPIName == null || targetAPIName == null)
                return null; // table mapping needs API names
            
            String sourceName = "";
            String targetName = "";
            String sourceGUID = designer.getGUID(designer.getDefinition(source));
            String targetGUID = designer.getGUID(designer.getDefinition(target));
            // Level stays 0, equal to SOURCELEVELSYMBOL, and names stay empty when neither a
            // prefix nor the GUID form matches. Example: source API name "OT_X" sets
            // SOURCELEVELOBJECT and takes its name from getObjectName.
            int objLevel = 0;
            
            if (sourceAPIName != null)
            {
                if (sourceAPIName.startsWith("ST_"))
                {
                    objLevel = ATableMappingUtils.SOURCELEVELSYMBOL;
                    sourceName = m_MethodProvider.getSymbolName(sourceAPIName);
                }
                else if (sourceAPIName.startsWith("OT_"))
                {        
                    objLevel = ATableMappingUtils.SOURCELEVELOBJECT;        
                    sourceName = m_MethodProvider.getObjectName(sourceAPIName);
                }
                else if (sourceAPIName.startsWith("CT_"))
                {              
                    objLevel = ATableMappingUtils.SOURCELEVELCONNECTION;
                    sourceName = m_MethodProvider.getCxnName(sourceAPIName);
                }
                else if (ATransformationHelper.isGUID(sourceAPIName))
                {
                    // user defined symbol
                    objLevel = ATableMappingUtils.SOURCELEVELSYMBOL;     
                    sourceName = m_MethodProvider.getUDSymbolName(sourceAPIName);
                }
            }
            
            // The target side has no OT_ branch, so a target starting with OT_ keeps an empty
            // display name.
            if (targetAPIName != null)
            {
                if (targetAPIName.startsWith("ST_"))
                {       
                    targetName = m_MethodProvider.getSymbolName(targetAPIName);
                }
                else if (targetAPIName.startsWith("CT_"))
                {      
                    targetName = m_MethodProvider.getCxnName(targetAPIName);
                }
                else if (ATransformationHelper.isGUID(targetAPIName))
                {
                    targetName = m_MethodProvider.getUDSymbolName(targetAPIName);
                }
            }
            
            return new ATableMappingRow(seqNum.intValue(), objLevel, condition, sourceName, sourceAPIName, sourceGUID, targetName, targetAPIName, targetGUID);
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        
        return null;
    }
    
    /**
     * Returns the string of attribute 3504 or else 55 in the model language, then attribute 1 read
     * with language fallback, or null if none exists; each value is cast to String.
     */
    private String getMappingApiName(IAttrDefObject source, IDesigner designer) throws AMacroException
    {
        IAttribute idenitifier = getIdenitifier(source, designer);
        
        if (idenitifier != null)
        {
            return (String)idenitifier.getValue();
        }
        else
        {
            // fall-back attribute, read with language fallback
            IAttribute id =  designer.getAttributeWithFallback(source, 1, designer.getLanguage(mMappingModel));
            if (id != null)
                return (String)id.getValue();
        }
        
        return null;
    }
    
    private IAttribute getIdenitifier(IAttrDefObject source, IDesigner designer) throws AMacroException
    {
        IAttribute id = designer.getAttribute(source, 3504, designer.getLanguage(mMappingModel));
        if (id != null)
            return id;
        
        return designer.getAttribute(source, 55, designer.getLanguage(mMappingModel));
    }
    
    /**
     * Returns null for a missing occurrence, a missing attribute or an exception.
     */
    private String getCondition(IConnectableOcc sourceOcc, ILanguage language)
    {
        if (sourceOcc == null)
            return null;
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mContainer);
        
        try
        {
            IAttrDefObject sourceObjDef = designer.getDefinition(sourceOcc);
            IAttribute attr = designer.getAttribute(sourceObjDef, 3519, language);
            if (attr == null)
                return null;
            return (String)attr.getValue();
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, "");
            return null;
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * Returns the model of this table mapping model parser
     */
    public IModel getModel()
    {
        // Null before the first successful read.
        return mMappingModel;
    }
}
