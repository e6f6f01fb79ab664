package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.xmlsoap.bpelom.BPELPartnerLink;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;

import java.util.List;

/**
 * SOA Transformed BPEL Process Model
 *
 */
public interface SOABPELProcessModel extends SOAModel
 {

	/**
	 * Get all partner links of BPEL process.
	 *
	 * @return List of all partner links
	 */
	public List<BPELPartnerLink> getPartnerLinks() throws SOAException;

	/**
	 * Is the BPEL process a synchron one. For a synchron BPEL process the first
	 * activity is a receive activty and the last activity is a reply activity.
	 *
	 * @return true, if it is a synchron BPEL process
	 */
	public boolean isSynchronProcess() throws SOAException;

	/**
	 * Is the BPEL process a asynchron one. For a asynchron BPEL process the
	 * first activity is a receive activty and no replay activity is existing.
	 *
	 * @return true, if it is a asynchron BPEL process
	 */
	public boolean isAsynchronProcess() throws SOAException;

	/**
	 * Get the BPEL namespace of the BPEL process.
	 *
	 * @return the namespace, if not defined the default one (BPELNamespace)
	 */
	public XMLSoapNamespace getNamespace() throws SOAException;

}
