/*
 * Abstract base for connecting to a server through a CORBA name-service location built from the
 * host name and port in IServerInformation. The public connectToServer() is the entry point. It
 * returns early if a connection already exists, builds the corbaloc string, probes the host with a
 * plain TCP socket, and then hands the string to the subclass's connectToServer(String). Network
 * failures and CORBA failures are rethrown as AConvAPIException with localized messages from the
 * bundle. A static helper stores and reloads a client GUID file in a configuration directory.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;

public abstract class ABaseServer
  implements IServerConnect
{

  private final IResourceBundle m_bundle;
  private final IServerInformation m_serverInfo;

  public ABaseServer(IServerInformation serverInfo, IResourceBundle a_bundle)
  {
    m_serverInfo = serverInfo;
    m_bundle = a_bundle;
  }

  /**
   * Subclasses report their own connection state here; a true result makes connectToServer skip
   * all network work.
   */
  public abstract boolean isServerConnected();

  protected abstract boolean connectToServer(String s)
      throws Exception;

  /**
   * Final, so the order of steps stays fixed for every subclass: connected check, location, socket
   * probe, then the subclass bind.
   */
  public final boolean connectToServer()
      throws Exception
  {
    if (isServerConnected())
    {
      return true;
    }
    String strSSLocation = getSiteNameServiceLocation();
    System.out.println((new StringBuilder()).append("Binding to Business Layer Manager for:").append(strSSLocation).toString());
    // The probe runs before the CORBA bind, so an unreachable host fails with a network message
    // instead of a CORBA system exception.
    checkConnection(strSSLocation);
    try
    {
      return connectToServer(strSSLocation);
    }
    catch (BAD_OPERATION e)
    {
      // Each CORBA system exception maps to its own bundle key, and the original exception is kept
      // as the cause.
      throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.BAD_OPERATION.ERR"), e);     
    }
    catch (COMM_FAILURE e)
    {
      throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.COMM_FAILURE.ERR"), e);       
    }
    catch (NO_MEMORY e)
    {
      throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.NO_MEMORY.ERR"), e);       
    }
    catch (TRANSIENT e)
    {
      throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.TRANSIENT.ERR"), e);       
    }    
    catch (MARSHAL e)
    {
      throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.MARSHAL.ERR"), e);          
    }
    catch (OBJECT_NOT_EXIST e)
    {
      throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.OBJECT_NOT_EXIST.ANYMORE.ERR"), e);               
    }
    catch(AConvAPIException e) {
      // An AConvAPIException raised by the subclass is rethrown unchanged; this catch must come
      // before the catch for Exception, or the exception would be wrapped a second time with the
      // generic message.
      throw e;
    }
    catch(Exception e) {
      e.printStackTrace();
      System.out.println(e.getMessage());
      
      // test, whether the exception is a ServerException ...
      String errorMessage = null;
      // Only a ServerException with error code 40171 passes its own message through; every other
      // exception falls back to the generic connect-failure text from the bundle.
      if (e instanceof ServerException)
      {
        ServerException sE = (ServerException) e;
        if (sE.m_shErrorCode == 40171)
          errorMessage = sE.m_sErrorMessage;
      }
      if (errorMessage == null)
        errorMessage = getBundle().getString("CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CONNECT.SOURCE.SERVER.ERR");
      throw new AConvAPIException(errorMessage, e);
    }
  }

  protected IResourceBundle getBundle()
  {
    return m_bundle;
  }

  protected String getServerName()
  {
    return m_serverInfo.getName();
  }

  protected int getPort()
  {
    return m_serverInfo.getPort();
  }

  /**
   * For example, name "dbhost" and port 8000 give "corbaloc::dbhost:8000/PublicNameService", which
   * is the format checkConnection parses.
   */
  protected String getSiteNameServiceLocation()
  {
    return (new StringBuilder()).append("corbaloc::").append(getServerName()).append(":").append(getPort()).append("/PublicNameService").toString();
  }

  /**
   * Wraps an exception with the localized text for a_key, in the same way as the explicit catches
   * in connectToServer.
   */
  protected AConvAPIException createAPIException(Exception a_e, String a_key)
  {
    return new AConvAPIException(getBundle().getString(a_key), a_e);
  }

  /**
   * The tokenizer also returns the ":" delimiters. For "corbaloc::dbhost:8000/PublicNameService",
   * the second ":" raises nCol to 2 and briefly sets host to ":", and the next token overwrites it
   * with "dbhost". The third ":" moves nCol past 2, so host stays "dbhost". The port is the text
   * between the last ":" and the first "/", here 8000.
   */
  protected void checkConnection(String strSSLocation)
      throws AConvAPIException
  {
    try
    {
      StringTokenizer tk = new StringTokenizer(strSSLocation, ":", true);
      String host = null;      
      int nCol = 0;
      while(tk.hasMoreTokens()) {
        String token = tk.nextToken();
        if(token.equals(":")) {
          nCol++;
        }
        if(nCol == 2) {
          host = token;
        }
      }
      
      int port = Integer.valueOf(strSSLocation.substring(strSSLocation.lastIndexOf(":") + 1, strSSLocation.indexOf("/"))).intValue();
      // The socket is opened only to prove the host and port are reachable, and it is closed at
      // once.
      Socket clientSocket = new Socket(host, port);
      clientSocket.close();
    }
    catch (UnknownHostException e)
    {
      // UnknownHostException, NoRouteToHostException and ConnectException are all subclasses of
      // IOException, so they must be caught before the general IOException that maps every other
      // I/O failure to the internal-error key.
      throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_HOSTNAME.ERR"), e);
    }
    catch (NoRouteToHostException e)
    {
      throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_DISCONNECT.ERR"), e);           
    }
    catch (ConnectException e)
    {
      throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_NOCONNECTION.ERR"), e);           
    }    
    catch (IOException e)
    {
      throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_INTERNAL_ERROR.ERR"), e);           
    }
  }
  
  /**
   * Get unique client id.
   * @param a_strConfigPath config directory holding the GUID file
   * @param abyGUID client GUID to store if no GUID file exists
   * @return client GUID
   */
  protected static byte[] getClientGUID( String a_strConfigPath, byte abyGUID[] )
  {
    // check config dir
    File dirConfig = new File( a_strConfigPath );
    // The result of mkdirs is ignored; if the directory cannot be created, the later file access
    // fails and a dummy GUID is returned.
    dirConfig.mkdirs();

    
    File fGUID = new File(a_strConfigPath + "/" + APath.CLIENT_GUID_FILE);
    if( null != fGUID )
    {
      if( fGUID.exists() ) {
        // load GUID
        try
        {
          FileInputStream fIn = new FileInputStream(fGUID);
          // The buffer size comes from available(), and one read fills it; the returned bytes are
          // whatever that read produced.
          byte[] readBuffer = new byte[fIn.available()];
          fIn.read(readBuffer);
          fIn.close();

          return readBuffer;
        }
        catch( Exception eOops ) {
          // Any failure while loading is not propagated; the caller gets a dummy GUID instead.
          return ADummyGuidCreator.createDummyVGUID();
        }
      }
      else {
        // create GUID
        if( null != abyGUID )
        {
          try
          {
            // Writing the supplied GUID means later calls find the file and read back these same
            // bytes.
            FileOutputStream fOut = new FileOutputStream(fGUID);
            fOut.write(abyGUID);
            fOut.close();
            
            return abyGUID;
          }
          catch( Exception eOops ) {
            // If the write fails, a dummy GUID is returned instead of the supplied one.
            return ADummyGuidCreator.createDummyVGUID();
          }
        }
      }
    }
    
    // Reached when no GUID file exists and abyGUID is null; nothing is written, and the caller
    // gets null.
    return null;
  }  


}
