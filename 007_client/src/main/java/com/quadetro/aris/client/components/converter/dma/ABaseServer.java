/*
 * Base class for connections to a server described by an IServerInformation and reached through a
 * CORBA name service at a corbaloc URL built from the server's name and port. connectToServer()
 * does nothing more when the subclass reports a live connection. Otherwise it first probes the
 * host and port with a plain socket and only then lets the subclass bind, turning each failure
 * into an AConvAPIException with a localized message from the resource bundle. getClientGUID
 * separately keeps a client identifier cached in a file.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.StringTokenizer;

public abstract class ABaseServer implements IServerConnect {
    private final IResourceBundle   m_bundle;

    private final IServerInformation m_serverInfo;


    public ABaseServer(final IServerInformation serverInfo, final IResourceBundle resourcleBundle) {
        m_serverInfo = serverInfo;
        m_bundle = resourcleBundle;
    }


	public abstract boolean isServerConnected();

	
	protected abstract boolean connectToServer(final String strSiteNameService) throws Exception;
    

    /**
     * Template method: the subclass's isServerConnected and connectToServer(String) supply the
     * connection logic, while this method fixes the order of probe then bind and handles the error
     * translation.
     */
    public final boolean connectToServer() throws Exception {

        final boolean bIsConnected;

        if (isServerConnected())
            bIsConnected = true;
        else {
            final String strSiteNameService = getSiteNameServiceLocation();
            System.out.println("Binding to Business Layer Manager for:" + strSiteNameService);

            // Throws before any CORBA call if the socket probe fails, so network errors surface
            // with their own messages instead of as CORBA exceptions.
            checkConnection(strSiteNameService);
            try {
            	bIsConnected = connectToServer(strSiteNameService);
            }
            catch (final org.omg.CORBA.BAD_OPERATION exBadOperation) {
                throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.BAD_OPERATION.ERR"), exBadOperation);
            }
            catch (final org.omg.CORBA.COMM_FAILURE exCommFailure) {
                throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.COMM_FAILURE.ERR"), exCommFailure);
            }
            catch (final org.omg.CORBA.NO_MEMORY exNoMemory) {
                throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.NO_MEMORY.ERR"), exNoMemory);
            }
            catch (final org.omg.CORBA.TRANSIENT exTransient) {
                throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.TRANSIENT.ERR"), exTransient);
            }
            catch (final org.omg.CORBA.MARSHAL exMarshal) {
                throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.MARSHAL.ERR"), exMarshal);
            }
            catch (final org.omg.CORBA.OBJECT_NOT_EXIST exNotExists) {
                throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.OBJECT_NOT_EXIST.ANYMORE.ERR"), exNotExists);
            }
            catch (final AConvAPIException exAPI) {
                // Already translated, so it passes through unchanged instead of being wrapped
                // again by the generic handler below.
                throw exAPI;
            }
            catch (final Exception exUnknown) {
                exUnknown.printStackTrace();
                System.out.println(exUnknown.getMessage());

                String errMsg = null; // get ServerException error message
                // Only a ServerException carrying error code 40171 contributes the server's own
                // message; every other exception gets the generic bundle text.
                if (exUnknown instanceof ServerException) {
                    final ServerException exServ = (ServerException) exUnknown;
                    if (exServ.m_shErrorCode == 40171) {
                        errMsg = exServ.m_sErrorMessage;
                    }
                }

                if (errMsg == null)
                    throw new AConvAPIException(getBundle().getString("CONVERTER.API.UNKNOWN.EXCEPTION.DMA.CONNECT.SOURCE.SERVER.ERR"),
                        exUnknown);
                else
                    throw new AConvAPIException(errMsg, exUnknown);
            }
        }

        return bIsConnected;
    }


    protected IResourceBundle getBundle() {
        return m_bundle;
    }


    protected String getServerName() {
        return m_serverInfo.getName();
    }


    protected int getPort() {
        return m_serverInfo.getPort();
    }


    protected String getSiteNameServiceLocation() {
        // For server srv on port 1234 this gives corbaloc::srv:1234/PublicNameService, which is
        // the format checkConnection parses back into host and port.
        return "corbaloc::" + getServerName() + ":" + getPort() + "/PublicNameService";
    }


    /**
     * Wraps ex in an exception carrying the bundle text for strErrID, the same pattern
     * connectToServer uses inline.
     */
    protected AConvAPIException createAPIException(final Exception ex, final String strErrID) {
        return new AConvAPIException(getBundle().getString(strErrID), ex);
    }


    protected void checkConnection(final String strSiteNameService) throws AConvAPIException {
        try {
            // determine the servername and port
            Socket connection = null;
            // Delimiters are returned as tokens, so corbaloc::srv:1234/PublicNameService yields
            // corbaloc, :, :, srv, :, 1234/PublicNameService. The host is the last token seen
            // while exactly two colons have been counted, which is srv here.
            StringTokenizer st = new StringTokenizer(strSiteNameService, ":", true);
            int iCount = 0;
            String host = null;
            int port = 0;
            String strLoc = null;

            while (st.hasMoreTokens()) {
                strLoc = st.nextToken();
                if (strLoc.equals(":")) {
                    ++iCount;
                }
                if (iCount == 2) {
                    host = strLoc;
                }
            }
            // The port is the text between the last colon and the first slash, which is 1234 in
            // the example above.
            port = Integer.valueOf(strSiteNameService.substring(strSiteNameService.lastIndexOf(":") + 1, strSiteNameService
                .indexOf("/"))).intValue();

            // test connection
            connection = new Socket(host, port);
            // The socket is closed at once because it only serves to show that the port accepts
            // connections.
            connection.close();
        } catch (java.net.UnknownHostException uhexc) {
            throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_HOSTNAME.ERR"), uhexc);
        } catch (java.net.NoRouteToHostException nrthexc) {
            throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_DISCONNECT.ERR"), nrthexc);
        } catch (java.net.ConnectException cexc) {
            throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_NOCONNECTION.ERR"), cexc);
        } catch (IOException ioexc) {
            throw new AConvAPIException(getBundle().getString("ID_ERR_NETWORK_INTERNAL_ERROR.ERR"), ioexc);
        }
    }


    /**
     * Returns the client GUID cached in cid.bin under strPath, creating the directories first.
     * With no cache file it stores arS and returns it, and with neither a file nor arS it returns
     * null. Any read or write failure yields a dummy GUID from ADummyGuidCreator instead, and that
     * dummy is not written to the cache.
     */
    protected static byte[] getClientGUID(final String strPath, final byte[] arS) {
        final File path = new File(strPath);

        path.mkdirs();

        final File cache = new File(strPath + "/" + "cid.bin");

        if (cache.exists())
            try {
                final FileInputStream in = new FileInputStream(cache);

                // initialize buffer with appropriate size
                final byte[] array = new byte[in.available()];

                in.read(array); // read file content into buffer
                in.close(); // clean up
                return array; // return buffer's content
            } catch (Exception e) {
                return ADummyGuidCreator.createDummyVGUID();
            }
        else if (null != arS)
            try {
                // store GUID in cache
                final FileOutputStream out = new FileOutputStream(cache);

                out.write(arS);
                out.close();

                return arS;
            } catch (Exception e)
            {
                return ADummyGuidCreator.createDummyVGUID();
            }
        else
            return null;
    }
}
