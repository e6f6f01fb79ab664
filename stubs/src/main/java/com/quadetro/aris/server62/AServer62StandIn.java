/*
 * Stand-in for a server of the older generation 6.2 that the database converter reads from (the
 * client's converter, dma/aris62): a server program of its own that is not here and is not
 * rebuilt. The converter reaches it over CORBA through its site's name service
 * (corbaloc::<host>:<port>/PublicNameService, the dispatcher under the 6.2 site's name path).
 * This plain stand-in runs an ORB with that name service on a port of this machine and serves the
 * dispatcher, the business layer manager and its admin, sessions, their Windows login and server
 * administration, and a backup's progress and file transfer: only the operations the converter
 * calls, marshalled as its stubs send and read them. The older server's own storage and archive
 * format are not rebuilt: the databases it holds are databases of this program's data layer, given
 * by name; a backup is written by the data layer to a temporary file, which the file transfer hands
 * out in chunks.
 */
package com.quadetro.aris.server62;

import com.quadetro.aris.server.bl.admin.AAdminFactory;
import com.quadetro.aris.server.bl.admin.IServerAdmin;
import com.quadetro.aris.server.common.ANullProgress;
import com.quadetro.aris.server.common.AServerPath;
import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;
import com.sun.corba.ee.impl.orb.ORBImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public final class AServer62StandIn
{
    private final ORB m_Orb;
    private final POA m_POA;
    private final List<String> m_Databases;
    private final Map<Integer, Session> m_Sessions = new HashMap<Integer, Session>();
    private int m_LastSessionId;

    /** Starts the stand-in on the given port of this machine, holding the data layer's databases of the given names. */
    public AServer62StandIn(int port, String... databases) throws Exception
    {
        m_Databases = Arrays.asList(databases);
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
        props.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
        props.put("com.sun.corba.ee.POA.ORBPersistentServerPort", Integer.toString(port));
        props.put("org.omg.CORBA.ORBServerId", Integer.toString(port));
        m_Orb = ORB.init(new String[0], props);
        m_POA = POAHelper.narrow(m_Orb.resolve_initial_references("RootPOA"));
        m_POA.the_POAManager().activate();
        NamingContext root = NamingContextHelper.narrow(new TransientNameService((com.sun.corba.ee.spi.orb.ORB) m_Orb).initialNamingContext());
        ((ORBImpl) m_Orb).register_initial_reference("PublicNameService", root);
        NamingContext site = root;
        for (String name : new String[] {"QuadeTro", "ARIS62", "Site"})
            site = site.bind_new_context(new NameComponent[] {new NameComponent(name, "")});
        site.bind(new NameComponent[] {new NameComponent("ArisServerDispatcher", "")}, activate(new Dispatcher()));
    }

    public void stop()
    {
        m_Orb.shutdown(false);
        m_Orb.destroy();
    }

    private org.omg.CORBA.Object activate(Servant servant)
    {
        try
        {
            return m_POA.servant_to_reference(servant);
        }
        catch (Exception e)
        {
            throw new org.omg.CORBA.INTERNAL(e.toString());
        }
    }

    private void deactivate(Servant servant)
    {
        try
        {
            m_POA.deactivate_object(m_POA.servant_to_id(servant));
        }
        catch (Exception e)
        {
            // already gone
        }
    }

    /** A served object of one interface: the operation's arguments are read and its reply written as the converter's stub reads it. */
    private abstract static class AServed extends Servant implements InvokeHandler
    {
        private final String m_Id;

        AServed(String id)
        {
            m_Id = id;
        }

        public String[] _all_interfaces(POA poa, byte[] objectId)
        {
            return new String[] {m_Id};
        }

        public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler)
        {
            OutputStream out = handler.createReply();
            if (!call(operation, in, out))
                throw new org.omg.CORBA.BAD_OPERATION(operation);
            return out;
        }

        abstract boolean call(String operation, InputStream in, OutputStream out);
    }

    private final class Dispatcher extends AServed
    {
        private final org.omg.CORBA.Object m_BLManager = activate(new BLManager());

        Dispatcher()
        {
            super("IDL:arisserverdispatcher/IArisServerDispatcher:1.0");
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            if (!operation.equals("getArisServer"))
                return false;
            out.write_Object(m_BLManager);
            return true;
        }
    }

    private final class BLManager extends AServed
    {
        private final org.omg.CORBA.Object m_Admin = activate(new BLManagerAdmin());

        BLManager()
        {
            super("IDL:aris/IBLManager:1.0");
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            switch (operation)
            {
                case "CreateNewClientID":
                    byte[] id = new byte[16];
                    new java.security.SecureRandom().nextBytes(id);
                    out.write_long(id.length);
                    out.write_octet_array(id, 0, id.length);
                    return true;
                case "CreateSession": // the client's info is not kept
                    synchronized (m_Sessions)
                    {
                        Session session = new Session(++m_LastSessionId);
                        m_Sessions.put(session.m_Id, session);
                        out.write_Object(activate(session));
                    }
                    return true;
                case "getBLManagerAdmin":
                    out.write_Object(m_Admin);
                    return true;
                default:
                    return false;
            }
        }
    }

    private final class BLManagerAdmin extends AServed
    {
        BLManagerAdmin()
        {
            super("IDL:aris/IBLManagerAdmin:1.0");
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            if (!operation.equals("killSession"))
                return false;
            Session session;
            synchronized (m_Sessions)
            {
                session = m_Sessions.remove(in.read_long());
            }
            if (session != null)
            {
                deactivate(session.m_Login);
                deactivate(session.m_Admin);
                deactivate(session);
            }
            return true;
        }
    }

    private final class Session extends AServed
    {
        final int m_Id;
        final WinLogin m_Login = new WinLogin();
        final ServerAdmin m_Admin = new ServerAdmin();

        Session(int id)
        {
            super("IDL:aris/ISession:1.0");
            m_Id = id;
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            switch (operation)
            {
                case "getLoginComponent": // WINLOGIN, the only login type
                    if (in.read_long() != 0)
                        throw new org.omg.CORBA.BAD_PARAM("no such login component");
                    out.write_Object(activate(m_Login));
                    return true;
                case "getArisComponent":
                    if (!in.read_string().equals("SERVERADMIN"))
                        throw new org.omg.CORBA.BAD_PARAM("no such component");
                    out.write_Object(activate(m_Admin));
                    return true;
                case "getSessionId":
                    out.write_long(m_Id);
                    return true;
                case "KeepAlive":
                    return true;
                default:
                    return false;
            }
        }
    }

    private final class WinLogin extends AServed
    {
        WinLogin()
        {
            super("IDL:win/IWinLogin:1.0");
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            if (!operation.equals("getArisDBList"))
                return false;
            in.read_string(); // the server's name
            out.write_long(m_Databases.size());
            for (String db : m_Databases)
                out.write_string(db);
            return true;
        }
    }

    private final class ServerAdmin extends AServed
    {
        ServerAdmin()
        {
            super("IDL:winserveradmin/IServerAdmin:1.0");
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            if (!operation.equals("BackupDb"))
                return false;
            in.read_long(); // the session
            in.read_string(); // the server's name
            String db = in.read_string();
            if (!m_Databases.contains(db))
                throw new org.omg.CORBA.BAD_PARAM("no database " + db);
            Backup backup = new Backup(db);
            out.write_Object(activate(backup));
            new Thread(backup, "backup " + db).start();
            return true;
        }
    }

    /** A database's backup, written by the data layer; its progress and then the transfer of its file. */
    private final class Backup extends AServed implements Runnable
    {
        private final String m_Db;
        private volatile boolean m_Finished;
        private volatile Exception m_Failure;
        private File m_File;

        Backup(String db)
        {
            super("IDL:progress/IProgressResultsFileTransfer:1.0");
            m_Db = db;
        }

        public void run()
        {
            try
            {
                m_File = File.createTempFile("backup", ".adb");
                new File(AServerPath.getTempDir()).mkdirs(); // the data layer's tables go there first
                AAdminFactory.createServerAdmin().backupDb(m_File.getPath(), new IServerAdmin.ADbInfo(m_Db, "aris"), new ANullProgress(), null);
            }
            catch (Exception e)
            {
                m_Failure = e;
            }
            m_Finished = true;
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            switch (operation)
            {
                case "hasFinished":
                    out.write_boolean(m_Finished);
                    return true;
                case "GetFileTransfer":
                    if (!m_Finished || m_Failure != null)
                        throw new org.omg.CORBA.INTERNAL("backup of " + m_Db + " failed: " + m_Failure);
                    deactivate(this);
                    out.write_Object(activate(new FileTransfer(m_File)));
                    return true;
                default:
                    return false;
            }
        }
    }

    /** Hands out a backup file in chunks (the converter pulls it); released, the file is deleted. */
    private final class FileTransfer extends AServed
    {
        private final File m_File;
        private byte[] m_Content;
        private int m_Offset;
        private int m_ChunkSize = 16384;

        FileTransfer(File file)
        {
            super("IDL:filetransfer/IFileTransfer:1.0");
            m_File = file;
        }

        boolean call(String operation, InputStream in, OutputStream out)
        {
            switch (operation)
            {
                case "GetFileName":
                    out.write_string(m_File.getName());
                    return true;
                case "SetFileChunkSize":
                    m_ChunkSize = in.read_long();
                    return true;
                case "SetTransferDirection": // only pulled
                    return in.read_long() == 0;
                case "PullFileChunk":
                    try
                    {
                        if (m_Content == null)
                            m_Content = Files.readAllBytes(m_File.toPath());
                    }
                    catch (Exception e)
                    {
                        throw new org.omg.CORBA.INTERNAL(e.toString());
                    }
                    int length = Math.min(m_ChunkSize, m_Content.length - m_Offset);
                    out.write_long(length);
                    out.write_octet_array(m_Content, m_Offset, length);
                    m_Offset += length;
                    return true;
                case "Release":
                    deactivate(this);
                    m_File.delete();
                    return true;
                default:
                    return false;
            }
        }
    }
}
