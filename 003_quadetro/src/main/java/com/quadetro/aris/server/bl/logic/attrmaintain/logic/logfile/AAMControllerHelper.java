package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfoBase;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameLockInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.ANameInfoFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * <p>
 * Description:<br>
 * Single point to access logfile, controller, group cache.<br>
 * Implements frequent used functionality to update log file, controller on nodes.<br>
 * 
 */
public class AAMControllerHelper implements IAMControllerHelper
{
	/**
	 * Each helper owns one controller, one log file and one group cache. The same group cache
	 * instance is passed to every ANameInfoFactory call.
	 */
	private final IAMController m_controller;
	private final ILogFile m_logFile;
	private final IGroupCache m_groupCache;
	/**
	 * Creates a new instance of AAMControllerHelper
	 */
	public AAMControllerHelper(IUserObjectManager manager) {
		m_controller = new AAMController();
		m_logFile = new ALogFile(manager);
		m_groupCache = new AGroupCache();
	}

	/**
	 * Returns logfile.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#getLogFile()
	 */
	public ILogFile getLogFile() {
		return m_logFile;
	}

	/**
	 * Returns controller.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#getController()
	 */
	public IAMController getController() {
		return m_controller;
	}

	/**
	 * Returns the cache for group names.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#getGroupCache()
	 */
	public IGroupCache getGroupCache() {
		return m_groupCache;
	}

	/**
	 * Sets that an object has processed, i.e. object's attribute value has changed.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#setProcessedItem(com.quadetro.aris.server.ul.aris.IAttrDefObject,
	 *      java.lang.String, int, com.quadetro.aris.server.ul.aris.ILanguage)
	 */
	public void setProcessedItem(IAttrDefObject objAttrDefObject, String sNewValue, int iItemKind, ILanguage language)
			throws AAttrMaintainException {

		// A null object or language is ignored without notice, and nothing reaches the controller
		// or the log file.
		if (null == objAttrDefObject || null == language) {
			return;
		}

		try {

			AGUIDNameInfo guidName = ANameInfoFactory.getGUIDNameInfo(objAttrDefObject, iItemKind, getGroupCache(),
					language);
			setProcessedItem(objAttrDefObject, guidName, sNewValue);

		} catch (AULException e) {

			// Error code 3043 is localized for the caller's language. The other wrapping setters
			// use 3044 to 3047, so the failing step can be told apart.
			throw AAttrMaintainExceptionFactory.createException(3043, e,
					AObjectNetHelper.getGUILocale(language));

		}

	}

	private void setProcessedItem(IAttrDefObject objAttrDefObject, AGUIDNameInfo guidName, String sNewValue)
			throws AULException {

		if (null == objAttrDefObject || null == guidName) {
			return;
		}

		// Recorded under the object's own item kind; the public method's iItemKind only goes to
		// the name factory. The controller is updated before the log file, so if logging throws,
		// the item already counts as processed.
		getController().setItemIsProcessed(objAttrDefObject.getItemKind(), guidName);
		getLogFile().addProcessedMessage(guidName, sNewValue);

	}

	/**
	 * Sets that an object did not have write permission.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#setItemWithNoWritePermissions(com.quadetro.aris.server.ul.aris.IAttrDefObject,
	 *      com.quadetro.aris.server.ul.aris.ILanguage)
	 */
	public void setItemWithNoWritePermissions(IAttrDefObject objAttrDefObject, ILanguage language)
			throws AAttrMaintainException {

		if (null == objAttrDefObject || null == language) {
			return;
		}

		try {

			AGUIDNameInfoBase guidNamePermission = ANameInfoFactory.getGUIDNamePermissionInfo(objAttrDefObject,
					getGroupCache(), language);
			setItemWithNoWritePermissions(objAttrDefObject, guidNamePermission);

		} catch (AULException e) {

			throw AAttrMaintainExceptionFactory.createException(3044, e,
					AObjectNetHelper.getGUILocale(language));

		}

	}

	/**
	 * Sets that multiple objects did not have write permission.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#setItemsWithNoWritePermissions(java.util.Set,
	 *      com.quadetro.aris.server.ul.aris.ILanguage)
	 */
	public void setItemsWithNoWritePermissions(Set setAttrDefObjects, ILanguage language)
			throws AAttrMaintainException {

		try {

			// Unlike the single-object variant, there is no null check on the set or the language
			// here.
			HashMap mapObjectToNamePermission = ANameInfoFactory.getGUIDNamePermissionInfos(setAttrDefObjects,
					getGroupCache(), language);
			// Entries are recorded one at a time. If one fails, the entries before it stay in the
			// controller and the log file.
			for (Iterator iterAttrDefs = mapObjectToNamePermission.keySet().iterator(); iterAttrDefs.hasNext();) {

				IAttrDefObject attrDefObject = (IAttrDefObject) iterAttrDefs.next();

				// The overload skips entries whose map value is null.
				setItemWithNoWritePermissions(attrDefObject, (AGUIDNameInfoBase)mapObjectToNamePermission.get(attrDefObject));

			}

		} catch (AULException e) {

			throw AAttrMaintainExceptionFactory.createException(3045, e,
					AObjectNetHelper.getGUILocale(language));

		}

	}

	/**
	 * Sets that an object did not have write permission, using already determined permission information.
	 * 
	 * @param attrDefObject The object without write permission
	 * @param guidNamePermission The guid and name information of the object
	 * @throws AULException
	 */
	public void setItemWithNoWritePermissions(IAttrDefObject attrDefObject, AGUIDNameInfoBase guidNamePermission)
			throws AULException {

		// This overload lets AULException through unwrapped, while the wrapping variants translate
		// it with their own codes.
		if (null == attrDefObject || null == guidNamePermission) { 
			return; 
		}
		
		getController().setItemWithNoWritePermission(attrDefObject.getItemKind(), guidNamePermission);
		getLogFile().addPermissionMessage(guidNamePermission);

	}
	
	/**
	 * Sets that an object have a lock for an attribute value.
	 * 
     * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#setItemWithLock(int, com.quadetro.aris.server.ul.aris.IAttrDef, java.lang.String, com.quadetro.aris.server.ul.aris.ILanguage)
     */
    public void setItemWithLock(int iItemKind, IAttrDef attr, String sInfo, ILanguage language) throws AAttrMaintainException
    {
		try 
		{
	        AGUIDNameLockInfo guidNameInfoLock = ANameInfoFactory.getGUIDNameLockInfo(attr, sInfo, getGroupCache(), language);
			// Unlike the processed and permission setters, the item kind comes from the caller,
			// not from an object.
			setItemWithLock(iItemKind, guidNameInfoLock);
		}
        catch (AULException e)
		{
			throw AAttrMaintainExceptionFactory.createException(3046, e, AObjectNetHelper.getGUILocale(language));
		}
    }
    
	/**
	 * Sets that multiple objects have locks.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper#setItemsWithLock(int, java.util.Map, com.quadetro.aris.server.ul.aris.ILanguage)
	 */
	public void setItemsWithLock(int iItemKind, Map mapAttr2Value, ILanguage language) throws AAttrMaintainException {
		try 
		{
			// The single iItemKind applies to every lock info built from mapAttr2Value.
			AGUIDNameLockInfo[] namesGUIDLock = ANameInfoFactory.getGUIDNameLockInfos(mapAttr2Value, getGroupCache(), language);
			for (int i = 0; i < namesGUIDLock.length; i++) {
				setItemWithLock(iItemKind, namesGUIDLock[i]);
			}
		}
        catch (AULException e)
		{
			throw AAttrMaintainExceptionFactory.createException(3047, e, AObjectNetHelper.getGUILocale(language));
		}
	}

	/**
	 * Sets that an object have a lock for an attribute value.
	 * 
	 * @param iItemKind The item kind for which modification was canceled
	 * @param guidNameInfoLock The guid and name of object for which an attribute value modification was canceled
	 */
	public void setItemWithLock(int iItemKind, AGUIDNameLockInfo guidNameInfoLock)
    {
		// A null lock info is ignored. There is no language here, so nothing is localized.
		if (null == guidNameInfoLock) { 
			return; 
		}

        getController().setLockedItem(iItemKind, guidNameInfoLock);
        getLogFile().addLockMessage(guidNameInfoLock);
    }

}
