/*
 * Adapts an AInformation record to IBPInformation; each getter delegates to the wrapped instance
 * built in the constructor.
 */
package com.quadetro.aris.client.components.businesspublisher.macro;

import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.common.datatypes.IGUID;

public class ABPInformation implements IBPInformation
  {

    private AInformation info = null;

    /**
     * Passes a null GUID.
     */
    public ABPInformation(final String name, final String description, final int type)
      {
        this(name, description, null, type);
      }

    /**
     * Passes a null GUID and a type of -1.
     */
    public ABPInformation(final String name, final String description)
      {
        this(name, description, null, -1);
      }

    public ABPInformation(final String name, final String description, final IGUID guid, final int type)
      {
        info = new AInformation(name, description, guid, type);
      }

    public String getName()
      {
        return info.getName();
      }

    public String getDescription()
      {
        return info.getDescription();
      }

    public IGUID getGuid()
      {
        return info.getGuid();
      }

    /**
     * None of these constructors supplies this value; it comes only from the wrapped AInformation.
     */
    public IGUID getGuidSWCV()
      {
        return info.getGuidSWCV();
      }

    public int getType()
      {
        return info.getType();
      }

  }
