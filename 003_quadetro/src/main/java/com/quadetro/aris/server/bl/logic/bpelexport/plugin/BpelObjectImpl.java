/*
 * Presents an object occurrence to BPEL export plug-ins: its symbol type as an API name, its
 * incoming and outgoing connections, and the objects connected to it. Each query merges results
 * from the wrapped occurrence and from the occurrence that TransformerHelper.getOccInAssigned
 * finds for it in the helper's transaction, unless that one is null or has the same OID.
 * Connection and object type API names are turned into numbers by the helper, and an unknown name
 * yields an empty list. Results are new BpelConnectionImpl and BpelObjectImpl wrappers that share
 * this helper, built afresh on each call.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.plugins.bpel.IBpelObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IHasGUID;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BpelObjectImpl extends BpelItemImpl implements IBpelObject {

	/**
	 * Taking an IObjOcc ensures that getObjOcc's cast succeeds for instances created here.
	 */
	public BpelObjectImpl(final IObjOcc occurrence, final IBpelHelper bpelHelper) {
		super(occurrence, bpelHelper);
	}

	@Override
	public List getAllIncomingConnections() throws AULException {
		// Includes the incoming connections of the assigned occurrence, as described in
		// getIncomingConnections().
		return createBPELConnectionObjects(getIncomingConnections());
	}

	@Override
	public List getAllOutgoingConnections() throws AULException {
		return createBPELConnectionObjects(getOutgoingConnections());
	}

	@Override
	public List getIncomingConnections(final String repositoryAPIName) throws AULException {
		// The type filter is applied after the two occurrences' connections have been merged.
		final List connections = getOnlyConnectionsFromCxnType(getIncomingConnections(), getBpelHelper().getCxnTypeNumFromCxnTypeAPIName(repositoryAPIName));
		return createBPELConnectionObjects(connections);
	}

	@Override
	public List getOutgoingConnections(final String repositoryAPIName) throws AULException {
		final List connections = getOnlyConnectionsFromCxnType(getOutgoingConnections(), getBpelHelper().getCxnTypeNumFromCxnTypeAPIName(repositoryAPIName));
		return createBPELConnectionObjects(connections);
	}

	@Override
	public List getConnectedObjects(final String repositoryAPIName) {
		// Calls the private Integer overload, not this method itself; an unknown name passes null,
		// which gives an empty list.
		return getConnectedObjects(getBpelHelper().getObjTypeNumFromObjTypeAPIName(repositoryAPIName));
	}

	@Override
	public String getType() {
		try {
			final IObjOcc occurrence = getObjOcc();
			// The reported type is the symbol's API name, not the object type's. It is null if the
			// symbol number has no API name or the read throws.
			final int symbolNum = occurrence.getSymbolNum();
			return getBpelHelper().getSymbolAPINameFromSymbolTypeNum(symbolNum);
		} catch (final AULException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected IHasGUID getGUIDItem() {
        // Only an object definition supplies the GUID; a missing definition, or any other kind,
        // gives null.
        final IAttrDefObject definition = getDefinition();
        if (definition instanceof IObjDef) {
        	return (IObjDef)definition;
        }

        return null;
	}

	private List getIncomingConnections() throws AULException {
		// The class qualifier picks the static overload that takes an occurrence. It returns a
		// fresh ArrayList, so adding to it below is safe.
		final List connections = BpelObjectImpl.getIncomingConnections(getObjOcc());

		final IObjOcc assignedOcc = getAssignedObjOcc();
		// A null assigned occurrence also passes this test, but the static helper returns an empty
		// list for null, so nothing is added.
		if (!isTheSameObjectOccurrence(getObjOcc(), assignedOcc)) {
			connections.addAll(getIncomingConnections(assignedOcc));
		}
		return connections;
	}

	private List getOutgoingConnections() throws AULException {
		final List connections =  BpelObjectImpl.getOutgoingConnections(getObjOcc());

		final IObjOcc assignedOcc = getAssignedObjOcc();
		if (!isTheSameObjectOccurrence(getObjOcc(), assignedOcc)) {
			connections.addAll(getOutgoingConnections(assignedOcc));
		}
		return connections;
	}

	/**
	 * Returns false when either occurrence is null or reading an OID fails. In that second case
	 * the callers add results from both occurrences.
	 */
	private static boolean isTheSameObjectOccurrence(final IObjOcc objOcc, final IObjOcc objOcc2) {
		if (null == objOcc || null == objOcc2) {
			return false;
		}

		try {
			return objOcc.getOID().equals(objOcc2.getOID());
		} catch (final AULException e) {
			e.printStackTrace();
			return false;
		}
	}

	private List getConnectedObjects (final Integer objectTypeNum) {
		if (null == objectTypeNum) {
			return new ArrayList();
		}

		// Each call returns a new list, so appending the assigned occurrence's objects changes
		// nothing shared.
		final List objects = getConnectedObjectsForObjOcc(getObjOcc(), objectTypeNum);
		final IObjOcc assignedOcc = getAssignedObjOcc();
		if (!isTheSameObjectOccurrence(getObjOcc(), assignedOcc)) {
			objects.addAll(getConnectedObjectsForObjOcc(assignedOcc, objectTypeNum));
		}
		return objects;
	}

	private List getConnectedObjectsForObjOcc(final IObjOcc occurrence, final Integer objectTypeNum) {
		// A null map means the occurrence was null or its connections could not be read. A type
		// number with no entry makes get return null, and that also ends as an empty list.
		final Map cxnPartners = getCxnPartners(occurrence);
		if (null == cxnPartners) {
			return new ArrayList();
		}
		return createConnectedBPELObjects((Collection)cxnPartners.get(objectTypeNum));
	}

	/**
	 * Null if the wrapped occurrence is connectable but not an object occurrence.
	 */
	private IObjOcc getObjOcc() {
		final IConnectableOcc occurrence = this.getOcc();
		if (occurrence instanceof IObjOcc) {
			return (IObjOcc)occurrence;
		}

		return null;
	}

	private List createConnectedBPELObjects(final Collection objectOccurrences) {
		final List list = new ArrayList();
		if (null == objectOccurrences) {
			return list;
		}

		final Iterator i = objectOccurrences.iterator();
		while (i.hasNext()) {
			final IObjOcc occurrence = (IObjOcc)i.next();
			list.add(new BpelObjectImpl(occurrence, getBpelHelper()));
		}

		return list;
	}

	private List createBPELConnectionObjects(final Collection connectionOccurrences) {
		final List list = new ArrayList();
		if (null == connectionOccurrences) {
			return list;
		}

		final Iterator i = connectionOccurrences.iterator();
		while (i.hasNext()) {
			final ICxnOcc occ = (ICxnOcc)i.next();
			list.add(new BpelConnectionImpl(occ, getBpelHelper()));
		}
		return list;
	}

	/**
	 * Any failure, including a null occurrence, is printed and treated as having no assigned
	 * occurrence.
	 */
	private IObjOcc getAssignedObjOcc() {
		try {
			return TransformerHelper.getOccInAssigned(getObjOcc(), getBpelHelper().getActualTransaction());
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// groups the connected occurrences by their object type number
	private static Map getCxnPartners(final IObjOcc objOcc) {
		if (null == objOcc) {
			return null;
		}

		try {
			final Map mapTypes2ConnectedOccs = new HashMap();
			// For an occurrence A with connections A→B and C→A, the result is {type of B=[B], type
			// of C=[C]}. A self-loop A→A adds A under its own type.
			final ICxnOcc[] occs = objOcc.getCxnOccs();
			for (int i = 0; i < occs.length; i++) {
				final ICxnOcc occ = occs[i];

				// Each connection contributes the occurrence at its other end; connections whose
				// source can't be read are skipped.
				final IObjOcc sourceOccurrence = getSourceObject(occ);
				final IObjOcc connectedOccurrence = objOcc.equals(sourceOccurrence) ? occ.getTarget() : sourceOccurrence;
				if (null == connectedOccurrence) {
					continue;
				}

				// Keys are Integers compared by value, so they match the Integer type numbers the
				// helper returns.
				final Integer objectTypeNum = AIntegerFactory.create(connectedOccurrence.getTypeNum());
				Collection objectOccsByType;
				if (mapTypes2ConnectedOccs.containsKey(objectTypeNum)) {
					objectOccsByType = (Collection)mapTypes2ConnectedOccs.get(objectTypeNum);
				} else {
					objectOccsByType = new ArrayList();
					mapTypes2ConnectedOccs.put(objectTypeNum, objectOccsByType);
				}

				objectOccsByType.add(connectedOccurrence);
			}

			return mapTypes2ConnectedOccs;
		} catch (final AULException e) {
			e.printStackTrace();
		}

		return null;
	}

	private static IObjOcc getSourceObject(final ICxnOcc connection) {
		if (null == connection) {
			return null;
		}

		try {
			return connection.getSource();
		} catch (final AULException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Chooses which end of a connection must be this occurrence for the connection to count in a
	 * given direction.
	 */
	private interface IConnectionPartnerReader {
		public IObjOcc getCxnPartner(ICxnOcc cxnOcc) throws AULException;
	}

	/**
	 * Incoming means this occurrence is the connection's target.
	 */
	private static List getIncomingConnections(final IObjOcc objOcc) throws AULException {
		return getConnectionsFromOneDirection(objOcc, new IConnectionPartnerReader() {

			@Override
			public IObjOcc getCxnPartner(final ICxnOcc cxnOcc) throws AULException {
				return cxnOcc.getTarget();
			}
		});
	}

	/**
	 * Outgoing means this occurrence is the connection's source.
	 */
	private static List getOutgoingConnections(final IObjOcc objOcc) throws AULException {
		return getConnectionsFromOneDirection(objOcc, new IConnectionPartnerReader() {

			@Override
			public IObjOcc getCxnPartner(final ICxnOcc cxnOcc) throws AULException {
				return cxnOcc.getSource();
			}
		});
	}

	/**
	 * A self-loop ends up in both the incoming and the outgoing list. If a read throws part-way,
	 * the scan stops and the connections collected so far are returned.
	 */
	private static List getConnectionsFromOneDirection(final IObjOcc objOcc, final IConnectionPartnerReader partnerReader) {
		final List list = new ArrayList();
		if (null == objOcc || null == partnerReader) {
			return list;
		}

		try {
			final ICxnOcc[] occs = objOcc.getCxnOccs();
			for (int i = 0; i < occs.length; i++) {
				final ICxnOcc cxnOcc = occs[i];
				final IObjOcc partner = partnerReader.getCxnPartner(cxnOcc);

				if (partner.equals(objOcc)) {
					list.add(cxnOcc);
				}
			}
		} catch (final AULException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * Returns an empty list for a null or empty list, or for a null type number, which means an
	 * unknown API name. Connections whose type cannot be read are left out.
	 */
	private static List getOnlyConnectionsFromCxnType(final List cxnOccs, final Integer cxnTypeNum) {
		final List list = new ArrayList();
		if (null == cxnOccs || (0 == cxnOccs.size()) || null == cxnTypeNum) {
			return list;
		}

		final int nActualCxnTypeNum = cxnTypeNum.intValue();
		final Iterator cxnOccurrences = cxnOccs.iterator();
		while (cxnOccurrences.hasNext()) {
			final ICxnOcc occurrence = (ICxnOcc) cxnOccurrences.next();
			try {
				if (nActualCxnTypeNum == occurrence.getTypeNum()) {
					list.add(occurrence);
				}
			} catch (final AULException e) {
				e.printStackTrace();
			}
		}

		return list;
	}

}
