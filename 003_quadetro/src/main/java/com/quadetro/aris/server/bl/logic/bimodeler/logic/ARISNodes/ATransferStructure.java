/*
 * Maps a transfer structure, symbol type 583, between a BI source object and an object definition.
 * Unlike the transfer rule classes, it reads string attributes 2239 and 2618, takes the key's
 * object id from 2618 and passes no external key. It also keeps the inherited hasMultipleOccs().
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

public class ATransferStructure extends AARISBIObject {

	public ATransferStructure(AState state, IBIObject source, AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransferStructure(AState state, IObjDef definition, AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 583;
	}
		
	@Override
	public void read() throws ABIException{
		super.read();
		try {
			readStringAttribut(2239);
			readStringAttribut(2618);
			// Attributes 2234 and 2240 are not read in this method, so their values come from
			// getAttributes() as super.read() left it. The final key part is null, not
			// getExternalKey().
			setKey(new ABIKey(getSymbolTypeNum(),(String)getAttributes().get(new AAttrLanguageKey(2618,BILanguage.INDEPENDENT)),ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234,BILanguage.INDEPENDENT))),(String)getAttributes().get(new AAttrLanguageKey(2240,BILanguage.CURRENT)),null));
			
			logRead();	
		} catch (AULException exception) {
			// Only AULException is converted to ABIException with ERROR_CANNOTBE.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	@Override
	public void update(IBIObject source) throws ABIException {
		super.update(source);
		try {
			if(getSource() != null) {
			// Attribute 2239 is synced as text. Attribute 2618 is rewritten only when it no longer
			// matches the source key's object id.
			updateTextAttr(2239);		

			if(isTextAttrDifferent(2618, getSource().getKey().getObjectId())) {
			ASAPHelper.createStringAttr(getDefintion(), 2618, getSource().getKey().getObjectId(),  getState(), null);
			changedAttr();
			}
			}
		} catch (AULException exception) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}

}
