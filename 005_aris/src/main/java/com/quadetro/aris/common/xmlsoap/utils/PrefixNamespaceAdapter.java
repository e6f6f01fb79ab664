package com.quadetro.aris.common.xmlsoap.utils;

import com.quadetro.aris.common.xmlsoap.aris.profile.XMLNames;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper class to adapt prefix generation during serialization in order to fit the prefixes in
 * the root tag. It provides a map for each namespace that shall be used in an already set up
 * namespace map (from the root tag of e.g. a document) and one <code>tns</code> prefix (if the
 * target namespace not yet contained in the namespace map) for the target namespace (if there is
 * any). Then it adds all standard namespaces not contained in the root map to an additional
 * map. If a namespace needs an individual prefix afterwards, generated prefixes
 * ("<code>ns1</code>", "<code>ns2</code>", ...) skip those already used in the root map.
 * 
 */
public class PrefixNamespaceAdapter {
	/** Namespace map of a root element. */
	private Map<String, String> rootNamespaces;

	/** Additional namespaces not contained in the root map. */
	private Map<String, String> additionalNamespaces;

	/**
	 * Namespace map facade for determining the prefix for a namespace. This
	 * map is not to be modified.
	 */
	private NamespaceMap nsMap;

	/** Start index for numbers of prefixes. */
	private int lastPrefixSuffix;

	/**
	 * Construct adapter for namespaces.
	 * 
	 * @param rootNamespaces
	 *            Set of basic namespaces. These namespaces should get
	 *            individual prefixes that may differ from the prefixes in
	 *            {@link XMLNames}; in case that a potential namespace to be
	 *            mapped is already contained in the map this namespace will be
	 *            mapped to the given prefix that maps to this namespace.
	 * @param targetNamespace
	 *            The target namespace being used in the root document. As there
	 *            can be different prefixes mapping to the same target namespace
	 *            a prefix <code>tns</code> will be added to the map in order
	 *            to always have an existing prefix for the target namespace.
	 */
	public PrefixNamespaceAdapter(final Map<String, String> rootNamespaces, final String targetNamespace) {
		// The root map is kept by reference, not copied, so later changes to it show up in lookups
		// and in the map view.
		additionalNamespaces = new HashMap<String, String>();
		this.rootNamespaces = rootNamespaces;
		lastPrefixSuffix = 1;
		nsMap = new NamespaceMap();

		// add a "tns" prefix for the target namespace, if not yet contained
		if (!rootNamespaces.containsValue(targetNamespace) && targetNamespace != null)
			additionalNamespaces.put("tns", targetNamespace);

		// add all common namespace prefixes (that BPEL document may use) to this map
		for (final String namespace : XMLNames.STANDARD_NAMESPACES_TO_PREFIX.keySet())
			if (!rootNamespaces.containsValue(namespace))
				additionalNamespaces.put(XMLNames.STANDARD_NAMESPACES_TO_PREFIX.get(namespace), namespace);
	}

	/**
	 * Get combined list of namespaces.
	 * 
	 * @return Set of namespaces that result as combination of the root map(s)
	 *         and the additional namespace map.
	 */
	public Map<String, String> getNamespaces() {
		// The view reads both backing maps live, so prefixes generated later by getPrefix appear
		// in it.
		return Collections.unmodifiableMap(nsMap);
	}

	/**
	 * Get prefix for namespace. If none is stored for the namespace yet a
	 * prefix will be generated.
	 * 
	 * @param namespaceToGetPrefixFor
	 *            Namespace to get prefix for.
	 * @return Prefix for given namespace or an empty string if the given
	 *         parameter is <code>null</code>.
	 */
	public String getPrefix(final String namespaceToGetPrefixFor) {
		// The root map is searched before the additional one, so a namespace mapped in both
		// resolves to the root prefix.
		if (namespaceToGetPrefixFor == null)
			return "";

		// check root map first
		for (final String pfx : rootNamespaces.keySet())
			if (rootNamespaces.get(pfx).equals(namespaceToGetPrefixFor))
				return pfx;

		// check additional namespace map next
		for (final String pfx : additionalNamespaces.keySet())
			if (additionalNamespaces.get(pfx).equals(namespaceToGetPrefixFor))
				return pfx;

		// no prefix present for namespace: generate new prefix in new map
		return generateNewPrefix(namespaceToGetPrefixFor);
	}

	/**
	 * Returns the namespaces that have been added besides the root map.
	 * 
	 * @return The added namespace (e.g. standard namespaces).
	 */
	public Map<String, String> getAdditionalNamespaces() {
		return Collections.unmodifiableMap(additionalNamespaces);
	}

	/**
	 * Helper method for creating a map key for a namespace. This will create
	 * prefix <code>ns#</code> where <code>#</code> is some number
	 * starting at 1.
	 *
	 * @param namespace
	 *            Namespace to create key for.
	 * @return Key for the namespace.
	 */
	private final String generateNewPrefix(final String namespace) {
		// The counter only grows, so each call yields a new suffix. Prefixes already used as root
		// keys are skipped: with root keys ns1 and ns2, the first generated prefix is ns3 and the
		// counter moves on to 4.
		StringBuffer prefix = new StringBuffer("ns");
		prefix.append(lastPrefixSuffix++);
		while (rootNamespaces.containsKey(prefix.toString())) {
			prefix = new StringBuffer("ns");
			prefix.append(lastPrefixSuffix++);
		}

		// The generated prefix is recorded, so later calls for the same namespace return it
		// instead of a new one.
		additionalNamespaces.put(prefix.toString(), namespace);

		return prefix.toString();
	}

	/**
	 * Map-like representation of the adapter. This is a read-only map and only
	 * support access methods; writing to it is not supported.
	 * 
	 */
	private class NamespaceMap implements Map<String, String> {
		@Override
		public int size() {
			// This sums both maps; a prefix that is a key in both is counted twice.
			return rootNamespaces.size() + additionalNamespaces.size();
		}

		@Override
		public boolean isEmpty() {
			return rootNamespaces.isEmpty() && additionalNamespaces.isEmpty();
		}

		@Override
		public boolean containsKey(final Object key) {
			return rootNamespaces.containsKey(key) || additionalNamespaces.containsKey(key);
		}

		@Override
		public boolean containsValue(final Object value) {
			return rootNamespaces.containsValue(value) || additionalNamespaces.containsValue(value);
		}

		@Override
		public String get(final Object key) {
			// A root entry hides an additional entry with the same prefix.
			String namespace = rootNamespaces.get(key);
			if (namespace == null)
				namespace = additionalNamespaces.get(key);

			return namespace;
		}

		@Override
		public String put(final String key, final String value) {
			// Write calls change nothing and return null; the map only reflects the two backing
			// maps.
			return null;
		}

		@Override
		public String remove(final Object key) {
			return null;
		}

		@Override
		public void putAll(final Map<? extends String, ? extends String> t) {
			// left blank because operation is unsupported
		}

		@Override
		public void clear() {
			// left blank because operation is unsupported
		}

		@Override
		public Set<String> keySet() {
			// The key, value and entry collections are fresh copies, so changes to them do not
			// reach the backing maps.
			final Set<String> keys = new HashSet<String>();
			keys.addAll(additionalNamespaces.keySet());
			keys.addAll(rootNamespaces.keySet());
			return keys;
		}

		@Override
		public Collection<String> values() {
			final Collection<String> values = new ArrayList<String>(additionalNamespaces.values());
			values.addAll(rootNamespaces.values());
			return values;
		}

		@Override
		public Set<java.util.Map.Entry<String, String>> entrySet() {
			final Set<Entry<String, String>> entries = new HashSet<Entry<String, String>>(additionalNamespaces.entrySet());
			entries.addAll(rootNamespaces.entrySet());
			return entries;
		}
	}
}
