package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler.IAttrHandler;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IAttrTypeNumChecker;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IFilterHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IPermissionFactory;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 * Describes the common inputs that are needed for attribute maintain. The specific inputs are
 * provided by the sub interfaces.
 */
public interface IAttrMaintainInput
{
	/**
	 * retrieves the user object manager which is the data base connection for reading or writing the meta data information
	 * @return an instance of IUserObjectManager
	 */
	IUserObjectManager getUOM();

	/**
	 * retrieves the attribute options that describe the specifity of the current request
	 * @return an instance of IAttributeOptions
	 */
	IAttributeOptions getAttrOptions();

	/**
	 * retrieves the attribute handler that is responsible for attribute transformations
	 * @return an instance of IAttrHandler
	 */
	IAttrHandler getAttrHandler();
	
	/**
	 * retrieves the attribute type number filter for the source model
	 * @return an instance of IAttrTypeNumChecker
	 */
	IAttrTypeNumChecker getAttrTypeNumFilter();
	
	/**
	 * retrieves the filter helper for determining which instances (groups, models, objects, occs) should be processed or not
	 * @return an instance of IFilterHelper
	 */
	IFilterHelper getFilterHelper();

	/**
	 * retrieves the engine permission factory
	 * @return an instance of IPermissionFactory
	 */
	IPermissionFactory getPermissionFactory();

	/**
	 * retrieves the controller helper
	 * @return an instance of IAMControllerHelper
	 */
	IAMControllerHelper getControllerHelper();

}
