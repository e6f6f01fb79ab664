/*
 * Fills a BPEL assign with copy entries read from the ARIS model. For each type 598 connection
 * whose target has symbol 1032, the hook creates a copy and takes its ARIS attributes, sequence
 * order, from-expression, literal and opaque flag. It then walks that copy symbol's own
 * connections: type 599 connections set the from side and type 600 connections set the to side.
 * Variables, properties and partner links are looked up by object name in the environment, and
 * message parts by name within the variable's message type.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELAssign;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.logging.Level;

/**
 * Transformer-Klasse erzeugt ein BPELAssign BPEL Objekt aus einem
 * (ARIS-)Symbol
 */
public class BPELAssignTransformer extends BPELActivityTransformer
		implements IToBPELTransformer {

	public BPELAssignTransformer() {
	}

	public BPELActivity createActivity() {
		return new BPELAssign();
	}

	public void transformToBPELCustom(BPELActivity bpel, IObjOcc objOcc,
			ILanguage language) throws AULException, ABEBpelExportFailedException {
		super.transformToBPELCustom(bpel, objOcc, language);
		BPELAssign assign = (BPELAssign) bpel;
		// Copy-Elemente
		ICxnOcc[] cxnOccs = objOcc.getCxnOccs();
		for (int i = 0; i < cxnOccs.length; i++) {
			ICxnOcc connOcc = cxnOccs[i];
			if (connOcc.getTypeNum() == 598
					&& connOcc.getTarget().getSymbolNum() == 1032) {
				// BPELCopy
				IObjOcc symbolCopy = connOcc.getTarget();
				// Each copy is an inner object of this assign, so it is created through the assign
				// instance.
				BPELAssign.BPELCopy bpelCopy = assign.new BPELCopy();
				TransformerHelper.setARISAttributes((IObjDef)symbolCopy.getDefinition(), bpelCopy,
						getTransformerEnvironment(), language);
				// 2405 - BPELCopySequenceOrder
				IAttrLongDef lnAttr = (IAttrLongDef) connOcc.getAttrDef(
						language, 2405);
				if (lnAttr != null) {
					bpelCopy.setSequenceOrder(lnAttr.getInt());
				}

				// 2403 - BPELCopyFromExpression
				IAttrTextDef attr = (IAttrTextDef) symbolCopy
						.getAttrDef(
								language,
								2403);
				if (attr != null) {
					bpelCopy
							.setFromExpression(TransformerHelper.translateNSIntoPrefixes(attr.getText(), getTransformerEnvironment()));
				}
				// 2404 - BPELCopyFromLiteral
				IAttrTextDef attrText = (IAttrTextDef) symbolCopy
						.getAttrDef(
								language,
								2404);
				if (attrText != null) {
					bpelCopy.setFromLiteral(attrText.getText());
				}
				// 2401 - BPELCopyFromOpaque
				IAttrDef lnDAttr = symbolCopy.getAttrDef(language,
						2401);
				// The from side is marked opaque only when attribute 2401 has integer value 5.
				if (lnDAttr != null
						&& ((IAttrLongDef) lnDAttr).getInt() == 5) {
					bpelCopy.setFromOpaque(true);
				}
				// From-To Parts
				String fromMessagePartName = null;
				String toMessagePartName = null;
				ICxnOcc[] cxnOccs2 = symbolCopy.getCxnOccs();
				for (int j = 0; j < cxnOccs2.length; j++) {
					ICxnOcc connOcc2 = cxnOccs2[j];
					if (connOcc2.getTypeNum() == 599) {
						// Source Connection
						IObjOcc source = connOcc2.getSource();
						if (source.getSymbolNum() == 1042) {
							// Source is Variable
							ABEBpVariable bpVariable = getTransformerEnvironment().getVariableByName(source.getName(language));
							bpelCopy.setFromVariable(bpVariable);

							// 2402 - BPELCopyMessageQuery
							IAttrTextDef attrText2 = (IAttrTextDef) connOcc2
									.getAttrDef(
											language,
											2402);
							if (attrText2 != null) {
								bpelCopy.setFromMessageQuery(TransformerHelper.translateNSIntoPrefixes(attrText2.getText(), getTransformerEnvironment()));
							}

							// Variable-Parts
							if (fromMessagePartName!=null && bpVariable.getMessageType()!=null) {
								// Part der Variable festlegen
								bpelCopy.setFromMessagePart(getMessagePartByName(bpVariable, fromMessagePartName));
							}
						} else if (source.getSymbolNum() == 1053) {
							// Source ist MessagePart
							// erstmal merken, falls Variable noch unbekannt
							ABEBpVariable fromVariable = bpelCopy
									.getFromVariable();
							// When the variable is already known, the part is resolved at once,
							// but only if the variable has a message type.
							if (fromVariable == null) {
								fromMessagePartName = source.getName(language);
							} else if ( fromVariable.getMessageType()!=null) {
								bpelCopy.setFromMessagePart(getMessagePartByName(fromVariable, source.getName(language)));
							}
						} else if (source.getSymbolNum() == 1050) {
							bpelCopy.setFromMessageProperty(getTransformerEnvironment().getPropertyByName(source.getName(language)));
						}else if (source.getSymbolNum() == 1039) {
							bpelCopy.setFromPartnerLink(getTransformerEnvironment().getPartnerLinkByName(source.getName(language)));
							// For a partner link source, attribute 2399 on the connection picks
							// the endpoint reference: value 1467 gives 'myRole', any other value
							// gives 'partnerRole', and no attribute leaves it unset.
							IAttrDef roleAttr = connOcc2
									.getAttrDef(
											language,
											2399);
							if (roleAttr != null) {
								if ( ((IAttrLongDef) roleAttr).getInt() == 1467) {
									bpelCopy.setFromEndPointReference("myRole");
								}else {
									bpelCopy.setFromEndPointReference("partnerRole");
								}
							}
						}
					} else if (connOcc2.getTypeNum() == 600) {
						// Target Connection
						IObjOcc target = connOcc2.getTarget();
						// The to side mirrors the from side, including the deferred part name, but
						// never sets an endpoint reference.
						if (target.getSymbolNum() == 1042) {
							// Target is Variable
							ABEBpVariable bpVariable = getTransformerEnvironment().getVariableByName(target.getName(language));
							bpelCopy.setToVariable(bpVariable);
							// 2402 - BPELCopyMessageQuery
							IAttrTextDef attrText2 = (IAttrTextDef) connOcc2
									.getAttrDef(
											language,
											2402);
							if (attrText2 != null) {
								bpelCopy.setToMessageQuery(TransformerHelper.translateNSIntoPrefixes(attrText2.getText(), getTransformerEnvironment()));
							}
							// Variable-Parts
							if (toMessagePartName !=null && bpVariable.getMessageType()!=null) {
								// Part der Variable festlegen
								bpelCopy.setToMessagePart(getMessagePartByName(bpVariable, toMessagePartName));
							}
						}else if (target.getSymbolNum() == 1053) {
							// Target ist MessagePart
							ABEBpVariable toVariable = bpelCopy.getToVariable();
							if (toVariable == null) {
								toMessagePartName  = target.getName(language);
							}else if ( toVariable.getMessageType()!=null) {
								bpelCopy.setToMessagePart(getMessagePartByName(toVariable, target.getName(language)));
							}
						} else if (target.getSymbolNum() == 1050) {
							bpelCopy.setToMessageProperty(getTransformerEnvironment().getPropertyByName(target.getName(language)));
						}else if (target.getSymbolNum() == 1039) {
							bpelCopy.setToPartnerLink(getTransformerEnvironment().getPartnerLinkByName(target.getName(language)));
						}
					}
				}
			}
		}
	}

	/**
	 * Callers pass only variables whose message type is non-null. A missing part is logged at INFO
	 * level with the part name, and the null result is still returned and stored.
	 */
	private ABEBpMessage.WSDLMessagePart getMessagePartByName(ABEBpVariable var, String partName) {
		ABEBpMessage.WSDLMessagePart slct = var.getMessageType().getMessagePartByName(partName);
		if (slct == null) {
			getTransformerEnvironment().addLogMessage(Level.INFO.intValue(), "MSGPART_NOT_DEFINED.WRG", new String[]{partName});
		}
		return slct;
	}

}
