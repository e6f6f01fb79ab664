package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IContextFactory;
import com.quadetro.aris.server.arisom.base.ISession;

/**
 * Factory for standalone ARIS contexts (like model editor). These are not supposed to create a linked data server context.
 * 
 * EXPERIMENTAL
 */
public interface IDirectContextFactory extends IContextFactory {

   /**
    * Creates a generic ARIS context, not linked with any information provider.
    * 
    * @param session the session the context shall be created in
    */
   public IContext createDirectContext(ISession session);
}
