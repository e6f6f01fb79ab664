/*
 * A process-wide registry of CORBA value factories for one ORB. theInstance(ORB) creates the
 * singleton and fixes the ORB. register then resolves each value type's factory class,
 * instantiates it, registers it with that ORB and caches it by IDL identifier for
 * getValueTypeFactory.
 */
package com.quadetro.aris.server.common.corba;

import java.util.HashMap;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.ORB;

public class AValueTypeManager
{
   private static AValueTypeManager m_theInstance = null;   

   private HashMap m_valueTypePool;
   
   /**
    * This is set only when the singleton is first created. The ORB passed in any later call is
    * ignored.
    */
   private static ORB m_orb = null;

   private AValueTypeManager() throws Exception
   {
      m_valueTypePool = new HashMap();
   }

   private static synchronized void createTheInstance(ORB orb_p) throws Exception
   {
      if (m_theInstance == null)
      {
         m_theInstance = new AValueTypeManager();
         m_orb = orb_p;
      }
   }

   /**
    * Returns null until theInstance(ORB) has been called once.
    */
   public static AValueTypeManager theInstance()
   {
      return m_theInstance;
   }

   /**
    * The unsynchronized null check skips locking once the instance exists. createTheInstance
    * checks again under the lock, so concurrent first calls still create only one instance.
    */
   public static AValueTypeManager theInstance(ORB orb) throws Exception
   {
      if (m_theInstance == null)
      {
         createTheInstance(orb);
      }

      return m_theInstance;
   }

   public void register(AValueTypeInfo valueTypeInfos[]) throws Exception
   {
      if (valueTypeInfos == null || valueTypeInfos.length == 0)
         return;
      
      for (int i = 0; i < valueTypeInfos.length; i++)
      {
         String idlIdentifier = valueTypeInfos[i].getIDLIdentifier();
         
         // Identifiers already in the pool are skipped, so the first registered factory for an
         // identifier stays in place.
         if (!m_valueTypePool.containsKey(idlIdentifier))
         {
            // If the class cannot be resolved, getFactoryClass returns null and this line throws
            // NullPointerException. Entries registered earlier in the loop remain.
            ValueFactory valueFactory = (ValueFactory)valueTypeInfos[i].getFactoryClass().newInstance();
            
            // The factory is cached only after the ORB accepts it, so a failed registration can be
            // retried by a later call.
            m_orb.register_value_factory(idlIdentifier, valueFactory);
            m_valueTypePool.put(idlIdentifier, valueFactory);
         }
      }

      return;
   }

   /**
    * Returns null for an identifier that was never registered.
    */
   ValueFactory getValueTypeFactory(String idlIdentifier)
   {
      ValueFactory returnValue = null;
      if (m_valueTypePool.containsKey(idlIdentifier))
         returnValue = (ValueFactory) m_valueTypePool.get(idlIdentifier);

      return returnValue;
   }
   
   public ORB getORB()
   {
      return m_orb;
   }   

}
