/*
 * Static helpers that find, for a configuration tree node, the configuration server proxy and the
 * method object it serves. A node id gives its server context. The context gives the CONFIGURATION
 * proxy through the proxy factory. The proxy's method access handler is then asked for a method,
 * using the locale and license key from a new AMethodInfo built on the client container. The
 * archive sequence info passed along comes from the node when it has one, else the working area is
 * used. No state is kept between calls.
 */
package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public class AConfigProxyHelper {

   /**
    * Liefert das MethodInfo-Objekt aus der Umgebung.
    * <br/>
    * @return Liefert niemals <code>null</code>.
    */
   public static AMethodInfo getMethodInfo(IClientContainer clientContainer) {
      // A new AMethodInfo is built on each call and returned directly, which is why the result is
      // never null.
      return new AMethodInfo(clientContainer);
   }

   public static IConfigMethod getConfigurationMethod(IClientContainer clientContainer, INodeId nodeId) {
      // Precondition: nodeId must not be null, because getServerContext passes null through and
      // getConfigProxy then calls getProxy on it.
      IServerContext serverContext = getServerContext(nodeId);
      AMethodInfo methodInfo = getMethodInfo(clientContainer);

      return getConfigProxy(serverContext).getConfigMethodAccessHandler().getMethod(methodInfo.getMethodLocale(), methodInfo.getLicenseKey(), getArchiveSequenceInfo(nodeId));
   }

   /**
    * Liefert ein Voll-Method-Objekt für einen Knoten.
    */
   public static IMethod getFullMethod(IClientContainer clientContainer, INodeId nodeId) {
      AMethodInfo methodInfo = getMethodInfo(clientContainer);

      // Same lookup as getConfigurationMethod, but the handler is asked for the full method object
      // instead of the configuration method.
      return getConfigProxy(getServerContext(nodeId)).getConfigMethodAccessHandler().getFullMethod(methodInfo.getMethodLocale(), methodInfo.getLicenseKey(), getArchiveSequenceInfo(nodeId));
   }

   public static IConfigurationProxy getConfigProxy(INodeId nodeId) {
      // Unlike getServerContext, this overload does no null check and dereferences nodeId
      // directly.
      return getConfigProxy(nodeId.getServerContext());
   }

   public static IConfigurationProxy getConfigProxy(IServerContext serverContext) {
      return AServerProxyFactory.getConfigurationProxy(serverContext.getProxy(AServerProxyType.CONFIGURATION));
   }

   /**
    * Liefert den ServerContext zu einem Knoten. Wird <code>null</code> als Eingabe angegeben, so wird
    * <code>null</code> als Ausgabe zurueckgeliefert.
    */
   public static IServerContext getServerContext(INodeId nodeId) {
      if (null == nodeId) {
         return null;
      }

      return nodeId.getServerContext();
   }

   private static IArchiveSequenceInfo getArchiveSequenceInfo(INodeId nodeId) {
      // Nodes that do not implement IHasASN fall back to the working area.
      if (nodeId instanceof IHasASN) {
         return ((IHasASN) nodeId).getArchiveSequenceInfo();
      }
      else {
         return AArchiveSequenceInfo.WORKING_AREA;
      }
   }
}
