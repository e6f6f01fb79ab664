/*
 * Maps a data transfer process object to an ARIS object definition. read() loads four long
 * attributes and the string attribute 2236 and then builds an ABIKey whose object id is 2236.
 * update() returns early without a source; otherwise it copies the four long attributes and
 * rewrites 2236 from the source key when it differs. AULException failures are rethrown as
 * ABIException with ERROR_CANNOTBE.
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

public class ADataTransferProcess extends AARISBIObject {
	/**
	 * Constructor for a source object given by an IBIObject object.
	 */
	public ADataTransferProcess(AState state, IBIObject src,
			AARISBIModel parentModel) {
		super(state, src, parentModel);
	}

	/**
	 * Constructor for a source object given by an IObjDef object.
	 */
	public ADataTransferProcess(AState state, IObjDef defintion,
			AARISBIModel parentModel) {
		super(state, defintion, parentModel);
	}

	int getSymbolTypeNum() {
		return 1320;
	}

	public void read() throws ABIException {
		super.read();
		try {
			// Unlike ACharacteristic, these reads do not check whether the state already lists the
			// GUID as updated, so they run on every read().
			readLongAttribut(3633);
			readLongAttribut(3638);
			readLongAttribut(3624);
			readLongAttribut(3634);
			readStringAttribut(2236);
			// The key takes its object id from 2236 and its version type from 2234, with null as
			// the external key.
			setKey(new ABIKey(getSymbolTypeNum(), 
					(String) getAttributes().get(new AAttrLanguageKey(2236, BILanguage.INDEPENDENT)), 
					ASAPHelper.getVersionType((Integer) getAttributes().get(
							new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
					(String) getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
					null));

			logRead();
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}
	}

	public void update(IBIObject src) throws ABIException {
		super.update(src);
		try {
			if (getSource() == null) {
				return;
			}

			updateLongAttr(3633);
			updateLongAttr(3638);
			updateLongAttr(3624);
			updateLongAttr(3634);

			// 2236 is rewritten only when it differs from the source key's object id.
			// changedAttr() records the change only then, keeping unchanged objects unflagged.
			if (isTextAttrDifferent(2236, getSource().getKey().getObjectId())) {
				ASAPHelper.createStringAttr(getDefintion(), 2236, getSource().getKey().getObjectId(), getState(),
						null);
				changedAttr();
			}
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}
	}
}
