/*
 * Writes proposal text into the attributes of one ACM object, building on ACMAttributeWriter. Each
 * proposal is formatted from the current user name, the date format of the target language and the
 * entered text. updateAttr appends a proposal to an existing text attribute. createAttributes
 * creates new 1427 text attributes, then makes sure the object has a language-independent 1422
 * attribute and a 1428 date attribute set to today.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.changemanagement.ChangeManagementUtils;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.ArrayList;

public class ACMProposalWriter
    extends ACMAttributeWriter
{

    public ACMProposalWriter(IUserObjectManager manager, IOID oid, int attrTypes[], ACMAttrDef attrDefs[])
    {
        super(manager, oid, attrTypes, attrDefs);
    }

    /**
     * Only ACMAttrTextDef definitions are handled, and any other definition leaves the attribute
     * untouched. The proposal goes after the stored text, separated by CR LF, so earlier proposals
     * are kept. Any failure, including an attrDef that does not fit the text cast, becomes
     * exception 1027.
     */
    protected void updateAttr(ACMAttrDef def, IAttrDef attrDef)
        throws ACMException
    {
        try
        {
            if(def instanceof ACMAttrTextDef)
            {
                ACMAttrTextDef textDef = (ACMAttrTextDef)def;
                IAttrTextDef attrTextDef = (IAttrTextDef)attrDef;
                String oldText = attrTextDef.getText();
                String proposalText = getProposalText(textDef, attrTextDef.getLanguage());
                attrTextDef.setText(oldText + "\r\n" + proposalText);
            }
        }
        catch(Exception exception)
        {
            throw ACMExceptionFactory.createException(1027, exception, getGUILocale());
        }
    }

    protected void createAttributes(IUserObjectNet net, ArrayList list)
        throws ACMException
    {
        IAttrDefObject attrDefObject = getAttrDefObject(net, getInputOID());
        // The attributes are read once before the loop, so the 1422 and 1428 checks below see only
        // what the object had before this call; the loop adds nothing but 1427 attributes.
        IAttrDef attrDefs[] = getAttrDefs(net, getInputOID());
        for(int i = 0; i < list.size(); i++)
            try
            {
                // Every list entry must be an ACMAttrTextDef; any other element fails this cast
                // and is reported as 1056.
                ACMAttrTextDef textDef = (ACMAttrTextDef)list.get(i);
                ILanguage language = getLanguage(net, textDef.getLanguageOID());
                if(textDef.getAttrType() == 1427)
                    attrDefObject.createAttrTextDef(1427, language, getProposalText(textDef, language), true);
                else
                    throw ACMExceptionFactory.createException(1055, getGUILocale());
            }
            catch(ACMException acmException)
            {
                // Passes the 1055 error through as it is, so the generic handler below does not
                // rewrap it as 1056.
                throw acmException;
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1056, exception, getGUILocale());
            }

        // The 1422 attribute is created with the value 571 only when it is missing; an existing
        // value is left alone.
        IAttrDef attrDef = findLanguageIndependantAttr(1422, attrDefs);
        if(attrDef == null)
            try
            {
                attrDefObject.createAttrLongDef(1422, getLanguage(net, getLanguageIndependantOID()), 571, true);
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1057, exception, getGUILocale());
            }
        // The 1428 date ends up as the current date either way, by creating the attribute or by
        // overwriting the existing one.
        attrDef = findLanguageIndependantAttr(1428, attrDefs);
        if(attrDef == null)
            try
            {
                attrDefObject.createAttrDateDef(1428, getLanguage(net, getLanguageIndependantOID()), getCurrentDate(), true);
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1058, exception, getGUILocale());
            }
        else
            try
            {
                ((IAttrDateDef)attrDef).setDate(getCurrentDate());
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1059, exception, getGUILocale());
            }
    }

    protected IAttrDef findLanguageIndependantAttr(int attrType, IAttrDef attrDefs[])
    {
        return find(attrType, getLanguageIndependantOID(), attrDefs);
    }

    private String getProposalText(ACMAttrTextDef textDef, ILanguage language)
        throws ACMException
    {
        String userName = getUserName();
        String textValue = textDef.getTextValue();
        return ChangeManagementUtils.formatProposalText(userName, getDateFormatString(language), textValue);
    }
}
