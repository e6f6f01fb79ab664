/*
 * Turns single objects into self-contained Java serialization byte arrays while reusing one
 * ObjectOutputStream. The stream header is captured once at construction. Each toBytes call resets
 * both streams, writes that header again and then the object, so every returned array can be read
 * by a fresh ObjectInputStream.
 */
package com.quadetro.dl.backup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

class AToByteArrayConverter
{

    private ByteArrayOutputStream m_byteOS;
    private ObjectOutputStream m_objectOS;
    private byte[] m_arObjectOutputStreamHeader = null;

    AToByteArrayConverter()
            throws IOException
    {
      // Captured before m_objectOS exists, from a separate throwaway stream that is flushed and
      // closed.
      m_arObjectOutputStreamHeader = getStreamHeader();
      m_byteOS = new ByteArrayOutputStream(10000);
      m_objectOS = new ObjectOutputStream(m_byteOS);

    }

    void close()
            throws IOException
    {
      m_objectOS.close();
    }

    byte[] toBytes(final Object p_Obj)
            throws IOException
    {
      // reset clears the back-reference table, so an object written earlier is written in full
      // again rather than as a handle.
      m_objectOS.reset();
      m_byteOS.reset();
      // The header that the constructor wrote into m_byteOS was dropped by the reset above, so it
      // is put back by hand.
      m_byteOS.write(m_arObjectOutputStreamHeader);
      m_objectOS.writeObject(p_Obj);
      m_objectOS.flush();
      return m_byteOS.toByteArray();
    }

    private byte[] getStreamHeader()
            throws IOException
    {
      ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
      ObjectOutputStream objstream = new ObjectOutputStream(bytestream);
      try
      {
        objstream.flush();
        return bytestream.toByteArray();
      }
      finally
      {
        objstream.close();
      }
    }

}
