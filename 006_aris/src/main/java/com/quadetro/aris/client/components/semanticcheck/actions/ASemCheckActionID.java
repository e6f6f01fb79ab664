package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.framework.testframework.ActionID;

/**
 * This class provides semantic check based {@link ActionID}s for testframework use.
 * 
 */
public class ASemCheckActionID extends ActionID {

  /** Action id for new profile operation. */
  public static final ASemCheckActionID NEW_PROFILE_ID        = new ASemCheckActionID("ASemCheckActionID.TEST_ID_NEW_PROFILE");
  /** Action id for import profile operation. */
  public static final ASemCheckActionID IMPORT_PROFILE_ID     = new ASemCheckActionID("ASemCheckActionID.TEST_ID_IMPORT_PROFILE");
  /** Action id for new rule operation. */
  public static final ASemCheckActionID NEW_SEMCHECK_ID       = new ASemCheckActionID("ASemCheckActionID.TEST_ID_NEW_SEMCHECK");
  /** Action id for import rule operation. */
  public static final ASemCheckActionID IMPORT_SEMCHECK_ID    = new ASemCheckActionID("ASemCheckActionID.TEST_ID_IMPORT_SEMCHECK");

  /** Private constructor. */
  private ASemCheckActionID(String id) {
    // Private, so the four constants above are the only instances. Each passes its string key
    // unchanged to ActionID for lookup in tests.
    super(id);
  }
}
