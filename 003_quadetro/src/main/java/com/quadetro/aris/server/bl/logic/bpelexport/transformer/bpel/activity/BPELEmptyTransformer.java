/*
 * Supplies an empty BPEL activity; it overrides no hook, so only the shared base steps (name,
 * attributes, links, join settings) fill it.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELEmpty;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;

/**
 * Transformer-Klasse erzeugt einen BPEL Empty-Eintrag aus einem (ARIS-)Symbol
 */
public class BPELEmptyTransformer extends BPELActivityTransformer implements
		IToBPELTransformer {

	public BPELEmptyTransformer() {
	}

	public BPELActivity createActivity() {
		return new BPELEmpty();
	}

}
