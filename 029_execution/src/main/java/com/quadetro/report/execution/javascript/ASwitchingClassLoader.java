package com.quadetro.report.execution.javascript;

import java.util.TreeSet;

import org.mozilla.javascript.DefiningClassLoader;

/**
 * the switching class loader class switches to different class loaders by class name.
 * rhino uses DefiningClassLoader here to create generated script classes.  
 * 
 */
public class ASwitchingClassLoader extends DefiningClassLoader {
	/** assigned ClassLoaders, maybe more than one */
	private TreeSet<APrefixAndClassLoader> m_classLoaders = new TreeSet<APrefixAndClassLoader>();
	
	public ASwitchingClassLoader(ClassLoader parent) {
		super( parent );
	}
	
	public Class<?> defineClass( String name, byte[] data ) {
		// Generated classes get the protection domain of this loader class.
		return super.defineClass( name, data, 0, data.length, getClass().getProtectionDomain() );
	}

	/**
	 * cares about the special class loading by class name prefix.
	 * behaviour on no definitions: default one utilization
	 * @exception ClassNotFoundException if the class does not exist
	 */
	public Class<?> loadClass( String name, boolean resolve ) throws ClassNotFoundException {
		if ( m_classLoaders.size() == 0 ) {
			// no specialized class loaders
			return super.loadClass( name, resolve );
		}
		// longer prefixes are checked first
		// use the first class loader whose prefix matches
		for ( APrefixAndClassLoader pcl : m_classLoaders ) {
			// "*" has length 1, so it matches any non-empty name that no longer prefix matched.
			if ( name.length() >= pcl.m_nPrefixLength ) {
				if ( name.startsWith( pcl.m_sPrefix ) || pcl.m_sPrefix.equals( "*" ) ) {
					// Delegated loads ignore resolve.
					return pcl.m_classLoader.loadClass( name );
				}
			}
		}
		// default class loader...
		return super.loadClass( name, resolve );
	}
	
	/**
	 * add a known class loader
	 * @param prefix package name and directory qualifier, anything within <code>prefix</code> tree is handled by the associated class loader
	 * @param classLoader the class loader, must not be null
	 */
	public void addClassLoader( String prefix, ClassLoader classLoader ) {
		// A prefix equal to one already present is dropped by the set, so the first loader added
		// for it is kept.
		m_classLoaders.add( new APrefixAndClassLoader( prefix, classLoader ) );
	}
	
	/** class to compare for class loader prefix */
	private class APrefixAndClassLoader implements Comparable<APrefixAndClassLoader> {
		private String m_sPrefix;
		private int m_nPrefixLength;
		private ClassLoader m_classLoader;
	
		private APrefixAndClassLoader( String prefix, ClassLoader classLoader ) {
			m_sPrefix = prefix;
			m_nPrefixLength = m_sPrefix.length();
			m_classLoader = classLoader;
		}
		
		public int compareTo(APrefixAndClassLoader other) {
			// Longest prefix first, e.g. "com.a.b" (7) before "com.a" (5); equal lengths go
			// alphabetically, which puts "*" among the last.
			int diff = other.m_nPrefixLength - m_nPrefixLength;
			if ( diff == 0 ) {
				return m_sPrefix.compareTo( other.m_sPrefix );
			}
			return diff;
		}	
	
		@Override
		public boolean equals(Object proxy) {
			if ( !( proxy instanceof APrefixAndClassLoader ) ) {
				return false;
			}
			return m_sPrefix.equals( ( ( APrefixAndClassLoader ) proxy ).m_sPrefix );
		}
	}
}
