package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProjectShortcutNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumSyncType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class supplies checks to determine whether object occurrences are suitable to be 
 * imported into SAP Solution Composer (Solar) / exported from Solutionverweis of ARIS 
 * or not. 
 */
public final class AConsistencyChecker {
	
	/**
	 * Index of the ignorable-occurrence count in the array returned by
	 * getNumberOfMasterAndIgnorableObjOccs.
	 */
	public static final int NUMBER_OF_IGNORABLE_OCC_POS 	= 0;
	/**
	 * Index of the master-occurrence count in that same array.
	 */
	public static final int NUMBER_OF_MASTER_OCC_POS 		= 1;
	
	/**
	 * Return codes of isDefSynchronizable and isDefUpdatable.
	 */
	public final static int INCONSISTENT_CHILD = 0;
	public final static int CONSISTENT_CHILD   = 1;
	public final static int UNINTERESTING_CHILD = 2;
	
	private final String m_sProjectId;
	private final AState m_state;
	private IUserObjectNet m_objnet;
	
	/**
	 * These static fields are shared by all checkers. doLogIgnorableOccs resets the logged set
	 * only when it is called with a different state than last time.
	 */
	private static AState m_lastState;
	private static Collection m_checkedObjOccs;
	
	/**
	 * The net is loaded right away, so a failed load surfaces as ASolarException from the
	 * constructor.
	 */
	public AConsistencyChecker(String sProjectId, AState state) throws ASolarException {
		m_sProjectId = sProjectId;
		m_state = state;
		loadNet(state);
	}

	private void loadNet(AState state) throws ASolarException {
		try {
			// A null project id is passed on as an empty string, so the string parameter is always
			// non-null.
			String value = m_sProjectId;
			if (value == null)
				value = "";
			AUCParam[] params = new AUCParam[] { new AUCParamString(value) };
			m_objnet = state.getUserObjectManager().loadArisObjects(13207, params, state.getTransaction());
		} 
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			// The cause falls back to an empty string so the exception factory never gets a null
			// message.
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
	}
	private IUserObjectNet getObjnet(){
		return m_objnet;
	}

	/**
	 * Returns <true> when there is at most one ObjDef in the ProjectCandidate,
	 * and <false> otherwise.
	 * 
	 * @return <true> when there is at most one ObjDef in the ProjectCandidate,
	 *<false> otherwise 
	 */
	public boolean isObjDefUnique() throws ASolarException {
		try {
			// Also true when the net holds no item of kind 10009 at all.
			return getObjnet().getArisItemKind(10009).length <= 1;
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
	}
	/** returns OBJDEF-OID if EPC exists and is converted on the position over an object occurence.
	 * 
	 * @return OID of an Eventdriven Process Chain-OBJDEF which is already existing.  
	 * @throws ASolarException
	 */
	public IOID getExistingOid() throws ASolarException {
		try {
			// An OID is returned only for exactly one definition that has a non-ignorable
			// occurrence in a model that has a model and for which isLinkedStructureModel holds.
			// Otherwise the result is null.
			IArisObject[] objdefs = getObjnet().getArisItemKind(10009);
			if(objdefs.length == 1) {
				IObjOcc[] objocc = ((IObjDef)objdefs[0]).getObjOccs();
				for( IObjOcc occ : objocc){
					IModel model = AARISHelper.getModelSafe(occ);
					if((model != null) && (!isOccIgnorable(occ,getState())))
						if(getState().getMethodManager().isLinkedStructureModel(model.getTypeNum())){
							return objdefs[0].getOID();
						}
				}
			}
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
		return null;
	}
	
	/** returns OBJDEF-OID if that exists as exact the one and only OBJDEF in the project.
	 *
	 * @return OID of the OBJDEF which is already existing.  
	 * @throws ASolarException
	 */
	public IOID getExistingOidForShortcut() throws ASolarException {
		try {
			// Null when there are zero or several definitions; no occurrence checks are made here.
			IArisObject[] objdefs = getObjnet().getArisItemKind(10009);
			if(objdefs.length == 1) {
				return objdefs[0].getOID();
			}
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
		return null;
	}
	
	/**
	 * Returns <true> when there already exists exactly one object def. with at least one master occurrence (an EPC) 
	 * in the project that suits for position. Otherwise returns false.
	 * 
	 * @return <true> when there already exists exactly one object def. with at least one master occurrence 
	 * 		to convert, returns false otherwise.
	 */
	public boolean isExisting() {
		try {
			// With no definition the result is false, and with several it is true. With exactly
			// one, it depends on the occurrences below.
			IArisObject[] objdefs = getObjnet().getArisItemKind(10009);
			if(objdefs.length == 1) {
				IArisObject[] objoccs = getObjnet().getArisItemKind(30002);
				for (int i = 0; i < objoccs.length; ++i) {
					IObjOcc objOcc = (IObjOcc)objoccs[i];
					// Ignorable and shortcut occurrences never count as the master occurrence.
					if (isOccIgnorable(objOcc,getState()) || isOccShortcut(objOcc,getState())) continue;
					
					IModel model = AARISHelper.getModelSafe(objOcc);
					if ((model != null) && (getState().getMethodManager().isLinkedStructureModel(model.getTypeNum())) 
							&& (model.getAttrDef(852, 
									AARISHelper.getLanguage(getObjnet(), getState(), 852)) != null)) {
						return true;
					}
				}
				return false;
			}
			else {
				return objdefs.length > 0;
			}
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			m_lastState.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
		return true;
	}

	/**
	 * Returns <true> when there will be only one ObjDef in the ProjectCandidate,
	 * and <false> otherwise.
	 * 
	 * @return <true> when there will be only one ObjDef in the ProjectCandidate,
	 *<false> otherwise
	 */
	public boolean willbeObjDefUnique() {
		try {
			// True only while the net has no definition yet, so adding one keeps it unique.
			return getObjnet().getArisItemKind(10009).length == 0;
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			m_lastState.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
		return false;
	}

	/**
	 * Returns the number of ignorable object occurrences; the second entry contains the number of (master)
	 * occurrences that should be converted
	 * 
	 * @param def the corresponding object definition for this object occurrences; if NULL all occurrences
	 * 		of the whole net are counted 
	 * @return the number of ignorable and master object occurrences
	 */
	public int[] getNumberOfMasterAndIgnorableObjOccs(IObjDef def) {
		
		// Index 0 holds ignorable occurrences and index 1 holds master occurrences. Example: a def
		// with one ignorable, one shortcut and one plain qualifying occurrence yields {1, 1}.
		int[] result = {0, 0};
		
		/* EPC-Support */
		try {
			IArisObject[] objoccs = getObjnet().getArisItemKind(30002);
			// The language is resolved once for the whole loop.
			ILanguage lang=AARISHelper.getLanguage(getObjnet(), getState(), 852);
			for (int i = 0; i < objoccs.length; ++i) {
				IObjOcc objOcc = (IObjOcc)objoccs[i];
								
				// Occurrences without a model, in FAD models, or whose model lacks attribute 852
				// are counted in neither slot.
				if(AARISHelper.getModelSafe(objOcc) == null) continue;
				if(getState().getMethodManager().isModelFAD(AARISHelper.getModelSafe(objOcc).getTypeNum())) continue;
				if (AARISHelper.getModelSafe(objOcc).getAttrDef(852, lang) == null) continue;
				
				// Ignorable occurrences are counted even if they use a shortcut symbol. Master
				// occurrences exclude shortcut symbols.
				if (isOccIgnorable(objOcc, getState())) {
					// With def == null, every qualifying occurrence in the net is counted.
					if (def != null && def.equals(objOcc.getDefinition())) {
						result[NUMBER_OF_IGNORABLE_OCC_POS]++;	
					} else if (def == null) {
						result[NUMBER_OF_IGNORABLE_OCC_POS]++;
					}
				} else {
					if ((def != null) && (def.equals(objOcc.getDefinition()))
							&& (!getState().getMethodManager().isShortcutSymbol(objOcc.getSymbolNum()))) {
						result[NUMBER_OF_MASTER_OCC_POS]++;
					} else if ((def == null) && (!getState().getMethodManager().isShortcutSymbol(objOcc.getSymbolNum()))) {
						result[NUMBER_OF_MASTER_OCC_POS]++;
					}
				}
			}
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			m_lastState.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}

		return result;
	}
	
	/**
	 * Returns whether the net has actually only one object occurrence 
	 * (except ignorable or shortcut occurrences) in a linked structure model of the current project.
	 * 
	 * @return <true> if there is at most one such object occurrence; <false> otherwise
	 */
	public boolean isOccUniqueInProject() {
		try {
			// Filled by isOccIgnorable only as a side effect and discarded afterwards.
			Collection checkedObjOccs = new ArrayList();
			boolean wasMasterOccAlreadyFound = false;
			IArisObject[] objoccs = getObjnet().getArisItemKind(30002);

			for (int i = 0; i < objoccs.length; ++i) {
				IObjOcc objOcc = (IObjOcc)objoccs[i];
				if (isOccIgnorable(objOcc, getState(), checkedObjOccs)) continue;
				if (isOccShortcut(objOcc,getState())) continue;
				
				IModel model = AARISHelper.getModelSafe(objOcc);
				if ((model != null) && (getState().getMethodManager().isLinkedStructureModel(model.getTypeNum())) 
						&& (model.getAttrDef(852, 
								AARISHelper.getLanguage(getObjnet(), getState(), 852)) != null)) {
					// A second qualifying occurrence ends the scan, so zero or one occurrence
					// yields true.
					if (wasMasterOccAlreadyFound) {
						checkedObjOccs.clear();
						return false;
					} else {
						wasMasterOccAlreadyFound = true;	
					}
				}
			}		
			checkedObjOccs.clear();
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			m_lastState.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
			return false;
		}
		return true;
	}
	
	/**
	 * Returns whether the given object occurrence is a shortcut or not.
	 * 
	 * @param occ the object occurrence to check
	 * @param state the using <code>AState</code>
	 * @return <true> if the given object occurrence is a shortcut; <false> otherwise
	 * @throws AULException in case of an error
	 */
	private static boolean isOccShortcut(IObjOcc occ, AState state) throws AULException {
		return state.getMethodManager().isShortcutSymbol(occ.getSymbolNum());
	}
	
	/**
	 * Return the actually state
	 * 
	 * @return the actually state
	 */
	private AState getState() {
		return m_state;
	}
	
	/**
	 * Returns <true> when the <tt>IProjectNode</tt> is an <tt>AARISNode</tt> that already has a project id.
	 * 
	 * @param node the project node to check for a valid ProjectId
	 * @return <tt>true</tt> when node is an <tt>AARISNode</tt> with a project id that is not null and not empty
	 */
	public boolean isNewWithSapId(IProjectNode node) {
		// Only AARISNode instances qualify; a null or empty project id yields false.
		if (node instanceof AARISNode) {
			return ((node.getProjectId() != null) && (!node.getProjectId().equals(""))); //$NON-NLS-1$
		} else {
			return false;
		}
	}
	
	/**
	 * Returns <tt>true</tt> when the given node has the same function type as the first object definition 
	 * in the net (or there is none or it has no type), and <tt>false</tt> otherwise
	 * 
	 * @param node the project node to check
	 * @return <tt>true</tt> when the given node has the same function type as the object definition 
	 * 		in the net, and <tt>false</tt> otherwise
	 * @throws ASolarException
	 */
	public boolean isTypeConsistent(IProjectNode node) throws ASolarException {
		try {
			IArisObject[] objdefs = getObjnet().getArisItemKind(10009);
			// An empty net is consistent with any node.
			if (objdefs.length <= 0) {
				return true;
			} else {
				// Only the first definition is compared. A missing attribute 673 counts as
				// consistent.
				IAttrLongDef attr = (IAttrLongDef)((IObjDef)objdefs[0]).getAttrDef(673,
						AARISHelper.getLanguage(getObjnet(), getState(), 673));
				
				EnumSapType sapType = node.getSapType();
				// A shortcut node is compared by the function type of the function it links to.
				// This cast expects every PROJECT_SHORTCUT node to be an AARISProjectShortcutNode.
				if (sapType == EnumSapType.PROJECT_SHORTCUT) {
					sapType = ((AARISProjectShortcutNode)node).getLinkedFunctionType();
				}
				int sapFunctionType = AARISHelper.getSAPFunctionType(getState(), sapType);
								 
				if ((attr != null) && (attr.getInt() != sapFunctionType)) {
					return false;
				}
			}			
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
		return true;
	}
	
	/**
	 * Checks whether the given object definition is synchronizable with SAP Solution Composer.
	 * 
	 * @return <code>CONSISTENT_CHILD</code>, <code>INCONSISTENT_CHILD</code> or <code>UNINTERESTING_CHILD</code>
	 */
	public static int isDefSynchronizable(
			IObjDef def, IObjOcc[] occs, AState state, IUserObjectNet net, EnumSapType sapType) throws ASolarException {
		
		try {
			/* EPC-Support */
			if (!state.getMethodManager().isObjDefActivity(def.getTypeNum())) return UNINTERESTING_CHILD;
			IAttrLongDef attr = (IAttrLongDef)def.getAttrDef(673,
					AARISHelper.getLanguage(net, state, 673));
			IAttrTextDef nameAttr = (IAttrTextDef)def.getAttrDef(1, AARISHelper.getLanguage(net, state, 1));
			IAttrTextDef childComponentAttr=(IAttrTextDef)def.getAttrDef(2104, AARISHelper.getLanguage(net, state, 2104));
			IAttrTextDef componentAttr=(IAttrTextDef)def.getAttrDef(1018, AARISHelper.getLanguage(net, state, 1018));
			IAttrTextDef originAttr = (IAttrTextDef)def.getAttrDef(2793, AARISHelper.getLanguage(net, state, 2793));
			IAttrTextDef end2EndSourceID = (IAttrTextDef)def.getAttrDef(3500, AARISHelper.getLanguage(net, state, 3500));
			//take over at API upload!
			if (!state.getTransferOptions().isToSolar() && componentAttr==null) return UNINTERESTING_CHILD;
			// The name is only used in log messages; line breaks are removed and a missing name
			// becomes empty.
			String objDefName = (nameAttr == null) ? "" : ATextHelper.removeCrLf(nameAttr.getText());
			if (attr == null) {
				// No project child because of no type value
				AHelper.logMessageWithName("ID_LOG_ADVICE_NO_CHILDTYPE.INF", objDefName, state);
				return UNINTERESTING_CHILD; //Not interesting because there is no child type.
			}
			else if (!AHelper.isChildType(AARISHelper.getSAPFunctionType(state, sapType), attr.getInt())) {
				// wrong child type
				AHelper.logErrorMessageWithName("SOLAR_0003.ID_LOG_ERROR_CHILDTYPE_INCONSISTENT.ERR", objDefName, state);
				return INCONSISTENT_CHILD;
			}
			// For child type 1267, attribute 2104 must be present.
			if ((attr.getInt() == 1267)
					&& (childComponentAttr == null)) {
				// child component missing
				AHelper.logErrorMessageWithName("SOLAR_0004.ID_LOG_ERROR_CHILDCOMPONENT_MISSING.ERR", objDefName, state);
				return INCONSISTENT_CHILD;
			}
			if(originAttr != null) {
				String originAttrValue = originAttr.getText();
				// Sync is checked before end-to-end upload, so the upload rule applies only when
				// sync is off. Both compare against the prefix
				// EnumSyncType.TEST_PROJECT_SYNC.toString() followed by ':'.
				if(state.getOptions().isSyncProject()){ // Check Synchronization - option
					if(originAttrValue.startsWith(EnumSyncType.TEST_PROJECT_SYNC.toString() + ':')) {
						AHelper.logErrorMessage("SOLAR_0013.ID_LOG_ERROR_SYNC_ON_TEST_PROJECT.ERR", state);
						throw state.getExceptionFactory().createFatalException(SolarError.ERROR_END2END_INVALID_ORIGIN,
								"SOLAR_0013.ID_LOG_ERROR_SYNC_ON_TEST_PROJECT.ERR", null);
					}
				}else 
				if(state.getOptions().isEnd2EndUpload()){ // Check upload option
					// On upload, an empty origin or one with the prefix passes. Any other origin
					// makes the definition uninteresting, not inconsistent.
					if(!originAttrValue.equals("") && !originAttrValue.startsWith(EnumSyncType.TEST_PROJECT_SYNC.toString() + ':')) {
						AHelper.logErrorMessage("SOLAR_0011.ID_LOG_ERROR_END2END_NO_VALID_ORIGIN.ERR", state, objDefName);
						return UNINTERESTING_CHILD;
					}
				}
			}
			// On end-to-end upload, an existing attribute 3500 must hold text; an absent attribute
			// is not checked.
			if(end2EndSourceID != null && state.getOptions().isEnd2EndUpload()) {
				String originAttrValue = end2EndSourceID.getText();
				if(originAttrValue == null || originAttrValue.length() == 0){
					AHelper.logErrorMessage("SOLAR_0010.ID_LOG_ERROR_END2END_NO_TEST_SOURCE_ID.ERR", state, objDefName);
					return UNINTERESTING_CHILD;
				}
			}
			
			int numberOfOccsInCandidate = 0;
			
			Collection checkedObjOccs = new ArrayList();
			// Counts this definition's occurrences in the given array, leaving out ignorable and
			// shortcut ones. More than one makes the definition inconsistent.
			for (int i = 0; i < occs.length; ++i) {
				if (!occs[i].getDefinition().equals(def)) continue;
				if (isOccIgnorable(occs[i], state, checkedObjOccs)) continue;
				if (isOccShortcut(occs[i], state)) continue;
				
				++numberOfOccsInCandidate;
			}
			
			if (numberOfOccsInCandidate > 1) {
				checkedObjOccs.clear();
				AHelper.logErrorMessageWithName("SOLAR_0002.ID_LOG_ERROR_OBJOCC_NOT_UNIQUE_IN_PROJECT.ERR", objDefName, state);
				return INCONSISTENT_CHILD;
			}
			checkedObjOccs.clear();
		}
		catch (ASolarException e) {
			throw e;
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}

		return CONSISTENT_CHILD;
	}
	
	/**
	 * Returns whether the given object occurrence is ignorable or not.
	 * 
	 * @param occ the object occurrence to check
	 * @param state the using <code>AState</code>
	 * @return <true> if the given object occurrence is ignorable; <false> otherwise
	 * @throws AULException in case of an error
	 */
	public static boolean isOccIgnorable(IObjOcc occ, 
			AState state)
			throws AULException, ASolarException {
		
		// A throwaway collection for callers that do not collect ignorable occurrences.
		Collection checkedObjOccs = new ArrayList();
		boolean occIgnorable = isOccIgnorable(occ, state, checkedObjOccs);
		checkedObjOccs.clear();
		return occIgnorable;
	}
	
	/**
	 * Returns whether the given object occurrence is ignorable or not.
	 * 
	 * @param occ the object occurrence to check
	 * @param state the using <code>AState</code>
	 * @param checkedObjOccs collects the ignorable object occurrences
	 * @return <true> if the given object occurrence is ignorable; <false> otherwise
	 * @throws AULException in case of an error
	 */
	public static boolean isOccIgnorable(
			IObjOcc occ, AState state, 
			Collection checkedObjOccs) throws AULException {
		boolean result = false;

		// An occurrence is added to the caller's collection only when it is ignorable. The same
		// occurrence can be added more than once.
		if (state.getMethodManager().isActivitySymbolIgnorable(occ.getSymbolNum())) {
			result = true;
			checkedObjOccs.add(occ);
		}
		
		return result;
	}
	
	/**
	 * Logs all ignorable object occurrences that appear in the given collection.
	 * 
	 * @param state the using <code>AState</code>
	 * @param checkedObjOccs all ignorable object occurrences to log
	 * @throws AULException in case of an error
	 * @throws ASolarException in case of an error 
	 */
	public static void doLogIgnorableOccs(AState state, Collection checkedObjOccs) 
	throws AULException, ASolarException {
		// The set of logged definitions is cleared only when the state object differs by
		// reference. Repeated calls with one state log each definition once.
		if (m_lastState != state) {
			if (m_checkedObjOccs == null) {
				m_checkedObjOccs = new ArrayList(); 
			} else {
				m_checkedObjOccs.clear();
			}
		}
		
		for (Iterator iter = checkedObjOccs.iterator(); iter.hasNext();) {
			IObjOcc occ = (IObjOcc)iter.next();
			// Deduplicated by definition OID string, so several ignorable occurrences of one
			// definition give a single advice.
			if (!m_checkedObjOccs.contains(occ.getDefinition().getOID().toString())) {
				AHelper.logMessageWithName("ID_LOG_ADVICE_OBJDEF_IGNORED.INF", occ.getName(AARISHelper.getLanguage(occ.getNet(),state,1)), 
						state, 0);
				m_checkedObjOccs.add(occ.getDefinition().getOID().toString());
			}
		}
		
		m_lastState = state;
	}
	
	public static int isDefUpdatable(IObjDef def, AState state) throws ASolarException {
		try {
			/* EPC-Support */
			if (!state.getMethodManager().isObjDefActivity(def.getTypeNum())) return UNINTERESTING_CHILD;
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
		return CONSISTENT_CHILD;
	}
	/**
	 * Method to check if the project has consistent 'ProjectOrigin' and can subsequently be received or sent.
	 * @param projectNode 
	 * @param state 
	 * @return true if the 'ProjectOrigin is consistent, otherwise false.
	 * @throws ASolarException
	 */
	public boolean isAttrOriginValid(IProjectNode projectNode, AState state) throws ASolarException {
		try {
			IArisObject[] objdefs = m_objnet.getArisItemKind(10009);
			// Without a definition the origin is never valid. Otherwise only the first
			// definition's attribute 2793 is read, and a missing one counts as empty.
			if (objdefs.length <= 0) {
				return false;
			} else {			
				IAttrTextDef originAttr = (IAttrTextDef)((IObjDef)objdefs[0]).getAttrDef(2793,
						AARISHelper.getLanguage(m_objnet, state, 2793));
				String originValue = "";
				if(originAttr != null) originValue = originAttr.getText();
				// The download flag is read from the passed state and the upload flag from this
				// checker's state. In either mode, an empty or prefixed origin is valid.
				if(state.getOptions().isEnd2EndDownload() || this.getState().getOptions().isEnd2EndUpload()) {
					if(originValue.startsWith(EnumSyncType.TEST_PROJECT_SYNC.toString() + ':') || originValue.equals("") ){
						return true;
					}
					else{
						return false;
					}
				}else
				if(state.getOptions().isSyncProject()){
					// In sync mode, any origin without the prefix is valid, including empty.
					// Example: "" gives true, the prefix followed by "x" gives false.
					if(originValue != null && !(originValue.startsWith(EnumSyncType.TEST_PROJECT_SYNC.toString() + ':') && !originValue.equals(""))) {
						return true;
					}
					return false;
				}else				return false;
			}			
		}
		catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
			throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
	}
	/**
	 * Checks if the Attribute Id Test_Source exists at the projectNode
	 * @param projectNode
	 * @param state
	 * @return true when an attribute is existing. Otherwise false.
	 * @throws ASolarException
	 */
	public boolean hasTestSourceID(IProjectNode projectNode, AState state) throws ASolarException {
		try{
			IArisObject[] objdefs = m_objnet.getArisItemKind(10009);
			// Without a definition, or without attribute 3500, the answer is false.
			if(objdefs.length <= 0) return false;
			IAttrTextDef sourceID = (IAttrTextDef)((IObjDef)objdefs[0]).getAttrDef(3500,
					AARISHelper.getLanguage(m_objnet, state, 3500));
			// Outside end-to-end upload the answer is always false.
			if(!state.getOptions().isEnd2EndUpload()) return false;
			if(sourceID == null) return false;
			String sourceIDvalue = sourceID.getText();
			if(sourceIDvalue == null || sourceIDvalue.length() <= 0) return false;
			return true;
		}catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String sCause = (e.getMessage() != null) ? e.getMessage() : "";
			throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sCause);
		}
	}
	/**
	 * Unique in this context means that no other shortcut occurrence has the same external guid
	 * as the given shortcut occurrence. Occurrences without external guid are always unique.
	 * 
	 * @param objoccs the occurrences to compare with
	 * @param shortcutOcc the shortcut occurrence to check
	 * @param state the using <code>AState</code>
	 * @return <true> if the shortcut occurrence is unique; <false> otherwise
	 * @throws AULException
	 * @throws ASolarException
	 */
	public static boolean isShortcutUnique(IObjOcc[] objoccs, IObjOcc shortcutOcc, AState state) throws AULException, ASolarException {
		IGUID guid=null;

		// An occurrence without an external GUID is always unique.
		if(shortcutOcc.getExternalGUID() != null){
			for (int i = 0; i < objoccs.length; ++i) {
				// Only shortcut-symbol occurrences with the same external GUID are compared. The
				// occurrence itself is skipped by equals.
				if (!state.getMethodManager().isShortcutSymbol(objoccs[i].getSymbolNum())) continue;
				guid=objoccs[i].getExternalGUID();

				if (guid == null) continue;
				if (!guid.equals(shortcutOcc.getExternalGUID())) continue;
				if (objoccs[i].equals(shortcutOcc)) continue;
				// The first duplicate logs an error and stops the scan.
				AHelper.logMessageWithName("ID_LOG_ERROR_SHORTCUT_NOTUNIQUE.ERR", shortcutOcc.getName(AARISHelper.getLanguage(shortcutOcc.getNet(),state,1)), state, 2);
				return false;
			}
		}
		return true;
	}
}
