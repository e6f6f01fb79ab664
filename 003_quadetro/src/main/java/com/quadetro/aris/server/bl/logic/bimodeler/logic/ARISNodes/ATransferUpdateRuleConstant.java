/*
 * Maps a transfer update rule constant, symbol type 984, between a BI source object and an object
 * definition. read() reads attribute 2236 and uses it as the key's object id. update() keeps 2236
 * in line with the source key. hasMultipleOccs() allows repeated occurrences only under a source
 * parent of type 966 within a type 190 model.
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

public class ATransferUpdateRuleConstant extends AARISBIObject {

	public ATransferUpdateRuleConstant(AState state, IBIObject source, AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransferUpdateRuleConstant(AState state, IObjDef definition, AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 984;
	}
		
	@Override
	public void read() throws ABIException{
		super.read();
		try {
			readStringAttribut(2236);
			// The key combines the symbol type, 2236, a version type derived from 2234, the
			// current-language 2240 and the external key. Only 2236 is read in this method.
			setKey(new ABIKey(getSymbolTypeNum(),(String)getAttributes().get(new AAttrLanguageKey(2236,BILanguage.INDEPENDENT)),ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234,BILanguage.INDEPENDENT))),(String)getAttributes().get(new AAttrLanguageKey(2240,BILanguage.CURRENT)),getExternalKey()));
			
			logRead();	
		} catch (AULException exception) {
			// Wrapping turns attribute-layer failures into ABIException with ERROR_CANNOTBE; other
			// exceptions propagate as they are.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	@Override
	public void update(IBIObject source) throws ABIException {
		super.update(source);
		try {
			// Nothing is synced if no source remains after super.update(source).
			if(getSource() != null) {

			// A write and changedAttr() happen only when 2236 differs from the source key's object
			// id.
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
	    // Both parts must hold: a parent model of type 190, and 966 as the key type of that
	    // model's source parent. For example, a 980 parent gives false.
	    return (getParentModel().getModelTypeNum() == 190) &&  
	            ( (getParentModel().getSourceModel().getParent().getKey().getType() == 966));
	  }	
	  
	

}
