package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Server plugin hooks the designer calls when locking fails, before a model is loaded and when
 * linking a model to an object.
 */
public interface IDesignerPlugin extends IServerPlugin {

	/**
	 * Returns the message to show when locking definitions or attributes failed.
	 * @param c_bundle resource bundle for get the correct language
	 * @param c_exception exception from definition lock
	 * @return return the correct user lock message
	 */
	public String getULLockedExcMsg(IResourceBundle c_bundle, ServerException c_exception);

	/**
	 * Called by the designer before a model is loaded.
	 */
	public void beforeLoad(ABLExecuter c_interpreter, long l_dbHandle, IOID c_modelOIDT, boolean b_readOnly) throws ServerException;
	
	/**
	 * Links the given model to the given object.
	 */
	public void linkModel(IConnectableDef c_object, IModel c_model, boolean bExpandIfPossible) throws AULException;

	/**
	 * Returns an int use case ID; designer use case IDs are kept between 2001 and 2999 by the rule
	 * in IUseCaseIDs.
	 */
	public int getCxnInfoForObjDefUCID();

}
