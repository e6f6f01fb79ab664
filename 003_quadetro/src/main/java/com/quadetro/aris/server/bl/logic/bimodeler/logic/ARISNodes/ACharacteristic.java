/*
 * Maps a characteristic object in the BI model onto an ARIS object definition, in both directions.
 * read() loads its long and string attributes into the attribute map and then builds the object's
 * ABIKey from that map. update() first lets the superclass apply the source object, then copies
 * each attribute across and rewrites the identifier attribute 2236 from the source key. Both
 * methods turn an AULException into an ABIException with ERROR_CANNOTBE. hasMultipleOccs() reports
 * multiple occurrences only when the parent model's type number is 190 or 207.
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

public class ACharacteristic extends AARISBIObject {
	/**
	 * Constructor for a source object given by an IBIObject object.
	 */
	public ACharacteristic(AState state, IBIObject src, AARISBIModel parentModel) {
		super(state, src, parentModel);
	}

	/**
	 * Constructor for a source object given by an IObjDef object.
	 */
	public ACharacteristic(AState state, IObjDef defintion,
			AARISBIModel parentModel) {
		super(state, defintion, parentModel);
	}

	/**
	 * ACharacteristicTime (974) and ACharacteristicUnit (961) override this number, so the key
	 * that read() builds carries the subclass's symbol type rather than 968.
	 */
	int getSymbolTypeNum() {
		return 968;
	}

	public void read() throws ABIException {
		super.read();
		try {
			// If the state already lists this definition's GUID as updated, the bulk attribute
			// reads are skipped. Only 2236 is then read, since the key needs it.
			if (!(getState().isAlreadyUpdatedObject(getDefintion().getGUID()))) {
				readLongAttribut(2443);
				readLongAttribut(2441);
				readLongAttribut(2442);
				readLongAttribut(2444);
				readLongAttribut(2445);
				readLongAttribut(2370);
				readLongAttribut(2374);
				readLongAttribut(2378);
				readLongAttribut(2232);
				readLongAttribut(2233);
				readLongAttribut(2372);
				readLongAttribut(2466);
				readLongAttribut(2465);
				readLongAttribut(2471);
				readLongAttribut(2601);
				readLongAttribut(2469);
				readLongAttribut(2468);
				readLongAttribut(2467);
				readLongAttribut(2472);
				readLongAttribut(2588);
				readLongAttribut(2587);
				readLongAttribut(2437);
				readLongAttribut(2440);
				readLongAttribut(2254);
				readLongAttribut(2447);
				readLongAttribut(2433);
				readLongAttribut(2434);
				readLongAttribut(2435);
				readLongAttribut(2436);
				readLongAttribut(2249);
				readStringAttribut(2373);
				readStringAttribut(2375);
				readStringAttribut(2377);
				readStringAttribut(2371);
				readStringAttribut(2470);
				readStringAttribut(2473);
				readStringAttribut(2732);
				readStringAttribut(2255);
				readStringAttribut(3637);
				readStringAttribut(2239);
			}
			// This read sits outside the skip block on purpose: the object id in the key comes
			// from 2236, so it must be loaded even for objects that were already updated.
			readStringAttribut(2236);
			// The key is built from the symbol type, the 2236 id, a version type derived from
			// attribute 2234, a language-dependent value from 2240 and the external key. Neither
			// 2234 nor 2240 is read here, so their values come from the attribute map as it stands
			// after super.read().
			setKey(new ABIKey(getSymbolTypeNum(), 
					(String) getAttributes().get(new AAttrLanguageKey(2236, BILanguage.INDEPENDENT)), 
					ASAPHelper.getVersionType((Integer) getAttributes().get(
							new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
					(String) getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
					getExternalKey()));
			logRead();
		} catch (AULException e) {
			// The empty second argument and the original message and cause are passed through, so
			// callers see the underlying AULException text.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}
	}

	public void update(IBIObject src) throws ABIException {
		super.update(src);
		try {
			// Without a source object there is nothing to copy. The method returns after
			// super.update() and leaves every attribute unchanged.
			if (getSource() == null) {
				return;
			}

			updateLongAttr(2443);
			updateLongAttr(2441);
			updateLongAttr(2442);
			updateLongAttr(2444);
			updateLongAttr(2445);
			updateLongAttr(2370);
			updateLongAttr(2374);
			updateLongAttr(2378);
			updateLongAttr(2232);
			updateLongAttr(2233);
			updateLongAttr(2372);
			updateLongAttr(2466);
			updateLongAttr(2465);
			updateLongAttr(2471);
			updateLongAttr(2601);
			updateLongAttr(2469);
			updateLongAttr(2468);
			updateLongAttr(2467);
			updateLongAttr(2472);
			updateLongAttr(2588);
			updateLongAttr(2587);
			updateLongAttr(2437);
			updateLongAttr(2440);
			updateLongAttr(2254);
			updateLongAttr(2447);
			updateLongAttr(2433);
			updateLongAttr(2434);
			updateLongAttr(2435);
			updateLongAttr(2436);
			updateLongAttr(2249);
			updateTextAttr(2373);
			updateTextAttr(2375);
			updateTextAttr(2377);
			updateTextAttr(2371);
			updateTextAttr(2470);
			updateTextAttr(2473);
			updateTextAttr(2732);
			updateTextAttr(2239);
			updateTextAttr(2255);
			updateTextAttr(3637);

			// Attribute 2236 is written only when it differs from the source key's object id.
			// changedAttr() is called only in that case, so an unchanged id does not mark the
			// object as modified.
			if (isTextAttrDifferent(2236, getSource().getKey().getObjectId())) {
				ASAPHelper.createStringAttr(getDefintion(), 2236, getSource().getKey().getObjectId(), getState(),
						null);
				changedAttr();
			}
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}

	}

	@Override
	protected boolean hasMultipleOccs() {
		// True when the parent model's type number is 207 or 190, the two checks below.
		return isInMultiProviderMappingModel() || isInTransformationModel();
	}

	private boolean isInTransformationModel() {
		return getParentModel().getModelTypeNum() == 190;
	}

	private boolean isInMultiProviderMappingModel() {
		return getParentModel().getModelTypeNum() == 207;
	}
}
