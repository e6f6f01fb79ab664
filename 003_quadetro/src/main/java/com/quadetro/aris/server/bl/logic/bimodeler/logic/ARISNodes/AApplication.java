/*
 * Maps an application object definition to and from a key-bearing business object. read loads five
 * attributes and builds the object's ABIKey from three of them; update writes differing key values
 * back from a source object's key. Concrete subclasses supply only getSymbolTypeNum, which becomes
 * the key's first component. Both methods wrap any AULException in an ABIException with
 * BIError.ERROR_CANNOTBE and keep the original as its cause.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

public abstract class AApplication extends AARISBIObject {

    /**
     * There are two ways to build one: wrap a source object to be mirrored, or wrap an existing
     * definition. Both hand everything to AARISBIObject.
     */
    public AApplication(AState state, IBIObject source, AARISBIModel model) {
        super(state, source, model);
    }

    public AApplication(AState state, IObjDef def, AARISBIModel model) {
        super(state, def, model);
    }

    @Override
    public void read() throws ABIException {
        try {
            // The key below looks up the getAttributes() entries for 2785, 2234 and 2240, so the
            // attribute reads that follow must run before it is built.
            super.read();

            // Attributes of the application definition
            readStringAttribut(2237);
            readStringAttribut(2240);
            readLongAttribut(2235);
            readLongAttribut(2234);
            // When the key is assembled just below, 2785 and 2234 are looked up
            // language-independently but 2240 under BILanguage.CURRENT. 2234 is turned into a
            // version type by ASAPHelper.getVersionType, and the key's last component is null.
            readStringAttribut(2785);

            // Read the keys
            setKey(new ABIKey(getSymbolTypeNum(),
                    (String) getAttributes().get(
                            new AAttrLanguageKey(2785, BILanguage.INDEPENDENT)),
                    ASAPHelper.getVersionType((Integer) getAttributes().get(
                            new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
                    (String) getAttributes().get(
                            new AAttrLanguageKey(2240, BILanguage.CURRENT)),
                    null));

            // Log the important information
            String objectName = getDefintion().getCurrentName();
            // Falls back to the key's object id (attribute 2785) when the definition's current
            // name is empty, so an unnamed definition still logs something identifying. With no
            // key, the empty name is logged.
            if (objectName.equals("") && getKey() != null) objectName = getKey().getObjectId();
            // Formats the localized ID_LOG_ARIS_OBJECT.INF message with the chosen name and
            // reports it through doProgressAndLog.
            ABIHelper.doProgressAndLog(2,
                    ASAPBIBundle.getBundle(getState().getLocaleGUI()).formatString("ID_LOG_ARIS_OBJECT.INF",
                            new String[]{objectName}), getState());
        } catch (AULException aulEx) {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", aulEx.getMessage(), aulEx);
        }
    }

    @Override
    public void update(IBIObject source) throws ABIException {
        // Set first, outside the try, so every getSource() call below sees the new source.
        setSource(source);
        try {

            // Common attributes
            updateTextAttr(1);
            updateTextAttr(2237);
            updateLongAttr(2235);

            // A null source skips the key block entirely, so only attributes 1, 2237 and 2235 are
            // touched.
            if (getSource() != null) {
                // Key attributes taken from the source object
                if (isTextAttrDifferent(2240, getSource().getKey().getSystemmId())) {
                    ASAPHelper.createStringAttr(getDefintion(), 2240,
                            getSource().getKey().getSystemmId(), getState(), null);
                    changedAttr();
                }

                // The version is compared as a number through getVersionTypeNum but written
                // through createVersion, which takes the key's version value directly.
                if (isLongAttrDifferent(2234,
                        ASAPHelper.getVersionTypeNum(getSource().getKey().getVersion()))) {
                    ASAPHelper.createVersion(getDefintion(), getSource().getKey().getVersion(), getState());
                    changedAttr();
                }

                // 2785 is the attribute read uses as the key's object id, so this keeps that id in
                // step with the source key.
                if (isTextAttrDifferent(2785, getSource().getKey().getObjectId())) {
                    ASAPHelper.createStringAttr(getDefintion(), 2785,
                            getSource().getKey().getObjectId(), getState(), null);
                    changedAttr();
                }
            }
            
        } catch (AULException aulEx) {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", aulEx.getMessage(), aulEx);
        }
    }
}
