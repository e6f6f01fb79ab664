/*
 * Builds the report root object, exposed under the name PCA_DATA, from the items the user
 * selected. The constructor first checks whether any layout folders exist. If they do, it splits
 * the selection into sheets (kind 62), subjects (25) and set definitions (40), then picks a use
 * case by which of subjects and set definitions are present. It loads the object net and wraps the
 * net's sheets, the filtered subjects, the non-empty set instances and the users in an ABORoot.
 * Without layout folders, a single use case runs with only the sheet and subject IDs.
 * filterSelectedItems must run before hasSubjects, hasSetDefs or createUCParams, because those
 * read the arrays it fills.
 */
package com.quadetro.aris.server.bl.logic.boreport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.boreport.logic.ABORoot;
import com.quadetro.aris.server.bl.logic.boreport.logic.ABOUserList;
import com.quadetro.aris.server.bl.logic.boreport.logic.mail.ABOUser;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class ABOReportExtension
	implements IHaveReportExtension
{
	/**
	 * Null when the layout path is taken and the selection has neither subjects nor set
	 * definitions, because no use case runs in that case.
	 */
	private ABORoot m_root;
	/**
	 * Null until filterSelectedItems runs, so hasSubjects or createUCParams called earlier would
	 * fail or pass nulls.
	 */
	private IOID[] m_sheetIDs = null;
	private IOID[] m_subjectIDs = null;
	private IOID[] m_SetDefIDs = null;

	/**
	 * Registers the use case metadata from BOReportMetaData.xml when the class loads. A duplicate
	 * id is only logged, and loading continues.
	 */
	static 
    {
		try
        {
            AUseCaseRegistry uc_registry = AUseCaseManager.theInstance().getRegistry();
        	uc_registry.register( ABOReportExtension.class.getResourceAsStream( "BOReportMetaData.xml" ) );

        }
        catch( AUseCaseRegistry.AUseCaseIDAlreadyRegistered e )
        {
            ADebug.printStackTrace( e );
            ADebug.println( "*** id = " + e.m_iID );  
        }
    }

	
	public ABOReportExtension(long p_lDBSession, ASelectionInfo[] p_selectedItems) throws ServerException
	{
		// hasLayout runs its own executor and load, so building an extension performs two
		// object-net loads.
		if (hasLayout(p_lDBSession))
			m_root = createRootObject(p_lDBSession, p_selectedItems);
		else
			m_root = createRootObjectWithoutLayout(p_lDBSession, p_selectedItems);
	}

	private ABORoot createRootObject(final long p_iDBSessionId, final ASelectionInfo[] p_selectedItems) throws ServerException
	{
		ABOExecuter boExecuter = new ABOExecuter(p_iDBSessionId)
		{
			protected Object execute() throws ServerException, AULException
			{
				IBOObjectNet objNet = null;

				filterSelectedItems(p_selectedItems);
				
				// IDs of sheets, subjects and/or set definitions, variant 1 and permission 3
				AUCParam[] ucParams = createUCParams(true);
				// tree subjects are extracted after the net is loaded
				if (hasSubjects() && hasSetDefs()){
					// createUCParams(true) builds the parameter list in the order this use case
					// receives it: sheets, subjects, set definitions, variant 1 and permission 3.
					objNet = loadObjectNet(1, IUseCaseIDs.UCID_GET_ROOTOBJECT_BY_SETDEF_AND_SUBJECT, ucParams);
				}
				else if (hasSubjects() && !hasSetDefs())
				{
					objNet = loadObjectNet(1, IUseCaseIDs.UCID_GET_ROOTOBJECT, ucParams);

				}
				else if (!hasSubjects() && hasSetDefs())
				{
					objNet = loadObjectNet(1, IUseCaseIDs.UCID_GET_ROOTOBJECT_BY_SETDEF, ucParams);
				}
				// With no subjects and no set definitions, objNet stays null, and that null
				// becomes the root after the cast in run.
				if (objNet != null)
				{	
					releaseTransaction();
					return createRoot(p_iDBSessionId, objNet);
				}
				return objNet;
			}
		};
		return (ABORoot) boExecuter.run();
	}

	
	private ABORoot createRootObjectWithoutLayout(final long p_iDBSessionId, final ASelectionInfo[] p_selectedItems) throws ServerException
	{
		ABOExecuter boExecuter = new ABOExecuter(p_iDBSessionId)
		{
			protected Object execute() throws ServerException, AULException
			{

				filterSelectedItems(p_selectedItems);
                
				// IDs of sheets and subjects
				IBOObjectNet objNet = 
					loadObjectNet(1
								 , IUseCaseIDs.UCID_GET_ROOTOBJECT_WITHOUT_LAYOUT
								 , createUCParams(false));

				releaseTransaction();
				return createRoot(p_iDBSessionId, objNet);
			}
		};
		return (ABORoot) boExecuter.run();
	}

	private static ISubjectFolder[] loadLayoutFolders(long p_iDBSessionId) throws ServerException
	{
		ABOExecuter boExecuter = new ABOExecuter(p_iDBSessionId)
		{
			protected Object execute() throws ServerException, AULException
			{

				// folders of variant 1 with permission 3
				IBOObjectNet objNet = loadObjectNet(	1
													,IUseCaseIDs.UCID_GET_FOLDERS
													,new AUCParam[] {
															 new AUCParamInt(1)	
															,new AUCParamInt(3)});

				releaseTransaction();
				// Item kind 20 marks folders in the net, and each one is cast to ISubjectFolder.
				IBOObject[] folderObjects = objNet.getBOItemKind(20);
				ISubjectFolder[] folders = new ISubjectFolder[folderObjects.length];
				for (int i = 0; i < folderObjects.length; i++)
				{
					folders[i] = (ISubjectFolder) folderObjects[i];
				}
				return folders;
			}
		};
		return (ISubjectFolder[]) boExecuter.run();
	}

	public static boolean hasLayout(long p_iDBSessionId) throws ServerException
	{
		ISubjectFolder[] folders = loadLayoutFolders(p_iDBSessionId);
		// True as soon as at least one folder of variant 1 with permission 3 is loaded.
		return folders.length > 0;
	}

	/**
	 * subjects and setDefInstances stay null when nothing of that kind was selected, and ABORoot
	 * receives those nulls. allNodes holds every kind-62 object in the net, not only the selected
	 * sheets.
	 */
	private Object createRoot(long p_lDBSession, IBOObjectNet p_objectNet) throws AULException, ServerException
	{
		ITreeSubject[] subjects = null;
		Object root = null;
		ISetInstance[] setDefInstances = null;
		if (hasSubjects()){
			subjects = extractTreeSubjects(p_objectNet, m_subjectIDs);
		}
		if (hasSetDefs()){
			setDefInstances = extractSetDefs(p_objectNet, m_SetDefIDs);
		}
		IBOObject[] allNodes  = p_objectNet.getBOItemKind(62);
		ABOUserList userList = getUsers(p_objectNet);
		root = new ABORoot(p_lDBSession
							, p_objectNet.getBOProject()
							, allNodes
							, subjects
							, setDefInstances
							, userList );
		return root;
	}

	/**
	 * Keeps only selected subjects that are direct successors of some folder in the net, in
	 * selection order. If the net holds no folders, all selected subjects are kept. The cast
	 * fails if an OID resolves to another type.
	 */
	public static ITreeSubject[] extractTreeSubjects(IBOObjectNet p_objectNet, IOID[] p_oidArray) throws AULException
	{
		IBOObject[] folderObjects = p_objectNet.getBOItemKind(20);
        // Holds the successors of every folder. The contains check below relies on the subject
        // objects' equality.
        HashSet foldersUnderLayout = new HashSet();
		for (int i = 0; i < folderObjects.length; i++)
		{
			ISubjectFolder folder = (ISubjectFolder) folderObjects[i];
			foldersUnderLayout.addAll(Arrays.asList(folder.getSuccessors()));
		}
        
        List result = new ArrayList();
		for (int i = 0; i < p_oidArray.length; i++)
		{
			ITreeSubject subject = (ITreeSubject)p_objectNet.getBOObject(p_oidArray[i]);
			// filter out subjects not under layout
			if (folderObjects.length == 0 || foldersUnderLayout.contains(subject)){
				result.add(subject);
			}
		}

		ITreeSubject[] uniqueTreeSubjects = (ITreeSubject[]) result.toArray(new ITreeSubject[result.size()]);
		return uniqueTreeSubjects;

	}

    /**
     * Collects, for each set definition in order, its instances that have at least one graph
     * object. Example: instances with 0 and 2 graph objects yield only the second one. A
     * duplicated OID adds its instances twice.
     */
    public static ISetInstance[] extractSetDefs(IBOObjectNet p_objectNet, IOID[] p_oidArray) throws AULException
    {

        List result = new ArrayList();
        for (int i = 0; i < p_oidArray.length; i++)
        {
            ISetDef setDef = (ISetDef)p_objectNet.getBOObject(p_oidArray[i]);
    	    ISetInstance[] setInstances = setDef.getSetInstances();
    		
    	    for(int j=0; j<setInstances.length; j++){
    	        if(setInstances[j].getGraphObjects().length > 0){
    				result.add(setInstances[j]);
    			}
    	    }

        }

        ISetInstance[] uniqueSetInstances = (ISetInstance[]) result.toArray(new ISetInstance[result.size()]);
        return uniqueSetInstances;

    }
	
	/**
	 * With p_bFolders set, the arrays of the use case chosen in createRootObject are built, or
	 * null when neither subjects nor set definitions are selected. Otherwise the result is always
	 * sheets then subjects.
	 */
	private AUCParam[] createUCParams(boolean p_bFolders)
	{
		if (p_bFolders){
			if (hasSubjects() && hasSetDefs()){
				return new AUCParam[] {  new AUCParamOIDArray(m_sheetIDs) 
						 				,new AUCParamOIDArray(m_subjectIDs)
						 				,new AUCParamOIDArray(m_SetDefIDs)
						 				,new AUCParamInt(1)	
						 				,new AUCParamInt(3)};
			}
			else if (hasSubjects() && !hasSetDefs()){
				return new AUCParam[] {  new AUCParamOIDArray(m_sheetIDs) 
						 				,new AUCParamOIDArray(m_subjectIDs)
						 				,new AUCParamInt(1)	
						 				,new AUCParamInt(3)};
			}
			else if (!hasSubjects() && hasSetDefs()){
				return new AUCParam[] {  new AUCParamOIDArray(m_sheetIDs) 
						 				,new AUCParamOIDArray(m_SetDefIDs)
						 				,new AUCParamInt(1)	
						 				,new AUCParamInt(3)};
			}
			else
				return null;
		}
		else{
			return new AUCParam[] {  new AUCParamOIDArray(m_sheetIDs)
									,new AUCParamOIDArray(m_subjectIDs)};
		}
	}

	/**
	 * Sorts selected OIDs by item kind, keeping selection order. Kinds other than 62, 25 and 40
	 * are ignored, and an empty selection leaves all three arrays empty.
	 */
	private void filterSelectedItems(ASelectionInfo[] p_selectedItems)
    {
        LinkedList sheet = new LinkedList();
        LinkedList subject = new LinkedList();
        LinkedList setDef = new LinkedList();

        for (int i = 0; i < p_selectedItems.length; i++)
        {
            ASelectionInfo info = p_selectedItems[i];
            switch(info.getItemKind()){
            case 62 : sheet.add(info.getOID());
            		  break;
            case 25 : subject.add(info.getOID());
                      break;
            case 40 : setDef.add(info.getOID());
                      break;
            }
        }
        m_sheetIDs = (IOID[]) sheet.toArray(new IOID[sheet.size()]);
        m_subjectIDs = (IOID[]) subject.toArray(new IOID[subject.size()]);
        m_SetDefIDs = (IOID[]) setDef.toArray(new IOID[setDef.size()]);
    }

	/**
	 * Creates one ABOUser per project user, all sharing one DOM of user email data taken from the
	 * net.
	 */
	private static ABOUserList getUsers(IBOObjectNet p_objectNet) throws AULException
	{
		ABODom usersDom = ABOHelper.getAllEmailForUsers(p_objectNet);
		IUser[] userObject = p_objectNet.getBOProject().getUsers();
		ABOUser[] users = new ABOUser[userObject.length];
		for (int i = 0; i < userObject.length; i++) {
			users[i] = new ABOUser(userObject[i],usersDom);
		}
		return new ABOUserList(users);
	}

	private boolean hasSubjects()
	{
		return m_subjectIDs.length > 0;
	}

    private boolean hasSetDefs()
    {
        return m_SetDefIDs.length > 0;
    }

	public IReportExtension getRootObject()
	{
		return m_root;
	}


	
	public String getRootObjectName()
	{
		return "PCA_DATA";
	}

	public void delete()
	{
	}

	/**
	 * Casts every kind-62 object in the net to ISheet, in net order.
	 */
	public static ISheet[] extractRatioNodes(IBOObjectNet p_objectNet) throws AULException {
		IBOObject[] ratioNodeIds = p_objectNet.getBOItemKind(62);
		
		ISheet[] ratioNodes = new ISheet[ratioNodeIds.length];
		for (int i = 0; i < ratioNodes.length; i++) {
			ratioNodes[i] = (ISheet)ratioNodeIds[i];
		}
		return ratioNodes;
	}

}
