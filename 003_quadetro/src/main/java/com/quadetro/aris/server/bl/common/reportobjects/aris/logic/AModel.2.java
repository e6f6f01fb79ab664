package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IComObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.ABFSIterator;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraph;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraphNode;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.utils.AFlagHelper;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

/**
 * Each instance holds its own graph and iterator state, so BuildGraph and BFS iteration on one
 * AModel do not affect another wrapper of the same model.
 */
class AModel extends AItem implements IModel
{
    /**
     * m_Graph is the graph object associated with the model. Used by the
     * special methods BuildGraph().
     *
     * @see #BuildGraph(boolean)
     */
    private AGraph m_Graph = null;
    /**
     * m_BFS-IT is the breadth-first-search iterator object associated with the
     * model. The iterator object iterates the graph structure generated with
     * BuildGraph() .
     *
     * @see #BFSGetFirstNode(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc)
     * @see #BFSNextNode()
     */
    private ABFSIterator m_BFSIt = null;

    /**
     * BFSGetFirstNode starts the search in the model's graph at the given node
     * and returns it. A graph has to exist which contains all relevant
     * modelling elements (object occurrences = nodes) and their relationships
     * (cxn occurrences = edges). Graph has to be generated with BuildGraph().
     * Methods BFSGetFirstNode and BFSNextNode iterate through graph. Changes
     * made to graph have no effect to attributes / IDs / enumerations of
     * original model.
     * 
     * @param startNode
     *            object occurrence where graph searching starts.
     * @return IObjOcc found first node as object occurrence; the null object
     *         if no node has been found.
     * @throws AArisReportObjectException
     * @see BuildGraph
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc BFSGetFirstNode( com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startNode ) throws AArisReportObjectException
    {
        if ( !IsValid() )
            return AObjOcc.getNullObject();

        if ( startNode == null )
            return AObjOcc.getNullObject();

        if ( !startNode.IsValid() )
            return AObjOcc.getNullObject();

        // graph not yet built?
        if ( m_Graph == null )
            return AObjOcc.getNullObject();

        try {

            // If the start occurrence is not in the graph, the iterator is left as it was and the
            // null object is returned.
            AGraphNode tmpNode = m_Graph.FindNode( startNode );

            if ( tmpNode == null )
                return AObjOcc.getNullObject();
            else
                tmpNode.MarkVisited();

            // The start node is marked visited before the iterator is created from it. The caller
            // gets its own startNode back rather than the node's Information.
            m_BFSIt = m_Graph.getBFSIterator( m_Graph.FindNode( startNode ) );
            return startNode;

        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BFSGetFirstNode(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BFSGetFirstNode(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * BFSNextNode finds the next node in the model's graph and returns it. A
     * graph has to exist which contains all relevant modelling elements (object
     * occurrences = nodes) and their relationships (cxn occurrences = edges).
     * Graph has to be generated with BuildGraph(). Methods BFSGetFirstNode and
     * BFSNextNode iterate through graph. Changes made to graph have no effect
     * to attributes / IDs / enumerations of original model. Uses
     * breadth-first-search algorithm (BFS, BFSIterator).
     * 
     * @return IObjOcc found next node as object occurrence; the null object if
     *         no node has been found
     * @throws AArisReportObjectException
     * @see BuildGraph
     * @see BFSGetFirstNode
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc BFSNextNode() throws AArisReportObjectException
    {
        if ( !IsValid() )
            return AObjOcc.getNullObject();

        // graph not yet started?
        if ( m_BFSIt == null )
            return AObjOcc.getNullObject();

        try {

            AGraphNode nextNode = m_BFSIt.next();

            if ( nextNode == null )
                return AObjOcc.getNullObject();
            else
                nextNode.MarkVisited();

            // Assumes every node's Information is a report-level object occurrence. BuildGraph
            // only ever creates nodes from AObjOcc objects and connection target occurrences.
            return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) nextNode.Information;

        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BFSNextNode(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BFSNextNode(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * BoundingRect returns the bounding rectangle around all objects in the
     * model. This is the equivalent to the desktop in the ARIS user interface
     * (the visible rectangle).
     * 
     * @return int[] array of size 4 containing the bounding rectangle of the symbols in the model
     * @throws AArisReportObjectException 
     */
    public int[] BoundingRect() throws AArisReportObjectException
    {
        if ( !IsValid() )
            return new int[ 0 ];

        try {
            // set some vars to avoid calling the inner methods several times below
            // (-> caching)
            com.quadetro.aris.server.arisom.aris.IModel myModel = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();

            // if UML diagram, calculate drawing rect by means of Rectangle obtained from GetDrawingRect
            boolean bIsUMLDiagram = UmlArisUtility.isUmlModel( myModel.getTypeNum() ) && AFlagHelper.getFlag( myModel.getFlags(), 2048 );
            Rectangle drawingRect;

            if ( bIsUMLDiagram ) {
                // calculate size of UML diagram
                try {
                    // If getUMLDiagram returns null, the resulting exception is also caught here
                    // and reported as "model not found".
                    drawingRect = getUMLDiagram( myModel ).getDrawingRect( new AEnhGraphics( AFlagHelper.getFlag( getArisReportRoot().getModelGraphicOptions().m_Flags, 8 ) ) );
                }
                catch ( Exception e ) {
                    // If there is a problem with a UML diagram, throw a standard exception so the user can see what the problem is
                    throw new AArisReportObjectException( 0, getArisReportRoot().getBundle().getString( "REPORT.GRAPHIC.ModelNotFound.STR" ), e );
                }
            }
            else
                // return bounding rectangle around all objects
                drawingRect = getDesignerModelInDefaultLocale().getFullBoundingBox();
            // take care of empty rects
            if ( drawingRect.getWidth() == 0.0 || drawingRect.getHeight() == 0.0 )
                drawingRect.setSize( 1, 1 );

            return new int[ ] { drawingRect.x, drawingRect.y, drawingRect.width, drawingRect.height };
        } catch ( AArisReportObjectException e ) {
            // An invalid model yields an empty array, while an error yields four zeros. Callers
            // can tell the two apart by the length.
            handleError("Model.BoundingRect()",e,true,false);
            return new int[] { 0, 0, 0, 0 };
        }
    }

    /******************************
     * private methods
     ******************************
     */
    /**
     * @return Returns the DesignerModel for this model object (used to
     *         calculate the bounding rect). Uses the DEFAULT LOCALE!
     */
    private IDesignerModel getDesignerModelInDefaultLocale()
    {
        // Check to see if there is a cached version of the designer model already. If so return it
        IDesignerModel myDesignerModel = getArisReportRoot().getCachedDesignerModel( getMyDelegationObject().getID() );
        // The cache is keyed by the delegation object's ID and shared through the report root. Any
        // change to the model's contents must remove the entry, as createComObjOcc does.
        if ( myDesignerModel == null ) {
            // No, there is not a cached version of the designer model so generate one and add it to the cache
            myDesignerModel = getDesignerModel( null );
            getArisReportRoot().addCachedDesignerModel( getMyDelegationObject().getID(), myDesignerModel );
        }
        return myDesignerModel;
    }

    /**
     * Loads the UML diagram of the given model.
     * @return the UML diagram, or null if no ARIS item could be created for the model
     */
    private UmlDiagram getUMLDiagram( com.quadetro.aris.server.arisom.aris.IModel myModel )
    {
        ArisOmEnvironment env = getArisReportRoot().getArisUmlEnvironment();
        IArisItem arisItem = ArisItemFactory.create( myModel, env );

        // generate element base so we can create the element
        if ( arisItem != null ) {
            ArisElementBase eb = ArisElementBase.create( arisItem, env );
            // The cast assumes the loaded element is a UmlDiagram. The caller only asks for one
            // when the model type is UML.
            return (UmlDiagram) Database().getUmlElementFactory().loadElement( eb );
        }
        return null;
    }

    /**
     * BuildGraph takes current model as base and fills graph object Model.m_graph
     * according to attributes given as argument. Only works for certain model
     * types. Model-node may be started with BFSGetFirstNode and searched with
     * BFSNextNode.
     * 
     * @param onlyPriority
     *            defines if only objects with priority should be returned: true
     *            ==> only objects with priority are returned false ==> all
     *            objects are returned
     * @return boolean depending on success / failure
     * @throws AArisReportObjectException 
     * @see BFSGetFirstNode
     * @see BFSNextNode
     */
    public boolean BuildGraph( boolean onlyPriority ) throws AArisReportObjectException
    {
        if ( !IsValid() )
            return false;

        try {
            // Each call discards the previous graph. BFSGetFirstNode has to be called again to
            // iterate the new one.
            m_Graph = null;
            m_Graph = new AGraph();

            com.quadetro.aris.server.arisom.aris.IModel myModel = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();
            IObjOcc[] arrObjOccs = myModel.getObjOccs();

            int modelType = TypeNum();

            // look up in method if model has paths
            Set scripts = getArisReportRoot().getMethod().getIModelMethod().getAllowedScriptNums( modelType );

            // no script allowed for this model type
            if ( scripts.size() == 0 )
                return false;

            // use the first allowed script number
            int scriptNum = ( (Integer) scripts.iterator().next() );

            // sort the object occurrences by position; the direction depends on the script
            if ( onlyPriority == false ) {
                geoSortObjOccs( arrObjOccs, false, false );
            }
            else {
                if ( scriptNum == 16 )
                    geoSortObjOccs( arrObjOccs, true, false );
                else if ( scriptNum == 20 ||
                        scriptNum == 23 ||
                        scriptNum == 25 ||
                        scriptNum == 26 ||
                        scriptNum == 29 ||
                        scriptNum == 30 ||
                        scriptNum == 34 ||
                        scriptNum == 35 ||
                        scriptNum == 37 ||
                        scriptNum == 38 ||
                        scriptNum == 40 )
                    arrObjOccs = arrObjOccs == null ? null : arrObjOccs;
                else
                    // other models => sort left right (default)
                    geoSortObjOccs( arrObjOccs, false, false );

                // The third flag set to true is used only for this group of scripts. The other
                // branches pass false.
                if ( scriptNum == 20 ||
                        scriptNum == 23 ||
                        scriptNum == 25 ||
                        scriptNum == 26 ||
                        scriptNum == 29 ||
                        scriptNum == 30 ||
                        scriptNum == 34 ||
                        scriptNum == 35 ||
                        scriptNum == 37 ||
                        scriptNum == 38 ||
                        scriptNum == 40 )
                    geoSortObjOccs( arrObjOccs, false, true );

                // models with pre-defined start objects
                if ( scriptNum == 18 ||
                        scriptNum == 36 ) {

                    // keep only object occurrences with priority 0 and the lowest PrioOrder
                    int prioOldOrder = 0xFFFF;
                    LinkedList<IObjOcc> arrTmpObjOccs = new LinkedList<IObjOcc>();

                    // arrTmpObjOccs has first element with lowest PrioOrder
                    for ( int i = 0; i < arrObjOccs.length; i++ ) {
                        ModelPrioSymTbl mt = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), arrObjOccs[ i ].getSymbolNum() );
                        if ( mt.Priority == 0 ) {
                            // A lower PrioOrder empties the list before the test below adds the
                            // occurrence, so the list only ever holds occurrences that share the
                            // current minimum. The start value 0xFFFF (65535) means any PrioOrder
                            // above 65535 is never kept.
                            if ( mt.PrioOrder < prioOldOrder ) {
                                prioOldOrder = mt.PrioOrder;
                                arrTmpObjOccs.clear();
                            }
                            if ( mt.PrioOrder == prioOldOrder )
                                arrTmpObjOccs.add( arrObjOccs[ i ] );
                        }
                    }
                    // Example: occurrences with priority 0 and PrioOrders 3, 1, 1 and 2 leave only
                    // the two with PrioOrder 1, in their sorted order. If no occurrence has
                    // priority 0, the array becomes empty and the graph stays empty, yet
                    // BuildGraph still returns true.
                    arrObjOccs = (IObjOcc[]) arrTmpObjOccs.toArray( new IObjOcc[ arrTmpObjOccs.size() ] );
                }
            }

            // conversion IObjOccs ==> AObjOccs
            AObjOcc[] m_aObjOccs = new AObjOcc[ arrObjOccs.length ];
            for ( int i = 0; i < arrObjOccs.length; i++ )
                m_aObjOccs[ i ] = new AObjOcc( arrObjOccs[ i ], getArisReportRoot() );

            // table with ID/AObjOcc
            HashMap tmpObjHash = new HashMap( m_aObjOccs.length );

            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc tmpObjOcc;
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc opObjOcc;
            com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] tmpCxns;
            switch ( scriptNum ) {
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 20:
                case 21:
                case 23:
                case 25:
                case 26:
                case 28:
                case 29:
                case 30:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:

                    // loop through all object occurrences
                    for ( int j = 0; j < m_aObjOccs.length; j++ ) {
                        // arrObjOccs[j] and m_aObjOccs[j] must describe the same occurrence. Both
                        // arrays are indexed in parallel, so they have to stay the same length and
                        // order.
                        ModelPrioSymTbl modelPrioSymTblEntry = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), arrObjOccs[ j ].getSymbolNum() );

                        // primary criteria: only object occurrences with priority (not blocked)
                        if ( !onlyPriority || modelPrioSymTblEntry.Priority == 0 ) {
                            // retrieve source object occurrence node
                            AGraphNode sourceNode = (AGraphNode) tmpObjHash.get( m_aObjOccs[ j ].ObjectID() );
                            // source object occurrence node doesn't exist? ==> create one!
                            if ( sourceNode == null ) {
                                sourceNode = m_Graph.NewNode( m_aObjOccs[ j ] );
                                tmpObjHash.put( m_aObjOccs[ j ].ObjectID(), sourceNode );
                            }

                            // get out-edges; script 16 filters them by priority
                            if ( onlyPriority && scriptNum == 16 )
                                tmpCxns = m_aObjOccs[ j ].OutEdges( 1 );
                            else
                                tmpCxns = m_aObjOccs[ j ].OutEdges( 0 );

                            // loop through all connections of an object occurrence according to paths
                            for ( int k = 0; k < tmpCxns.length; k++ ) {
                                // Starts as true, so a connection with no entry in the prio cxn
                                // table (the lookup throws) counts as blocked when onlyPriority is
                                // set. Without onlyPriority the flag is ignored.
                                boolean notToUse = true;
                                try {
                                    notToUse =
                                            ( getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(
                                            TypeNum(), tmpCxns[ k ].SourceObjOcc().SymbolNum(), tmpCxns[ k ].TargetObjOcc().SymbolNum(), tmpCxns[ k ].CxnDef().TypeNum() ).Priority != 0 );
                                } catch ( Throwable t ) {
                                    // no entry found in prio cxn table
                                }

                                ModelPrioSymTbl mt = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), tmpCxns[ k ].TargetObjOcc().SymbolNum() );

                                // check if connection should be used
                                if ( !onlyPriority || ( notToUse == false && mt.Priority == 0 ) ) {

                                    opObjOcc = tmpCxns[ k ].TargetObjOcc();

                                    // retrieve target object occurrence node
                                    AGraphNode targetNode = (AGraphNode) tmpObjHash.get( opObjOcc.ObjectID() );
                                    // target object occurrence node doesn't exist? ==> create one!
                                    if ( targetNode == null ) {
                                        targetNode = m_Graph.NewNode( opObjOcc );
                                        tmpObjHash.put( opObjOcc.ObjectID(), targetNode );
                                    }

                                    // edge not yet existing? ==> create one!
                                    if ( m_Graph.FindEdge( tmpCxns[ k ] ) == null)
                                    {
                                        // special case: script 21. Here the arrow is inverted.
                                        if ( scriptNum == 21 )
                                            m_Graph.Connect( tmpCxns[ k ], targetNode, sourceNode );
                                        else
                                            m_Graph.Connect( tmpCxns[ k ], sourceNode, targetNode );
                                    }
                                }
                            } // (k)
                        }
                    } // (j)

                    break;

                case 22:
                case 40:
                {
                    for ( int i = 0; i < m_aObjOccs.length; i++ ) {
                        ModelPrioSymTbl modelPrioSymTblEntry = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), arrObjOccs[ i ].getSymbolNum() );

                        // primary criteria: only object occurrences with priority (not blocked)
                        if ( !onlyPriority || modelPrioSymTblEntry.Priority == 0 ) {
                            tmpObjOcc = m_aObjOccs[ i ];

                            // retrieve source object occurrence node
                            AGraphNode sourceNode = (AGraphNode) tmpObjHash.get( tmpObjOcc.ObjectID() );

                            // get out-edges
                            tmpCxns = tmpObjOcc.OutEdges( 0 );

                            // loop through all connections of a family of objects
                            for ( int k = 0; k < tmpCxns.length; k++ ) {
                                boolean notToUse = true;
                                try {
                                    notToUse = getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(
                                            TypeNum(), tmpCxns[ k ].SourceObjOcc().SymbolNum(), tmpCxns[ k ].TargetObjOcc().SymbolNum(), tmpCxns[ k ].CxnDef().TypeNum() ).Priority != 0;
                                } catch ( Throwable t ) {
                                    // no entry found in prio cxn table
                                }

                                // check if connection should be used
                                if ( !onlyPriority || notToUse == false ) {
                                    opObjOcc = tmpCxns[ k ].TargetObjOcc();

                                    // retrieve target object occurrence node
                                    AGraphNode targetNode = (AGraphNode) tmpObjHash.get( opObjOcc.ObjectID() );

                                    if ( sourceNode == null ) {
                                        sourceNode = m_Graph.NewNode( m_aObjOccs[ i ] );	// in case goal / pointer object without inEdges
                                        tmpObjHash.put( m_aObjOccs[ i ].ObjectID(), sourceNode );
                                    }
                                    // target object occurrence node doesn't exist? ==> create one!
                                    if ( targetNode == null ) {
                                        targetNode = m_Graph.NewNode( opObjOcc );
                                        tmpObjHash.put( opObjOcc.ObjectID(), targetNode );
                                    }

                                    if ( m_Graph.FindEdge( tmpCxns[ k ] ) == null)		// edge not yet existing? ==> create one!
                                    {
                                        m_Graph.Connect( tmpCxns[ k ], sourceNode, targetNode );
                                    } // if
                                } // if
                            } // for k (Cxn occs)
                        }
                    } // for i (Obj occs)
                    break;
                } // case
                // Script numbers not listed above leave the graph empty, but the method still
                // returns true and still marks occurrences below.
                default:
                    break;

            } // switch

            // mark multiple connected object occurrences
            int markedNodeCount = 0;
            // Marking runs over the filtered occurrences of every script, whether or not any nodes
            // were built.
            for ( int i = 0; i < m_aObjOccs.length; i++ ) {
                int filterModus = 0;
                if ( onlyPriority )
                    filterModus = 1;	// only object occurrences with Priority == 0

                // An occurrence is marked when it has more than one in-edge or more than one
                // out-edge under the same filter used for the graph. Example: three such
                // occurrences get the labels "1", "2" and "3" in array order.
                if ( m_aObjOccs[ i ].OutEdges( filterModus ).length > 1 || m_aObjOccs[ i ].InEdges( filterModus ).length > 1 ) {
                    markedNodeCount += 1;
                    Mark( m_aObjOccs[ i ], Integer.toString( markedNodeCount ) );
                }
            }

            return true;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BuildGraph(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BuildGraph(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Returns the business models of this model.
     */
    public IModel[] BusinessCases() throws AArisReportObjectException
    {
        // The blank line does not end the if. The return below is still its body.
        if ( !IsValid() )

            return new IModel[ 0 ];

        try {
            com.quadetro.aris.server.arisom.aris.IModel m = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IModel[] ms = m.getBusinessModels();
            IModel[] ems = new IModel[ ms.length ];
            for ( int i = 0; i < ms.length; i++ )
                ems[ i ] = new AModel( ms[ i ], getArisReportRoot() );
            return ems;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BusinessCases(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BusinessCases(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Moves this model into the given group and saves the change.
     */
    public boolean ChangeGroup( IGroup newParentGroup ) throws AArisReportObjectException
    {
        if ( !IsValid() )

            return false;

        if ( newParentGroup == null )
            return false;
        if ( !newParentGroup.IsValid() )
            return false;
        try {
            ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).setGroup( (com.quadetro.aris.server.arisom.aris.IGroup) ( (AGroup) newParentGroup ).getDelegationObject() );
            // The result of the save becomes the method's result, so false means the move was not
            // persisted.
            return getArisReportRoot().saveModifiedObjects();
        } catch ( AAOMException t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.ChangeGroup(Group): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.ChangeGroup(Group): " + t.getLocalizedMessage(), t );
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.ChangeGroup(Group): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "- cannot run ChangeGroup()", t );
        }
    }

    /**
     * Returns the communication object occurrences of this model.
     */
    public IComObjOcc[] ComObjOccs() throws AArisReportObjectException
    {
        if ( !IsValid() )
            return new IComObjOcc[ 0 ];

        try {
            com.quadetro.aris.server.arisom.aris.IComObjOcc[] comObjOccs = ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getComObjOccs();
            IComObjOcc[] occs = new IComObjOcc[ comObjOccs.length ];
            for ( int i = 0; i < comObjOccs.length; i++ )
                occs[ i ] = new AComObjOcc( comObjOccs[ i ], getArisReportRoot() );
            return occs;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.ComObjOccs(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.ComObjOccs(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Returns the number of object and communication object occurrences in this model.
     */
    public int CountNodes() throws AArisReportObjectException
    {
        if ( !IsValid() )
            return 0;

        try {
            int comObjOccCount = ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getComObjOccs().length;
            // Example: 5 object occurrences and 2 communication object occurrences give 7.
            // Connections are not counted here.
            return ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getObjOccs().length + comObjOccCount;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.CountNodes(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.CountNodes(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Returns the number of incoming connections, internal and external, of all
     * object occurrences in this model.
     */
    public int CountEdges() throws AArisReportObjectException
    {
        if ( !IsValid() )
            return 0;

        try {
            IObjOcc[] objOccs = ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getObjOccs();
            int edgeCount = 0;
            // Counting only the incoming ends means a connection between two occurrences of this
            // model is counted once, at its target. External incoming connections are added on
            // top.
            for ( int i = 0; i < objOccs.length; i++ )
                edgeCount = edgeCount + objOccs[ i ].getIncomingCxns().length + objOccs[ i ].getIncomingExtCxns().length;
            return edgeCount;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.CountEdges(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.CountEdges(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Creates a new communication object occurrence in this model. Its
     * definition is a copy of the definition of the given occurrence.
     * 
     * @param _Left
     * @param _Top
     * @param _Right
     * @param _Bottom
     * @param baseDefinition
     *            communication object occurrence whose definition is copied
     * @return the new communication object occurrence, or null if it could not
     *         be created or saved
     * @see createObjOcc
     */
    public IComObjOcc createComObjOcc( int _Left, int _Top, int _Right, int _Bottom, IComObjOcc baseDefinition )
    {
        if ( !IsValid() )
            return null;

        if ( baseDefinition == null )
            return null;
        if ( !baseDefinition.IsValid() )
            return null;

        try {
            // The rectangle is passed as two corners: top-left (_Left, _Top) and bottom-right
            // (_Right, _Bottom).
            APosition start = new APosition( _Left, _Top );
            APosition end = new APosition( _Right, _Bottom );

            com.quadetro.aris.server.arisom.aris.IComObjDef oldDef = (com.quadetro.aris.server.arisom.aris.IComObjDef) ( (com.quadetro.aris.server.arisom.aris.IComObjOcc) ( (AComObjOcc) baseDefinition ).getDelegationObject() ).getDefinition();

            // load metafile, BLOB and link of the source definition
            oldDef.getMetafile();
            oldDef.getBLOB();
            oldDef.getLink();

            // create the new definition
            IComObjDef newDef = getArisReportRoot().getRoot().createComObjDef( oldDef.getBLOB(), oldDef.getMetafile(), oldDef.getLink() );

            com.quadetro.aris.server.arisom.aris.IModel model = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();

            // create new commObjOcc

            com.quadetro.aris.server.arisom.aris.IComObjOcc commObjOccToReturn = model.createComObjOcc( newDef, start, end );

            if ( commObjOccToReturn == null )
                return null;

            // The designer-model cache is cleared only after a successful save. A failed save
            // returns null and keeps the cached entry.
            if ( !getArisReportRoot().saveModifiedObjects() )
                return null;

            // clear the cache
            getArisReportRoot().removeCachedDesignerModel( getDelegationObject().getID() );

            return new AComObjOcc( commObjOccToReturn, getArisReportRoot() );

        } catch ( AAOMException t ) {
            getArisReportRoot().getLogger().log( 4,
                    "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage() );

            // If this is a real error rethrow a AArisReportObjectException
            if ( getArisReportRoot().isCriticalOMException( t ) )
                throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage(),
                        t );
        } catch ( AArisReportObjectException t ) {
            getArisReportRoot().getLogger().log( 4,
                    "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage() );
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4,
                    "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage() );
            // Every other failure is logged and rethrown, unlike the two cases above.
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage(), t );
        }
        return null;
    }

    /**
     * Creates an object occurrence; same as the six-argument variant with its
     * last flag set to true.
     * 
     * @throws AArisReportObjectException
     */
    
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc createObjOcc( int symbolNum, IObjDef aObjDef, int _Left, int _Top, boolean autoResize ) throws AArisReportObjectException
    {
        // The last argument is always true for this overload.
        return createObjOcc( symbolNum, aObjDef, _Left, _Top, autoResize, true );
    }

}
