/*
 * Declares the single test-framework identifier for the generate-model popup menu entry, keyed by
 * a fixed string.
 */
package com.quadetro.aris.client.components.modelgeneration.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AModelGenerationMenuID
  extends PopupMenuID
{
  public AModelGenerationMenuID(String id)
  {
    super(id);
  }
  
  public static final AModelGenerationMenuID GENERATE_MODEL = new AModelGenerationMenuID("AModelGenerationMenuID.GENERATE_MODEL");
}
