package com.quadetro.aris.client.components.solar.util;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class contains static helper functions for often needed calculations.
 *
 */
public class ASolarLogicHelper {

  /**
   * Returns the objdef of the given node.
   * Because a nodeid could have the kind of an objocc or an objdef, we need
   * to differentiate between both to return the right object.
   */
  public static IObjDef getObjDefFromNodeId(INodeId nodeid, IDesigner designer)
      throws AMacroException {
    // Only OBJOCC and OBJDEF kinds are resolved. Any other kind falls through both branches.
    ANodeKind kind = nodeid.getKind();
    IObjDef returnDefinition = null;
    // Nodekind could be an occurence. So create objocc
    // and retrieve its definition, which will be the objdef.
    if (kind == ANodeKind.OBJOCC) {
      // The cast assumes the factory builds an IObjOcc for an OBJOCC node id.
      IObjOcc newOcc = (IObjOcc)AMacroObjectFactory.createObject(nodeid);
      // The designer resolves the occurrence to its definition, so the result depends on the
      // designer passed in.
      returnDefinition = (IObjDef)designer.getDefinition(newOcc);
    }
    // Nodekind is alrady a definition, just create class for that nodeid. No further step
    // neccessary.
    else if (kind == ANodeKind.OBJDEF)
      returnDefinition = (IObjDef)AMacroObjectFactory.createObject(nodeid);
    // Null for any node kind other than OBJOCC or OBJDEF.
    return returnDefinition;
  }

  /**
   * Returns the method of the server the nodeId belongs to.
   * @param container The client container.
   * @param nodeId The node whose server context is used.
   * @return A method, or null if it could not be retrieved.
   */
  public static IMethod getMethod(IClientContainer container, INodeId nodeId) {
    IMethod method = null;
    // Getting the server context, the method proxy, the locale and the license key all happen in
    // this one try block.
    try {
      method = AServerProxyFactory.getMethodProxy(
          nodeId.getServerContext().getProxy(AServerProxyType.METHOD)
          ).getFullMethod(container.getLocaleController().getMethodLocale(),
          container.getLicenseController().getLicenseKey());
    }
    catch (Exception e) {
      // Any exception, including a null node id or server context, is only logged. The caller then
      // gets null and must handle it.
      ADebug.printStackTrace(e);
    }
    return method;
  }

  /**
   * Returns the method of the given serverContext.
   * @param container The client container.
   * @param serverContext The servercontext that we should look.
   * @return A method, or null if it could not be retrieved.
   */
  public static IMethod getMethod(IClientContainer container,IServerContext serverContext) {
    IMethod method = null;
    try {
      // Same lookup as the node-id variant, but it starts directly from a server context instead
      // of taking it from the node.
      method = AServerProxyFactory.getMethodProxy(
          serverContext.getProxy(AServerProxyType.METHOD)
          ).getFullMethod(container.getLocaleController().getMethodLocale(),
          container.getLicenseController().getLicenseKey());
    }
    catch (Exception e) {
      // Failures are logged, not rethrown, and the caller receives null.
      ADebug.printStackTrace(e);
    }
    return method;
  }

  /**
   * Returns an Array with all types that are present in the Array typesOfModels
   * but with no duplicate values.
   */
  public static int[] removeDuplicateTypes(int[] typesOfModels) {
    // The ints are boxed into a HashSet, so the result order is not the input order. For example,
    // {3, 1, 3} gives two elements in no fixed order.
    Set types = new HashSet();
    // An empty input gives an empty array. A null array throws NullPointerException here.
    for (int typeOfModel : typesOfModels) {
      types.add(typeOfModel);
    }
    return convertIntegerCollectionToIntArray(types);
  }

  /**
   * Helpermethod to convert a collection with Integer to an Array with primitive
   * ints.
   */
  public static int[] convertIntegerCollectionToIntArray(Collection<Integer> col) {
    // The array is sized from size() before iterating, so its length equals the element count.
    int[] returnIntArray = new int[col.size()];
    Iterator iter = col.iterator();
    // Both guards stop the loop at whichever runs out first, the array length or the iterator.
    for (int i=0; i<returnIntArray.length && iter.hasNext(); i++) {
      // Unboxing a null element throws NullPointerException.
      returnIntArray[i] = (Integer)iter.next();
    }
    return returnIntArray;
  }

  /**
   * Helpermethod to convert a set with Integer to an Array with primitive
   * ints.
   */
  public static int[] convertIntegerSetToIntArray(Set typesOfModelsSet) {
    // Same conversion as convertIntegerCollectionToIntArray, but for a raw Set.
    int[] returnIntArray = new int[typesOfModelsSet.size()];
    Iterator iter = typesOfModelsSet.iterator();
    for (int i=0; i<returnIntArray.length && iter.hasNext(); i++) {
      // Any element that is not an Integer throws ClassCastException.
      returnIntArray[i] = (Integer)iter.next();
    }
    return returnIntArray;
  }

}
