package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.common.ADebug;

/**
 * Gives typed views of a presentation's native data. The views return null instead of throwing
 * when the data is of another type.
 */
public class ANativeDataHandler extends DefaultNativeDataHandler
{
	/**
	 * Der Konstruktor der Klasse.
	 * 
	 * @param presentation
	 *            die Presentation, e.g. EdgePresentation
	 * @param nativeData
	 *            die native data
	 */
	public ANativeDataHandler(Presentation presentation, Object nativeData)
	{
      super(presentation, nativeData);
      // The native data is expected to be an AArisObject. Only that base type is checked, not
      // AHasUnion or ACxnOccBase.
      ADebug.Assert(nativeData instanceof AArisObject, "Parameter \"AHasUnion\" muss vom Typ bzw. ACxnOccBase sein!");
	}

	/**
	 * Liefert, ob es sich bei der native data um eine Verbindung handelt.
	 * 
	 * @return ist die native data eine Verbindung?
	 */	
	public boolean isCxn()
	{
		return getNativeData() instanceof ACxnOccBase;
	}

	/**
	 * Liefert die native data als AHasUnion.
	 * 
	 * @return AHasUnion
	 */	
	public AHasUnion getHasUnion()
	{
		Object o = getNativeData();
		// Returns null for data that is not an AHasUnion, so callers must check the result.
		return o instanceof AHasUnion ? (AHasUnion) o : null;
	}

	/**
	 * Liefer die native data als ACxnOccBase.
	 * 
	 * @return ACxnOccBase
	 */	
	public ACxnOccBase getCxn()
	{
		// Returns null for non-connection data, so callers either test isCxn first or check for
		// null.
		return isCxn() ? (ACxnOccBase)getNativeData() : null;
	}
}
