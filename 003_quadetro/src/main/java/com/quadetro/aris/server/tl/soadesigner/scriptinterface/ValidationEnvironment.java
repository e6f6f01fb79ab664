/*
 * Bundles what validation needs from one database accessor. It keeps the accessor itself, an
 * ArisContext built from the accessor's context, session and object manager, and a SOA server
 * environment built on that context. All three are set once in the constructor and only read
 * afterwards.
 */
package com.quadetro.aris.server.tl.soadesigner.scriptinterface;

import com.quadetro.aris.server.bl.common.ArisContext;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;

public class ValidationEnvironment
{
  private ADatabaseAccessor dbAccessor;
  private ArisContext arisContext;
  private SOAServerEnvironmentImpl soaEnvironment = null;

  public ValidationEnvironment(ADatabaseAccessor dbAccessor) {
    this.dbAccessor = dbAccessor;
    this.arisContext = new ArisContext(dbAccessor.getArisContext(), dbAccessor.getArisSession(), dbAccessor.getObjectManager());
    try {
      // Any exception here is swallowed, so construction still succeeds and the SOA environment is
      // left null.
      this.soaEnvironment = new SOAServerEnvironmentImpl(this.arisContext);
    }
    catch (Exception e) {
      // the SOA environment stays null if it cannot be created
    }
  }

  public ArisContext getArisContext() {
    return this.arisContext;
  }

  /**
   * Returns null when the SOA environment could not be created, so callers must check before use.
   */
  public SOAServerEnvironmentImpl getSoaEnvironment() {
    return this.soaEnvironment;
  }
  
  public ADatabaseAccessor getDbAccessor() {
	return this.dbAccessor;
  }
}
