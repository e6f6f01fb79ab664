/*
 * Base for transformers that turn model occurrences into XML-representable export data. An object
 * occurrence is reduced to its definition, which subclasses transform. handleBPELExtension then
 * lets an export plug-in attach extension data to the result. The shared TransformerEnvironment
 * must be set before extension handling starts. It supplies the process extension, the export
 * action helper and the set of processed occurrences, so the plug-in is asked at most once per
 * occurrence.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.base;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelConnectionImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelElementExtensionImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelObjectImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelProcessExtensionAccess;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IXMLExtension;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.plugins.bpel.IBpelElementExtension;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;

public abstract class ToBPELTransformerDefault implements IToBPELTransformer {
	private TransformerEnvironment m_env = null;

	public IAsXMLRepresentable transformToBPEL(IObjDef objDef, ILanguage language) throws AULException,	ABEBpelExportFailedException {
		// Default for definitions; a subclass that handles definitions must override it, since the
		// occurrence overload also ends here.
		throw new RuntimeException("should not be");
	}

	public IAsXMLRepresentable transformToBPEL(IObjOcc objOcc, ILanguage language) throws AULException, ABEBpelExportFailedException {
		// Occurrence-specific data is dropped: only the definition, cast to IObjDef, is
		// transformed.
		return transformToBPEL((IObjDef) objOcc.getDefinition(), language);
	}

	protected IAsXMLRepresentable handleBPELExtension(IOcc element, IAsXMLRepresentable xmlRep) throws AULException, ABEBpelExportFailedException {
		createExportExtension(element, xmlRep);
		return xmlRep;
	}

	protected void createExportExtension(IOcc element, IAsXMLRepresentable xmlRep) throws ABEBpelExportFailedException {
		// The processed check goes through the environment by the occurrence's OID; a null
		// environment fails here for any non-null element.
		if(null == element || getTransformerEnvironment().isBPELObjectProcessed(element))
			return;
		
		BpelProcessExtensionAccess extension = getTransformerEnvironment().getProcessExtension();
		if(null != xmlRep && null != extension) {
			IBpelElementExtension bpelElementExtension = createBPELExtension(extension, element);
			// Marked even when the plug-in returned null, so it is not asked again for this
			// occurrence; without a result or process extension nothing is marked.
			getTransformerEnvironment().setBPELObjectProcessed(element);
			// Only results implementing IXMLExtension can carry extension data; others silently
			// drop it.
			if(null != bpelElementExtension && xmlRep instanceof IXMLExtension) {
				((IXMLExtension)xmlRep).setXMLExtension(new BpelElementExtensionImpl(bpelElementExtension));
			}
		}
	}
	
	protected IBpelElementExtension createBPELExtension(BpelProcessExtensionAccess extension, IOcc element) throws ABEBpelExportFailedException { 
		// Any occurrence that is not an object occurrence is cast to a connection occurrence, so
		// another IOcc kind throws ClassCastException.
		if (element instanceof IObjOcc) 
			return extension.elementExporting(
						new BpelObjectImpl((IObjOcc)element,
								getTransformerEnvironment().getExportActionHelper()),
						getTransformerEnvironment().getExportActionHelper().getActualDocument());
		else 
			return extension.elementExporting(
						new BpelConnectionImpl((ICxnOcc)element,
								getTransformerEnvironment().getExportActionHelper()),
						getTransformerEnvironment().getExportActionHelper().getActualDocument());
	}
	
	public void setTransformerEnvironment(TransformerEnvironment env) {
		m_env = env;
	}

	public TransformerEnvironment getTransformerEnvironment() {
		return m_env;
	}
}
