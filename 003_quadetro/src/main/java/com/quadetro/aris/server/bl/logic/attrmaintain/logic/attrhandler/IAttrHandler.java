/*
 * Contract for one attribute-maintenance action: it receives the holders of attributes that don't
 * yet exist and of those that do, for one model, object type and attribute type, and logs its
 * results through the controller helper.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Locale;
import java.util.Set;

public
interface IAttrHandler
{
    public void handleAttributes (Set _ToCreateAttrDefs, Set _ToModifyAttrDefs, long _ModelId, int _ObjTypeNum, int _AttrTypeNum, Locale _LangID, ILanguage _Language, IAMControllerHelper _Controller) throws AAttrMaintainException;
}
