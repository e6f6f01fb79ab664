/*
 * Progress sink that sends merge messages and errors to an output window logger and keeps the last
 * reported percentage and action. Start and end notifications do nothing.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;

class ANullProgress implements IWritableProgress
{
   IOutputWindowLogger m_logger;

   String m_currentAction;
   byte m_currentPercentage;

   ANullProgress(IOutputWindowLogger p_logger)
   {
      m_logger = p_logger;
   }

   @Override
   public void addMsg(AMsgLevel p_level, String p_message)
   {
      // The message level is not passed on; every message is logged at level 2 with a fixed
      // prefix.
      m_logger.log(2, "Merge message: " + p_message);
   }

   @Override
   public void ending()
   {

   }

   @Override
   public void error(AException p_error)
   {
      m_logger.log(4, "Merge progress:", p_error);
   }

   @Override
   public boolean pending(byte p_percent, String p_action)
   {
      // Only records the latest values and always returns true, whatever the percentage or action.
      m_currentAction = p_action;
      m_currentPercentage = p_percent;
      return true;
   }

   @Override
   public void starting()
   {
   }
}
