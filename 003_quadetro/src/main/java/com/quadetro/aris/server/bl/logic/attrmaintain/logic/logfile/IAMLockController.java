/*
 * Declares how locked items are recorded under a kind id and a language, either several from a map
 * or one attribute with a message id; both methods may throw AAttrMaintainException.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Map;

/**
 * IAMLockController
 *
 */
public interface IAMLockController 
    {

    void setItemsWithLock(int iClsid, Map itemsWithNoWritePermission, ILanguage lan) throws AAttrMaintainException;

    void setItemWithLock(int iClsid, IAttrDef attr, String sMsgId, ILanguage lan) throws AAttrMaintainException;

}
