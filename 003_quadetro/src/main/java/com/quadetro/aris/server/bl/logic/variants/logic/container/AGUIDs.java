package com.quadetro.aris.server.bl.logic.variants.logic.container;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;

/**
 * The class AGUIDs is a container for a GUID and its reference GUID.
 */
public class AGUIDs implements IGUIDs
{

  /**
   * GUID of the searched element.
   */
  private IGUID m_GUID;

  /**
   * GUID of the reference element.
   */
  private IGUID m_RefGUID;

  /**
   * init constructor.
   * 
   * @param aGUID GUID of the searched element.
   * @param aRefGUID GUID of the reference element.
   */
  public AGUIDs(IGUID aGUID, IGUID aRefGUID)
  {
    super();

    // aGUID is stored as given, even when it is null.
    m_GUID = aGUID;

    // ensure ref guid has a value
    if (aRefGUID == null)
    {
      // A null reference GUID is replaced by the factory's NULL GUID, so getRefGUID never returns
      // null.
      aRefGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
    }
    m_RefGUID = aRefGUID;
  }

  /**
   * @return The GUID of the searched element.
   */
  public IGUID getGUID()
  {
    return m_GUID;
  }

  /**
   * @return The GUID of the reference element.
   */
  public IGUID getRefGUID()
  {
    return m_RefGUID;
  }

}
