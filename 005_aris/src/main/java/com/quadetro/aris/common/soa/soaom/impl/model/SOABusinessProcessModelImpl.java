package com.quadetro.aris.common.soa.soaom.impl.model;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOABPELProcessModel;
import com.quadetro.aris.common.soa.soaom.SOABusinessProcessModel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAModelImpl;

/**
 * Diese Klasse stellt ein Geschaeftsprozessmodell dar.
 * 
 */
public class SOABusinessProcessModelImpl extends SOAModelImpl implements SOABusinessProcessModel {
	/**
	 * Konstruktor.
	 * 
	 * @param environment
	 *            SOAEnvironment
	 * @param modelOM
	 *            OM Referenz auf Modell
	 */
	public SOABusinessProcessModelImpl(SOAEnvironmentImpl environment, SOAArisAccessForModel modelOM) {
		super(environment, modelOM);
	}

	@Override
	public SOABPELProcessModel getTransformedBPELProcess() throws SOAException {
		// hole die GUID des zehoerigen BPEL-Prozesses
		IGUID bpelProcessGuid = getBPELProcessGUID();
		// Without a stored GUID the result is null. Otherwise load errors propagate, and the
		// loaded model must be a SOABPELProcessModel or the cast throws ClassCastException.
		if (bpelProcessGuid == null) {
			return null;
		}
		// und gebe den BPEL-Prozess zurueck
		return (SOABPELProcessModel) getEnvironment().getFactory().loadModelByGUID(bpelProcessGuid);
	}

	@Override
	public boolean isTransformedToBPELProcess() throws SOAException {
		// hole die GUID des zehoerigen BPEL-Prozesses
		IGUID bpelProcessGuid = getBPELProcessGUID();

		if (bpelProcessGuid == null) {
			return false;
		}

		SOABPELProcessModel transformedProcess = null;
		// Unlike getTransformedBPELProcess, a load failure or a model of another type gives false
		// instead of an exception. Errors while reading the GUID still propagate.
		try {
			SOAModel model = getEnvironment().getFactory().loadModelByGUID(bpelProcessGuid);
			if (model != null && model instanceof SOABPELProcessModel) {
				transformedProcess = (SOABPELProcessModel) model;
			}
		} catch (SOAException ex) {
			// BPEL-Prozess nicht ladbar: gives 'false' as return value
		}
		if (transformedProcess == null) {
			// wenn er nicht existiert, gebe false zurueck
			return false;
		}

		// andernfalls true
		return true;
	}

	/**
	 * Gibt die GUID zum transformierten BPEL-Prozess zurueck.
	 * 
	 * @return IGUID transformierte GUID, falls vorhanden.
	 * @throws SOAException
	 */
	private IGUID getBPELProcessGUID() throws SOAException {
		// lade die Attribut Value vom Vorlage BPEL-Process
		String attributeValue = getArisAccess().getGUIDFromAttributeValue(3606);

		// The GUID is read from attribute 3606. Only a set value is turned into a GUID; an unset
		// attribute gives null.
		if (attributeValue != null) {
			// Wert ist gesetzt: GUID daraus erzeugen
			return getEnvironment().getGUIDFactory().createGUID(attributeValue);
		}

		return null;

	}
}
