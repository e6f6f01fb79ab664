/*
 * Maps a transfer rule for master data, symbol type 979, between a BI source object and an object
 * definition. read() loads attributes 2269, 2236 and 3818 and derives the key. update() syncs the
 * long attributes and the object id from the source. hasMultipleOccs() checks the enclosing model
 * and the type of its source parent.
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

public class ATransferRuleMasterData extends AARISBIObject {

	public ATransferRuleMasterData(AState state, IBIObject source, AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransferRuleMasterData(AState state, IObjDef definition, AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 979;
	}
		
	@Override
	public void read() throws ABIException{
		super.read();
		try {
			readLongAttribut(2269);
			readStringAttribut(2236);
			readLongAttribut(3818);
			// Key parts are the symbol type, the language-independent 2236 as object id, a version
			// type from 2234, the current-language 2240 and the external key. 2234 and 2240 are
			// not read here and rely on what super.read() left in getAttributes().
			setKey(new ABIKey(getSymbolTypeNum(),(String)getAttributes().get(new AAttrLanguageKey(2236,BILanguage.INDEPENDENT)),ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234,BILanguage.INDEPENDENT))),(String)getAttributes().get(new AAttrLanguageKey(2240,BILanguage.CURRENT)),getExternalKey()));
			
			logRead();	
		} catch (AULException exception) {
			// Any AULException raised while reading attributes or building the key becomes an
			// ABIException with ERROR_CANNOTBE.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", exception.getMessage(), exception);
		}
	}
	
	@Override
	public void update(IBIObject source) throws ABIException {
		super.update(source);
		try {
			// super.update(source) runs first, and the remaining sync happens only if a source is
			// then present.
			if(getSource() != null) {
			updateLongAttr(2269);		
			updateLongAttr(3818);

			// Attribute 2236 is compared with the source key's object id, and createStringAttr
			// plus changedAttr() run only on a mismatch.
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
	    // Type 979 is this class's own symbol type, so a source model whose parent is a master
	    // data rule qualifies. The model itself must be of type 190; any other model type makes
	    // the result false before the parent is examined.
	    return (getParentModel().getModelTypeNum() == 190) &&  
	            ( (getParentModel().getSourceModel().getParent().getKey().getType() == 964)   || 
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 980) ||
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 981) ||
	              (getParentModel().getSourceModel().getParent().getKey().getType() == 979)
	            );
	  }

}
