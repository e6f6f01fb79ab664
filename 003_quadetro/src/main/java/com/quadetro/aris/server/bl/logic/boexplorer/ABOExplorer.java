/*
 * Serves a tree explorer over business objects to remote clients: a root listing, expanding nodes,
 * creating, renaming, describing, enabling, reordering and deleting items, user types with their
 * KPIs, cockpit visibility flags and cockpit files. Each public operation builds an anonymous
 * ABOExecuter whose execute() loads an object net through a numbered use case, reads or changes
 * the objects in it, and calls saveAndCommit after changes; run() returns the value of execute().
 * The table id of the incoming node's OID usually selects both the use case and the helper that
 * builds the reply. Static helpers turn business objects into value types such as VBONodeData,
 * VBOTreeNode and VBOExplorerNode. The constructor must register the use case metadata before any
 * use case number is loaded.
 */
package com.quadetro.aris.server.bl.logic.boexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOFile;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBORootData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.boexplorer.VBOExplorerNodeImpl;
import com.quadetro.aris.cscommon.boexplorer.VBOKPIImpl;
import com.quadetro.aris.cscommon.boexplorer.VBONodeDataImpl;
import com.quadetro.aris.cscommon.boexplorer.VBORootDataImpl;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.datasource.ABOQueryStructure;
import com.quadetro.aris.server.bl.logic.boadmin.ABOArrays;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExceptionHelper;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.boimport.ABOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstance;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.IFolder;
import com.quadetro.aris.server.ul.bo.IGraphObject;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.IInstanceFolder;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.INamedObj;
import com.quadetro.aris.server.ul.bo.IRatioNode;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.IStructuralCategory;
import com.quadetro.aris.server.ul.bo.ISubCategory;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;
import com.quadetro.aris.server.ul.bo.ITemplateFolder;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserType;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ABOExplorer extends AArisWebComponent implements IBOExplorerBI, IBLErrorCodes, IUseCaseIDs {

    /**
     * Registers the use case definitions read from BOExplorerMetaData.xml with the shared use case
     * registry. If an id is already registered, the exception is only logged with its id and
     * construction goes on, so a second instance of this component does not fail; the definitions
     * from the first registration stay in effect.
     */
    public ABOExplorer( String p_sRemoteRefName ) {
        super( p_sRemoteRefName );
        try {
            // getResourceAsStream resolves the file name relative to this class's package, so the
            // XML has to sit beside the class on the classpath.
            AUseCaseManager.theInstance().getRegistry().register( getClass().getResourceAsStream( "BOExplorerMetaData.xml" ) );
        } catch ( AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex ) {
            ADebug.printStackTrace( ex );
            ADebug.println( "*** id = " + ex.m_iID );
        }

    }

    /**
     * The version number is the constant 1 and does not depend on any state.
     */
    public int getVersionNr() {
        return 1;
    }

    @Override
    public String getInterfaceName() {
        // The interface name is a fixed string; it is not derived from the interfaces this class
        // implements.
        return "com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorer";
    }

    @Override
    public String getSymbolicName() {
        return "BOEXPLORER";
    }

    @Override
    public AValueTypeInfo[] getValueTypes() {
        // Lists ten IDL repository ids, each in the form IDL:module/Type:1.0, for the value types
        // named in them; the array is built anew on each call.
        return new AValueTypeInfo[]{new AValueTypeInfo( "IDL:webactionobject/VNodeId:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBORootData:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBOItemData:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBONodeData:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBOTreeNode:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBOExplorerNode:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBODimensionNode:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBOTemplateNode:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBOSheetNode:1.0" ),
                                    new AValueTypeInfo( "IDL:boexplorer/VBOKPI:1.0" )
        };
    }

    /**
     * Builds the top level of the tree from one object net loaded with use case 16001. The result
     * array holds the set definitions first, then the instance folder, then the template folder,
     * then the structural categories, then the KPI groups. Example: 3 set definitions, 2
     * categories and 1 KPI group give 2 + 3 + 2 + 1 = 8 entries; sets at 0 to 2, instance folder
     * at 3, template folder at 4, categories at 5 and 6, KPI group at 7.
     */
    public VBORootData getRoot( long p_iDBSessionId, int p_iFlag )
            throws ServerException {
        return ( VBORootData ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws AULException {
                IBOObjectNet boObjectNet = loadObjectNet( 1, 16001 );
                IBOProject boproject = boObjectNet.getBOProject();
                IKPIGroup[] kpiGroups = boproject.getKPIGroups();
                ISetDef[] setDefs = boproject.getSetDefs();
                IFolder instanceFolder = boproject.getInstanceFolder();
                IFolder templateFolder = boproject.getTemplateFolder();
                IStructuralCategory[] structuralCategories = boproject.getStructuralCategories();
                // The constant 2 counts the two single folders; each loop below must write exactly
                // its own count of entries or the array ends with null slots or overflows.
                VBONodeData[] datas = new VBONodeData[2 + setDefs.length + structuralCategories.length + kpiGroups.length ];
                int idx = 0;
                // The loop counter is the shared write position idx, so after this loop idx equals
                // setDefs.length and the folders are written right after the last set definition.
                for ( idx = 0; idx < setDefs.length; idx++ ) {
                    datas[idx] = createItemData( setDefs[idx] );
                }
                datas[idx++] = createItemData( instanceFolder );
                datas[idx++] = createItemData( templateFolder );
                for ( int j = 0; j < structuralCategories.length; j++ ) {
                    datas[idx++] = createDimensionNode( structuralCategories[j] );
                }
                for ( int j = 0; j < kpiGroups.length; j++ ) {
                    datas[idx++] = createKPIGroup(kpiGroups[j]);
                }
                // The root carries the database name of the current session together with the flat
                // list of first-level entries.
                return new VBORootDataImpl( getBODbSession().getArisDbName(), datas );
            }
        }.run();
    }

    /**
     * Copies the group's OID, name, item kind, order number and FID into a new value object;
     * access rights come from getAccessRights, which has a branch for IKPIGroup.
     */
    private VBOKPIGroup createKPIGroup( IKPIGroup p_group ) throws AULException {
        VBOKPIGroup vkpigroup = new VBOKPIGroup();
        vkpigroup.m_nodeId = createNodeId(p_group.getOID());
        vkpigroup.m_sName = p_group.getName();
        vkpigroup.m_iItemKind = p_group.getItemKind();
        vkpigroup.m_iOrderNum = p_group.getOrderNum();
        vkpigroup.m_sFID = p_group.getFID();
        vkpigroup.m_accessRights = getAccessRights(p_group);
        return vkpigroup;
    }

    /**
     * Unlike the overload for ISubCategory further down, this one sets m_isEnable to true without
     * asking the category, so structural categories are always reported as enabled. Access rights
     * come from getAccessRights, which returns -1 for types it does not list.
     */
    private VBODimensionNode createDimensionNode( IStructuralCategory category )
            throws AULException {
        VBODimensionNode vboDimNode = new VBODimensionNode();
        vboDimNode.m_nodeId = createNodeId( category.getOID() );
        vboDimNode.m_sName = category.getName();
        vboDimNode.m_iItemKind = category.getItemKind();
        vboDimNode.m_iOrderNum = category.getOrderNum();
        vboDimNode.m_isEnable = true;
        vboDimNode.m_accessRights = getAccessRights( category );
        return vboDimNode;
    }

    /**
     * Expands one node in three steps that all key on the OID's table id: getExpandUseCaseId picks
     * the use case, the net is loaded with the OID as parameter, and createNodeData picks the
     * builder. An unsupported table id raises error 40002 before anything is loaded. Table id 59
     * has a use case but no case of its own in createNodeData, so it falls to the generic node
     * with an empty child list.
     */
    public VBOExplorerNode expandNode( long p_iDBSessionId, final VNodeId p_NodeId )
            throws ServerException {
        return ( VBOExplorerNode ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException, AULException {
                // The OID is needed both as use case parameter and as key for finding the object
                // in the loaded net.
                IOID iOID = createOID( p_NodeId );
                int useCaseId = getExpandUseCaseId(iOID);
                IBOObjectNet boObjectNet = loadObjectNet( 1, useCaseId, iOID);
                return createNodeData(boObjectNet, iOID);
            }
        }.run();
    }


    // maps the table id of the node to the use case loading its children
    private static int getExpandUseCaseId( IOID iOID ) throws ServerException {
        switch ( iOID.getTableID() ) {
            case 12:
                return 16011;
            case 13:
                return 16012;
            case 20:
                return 16004;
            case 25:
                return 16005;
            case 40:
                return 16003;
            case 59:
                return 16035;
            case 80:
                return 16008;
            case 82:
                return 16009;
            default:
                // Any table id not listed ends here with error 40002 and the message key for an
                // unsupported operation.
                throw AWebExceptionFactory.createServerException( 40002,
                                                                  "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );

        }
    }


    /**
     * Expands a tree subject as seen from a context subject folder: both OIDs go to the use case
     * as parameters, and only children that also belong to the folder are returned. Only table id
     * 25 is accepted, through getUseCaseEx. If the node or the context folder is not in the loaded
     * net, the AULObjectNotInNetException is turned into error 40221 with the parent-not-found
     * message.
     */
    public VBOExplorerNode expandNodeEx( long p_iDBSessionId, final VNodeId p_NodeId, final VNodeId p_ContextId)
            throws ServerException {
        return ( VBOExplorerNode ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException, AULException {
                try {
                    IOID iOID = createOID( p_NodeId );
                    IOID iContextOID = createOID( p_ContextId );
                    // The parameter order is node first, context second; the use case reads them
                    // by position.
                    AUCParam[] params = new AUCParam[]{
                            new AUCParamOID( iOID ),
                            new AUCParamOID( iContextOID )
                    };
                    // getUseCaseEx runs inside the try but throws a ServerException, which the
                    // catch below does not touch, so an unsupported table id still reaches the
                    // caller as error 40002.
                    IBOObjectNet boObjectNet = loadObjectNet( 1, getUseCaseEx( iOID ), params);
                    return createTreeSubjectNode(boObjectNet, iOID, iContextOID);
                }catch( AULObjectNotInNetException ex ) {
                    throw AWebExceptionFactory.createServerException( 40221,
                                                                      "EXPLORER.ITEM.ParentNotFound.STR",
                                                                      p_iDBSessionId );
                }
            }
        }.run();
    }


    /**
     * Switches the enabled flag of a subcategory (table id 13, use case 16033) or of a sheet
     * (table id 62, use case 16032). For any other table id the method returns without loading,
     * changing or reporting anything.
     */
    public void setEnabled(long p_iDBSessionId, final VNodeId p_NodeId, final boolean p_isEnabled)
            throws ServerException {
        new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws AULException {
                IOID oid = createOID( p_NodeId );
                int useCase = 0;
                switch(oid.getTableID()){
                    case 13:
                        useCase = 16033;
                        break;
                    case 62:
                        useCase = 16032;
                        break;
                }
                // A useCase of 0 means the table id matched no case, so the request is dropped
                // here before any load.
                if ( useCase == 0 ) {
                    return null;
                }
                IBOObjectNet boObjectNet = loadObjectNet( 1, useCase, oid );
                IBOObject boObject = boObjectNet.getBOObject( oid );
                // The second switch repeats the table id test because the loaded object has to be
                // cast to the interface that owns setEnabled.
                switch( oid.getTableID() ){
                    case 13:
                        ( ( ISubCategory ) boObject ).setEnabled( p_isEnabled );
                        break;
                    case 62:
                        ( ( ISheet ) boObject ).setEnabled( p_isEnabled );
                        break;
                }
                // The change is written only through saveAndCommit of the same net it was made in.
                saveAndCommit( boObjectNet );
                return null;
            }
         }.run();

    }

    /**
     * Gives the use case for a context expansion; only table id 25 maps, to 16006, and every other
     * id raises error 40002.
     */
    private static int getUseCaseEx( IOID iOID ) throws ServerException {
        switch ( iOID.getTableID() ) {
            case 25:
                return 16006;
            default:
                throw AWebExceptionFactory.createServerException( 40002,
                                                                  "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );

        }
    }


    /**
     * Chooses the builder for an expanded node by table id. Table id 20 is built by
     * createGroupNode with item kind 25 for its children. Any table id without a case gets a
     * generic node built from the object itself with no children, and that object must be an
     * INamedObj or the cast fails.
     */
    private static VBOExplorerNode createNodeData( IBOObjectNet p_net, IOID p_oid) throws AULException {
        switch ( p_oid.getTableID() ) {
            case 12:
                return createStructCategoryNode( p_net, p_oid );
            case 13:
                return createSubCategoryNode( p_net, p_oid);
            case 20:
                return createGroupNode( p_net, p_oid, 25);
            case 25:
                return createTreeSubjectNode( p_net, p_oid );
            case 40:
                return createSetNode( p_net, p_oid );
            case 80:
                return createTemplateFolderNode( p_net, p_oid );
            case 82:
                return createInstanceFolder( p_net, p_oid );
            default:
                return createExplorerNode((INamedObj) p_net.getBOObject(p_oid), new INamedObj[0] );
        }
    }

    /**
     * Lists the graph objects of all instances of a set definition. The objects are gathered in a
     * HashSet, so an object that occurs in several instances is listed once: instances holding A,
     * B and B, C give three child nodes. The child order follows the set's iteration order, not
     * the order of the instances.
     */
    private static VBOExplorerNode createSetNode( IBOObjectNet p_net, IOID p_oid)
        throws AULException {
        ISetDef p_setDef = (ISetDef) p_net.getBOObject(p_oid);
        Set subjects = new HashSet();
        ISetInstance[] setInstances = p_setDef.getSetInstances();
        for( int i = 0; i < setInstances.length; i++ ) {
            subjects.addAll(Arrays.asList(setInstances[i].getGraphObjects()));
        }
        VBOTreeNode[] treeNodes = new VBOTreeNode[subjects.size()];
        int i = 0;
        for( Iterator iterator = subjects.iterator(); iterator.hasNext(); ) {
            // Each collected graph object is treated as an INamedObj so it can go through
            // createTreeNode.
            treeNodes[i++] = createTreeNode((INamedObj) iterator.next());
        }
        return createExplorerNode(createItemData(p_setDef), treeNodes);
    }

    /**
     * The children are not read from the group object but are every object of item kind p_iTableID
     * present in the loaded net, so the use case that loaded the net decides which children
     * appear. Each child must be an INamedObj.
     */
    private static VBOExplorerNode createGroupNode( IBOObjectNet p_net, IOID p_oid, int p_iTableID)
            throws AULException {
        INamedObj categ = (INamedObj) p_net.getBOObject(p_oid);
        IBOObject[] children = p_net.getBOItemKind(p_iTableID);
        VBOTreeNode[] treeNodes = new VBOTreeNode[children.length];
        for ( int i = 0; i < children.length; i++  ) {
            treeNodes[i] = createTreeNode( ( INamedObj ) children[i] );
        }
        return createExplorerNode(createItemData(categ), treeNodes);
    }

    /**
     * Children are the child folders followed by the analysis instances. Example: 2 folders and 3
     * instances give a five-element array with folders at 0 and 1 and instances at 2 to 4. All of
     * them are converted by createItemData into plain node data.
     */
    private static VBOExplorerNode createInstanceFolder( IBOObjectNet p_net, IOID p_oid)
                throws AULException {
        IInstanceFolder folder = ( IInstanceFolder ) p_net.getBOObject(  p_oid );
        IFolder[] childFolders = folder.getChildFolders();
        IAnalysisInstance[] instances = folder.getAnalysisInstances();
        INamedObj[] children = new INamedObj[childFolders.length + instances.length];
        System.arraycopy(childFolders, 0, children, 0, childFolders.length );
        System.arraycopy(instances, 0, children, childFolders.length, instances.length );
        return createExplorerNode( folder, children );
    }

    /**
     * Template folders answer with VBOTemplateNode children, which carry a description, instead of
     * plain node data.
     */
    private static VBOExplorerNode createTemplateFolderNode( IBOObjectNet p_net, IOID p_oid)
            throws AULException {
        ITemplateFolder folder = ( ITemplateFolder ) p_net.getBOObject(  p_oid );
        IAnalysisTemplate[] templates = folder.getAnalysisTemplates();
        VBOTemplateNode[] templateNodes = new VBOTemplateNode[templates.length];
        for( int i =0; i < templates.length; i++ ) {
            templateNodes[i] = createTemplateNode(templates[i]);
        }
        return new VBOExplorerNodeImpl(createItemData(folder), templateNodes );
    }

    /**
     * Builds a template entry with OID, item kind, name, description and access rights; a missing
     * description becomes an empty string through checkString.
     */
    private static VBOTemplateNode createTemplateNode( IAnalysisTemplate template ) throws AULException {
        VBOTemplateNode templateNode = new VBOTemplateNode();
        templateNode.m_nodeId = createNodeId( template.getOID() );
        templateNode.m_iItemKind = template.getItemKind();
        templateNode.m_sName = template.getName();
        templateNode.m_sDesc = checkString(template.getDescription());
        templateNode.m_accessRights = getAccessRights( template );
        return templateNode;
    }

    /**
     * Lists the subcategories of one structural category in the order the category returns them,
     * each built by the ISubCategory overload of createDimensionNode.
     */
    private static VBOExplorerNode createStructCategoryNode( IBOObjectNet p_net, IOID p_oid)
            throws AULException {
        IStructuralCategory p_structCat = ( IStructuralCategory ) p_net.getBOObject(  p_oid );
        ISubCategory[] subCategories = p_structCat.getSubCategories();
        VBODimensionNode[] treeNodes = new VBODimensionNode[subCategories.length];
        for( int i =0; i < subCategories.length; i++ ) {
             treeNodes[i] = createDimensionNode(subCategories[i]);
        }
        return new VBOExplorerNodeImpl( createItemData(p_structCat), treeNodes );
    }

    /**
     * Unlike the overload for structural categories, the enabled flag here is the subcategory's
     * own isEnabled value.
     */
    private static VBODimensionNode createDimensionNode( ISubCategory subCateg ) throws AULException {
        VBODimensionNode vboDimNode = new VBODimensionNode();
        vboDimNode.m_nodeId = createNodeId( subCateg.getOID() );
        vboDimNode.m_sName = subCateg.getName();
        vboDimNode.m_iItemKind = subCateg.getItemKind();
        vboDimNode.m_iOrderNum = subCateg.getOrderNum();
        vboDimNode.m_isEnable = subCateg.isEnabled();
        vboDimNode.m_accessRights = getAccessRights( subCateg );
        return vboDimNode;
    }

    /**
     * The parent entry is the same dimension node the structural category listing shows for this
     * subcategory; its children are the subcategory's sheets.
     */
    private static VBOExplorerNode createSubCategoryNode( IBOObjectNet p_net, IOID p_oid)
            throws AULException {
        ISubCategory p_subCateg = ( ISubCategory ) p_net.getBOObject(  p_oid );
        VBODimensionNode vboDimNode = createDimensionNode(p_subCateg);
        ISheet[] sheets = p_subCateg.getSheets();
        VBOSheetNode[] treeNodes = new VBOSheetNode[sheets.length];
        for( int i =0; i < sheets.length; i++ ) {
            treeNodes[i] = createSheetNode( sheets[i]);
        }
        return new VBOExplorerNodeImpl( vboDimNode, treeNodes );
    }

    /**
     * A sheet lies on two subcategories. It is reported as enabled only when both of them and the
     * sheet itself are enabled: if the second subcategory is disabled, the sheet shows as disabled
     * even with its own flag set. The order numbers of both subcategories are copied into the
     * node.
     */
    private static VBOSheetNode createSheetNode( ISheet _sheet ) throws AULException {
        VBOSheetNode sheetNode = new VBOSheetNode();
        ISubCategory cat1 = _sheet.getSubCategory_1();
        ISubCategory cat2 = _sheet.getSubCategory_2();
        sheetNode.m_nodeId = createNodeId( _sheet.getOID() );
        sheetNode.m_sName = _sheet.getName();
        sheetNode.m_iItemKind = _sheet.getItemKind();
        sheetNode.m_isEnable = cat1.isEnabled() && cat2.isEnabled() && _sheet.isEnabled();
        sheetNode.m_iCategOrderNum_1 = cat1.getOrderNum();
        sheetNode.m_iCategOrderNum_2 = cat2.getOrderNum();
        sheetNode.m_accessRights = getAccessRights( _sheet );
        return sheetNode;
    }

    /**
     * Gathers the direct children of a tree subject through its child hierarchy edges. The HashMap
     * is keyed by child OID, so a child reached through two edges appears once; the initial
     * capacity of 100 is only a sizing hint. Child order follows the map's iteration order.
     */
    private static VBOExplorerNode createTreeSubjectNode( IBOObjectNet p_net, IOID p_oid)
            throws AULException {
        ITreeSubject treeSubject = ( ITreeSubject ) p_net.getBOObject(  p_oid );
        HashMap treeSubjects = new HashMap(100);
        IHEdge[] hEdges = treeSubject.getChildHEdges();
        for( int i = 0; i < hEdges.length; i++ ) {
            ITreeSubject p_treeSubject = hEdges[i].getChildTreeSubject();
            treeSubjects.put(p_treeSubject.getOID(), p_treeSubject );
        }
        return createExplorerNode(createTreeNode(treeSubject), createTreeNodes(treeSubjects) );
    }

    /**
     * Like the two-argument version, but keeps only children that belong to the given subject
     * folder. Both the edge and the child subject must be among the folder's successors: if edge E
     * is a successor but its child C is not, C is left out. p_contextOid must name an
     * ISubjectFolder in the net or the cast fails.
     */
    private static VBOExplorerNode createTreeSubjectNode( IBOObjectNet p_net, IOID p_oid, IOID p_contextOid)
            throws AULException {
        ITreeSubject treeSubject = ( ITreeSubject ) p_net.getBOObject(  p_oid );
        HashMap treeSubjects = new HashMap(100);
        ISubjectFolder p_subjectFolder = (ISubjectFolder) p_net.getBOObject( p_contextOid );
        Set folderChildren = new HashSet();
        IGraphObject[] successors = p_subjectFolder.getSuccessors();
        for( int i = 0; i < successors.length; i++ ) {
            // The set holds OIDs, not objects, so membership below is tested with the OIDs of
            // edges and subjects.
            folderChildren.add(successors[i].getOID());
        }
        IHEdge[] hEdges = treeSubject.getChildHEdges();
        for( int i = 0; i < hEdges.length; i++ ) {
            if( folderChildren.contains( hEdges[i].getOID()) ) {
                ITreeSubject p_treeSubject = hEdges[i].getChildTreeSubject();
                if ( folderChildren.contains( p_treeSubject.getOID() ) ) {
                    treeSubjects.put( p_treeSubject.getOID(), p_treeSubject );
                }
            }
        }
        return createExplorerNode(createTreeNode( treeSubject ), createTreeNodes( treeSubjects ) );
    }

    /**
     * The array is sized from the map, so every value is written exactly once; the order follows
     * the map's values() iteration.
     */
    private static VBONodeData[] createTreeNodes(HashMap treeSubjects ) throws AULException {
        VBONodeData[] subjectNodes = new VBONodeData[treeSubjects.size()];
        int count = 0;
        for ( Iterator iterator = treeSubjects.values().iterator(); iterator.hasNext(); ) {
            ITreeSubject _treeSubject = (ITreeSubject) iterator.next();
            subjectNodes[count++] = createTreeNode(_treeSubject);
        }
        return subjectNodes;
    }

    /**
     * Converts any named object into a tree entry with node id, item kind, user type, name and
     * access rights. A null name becomes an empty string.
     */
    private static VBOTreeNode createTreeNode( INamedObj p_object ) throws AULException {
        VBOTreeNode vboTreeNode = new VBOTreeNode();
        vboTreeNode.m_nodeId = createNodeId(p_object.getOID());
        if ( p_object instanceof ISubjectFolder ) {
            ISubjectFolder folder = (ISubjectFolder) p_object;
            // folders with folder kind bit 2 are shown with the special item kind -20
            vboTreeNode.m_iItemKind = ( folder.getFolderKind() & 2 ) == 2
                                      ? -20
                                      : p_object.getItemKind();
        } else {
            vboTreeNode.m_iItemKind = p_object.getItemKind();
        }
        vboTreeNode.m_iUserType = getUserType(p_object);
        vboTreeNode.m_sName = checkString( p_object.getName() );
        vboTreeNode.m_accessRights = getAccessRights( p_object );
        return vboTreeNode;
    }

    /**
     * Maps null to an empty string so the value objects never carry a null name or description
     * from these helpers.
     */
    private static String checkString( String p_string ) {
        return p_string == null ? "" : p_string;
    }

    /**
     * Generic conversion used for root entries, folders and child lists. Access rights are -1 when
     * the object's type is not one getAccessRights knows.
     */
    private static VBONodeData createItemData( INamedObj _object ) throws AULException {
        VBONodeDataImpl itemData = new VBONodeDataImpl();
        itemData.m_nodeId = createNodeId(_object.getOID() );
        itemData.m_sName = checkString(_object.getName());
        itemData.m_iItemKind = _object.getItemKind();
        itemData.m_accessRights = getAccessRights(_object);
        return itemData;
    }

    /**
     * Reads the absolute access permissions from whichever listed interface the object implements.
     * The tests run in order and the first match wins, which matters for an object implementing
     * more than one of these interfaces. A subject folder that is not visible gets bit 8 added:
     * permissions 3 become 3 | 8 = 11. Any other type yields -1.
     */
    private static int getAccessRights( INamedObj p_object ) throws AULException {
        if ( p_object instanceof IAnalysisInstance ) {
            return ((IAnalysisInstance)p_object).getAbsolutAccessPermissions();
        } else if ( p_object instanceof IAnalysisTemplate ) {
            return ((IAnalysisTemplate)p_object).getAbsolutAccessPermissions();
        } else if ( p_object instanceof ISetDef ) {
            return ((ISetDef)p_object).getAbsolutAccessPermissions();
        } else if ( p_object instanceof ISheet ) {
            return ((ISheet)p_object).getAbsolutAccessPermissions();
        }else if ( p_object instanceof ISubCategory ) {
            return ((ISubCategory)p_object).getAbsolutAccessPermissions();
        }else if ( p_object instanceof ISubjectFolder ) {
            ISubjectFolder folder = (ISubjectFolder)p_object;
            if( folder.isVisible() ) {
                return folder.getAbsolutAccessPermissions();
            } else {
                return folder.getAbsolutAccessPermissions() | 8;
            }
        }else if ( p_object instanceof ITreeSubject ) {
            return ((ITreeSubject)p_object).getAbsolutAccessPermissions();
        }else if ( p_object instanceof IKPIGroup ) {
            return ((IKPIGroup)p_object).getAbsolutAccessPermissions();
        }
        return -1;
    }

    /**
     * Builds node data from a raw sheet record rather than a business object: the node id is the
     * record's ID, and the item kind field is filled with the record's table id. No access rights
     * are assigned here.
     */
    private static VBONodeData createItemData( ISheetRec _sheetRec ) {
        VBONodeDataImpl itemData = new VBONodeDataImpl();
        itemData.m_nodeId = createNodeId( AArisDatatypeExtension.getArisRecord( _sheetRec ).getID() );
        itemData.m_sName = checkString(_sheetRec.getName());
        itemData.m_iItemKind = _sheetRec.getTableID();
        return itemData;
    }

    /**
     * A graph object yields the number of its user type, or -1 when it has none; an object that is
     * not a graph object yields 0, so the two cases can be told apart.
     */
    private static int getUserType( INamedObj p_object ) throws AULException {
        if ( p_object instanceof IGraphObject  ){
            IUserType userType = ((IGraphObject)p_object).getUserType();
            if (userType == null) {
                return -1;
            } else {
                return userType.getTypeNum();
            }
        }
        return 0;
    }

    /**
     * The result keeps the order and length of the input array.
     */
    private static VBONodeData[] createItemList( INamedObj[] _objects ) throws AULException {
        VBONodeData[] itemDatas = new VBONodeData[_objects.length];
        for( int i = 0; i < _objects.length; i++ ) {
            itemDatas[i] = createItemData( _objects[i] );
        }
        return itemDatas;
    }

    /**
     * Access rights here come from ABOHelper.getAccessRights, not from this class's
     * getAccessRights, so KPI definitions follow that helper's rules.
     */
    private static VBOKPI createKPI( IKPIDef _kpi ) throws AULException {
        VNodeId nodeId = createNodeId( _kpi.getOID() );
        int itemKind = _kpi.getItemKind();
        String name = _kpi.getName();

        VBOKPI vboKpi = new VBOKPIImpl( nodeId, itemKind, name );
        vboKpi.m_accessRights = ABOHelper.getAccessRights( _kpi );
        return vboKpi;
    }

    private static VBOKPI[] createKPIList( IKPIDef[] _kpis ) throws AULException {
        VBOKPI[] vboKPIs = new VBOKPI[_kpis.length];
        for( int i = 0; i < _kpis.length; i++ ) {
            vboKPIs[i] = createKPI( _kpis[i] );
        }
        return vboKPIs;
    }

    /**
     * Converts the parent with createItemData and each child with createItemList before building
     * the node.
     */
    private static VBOExplorerNode createExplorerNode( INamedObj _node, INamedObj[] _childNodes )
            throws AULException {
        return createExplorerNode( createItemData( _node ), createItemList( _childNodes ) );
    }

    private static VBOExplorerNode createExplorerNode( VBONodeData _node, VBONodeData[] _childNodes ) {
        return new VBOExplorerNodeImpl( _node, _childNodes );
    }

    /**
     * Every node id sent to clients is built here by wrapping the OID; createOID turns it back
     * into an OID on the way in.
     */
    private static VNodeId createNodeId( IOID oid ) {
        return new VNodeIdImpl( oid );
    }


    /**
     * Creates an item under a parent; only item type 13 is supported, which creates a subcategory
     * under the structural category named by p_ParentId using use case 16013. The order number is
     * cast to short, so values outside the short range are truncated. Exceptions are mapped:
     * parent missing gives 40202, no permission gives 40003, duplicate name gives 40205. The error
     * 40002 for other types is a ServerException and passes through these catches.
     */
    public VBONodeData create( long p_iDBSessionId, int p_iOrderNum, final int p_iItemType, final String p_sName, final VNodeId p_ParentId )
        throws ServerException {
        return ( VBONodeData ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException, AULException {
                try {
                    IOID iOID = createOID( p_ParentId );
                    INamedObj bo = null;
                    switch( p_iItemType ){
                        case 13:
                            IBOObjectNet boObjectNet = loadObjectNet( 1, 16013, iOID );
                            IStructuralCategory structCat = (IStructuralCategory)boObjectNet.getBOObject(iOID);
                            // The name and order number go straight to the new subcategory;
                            // uniqueness and permission are checked inside createSubCategory and
                            // surface as the exceptions caught below.
                            bo = structCat.createSubCategory( p_sName, (short) p_iOrderNum  );
                            saveAndCommit( boObjectNet );
                            break;
                        default:
                            throw AWebExceptionFactory.createServerException( 40002,
                                                                              "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );
                    }
                    // The reply is built from the new object after the commit, so it carries the
                    // new object's OID.
                    return createItemData( bo );
                }catch( AULObjectNotInNetException ex ) {
                    throw AWebExceptionFactory.createServerException( 40202,
                                                                      "EXPLORER.ITEM.ParentGroupNotFound.STR",
                                                                      p_iDBSessionId );
                } catch ( AULPermissionException ex ) {
                    throw AWebExceptionFactory.createServerException( 40003,
                                                                      "PERMISSION.NoCreatePermission.STR",
                                                                      p_iDBSessionId );
                } catch ( AULUniqueNameException ex ) {
                    throw AWebExceptionFactory.createServerException( 40205,
                                                                      "EXPLORER.UNIQUE.NameNotUnique.STR",
                                                                      p_iDBSessionId );
                }
            }

        }.run();
    }



    /**
     * Renames one item. The table id selects the use case and its parameters, both checked before
     * loading, so an unsupported id gives error 40002. A missing item gives 40007, a duplicate
     * name 40205 and a missing permission 40208, the last built with the session object instead of
     * the session id. The net is saved only after the rename succeeded.
     */
    public void rename( long p_iDBSessionId, final VNodeId p_NodeId, final String p_sName )
            throws ServerException {
        new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException, AULException {
                final IOID oid = createOID( p_NodeId );
                // getRenameParam must give the parameters the chosen use case expects; for table
                // id 25 it adds an int parameter.
                IBOObjectNet boObjectNet = loadObjectNet( 1, getRenameUseCaseID(oid), getRenameParam(oid) );
                try {
                    INamedObj boObject = (INamedObj) boObjectNet.getBOObject(oid);
                    // The qualified call reaches the enclosing class's private rename overload,
                    // which also updates dependent objects.
                    ABOExplorer.this.rename( boObject, p_sName );
                } catch ( AULObjectNotInNetException ex ) {
                    throw AWebExceptionFactory.createServerException( 40007,
                                                                      "EXPLORER.ITEM.ItemNotFound.STR",
                                                                      p_iDBSessionId );
                } catch ( AULUniqueNameException ex ) {
                    throw AWebExceptionFactory.createServerException( 40205,
                                                                      "EXPLORER.UNIQUE.NameNotUnique.STR",
                                                                      p_iDBSessionId );
                } catch ( AULPermissionException ex ) {
                    throw AWebExceptionFactory.createException( 40208,
                                                                "PERMISSION.NoWritePermission.STR",
                                                                getBODbSession().getSession() );
                }
                saveAndCommit( boObjectNet );
                return null;
            }
        }.run();
    }

    // maps the table id of the node to the use case used for renaming it
    private static int getRenameUseCaseID( IOID iOID ) throws ServerException {
        switch ( iOID.getTableID() ) {
            case 12:
                return 16021;
            case 13:
                return 16022;
            case 20:
                return 16015;
            case 25:
                return 16016;
            case 40:
                return 16014;
            case 80:
                return 16017;
            case 82:
                return 16018;
            case 84:
                return 16019;
            case 86:
                return 16020;
            default:
                throw AWebExceptionFactory.createServerException( 40002,
                                                                  "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );

        }
    }

    /**
     * Builds the use case parameters for renaming: the OID alone for most table ids, and the OID
     * followed by the int 1 for table id 25. The accepted ids match those of getRenameUseCaseID;
     * other ids raise 40002.
     */
    private static AUCParam[] getRenameParam( IOID iOID ) throws ServerException {
        switch ( iOID.getTableID() ) {
            case 12:
            case 13:
            case 20:
            case 40:
            case 80:
            case 82:
            case 84:
            case 86:
                return new AUCParam[]{new AUCParamOID(iOID)};
            case 25:
                return new AUCParam[]{new AUCParamOID(iOID), new AUCParamInt(1)};
            default:
                throw AWebExceptionFactory.createServerException( 40002,
                                                                  "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );

        }
    }

    /**
     * Sets the new name and then updates objects whose text depends on it. Each sheet of a renamed
     * subcategory is renamed to the names of its two subcategories joined by a space: North and
     * Retail give "North Retail". The object's own name is set first so the sheet names already
     * use it. For a tree subject, every ratio node gets the new name as its string value.
     */
    private void rename( INamedObj p_object, String p_sName ) throws AULException {
        p_object.setName( p_sName );
        if ( p_object instanceof ISubCategory ) {
            ISheet[] sheets = ((ISubCategory)p_object).getSheets();
            for( int i = 0; i < sheets.length; i++ ) {
                ISheet sheet = sheets[i];
                sheet.setName( sheet.getSubCategory_1().getName() + " " + sheet.getSubCategory_2().getName());
            }
        } else if ( p_object instanceof ITreeSubject ) {
            ITreeSubject ts = (ITreeSubject) p_object;
            IRatioNode[] ratioNodes = ts.getRatioNodes();
            for( int i = 0; i < ratioNodes.length; i++ ) {
                IRatioNode ratioNode = ratioNodes[i];
                ratioNode.setStringValue( p_sName );
            }
        }
    }

    /**
     * Sets the description of an item. checkHasDescription rejects unsupported table ids before
     * anything is loaded, and the net is loaded with the rename use case for that table id. A
     * missing item gives 40007 and a missing permission 40208; both factory calls pass an extra
     * false argument.
     */
    public void setDescription( long p_iDBSessionId, final VNodeId p_NodeId, final String p_sDescription )
            throws ServerException {
        new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException, AULException {
                final IOID oid = createOID( p_NodeId );
                checkHasDescription( oid );
                IBOObjectNet boObjectNet = loadObjectNet( 1, getRenameUseCaseID( oid ), oid);
                try {
                    // This two-argument call resolves to the static setDescription helper, which
                    // dispatches on the loaded object's item kind.
                    setDescription( boObjectNet.getBOObject( oid ), p_sDescription );
                } catch ( AULObjectNotInNetException ex ) {
                    throw AWebExceptionFactory.createServerException( 40007,
                                                                      "EXPLORER.ITEM.ItemNotFound.STR",
                                                                      p_iDBSessionId, false );
                } catch ( AULPermissionException ex ) {
                    throw AWebExceptionFactory.createException( 40208,
                                                                "PERMISSION.NoWritePermission.STR",
                                                                getBODbSession().getSession(), false );
                }
                saveAndCommit( boObjectNet );
                return null;
            }
        }.run();
    }

    /**
     * Accepts only table ids 25, 84, 86 and 92 and raises error 40002 for every other id.
     */
    private static void checkHasDescription( IOID p_oid ) throws ServerException {
        switch ( p_oid.getTableID() ) {
            case 25:
            case 84:
            case 86:
            case 92:
                return;
            default:
                throw AWebExceptionFactory.createServerException( 40002,
                                                                  "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );

        }
    }

    /**
     * Dispatches on the object's item kind rather than its table id and casts to the matching
     * interface; for any other item kind nothing is set and no error is raised.
     */
    private static void setDescription( IBOObject p_object, String p_sDescription ) throws AULException {
        switch ( p_object.getItemKind() ) {
            case 25:
                ((ITreeSubject)p_object).setDescription( p_sDescription );
                break;
            case 84:
                ((IAnalysisTemplate)p_object).setDescription( p_sDescription );
                break;
            case 86:
                ((IAnalysisInstance)p_object).setDescription( p_sDescription );
                break;
            case 92:
                ((IBORules)p_object).setDescription( p_sDescription );
                break;
            default:
                break;
        }
    }

    /**
     * Deletes several items in one net. All node ids must share one table id; the first mismatch
     * raises 40216 before anything is loaded. An empty array leaves the type at 0, which falls to
     * the default case and raises 40002. Set definitions also get their sheets' ratio nodes and
     * tree subjects removed through an import project before the net is loaded.
     */
    public void remove( long p_iDBSessionId, final VNodeId[] p_NodeIds ) throws ServerException {
        new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException, AULException {
                IOID[] oids = new IOID[p_NodeIds.length];
                int nodeTypeID = 0;
                for( int i = 0; i < p_NodeIds.length; i++ ) {
                    oids[i] = createOID( p_NodeIds[i] );
                    if ( i == 0 ) {
                        nodeTypeID = oids[0].getTableID();
                    } else if ( oids[i].getTableID() != nodeTypeID ) {
                        throw AWebExceptionFactory.createServerException( 40216,
                                                                          "EXPLORER.DELETE.OnlyOneItemKind.XXX", p_iDBSessionId );
                    }
                }
                // Use case per table id: 13 to 16025, 40 to 16027, 62 to 16026, 84 to 16023, 86 to
                // 16024.
                int useCase = 0;
                switch ( nodeTypeID ) {
                    case 13:
                        useCase = 16025;
                        break;
                    case 40:
                        // deleteSetDef commits its own changes before the net below is loaded, so
                        // those deletions stay even if a later step here fails.
                        ABOExplorer.this.deleteSetDef( p_iDBSessionId, oids );
                        useCase = 16027;
                        break;
                    case 62:
                        useCase = 16026;
                        break;
                    case 84:
                        useCase = 16023;
                        break;
                    case 86:
                        useCase = 16024;
                        break;
                    default:
                        throw AWebExceptionFactory.createServerException( 40002,
                                                                          "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );
                }
                // All OIDs go to the use case as one array parameter, so a single net holds every
                // item to delete.
                IBOObjectNet boObjectNet = loadObjectNet( 1, useCase, new AUCParam[]{new AUCParamOIDArray( oids )} );
                // For set definitions the OIDs alone are not deleted: every object of the listed
                // item kinds found in the loaded net is deleted, and then the ratio nodes of item
                // kind 79 go through removeSimpleRatioNode. Every other use case deletes just the
                // requested objects.
                switch( useCase ) {
                case 16027:
                    // item kinds loaded with a set definition that are deleted directly
                    List types = new ArrayList();
                    types.add( new Integer( 40 ) );
                    types.add( new Integer( 44 ) );
                    types.add( new Integer( 20 ) );
                    types.add( new Integer( 25 ) );
                    types.add( new Integer( 78 ) );
                    types.add( new Integer( 81 ) );
                    for ( Iterator iterator = types.iterator(); iterator.hasNext(); ) {
                        Integer type = (Integer) iterator.next();
                        IBOObject[] boObjects = boObjectNet.getBOItemKind( type.intValue() );
                        for( int i = 0; i < boObjects.length; i++ ) {
                            boObjects[i].delete();
                        }
                    }
                    // The OIDs of all ratio nodes in the net start the walk that deletes them
                    // together with the ratio nodes reached from them.
                    IBOObject[] ratioNodes = boObjectNet.getBOItemKind( 79 );
                    IOID[] ratioNodeOids = new IOID[ratioNodes.length];
                    for( int i = 0; i < ratioNodes.length; i++ ) {
                        ratioNodeOids[i] = ratioNodes[i].getOID();
                    }
                    removeSimpleRatioNode( ratioNodeOids );
                    break;
                default:
                    for( int i = 0; i < oids.length; i++ ) {
                        IBOObject obj = boObjectNet.getBOObject(oids[i]);
                        obj.delete();
                    }
                }
                // The main net is saved after the recursive ratio node nets have each been saved.
                saveAndCommit( boObjectNet );
                return null;
            }

            // Starts the recursion with an empty set of OIDs already marked for removal.
            private void removeSimpleRatioNode( IOID[] p_ratioNodes ) throws AULException {
                removeSimpleRatioNode(new HashSet(), p_ratioNodes);
            }

            // Marks the given ratio nodes as removed and loads them with use case 16028. Loaded
            // kind 79 nodes already marked are deleted; the others are collected and handled in a
            // further round, where they are marked too. Example: round one gets R1 and the net
            // holds R1 and R2, so R1 is deleted and R2 starts round two. Null or empty input
            // returns at once, and each net is saved only after its deeper rounds return.
            private void removeSimpleRatioNode( Set removed, IOID[] p_ratioNodes ) throws AULException {
                if ( p_ratioNodes == null || p_ratioNodes.length == 0 ) {
                    return;
                }
                removed.addAll( Arrays.asList( p_ratioNodes ) );
                // This overload of loadObjectNet takes no leading 1 argument, unlike the calls in
                // the public methods.
                IBOObjectNet ratioObjectNet = loadObjectNet( 16028,
                                                             new AUCParam[]{ new AUCParamOIDArray( p_ratioNodes ) } );
                IBOObject[] ratioNodes = ratioObjectNet.getBOItemKind( 79 );
                List successors = new ArrayList();
                for( int i = 0; i < ratioNodes.length; i++ ) {
                    if ( removed.contains( ratioNodes[i].getOID() ) ) {
                        ratioNodes[i].delete();
                    } else {
                        successors.add(ratioNodes[i].getOID());
                    }
                }
                if ( successors.size() > 0 ) {
                    removeSimpleRatioNode( removed, (IOID[]) successors.toArray(new IOID[successors.size() ]));
                }
                ratioObjectNet.save();
            }
        }.run();
    }

    /**
     * Removes the dependent data of each set definition through an import project: first the ratio
     * nodes of every sheet in the definition's sheet set, then the definition's tree subjects. The
     * finally block commits and releases the project even when a deletion threw; if both the loop
     * and the commit throw, the exception from the finally block replaces the first one.
     */
    private void deleteSetDef( long p_iDBSessionId, IOID[] p_oids ) throws ServerException {
        IBOImportProject importProject = null;
        try {
             importProject = new ABOImportProject( p_iDBSessionId, false );
            for( int i = 0; i < p_oids.length; i++ ) {
                deleteSheetsWithRatioNodes( importProject, p_oids[i]);
                importProject.deleteTreeSubjectsFromSetDef( p_oids[i] );
            }
        } catch ( ABOException e ) {
            // An ABOException from the deletions is converted into a ServerException for the
            // session.
            throw ABOExceptionHelper.createServerException( e, p_iDBSessionId );
        } finally {
            try {
                if ( importProject != null ) {
                    // Commit and release run even when a deletion threw. Whatever was deleted
                    // before the failure is committed, and any ABOException from commit or release
                    // is reported as a ServerException.
                    try {
                        importProject.commit();
                    } finally {
                        importProject.release();
                    }
                }
            } catch ( ABOException e ) {
                throw ABOExceptionHelper.createServerException( e, p_iDBSessionId );
            }
        }
    }

    /**
     * For each sheet record of the set definition's sheet set, the sheet's OID is read from the
     * record and its ratio nodes in that set definition are deleted.
     */
    private static void deleteSheetsWithRatioNodes( IBOImportProject importProject,  IOID p_setDefOid ) throws ABOException {
        ISheetRec[] sheets = importProject.getSheetSetForSetDef( p_setDefOid ).getSheets();
        for( int i = 0; i < sheets.length; i++ ) {
            IOID oid = getOID( sheets[i] );
            importProject.deleteRatioNodesFromSetDef( p_setDefOid, oid  );
        }
    }

    /**
     * Extracts the OID of a raw record through AArisDatatypeExtension, as createItemData does for
     * sheet records.
     */
    private static IOID getOID( IRecord p_record ) {
        return AArisDatatypeExtension.getArisRecord( p_record ).getID();
    }

    /**
     * Checks that exactly two target categories were given, then opens an import project, commits
     * it and releases it; the release runs even when the commit throws. An ABOException is wrapped
     * by createException. The reply is built by the sheet record overload of createItemData.
     */
    public VBONodeData copySheet( long p_iDBSessionId, VNodeId _srcNodeId, VNodeId[] _targetCategories, final boolean withFreezeImages )
            throws ServerException {
        return ( VBONodeData ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException {
                checkTargetCategories( p_iDBSessionId, _targetCategories );
                ISheetRec rec = null;
                try {
                    ABOImportProject importProject = new ABOImportProject( p_iDBSessionId, false );
                    try {
                        importProject.commit();
                    } finally {
                        importProject.release();
                    }
                } catch ( ABOException e ) {
                    throw AWebExceptionFactory.createException( e, p_iDBSessionId  );
                }
                return createItemData(rec);
            }
        }.run();
    }

    /**
     * Requires exactly two target categories; any other count raises an IllegalArgumentException
     * wrapped for the session.
     */
    private static void checkTargetCategories( long p_iDBSessionId, VNodeId[] _targetCategories ) throws ServerException {
        if ( _targetCategories.length != 2 ) {
            throw AWebExceptionFactory.createException( new IllegalArgumentException( "copySheet: must be 2 target dimensions"  ), p_iDBSessionId );
        }
    }


    /**
     * Moves an item in the order. For table id 12 the two structural categories swap order
     * numbers, but only when exactly two exist; p_iDirection is not used in that case. For table
     * id 13 the subcategory moves by p_iDirection among its siblings. Other ids raise 40002, and a
     * permission failure gives 40003.
     */
    public void changeOrder( long p_iDBSessionId, final VNodeId p_NodeId, final int p_iDirection )
            throws ServerException {
        new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException, AULException {
                try {
                    IOID oid = createOID( p_NodeId );
                    int useCaseId = 0;
                    switch ( oid.getTableID() ) {
                        case 12:
                            useCaseId = 16030;
                            break;
                        case 13:
                            useCaseId = 16031;
                            break;
                        default:
                            throw AWebExceptionFactory.createServerException( 40002,
                                    "EXPLORER.ITEM.UnsupportedOperationForItem.STR" );
                    }

                    IBOObjectNet boObjectNet = loadObjectNet( 1, useCaseId, oid );
                    switch ( oid.getTableID() ) {
                        case 12:
                            IStructuralCategory[] structuralCategories = boObjectNet.getBOProject().getStructuralCategories();
                            // With any count other than two nothing changes, yet the net is still
                            // saved and committed below.
                            if( structuralCategories.length == 2 ) {
                                short nr = structuralCategories[0].getOrderNum();
                                structuralCategories[0].setOrderNum(
                                        structuralCategories[1].getOrderNum() );
                                structuralCategories[1].setOrderNum( nr );
                            }
                            break;
                        case 13:
                            ISubCategory p_subCateg = ( ISubCategory ) boObjectNet.getBOObject(  oid );
                            ISubCategory[] subCateg = p_subCateg.getStructuralCategory().getSubCategories();
                            // The sibling array is sorted first so that the index of the chosen
                            // subcategory plus the direction names its neighbour.
                            ABOArrays.sort( subCateg );
                            for( int i = 0; i < subCateg.length; i++ ) {
                                ISubCategory category = subCateg[i];
                                if( category.equals( p_subCateg ) ) {
                                    int pos = i + p_iDirection;
                                    // A move past either end returns without changing or saving
                                    // anything: index 0 with direction -1 gives position -1.
                                    if ( pos < 0 || pos >= subCateg.length ) {
                                        return null;
                                    }
                                    // The two subcategories swap order numbers: values 1 and 3
                                    // become 3 and 1.
                                    short nr = subCateg[pos].getOrderNum();
                                    subCateg[pos].setOrderNum( category.getOrderNum() );
                                    category.setOrderNum( nr );
                                    break;
                                }
                            }
                            // After a second sort the siblings are renumbered 1 to n by position,
                            // so the stored order numbers become a dense sequence however far
                            // apart they were: 1, 3, 7 become 1, 2, 3.
                            ABOArrays.sort( subCateg );
                            for( int i = 0; i < subCateg.length; i++ ) {
                                ISubCategory category = subCateg[i];
                                category.setOrderNum( (short) (i + 1) );
                            }
                            break;
                    }
                    saveAndCommit( boObjectNet );
                    return null;
                } catch( AULPermissionException e ) {
                    throw AWebExceptionFactory.createServerException( 40003,
                    "PERMISSION.NoCreatePermission.STR",
                    p_iDBSessionId );
                }
            }
        }.run();
    }


    /**
     * Loads use case 16002 and converts every object of item kind 19 in the net into a VBOUserType
     * with OID, type number, type name, localized name and the user type's KPIs in that type's
     * order.
     */
    public VBOUserType[] getUserTypes( long p_iDBSessionId )
            throws ServerException {
        return ( VBOUserType[] ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws AULException {
                IBOObjectNet boObjectNet = loadObjectNet( 1, 16002 );
                IBOObject[] boObjects = boObjectNet.getBOItemKind( 19 );
                VBOUserType[] vboUserTypes = new VBOUserType[boObjects.length];
                for ( int i = 0; i < boObjects.length; i++ ) {
                    IUserType user = ( IUserType ) boObjects[i];
                    vboUserTypes[i] = new VBOUserType();
                    vboUserTypes[i].m_typeId = new VNodeIdImpl( user.getOID());
                    vboUserTypes[i].m_typeNum = user.getTypeNum();
                    vboUserTypes[i].m_typeName = user.getTypeName();
                    vboUserTypes[i].m_localizedName = user.getLTypeName();
                    vboUserTypes[i].m_kpidata = createKPIList(getOrderedKpis(user));
                }
                return vboUserTypes;
            }
        }.run();
    }

    /**
     * Sorts the array returned by getKPIDefs with the user type's own order numbers and returns
     * that same array.
     */
    private IKPIDef[] getOrderedKpis( IUserType p_type ) throws AULException {
        IKPIDef[] kpiDefs = p_type.getKPIDefs();
        Arrays.sort( kpiDefs, new ABOUserTypeKpisSort(p_type));
        return kpiDefs;
    }

    /**
     * Orders KPI definitions by the order number a given user type assigns to each of them.
     */
    private class ABOUserTypeKpisSort implements Comparator {

        private IUserType m_UserType;

        public ABOUserTypeKpisSort( IUserType p_UserType ) {
            m_UserType = p_UserType;
        }

        /**
         * The difference of the order numbers gives the sign: 2 and 5 give -3, so the first KPI
         * comes first. If reading either order number fails, the pair is treated as equal.
         */
        public int compare( Object o1, Object o2 ) {
            IKPIDef def1 = (IKPIDef)o1;
            IKPIDef def2 = (IKPIDef)o2;
            try {
                return m_UserType.getOrderNum(def1)-m_UserType.getOrderNum(def2);
            } catch ( AULException e ) {
                return 0;
            }
        }
    }

    /**
     * Collects the OIDs of a subject and of the subjects reached below it inside one subject
     * folder. The result array is filled from its end backwards while iterating a HashSet, so its
     * order is not meaningful. The start subject is included only if it belongs to the folder.
     */
    public VNodeId[] getSubjectSuccs( long p_iDBSessionId, VNodeId _subjectNode )
            throws ServerException {
        return ( VNodeId[] ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws AULException {
                Set allSuccs = new HashSet();
                Set start = new HashSet();
                start.add(createOID(_subjectNode));
                getSubjectSuccs( this, start, allSuccs );
                VNodeId [] result = new VNodeId[allSuccs.size()];
                int pos = result.length;
                for ( Iterator it = allSuccs.iterator(); it.hasNext(); ) {
                    result[--pos] = new VNodeIdImpl( ( IOID ) it.next() );
                }
                return result;
            }
        }.run();
    }

    /**
     * Each round loads use case 16034 with the ints 1 and 3 and the current start OIDs. The
     * successors of the first subject folder in the net form the membership set. A start subject
     * in that set is added to allSuccs, and its children reached through member edges that pass
     * checkChildNode start the next round. With no folder in the net the round adds nothing.
     */
    private void getSubjectSuccs( ABOExecuter _execution, Set startSubjecs, Set allSuccs ) throws AULException {
        IOID [] oids = (IOID[]) startSubjecs.toArray(new IOID[startSubjecs.size()]);
        IBOObjectNet boObjectNet = _execution.loadObjectNet( 16034, new AUCParam[]{
                new AUCParamInt( 1 ),
                new AUCParamInt( 3 ),
                new AUCParamOIDArray( oids )
        });
        IBOObject[] folders = boObjectNet.getBOItemKind( 20 );
        if ( folders != null && folders.length != 0 ) {
            // Unlike createTreeSubjectNode, this set holds the successor objects themselves, so
            // membership is tested with objects, not OIDs.
            Set folderChildren = new HashSet( Arrays.asList( ( ( ISubjectFolder ) folders[0] ).getSuccessors() ) );
            for ( int i = 0; i < oids.length; i++ ) {
                ITreeSubject treeSubject = (ITreeSubject) boObjectNet.getBOObject( oids[i] );
                if ( folderChildren.contains( treeSubject ) ) {
                    // The subject is added before its children are checked, so checkChildNode
                    // already counts it as a collected parent.
                    allSuccs.add(oids[i]);
                    Set p_startSubjecs = new HashSet();
                    IHEdge[] hEdges = treeSubject.getChildHEdges();
                    for( int j = 0; j < hEdges.length; j++ ) {
                        if ( folderChildren.contains( hEdges[j] ) ) {
                            ITreeSubject child = hEdges[j].getChildTreeSubject();
                            if ( checkChildNode( child, folderChildren, allSuccs ) ) {
                                p_startSubjecs.add(child.getOID());
                            }
                        }
                    }
                    if ( !p_startSubjecs.isEmpty() ) {
                        getSubjectSuccs( _execution, p_startSubjecs, allSuccs );
                    }
                }
            }
        }
    }

    /**
     * A child qualifies only when it belongs to the folder and every parent reached through a
     * member edge is itself a member already collected. Example: child C with collected parent P1
     * and member parent P2 not yet collected is refused from P1's round and accepted once P2 has
     * been added.
     */
    private boolean checkChildNode( ITreeSubject p_child, Set folderChildren, Set allSuccs ) throws AULException {
        if ( !folderChildren.contains( p_child ) ) {
            return false;
        } else {
            IHEdge[] parentHEdges = p_child.getParentHEdges();
            for( int j = 0; j < parentHEdges.length; j++ ) {
                if ( folderChildren.contains( parentHEdges[j]  )) {
                    ITreeSubject parent = parentHEdges[j].getParentTreeSubject();
                    if ( !folderChildren.contains( parent ) ) {
                        return false;
                    } else if ( !allSuccs.contains( parent.getOID() ) ) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Loads use case 16037 with the KPI group OID and the current user's OID. It reads the group's
     * specific access permissions, sets or clears bit 0x20, and stores the result for the current
     * user: 0x07 becomes 0x27 when shown, and 0x27 becomes 0x07 when hidden. Other bits are kept.
     */
    public void setKPICockpitVisible(long p_iDBSessionId, VNodeId id, final VNodeId p_KpiId, final boolean p_isCockpitVisible)
            throws ServerException {
        new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws AULException {
                IOID oid = createOID( p_KpiId );
                IOID userId = getBODbSession().getULObjectManager().getCurrentUserOID();
                AUCParam[] params = new AUCParam[2];
                params[0] = new AUCParamOID( oid );
                params[1] = new AUCParamOID( userId );
                IBOObjectNet boObjectNet = loadObjectNet( 1, 16037, params );
                IKPIGroup group = ( IKPIGroup ) boObjectNet.getBOObject( oid );
                int permissions = group.getSpecificAccessPermissions();
                // bit 0x20 marks the item as visible in the cockpit
                if (p_isCockpitVisible) {
                    permissions |= 0x20;
                } else {
                    permissions &= ~0x20;
                }
                group.setSpecificAccessPermissions( (IUser) boObjectNet.getBOObject( userId ), permissions);
                saveAndCommit( boObjectNet );
                return null;
            }
        }.run();
    }

    /**
     * Same as setKPICockpitVisible, for a tree subject with use case 16036; bit 0x20 is set or
     * cleared and every other permission bit is kept.
     */
    public void setSubjectCockpitVisible(long p_iDBSessionId, final VNodeId p_SubjectId, final boolean p_isCockpitVisible)
            throws ServerException {
        new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws AULException {
                IOID oid = createOID( p_SubjectId );
                IOID userId = getBODbSession().getULObjectManager().getCurrentUserOID();
                AUCParam[] params = new AUCParam[2];
                params[0] = new AUCParamOID( oid );
                params[1] = new AUCParamOID( userId );
                IBOObjectNet boObjectNet = loadObjectNet( 1, 16036, params );
                ITreeSubject subject = ( ITreeSubject ) boObjectNet.getBOObject( oid );
                int permissions = subject.getSpecificAccessPermissions();
                if (p_isCockpitVisible) {
                    permissions |= 0x20;
                } else {
                    permissions &= ~0x20;
                }
                subject.setSpecificAccessPermissions( (IUser) boObjectNet.getBOObject( userId ), permissions );
                saveAndCommit( boObjectNet );
                return null;
            }
        }.run();
    }

    /**
     * Returns the same list as getUserTypes; no cockpit filter is applied here.
     */
    public VBOUserType[] getCockpitFilteredUserTypes( long p_iDBSessionId )
            throws ServerException {
        return getUserTypes( p_iDBSessionId );
    }

    /**
     * Loads use case 16038 with the cockpit folder OID and the current user's OID, builds an
     * ABOQueryStructure over that net for the given base name, calls build() and then createDOM(),
     * and returns the created files. Any exception in these steps is wrapped by createException.
     */
    public VBOFile[] getCockpitFiles( long p_iDBSessionId, final VNodeId p_CockpitFolderId, final String p_FileBaseName )
            throws ServerException {
        return ( VBOFile[] ) new ABOExecuter( p_iDBSessionId ) {
            @Override
            protected Object execute()
                    throws ServerException {
                // The result starts as an empty array and is replaced only when createDOM returns.
                VBOFile[] result = new VBOFile[0];
                IOID userId = getBODbSession().getULObjectManager().getCurrentUserOID();
                IOID oid = createOID( p_CockpitFolderId );
                AUCParam[] params = new AUCParam[2];
                params[0] = new AUCParamOID( oid );
                params[1] = new AUCParamOID( userId );
                try {
                    IBOObjectNet boObjectNet = loadObjectNet( 1, 16038, params );
                    ABOQueryStructure files = new ABOQueryStructure( boObjectNet, oid, getBODbSession(), p_FileBaseName );
                    files.build();
                    result = files.createDOM();
                } catch ( Exception e ) {
                    throw AWebExceptionFactory.createException( e, p_iDBSessionId );
                }
                return result;
            }
        }.run();
    }

}
