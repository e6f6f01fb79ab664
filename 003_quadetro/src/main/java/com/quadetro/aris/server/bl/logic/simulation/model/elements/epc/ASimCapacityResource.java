package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResource;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;

/**
 * Capacity resource.
 */
public class ASimCapacityResource extends ASimResource {

  /**
   * Fields start at 0. Only a negative value keeps a capacity out of the XML; 0 and above are
   * written.
   */
  private long minCapacity;
  private long maxCapacity;

  /**
   * Constructor.
   *
   * @param objOcc object occurence
   * @param resources resources
   * @param arisObjectsCache cache
   */
  public ASimCapacityResource(IObjOcc objOcc, ASimResources resources, ASimArisObjectCache arisObjectsCache) {
    super(objOcc, resources, arisObjectsCache);
  }

  /**
   * Constructor.
   *
   * @param objOcc object occurence
   * @param resources resources
   * @param userAttributes user attributes
   * @param arisObjectsCache cache
   */
  public ASimCapacityResource(IObjOcc objOcc, ASimResources resources, ASimUserAttribute[] userAttributes, ASimArisObjectCache arisObjectsCache) {
    super(objOcc, resources, userAttributes, arisObjectsCache);
  }

  /**
   * Sets maximum capacity.
   *
   * @param maxCapacity maximum capacity
   */
  @Override
  public void setMaxCapacity(long maxCapacity) {
    this.maxCapacity = maxCapacity;
  }

  /**
   * Sets minimum capacity.
   *
   * @param minCapacity minimum capacity
   */
  @Override
  public void setMinCapacity(long minCapacity) {
    this.minCapacity = minCapacity;
  }

  /**
   * Write Capacity resource.
   *
   * @param handler handler
   * @param attrList attribute list, where element has to be added
   */
  @Override
  public void writeXML(ISimModelXMLWriter handler, ArrayList attrList) {
    // The base attributes go into attrList first, and MinCapacity and MaxCapacity are appended
    // after them.
    super.writeXML(handler, attrList);
    if (hasMinCapacity()) {
      attrList.add(new ASimXMLHelper.ASimXMLAttr("MinCapacity", Long.toString(minCapacity)));
    }
    if (hasMaxCapacity()) {
      attrList.add(new ASimXMLHelper.ASimXMLAttr("MaxCapacity", Long.toString(maxCapacity)));
    }
  }

  private boolean hasMinCapacity() {
    return minCapacity > -1;
  }

  private boolean hasMaxCapacity() {
    return maxCapacity > -1;
  }

  @Override
  protected String getResourceType() {
    return "Capacity";
  }
}
