/*
 * Maps a transfer update rule, symbol type 975. read() loads only attribute 2236, which becomes
 * the key's object id. update() rewrites 2236 from the source key when the two differ. Repeated
 * occurrences are tied to a source parent of type 966, not to the transfer rule types.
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

public class ATransferUpdateRule extends AARISBIObject {

	public ATransferUpdateRule(AState state, IBIObject source, AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransferUpdateRule(AState state, IObjDef definition, AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 975;
	}
		
	@Override
	public void read() throws ABIException{
		super.read();
		try {
			readStringAttribut(2236);
			// The version type from 2234 and the current-language 2240 are not read here; the key
			// uses what getAttributes() holds for them after super.read().
			setKey(new ABIKey(getSymbolTypeNum(),(String)getAttributes().get(new AAttrLanguageKey(2236,BILanguage.INDEPENDENT)),ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234,BILanguage.INDEPENDENT))),(String)getAttributes().get(new AAttrLanguageKey(2240,BILanguage.CURRENT)),getExternalKey()));
			
			logRead();	
		} catch (AULException exception) {
			// An AULException from reading or key building is rethrown as ABIException with
			// ERROR_CANNOTBE.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	@Override
	public void update(IBIObject source) throws ABIException {
		super.update(source);
		try {
			// The sync is skipped entirely when no source is present after super.update(source).
			if(getSource() != null) {

			// The definition is rewritten and marked changed only on a mismatch with the source
			// key's object id.
			if(isTextAttrDifferent(2236, getSource().getKey().getObjectId())) {
			ASAPHelper.createStringAttr(getDefintion(), 2236, getSource().getKey().getObjectId(),  getState(), null);
			changedAttr();
			}
			}
		} catch (AULException exception) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	

	  @Override
	  protected boolean hasMultipleOccs()
	  {
	    // True only for a type 190 model whose source model's parent key type is 966. Any other
	    // parent type, or a model of type 191, gives false.
	    return (getParentModel().getModelTypeNum() == 190) &&  
	            ( (getParentModel().getSourceModel().getParent().getKey().getType() == 966));
	  }	

}
