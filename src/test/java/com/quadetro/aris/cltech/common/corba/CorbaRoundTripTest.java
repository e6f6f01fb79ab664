package com.quadetro.aris.cltech.common.corba;

import com.quadetro.aris.server.ServerHome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.corba.progress.IActionResultAdapter;
import com.quadetro.aris.cltech.common.corba.progress.IActionResultHelper;
import com.quadetro.aris.cltech.common.corba.progress.IActionResultOperations;
import com.quadetro.aris.cltech.common.corba.progress.Level;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;
import com.quadetro.aris.cltech.common.core.progress.IActionResultBI;
import com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoHelper;
import com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoImpl;
import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.ICLPlugin;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.corba.ANamingClient;
import com.quadetro.aris.common.cl.framework.corba.AProfile;
import com.quadetro.aris.common.cl.framework.core.AAdapter;
import com.quadetro.aris.common.cl.framework.core.ARegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.io.Serializable;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Client and server of the CORBA transport in one JVM: the server profile started by ACLManager
 * with its name service, the client with its own ORB reaching it over IIOP on loopback.
 */
class CorbaRoundTripTest
{
    private static final String NAME = "QuadeTro.ARIS71.Site.Progress";
    private static int port;
    private static AProfile profile;

    /** The server side of one progress result, marshalling as the IDL skeleton does. */
    static class ProgressServant extends org.omg.PortableServer.Servant implements InvokeHandler, IActionResultOperations
    {
        public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] id)
        {
            return new String[] {IActionResultHelper.id()};
        }

        public String getShortMessage()
        {
            return "merged";
        }

        public long getDuration()
        {
            return 1234L;
        }

        public boolean isActionSuccessful()
        {
            return true;
        }

        public Message[] getMessages()
        {
            return new Message[] {new Message(Level.LV_WARNING, "two names", "HID_1", 7L), new Message(Level.LV_ERROR, "locked", "", 9L)};
        }

        public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
        {
            OutputStream out = rh.createReply();
            switch (op)
            {
                case "getShortMessage": out.write_wstring(getShortMessage()); break;
                case "getDuration": out.write_longlong(getDuration()); break;
                case "isActionSuccessful": out.write_boolean(isActionSuccessful()); break;
                case "getMessages": MessageList_tHelper.write(out, getMessages()); break;
                default: throw new org.omg.CORBA.BAD_OPERATION(op);
            }
            return out;
        }
    }

    @BeforeAll
    static void startServer() throws Exception
    {
        port = ServerHome.freePort();
        ACLManager.theInstance().startup(List.of(new AProfileData("Test", port, 0, 0, "", new Properties())));
        profile = (AProfile)ARegistry.getProfile("Test");
    }

    @AfterAll
    static void stopServer()
    {
        ACLManager.theInstance().shutdown();
        ACLManager.destroy();
    }

    @Test
    void progressResultReachesTheClientThroughNameServiceStubAdapterAndConvertors() throws Exception
    {
        ICLPlugin plugin = ACLManager.theInstance().getPlugin();
        plugin.createNameService(profile);
        byte[] oid = profile.getPOA().activate_object(new ProgressServant());
        plugin.createNamingClient(profile).bind(NAME, profile.getPOA().id_to_reference(oid));

        INamingClient client = new ANamingClient("corbaloc:iiop:127.0.0.1:" + port + "/TestNameService", false);
        assertTrue(client.isAlive());
        IAdapter adapter = (IAdapter)client.lookup(NAME);
        IActionResultBI result = (IActionResultBI)adapter._narrow(IActionResultBI.class.getName());

        assertSame(IActionResultAdapter.class, result.getClass());
        assertEquals("merged", result.getShortMessage());
        assertEquals(1234L, result.getDuration());
        assertTrue(result.isActionSuccessful());
        com.quadetro.aris.cltech.common.core.progress.Message[] messages = result.getMessages();
        assertEquals(2, messages.length);
        assertSame(com.quadetro.aris.cltech.common.core.progress.Level.LV_WARNING, messages[0].m_Level);
        assertEquals("two names", messages[0].m_Text);
        assertEquals("HID_1", messages[0].m_MessageID);
        assertEquals(9L, messages[1].m_TimeStamp);

        // Once the server drops the object, the CORBA failure reaches the caller as framework type.
        profile.getPOA().deactivate_object(oid);
        assertThrows(ObjectNotExistException.class, () -> result.getDuration());
        assertFalse(adapter._is_alive());
    }

    @Test
    void modelAssignmentValueTypeKeepsItsFieldsAcrossTheWire()
    {
        com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo sent = new com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo();
        sent.m_sName = "Order to cash";
        sent.m_iModelTypeNum = 13;
        sent.m_sIdentifier = "M-0815";
        sent.m_isFakeObject = true;

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)profile.getORB().create_output_stream();
        VModelAssignmentInfoHelper.write(out, VModelAssignmentInfoConvertor.convert(sent));
        VModelAssignmentInfo read = VModelAssignmentInfoHelper.read(out.create_input_stream());
        com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo got = VModelAssignmentInfoConvertor.convert(read);

        assertSame(VModelAssignmentInfoImpl.class, read.getClass());
        assertSame(com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo.class, got.getClass());
        assertEquals("Order to cash", got.m_sName);
        assertEquals(13, got.m_iModelTypeNum);
        assertEquals("M-0815", got.m_sIdentifier);
        assertTrue(got.m_isFakeObject);
    }

    /** Exposes the mapping from a core interface name to the class of the transport in use. */
    static class Names extends AAdapter
    {
        Names()
        {
            super((Serializable)null);
        }

        String classOf(String coreInterface)
        {
            return _getClassname(coreInterface);
        }

        protected Object _handleEventService()
        {
            return null;
        }

        protected String _getMode()
        {
            return "CORBA";
        }

        protected Object _internal_narrow(String s)
        {
            return null;
        }

        public boolean _is_alive()
        {
            return false;
        }
    }

    @Test
    void narrowingFindsTheTransportClassByItsCoreName()
    {
        Names names = new Names();
        assertEquals("com.quadetro.aris.cltech.common.corba.progress.IActionResult",
                     names.classOf("com.quadetro.aris.cltech.common.core.progress.IActionResultBI"));
        assertThrows(CLException.class, () -> names.classOf("a.core.b.core.IXBI"));
    }
}
