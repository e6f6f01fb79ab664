package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.StringTokenizer;

/**
 * Converts "dddd:hh:mm:ss" text to APeriod; "0002:05:30:00" gives 2 days, 5 hours, 30 minutes.
 */
public class APeriodConverter
{
  /**
   * default period value
   */
  public static final String DEFAULT_PERIOD = "0000:00:00:00";

  ////////////////////////////////////////////////////////////////////////////
  /// Creates an APeriod object which represents the passed string.
  /// The following format is expected : dddd:hh:mm:ss.
  ///
  /// Specifies :
  ///
  ///   dddd -- number of days (e.g. 1230).
  ///   hh -- number of hours ( 0 to 23).
  ///   mm -- number of minutes ( 0 to 59).
  ///   ss -- number of seconds ( 0 to59);
  ///
  /// The values must be separated by ":".
  ////////////////////////////////////////////////////////////////////////////
  public static APeriod convertPeriod(String aPeriod)
      throws NumberFormatException
  {
    VPeriod oPeriod = null;
    String sNumber = "";
    int iDays = 0;
    VTime oVTime = null;
    StringTokenizer tokenizer = null;
    try
    {
      // StringTokenizer skips empty tokens, so "1::2:3:4" reads as 1, 2, 3, 4, and tokens after
      // the fourth are ignored.
      tokenizer = new StringTokenizer(aPeriod, ":");
      // get days
      sNumber = (String) tokenizer.nextElement();
      // will cause a NumberFormatException if something is wrong
      iDays = Integer.parseInt(sNumber);
      // get hours, minutes and seconds
      String sHours = (String) tokenizer.nextElement();
      String sMinutes = (String) tokenizer.nextElement();
      String sSeconds = (String) tokenizer.nextElement();
      oVTime = new VTime();
      // will cause a NumberFormatException if something is wrong
      oVTime.m_byHours = (byte) Integer.parseInt(sHours);
      oVTime.m_byMinutes = (byte) Integer.parseInt(sMinutes);
      oVTime.m_bySeconds = (byte) Integer.parseInt(sSeconds);
      oPeriod = new VPeriod(iDays, oVTime);
      return AConvertor.toAPeriod(oPeriod);
    }
    catch (NumberFormatException nf)
    {
      // Rethrown as is, so the original message reaches the caller.
      throw nf;
    }
    catch (Exception e) {
      // A null argument or fewer than four fields ends here, so callers only need to catch
      // NumberFormatException.
      NumberFormatException nf = new NumberFormatException();
      nf.initCause(e);
      /// we don't care about this Exception: if we get this we should treat
      /// it like a NumberFormatException
      throw nf;
    }
  }
}
