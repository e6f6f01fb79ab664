package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.EnvironmentBaseImpl;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for import environments whose target group is resolved once at construction; a successfully
 * built instance always holds a loaded IGroup.
 */
public abstract class ImportEnvironmentBase extends EnvironmentBaseImpl {

	/** logger used by this importer */
	private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");

	/**
	 * The group, which should contain the newly created objects.
	 */
	private IGroup group = null;

	/**
	 * If true, objects are searched in superior groups, too
	 */
	private boolean searchGlobal = true;

	/**
	 * creates a new environment. Loads the target group according to the group
	 * oid specified in <code>importOptions</code>.
	 * 
	 * @param prog
	 *            progress object used to report the progress of the import
	 *            process.
	 * @param searchGlobal
	 *            if <code>true</code>, the import should search also
	 *            in superior groups, when matching ast elements with WSDL elements
	 * @param importOptions
	 *            additional setting for the import. Componentes are:
	 *            <ul>
	 *            <li>groupOID: the oid of the group that should contain the
	 *            newly created objects</li> <li>modelOID: in the current
	 *            implementation, the oid of the model, which should contain the
	 *            newly create objects. If you specify a model here, the model
	 *            must be located under the specified group denoted in the
	 *            groupOID field. If you do not specify the modelOID, then the
	 *            group specified in the groupOID field must contain one and
	 *            only one model.</li>
	 * @throws Exception
	 *             thrown, if the loading of group fails
	 */
	protected ImportEnvironmentBase(IArisDbSession aSession,
			IWritableProgressWithResult prog, boolean searchGlobal,
			VImportOptions importOptions) throws Exception {
		super(aSession, prog);
		// Overrides the field default of true.
		this.searchGlobal = searchGlobal;
		// Loading here makes construction fail with WsdlImportException when the group oid cannot
		// be resolved, so no environment exists without a target group.
		loadGroup(importOptions.groupOID);
	}

	public final boolean getSearchGlobal() {
		return searchGlobal;
	}

	/**
	 * @return Returns the group.
	 */
	public final IGroup getGroup() {
		return group;
	}

	/**
	 * loads the target group using the given oid
	 * 
	 * @param groupOId
	 *            oid of target group
	 * @throws WsdlImportException
	 *             thrown if group cannot be loaded
	 */
	private final void loadGroup(VSOID groupOId) throws WsdlImportException {

		// The client-side VSOID is converted with the server's OID factory before the use case and
		// the lookup can use it.
		IOID groupOID = AConvertor.toAOID(groupOId, AServerRuntime
				.theInstance().getOIDFactory());

		try {
			// use case: load group by oid
			this.getContext().execUseCase(
					44001,
					new AUCParam[] { new AUCParamOID(groupOID) }, null);
		} catch (AAOMException ex) {
			// A failing use case is logged at WARNING and rethrown as WsdlImportException with the
			// localized message, keeping the AAOMException as cause.
			if (LOGGER.isLoggable(Level.WARNING))
				LOGGER.log(Level.WARNING, "Cannot load group with oid "
						+ groupOID, ex);

			throw new WsdlImportException(getResourceBundle().getString(
					"CANNOT_ACCESS_IMPORT_GROUP.ERR"), ex);
		}

		IArisObject obj = this.getContext().lookupObject(groupOID);

		// A missing object and an object of another type are rejected the same way.
		if (obj == null || !(obj instanceof IGroup)) {
			if (LOGGER.isLoggable(Level.WARNING))
				LOGGER.log(Level.WARNING, "Cannot load group with oid "
						+ groupOID);

			throw new WsdlImportException(getResourceBundle().getString(
					"CANNOT_ACCESS_IMPORT_GROUP.ERR"));
		}

		// Assigned only after both checks pass.
		this.group = (IGroup) obj;
	}
	

	/**
	 * Loads an object definition by oid in the same two steps as loadGroup, but reports failure as
	 * a plain Exception.
	 */
	protected IObjDef loadObjDef(VSOID objDefOID) throws Exception {
		IOID defOID = AConvertor.toAOID(objDefOID, AServerRuntime.theInstance().getOIDFactory());
		IObjDef objDef;

		try {
			// use case: load object definition by oid
			this.getContext().execUseCase(44010, new AUCParam[] { new AUCParamOID(defOID) }, null);
		} catch (AAOMException ex) {
			LOGGER.log(Level.WARNING, "Cannot load group with oid " + defOID, ex);

			// Use-case failure keeps the cause and uses CANNOT_ACCESS_IMPORT_GROUP.ERR; a missing
			// or non-IObjDef result uses CANNOT_ACCESS_IMPORT_AST.ERR instead.
			throw new Exception(getResourceBundle().getString("CANNOT_ACCESS_IMPORT_GROUP.ERR"), ex);
		}

		IArisObject obj = this.getContext().lookupObject(defOID);

		if (obj == null || !(obj instanceof IObjDef)) {
			LOGGER.log(Level.WARNING, "Cannot load group with oid " + defOID);

			throw new Exception(getResourceBundle().getString("CANNOT_ACCESS_IMPORT_AST.ERR"));
		}

		objDef = (IObjDef) obj;

		return objDef;
	}
}
