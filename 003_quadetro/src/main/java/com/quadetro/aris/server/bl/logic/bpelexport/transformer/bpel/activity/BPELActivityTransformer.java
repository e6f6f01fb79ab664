/*
 * Builds the part shared by every BPEL activity from an ARIS object occurrence and leaves the
 * type-specific part to subclasses. transformToBPEL gets a fresh activity from createActivity and
 * copies extensions and ARIS attributes into it. It then attaches the environment's current flow,
 * resolves links and join settings, and records both ends of type 598 connections in the
 * environment. Last, it calls the transformToBPELCustom hook. Links are shared through the
 * environment's open-links manager, so a link met at one end can be completed when the other end
 * is transformed.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELFlow;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.logging.Level;

public abstract class BPELActivityTransformer extends ToBPELTransformerDefault {

	public abstract BPELActivity createActivity();

	public IAsXMLRepresentable transformToBPEL(IObjOcc objOcc,
			ILanguage language) throws AULException, ABEBpelExportFailedException {
		BPELActivity bpel = createActivity();
		// add Extensions
		TransformerHelper.setExtensions(objOcc.getDefinition(), language, bpel, getTransformerEnvironment());
		// add Attribute
		TransformerHelper.setARISAttributes((IObjDef)objOcc.getDefinition(), bpel, getTransformerEnvironment(), language);
		// enclosing flow gesetzt
		bpel.setEnclosingFlow(getTransformerEnvironment().getCurrentFlow());

		// add Target Links, Source Links Targets, Joinconditons
		setDefaultValues(bpel, objOcc, language);
		// Suche nach Verbindungen zu WSDL- und XSD-Elementen
		// speichere diese Elemente
		keepWsdlElementsInMind(objOcc);
		// The hook runs for this occurrence and, when an assigned occurrence exists, once more for
		// that one on the same activity, so subclass content from both is merged into one result.
		transformToBPELCustom(bpel, objOcc, language);
		IObjOcc inAssigned = TransformerHelper.getOccInAssigned(objOcc,
				getTransformerEnvironment().getArisTransactionNum());
		if (inAssigned != null) {
			keepWsdlElementsInMind(inAssigned);
			transformToBPELCustom(bpel, inAssigned, language);
		}
		return handleBPELExtension(objOcc, bpel);
	}
	
	/**
	 * Sucht nach Kanten zu WSDL- oder XSD-Elementen und speichert deren Quelle und Ziel
	 * @param occ
	 * @throws AULException
	 */
	private void keepWsdlElementsInMind(IObjOcc occ) throws AULException{
			// For every type 598 connection both target and source are recorded, whichever side
			// this occurrence is on, so the occurrence itself is recorded as well.
			ICxnOcc[] cxnOccs = occ.getCxnOccs();
			for (int i = 0; i < cxnOccs.length; i++) {
				ICxnOcc connOcc = cxnOccs[i];
				if (connOcc.getTypeNum() == 598) {
					this.getTransformerEnvironment().addWsdlOrXsdElement(connOcc.getTarget());
					this.getTransformerEnvironment().addWsdlOrXsdElement(connOcc.getSource());
				}
			}
	}

	private  void setDefaultValues(BPELActivity bpel, IObjOcc objOcc,
										ILanguage language) throws AULException {

		bpel.setName(objOcc.getName(language));

		// Join failures are suppressed only when attribute 2384 exists and its integer value is 5;
		// otherwise the activity's own setting is left unchanged.
		IAttrDef attrDef = objOcc.getAttrDef(language,
				2384);

		// 2384 - BPELIsSuppressJoinFailure
		if (attrDef != null
				&& ((IAttrLongDef) attrDef).getInt() == 5) {
			bpel.setSuppressJoinFailure(true);
		}
		// 2383 - BPELJoinCondition
		IAttrDef joinAttr = objOcc.getAttrDef(language,
				2383);
		if (joinAttr != null) {
			bpel.setJoinCondition(TransformerHelper
					.translateNSIntoPrefixes(((IAttrTextDef) joinAttr).getText(), getTransformerEnvironment()));
		}
		// Links
		ICxnOcc[] cxnOccs = objOcc.getCxnOccs();
		for (int i = 0; i < cxnOccs.length; i++) {
			ICxnOcc connOcc = cxnOccs[i];
			// A type 602 connection leaving this occurrence makes the activity the link's source,
			// and only this side takes a transition condition, from attribute 2397.
			if (connOcc.getTypeNum() == 602
					&& connOcc.getSource().equals(objOcc)) {
				BPELFlow.BPELLink target = getLink(bpel, connOcc,
						language);
				if (target != null) {
					IAttrDef attr = connOcc.getAttrDef(language,
							2397);
					if (attr != null) {
						target.setTransCondition(TransformerHelper.translateNSIntoPrefixes(((IAttrTextDef) attr)
								.getText(), getTransformerEnvironment()));
					}

					bpel.addSourceLink(target);
					// A non-null target means the link's other end is already set, so the link is
					// closed in the open-links manager.
					if (target.getTarget() != null) {
						getTransformerEnvironment().getOpenLinksManager()
								.closeOpenLink(target);
					}
				}
			} else if (connOcc.getTypeNum() == 602
					&& connOcc.getTarget().equals(objOcc)) {
				BPELFlow.BPELLink target = getLink(bpel, connOcc,
						language);
				if (target != null) {
					bpel.addTargetLink(target);
					if (target.getSource() != null) {
						getTransformerEnvironment().getOpenLinksManager()
								.closeOpenLink(target);
					}
				}
			}
		}
	}
	/**
	 * Looks a link up by name, first through getLinkRecursiveByName on the activity and then in
	 * the open-links manager. If neither has it and an enclosing flow exists, the link is created
	 * in that flow, logged with a warning, registered as open and given the connection's ARIS
	 * attributes. Without an enclosing flow it returns null, and the caller skips the connection.
	 */
	private BPELFlow.BPELLink getLink(BPELActivity bpel, ICxnOcc connOcc,
			ILanguage language) throws AULException {
		String name = getLinkName(connOcc, language);
		BPELFlow.BPELLink link = bpel.getLinkRecursiveByName(name);
		if (link == null) {
			// Element nicht gefunden; im OpenLinksManager suchen
			BPELFlow.BPELLink openLink = getTransformerEnvironment()
					.getOpenLinksManager().getOpenLinkByName(name);
			if (openLink != null) {
				// in Open Link Manager gefunden
				openLink.deleteLink();
			} else {
				// in Open Link Manager nicht gefunden, neuer Link
				if (bpel.getEnclosingFlow()!=null) {
					link = bpel.getEnclosingFlow().new BPELLink(
						name);
					getTransformerEnvironment().addLogMessage(Level.WARNING.intValue(), "BPELLINKS_USED.WRG", new String[0]);
					getTransformerEnvironment().getOpenLinksManager().addOpenLink(link);
					TransformerHelper.setARISAttributes((ICxnDef)connOcc.getDefinition(), link, getTransformerEnvironment(), language);
				}
			}
		}
		return link;
	}

	/**
	 * Erzeuge KantenName entweder aus Attribute oder aus Quelle+Ziel
	 * 
	 * @param connOcc
	 *            Konnektor Auftreten
	 * @param language
	 *            Sprache
	 * @return KantenName
	 * @throws AULException
	 */
	private String getLinkName(ICxnOcc connOcc, ILanguage language) throws AULException {
		// Attribute 25 wins when present. Otherwise the name joins the source and target names:
		// source 'Receive' and target 'Reply' give 'ReceiveToReply'. Because both ends of one
		// connection compute the same name, they meet on the same link.
		String name = null;
		IAttrTextDef VCNameAttr = (IAttrTextDef) connOcc
				.getAttrDef(language, 25);
		if (VCNameAttr != null) {
			name = VCNameAttr.getText();
		} else {
			name = connOcc.getSource().getName(language) + "To" +
				   connOcc.getTarget().getName(language);
		}
		return name;
	}

	/**
	 * Does nothing here; each override shown calls it first.
	 */
	public void transformToBPELCustom(BPELActivity bpel, IObjOcc objOcc,
			ILanguage language) throws AULException,
			ABEBpelExportFailedException {
	}

}
