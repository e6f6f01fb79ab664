/*
 * Moves models, groups and other parented elements into target groups for the web designer in one
 * server call. execute reads the allowed name length, then in the caller's transaction loads all
 * target groups and elements through one use-case query. Each permitted move reparents the element
 * and renames models and groups whose name would clash in the target; then the net is saved. After
 * commit it opens a fresh transaction, passes it back through the transaction holder and locks in
 * it every loaded element that has a parent group, moved or not, while the moves and renames go
 * out through movedElements.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance serves one request. transaction is an in/out holder: it is read at the start and
 * replaced after commit, while movedElements only receives the result.
 */
final class MoveElementsExecuter extends ABLExecuter {

	private final ADesigner designer;

	private final long dbSessionId;

	private final VTransactionHolder transaction;

	private final VMoveElementInfo[] elementsToMove;

	private final VMovedElementInfoListHolder movedElements;

	private final IOIDFactory oidFactory;

	/**
	 * Fallback used when reading the name length in execute throws.
	 */
	private int maxNameLength;

	MoveElementsExecuter(final ADesigner designer, final long dbSessionId, final VTransactionHolder transaction,
			final VMoveElementInfo[] elementsToMove, final VMovedElementInfoListHolder movedElements) {
		super(dbSessionId, "moveElements");
		this.designer = designer;
		this.dbSessionId = dbSessionId;
		this.transaction = transaction;
		this.elementsToMove = elementsToMove;
		this.movedElements = movedElements;
		this.oidFactory = AServerRuntime.theInstance().getOIDFactory();
		this.maxNameLength = 80;
	}

	@Override
	protected Object execute() throws ServerException {
		try {
			try {
				// maximum length of the name attribute
				maxNameLength = getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(1).AttrTypeLen;
			} catch (final Exception exc) {
				// The failure is only logged; the move goes on with the previous limit of 80.
				ADebug.printStackTrace(exc);
			}
			// Filled while moving but locked only after commit, because lockElements works in a
			// new transaction.
			final HashSet lockedElements = new HashSet();
			final List movedElementInfos;
			try {
				setTransaction(transaction.value);
				final IUserObjectNet net = loadData();
				movedElementInfos = moveElements(net, lockedElements);
				net.save();
			} catch (Exception exc) {
				// On any failure the transaction is reset before rethrowing, so commit and locking
				// are skipped.
				resetTransaction();
				throw exc;
			}
			commitTransaction();
			// Must follow commitTransaction: lockElements creates its own transaction and
			// overwrites transaction.value with it.
			lockElements(lockedElements);
			final VMovedElementInfo[] movedElementInfoAry = (VMovedElementInfo[]) movedElementInfos
					.toArray(new VMovedElementInfo[movedElementInfos.size()]);
			movedElements.value = movedElementInfoAry;
		} catch (Exception exc) {
			// Every failure, including one from locking after a successful commit, leaves as the
			// exception built here.
			throw AWebExceptionFactory.createException(exc, dbSessionId, false);
		}
		return null;
	}

	private IUserObjectNet loadData() throws AULException {
		final HashSet groups = new HashSet();
		final HashSet models = new HashSet();
		final HashSet modelObjects = new HashSet();
		final HashSet modelConnections = new HashSet();
		// Sets remove duplicate OIDs across entries, so an element or target group named twice is
		// loaded once.
		for (int i = 0; i < elementsToMove.length; i++) {
			final VMoveElementInfo elementsToMove1 = elementsToMove[i];
			groups.add(AConvertor.toAOID(elementsToMove1.targetGroup, oidFactory));
			for (int j = 0; j < elementsToMove1.elementsToMove.length; j++) {
				final VSOID vsoid = elementsToMove1.elementsToMove[j];
				final IOID oid = AConvertor.toAOID(vsoid, oidFactory);
				// Element OIDs are sorted by table id into the connection (20), model (25) and
				// object (30) sets; an element with any other table id is not passed to the query.
				switch (vsoid.m_TableID) {
					case 20:
						modelConnections.add(oid);
						break;
					case 25:
						models.add(oid);
						break;
					case 30:
						modelObjects.add(oid);
						break;
					default:
						break;
				}
			}
		}
		// The array is positional: groups, models, objects, connections, then the user OID, the
		// same order given to the UCID_MOVE_ELEMENTS use case.
		AUCParam aucParams[] = new AUCParam[] {
				new AUCParamOIDArray((IOID[]) groups.toArray(new IOID[groups.size()])),
				new AUCParamOIDArray((IOID[]) models.toArray(new IOID[models.size()])),
				new AUCParamOIDArray((IOID[]) modelObjects.toArray(new IOID[modelObjects.size()])),
				new AUCParamOIDArray((IOID[]) modelConnections.toArray(new IOID[modelConnections.size()])),
				new AUCParamOID(getUserObjectManager().getCurrentUserOID()) };
		return getUserObjectManager().loadArisObjects(IUseCaseIDs.UCID_MOVE_ELEMENTS, aucParams, getTransaction());
	}

	private List moveElements(final IUserObjectNet net, final HashSet lockedElements) throws AULException {
		final List movedElementInfos = new ArrayList();
		final ILanguage[] languages = net.getArisRoot().getLanguages();
		for (int i = 0; i < elementsToMove.length; i++) {
			final VMoveElementInfo elementsToMove1 = elementsToMove[i];
			final IGroup targetGroup = (IGroup) net.getArisObject(AConvertor.toAOID(elementsToMove1.targetGroup,
					oidFactory));
			// One NameHelper per entry, so its name caches cover only this entry's target group;
			// two entries with the same target build separate caches.
			final NameHelper nameHelper = new NameHelper(targetGroup, languages, maxNameLength);
			for (int j = 0; j < elementsToMove1.elementsToMove.length; j++) {
				final IOID oid = AConvertor.toAOID(elementsToMove1.elementsToMove[j], oidFactory);
				final IArisObject elementToMove = net.getArisObject(oid);
				// Objects without a parent group are skipped and, unlike refused moves, are not
				// locked.
				if (!(elementToMove instanceof IHasParentGroup))
					continue;
				final VMovedElementInfo movedElementInfo = changeParentGroup((IHasParentGroup) elementToMove,
						targetGroup, nameHelper);
				if (movedElementInfo != null)
					movedElementInfos.add(movedElementInfo);
				// Added even when changeParentGroup returned null, so refused moves are still
				// locked.
				lockedElements.add(oid);
			}
		}
		return movedElementInfos;
	}

	/**
	 * Returns null when the move is not allowed or changeParentGroup throws before any rename was
	 * applied; such elements are left out of the result. A failure after a rename is rethrown.
	 */
	private VMovedElementInfo changeParentGroup(final IHasParentGroup elementToMove, final IGroup newParentGroup,
			final NameHelper nameHelper) throws AULException {
		if (!canChangeParentGroup(elementToMove, newParentGroup))
			return null;
		// Renames are applied before the move and recorded in the helper's name set, even if the
		// move then fails.
		final List changedNameInfos = nameHelper.makeNameUnique(elementToMove);
		try {
			elementToMove.changeParentGroup(newParentGroup);
			final VChangedNameInfo[] changedNames = (VChangedNameInfo[]) changedNameInfos
					.toArray(new VChangedNameInfo[changedNameInfos.size()]);
			return new VMovedElementInfo(getVsoid((IArisObject) elementToMove), getVsoid(newParentGroup),
					changedNames);
		} catch (Exception exc) {
			if (!changedNameInfos.isEmpty())
				throw exc;
			return null;
		}
	}

	private VSOID getVsoid(final IArisObject arisObject) throws AULException {
		return AConvertor.toVSOID(arisObject.getOID());
	}

	/**
	 * Returns false when either group is null or the target equals the current parent; otherwise
	 * the move needs write access on the target and delete rights on the old parent.
	 */
	private boolean canChangeParentGroup(final IHasParentGroup elementToMove, final IGroup newParentGroup)
			throws AULException {
		final IGroup oldParentGroup = elementToMove.getParentGroup();
		if (newParentGroup == null)
			return false;
		if (oldParentGroup == null)
			return false;
		if (!newParentGroup.equals(oldParentGroup))
			if (newParentGroup.isWriteAllowed() && oldParentGroup.hasDeleteRight())
				return true;
			else
				return false;
		return false;
	}

	private void lockElements(final HashSet lockedElementOids) throws AULException, ServerException {
		// The new transaction is wrapped as an anonymous transaction and handed back to the
		// caller, so the locks stay in the transaction the client keeps using.
		createTransaction(1);
		transaction.value = designer.createAnonymousTransaction(getTransaction());
		// With nothing to lock, the holder still gets the new transaction.
		if (!lockedElementOids.isEmpty()) {
			final VNodeId nodeIds[] = new VNodeId[lockedElementOids.size()];
			final Iterator iter = lockedElementOids.iterator();
			for (int i = 0; iter.hasNext(); i++) {
				final IOID oid = (IOID) iter.next();
				nodeIds[i] = ABLHelper.createNodeId(oid);
			}

			designer.getDefinitionLockInExistingTransaction(dbSessionId, nodeIds, transaction.value,
					false);
		}
		// Only the executer's own reference is reset; the holder keeps the transaction value.
		resetTransaction();
	}

	/**
	 * Keeps the names already taken in one target group, built lazily on the first move of a model
	 * or group, and adds each name it hands out so later elements in the same batch avoid it too.
	 */
	private static final class NameHelper {

		private final IGroup newParentGroup;

		private final ILanguage languages[];

		private final int maxNameLength;

		/**
		 * Stays null until a group is moved into this target; modelNames likewise waits for the
		 * first model.
		 */
		private HashSet groupNames;

		private HashSet modelNames;

		private NameHelper(final IGroup newParentGroup, final ILanguage languages[],
				final int maxNameLength) {
			this.newParentGroup = newParentGroup;
			this.languages = languages;
			this.maxNameLength = maxNameLength;
			groupNames = null;
			modelNames = null;
		}

		public List makeNameUnique(final IHasParentGroup elements) throws AULException {
			// Only models and groups are checked; any other element keeps its name and yields an
			// empty list.
			if (elements instanceof IModel)
				return makeModelNameUnique((IModel) elements);
			if (elements instanceof IGroup)
				return makeGroupNameUnique((IGroup) elements);
			else
				return Collections.EMPTY_LIST;
		}

		private List makeGroupNameUnique(final IGroup group) throws AULException {
			if (groupNames == null)
				groupNames = getNameInfos(newParentGroup.getChildGroups());
			return makeNameUnique(group, groupNames);
		}

		private List makeModelNameUnique(final IModel model) throws AULException {
			if (modelNames == null)
				modelNames = getNameInfos(newParentGroup.getModels());
			return makeNameUnique(model, modelNames);
		}

		/**
		 * Each language is handled on its own, so an element may be renamed in some languages and
		 * not in others.
		 */
		private List makeNameUnique(final IAttrDefObject attrDefObject, final HashSet names)
				throws AULException {
			final List changedNames = new ArrayList();
			for (int i = 0; i < languages.length; i++) {
				final VChangedNameInfo changedName = makeNameUnique(attrDefObject, languages[i], names);
				if (changedName != null)
					changedNames.add(changedName);
			}
			return changedNames;
		}

		private VChangedNameInfo makeNameUnique(final IAttrDefObject attrDefObject, final ILanguage language,
				final HashSet names) throws AULException {
			NameInfo nameInfo = getNameInfo(attrDefObject, language);
			if (nameInfo == null)
				return null;
			// A name not yet taken is claimed as is, so a second element with the same name in
			// this batch is renamed instead.
			if (!names.contains(nameInfo)) {
				names.add(nameInfo);
				return null;
			}
			String name = nameInfo.getName();
			// Calls ADesigner.incrementName with the length limit until the candidate name, in
			// this language and item type, is no longer in the set.
			for (; names.contains(nameInfo); nameInfo = new NameInfo(name, language,
					attrDefObject.getItemTypeNum()))
				name = ADesigner.incrementName(name, maxNameLength);

			final IAttrDef nameAttrDef = attrDefObject.getAttrDef(1, language, false);
			if (nameAttrDef instanceof IAttrTextDef)
				((IAttrTextDef) nameAttrDef).setText(name);
			names.add(nameInfo);
			return new VChangedNameInfo(language.getLocaleIdInt(), name);
		}

		private HashSet getNameInfos(final IAttrDefObject attrDefObjects[]) throws AULException {
			final HashSet nameInfos = new HashSet();
			for (int i = 0; i < attrDefObjects.length; i++)
				for (int j = 0; j < languages.length; j++) {
					final NameInfo nameInfo = getNameInfo(attrDefObjects[i], languages[j]);
					if (nameInfo != null)
						nameInfos.add(nameInfo);
				}

			return nameInfos;
		}

		/**
		 * Returns null when the name attribute is missing, not a text attribute, or empty; such
		 * names never count as clashes.
		 */
		private NameInfo getNameInfo(final IAttrDefObject attrDefObject, final ILanguage language)
				throws AULException {
			final IAttrDef nameAttrDef = attrDefObject.getAttrDef(1, language, false);
			if (!(nameAttrDef instanceof IAttrTextDef))
				return null;
			final String name = ((IAttrTextDef) nameAttrDef).getText();
			if (name == null || name.length() == 0)
				return null;
			else
				return new NameInfo(name, language, attrDefObject.getItemTypeNum());
		}

	}
	/**
	 * Equality uses item type, locale id and exact name text, so the same text in another language
	 * or for another type is not a clash.
	 */
	private static final class NameInfo {

		private final String name;

		private final int localId;

		private final int type;

		/**
		 * Zero means not yet computed; a real sum of zero is just recomputed on each call.
		 */
		private int hash;

		private NameInfo(final String name, final ILanguage language, final int type) throws AULException {
			this.name = name;
			this.localId = language.getLocaleIdInt();
			this.type = type;
			hash = 0;
		}

		public String getName() {
			return name;
		}

		public boolean equals(final Object o) {
			if (this == o)
				return true;
			if (!(o instanceof NameInfo))
				return false;
			final NameInfo ni = (NameInfo) o;
			return type == ni.type && localId == ni.localId && name.equals(ni.name);
		}

		public int hashCode() {
			// Adds the name's hash, locale id and type; equal NameInfos give equal sums, as
			// HashSet requires.
			if (hash == 0)
				hash = name.hashCode() + localId + type;
			return hash;
		}
	}

}
