package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.NamingNotFoundException;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;

import java.util.StringTokenizer;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Diese Klasse ermöglicht den Clients einem Namensdienst beizutreten und
 * Objekte in diesem zu registrieren bzw. verfügbare Dienste im Namensdienst zu suchen.
 * Es wird ein einfacher Dienst zur Namensauflösung für Name/Profile-Paare implementiert.
 * In jedem Profile genügt diesem Namensdienst pro Server genau ein Name.
 */
public class ANamingClient extends com.quadetro.aris.common.cl.framework.core.ANamingClient {
  //-----------------------------------------------------------------------------
  // Constructor(s)
  //-----------------------------------------------------------------------------

  /**
   * Es wird ein Client erzeugt, der sich am Namensdienst aServer anmelden kann.
   * @param aServer der Name des Namensdienst-Profils
   */
  public ANamingClient(String aServer, boolean aIPv6) {
    super(new AClientProfile(aServer, aIPv6));
  }

  public ANamingClient(AClientProfileData clientProfileData) {
    super(new AClientProfile(clientProfileData));
  }

  public ANamingClient(IProfile profile) {
    super(new AClientProfile(profile));
  }

  //-----------------------------------------------------------------------------
  // Methods / Overriden
  //-----------------------------------------------------------------------------

  /**
   * Ein neues Objekt wird in diesem Client unter einem bestimmten Namen registriert, unter dem es
   * mit <code>lookup</code> wieder auffindbar ist.
   * @param aName - name of the object as it should appear for external clients
   * @param aObject - handle for the object
   */
  public void bind(String aName, Object aObject) {
    try {
      org.omg.CORBA.Object corbaObj;
      // Adapters are unwrapped to their stub. Any other object must already be a CORBA object, or
      // the cast fails and is reported as UnknownException.
      if (aObject instanceof IAdapter) {
        corbaObj = (org.omg.CORBA.Object) ((IAdapter) aObject)._getStub();
      }
      else {
        corbaObj = (org.omg.CORBA.Object) aObject;
      }
      // A dotted name is a context path. "a.b.c" binds leaf "c" in context "b" under "a". A null
      // or empty name yields no parts, so the leaf index is -1 and the call fails.
      String[] context = parseName(aName);
      // Missing intermediate contexts are created. Only the leaf is bound here.
      NamingContextExt rootCtx = createOrResolveContext(context);
      NameComponent[] name = new NameComponent[] {
          new NameComponent(context[context.length - 1], "") };
      try {
        // An existing binding for the leaf is replaced, so bind never fails on a duplicate name.
        rootCtx.bind(name, corbaObj);
      }
      catch (AlreadyBound e) {
        rootCtx.rebind(name, corbaObj);
      }
    }
    catch (OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e);              }
    catch (TRANSIENT e)        { throw new TransientException(e);                   }
    catch (COMM_FAILURE e)     { throw new CommException(e);                        }
    catch (NO_RESPONSE e)      { throw new NoResponseException(e);                  }
    catch (BAD_OPERATION e)    { throw new BadOperationException(e);                }
    catch (BAD_PARAM e)        { throw new BadParamException(e);                    }
    catch (SystemException e)  { throw new RemoteException(e);                      }
    catch (CLException e)      { throw e;                                           }
    catch (Exception e)        { throw new UnknownException(e);                     }
  }

  /**
   * Ein Objekt wird aus dem Namensdienst entfernt.
   * @param aName - name of the object as it appears normally for external clients
   */
  public void unbind(String aName) {
    try {
      // The full dotted path is removed relative to the root context. Intermediate contexts stay
      // even when they become empty.
      NamingContextExt rootCtx = NamingContextExtHelper.narrow(getORB()
                                         .string_to_object(getURL()));
      rootCtx.unbind(createContextFromName(aName));
    }
    catch (NotFound e)         { throw new NamingNotFoundException(e);              }
    catch (OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e);              }
    catch (TRANSIENT e)        { throw new TransientException(e);                   }
    catch (COMM_FAILURE e)     { throw new CommException(e);                        }
    catch (NO_RESPONSE e)      { throw new NoResponseException(e);                  }
    catch (BAD_OPERATION e)    { throw new BadOperationException(e);                }
    catch (BAD_PARAM e)        { throw new BadParamException(e);                    }
    catch (SystemException e)  { throw new RemoteException(e);                      }
    catch (CLException e)      { throw e;                                           }
    catch (Exception e)        { throw new UnknownException(e);                     }
  }

  /**
   * Ein neues Objekt wird in diesem Client unter einem bestimmten Namen registriert, unter dem es
   * mit <code>lookup</code> wieder auffindbar ist. Falls ein Objekt unter diesem Namen bereits
   * registriert war, wird dieses zuvor aus dem Namensdienst entfernt.
   * Im Unterschied zu bind wird kein Fehler geworfen, wenn der Name bereits vergeben ist
   * siehe auch bind
   * @param aName - name of the object as it should appear for external clients
   * @param aObject - handle for the object
   */
  public void rebind(String aName, Object aObject) {
    try {
      try {
        // A name that was never bound is not an error here. Between unbind and bind the name is
        // briefly absent for concurrent lookups.
        unbind(aName);
      }
      catch (NamingNotFoundException ex) {
        // caused by nonexisting binding - don't mind
      }
      bind(aName,aObject);
    }
    catch (OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e);              }
    catch (TRANSIENT e)        { throw new TransientException(e);                   }
    catch (COMM_FAILURE e)     { throw new CommException(e);                        }
    catch (NO_RESPONSE e)      { throw new NoResponseException(e);                  }
    catch (BAD_OPERATION e)    { throw new BadOperationException(e);                }
    catch (BAD_PARAM e)        { throw new BadParamException(e);                    }
    catch (SystemException e)  { throw new RemoteException(e);                      }
    catch (CLException e)      { throw e;                                           }
    catch (Exception e)        { throw new UnknownException(e);                     }
  }

  /**
   * Ein Objekt unter einem bestimmten Namen wird im Client gesucht.
   * @param aName - the name of the object as it (should) appear(s)
   * normally for external clients
   * @return aObject - handle for the object (NamingNotFoundException, if object is not known)
   */
  public Object lookup(String aName) {
    try {
      String[] context = parseName(aName);
      NamingContextExt rootCtx = resolveContext(context);
      // Unlike bind, lookup never creates contexts. A missing intermediate context is reported by
      // resolveContext. The result is always wrapped in an AAdapter.
      org.omg.CORBA.Object object = rootCtx.resolve_str(context[context.length - 1]);
      return new AAdapter(object);
    }
    catch (NotFound e)         { throw new NamingNotFoundException("Not found '"+aName+"'!", e);}
    catch (OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e);              }
    catch (TRANSIENT e)        { throw new TransientException(e);                   }
    catch (COMM_FAILURE e)     { throw new CommException(e);                        }
    catch (NO_RESPONSE e)      { throw new NoResponseException(e);                  }
    catch (BAD_OPERATION e)    { throw new BadOperationException(e);                }
    catch (BAD_PARAM e)        { throw new BadParamException(e);                    }
    catch (SystemException e)  { throw new RemoteException(e);                      }
    catch (CLException e)      { throw e;                                           }
    catch (Exception e)        { throw new UnknownException("Cannot resolve '"+aName+"'!", e);}
  }


/////////////////////////////////////////////////////////////////////////////
// helper methods
/////////////////////////////////////////////////////////////////////////////

  protected ORB getORB() {
    return ((AClientProfile)getClientProfile()).getORB();
  }

/////////////////////////////////////////////////////////////////////////////
// implementation helper methods
/////////////////////////////////////////////////////////////////////////////


  private String[] parseName(String aName) {
    // StringTokenizer drops empty tokens, so "a..b" and ".a.b." both give ["a", "b"]. A null or
    // empty name, or one made only of dots, gives an empty array.
    String[] context=null;
    StringTokenizer tokenizer = null;
    int aContext;

    if ((aName != null) && (aName.length() >= 1)) {
      tokenizer = new StringTokenizer(aName, ".");
      aContext = tokenizer.countTokens();
      context = new String[aContext];
      for (int i=0;i<aContext;i++) context[i] = tokenizer.nextToken();
    } else {
      aContext=0;
      context = new String[aContext];
    }
    return context;
  }


  /**
   * Every part becomes one NameComponent with an empty kind. For example, "a.b" gives two
   * components relative to the root.
   */
  private NameComponent[] createContextFromName(String aName) {
    String[] ctxNames = parseName(aName);
    NameComponent[] ctx = new NameComponent[ctxNames.length];
    for (int i=0;i<ctxNames.length;i++) {
      ctx[i] = new NameComponent();
      ctx[i].id=ctxNames[i];
      ctx[i].kind="";
    }
    return ctx;
  }


// this method creates, if necessary, the subcontexts corresponding to aContext.
// Then it returns the corresponding (sub)context (or root context if
// no aContext is given)
  private synchronized NamingContextExt createOrResolveContext(String[] aContext)
    throws Exception {

    // The root is resolved from the URL on every call. The loop stops before the last element
    // because that element is the leaf, not a context. An empty or one-element array returns the
    // root itself.
    NamingContextExt rootCtx =
        NamingContextExtHelper.narrow(getORB().string_to_object(getURL()));
    for (int i=0;i<aContext.length-1;i++) {
      NameComponent[] tempContext = new NameComponent[1];
      tempContext[0] = new NameComponent(aContext[i], "");
      org.omg.CORBA.Object object = null;
      try {
        object = rootCtx.resolve(tempContext);
      }
      catch (NotFound nf) {
        try {
          // The context is created only if it was missing.
          object = rootCtx.bind_new_context(tempContext);
        }
        catch (AlreadyBound ab) {
          // Another client can create the same context between resolve and bind_new_context. In
          // that case the existing context is used.
          object = rootCtx.resolve(tempContext);
        }
      }
      // If an intermediate name is bound to something that is not a naming context, narrow raises
      // BAD_PARAM.
      rootCtx = NamingContextExtHelper.narrow(object);
    }

    return rootCtx;
  }

  private synchronized NamingContextExt resolveContext(String[] aContext)
    throws Exception {

    NamingContextExt rootCtx =
        NamingContextExtHelper.narrow(getORB().string_to_object(getURL()));
    // Same walk as createOrResolveContext, but it never creates anything. The first missing
    // context ends it with NamingNotFoundException.
    for (int i=0;i<aContext.length-1;i++) {
      NameComponent[] tempContext = new NameComponent[1];
      tempContext[0] = new NameComponent(aContext[i], "");
      org.omg.CORBA.Object object = null;
      try {
        object = rootCtx.resolve(tempContext);
      }
      catch (NotFound nf) {
        throw new NamingNotFoundException(nf);
      }
      rootCtx = NamingContextExtHelper.narrow(object);
    }

    return rootCtx;
  }

}
