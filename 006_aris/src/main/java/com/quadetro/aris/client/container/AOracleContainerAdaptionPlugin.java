/*
 * Adds a demo period check and one fixed extra GUI pattern to the default adaption. The check runs
 * only when the license key carries the named module. It reads the days left from a file in the
 * client lib directory and shows either an expiry or a countdown message. It returns true only
 * when fewer than one day remains.
 */
package com.quadetro.aris.client.container;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.common.akm.ADemoVersionChecker;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AOracleContainerAdaptionPlugin extends ADefaultContainerAdaptionPlugin
{
  @Override
  public boolean isDemoVersionDurationOver(AARISClientContainer clientContainer)
  {
    ALicenseKey lickey = new ALicenseKey(clientContainer.getLicenseController().getLicenseKey());

    // A key without this module is never treated as a demo, and no file is read.
    if (!lickey.checkModule("Ko"))
    {
      return false;
    }

    final ADemoVersionChecker checker = new ADemoVersionChecker(new File(AClientPath.getLibDir() + "/clconfig.bin"));
    try
    {
      long lDaysLeft = checker.getDaysLeft();
      // For example, 0 days left shows the expired dialog and returns true; 5 days left formats
      // "5" into the countdown message and returns false.
      if (lDaysLeft < 1)
      {
        AOptionPane.showMessageDialog(clientContainer.getParentFrame(),
                                      (clientContainer.getBundle().getString("ID_CLIENT_DEMO_PERIOD_EXPIRED.DBI")));
        return true;
      }
      String sMsg =
        ATextHelper.FormatString(clientContainer.getBundle().
          getString("ID_CLIENT_DEMO_PERIOD_EXPIRES_IN_X_DAYS"), Long.toString(lDaysLeft));
      AOptionPane.showMessageDialog(clientContainer.getParentFrame(), sMsg);
    }
    catch (IOException e)
    {
      // A read failure is rethrown unchecked rather than being treated as expired or valid.
      throw new RuntimeException(e);
    }
    return false;
  }

  @Override
  public Set<String> getAdditionalGUIPatterns()
  {
    // The inherited overload with a pattern argument delegates here, so it returns this set too.
    Set<String> set = new HashSet<String>();
    set.addAll(Arrays.asList("BPAExtention"));
    return set;
  }

}
