/*
 * Holds one process-wide list of AMethodConfiguration objects in insertion order, matched by name.
 * Callers add or merge configurations by name, remove them, and mark one as current through each
 * object's current flag. They can also pick one for editing by storing its name, which
 * getEditableConfiguration resolves to an object on each call. getConfigurationNames returns the
 * names sorted, while getSize and getElementAt expose the list by position with a 1-based index.
 */
package com.quadetro.aris.cscommon.solar;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This container is a singleton and contains different type of
 * AMethodConfigurations. Current configuration for the editor is stored in
 * {@link AMethodConfigurationContainerClient#m_sEditableConfiguration}
 */
public class AMethodConfigurationContainerClient {

	/**
	 * Created lazily by getInstance; the constructor is private, so getInstance is the only way to
	 * obtain the container.
	 */
	private static AMethodConfigurationContainerClient m_Instance;
	private Collection<AMethodConfiguration> m_Container;
	public String m_sEditableConfiguration = "";

	private AMethodConfigurationContainerClient() {
		m_Container = new LinkedList<AMethodConfiguration>();
	}

	/**
	 * Synchronized so that two threads making the first call together cannot both see null and
	 * build separate containers.
	 */
	public static synchronized AMethodConfigurationContainerClient getInstance() {
		if ( m_Instance == null ) {
			m_Instance = new AMethodConfigurationContainerClient();
		}
		return m_Instance;
	}

	public void setEditableConfiguration( String configurationName ){
		m_sEditableConfiguration = configurationName;
	}

	public AMethodConfiguration getEditableConfiguration(){
		// Linear search by exact name; returns null when no stored configuration carries the
		// editable name, for example after that configuration was removed.
		for ( AMethodConfiguration config : m_Container ){
			if ( config.getName().equals( m_sEditableConfiguration ) ){
				return config;
			}
		}
		return null;
	}
	/**
	 * Add a Configuration-Object to the Container
	 */
	public void addMethodConfiguration( AMethodConfiguration amc ){
		Iterator<AMethodConfiguration> itConf = m_Container.iterator();
		boolean found = false;
		AMethodConfiguration modiConfig = null;
		while ( itConf.hasNext() ){
			AMethodConfiguration config = itConf.next();
			// A name already present is merged into the stored object via update instead of being
			// appended, so the list holds each name at most once as long as entries arrive only
			// through this method.
			if ( config.getName().equals( amc.getName() ) ){
				found = true;
				modiConfig = config;
				break;
			}
		}
		if ( found && modiConfig != null ){
			modiConfig.update( amc );
		} else {
			m_Container.add( amc );
		}
	}

	public void removeMethodConfiguration( String csName ){
		Iterator<AMethodConfiguration> itConf = m_Container.iterator();
		boolean found = false;
		AMethodConfiguration config = null;
		while ( itConf.hasNext() ){
			config = itConf.next();
			if ( config.getName().equals( csName ) ){
				found = true;
				break;
			}
		}
		if ( found && config != null ){
			m_Container.remove( config );
		}
		//set first configuration to current
		int i=0;
		// Runs even when no name matched, so the first remaining entry is flagged current on every
		// call; flags on later entries are left as they were, and an empty list leaves nothing
		// current.
		Iterator<AMethodConfiguration> itConf2 = m_Container.iterator();
		while ( itConf2.hasNext() ){
			AMethodConfiguration conf = itConf2.next();
			if ( i==0 ){
				conf.setCurrent( true );
			}
			i++;
		}
	}

	public void setCurrent( String sConfigurationName ){
		AMethodConfiguration currentConfig = null;
		Iterator<AMethodConfiguration> itConf = m_Container.iterator();
		while ( itConf.hasNext() ){
			AMethodConfiguration next = itConf.next();
			if ( next.getName().equals( sConfigurationName ) ){
				next.setCurrent( true );
			} else {
				next.setCurrent( false );
			}
		}
	}

	public Collection<String> getConfigurationNames(){
		Collection<String> configs = new LinkedList<String>();
		Iterator<AMethodConfiguration> itConf = m_Container.iterator();
		while ( itConf.hasNext() ){
			configs.add( itConf.next().getName() );
		}
		String[] a = new String[configs.size()];
		int i=0;
		Iterator<String> itA = configs.iterator();
		while ( itA.hasNext() ){
			a[i] = itA.next();
			i++;
		}
		// Exchange sort with String.compareTo, ascending and case-sensitive: the names b, A, a
		// come out as A, a, b, because uppercase letters compare lower.
		for ( int j=0; j<a.length; j++ ){
			for ( int k=j+1; k<a.length; k++ ){
				if ( a[k].compareTo( a[j] ) < 0 ){
					String dummy = a[j];
					a[j] = a[k];
					a[k] = dummy;
				}
			}
		}
		Collection<String> newconfigs = new LinkedList<String>();
		for ( int j=0; j<a.length; j++ ){
			newconfigs.add( a[j] );
		}
		return newconfigs;
	}

	public int getSize(){
		return m_Container.size();
	}

	public String getElementAt(int index){
		Iterator<AMethodConfiguration> itC = m_Container.iterator();
		int i=0;
		while ( itC.hasNext() ){
			// i is incremented before the comparison, so the index is 1-based: 1 gives the first
			// name, while 0, a negative index or one above getSize gives an empty string.
			i++;
			AMethodConfiguration conf = itC.next();
			if ( i == index ){
				return conf.getName();
			}
		}
		return "";
	}

	public String getCurrent() {
		// Returns the name of the first entry whose current flag is set, or an empty string when
		// none is.
		Iterator<AMethodConfiguration> itC = m_Container.iterator();
		while ( itC.hasNext() ){
			AMethodConfiguration conf = itC.next();
			if ( conf.isCurrent() ){
				return conf.getName();
			}
		}
		return "";
	}
}
