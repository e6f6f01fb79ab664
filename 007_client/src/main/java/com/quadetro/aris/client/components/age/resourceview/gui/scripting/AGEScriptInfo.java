/*
 * Keeps a script's object definition alongside the inherited debugger script info and code, and
 * keeps the two in step. Both the constructor and updateInfo write the given script ID into the
 * context of the inherited info after that info is in place.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

/** Script info that returns the node id of the script object directly. */
class AGEScriptInfo extends AClientScriptInfoAndCode
{

  private IObjDef m_script;

  public AGEScriptInfo(AScriptInfo scriptInfo_p, IObjDef script_p, String scriptID_p, String code_p)
  {
    super(scriptInfo_p, code_p);
    m_script = script_p;

    m_scriptInfo.m_contextInfo.m_sScriptID = scriptID_p;
  }

  INodeId getScriptNodeId()
  {
    return AObjectAccessor.getNodeId(m_script);
  }

  @Override
  public INodeId getNodeId(IClientContainer clientContainer_p)
  {
    return getScriptNodeId();
  }

  void updateInfo(AScriptInfo scriptInfo_p, IObjDef script_p, String scriptId_p)
  {
    // The ID is assigned after replaceScriptInfo so that it lands on the newly installed info
    // object rather than on the one just replaced.
    replaceScriptInfo(scriptInfo_p.toCO());
    m_script = script_p;
    m_scriptInfo.m_contextInfo.m_sScriptID = scriptId_p;
  }
}
