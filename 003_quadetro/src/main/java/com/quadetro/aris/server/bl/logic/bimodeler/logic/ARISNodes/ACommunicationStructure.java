/*
 * Maps a communication structure object to an ARIS object definition. read() loads attributes 2239
 * and 2618 and then builds an ABIKey whose object id is 2618. update() copies 2239 from the source
 * and rewrites 2618 from the source key's object id when the two differ. AULException failures are
 * rethrown as ABIException with ERROR_CANNOTBE.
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

public class ACommunicationStructure extends AARISBIObject {
	/**
	 * Constructor for a source object given by an IBIObject object.
	 */
	public ACommunicationStructure(AState state, IBIObject src,
			AARISBIModel parentModel) {
		super(state, src, parentModel);
	}

	/**
	 * Constructor for a source object given by an IObjDef object.
	 */
	public ACommunicationStructure(AState state, IObjDef defintion,
			AARISBIModel parentModel) {
		super(state, defintion, parentModel);
	}

	int getSymbolTypeNum() {
		return 579;
	}

	public void read() throws ABIException {
		super.read();
		try {
			readStringAttribut(2239);
			readStringAttribut(2618);
			// The external key slot is null here, unlike ACharacteristic. The version type and the
			// 2240 value are taken from the map without being read in this method.
			setKey(new ABIKey(getSymbolTypeNum(), (String) getAttributes().get(
					new AAttrLanguageKey(2618, BILanguage.INDEPENDENT)),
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
			// With no source, update() ends after super.update() and no attribute is touched.
			if (getSource() == null) {
				return;
			}

			updateTextAttr(2239);

			// Only a real difference triggers the write and changedAttr(), so repeating an update
			// with the same key leaves no change flag.
			if (isTextAttrDifferent(2618, getSource().getKey().getObjectId())) {
				ASAPHelper.createStringAttr(getDefintion(), 2618, getSource().getKey().getObjectId(), getState(),
						null);
				changedAttr();
			}
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}
	}
}
