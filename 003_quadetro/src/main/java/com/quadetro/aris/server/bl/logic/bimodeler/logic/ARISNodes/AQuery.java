/*
 * Reads and updates a BI object of symbol type 1019 with three string attributes, and takes the
 * key's object id from attribute 2619. When its occurrence is created, it also adds an attribute
 * occurrence. update() copies 2239 and 3765 from the source and rewrites 2619 only when it differs
 * from the source key's object id. occCreated() works on getOcc() and the parent model's default
 * font style.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class AQuery extends AARISBIObject
{
    public AQuery(AState state, IBIObject aribaObj, AARISBIModel parent)
    {
        super(state, aribaObj, parent);
    }

    public AQuery(AState state, IObjDef aribaObj, AARISBIModel parent)
    {
        super(state, aribaObj, parent);
    }

    int getSymbolTypeNum()
    {
        return 1019;
    }

    public void read() throws ABIException
    {
        super.read();

        try
        {
            // 3765 is read here, and update() copies it from the source together with 2239.
            readStringAttribut(3765);
            readStringAttribut(2239);
            readStringAttribut(2619);

            setKey(new ABIKey(getSymbolTypeNum(),
                    (String)getAttributes().get(new AAttrLanguageKey(2619, BILanguage.INDEPENDENT)),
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
            // With no source there is nothing to compare against, so the method stops after the
            // superclass update.
            if(getSource() == null)
                return;
            updateTextAttr(2239);
            updateTextAttr(3765);
            if(isTextAttrDifferent(2619, getSource().getKey().getObjectId()))
            {
                ASAPHelper.createStringAttr(getDefintion(), 2619, getSource().getKey().getObjectId(), getState(), null);
                changedAttr();
            }
        }
        catch(AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }

    /**
     * Places an occurrence of attribute type 152 on this object's occurrence, using the parent
     * model's default font style, then sets its alignment. It catches AException rather than
     * AULException and wraps it the same way.
     */
    void occCreated() throws ABIException
    {
        try
        {
            getOcc().createAttrOcc(152, (short)9, getParentModel().getDefaultFontStyle()).setAlignment((short)1);
        }
        catch(AException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }
}
