/*
 * Converts a file in place through an OpenOffice socket connection, loading the jodconverter
 * classes by reflection so they are needed only at run time. The file is moved to intermed.rtf in
 * its folder, converted back to the original path, and the intermediate file is deleted.
 * m_bIsAvailable remembers across calls whether conversion works: null means untried, true means
 * it worked, false means it failed. Once it is false, every later call returns false at once.
 */
package com.quadetro.report.output.outputobject.classic;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

public class AOpenOfficeAdapter {
	/**
	 * The socket port used by the OpenOffice connection.
	 */
	private int m_nPort = 8100;
	
	private Boolean m_bIsAvailable = null;
	
	boolean convertRtfToDoc( final File file ) throws AGeneratorException {

		if ( m_bIsAvailable != null && m_bIsAvailable == false ) {
			return( false );
		}

		boolean bExecuted = false;
		try {
			
			Class classConnection = Class.forName( "com.artofsolving.jodconverter.openoffice.connection.SocketOpenOfficeConnection" );
			Object oConnection = classConnection.getConstructor( new Class[] { int.class } ).newInstance( m_nPort );
			classConnection.getMethod( "connect" ).invoke( oConnection );

			File fileIntermed = new File( file.getParentFile(), "intermed.rtf" );

			try {
				final File fileDoc = file;
				file.renameTo( fileIntermed );
				
				Class classDocumentConverter = Class.forName( "com.artofsolving.jodconverter.openoffice.converter.OpenOfficeDocumentConverter" );
				Class classConnectionInterface = Class.forName( "com.artofsolving.jodconverter.openoffice.connection.OpenOfficeConnection" );
				Object oDocumentConverter = classDocumentConverter.getConstructor( classConnectionInterface ).newInstance( oConnection );
				classDocumentConverter.getMethod( "convert", new Class[] { File.class, File.class } ).invoke( oDocumentConverter, fileIntermed, fileDoc );
				
				fileIntermed.delete();

			} catch( Throwable th ) {
				// On any conversion failure, the original name is restored and the converter is
				// marked unavailable, but nothing is thrown; the caller gets false.
				fileIntermed.renameTo( file );				
				m_bIsAvailable = false;
			}
			
			classConnection.getMethod( "disconnect" ).invoke( oConnection );
			// Not set when the inner conversion failed, because that failure is caught above;
			// m_bIsAvailable tells the two apart.
			bExecuted = !Boolean.FALSE.equals( m_bIsAvailable );			
			if ( m_bIsAvailable == null ) m_bIsAvailable = true;
			
		} catch ( ClassNotFoundException e  ) {
			// Failures of the reflective setup, including connect, mark the converter unavailable
			// and are rethrown wrapped in AGeneratorException.
			m_bIsAvailable = false;
			throw new AGeneratorException( e.getLocalizedMessage(), e );
		} catch ( NoSuchMethodException e  ) {
			m_bIsAvailable = false;
			throw new AGeneratorException( e.getLocalizedMessage(), e );
		} catch ( InstantiationException e  ) {
			m_bIsAvailable = false;
			throw new AGeneratorException( e.getLocalizedMessage(), e );
		} catch ( IllegalAccessException e  ) {
			m_bIsAvailable = false;
			throw new AGeneratorException( e.getLocalizedMessage(), e );
		} catch ( InvocationTargetException e  ) {
			m_bIsAvailable = false;
			throw new AGeneratorException( e.getLocalizedMessage(), e );
		}

		return( bExecuted );
		
	} // convertRtfToDoc()
			

}
