package com.quadetro.aris.client.serverproxy.configuration.common.container.symbol;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds raw symbol bytes plus a flag saying whether they are AMF data; getMetafile picks the
 * reader by that flag.
 */
public class ASymbolFile
{
	private boolean m_bIsAMF = false;
	private int m_iSize = 0;
	private byte[] m_Bytes;

	public ASymbolFile(byte[] bytes, int size, boolean bIsAMF)
	{
		m_Bytes = bytes;
		// The size is stored as given; getMetafile still reads the whole byte array.
		m_iSize = size;		
		m_bIsAMF = bIsAMF;
	}//()
	
	public boolean isAMF()
	{
		return m_bIsAMF;
	}//isAMF()

	public byte[] getBytes()
	{
		return m_Bytes;
	}//getBytes()

	public int getSize()
	{
		return m_iSize;
	}//getSize()

	/**
	 * Retrieves the stored binary data as a metafile. If the data is in 
	 * Aris Metafile (amf) format, the symbol content is stored as amf file,
	 * otherwise, the data is assumed to represent an enhanced Metafile. 
	 * 
	 * @return metafile for the symbol
	 * @throws AMetafileFormatException if the file format is not valid.
	 * @throws IOException in case the symbol data could not be read.
	 */
	public AMetafile getMetafile() 
		throws IOException, AMetafileFormatException
	{
		InputStream s = new ByteArrayInputStream(getBytes());

		if (isAMF())
		{
			try
			{
				return new AArisMetafile(s);
			}
			catch (IOException ioe)
			{
				// Only the message is kept; the original cause and stack trace are dropped.
				throw new IOException(ioe.getMessage());

			}
			catch (OutOfMemoryError oome)
			{
				// Any OutOfMemoryError raised while parsing AMF data is replaced by one carrying
				// this size message.
				throw new OutOfMemoryError("One of the Aris Symbols (Meta File) exceeds the file size limit of 2 MB. This could lead to further problems.");
			}
		}
		else {
			// try to get an enhanced metafile
			try
			{
              // check if the stream to  be read contains data
              s.markSupported();
              // Reading one byte shows whether the array is empty. An empty array yields null
              // instead of a metafile.
              int result = s.read();
              if (result == -1)
              	return null;
					// A ByteArrayInputStream marks position 0 by default, so reset rewinds and the
					// reader also sees the byte read above.
					s.reset();

				return new  AEnhMetafile(s);
			}
			catch (AMetafileFormatException e)
			{
				// In this branch a format error is printed and turned into null. In the AMF branch
				// it propagates to the caller.
				e.printStackTrace();
				return null;
			}
		}//if else
	}//getMetafile()
}// class
