/*
 * Copies a set of selected definitions into a target group in the same database, following
 * connections to further definitions and recreating those connections against the copies. The
 * constructor opens a transaction on the target group. copyElements filters and loads the input in
 * validateInput, then calls copyDef on each input definition. copyDef asks the type info provider
 * which connection types to follow, and copyCxn and doCxnRecursion either copy the neighbour at
 * once or record the edge in m_subsequentEdges. After the main commit, createSubsequentCxns builds
 * the recorded edges in a second transaction. m_copyMapping, m_copiedCxns and m_elementsToCopy are
 * shared by the whole recursion, and validateInput must fill m_elementsToCopy before copyDef,
 * because isInput reads it.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.server.bl.logic.umladvmodelling.IUmlAdvModellingEngine;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.datainfoprovider.logic.AContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.umlaris.arisobjects.AArisEnvironment;
import com.quadetro.aris.server.umlaris.arisobjects.AArisGroup;
import com.quadetro.aris.server.umlaris.arisobjects.AArisObjDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ALockType;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * The copy-to-target-engine for UML Advanced Modelling.<br>
 * <br>
 * This implementation copies a set of objdefs to a target group id within
 * the same database. All successor objects will also be copied. Connections
 * from predecessors of the original objects will be recreated to the copies, optionally
 * remaining connections between the original objects will be recreated between
 * the new objects.
 *
 * <br>
 *
 */
public class UmlAdvModellingEngine implements IUmlAdvModellingEngine{

    /**
     * Registers the use-case metadata read from a classpath resource beside this class, at most
     * once per loaded class while it succeeds. The flag is set only after register returns, so
     * after a duplicate-ID failure it stays false and the next call tries again and logs again.
     */
    public static void initializeComponent()
    {
            if(useCasesAreRegistered)return;
            try
            {
                    AUseCaseManager.theInstance()
                            .getRegistry().register(UmlAdvModellingEngine.class.getResourceAsStream("umladvmodellingmetadata.xml"));
                    useCasesAreRegistered = true;
            }
            catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
            {
                // A duplicate use-case ID is logged as a warning only; the engine goes on with
                // whatever is already registered.
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING,"Cannot register XML Schema Import use-cases.", e);
            }
    }

    /**
     * The raw input OIDs, before validationFilter drops those of other class ids.
     */
    private IOID              m_oidsFromInput[];  //the original ObjDefs
    /**
     * Edges that doCxnRecursion and createSubsequentCxns defer; they are built only after the
     * first commit, in createSubsequentCxns.
     */
    private SubsequentEdgeInfos m_subsequentEdges = new SubsequentEdgeInfos(); //edge informations to be processed in the end of the engine
    /**
     * Filled by validateInput with the loaded input definitions; isInput matches against these by
     * OID.
     */
    private IArisConnectableDef m_elementsToCopy[]; // the objdef elements to be copied
    /**
     * Keys are original definitions (object or connection defs), values are their copies; isDone
     * looks keys up by OID comparison rather than by key equality.
     */
    private Hashtable         m_copyMapping   = new Hashtable(); //the mapping from original objects to their created copies
    private IArisGroup        m_targetGroup;
    private boolean           m_transmitEdgeOption; //true if remaining connections between the input objects should be recreated between their copies
    /**
     * Original connection defs already recreated, so a connection reached from both of its ends is
     * created only once.
     */
    private HashSet           m_copiedCxns = new HashSet(100);

    private IArisEnvironment  m_arisEnvironment        = null;
    private IUserObjectNet    m_newElementsObjectNet   = null;
    /**
     * Stays -1 if initCopyEnv fails before createTransaction returns.
     */
    private long              m_transactionId          = -1;

    private IUserObjectManager     m_UOM = null;

    private ATypeInfoProvider  m_InfoProvider = null;

    private     static boolean useCasesAreRegistered = false;

    /**
     * Passed to copyCxn for successor types: a matching neighbour is always copied. Predecessor
     * types use AS_SOURCE, so a neighbour is copied only if it is itself an input; otherwise its
     * edge is deferred.
     */
    private static final boolean AS_TARGET = true;
    private static final boolean AS_SOURCE = false;

    /**
     *
     * Creates a new UmlAdvModellingEngine
     *
     * @param   _jobDto		the copy job created by the frontend containing all relevant informations
     * @param   _UOM    The UserObjectManager needed for all db read/write accesses
     */
    public UmlAdvModellingEngine(CopyJobWrapper _jobDto,IUserObjectManager _UOM)
    {
        // Ensures the use cases are registered before any load through the user object manager.
        initializeComponent();
        // The return value is not used.
        _jobDto.getLoginInfos();
        m_oidsFromInput = _jobDto.getElementOIDs();

        m_transmitEdgeOption = _jobDto.getOptions().isCopyEdges();

        m_UOM = _UOM;
        try
        {
                // Must precede the next line, which reads the object net that initCopyEnv loads.
                initCopyEnv(_jobDto.getOptions().getTargetGroup());
                IGroup targetGroup = (IGroup)m_newElementsObjectNet.getArisObject(_jobDto.getOptions().getTargetGroup());
                // m_arisEnvironment must be set before ConverterFactory is used on the next line,
                // since every conversion wraps objects with this environment.
                m_arisEnvironment = new AArisEnvironment(targetGroup,new AContext(),false);
                m_targetGroup = new ConverterFactory().convert(targetGroup);
                m_InfoProvider = new ATypeInfoProvider();
        }
        catch(AULException e)
        {
                 // On failure the error is only logged; fields after the failing step stay null,
                 // and copyElements then ends in its own catch.
                 Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error loading Objects",e);
        }
    }


    /**
     * Creates the transaction that copyElements later commits or releases, and loads the target
     * group through use case 35002 with no lock. On failure it logs, and m_newElementsObjectNet
     * stays null.
     */
    private void initCopyEnv(IOID _targetGroupOID)
    {
             //open the target group where the copied elements will be created
        AUCParam[] copyEnvImportParams = { new AUCParamOID(_targetGroupOID), new AUCParamLockType(ALockType.NONE), };

        try {
            m_transactionId = m_UOM.createTransaction(1);
            m_newElementsObjectNet = m_UOM.loadArisObjects(35002, copyEnvImportParams, m_transactionId);
        } catch (AULException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error loading Objects",e);
        }
    }


     /**
     * starts the actual copy process
     *
     * @return reference to a valid copy returncode wrapper
     */
    public CopyReturnCodeWrapper copyElements()
    {
        // The codes start at zero; the validation code and an error code of 1 are filled in below.
        CopyReturnCodeWrapper copyReturnCodeWrapper = new CopyReturnCodeWrapper(0,0);
        // Tracks whether the main transaction was committed, so that the end of the method
        // releases it only otherwise.
        boolean committed = false;
        try
        {
            //validate input pre-conditions
            copyReturnCodeWrapper.setValidation(validateInput());

            // if the validation was successful
            if(copyReturnCodeWrapper.getValidation()>=10)
            {

                 // A fresh mapping, so isDone sees only copies made by this run.
                 m_copyMapping = new Hashtable();

                 IArisConnectableDef[] result = new IArisConnectableDef[m_elementsToCopy.length];

                 for(int i=0;i<m_elementsToCopy.length;i++)
                 {
                        // One call may copy many definitions, because copyDef recurses through
                        // connections; inputs already reached that way return their existing copy.
                        copyDef(m_elementsToCopy[i]);
                 }

                 //save changes made to the copyEnvironment
                 m_newElementsObjectNet.save();

                 // Commits the copies before createSubsequentCxns, which opens a separate
                 // transaction and loads the copies' OIDs from it.
                 m_UOM.commitTransaction(m_transactionId);
                 committed = true;

                 createSubsequentCxns();

                 for(int i = 0; i<m_elementsToCopy.length; i++)
                 {
                        // Looks up each input's copy by its original definition, the same object
                        // that copyDef stored as the key.
                        result[i] = (IArisConnectableDef)m_copyMapping.get( m_elementsToCopy[i] );
                 }

            }

        }
        catch(Exception e)
        {
                // Any exception sets error 1 while keeping the validation code. If it comes from
                // createSubsequentCxns, the main copy is already committed.
                copyReturnCodeWrapper.setError(1);
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error while copy",e);
        }

        // Covers both failed validation and an exception thrown before the commit.
        if(!committed)
            releaseCopyTransaction();

        return copyReturnCodeWrapper;
    }

    /**
     * Release failures are logged and not rethrown, so copyElements always returns its wrapper.
     */
    private void releaseCopyTransaction()
    {
        try
        {
            m_UOM.releaseTransaction(m_transactionId);
        }
        catch(Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error releasing transaction",e);
        }
    }


    /**
     * The input validation for this copy engine.<br>
     * The user may select ObjDef-Elements only.
     * <br>
     *
     * @return the validation code 1x if the obj'types were correct,x1 if unknown obj'types were filtered out.
     */
    private int validateInput()
    {
                //validate data input
        int objDefSelected = 0;
        int invalidKindFound = 0;

        //remove invalid oids before checking them
        IOID[] lOIDlist = validationFilter(m_oidsFromInput);
        // Any OID dropped by the filter sets the units digit, even if the remaining ones are
        // valid.
        if (lOIDlist.length < m_oidsFromInput.length) {
            invalidKindFound = 1;
        }

        IArisObject arisObjects[];
        ArrayList listObjs = new ArrayList();
        IArisObject arisObject = null;
        // Loads the filtered OIDs in a short-lived transaction of its own, separate from the copy
        // transaction.
        IUserObjectNet objectNet = loadObjDefs(lOIDlist);

        for(int i = 0; i < lOIDlist.length ; i++)
        {
            try
            {
                arisObject = objectNet.getArisObject(lOIDlist[i]);

                // Objects that are missing or of another kind are skipped silently and do not
                // change the return code.
                if(arisObject != null
                        && (arisObject.getItemKind() == 10009))
                {
                    objDefSelected = 1;
                    listObjs.add(arisObject);
                }

            } catch (AULException e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error loading Objects",e);
            }
        }

        arisObjects = (IArisObject[])listObjs.toArray(new IArisObject[listObjs.size()]);

        // Set even when the list is empty, so isInput and the copy loops see zero elements rather
        // than null.
        m_elementsToCopy = new ConverterFactory().convert(arisObjects);

        arisObjects = null;
        int erg = objDefSelected * 10 + invalidKindFound;

         //return the position-value
        return (erg);
    }

    /**
     * This method filters out all oids whose class id is not the objdef class id.
     *
     * @param   _oids the oids to be filtered
     * @return an arry of valid oids
     */
    private IOID[] validationFilter(IOID[] _oids)
    {
        IOID[] oidList = _oids;
        ArrayList tmpList = new ArrayList();
        int i = 0;
        for(i=0; i<oidList.length;i++)
        {
            if (AClassID2TableIDConverter.getClassID(oidList[i].getTableID()) == 10009) {
                tmpList.add(oidList[i]);
            }
        }

        oidList = (IOID[])tmpList.toArray(new IOID[tmpList.size()]);
        return(oidList);
    }

    /**
     * Returns the copy of sourceDef, creating it if no copy with the same OID exists yet. For a
     * connection def it copies both ends first and then creates the connection between the copies.
     */
    private IArisConnectableDef copyDef(IArisConnectableDef sourceDef) {
        IArisConnectableDef result = sourceDef;

        if (!isDone(sourceDef)) {

                IArisConnectableDef def = sourceDef;
                // Neighbours reached through connections are reloaded by OID before copying; input
                // definitions are used as converted in validateInput.
                if(!isInput( sourceDef ) && sourceDef.getItemKindNum() == 10009)
                    def = reload( sourceDef.getArisOID() );

                int itemTypeNum = 0;

                // Only kind 10009 has a subtype number; for other kinds 0 is passed to the
                // provider.
                if(def.getItemKindNum()==10009)
                    itemTypeNum = ((IArisObjDef)def).getSubTypeNum();

                HashSet predecessorsToCreate = new HashSet();
                HashSet successorsToCreate = new HashSet();

                // The provider fills the two sets with ATypeNumTriple entries that name the
                // connection types to follow in each role.
                m_InfoProvider.getTypeInformationsForCopy(def.getItemKindNum(), def.getItemTypeNum(), itemTypeNum, predecessorsToCreate, successorsToCreate);

                if(def instanceof IArisObjDef)
                {
                          // the source object def is not already copied
                        result = ((IArisObjDef)def).createCopy((IArisObjDef)def, m_targetGroup);
                        result.addReorgFlags(1);
                        // Registered before following connections, so a cycle leading back to def
                        // finds it in isDone and reuses the copy instead of recursing forever.
                        m_copyMapping.put(def,result);

                        // perform a recursion for processing connections for this defintion object
                        copyCxn(def,predecessorsToCreate,AS_SOURCE);
                        copyCxn(def,successorsToCreate,AS_TARGET);
                }
                else if(def instanceof IArisBaseCxnDef )
                {
                        // If this connection was already recreated, nothing is created and result
                        // remains sourceDef.
                        if(! m_copiedCxns.contains(def) )
                        {
                                //generate the connection
                            IArisConnectableDef source = copyDef(((IArisBaseCxnDef)def).getIArisConnectableSource());
                            IArisConnectableDef target   = copyDef(((IArisBaseCxnDef)def).getIArisConnectableTarget());

                            // The connection keeps the original's type number and its direction,
                            // from the copied source to the copied target.
                            IArisCxnDef cxnDef = (IArisCxnDef)m_arisEnvironment.createBaseCxnDef(source,target,def.getItemTypeNum());
                            m_copiedCxns.add(def);

                            cxnDef.addReorgFlags(1);

                            m_copyMapping.put(def,cxnDef);

                            return cxnDef;

                        }
                }
        }
        else
            result = (IArisConnectableDef)m_copyMapping.get(sourceDef);

        return result;
    }

    /**
     * For each type triple, collects sourceDef's connections in the directions the triple allows.
     * It passes them to doCxnRecursion together with the copy of sourceDef, which copyDef has
     * already put into m_copyMapping.
     */
    private void copyCxn(IArisConnectableDef sourceDef,HashSet listOfTypes,boolean asTargetNode)
    {
            IArisBaseCxnDef[] outConnections = null;
            IArisBaseCxnDef[] inConnections = null;

            for(Iterator iterator = listOfTypes.iterator(); iterator.hasNext();)
            {
                // Reset for every triple, so connections collected for an earlier triple are not
                // processed again.
                outConnections = new IArisBaseCxnDef[0];
                inConnections = new IArisBaseCxnDef[0];

                ATypeNumTriple typeNumTriple  = (ATypeNumTriple)iterator.next();
                int direction = typeNumTriple.getDirection();

                // A direction of 0 selects incoming connections, 1 outgoing and 2 both; any other
                // value selects none.
                if(direction == 2 || direction == 0) inConnections = sourceDef.getInIArisBaseCxnDefs();
                if(direction == 2 || direction == 1)outConnections = sourceDef.getOutIArisBaseCxnDefs();

                IArisConnectableDef copyOfSourceDef = (IArisConnectableDef)m_copyMapping.get(sourceDef);

                doCxnRecursion(inConnections, typeNumTriple, asTargetNode, copyOfSourceDef, false);
                doCxnRecursion(outConnections, typeNumTriple, asTargetNode, copyOfSourceDef, true);
            }

    }

    /**
     * Handles the connections of one direction that match the triple's connection type. For each
     * match it either copies the neighbour and links it to copyOfSourceDef, or defers the edge to
     * m_subsequentEdges.
     */
    private void doCxnRecursion(IArisBaseCxnDef[] connectionArray, ATypeNumTriple typeNums, boolean asTargetNode, IArisConnectableDef copyOfSourceDef, boolean outGoing)
    {

         for(int i=0;i<connectionArray.length;i++)
         {
                 IArisBaseCxnDef defCxn = connectionArray[i];

                 if(defCxn.getItemTypeNum() == typeNums.getCTN())
                 {
                         // The neighbour is the far end: the target of an outgoing connection, the
                         // source of an incoming one.
                         IArisConnectableDef defConnectable = outGoing ? defCxn.getIArisConnectableTarget() : defCxn.getIArisConnectableSource();

                         // check OTN for validity
                         if((defConnectable.getItemTypeNum() == typeNums.getOTN() || typeNums.getOTN() == 0))
                         {
                                 // copy the recursion node

                                 if(   asTargetNode || specialMultiStepCase(defConnectable) )
                                 {
                                         // Returns the existing copy if the neighbour was already
                                         // copied, possibly by this same recursion.
                                         IArisConnectableDef newDef = copyDef(defConnectable);

                                         // The same connection may have been recreated already
                                         // from its other end.
                                         if(! m_copiedCxns.contains(defCxn) )
                                         {
                                                 // Keeps the direction: outgoing gives copy to
                                                 // newDef, incoming gives newDef to copy.
                                                 IArisBaseCxnDef baseCxn = m_arisEnvironment.createBaseCxnDef(outGoing ? copyOfSourceDef : newDef, outGoing ? newDef : copyOfSourceDef, defCxn.getItemTypeNum());
                                                 m_copiedCxns.add(defCxn);
                                                 baseCxn.addReorgFlags(1);
                                         }
                                 }
                                 else
                                 {
                                         // memorize the subsequent edge
                                         IOID sourceOID = outGoing ? copyOfSourceDef.getArisOID() : defConnectable.getArisOID();
                                         IOID targetOID = outGoing ? defConnectable.getArisOID() : copyOfSourceDef.getArisOID();
                                         m_subsequentEdges.add(sourceOID,targetOID,defCxn.getItemTypeNum());
                                 }
                         }
                 }
         }
    }

    private boolean specialMultiStepCase(IArisConnectableDef defConnectable)
    {
        if(isInput(defConnectable))
            return true;
        return false;
    }

    /**
     * Matches by table id and both OID halves, not by reference, because each load wraps the same
     * definition in a new object.
     */
    private boolean isInput(IArisConnectableDef defConnectable)
    {
    	boolean result = false;

    	for(int i = 0; i < m_elementsToCopy.length; i++)
        {
            IOID oid1 = defConnectable.getArisOID();
            IOID oid2 = m_elementsToCopy[i].getArisOID();

            if(oid1.getTableID() == oid2.getTableID() &&
                    oid1.getLVal() == oid2.getLVal() && oid1.getHVal() == oid2.getHVal())
            {
                result = true;
                break;
            }
        }

    	return result;
    }

    /**
     * Scans every mapping key linearly, so repeated calls cost time proportional to the number of
     * copies made so far.
     */
    private boolean isDone(IArisConnectableDef defConnectable)
    {
                boolean result = false;

                Enumeration enu = m_copyMapping.keys();

                while(enu.hasMoreElements())
                {
                        IOID oid1 = defConnectable.getArisOID();
                        IOID oid2 = ((IArisConnectableDef)enu.nextElement()).getArisOID();

                        if(oid1.getTableID() == oid2.getTableID() && oid1.getLVal() == oid2.getLVal() && oid1.getHVal() == oid2.getHVal())
                        {
                           result = true;
                           break;
                        }
                }

                return result;
    }

    /**
     * Optionally adds edges between copies of inputs, then builds every deferred edge in a new
     * transaction. Only AULException is caught here; other exceptions reach copyElements' catch
     * after its commit.
     */
    private void createSubsequentCxns()
    {
        try
        {
                // process the subsequent connection informations
                // m_transmitEdgeOption = true means remaining connections between input objects are recreated between their copies
                if(m_transmitEdgeOption)
                {
                        // For an outgoing connection between two inputs that the recursion did not
                        // recreate, the edge is recorded between their two copies.
                        for(int i=0; i<m_elementsToCopy.length; i++ )
                        {
                                // start with one input object and its fragmented connections
                                IArisConnectableDef sourceDef = m_elementsToCopy[i];
                                IArisBaseCxnDef[] outCxnDefs = sourceDef.getOutIArisBaseCxnDefs();

                                // check all outgoing connection definitions of the input object
                                for(int k=0; k<outCxnDefs.length; k++)
                                {
                                        IArisBaseCxnDef cxn = outCxnDefs[k];
                                        IArisConnectableDef target = cxn.getIArisConnectableTarget();

                                        // only connections to other input objects which were not copied yet are handled here
                                        if( isInput(target) && !m_copiedCxns.contains(cxn) )
                                        {
                                                // remember this connection between the copies of both input objects
                                                IArisConnectableDef sourceDef1 = (IArisConnectableDef)m_copyMapping.get(sourceDef);
                                                IArisConnectableDef targetDef1 = (IArisConnectableDef)m_copyMapping.get(target);

                                                m_subsequentEdges.add(sourceDef1.getArisOID(),targetDef1.getArisOID(),cxn.getItemTypeNum());
                                        }
                                }

                        }
                }

                // finish the edge creation
                long transactionID =  m_UOM.createTransaction(1);

                IOID oids[] = m_subsequentEdges.getAllIOIDs();

                // Loads every endpoint in one call; an OID that appears in several edges is simply
                // listed more than once.
                IUserObjectNet objectNet = reload(oids, transactionID);
                IOID srcOID = null;
                IOID trgOID = null;
                int typeNum = 0;

                for(int i=0; i<m_subsequentEdges.size(); i++)
                {
                        srcOID = m_subsequentEdges.getSrcOID(i);
                        trgOID = m_subsequentEdges.getTrgOID(i);

                        IArisObject arisObject = objectNet.getArisObject(srcOID);
                        // The cast requires every recorded endpoint to be an object definition.
                        IObjDef objDefSource = (IObjDef)arisObject;
                        IArisObjDef arisObjDefSource = new AArisObjDef(objDefSource,(AArisEnvironment)m_arisEnvironment);

                        arisObject = objectNet.getArisObject(trgOID);
                        IObjDef objDefTarget = (IObjDef)arisObject;
                        IArisObjDef arisObjDefTarget = new AArisObjDef(objDefTarget,(AArisEnvironment)m_arisEnvironment);

                        typeNum = m_subsequentEdges.getTypeNum(i);

                        IArisCxnDef cxnDef = (IArisCxnDef)m_arisEnvironment.createBaseCxnDef(arisObjDefSource, arisObjDefTarget, typeNum);
                        cxnDef.addReorgFlags(1);
                }

                objectNet.save();
                // This commit is separate from the main one, so the copies stay committed even if
                // this step fails.
                m_UOM.commitTransaction(transactionID);
        }
        catch(AULException e)
        {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error in createSubsequentCxns",e);
        }
    }

    /**
     * Loads the given OIDs through use case 35000 with two empty OID arrays and no lock, in the
     * caller's transaction. It returns null when the load fails.
     */
    private IUserObjectNet reload(IOID[] _oids,long _transactionId)
    {
            AUCParam[] loadParams = { new AUCParamOIDArray(_oids),
                                 new AUCParamOIDArray(new IOID[0]),
                                 new AUCParamOIDArray(new IOID[0]),
                                 new AUCParamLockType(ALockType.NONE),};

            try
            {
                    return m_UOM.loadArisObjects(35000, loadParams, _transactionId);
            }
            catch(AULException e)
            {
                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error loading Objects",e);
            }

            return null;
    }

    /**
     * Loads the given OIDs, together with the manager's language OIDs, in a transaction it creates
     * and releases right after the load. It returns null when the load fails.
     */
    private IUserObjectNet loadObjDefs(IOID[] items) {
        AUCParam[] loadParams = {
                new AUCParamOIDArray(items),
                new AUCParamOIDArray(new IOID[] {}),
                new AUCParamOIDArray(new IOID[] {}),
                new AUCParamLockType(ALockType.NONE),
                new AUCParamOIDArray(new IOID[]{m_UOM.getLanguage(), m_UOM.getIndependantLanguage(), m_UOM.getLanguageFamily()}),
        };
        try {
            long tid = m_UOM.createTransaction(1);
            IUserObjectNet  objNet = m_UOM.load(new AContext(), loadParams,
                                -6, tid, ALockType.NONE);

            m_UOM.releaseTransaction(tid);

            return objNet;

        } catch (AULException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error loading Objects",e);
            return null;
        }
    }

    /**
     * Loads one definition by OID and wraps it as an object definition with the engine's
     * environment.
     */
    private IArisConnectableDef reload(IOID oid){

            IArisObject arisObject = null;

            try {
                IUserObjectNet n = loadObjDefs(new IOID[] {oid});
                arisObject = n.getArisObject( oid );

            } catch (AULException e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"UmlAdvModellingEngine: error while loading successor Objects",e);
            }

            ConverterFactory cF = new ConverterFactory();

            // Wraps the single loaded object through the same conversion that validateInput uses.
            return cF.convert(new IArisObject[] { arisObject })[0];

    }

        /**
         *
         * Factory-Class for converting an IArisObject into its subtype-instance
         */
        public class ConverterFactory
        {

                /**
                 * Converts the array of IArisObjects into an array of
                 * IArisConnectableDef
                 *
                 * @param   aObjects	Array of IArisObject objects to be converted
                 * @return a array of IArisConnectableDef objects
                 */
                public IArisConnectableDef[] convert(IArisObject[] aObjects)
                {
                        // The inner class reads m_arisEnvironment at call time, so conversions
                        // must follow its assignment in the constructor.
                        IArisConnectableDef[] arisObjects = new IArisConnectableDef[aObjects.length];

                        for(int i=0; i<arisObjects.length; i++)
                        {
                                // Each element is cast to IObjDef, so this conversion only accepts
                                // object definitions.
                                arisObjects[i] = new AArisObjDef((IObjDef)aObjects[i],(AArisEnvironment)m_arisEnvironment);
                        }
                        return arisObjects;
                }

                /**
                 * Converts the IGroup into an IArisGroup-type object.<br>
                 *
                 * @param   aGroup the group to be converted
                 * @return the converted IArisGroup object
                 */
                public IArisGroup convert(IGroup aGroup)
                {
                        return new AArisGroup(aGroup,(AArisEnvironment)m_arisEnvironment );
                }
        }

        // little helper-class for processing subsequent edge informations
        public class SubsequentEdgeInfos
        {
                /**
                 * Three parallel lists that add keeps the same length; index i across all three
                 * describes one edge.
                 */
                ArrayList m_sourceOIDs = new ArrayList();
                ArrayList m_targetOIDs = new ArrayList();
                ArrayList m_typeNums = new ArrayList();

                public IOID getSrcOID(int i)
                {
                        return (IOID)m_sourceOIDs.get(i);
                }
                public IOID getTrgOID(int i)
                {
                        return (IOID)m_targetOIDs.get(i);
                }
                public int getTypeNum(int i)
                {
                        return ((Integer)m_typeNums.get(i)).intValue();
                }
                public int size()
                {
                        return m_sourceOIDs.size();
                }
                public void add(IOID src, IOID trg, int typeNum)
                {
                        m_sourceOIDs.add(src);
                        m_targetOIDs.add(trg);
                        m_typeNums.add(new Integer(typeNum));
                }
                /**
                 * Returns all sources followed by all targets. For example, edges (s0,t0) and
                 * (s1,t1) give [s0, s1, t0, t1].
                 */
                public IOID[] getAllIOIDs()
                {
                        int size = m_sourceOIDs.size();
                        IOID[] result = new IOID[2 * size];
                        for (int i = 0 ; i < 2*size ; i++ )
                        {
                                if(i < size)
                                        result[i] = (IOID)m_sourceOIDs.get(i);
                                else
                                        result[i] = (IOID)m_targetOIDs.get(i-size);
                        }

                        return result;
                }

        }


}
