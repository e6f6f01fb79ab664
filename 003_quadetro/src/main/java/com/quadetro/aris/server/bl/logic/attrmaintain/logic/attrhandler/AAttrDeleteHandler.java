/*
 * Deletes the attribute definitions selected for maintenance and records each deletion with the
 * process controller. Attributes that don't exist yet are left alone: handleNotExistingAttributes
 * returns null, so the base class adds nothing for them. Existing ones are deleted one by one
 * after the base class has locked them with the lock type returned here. The owning
 * attribute-definition objects of the deleted attributes are returned so the base class can touch
 * them afterwards.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMProcessController;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.IModifyAttributeHolder;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.dl.ALockType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

class AAttrDeleteHandler extends AAttrHandler
{
    /**
     * Because this is not NONE, the base class always attempts locking before
     * handleExistingAttributes runs.
     */
    protected ALockType getLockType()
    {
        return(ALockType.DX);
    }

    /**
     * A null result adds nothing to the touch set, since addProcessedADOs ignores a null source.
     */
    protected Set handleNotExistingAttributes(Set _AHolder, Locale _Locale, IAMProcessController _Controller, ILanguage _DbLanguageFilter) throws AAttrMaintainException
    {
        return(null);
    }

    protected Set handleExistingAttributes(Set _AHolder, Locale _Locale, IAMProcessController _Controller, ILanguage _DbLanguageFilter) throws AAttrMaintainException
    {
        try
        {
            // Any AException from the deletions, including an AULException from delete(), is
            // rethrown as maintenance exception 3006 in the caller's locale.
            return(deleteAttrDefs(_AHolder, _Controller, _DbLanguageFilter));
        }
        catch(AException ex)
        {
            throw(AAttrMaintainExceptionFactory.createException(3006, ex, _Locale));
        }
    }

    private Set deleteAttrDefs(Set _AHolder, IAMProcessController _Controller, ILanguage _DbLanguageFilter) throws AULException, AAttrMaintainException
    {
        // A HashSet, so an object that owns several deleted attributes is kept once and touched
        // once.
        Set Result = new HashSet();

        Iterator it = _AHolder.iterator();
        while(it.hasNext())
            deleteExistingAttribute((IModifyAttributeHolder) it.next(), Result, _Controller, _DbLanguageFilter);

        return(Result);
    }

    private void deleteExistingAttribute(IModifyAttributeHolder _AttrHolder, Set _RemoveAttrSet, IAMProcessController _Controller, ILanguage _DbLanguageFilter) throws AULException, AAttrMaintainException
    {
        IAttrDef AttrDef = _AttrHolder.getAttrDef();
        // The owning object is read before delete() so it can still be recorded and returned after
        // the attribute itself is gone.
        IAttrDefObject AttrDefItem = AttrDef.getAttrDefObject();
        AttrDef.delete();
        // Adds the owner to the result set and logs the delete action under this resource key,
        // together with the attribute type number.
        setAttrDefObjectProcessed(_RemoveAttrSet, _Controller, AttrDefItem, "ID_LOG_ATTRIBUTE_ACTION_DELETE.STR", AttrDef.getAttrTypeNum(), _DbLanguageFilter);
    }

}
