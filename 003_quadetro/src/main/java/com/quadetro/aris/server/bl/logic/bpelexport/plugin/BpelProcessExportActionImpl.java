/*
 * Adds to the export helper three lists for contributions made during a process export: namespace
 * declarations, variable elements and partner link elements. Each list keeps the order of
 * addition, and the getters return the lists themselves rather than copies.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class BpelProcessExportActionImpl extends BpelExportHelper implements IBpelExportActionHelper {

	private final List m_additionalPartnerLinks = new ArrayList();
	private final List m_additionalVariables = new ArrayList();
	private final List m_additionalNamespaces = new ArrayList();

	public BpelProcessExportActionImpl(final IUserObjectNet net, final long lTransactionNum) {
		super(net, lTransactionNum);
	}

	@Override
	public void addNamespace(final String prefix, final URI namespace) {
		// A null or empty prefix, or a null URI, is ignored. For prefix "ns1" the stored name is
		// "xmlns:ns1". Repeated prefixes are not checked and are all kept.
		if (null == prefix || null == namespace || 0 == (prefix.length())) {
			return;
		}

		m_additionalNamespaces.add(new Namespace("xmlns:" + prefix, namespace));
	}

	@Override
	public List getAdditionalNamespaces() {
		// Returns the live list, so callers see later additions and can change its contents.
		return m_additionalNamespaces;
	}

	@Override
	public void addVariable(final Element variable) {
		// No null check here, unlike addNamespace, so a null element is stored as given; the same
		// holds for partner links.
		m_additionalVariables.add(variable);
	}

	@Override
	public List getAdditionalVariables() {
		return m_additionalVariables;
	}

	@Override
	public void addPartnerLink(final Element partnerLink) {
		m_additionalPartnerLinks.add(partnerLink);
	}

	@Override
	public List getAdditionalPartnerLinks() {
		return m_additionalPartnerLinks;
	}

}
