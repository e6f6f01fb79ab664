package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin {

  public ACLPlugin(List<AProfileData> list) {
    super(list);
  }

  /**
   * Create an adapter via narrowing the object reference
   */
  public IAdapter createAdapter(IDelegate delegate) {
    try {
      AProfile prof = (AProfile)delegate._getProfile();
      Object objref = AProfile.getInitialContext().lookup(delegate._getJndiName());
      String rmiifc = getRemoteInterface(delegate._getInterface());
      Class homecls = Class.forName(rmiifc + "Home");
      Object obj = PortableRemoteObject.narrow(objref,homecls);
      // A null argument array is treated as empty, so this resolves the no-argument create().
      Method method = homecls.getMethod("create",null);
      Object stub = method.invoke(obj,null);
      Class[] params = {String.class, Class.forName(rmiifc)};
      Constructor ctor = Class.forName(rmiifc + "Adapter").getConstructor(params);
      AAdapter adapter = (AAdapter)ctor.newInstance(new Object[] {delegate._getKey(), stub});
      // The delegate is attached to the adapter as its deactivator.
      adapter._setDeactivator(delegate);
      return adapter;
    } catch (NamingException ex) {
      throw new RemoteException(ex);
    } catch (InvocationTargetException ex) {
      throw new UnknownException(ex.getTargetException());
    } catch (Exception e) {
      throw new UnknownException(e);
    }
  }

  /**
   * The EJB mechanism uses no servant registry.
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#getServantRegistry()
   */
  public IServantRegistry getServantRegistry() {
    return null;
  }

  /**
   * 
   * This method creates the EJB specific profile object.
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#createProfile(com.quadetro.aris.common.cl.framework.core.AProfileData)
   */
  public IProfile createProfile(AProfileData data) {
    return new AProfile(data);
  }

  /**
   * 
   * This method creates the EJB specific client profile object.
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#createClientProfile(String)
   */
  public IClientProfile createClientProfile(String url) {
    return new AClientProfile(url, true);
  }

  /**
   * 
   * This method creates the EJB specific naming client object.
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#createNamingClient(IProfile)
   */
  public INamingClient createNamingClient(IProfile profile) {
    return new ANamingClient(profile);
  }

  /**
   * 
   * This method creates the EJB specific naming client object.
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#createNamingClient(String)
   */
  public INamingClient createNamingClient(String host) {
    return new ANamingClient(host, true);
  }

  /**
   * 
   * This method creates the EJB specific name service object.
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#createNameService(IProfile)
   */
  public INameService createNameService(IProfile profile) {
    return new ANameService(profile);
  }

  /**
   * 
   * This method creates the EJB specific event service object. 
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#createEventService(IProfile)
   */
  public IEventService createEventService(IProfile profile) {
    return new AEventService(profile);
  }

  /**
   * 
   * This method creates the EJB specific event channel object.
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#createEventChannel(String, String)
   */
  public IEventChannel createEventChannel(String url, String topic) {
    return new AEventChannel(url,topic);
  }

  /**
   * Translate core reference to a valuetype or application class into 
   * the corresponding EJB implementation class.
   */
  public String getRemoteInterface(String coreifc) {
    StringBuffer buf = new StringBuffer();
    int indx = coreifc.indexOf(".core.");
    buf.append(coreifc.substring(0,indx));
    buf.append(".ejb.");
    buf.append(coreifc.substring(indx + 6, coreifc.length()-2));
    return buf.toString();
  }

  /**
   * 
   * This method registers the value type convertors
   * 
   * @see com.quadetro.aris.common.cl.framework.core.ACLPlugin#init(List)
   */
  protected void init(List<AProfileData> profiles) {
    ARegistry.registerValuetypes();
    super.init(profiles);
  }

}
