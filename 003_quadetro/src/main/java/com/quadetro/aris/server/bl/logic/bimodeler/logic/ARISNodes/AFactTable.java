/*
 * Maps an object definition to a BI object of symbol type 962. read() loads attributes 2239 and
 * 2731 and builds the key from them. update() copies 2239 from a source object and writes the
 * source key's object id into 2731 when it differs. Because read() takes the key's object id from
 * 2731, a later read() gives a key that matches the source. Errors from the attribute layer are
 * rethrown as ABIException with the original message and cause.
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

public class AFactTable extends AARISBIObject
{
    public AFactTable(AState state, IBIObject methodObj, AARISBIModel parentModel)
    {
        super(state, methodObj, parentModel);
    }

    public AFactTable(AState state, IObjDef objDef, AARISBIModel parentModel)
    {
        super(state, objDef, parentModel);
    }

    /**
     * Used as the first part of the key in read(), so this value becomes the key's symbol type.
     */
    int getSymbolTypeNum()
    {
        return 962;
    }

    public void read() throws ABIException
    {
        super.read();
        try
        {
            readStringAttribut(2239);
            readStringAttribut(2731);

            // Attributes 2234 and 2240 are not read in this method, so the key depends on them
            // already being in getAttributes() when this line runs.
            setKey(new ABIKey(getSymbolTypeNum(),
                              (String) getAttributes().get(new AAttrLanguageKey(2731, BILanguage.INDEPENDENT)),
                              ASAPHelper.getVersionType((Integer) getAttributes().get(new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
                              (String) getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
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
            if(getSource() != null)
            {
                updateTextAttr(2239);
                // Only a value that differs is written, and only then is changedAttr() called, so
                // a key attribute that already matches leaves the object unmarked.
                if(isTextAttrDifferent(2731, getSource().getKey().getObjectId()))
                {
                    ASAPHelper.createStringAttr(getDefintion(),
                                                2731,
                                                getSource().getKey().getObjectId(),
                                                getState(),
                                                null);
                    changedAttr();
                }
            }
        }
        catch(AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }
}
