package com.quadetro.aris.cscommon.webreportbase.javascript;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * <p>
 * Simple classloader that loads class definitions from provided jar archives
 * </p>
 * 
 */
public class AUserJarClassLoader extends ClassLoader
{
	// access control context of the creator, used when defining classes
	private AccessControlContext acc;

	// class definitions in jar archives
	private LinkedList<byte[]> m_jarData;

	private boolean[] m_bQualifiersMapped;
	private HashSet<String> m_setUsedQualifiers = new HashSet<String>();
	
	/**
	 * Builds user jar class loader that loads classes from provided jar data
	 * @param jarData A list of byte arrays, each containing an entire jar file
	 */
	public AUserJarClassLoader(LinkedList<byte[]> jarData)
	{
		m_jarData = jarData;
		m_bQualifiersMapped = new boolean[m_jarData.size()];
		
		//Save the caller's context
        acc = AccessController.getContext();
	}

	/**
	 * Gets data associated with a given entry in a jar file
	 * Jar files are looked up from top to bottom - use care when providing jar files with
	 * overlapping class definitions
	 * 
	 * @param sEntryName the qualified name of the jar file entry
	 * @return byte-array holding the file's content
	 */
	private byte[] getFromJars(String sEntryName)
	{
		int i = 0;
		byte[] retval;
		
		for (byte[] jarBuffer : m_jarData)
		{
			retval = getFromJar(jarBuffer, sEntryName, i++);
			if (retval != null)
			{
				return retval;
			}
		}
		
		return null;
	}
	
	/**
	 * Gets data associated with a given entry in a jar file
	 * 
	 * @param jarBuffer data of the jar file to open
	 * @param sEntryName the qualified name of the file entry
	 * @param iClassLoaderID the index of the jar within the jar list
	 * 
	 * @return the entry's content, or null if not found
	 */
	private byte[] getFromJar(byte[] jarBuffer, String sEntryName, int iClassLoaderID)
	{
		try
		{
			if (m_bQualifiersMapped[iClassLoaderID]) {
				// Optimization:
				// prevent full archive scan if package ends with
				// a qualified name and requested entry does not fit into
				// already mapped package namespace
				int nSlashIdx = sEntryName.lastIndexOf('/');
				if (nSlashIdx > 0 && nSlashIdx < sEntryName.length() - 1) {
					if (! m_setUsedQualifiers.contains(sEntryName.substring(0, nSlashIdx + 1))) {
						return null;
					}
				}
			}

			ByteArrayInputStream bais = new ByteArrayInputStream(jarBuffer);
			JarInputStream zis = new JarInputStream(bais);
			JarEntry ze = null;
			
			while ((ze = zis.getNextJarEntry()) != null)
			{
				if (! m_bQualifiersMapped[iClassLoaderID])  {
					// map all package qualifiers of classes within the package
					if (ze.isDirectory()) {
						// use both, directory entries
						m_setUsedQualifiers.add(ze.getName());
					} else {
						// and items within this directory
						int nSlashIdx = ze.getName().lastIndexOf('/');
						if (nSlashIdx > 0 && nSlashIdx < ze.getName().length() - 1) {
							m_setUsedQualifiers.add(ze.getName().substring(0, nSlashIdx + 1));
						}
					}
				}
				
				if (ze.getName().equals(sEntryName))
				{
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					int len;
					while ((len = zis.read(buffer)) > 0)
					{
						baos.write(buffer, 0, len);
					}
					
					byte[] retval = baos.toByteArray();
					
					baos.close();
					zis.close();

					return retval;
				}
			}
			
			if (! m_bQualifiersMapped[iClassLoaderID]) {
				// If all qualifiers in this package were mapped, mark this fact.
				m_bQualifiersMapped[iClassLoaderID] = true;
			}

			// nothing found
			return null;
		}
		catch (IOException ex)
		{
			// file access error also means that nothing was found
			return null;
		}
	}
	
	@Override
	protected Class<?> findClass(final String name) throws ClassNotFoundException
	{
		try {
	        return (Class<?>)AccessController.doPrivileged(
	            new PrivilegedExceptionAction() {
	                public Object run() throws ClassNotFoundException {
	                	String path = name.replace('.', '/').concat(".class");
	    				byte[] buffer = getFromJars(path);
	    				
	    				if (buffer != null)
	    				{
	    					try
	    					{
	        					return defineClass(name, buffer, 0, buffer.length);
	    					}
	    					catch (java.lang.ClassFormatError cfe)
	    					{
	    						throw new ClassNotFoundException(name, cfe);
	    					}
	    				}
	    				else
	    				{
	    					throw new ClassNotFoundException(name);
	    				}
	                }
	            }, acc);
	        } catch (PrivilegedActionException pae) {
	            throw (ClassNotFoundException) pae.getException();
	        }
	}
	
	@Override
	public InputStream getResourceAsStream(String name)
	{
		byte[] buffer = getFromJars(name);
		
		if (buffer != null)
		{
			return new ByteArrayInputStream(buffer);
		}
		else
		{
			return super.getResourceAsStream(name);
		}
	}
	
    /**
     * Loads a <tt>Class</tt> by name, looking in the provided jars first and
     * falling back to the parent classloader
     * @param name the name of the Class
     * @param resolve if <tt>true</tt> then resolve the class
     * @return the <tt>Class</tt> object created
     */
    protected synchronized Class<?> loadClass(String name, boolean resolve)
        throws ClassNotFoundException
    {
    	Class<?> cRetval = findLoadedClass(name);
    	
    	if (cRetval == null)
    	{
    		try
    		{
    			cRetval = findClass(name);
    			
    			if (cRetval == null)
    			{
    				cRetval = super.loadClass(name, resolve);
    			}
    		}
    		catch (ClassNotFoundException cnfe)
    		{
    			if (getParent() == null)
    			{
    				throw new ClassNotFoundException(name);
    			}
    			
    			cRetval = getParent().loadClass(name);
    		}
    	}
    	
    	if ((cRetval != null) && resolve)
    	{
    		resolveClass(cRetval);
    	}

    	return cRetval;
    }

}
