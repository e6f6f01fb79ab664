/*
 * Maps a transfer rule routine, symbol type 981, between a BI source object and a modelling object
 * definition. read() loads attributes 2269, 2236 and 3818 and builds the key, and update() writes
 * source values back onto the definition. hasMultipleOccs() allows repeated occurrences only under
 * specific parent types in a type 190 model.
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

public class ATransferRuleRoutine extends AARISBIObject {

	public ATransferRuleRoutine(AState state, IBIObject source, AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransferRuleRoutine(AState state, IObjDef definition, AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 981;
	}
		
	@Override
	public void read() throws ABIException{
		super.read();
		try {
			readLongAttribut(2269);
			readStringAttribut(2236);
			readLongAttribut(3818);
			// The key needs 2236 from the line above. The version type and the current-language
			// 2240 come from attributes not read in this method, so super.read() has to run first.
			setKey(new ABIKey(getSymbolTypeNum(),(String)getAttributes().get(new AAttrLanguageKey(2236,BILanguage.INDEPENDENT)),ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234,BILanguage.INDEPENDENT))),(String)getAttributes().get(new AAttrLanguageKey(2240,BILanguage.CURRENT)),getExternalKey()));
			
			logRead();	
		} catch (AULException exception) {
			// Failures from the attribute layer are rethrown as ABIException with ERROR_CANNOTBE;
			// the empty string is the second argument.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	@Override
	public void update(IBIObject source) throws ABIException {
		super.update(source);
		try {
			// If no source is set after super.update(source), nothing is synced.
			if(getSource() != null) {
			updateLongAttr(2269);		
			updateLongAttr(3818);

			// The object id is written only when it differs, and changedAttr() records that the
			// definition was modified.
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
	    // The condition is true only when the parent model's type is 190 and its source model's
	    // parent type is 964, 980, 981 or 979. For example, a 979 parent gives true; a 966 parent
	    // gives false.
	    return (getParentModel().getModelTypeNum() == 190) &&  
	            ( (getParentModel().getSourceModel().getParent().getKey().getType() == 964)   || 
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 980) ||
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 981) ||
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 979)
	            );
	  }	

}
