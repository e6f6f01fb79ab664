/*
 * Maps a transfer rule constant, symbol type 980, between a BI source object and a modelling
 * object definition. read() loads three attributes after the inherited read and builds the
 * object's key from them. update() copies source values back onto the definition.
 * hasMultipleOccs() uses the enclosing model to decide whether repeated occurrences are allowed.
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

public class ATransferRuleConstant extends AARISBIObject {

	public ATransferRuleConstant(AState state, IBIObject source, AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransferRuleConstant(AState state, IObjDef definition, AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 980;
	}
		
	@Override
	public void read() throws ABIException{
		super.read();
		try {
			readLongAttribut(2269);
			readStringAttribut(2236);
			readLongAttribut(3818);
			// The object id comes from attribute 2236, read just above. Attributes 2234 and 2240
			// are not read in this method, so the key takes whatever getAttributes() holds for
			// them after super.read(). 2240 is looked up in the current language.
			setKey(new ABIKey(getSymbolTypeNum(),(String)getAttributes().get(new AAttrLanguageKey(2236,BILanguage.INDEPENDENT)),ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234,BILanguage.INDEPENDENT))),(String)getAttributes().get(new AAttrLanguageKey(2240,BILanguage.CURRENT)),getExternalKey()));
			
			logRead();	
		} catch (AULException exception) {
			// Only AULException is wrapped, as ERROR_CANNOTBE with the original message; other
			// exceptions pass through unchanged.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	@Override
	public void update(IBIObject source) throws ABIException {
		super.update(source);
		try {
			// Without a source there is nothing to compare against, so the definition is left as
			// it is.
			if(getSource() != null) {
			updateLongAttr(2269);		
			updateLongAttr(3818);

			// The definition is rewritten and marked changed only when 2236 differs from the
			// source key's object id, so an unchanged id causes no write.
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
	    // True only in a model of type 190 whose source model's parent has key type 964, 980, 981
	    // or 979. For example, a 981 parent in a 190 model gives true, while any parent in a 191
	    // model gives false.
	    return (getParentModel().getModelTypeNum() == 190) &&  
	            ( (getParentModel().getSourceModel().getParent().getKey().getType() == 964)   || 
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 980) ||
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 981) ||
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 979)
	            );
	  }	
	

}
