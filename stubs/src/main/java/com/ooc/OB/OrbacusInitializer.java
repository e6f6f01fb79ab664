/*
 * Stand-in for two things the Orbacus ORB (commercial, not on Maven Central) offers by itself,
 * given to the GlassFish ORB as an ORB initializer (AOrbBase names it):
 * - the initial reference "BootManager": a binding hands the object on to the ORB's local
 *   resolver, which the ORB's INS dispatcher serves for corbaloc URLs with that key;
 * - the Orbacus policy types 1330577416 and 1330577417 (connect and request timeout, in ms) that
 *   the code creates with ORB.create_policy: they are accepted and carry their value, but the
 *   GlassFish ORB does not apply them.
 */
package com.ooc.OB;

import com.sun.corba.ee.impl.orb.ORBImpl;
import com.sun.corba.ee.spi.legacy.interceptor.ORBInitInfoExt;

import org.omg.CORBA.Any;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.Policy;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableInterceptor.PolicyFactory;

public class OrbacusInitializer extends LocalObject implements ORBInitializer
{
    static final int CONNECT_TIMEOUT_POLICY_ID = 1330577416;
    static final int REQUEST_TIMEOUT_POLICY_ID = 1330577417;

    public void pre_init(ORBInitInfo info)
    {
        try
        {
            info.register_initial_reference("BootManager", new Manager((ORBImpl)((ORBInitInfoExt)info).getORB()));
        }
        catch (org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName e)
        {
            throw new org.omg.CORBA.INITIALIZE(e.toString());
        }
        info.register_policy_factory(CONNECT_TIMEOUT_POLICY_ID, new TimeoutFactory());
        info.register_policy_factory(REQUEST_TIMEOUT_POLICY_ID, new TimeoutFactory());
    }

    public void post_init(ORBInitInfo info)
    {
    }

    private static final class Manager extends LocalObject implements BootManager
    {
        private final ORBImpl m_Orb;

        Manager(ORBImpl orb)
        {
            m_Orb = orb;
        }

        public void add_binding(byte[] id, org.omg.CORBA.Object obj)
        {
            try
            {
                m_Orb.register_initial_reference(new String(id), obj);
            }
            catch (org.omg.CORBA.ORBPackage.InvalidName e)
            {
                throw new org.omg.CORBA.BAD_PARAM(e.toString());
            }
        }
    }

    private static final class TimeoutFactory extends LocalObject implements PolicyFactory
    {
        public Policy create_policy(int type, Any value)
        {
            return new Timeout(type, value.extract_ulong());
        }
    }

    private static final class Timeout extends LocalObject implements Policy
    {
        private final int m_Type;
        private final int m_Millis;

        Timeout(int type, int millis)
        {
            m_Type = type;
            m_Millis = millis;
        }

        public int policy_type()
        {
            return m_Type;
        }

        public Policy copy()
        {
            return new Timeout(m_Type, m_Millis);
        }

        public void destroy()
        {
        }
    }
}
