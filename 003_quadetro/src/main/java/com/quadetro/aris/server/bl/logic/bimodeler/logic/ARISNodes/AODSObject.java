/*
 * Reads and updates a BI object of symbol type 969 with nine long attributes and three string
 * attributes, and uses attribute 2620 as the key's object id. update() copies the other two string
 * attributes and all nine long attributes from the source. It rewrites 2620 only when it differs
 * from the source key's object id. Errors from the attribute layer are rethrown as ABIException
 * with the original message and cause.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class AODSObject extends AARISBIObject
{
    public AODSObject(AState state, IBIObject aribaObj, AARISBIModel parent)
    {
        super(state, aribaObj, parent);
    }

    public AODSObject(AState state, IObjDef aribaObj, AARISBIModel parent)
    {
        super(state, aribaObj, parent);
    }

    int getSymbolTypeNum()
    {
        return 969;
    }

    public void read() throws ABIException
    {
        // The parent read runs first. The key below also looks up attribute 2234, passed through
        // ASAPHelper.getVersionType, and 2240 in the current language, and this method reads
        // neither of them itself.
        super.read();

        try
        {
            readStringAttribut(3637);
            readStringAttribut(2239);
            readLongAttribut(2611);
            readLongAttribut(2610);
            readLongAttribut(2609);
            readLongAttribut(2607);
            readLongAttribut(2608);
            readLongAttribut(3628);
            readLongAttribut(3625);
            readLongAttribut(3626);
            readLongAttribut(3627);
            readStringAttribut(2620);

            setKey(new ABIKey(getSymbolTypeNum(),
                    (String)getAttributes().get(new AAttrLanguageKey(2620, BILanguage.INDEPENDENT)),
                    ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
                    (String)getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
                    null));
            logRead();
        }
        catch(AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }

    public void update(IBIObject src) throws ABIException
    {
        super.update(src);
        try
        {
            // With no source there is nothing to copy, so only the superclass update takes effect.
            if(getSource() == null)
                return;
            updateTextAttr(3637);
            updateTextAttr(2239);
            updateLongAttr(2611);
            updateLongAttr(2610);
            updateLongAttr(2609);
            updateLongAttr(2607);
            updateLongAttr(2608);
            updateLongAttr(3628);
            updateLongAttr(3625);
            updateLongAttr(3626);
            updateLongAttr(3627);
            // 2620 is compared with the source key's object id rather than copied like the others,
            // and changedAttr() is called only when it is rewritten.
            if(isTextAttrDifferent(2620, getSource().getKey().getObjectId()))
            {
                ASAPHelper.createStringAttr(getDefintion(), 2620, getSource().getKey().getObjectId(), getState(), null);

                changedAttr();
            }
        }
        catch(AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }
}
