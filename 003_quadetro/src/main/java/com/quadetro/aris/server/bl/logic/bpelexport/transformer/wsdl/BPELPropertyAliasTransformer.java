/*
 * Builds the property alias for a property occurrence from the connections of type 610 on its
 * object definition, and returns null when none of them leads to a target with symbol 1053 or
 * 1051. Targets with symbol 1053 supply the query, the extra attributes and the name of a message
 * part. Targets with symbol 1051 supply the message type, built by the message transformer. The
 * two kinds can come in either order, so the part name is kept and the part is looked up once both
 * the type and the name are known.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELPropertyAlias;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.logging.Level;

public class BPELPropertyAliasTransformer extends ToBPELTransformerDefault {

	/**
	 * Whichever matching connection comes first creates the alias, and later ones reuse it. Values
	 * set by a later connection overwrite those set by an earlier one of the same kind.
	 */
	public IAsXMLRepresentable transformToBPEL(IObjOcc object, ILanguage language) throws com.quadetro.aris.server.ul.AULException, ABEBpelExportFailedException {
		
		//Create a BPELPropertyAlias and fill it with the information out of the model for the alias.
		BPELPropertyAlias result = null;
		// Stays null until a symbol-1053 target has been seen, which tells the 1051 branch whether
		// a part lookup is possible yet.
		String msgPartName = null;
		
		//read connections
		IObjDef arisPropertyAlias = (IObjDef)object.getDefinition();
		ICxnDef[] cxndefs = arisPropertyAlias.getCxnDefs();
		
		for (int i=0;i<cxndefs.length;i++) {
			ICxnDef cxnDef = cxndefs[i];
			if ( (cxnDef.getTypeNum() == 610) && (cxnDef.getTarget().getSymbolNum() == 1053) ) {
				if ( result == null ) {
					result = new BPELPropertyAlias();
					// The property is fetched under the occurrence's GUID, where the property
					// transformer registers it before calling this transformer.
					result.setProperty((BPELProperty)getTransformerEnvironment().getElementByGUID(TransformerHelper.getGUID(object)));
				}
								
				// When this attribute is missing in the given language, the query is left as it
				// is.
				IAttrDef queryDef = cxnDef.getAttrDef(2402,language);
				if (queryDef != null) {
					result.setQuery(TransformerHelper.translateNSIntoPrefixes(((IAttrTextDef)queryDef).getText(),getTransformerEnvironment()));
				}
				
				TransformerHelper.setARISAttributes(cxnDef,result,getTransformerEnvironment(),language);
				msgPartName = cxnDef.getTarget().getName(language);
				// only possible if an msgType is already present 
				if (result.getMsgType() != null) {
					// Example: if the 1051 connection came first, the type is already set and the
					// part resolves here. If not, the lookup waits for the 1051 branch.
					result.setMsgPart(getMessagePartByName(result,msgPartName));
				}
			}
			
			else if ((cxnDef.getTypeNum() == 610)&&(cxnDef.getTarget().getSymbolNum() == 1051)) {
				if ( result == null ) {
					result = new BPELPropertyAlias();
					result.setProperty((BPELProperty)getTransformerEnvironment().getElementByGUID(TransformerHelper.getGUID(object)));
				}
				result.setMsgType((ABEBpMessage)TransformerFactory.createWSDLMessageTransformer(getTransformerEnvironment()).transformToBPEL(cxnDef.getTarget(),language));
				TransformerHelper.setExtensions(cxnDef,language,result,getTransformerEnvironment());
				// now try again the get the msgPart. may be already resolved above, but may be resolved now for the first time
				if (msgPartName != null) {
					result.setMsgPart(getMessagePartByName(result,msgPartName));
				}
			}
		}
		// This is null when no connection matched either branch.
		return result;
	}
	
    /**
     * Callers must ensure the alias already has a message type. A part name that the message lacks
     * logs an info entry with that name and returns null, which clears the alias's part.
     */
    private ABEBpMessage.WSDLMessagePart getMessagePartByName(BPELPropertyAlias propAlias, String messagePartName) {
    	ABEBpMessage.WSDLMessagePart msgPart = propAlias.getMsgType().getMessagePartByName(messagePartName);
    	if (msgPart == null) {
    		getTransformerEnvironment().addLogMessage(Level.INFO.intValue(), "MSGPART_NOT_DEFINED.WRG", new String[] { messagePartName });
    	}
    	return msgPart;    	
    }

}
