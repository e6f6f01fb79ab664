/*
 * Hands out UML wrapper factories for an export session: the static getter builds an
 * AUmlWrapperFactory from the v14 package with the given interface provider and returns it as
 * IUmlWrapperFactory.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlWrapperFactory;

public class AUmlWrapperFactoryManager
{
  // ---------------------------------------------------------------
  // The am I unique programmy things
  // ---------------------------------------------------------------
  private static AUmlWrapperFactoryManager m_This = null;

  // ---------------------------------------------------------------
  // The manager
  // ---------------------------------------------------------------
  public AUmlWrapperFactoryManager()
  {
  }

  // ---------------------------------------------------------------
  // Creates a new wrapper factory on every call
  // ---------------------------------------------------------------
  public static IUmlWrapperFactory getUmlWrapperFactory( IInterfaceProvider xSession )
  {
    // Nothing is cached, so each call yields a separate factory and callers that need shared
    // factory state must keep the returned instance.
    return new AUmlWrapperFactory(xSession);
  }
}
