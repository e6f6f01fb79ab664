/*
 * Declares how one processed object is recorded with a user name, a status code and a language.
 * Through IAMControllerGetter it also gives access to the controller.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

/**
 * IAMProcessController
 */
public interface IAMProcessController extends IAMControllerGetter
{
	void setProcessedItem(IAttrDefObject instance, String sUserName, int iStatus, ILanguage lan) throws AAttrMaintainException;
}
