/*
 * Holds the classes of an interface collection. Subclasses name their starting classes through
 * getRoots and fill two sets, interfaces and constant-definition classes, through the protected
 * add methods. Entries are compared by class name, so a class added twice is stored once, and
 * addInterface drops classes annotated Hidden. AHelpClassInfo adds a table-of-contents location,
 * path and alias from an Arishelp annotation. The helpers test classes and methods for the Hidden
 * and ReportBusinessPublisher annotations.
 */
package com.quadetro.aris.cscommon.webreportbase.annotations;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashSet;

public abstract class AClassCollection
{
	/**
	 * Pairs a class with a flag read through isAddBaseClasses; equality and hash use only the
	 * class name.
	 */
	public static class AClassInfo
	{
		private Class<?> m_class;
		private boolean m_bAddBaseClasses;
		
		protected AClassInfo(Class<?> clas,boolean bAddBaseClasses ) {
			m_class = clas;
			m_bAddBaseClasses = bAddBaseClasses;
		}
		
		public Class<?> getInterface() {
			return m_class;
		}
		
		public boolean isAddBaseClasses() {
			return m_bAddBaseClasses;
		}
		
		@Override
		public int hashCode() {
			return m_class.getName().hashCode();
		}
		
		@Override
		public boolean equals(Object obj) {
			if( obj==null ) {
				return false; 
			}
			
			if( !(obj instanceof AClassInfo) ) {
				return false; 
			}
			
			return m_class.getName().equals(((AClassInfo)obj).m_class.getName());
		}
	}

	/**
	 * Defaults are the OM location, an empty path and no alias; an Arishelp annotation on the
	 * class replaces all three.
	 */
	public static class AHelpClassInfo extends AClassInfo
	{
		private TOCLocation m_tocLocation = TOCLocation.OM;
		private String m_tocPath[] = new String[0];
		private String m_sAlias = "";
		
		public AHelpClassInfo(Class<?> clas, boolean bAddBaseClasses ) {
			super(clas,bAddBaseClasses);
			
			// Only the first Arishelp annotation found is used.
			Annotation[] annotations = clas.getAnnotations();
			for( Annotation annotation : annotations ) {
				if( annotation instanceof Arishelp ) {
					m_tocLocation = ((Arishelp)annotation).toclocation();
					m_tocPath = ((Arishelp)annotation).tocpath();
					m_sAlias = ((Arishelp)annotation).alias();
					break;
				}
			}
			
			// An empty alias, default or from the annotation, falls back to one derived from the
			// class name.
			if( m_sAlias.length()==0 ) {
				m_sAlias = getAlias(clas);
			}
		}
		
		/**
		 * The passed values survive only when the class lacks Arishelp; otherwise the annotation
		 * wins for all three.
		 */
		public AHelpClassInfo(TOCLocation tocLocation,String tocPath[],String sAlias,Class<?> clas,boolean bAddBaseClasses) {
			super(clas,bAddBaseClasses);
			
			m_tocLocation = tocLocation;
			m_tocPath = tocPath;
			m_sAlias = sAlias;
			
			Annotation[] annotations = clas.getAnnotations();
			for( Annotation annotation : annotations ) {
				if( annotation instanceof Arishelp ) {
					m_tocLocation = ((Arishelp)annotation).toclocation();
					m_tocPath = ((Arishelp)annotation).tocpath();
					m_sAlias = ((Arishelp)annotation).alias();
					break;
				}
			}
			
			if( m_sAlias.length()==0 ) {
				m_sAlias = getAlias(clas);
			}
		}

		public TOCLocation getLocation() {
			return m_tocLocation;
		}
		
		public String[] getSubPathIDs() {
			return m_tocPath;
		}
		
		public String getAlias() {
			return m_sAlias;
		}
		
		private String getAlias(Class<?> clas) 
		{
			String sAlias = clas.getName();
			
			int iIndex = sAlias.lastIndexOf(".");
			if( iIndex>=0 ) {
				sAlias = sAlias.substring(iIndex+1);
			}
			
			if( sAlias.endsWith(";") ) {
				sAlias = sAlias.substring(0,sAlias.length()-1); 
			}
			
			if( sAlias.length()>1 ) {
				if( sAlias.charAt(0)=='I' && (sAlias.charAt(1)>='A'&&sAlias.charAt(1)<='Z') ) {
					sAlias = sAlias.substring(1);
				}	
			}
			
			return sAlias;
		}
	}

	/**
	 * Both sets rely on AClassInfo's name-based equals and hashCode to drop duplicates.
	 */
	private HashSet<AClassInfo> m_interfaces = new HashSet<AClassInfo>();
	private HashSet<AClassInfo> m_constants = new HashSet<AClassInfo>();

	public AClassCollection() {
	}

	public abstract Class<?>[] getRoots();

	public HashSet<AClassInfo> getInterfaces() {
		return m_interfaces;
	}

	public HashSet<AClassInfo> getConstantDefInterfaces() {
		return m_constants;
	}

	/**
	 * Compares Class objects directly, whereas getInterface below matches by name; both scan the
	 * set linearly and return false or null on no match.
	 */
	public boolean contains(Class<?> clas)
	{
		for( AClassInfo info : m_interfaces ) {
			if( info.getInterface().equals(clas) ) {
				return true;
			}
		}
		return false;
	}
	
	public AClassInfo getInterface(Class<?> clas) {
		for( AClassInfo info : m_interfaces ) {
			if( info.getInterface().getName().equals(clas.getName()) ) {
				return info;
			}
		}
		return null;
	}
	
	protected void addInterface(AClassInfo infoChild) {
		// Hidden classes are dropped here, while addConstants applies no such filter.
		if( !isHidden(infoChild.getInterface()) ) {
			m_interfaces.add(infoChild);
		}
	}
	
	protected void addConstants(AClassInfo infoChild) {
		m_constants.add(infoChild);
	}
	
	protected void addInterface(Class<?> clas,boolean bAddBaseClasses) {
		addInterface(new AClassInfo(clas,!bAddBaseClasses));
	}
	
	protected void addConstants(Class<?> clas,boolean bAddBaseClasses) {
		addConstants(new AClassInfo(clas,!bAddBaseClasses));
	}

	/**
	 * True as soon as any annotation on the class is Hidden; the Method overload does the same for
	 * methods.
	 */
	protected boolean isHidden(Class<?> _interface) {
		
		Annotation[] annotations = _interface.getAnnotations();
		for( Annotation annotation : annotations ) {
			if( annotation instanceof Hidden ) {
				return true;
			}
		}
		
		return false;
	}
	
	public boolean isHidden(Method method) {
		Annotation[] annotations = method.getAnnotations();
		for( Annotation annotation : annotations ) {
			if( annotation instanceof Hidden ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same scan as isHidden, looking for ReportBusinessPublisher instead.
	 */
	public boolean isAvailableInBP(Class<?> _interface)
	{
		Annotation[] annotations = _interface.getAnnotations();
		for( Annotation annotation : annotations ) {
			if( annotation instanceof ReportBusinessPublisher ) {
				return true;
			}
		}
		return false;
	}

	public boolean isAvailableInBP( Method method )
	{
		Annotation[] annotations = method.getAnnotations();
		for (Annotation annotation : annotations) {
			if (annotation instanceof ReportBusinessPublisher) {
				return true;
			}
		}
		return false;
	}
}
