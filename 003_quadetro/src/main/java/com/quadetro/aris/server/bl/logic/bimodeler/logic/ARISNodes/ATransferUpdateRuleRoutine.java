/*
 * Maps a transfer update rule routine, symbol type 982, between a BI source object and an object
 * definition. read() reads attribute 2236 after the inherited read and builds the key from it.
 * update() rewrites 2236 from the source key when it differs. Multiple occurrences depend on a
 * type 966 source parent in a type 190 model.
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

public class ATransferUpdateRuleRoutine extends AARISBIObject {

	public ATransferUpdateRuleRoutine(AState state, IBIObject source, AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransferUpdateRuleRoutine(AState state, IObjDef definition, AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 982;
	}
		
	@Override
	public void read() throws ABIException{
		super.read();
		try {
			readStringAttribut(2236);
			// Attribute 2236 is the object id. The 2234 and 2240 values are not read in this
			// method and come from getAttributes() after super.read().
			setKey(new ABIKey(getSymbolTypeNum(),(String)getAttributes().get(new AAttrLanguageKey(2236,BILanguage.INDEPENDENT)),ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234,BILanguage.INDEPENDENT))),(String)getAttributes().get(new AAttrLanguageKey(2240,BILanguage.CURRENT)),getExternalKey()));
			
			logRead();	
		} catch (AULException exception) {
			// AULException is the only exception converted, into ABIException with ERROR_CANNOTBE.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	@Override
	public void update(IBIObject source) throws ABIException {
		super.update(source);
		try {
			// The source is checked after super.update(source); when it is absent, no attribute is
			// touched.
			if(getSource() != null) {

			// Writing only on a difference means an unchanged object id leaves the definition
			// unmodified.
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
	    // Model type 190 is required first. The result is then true only when the source model's
	    // parent key type is 966, and false for 964, 979, 980 or 981.
	    return (getParentModel().getModelTypeNum() == 190) &&   ( (getParentModel().getSourceModel().getParent().getKey().getType() == 966));
	  }	
	  
	

}
