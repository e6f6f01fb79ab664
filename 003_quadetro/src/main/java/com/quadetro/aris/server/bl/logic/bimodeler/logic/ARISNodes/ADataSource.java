/*
 * Maps a data source object to an ARIS object definition. read() loads the string attributes 2239,
 * 2619 and 3804 and then builds an ABIKey whose object id is 2619. update() copies 2239 and 3804
 * and rewrites 2619 from the source key only when a source exists. AULException failures become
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

public class ADataSource extends AARISBIObject {
	/**
	 * Constructor for a source object given by an IBIObject object.
	 */
	public ADataSource(AState state, IBIObject src, AARISBIModel parentModel) {
		super(state, src, parentModel);
	}

	/**
	 * Constructor for a source object given by an IObjDef object.
	 */
	public ADataSource(AState state, IObjDef defintion, AARISBIModel parentModel) {
		super(state, defintion, parentModel);
	}

	int getSymbolTypeNum() {
		return 1321;
	}

	public void read() throws ABIException {
		super.read();
		try {
			readStringAttribut(2239);
			readStringAttribut(2619);
			readStringAttribut(3804);
			// The key uses 2619 as its object id and passes null for the external key. The version
			// type comes from attribute 2234 in the map.
			setKey(new ABIKey(getSymbolTypeNum(), 
					(String) getAttributes().get(new AAttrLanguageKey(2619, BILanguage.INDEPENDENT)), 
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
			// These two text updates run before any source check, so they are reached even when
			// getSource() is null.
			updateTextAttr(2239);
			updateTextAttr(3804);

			// Only the id attribute depends on a source. When the source key's object id differs,
			// it is written and changedAttr() marks the object modified.
			if (getSource() != null) {
				if (isTextAttrDifferent(2619, getSource().getKey().getObjectId())) {
					ASAPHelper.createStringAttr(getDefintion(), 2619, getSource().getKey().getObjectId(),
							getState(), null);
					changedAttr();
				}
			}
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}

	}
}
