/*
 * Contract for a beautifier strategy: it rearranges an array of presentations, exposes its
 * BeautifierOptions through a getter and setter, and switches features on or off by
 * BeautifierFeatureID.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierFeatureID;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IBeautifier {

	public void beautify(Presentation[] pres_array);

	public BeautifierOptions getBeautifierOptions();

	public void setBeautifierOptions(BeautifierOptions options);
	
	public void enableBeautifierFeature(BeautifierFeatureID[] arr_feature_ids);
	
	public void disableBeautifierFeature(BeautifierFeatureID[] arr_feature_ids);
	
}
