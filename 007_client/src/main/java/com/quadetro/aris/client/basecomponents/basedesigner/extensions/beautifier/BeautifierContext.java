/*
 * Holds the beautifier strategy that beautification runs through, which is
 * BeautifierNoRecognStrategy until useBeautifier replaces it. beautify passes the presentations
 * straight to whichever strategy is current.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies.BeautifierNoRecognStrategy;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class BeautifierContext {

	private IBeautifier m_beautifier = new BeautifierNoRecognStrategy();
	
	public void useBeautifier(IBeautifier beautifier){
        m_beautifier = beautifier;
    }
	
	public IBeautifier getUsedBeautifier(){
        return m_beautifier;
    }
	
	public void beautify(Presentation[] pres_array){
		m_beautifier.beautify(pres_array);
	}
	
}
