/*
 * Base for delegates that wrap a serializable implementation and, when ACLMode reports EJB mode,
 * register themselves with a provider class looked up by name through reflection. The constructor
 * fetches the named profile from ARegistry and registers at once. _deactivate later removes the
 * entry by the key chosen at registration. Outside EJB mode no key is set and both steps do
 * nothing.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public abstract class ADelegate implements IDelegate
{
  private IProfile m_Profile;
  private Serializable m_Delegate;
  private String m_Key;
  
  public ADelegate(String profileName,Serializable delegate,boolean useJndiName)
  {
    m_Profile = ARegistry.getProfile(profileName);
    m_Delegate = delegate;
    
    _register(useJndiName);
  }

  public ADelegate(String profileName,Serializable delegate)
  {
    this(profileName,delegate,false);
  }
  
  public Serializable _getDelegate()
  {
    return m_Delegate;
  }

  public IProfile _getProfile()
  {
    return m_Profile;
  }

  public String _getKey()
  {
    return m_Key;
  }

  /**
   * The stub is the wrapped delegate itself; _narrow and _createClientAdapter likewise return this
   * whatever the argument.
   */
  public Serializable _getStub()
  {
    return _getDelegate();
  }

  public Object _narrow(String targetId)
  {
    return this;
  }

  public IAdapter _createClientAdapter(IProfile targetProfile)
  {
    return this;
  }

  public String _objectToString()
  {
    throw new UnsupportedOperationException("_objectToString not yet implemented");
  }

  public void _deactivate()
  {
    if(ACLMode.isEJB())
    {
      try
      {
        // The provider needs a public static remove(String); invoking with a null target works
        // only for static methods.
        Method remove = Class.forName(_getProvider()).getMethod("remove",new Class[] {String.class});
  
        remove.invoke(null,new Object[] {_getKey()});
      }
      catch (InvocationTargetException e)
      {
        throw new UnknownException(e.getTargetException());
      }
      catch (Exception e)
      {
        throw new UnknownException(e);
      }
    }
  }

  public boolean _is_alive()
  {
    return true;
  }

  protected void _setKey(String key)
  {
    m_Key = key;
  }
  
  protected void _register(boolean useJndiName)
  {
    if(ACLMode.isEJB())
    {
      try
      {
        // The key is either the JNDI name or a new random UUID, and _deactivate later passes this
        // same key to remove.
        _setKey(useJndiName ? _getJndiName() : UUID.randomUUID().toString());
        
        // getMethod matches parameter types exactly, so the provider must declare add with this
        // concrete subclass as its parameter type, not a supertype.
        Method add = Class.forName(_getProvider()).getMethod("add",new Class[] {this.getClass()});

        add.invoke(null,new Object[] {this});
      }
      catch (CLException e)
      {
        throw e;
      }
      catch (InvocationTargetException e)
      {
        throw new UnknownException(e.getTargetException());
      }
      catch (Exception e)
      {
        throw new UnknownException(e);
      }
    }
  }
}
