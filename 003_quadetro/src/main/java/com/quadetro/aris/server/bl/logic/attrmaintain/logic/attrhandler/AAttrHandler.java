/*
 * Runs one attribute-maintenance pass over a set of attribute holders and leaves the
 * action-specific work to subclasses. handleAttributes first passes the not-yet-existing
 * attributes to handleNotExistingAttributes. It then locks the existing ones, drops every holder
 * whose attribute definition ALockHandler.lockObjects reports as locked, reports those to the
 * controller, and passes the remainder to handleExistingAttributes. Each subclass step returns the
 * attribute-definition objects it changed; these are gathered in one set and touched at the end.
 * Subclasses record changes through setAttrDefObjectProcessed, which keeps the returned set and
 * the controller log in step.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.lockhandler.ALockHandler;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.lockinfo.ALockInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.lockinfo.ILockInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMLockController;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMProcessController;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.AAttributeHolderConvertor;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.IModifyAttributeHolder;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.dl.ALockType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

abstract class AAttrHandler implements IAttrHandler, IAttrTypeTblNum
{
    /**
     * Lock type requested for existing attributes; NONE skips locking entirely.
     */
    abstract protected ALockType getLockType();
    abstract protected Set handleNotExistingAttributes(Set _AHolder, Locale _Locale, IAMProcessController _Controller, ILanguage _DbLanguageFilter) throws AAttrMaintainException;
    abstract protected Set handleExistingAttributes(Set _AHolder, Locale _Locale, IAMProcessController _Controller, ILanguage _DbLanguageFilter) throws AAttrMaintainException;

    /**
     * _Existing is modified in place, because handleLocking removes locked holders from it, so the
     * caller afterwards holds only the holders that were processed.
     */
    public void handleAttributes(Set _NotExisting, Set _Existing, long _ModelId, int _ObjTypeNum, int _AttrTypeNum, Locale _Locale, ILanguage _DbLanguageFilter, IAMControllerHelper _Controller) throws AAttrMaintainException
    {
        Set TouchSet = new HashSet();

        if(0 != _NotExisting.size())
            addProcessedADOs(TouchSet, handleNotExistingAttributes(_NotExisting, _Locale, _Controller, _DbLanguageFilter));

        if(0 != _Existing.size())
        {
            handleLocking(_Existing, _AttrTypeNum, _ModelId, _ObjTypeNum, _Controller, _Locale, _DbLanguageFilter);
            // Checked again because locking may have removed every holder. For example, if 3
            // holders are requested and all 3 OIDs come back as locked, the set is empty and
            // handleExistingAttributes is skipped.
            if(0 != _Existing.size())
                addProcessedADOs(TouchSet, handleExistingAttributes(_Existing, _Locale, _Controller, _DbLanguageFilter));
        }

        // Nothing was changed, so no object needs touching.
        if(0 == TouchSet.size())
            return;

        handleTouch(TouchSet, _Locale);
    }

    /**
     * Touches each changed object once. The first AULException stops the loop and is rethrown as
     * exception 3026.
     */
    private void handleTouch(Set _TouchSet, Locale _Locale) throws AAttrMaintainException
    {
        if((null == _TouchSet) || (0 == _TouchSet.size()))
            return;

        try
        {
            Iterator it = _TouchSet.iterator();
            while(it.hasNext())
            {
                IAttrDefObject AttrDefObj = (IAttrDefObject) it.next();
                AttrDefObj.touch();
            }
        }
        catch(AULException ex)
        {
            throw(AAttrMaintainExceptionFactory.createException(3026, ex, _Locale));
        }
    }

    private void handleLocking(Set _RequestedLock, int _AttrTypeNum, long _ModelID, int _ObjTypeNum, IAMLockController _Controller, Locale _Locale, ILanguage _DbLanguageFilter) throws AAttrMaintainException
    {
        if(ALockType.NONE == getLockType())
            return;

        Map LockedItems = null;
        try
        {
            // Only the attribute definitions go to the lock handler. The lock info adds the lock
            // type, model ID, attribute type number and the user object manager taken from the
            // language filter.
            Set IncludeModel = AAttributeHolderConvertor.getAttrDefs(_RequestedLock);
            LockedItems = ALockHandler.lockObjects(getLockInfo(_DbLanguageFilter.getManager(), _AttrTypeNum, _ModelID), IncludeModel);
            // The returned map is keyed by attribute-definition OID, and its values are lock ID
            // strings.
            handleLockedAttrDefs(LockedItems, _RequestedLock, _Controller, _ObjTypeNum, _DbLanguageFilter);
        }
        catch(AException ex)
        {
            throw(AAttrMaintainExceptionFactory.createException(3007, ex, _Locale));
        }
    }

    private void handleLockedAttrDefs(Map _LockedAttrDefList, Set _RequestedLock, IAMLockController _Controller, int _ObjTypeNum, ILanguage _DbLanguageFilter) throws AAttrMaintainException
    {
        // With no locked items, all requested holders stay in the set and the controller is not
        // called.
        if((null == _LockedAttrDefList) || (0 == _LockedAttrDefList.size()))
            return;

        try
        {
            // Keyed by the IAttrDef rather than the OID, and passed to the controller for
            // reporting.
            Map LockedMap = new HashMap();
            Set LockedAttrDefOIDs = _LockedAttrDefList.keySet();
            Iterator it = _RequestedLock.iterator();
            while(it.hasNext())
            {
                IModifyAttributeHolder CheckAH = (IModifyAttributeHolder) it.next();
                IAttrDef CheckAD = CheckAH.getAttrDef();
                IOID CheckOID = CheckAD.getOID();
                if(LockedAttrDefOIDs.contains(CheckOID))
                {
                    addLockedInfo(CheckAD, (String) _LockedAttrDefList.get(CheckOID), LockedMap);
                    // The holder is removed through the iterator, so the set can be shrunk during
                    // the loop; the skipped attribute is not handled further.
                    it.remove();
                }
            }

            // Called even when no requested holder matched a locked OID, in which case the map is
            // empty.
            _Controller.setItemsWithLock(_ObjTypeNum, LockedMap, _DbLanguageFilter);
        }
        catch(AULException ex)
        {
            // This method has no locale parameter, so the GUI locale is derived from the language
            // filter.
            throw(AAttrMaintainExceptionFactory.createException(3027, ex, AObjectNetHelper.getGUILocale(_DbLanguageFilter)));
        }
    }

    private void addLockedInfo(IAttrDef _AttrDef, String _LockID, Map _Target)
    {
        _Target.put(_AttrDef, _LockID);
    }

    private void addProcessedADOs(Set _Target, Set _Source)
    {
        // A null or empty source is ignored, which covers handlers that return null for a step.
        if((null == _Target) || (null == _Source))
            return;

        if(0 == _Source.size())
            return;

        _Target.addAll(_Source);
    }

    private ILockInfo getLockInfo(IUserObjectManager _UOM, int _AttrTypeNum, long _ModelID)
    {
        return(new ALockInfo(getLockType(), _ModelID, _AttrTypeNum, _UOM));
    }

    /**
     * Subclasses call this for each changed object so that it is both touched at the end of
     * handleAttributes and logged by the controller with the given action key.
     */
    protected void setAttrDefObjectProcessed(Set _Target, IAMProcessController _Controller, IAttrDefObject _AttrDef, String _Action, int _AttrTypeNum, ILanguage _DbLanguageFilter) throws AAttrMaintainException
    {
        _Target.add(_AttrDef);
        _Controller.setProcessedItem(_AttrDef, _Action, _AttrTypeNum, _DbLanguageFilter);
    }
}
