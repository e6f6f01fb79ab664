/*
 * Keeps the allowed function occurrences of a model, at one hierarchy level, as a single chain in
 * which each occurrence has one outgoing connection to the next. getChildren collects the
 * non-deleted occurrences of allowed type and finds the one start occurrence. It then follows
 * outgoing connections to rebuild their order, throwing ATCEException on a cycle, several starts,
 * several successors or occurrences left off the chain. createCxn and removeOcc splice occurrences
 * into and out of that chain, and applySequence writes the resulting order as sequence numbers.
 * isTCEDefAddable walks upward through parent object definitions and the models they sit in.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.AGUIDAndLong;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.sapconnectivity.properties.AConnectivityErrorCodeBundle;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helper for handling model and occurrence operations
 */
public class ATCEModelHelper {
	
	/**
	 * Compared with the GUID part of the GUID-and-long attribute read in isTCEObject.
	 */
	protected static final IGUID TCE_ROOT_ID = AServerRuntime.theInstance().getGUIDFactory().createGUID("b1e79fe0-5767-4988-b302-767810126663");
	
	/**
	 * inserts an occurrence into the chain of children by connecting it to its
	 * predecessor and successor
	 * 
	 * @param newOcc
	 * @param in
	 * @param state
	 * @throws AULException
	 * @throws ATCEException
	 */
	public static void createCxn(IObjOcc newOcc, ITCEServerObject in, ATCEState state) throws AULException, ATCEException {
		// The new occurrence is passed as the one to ignore, so positions refer to the chain as it
		// was before insertion; the rest of the chain must still be consistent or getChildren
		// throws.
		IObjOcc[] children = getChildren(newOcc.getModel(), newOcc, state, in.getLevel());
		// Example: children [A,B,C] and position 1 give predecessor A and successor B, so the new
		// occurrence goes between them; position 0 gives no predecessor and position 3 no
		// successor.
		IObjOcc predessor = getPredessorOcc(children, in);
		IObjOcc successor = getSuccessorOcc(children, in);

		// The old A-to-B link must go first, otherwise A would have two allowed successors and the
		// next getChildren would throw the multiple-successors error.
		if (predessor != null && successor != null) {
			deleteCxn(predessor, successor);
		}

		if (predessor != null) {
			createCxn(predessor, newOcc, state, in.getLevel());
		}

		if (successor != null) {
			createCxn(newOcc, successor, state, in.getLevel());
		}
	}

	private static void createCxn(IObjOcc source, IObjOcc target, ATCEState state, int hierachieLevel) throws AULException {
		// Creates a connection definition between the two object definitions, using the connection
		// type the options give for this level, plus an occurrence of it from source to target.
		ICxnOcc cxn = source.createCxnOcc(target, ((IObjDef) source.getDefinition()).createCxnDef(((IObjDef) target.getDefinition()), state.getOptions().getCxnType(hierachieLevel)));
		cxn.setPoints(new APosition[0]);
		cxn.setFlags(AFlagHelper.setFlag(cxn.getFlags(), 4));
	}

	private static void deleteCxn(IObjOcc source, IObjOcc target) throws AULException {
		// Every outgoing connection to the target is removed, both the occurrence and its
		// definition.
		for (ICxnOcc cxn : source.getOutgoingCxns()) {
			if (cxn.getTarget().equals(target)) {
				cxn.delete();
				cxn.getDefinition().delete();
			}
		}
	}

	private static IObjOcc getSuccessorOcc(IObjOcc[] children, ITCEServerObject in) {
		// A position at or past the end means the new occurrence is appended and has no successor.
		if (in.getPosition() >= children.length) {
			return null;
		}
		return children[in.getPosition()];
	}

	private static IObjOcc getPredessorOcc(IObjOcc[] children, ITCEServerObject in) {
		if (in.getPosition() == 0) {
			return null;
		}

		// When position - 1 is a valid index it is used; otherwise the last child is the
		// predecessor, e.g. length 3 and position 5 give children[2], and an empty chain gives
		// null.
		if (children.length >= in.getPosition()) {
			return children[in.getPosition() - 1];
		}

		return children.length > 0 ? children[children.length - 1] : null;
	}

	private static IObjOcc[] getOrderedOccsFromModel(IObjOcc[] childOccs, ATCEState state, int hierarchieLevel) throws AULException, ATCEException {
		Collection<IObjOcc> result = new ArrayList<IObjOcc>();
		// No occurrences give a null start and an empty result; if every occurrence has an allowed
		// incoming source, such as a closed loop, the start is also null and getChildren reports
		// the length mismatch.
		IObjOcc currentOcc = getStartOcc(childOccs, state, hierarchieLevel);

		while (currentOcc != null) {
			// Reaching an occurrence already visited means the outgoing links loop back.
			if (result.contains(currentOcc)) {
				throw new ATCEException(TCEError.ERROR_INCONSISTENT_CHILDREN_CYCLE_DETECTED, AConnectivityErrorCodeBundle.getErrorCode("TCE_0001_INCONSISTENT_CHILDREN_CYCLE_DETECTED.ERR"), state.getErrorCodeResourceString("TCE_0001_INCONSISTENT_CHILDREN_CYCLE_DETECTED.ERR", false));
			}

			result.add(currentOcc);
			currentOcc = getNext(currentOcc, state, hierarchieLevel);
		}

		return result.toArray(new IObjOcc[result.size()]);
	}

	/**
	 * Returns null at the last occurrence, which ends the walk.
	 */
	private static IObjOcc getNext(IObjOcc currentOcc, ATCEState state, int hierachieLevel) throws AULException, ATCEException {
		return getTargetFunction(currentOcc.getOutgoingCxns(), state, hierachieLevel);
	}

	private static IObjOcc[] getFunctionOccs(IModel parentModel, IObjOcc ignoreOcc, ATCEState state, int nHierachieLevel) throws AULException {
		Collection<IObjOcc> result = new ArrayList<IObjOcc>();
		for (IObjOcc occ : parentModel.getObjOccs()) {
			if (canAddOcc(ignoreOcc, state, nHierachieLevel, occ)) {
				result.add(occ);
			}
		}

		return result.toArray(new IObjOcc[result.size()]);
	}

	/**
	 * An occurrence counts as a child only when it is not deleted, its type is allowed at this
	 * level, and it is not the occurrence to ignore.
	 */
	private static boolean canAddOcc(IObjOcc ignoreOcc, ATCEState state, int nHierachieLevel, IObjOcc occ) throws AULException {
		return !occ.isDeleted()
				&& state.getOptions().isAllowedObjDefTypeNum(occ.getTypeNum(), nHierachieLevel)
				&& !mustIgnoreOcc(ignoreOcc, occ);
	}

	private static boolean mustIgnoreOcc(IObjOcc occToIgnore, IObjOcc occ) throws AULException {
		return occToIgnore != null && occToIgnore.equals(occ);
	}

	private static IObjOcc getStartOcc(IObjOcc[] childOccs, ATCEState state, int nHierachieLevel) throws AULException, ATCEException {
		IObjOcc result = null;

		for (IObjOcc occ : childOccs) {
			// The start is the occurrence with no non-deleted incoming connection from a source of
			// an allowed type; any such source counts, even one excluded from childOccs.
			if (!containsFunctionAsSource(occ.getIncomingCxns(), state, nHierachieLevel)) {
				if (result != null) {
					throw new ATCEException(TCEError.ERROR_INCONSISTENT_CHILDREN_MULTIPLE_START_NODES, AConnectivityErrorCodeBundle.getErrorCode("TCE_0002_INCONSISTENT_CHILDREN_MULTIPLE_START_NODES.ERR"), state.getErrorCodeResourceString("TCE_0002_INCONSISTENT_CHILDREN_MULTIPLE_START_NODES.ERR", false));
				}

				result = occ;
			}
		}

		return result;
	}

	private static boolean containsFunctionAsSource(ICxnOcc[] cxnOccs, ATCEState state, int nHierachieLevel) throws AULException {
		for (ICxnOcc cxn : cxnOccs) {
			if (!cxn.isDeleted() && state.getOptions().isAllowedObjDefTypeNum(cxn.getSource().getTypeNum(), nHierachieLevel)) {
				return true;
			}
		}
		return false;
	}

	private static IObjOcc getTargetFunction(ICxnOcc[] cxnOccs, ATCEState state, int nHierachieLevel) throws AULException, ATCEException {
		IObjOcc result = null;
		for (ICxnOcc cxn : cxnOccs) {
			// Only non-deleted connections to allowed-type targets count, and finding a second one
			// throws.
			if (!cxn.isDeleted() && state.getOptions().isAllowedObjDefTypeNum(cxn.getTarget().getTypeNum(), nHierachieLevel)) {
				if (result != null) {
					throw new ATCEException(TCEError.ERROR_INCONSISTENT_CHILDREN_MULTIPLE_SUCCESSORS, AConnectivityErrorCodeBundle.getErrorCode("TCE_0003_INCONSISTENT_CHILDREN_MULTIPLE_SUCCESSORS.ERR"), state.getErrorCodeResourceString("TCE_0003_INCONSISTENT_CHILDREN_MULTIPLE_SUCCESSORS.ERR", false));
				}

				result = cxn.getTarget();
			}

		}

		return result;
	}

	/**
	 * returns the children of an occurrence.
	 * 
	 * @param parentModel
	 * @param ignoreOcc
	 *            Accept {@code null}
	 * @param state
	 * @param nHierachieLevel
	 * @return
	 * @throws AULException
	 * @throws ATCEException
	 */
	public static IObjOcc[] getChildren(IModel parentModel, IObjOcc ignoreOcc, ATCEState state, int nHierachieLevel) throws AULException, ATCEException {
		IObjOcc[] childOccs = getFunctionOccs(parentModel, ignoreOcc, state, nHierachieLevel);
		IObjOcc[] orderedOccs = getOrderedOccsFromModel(childOccs, state, nHierachieLevel);

		// A mismatch means some occurrences were not reached from the start, for example a second
		// separate chain or a loop detached from it.
		if (orderedOccs.length != childOccs.length) {
			throw new ATCEException(TCEError.ERROR_INCONSISTENT_OCCS, AConnectivityErrorCodeBundle.getErrorCode("TCE_0004_INCONSISTENT_OCCS.ERR"), state.getErrorCodeResourceString("TCE_0004_INCONSISTENT_OCCS.ERR", false));
		}

		return orderedOccs;
	}

	/**
	 * removes an occurrence from the model
	 * 
	 * @param parentModel
	 * @param position
	 * @param nHierachieLevel
	 * @param state
	 * @throws AULException
	 * @throws ATCEException
	 */
	public static void removeOcc(IModel parentModel, int position, int nHierachieLevel, ATCEState state) throws AULException, ATCEException {
		// An out-of-range position fails on the array access below.
		IObjOcc[] children = getChildren(parentModel, null, state, nHierachieLevel);
		IObjOcc currentOcc = children[position];

		int pred = position - 1;
		int next = position + 1;

		// Example: children [A,B,C] and position 1 link A to C before B is deleted; at either end
		// no bridging link is made.
		if (pred >= 0 && next < children.length) {
			createCxn(children[pred], children[next], state, nHierachieLevel);
		}

		currentOcc.delete();
		// Renumbers the remaining chain after the deletion.
		applySequence(parentModel, state, nHierachieLevel);
	}

	/**
	 * sets sequence of all occurrences of the model
	 * 
	 * @param parentModel
	 * @param state
	 * @param nHierachieLevel
	 * @throws AULException
	 * @throws ATCEException
	 */
	public static void applySequence(IModel parentModel, ATCEState state, int nHierachieLevel) throws AULException, ATCEException {
		IObjOcc[] children = getChildren(parentModel, null, state, nHierachieLevel);

		for (int i = 0; i < children.length; ++i) {
			// Numbers start at 1, so a chain [A,C] gets 1 and 2.
			children[i].setSequenceNumber(i + 1);
		}
	}

	/**
	 * checks whether a TCE object definition can be added to a model containing
	 * the {@code parentOid}
	 * 
	 * @param guid
	 * @param parentGUID
	 *            Accept {@code null}
	 * @param sourceName
	 * @param state
	 * @return
	 * @throws AULException
	 * @throws ATCEException
	 */
	static boolean isTCEDefAddable(IOID guid, IOID parentGUID, String sourceName, ATCEState state) throws AULException, ATCEException {
		// A definition with no parent can always be added.
		if (parentGUID == null) {
			return true;
		}

		// A definition cannot be placed under itself.
		if (guid.equals(parentGUID)) {
			throw new ATCEException(TCEError.ERROR_TCEADD_WITH_PARENT_IN_PATH, AConnectivityErrorCodeBundle.getErrorCode("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR"), state.getErrorCodeResourceString("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR", false, sourceName));
		}

		IObjDef objDef = null;
		try {
			// Loads the definition in the state's transaction; the finally block commits that
			// transaction without releasing it on every exit, including each recursive level and
			// each exception.
			objDef = (IObjDef) state.getUserObjectManager().loadArisObjects(13109, new AUCParam[] { new AUCParamOID(guid) }, state.getTransaction()).getArisObject(guid);
			checkConsistency(objDef, state);
			checkRootModel(parentGUID, sourceName, state, objDef);
			// The walk goes upward only while the definition has exactly one occurrence whose
			// model has exactly one linked definition, which is taken as the parent; otherwise it
			// stops and returns true.
			if (objDef.getObjOccs().length == 1) {
				IModel model = objDef.getObjOccs()[0].getModel();
				if (model.getLinkedObjDefs().length == 1) {
					// A model of an ignored type ends the walk with success.
					if (state.getOptions().mustIgnoreChildModel(model.getTypeNum())) {
						return true;
					}
					IObjDef parent = model.getLinkedObjDefs()[0];
					// The intended parent appearing as an ancestor found by this walk is rejected.
					if (parent.getOID().equals(parentGUID)) {
						throw new ATCEException(TCEError.ERROR_TCEADD_WITH_PARENT_IN_PATH, AConnectivityErrorCodeBundle.getErrorCode("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR"), state.getErrorCodeResourceString("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR", false, sourceName));
					}

					return isTCEDefAddable(parent.getOID(), parentGUID, sourceName, state);
				}
			}
		} finally {
			state.getUserObjectManager().commitTransactionNoRelease(state.getTransaction());
		}

		return true;
	}

	/**
	 * checks whether this is a TCE object
	 * 
	 * @param obj
	 * @param state
	 * @return
	 * @throws AULException
	 * @throws ATCEException
	 */
	static boolean isTCEObject(IAttrDefObject obj, ATCEState state) throws AULException, ATCEException {
		// Reads the GUID-and-long attribute of type 740; a missing attribute or a null GUID gives
		// false.
		AGUIDAndLong guidAndLong = ATCEHelper.getGuidAndLongAttr(obj, 740, state);
		return guidAndLong != null && guidAndLong.getGuidValue() != null && guidAndLong.getGuidValue().equals(TCE_ROOT_ID);
	}

	private static void checkRootModel(IOID parentGUID, String sourceName, ATCEState state, IObjDef objDef) throws AULException, ATCEException {
		// Applies only to parent OIDs with table ID 30, and rejects the parent if it is one of the
		// models linked to this definition.
		if (parentGUID.getTableID() == 30) {
			for (IModel model : objDef.getLinkedModels()) {
				if (model.getOID().equals(parentGUID)) {
					throw new ATCEException(TCEError.ERROR_TCEADD_WITH_PARENT_IN_PATH, AConnectivityErrorCodeBundle.getErrorCode("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR"), state.getErrorCodeResourceString("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR", false, sourceName));
				}
			}
		}
	}

	private static void checkConsistency(IObjDef objDef, ATCEState state) throws AULException, ATCEException {
		Collection<IObjOcc> occs = new ArrayList<IObjOcc>();
		// Counts only occurrences lying in models whose type the options do not ignore.
		for (int i = 0; i < objDef.getObjOccs().length; ++i) {
			if (!state.getOptions().mustIgnoreChildModel(objDef.getObjOccs()[i].getModel().getTypeNum())) {
				occs.add(objDef.getObjOccs()[i]);
			}
		}

		// More than one such occurrence is rejected; none at all passes.
		if (occs.size() > 1) {
			throw new ATCEException(TCEError.ERROR_INCONSISTENT_TCESOURCE_MORE_THAN_ONE_OCC, AConnectivityErrorCodeBundle.getErrorCode("TCE_0006_INCONSISTENT_TCESOURCE_MORE_THAN_ONE_OCC.ERR"), state.getErrorCodeResourceString("TCE_0006_INCONSISTENT_TCESOURCE_MORE_THAN_ONE_OCC.ERR", false));
		}

		// A single counted occurrence is rejected when its model is linked to more than one
		// definition, since the parent would then be ambiguous.
		if (occs.size() == 1 && occs.iterator().next().getModel().getLinkedObjDefs().length > 1) {
			throw new ATCEException(TCEError.ERROR_INCONSISTENT_TCESOURCE_MORE_PARENT_MODEL, AConnectivityErrorCodeBundle.getErrorCode("TCE_0007_INCONSISTENT_TCESOURCE_MORE_THAN_ONE_PARENT.ERR"), state.getErrorCodeResourceString("TCE_0007_INCONSISTENT_TCESOURCE_MORE_THAN_ONE_PARENT.ERR", false));
		}

	}
}
